/*
 * Reads colors, points and floats from a streaming JSON reader, branching on the kind of the
 * current token. parsePoints walks an array of nested arrays and hands each one to parsePoint.
 * parsePoint reads object fields through parseFloat. The scale factor is applied once per
 * coordinate, after the raw number is read.
 */
package app.support;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public abstract class JsonPointParser {

    /**
     * Name table for selectName: index 0 matches x, index 1 matches y.
     */
    public static final FutureResultHolder xyNames = FutureResultHolder.of("x", "y");

    public static int parseColor(Attribute jsonReader) {
        jsonReader.beginArray();
        // Components arrive in the range 0..1 and are truncated to 0..255, e.g. 0.5 becomes 127.
        int r = (int) (jsonReader.nextDouble() * 255.0D);
        int g = (int) (jsonReader.nextDouble() * 255.0D);
        int b = (int) (jsonReader.nextDouble() * 255.0D);
        // Any fourth or later component is skipped, so the resulting alpha is always 255.
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        jsonReader.endArray();
        return Color.argb(255, r, g, b);
    }

    public static PointF parsePoint(Attribute jsonReader, float f) {
        PointF pointF;
        // After toZeroBased, case 0 is an array, case 2 an object and case 6 a bare number,
        // matching the reader calls in each branch.
        switch (StringFormatter.toZeroBased(jsonReader.peek())) {
            case 0:
                jsonReader.beginArray();
                float n = (float) jsonReader.nextDouble();
                float n2 = (float) jsonReader.nextDouble();
                // raw token 2 marks the end of the array
                while (jsonReader.peek() != 2) {
                    jsonReader.skipValue();
                }
                jsonReader.endArray();
                pointF = new PointF(n * f, n2 * f);
                break;
            case 2:
                jsonReader.beginObject();
                float i = 0.0F;
                float n3 = 0.0F;
                while (jsonReader.hasNext()) {
                    int selectName = jsonReader.selectName(JsonPointParser.xyNames);
                    // Keys other than x and y are skipped along with their values; a coordinate
                    // that never appears stays 0.
                    if (selectName != 0) {
                        if (selectName != 1) {
                            jsonReader.skipName();
                            jsonReader.skipValue();
                        } else {
                            n3 = parseFloat(jsonReader);
                        }
                    } else {
                        i = parseFloat(jsonReader);
                    }
                }
                jsonReader.endObject();
                pointF = new PointF(i * f, n3 * f);
                break;
            case 6:
                // Bare-number form: the reader already sits inside a container, so x and y are
                // read directly and the rest of that container is skipped, leaving its closing to
                // the caller.
                float n4 = (float) jsonReader.nextDouble();
                float n5 = (float) jsonReader.nextDouble();
                while (jsonReader.hasNext()) {
                    jsonReader.skipValue();
                }
                pointF = new PointF(n4 * f, n5 * f);
                break;
            default:
                throw new IllegalArgumentException("Unknown point starts with " + StringBuilders.jsonTokenName(jsonReader.peek()));
        }
        return pointF;
    }

    public static List parsePoints(Attribute jsonReader, float scaleFactor) {
        ArrayList<PointF> points = new ArrayList<>();
        jsonReader.beginArray();
        // raw token 1 starts a nested array holding one point
        while (jsonReader.peek() == 1) {
            jsonReader.beginArray();
            // The nested array is opened here, so parsePoint sees its numbers in the bare-number
            // form and endArray below closes it.
            points.add(parsePoint(jsonReader, scaleFactor));
            jsonReader.endArray();
        }
        jsonReader.endArray();
        return points;
    }

    public static float parseFloat(Attribute jsonReader) {
        switch (StringFormatter.toZeroBased(jsonReader.peek())) {
            case 0:
                jsonReader.beginArray();
                // Only the first element of an array counts, e.g. [3.5, 9] yields 3.5.
                float val = (float) jsonReader.nextDouble();
                while (jsonReader.hasNext()) {
                    jsonReader.skipValue();
                }
                jsonReader.endArray();
                return val;
            case 6:
                return (float) jsonReader.nextDouble();
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + StringBuilders.jsonTokenName(jsonReader.peek()));
        }
    }
}
