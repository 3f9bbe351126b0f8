/*
 * Shared, stateless converter from a JSON reader value to a PointF scaled by f.
 */
package app.support;

import android.graphics.PointF;

public class PointJsonParser implements ValueEvaluator {
    public static final PointJsonParser INSTANCE = new PointJsonParser();

    @Override
    public Object evaluate(Attribute reader, float f) {
        int token = reader.peek();
        // Token codes 1 and 3 are delegated to JsonPointParser.parsePoint; any code other than 1,
        // 3 or 7 throws.
        if (token == 1) {
            return JsonPointParser.parsePoint(reader, f);
        }
        if (token == 3) {
            return JsonPointParser.parsePoint(reader, f);
        }
        if (token == 7) {
            // Reads x, then y, and scales both; for example 2 and 3 with f 1.5 give (3, 4.5). Any
            // remaining values are skipped.
            PointF pointF = new PointF(((float) reader.nextDouble()) * f, ((float) reader.nextDouble()) * f);
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return pointF;
        }
        throw new IllegalArgumentException("Cannot convert json to point. Next token is " + StringBuilders.jsonTokenName(token));
    }
}
