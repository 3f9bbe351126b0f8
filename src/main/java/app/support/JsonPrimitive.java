/*
 * Wraps one JSON scalar, a Boolean, Number or String, in a final field; each constructor rejects
 * null. The typed getters convert between these forms: numbers are read through getAsNumber, and
 * anything else through its string form and the standard parse methods. equals and hashCode
 * compare whole numbers by their long value and other numbers by their double value, so numbers of
 * different boxed classes can compare equal.
 */
package app.support;

import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive extends JsonContext {
    public final Object value;

    public JsonPrimitive(Boolean bool) {
        Objects.requireNonNull(bool);
        this.value = bool;
    }

    /**
     * True only for the whole-number boxed types BigInteger, Long, Integer, Short and Byte;
     * BigDecimal, Double, Float and numeric text all give false.
     */
    public static boolean isIntegral(JsonPrimitive jsonPrimitive) {
        Object obj = jsonPrimitive.value;
        if (obj instanceof Number) {
            Number number = (Number) obj;
            if ((number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean getAsBoolean() {
        Object obj = this.value;
        // A Boolean is returned directly, and anything else goes through its string form and
        // Boolean.parseBoolean, so "TRUE" gives true while the number 1 becomes "1" and gives
        // false.
        return obj instanceof Boolean ? ((Boolean) obj).booleanValue() : Boolean.parseBoolean(getAsString());
    }

    @Override
    public double getAsDouble() {
        return value instanceof Number ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
    }

    @Override
    public float getAsFloat() {
        return value instanceof Number ? getAsNumber().floatValue() : Float.parseFloat(getAsString());
    }

    public Number getAsNumber() {
        Object obj = this.value;
        // Numeric text is wrapped in StringBackedNumber, so callers get a Number without this
        // method parsing it; a Boolean value fails the cast with ClassCastException.
        Number number = obj instanceof String ? new StringBackedNumber((String) obj) : (Number) obj;
        return number;
    }

    @Override
    public int getAsInt() {
        // For a Number, intValue narrows, so 3.9 gives 3; a String must be a plain integer for
        // Integer.parseInt, so "3.9" throws NumberFormatException.
        return value instanceof Number ? getAsNumber().intValue() : Integer.parseInt(getAsString());
    }

    @Override
    public long getAsLong() {
        return value instanceof Number ? getAsNumber().longValue() : Long.parseLong(getAsString());
    }

    @Override
    public String getAsString() {
        Object obj = this.value;
        // Yields a Number's toString, a Boolean's "true" or "false", or the String itself.
        return obj instanceof Number ? getAsNumber().toString() : obj instanceof Boolean ? ((Boolean) obj).toString() : (String) obj;
    }

    @Override
    public int hashCode() {
        long doubleToLongBits;
        if (this.value == null) {
            return 31;
        }
        // Whole numbers hash from their long value and other numbers from their double bits, and
        // then the two 32-bit halves are XORed: 5 gives 5, and 1L<<32 gives 1. Strings and
        // Booleans use their own hashCode.
        if (isIntegral(this)) {
            doubleToLongBits = getAsNumber().longValue();
        } else {
            Object obj = this.value;
            if (!(obj instanceof Number)) {
                return obj.hashCode();
            }
            doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
        }
        return (int) ((doubleToLongBits >>> 32) ^ doubleToLongBits);
    }

    public JsonPrimitive(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    @Override
    public JsonContext deepCopy() {
        // Returns the same instance because the value field is final and is never reassigned.
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            Class<?> cls2 = JsonPrimitive.class;
            if (cls2 != cls) {
                return false;
            }

            JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
            if (this.value == null) {
                return jsonPrimitive.value == null;
            } else if (isIntegral(this) && isIntegral(jsonPrimitive)) {
                if (getAsNumber().longValue() != jsonPrimitive.getAsNumber().longValue()) {
                    z = false;
                }
                return z;
            } else {
                Object obj2 = this.value;
                // If either side is not a number, the stored objects' own equals decides, so the
                // String "7" never equals the number 7.
                if (!(obj2 instanceof Number) || !(jsonPrimitive.value instanceof Number)) {
                    return obj2.equals(jsonPrimitive.value);
                }
                double doubleValue = getAsNumber().doubleValue();
                double doubleValue2 = jsonPrimitive.getAsNumber().doubleValue();
                // Mixed or fractional numbers compare as doubles and two NaNs count as equal, so
                // Integer 2 equals Double 2.0.
                if (doubleValue != doubleValue2 && (!Double.isNaN(doubleValue) || !Double.isNaN(doubleValue2))) {
                    z = false;
                }
                return z;
            }
        }
        return false;
    }

    public JsonPrimitive(String str) {
        Objects.requireNonNull(str);
        this.value = str;
    }
}
