/*
 * Parses animated point data from a token reader. parseShapes reads either an array of keyframes,
 * each wrapped in a PointPathKeyframe, or a single static point scaled by the screen density.
 * parseShapeData walks one object, reading the combined value under "k" or separate values under
 * "x" and "y". It returns the combined keyframes when present, or else a SplitDimensionPathValue
 * built from the x and y parts.
 */
package app.support;

import java.util.ArrayList;

public abstract class ShapeDataParser {

  /**
   * The selectName index follows this order: 0 is "k", 1 is "x", 2 is "y".
   */
  public static final JsonNameOptions PROPERTY_NAMES = JsonNameOptions.of("k", "x", "y");

  public static HeaderList parseShapes(Attribute l, LayerLookup m) {
    final ArrayList keyframes = new ArrayList<>();
    // When peek returns 1 the value is consumed as an array of keyframes; any other token is read
    // as one point.
    if (l.peek() == 1) {
      l.beginArray();
      while (l.hasNext()) {
        // A peek result of 3 decides the boolean passed to KeyframeReader.parse for each element.
        boolean isObject = l.peek() == 3;
        ValueKeyframe keyframe = KeyframeReader.parse(l, m, ScreenUtils.dpScale(), PointValueParser.INSTANCE,
                isObject, false);
        keyframes.add(new PointPathKeyframe(m, keyframe));
      }
      l.endArray();
      // Runs only after the whole array has been read, so it sees every keyframe in the list.
      KeyframeListUtils.setEndFrames(keyframes);
    } else {
      keyframes.add(new ValueKeyframe(JsonPointParser.readPoint(l, ScreenUtils.dpScale())));
    }
    return new HeaderList(keyframes);
  }

  public static ItemGroup2 parseShapeData(
      Attribute reader, LayerLookup m) {
    boolean closed = false;
    HeaderList keyframes = null;
    TextStyle pointsAnimation = null;
    TextStyle inTangentAnimation = null;

    reader.beginObject();
    // Reads name and value pairs until peek returns 4, then closes the object.
    while (reader.peek() != 4) {
      switch (reader.selectName(PROPERTY_NAMES)) {
        case 0:
          keyframes = parseShapes(reader, m);
          break;
        case 1:
          // A value whose peek is 6 is skipped rather than parsed, and it triggers the warning
          // added after the loop.
          if (reader.peek() == 6) {
            reader.skipValue();
            closed = true;
          } else {
            pointsAnimation = CommonUtils.parseFloatValue(reader, m);
          }
          break;
        case 2:
          if (reader.peek() == 6) {
            reader.skipValue();
            closed = true;
          } else {
            inTangentAnimation = CommonUtils.parseFloatValue(reader, m);
          }
          break;
        // Unknown names and their values are skipped, so extra fields do not break parsing.
        default:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();

    if (closed) {
      m.addWarning("Lottie doesn't support expressions.");
    }

    // "k" takes priority: if it was present, any parsed "x" or "y" values are discarded.
    if (keyframes != null) {
      return keyframes;
    }

    // Either part may be null when its name was missing or skipped.
    return new SplitDimensionPathValue(pointsAnimation, inTangentAnimation);
  }
}
