package app.support;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeListParser {

  public static FutureResultHolder keyName = FutureResultHolder.of("k");

  /**
   * Parses the "k" property into keyframes. An expression string gives an empty list plus a
   * warning. A non-array value, or an array holding the static value, gives one non-animated
   * keyframe. Otherwise each array element becomes one animated keyframe.
   */
  public static List parseKeyframes(
          Attribute reader, LayerLookup composition, float scale,
          ValueEvaluator valueParser, boolean multiDimensional) {
    List keyframes = new ArrayList<>();

    // Token 6: a string value (expression)
    if (reader.peek() == 6) {
      composition.addWarning("Lottie doesn't support expressions.");
      return keyframes;
    }

    reader.beginObject();
    while (reader.hasNext()) {
      // Only the "k" key is read, and every other key is skipped.
      if (reader.selectName(keyName) != 0) {
        reader.skipValue();
        continue;
      }

      // Token 1: start of an array
      if (reader.peek() == 1) {
        reader.beginArray();

        if (reader.peek() == 7) {
          // For properties in which the static value is an array of numbers.
          keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, false, multiDimensional));
        } else {
          while (reader.hasNext()) {
            keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, true, multiDimensional));
          }
        }
        reader.endArray();
      } else {
        keyframes.add(KeyframeParser.parse(reader, composition, scale, valueParser, false, multiDimensional));
      }
    }
    reader.endObject();

    linkKeyframes(keyframes);

    return keyframes;
  }

  /**
   * Sets the end frame of each keyframe to the start frame of the next keyframe, fills a missing
   * end value with the start value of the next keyframe, and removes the last keyframe if it lacks
   * a start or end value while other keyframes remain.
   */
  public static void linkKeyframes(List keyframes) {
    // Stops one short of the count so every visited keyframe has a successor. The last keyframe's
    // endFrame is left as parsed.
    for (int i = 0, size = keyframes.size() - 1; i < size; i++) {
      Keyframe keyframe = (Keyframe) keyframes.get(i);
      Keyframe nextKeyframe = (Keyframe) keyframes.get(i + 1);
      keyframe.endFrame = nextKeyframe.startFrame;
      if (keyframe.endValue == null && nextKeyframe.startValue != null) {
        keyframe.endValue = nextKeyframe.startValue;
        if (keyframe instanceof PathKeyframe) {
          PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
          // The path depends on endValue, so it is rebuilt after endValue is filled.
          pathKeyframe.createPath();
        }
      }
    }
    Keyframe lastKeyframe = (Keyframe) keyframes.get(keyframes.size() - 1);
    boolean lastKeyframeIsStartValue =
            lastKeyframe.startValue == null || lastKeyframe.endValue == null;
    // A lone keyframe is kept even when incomplete. With three keyframes where the last has only a
    // start value, two remain.
    if (lastKeyframeIsStartValue && keyframes.size() > 1) {
      keyframes.remove(lastKeyframe);
    }
  }
}
