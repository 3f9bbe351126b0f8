/*
 * Reads one JSON object from the Attribute reader into an ItemConfig for styled text: text, font
 * name, size, justification, tracking, line height, baseline shift, fill and stroke colors, stroke
 * width and a stroke-over-fill flag. Each known key is matched by its position in FIELD_NAMES,
 * unknown keys are skipped, and absent keys keep the defaults set before the loop.
 */
package app.support;

public class ShapeLayerParser implements ValueEvaluator {
   public static final ShapeLayerParser INSTANCE = new ShapeLayerParser();
   /**
    * Order matters: selectName returns the index of the matched name and the switch cases 0 to 10
    * follow this order, so "t" fills text and "of" fills the stroke-over-fill flag.
    */
   public static final KeyStore2 FIELD_NAMES = KeyStore2.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

   @Override
   public Object evaluate(Attribute jsonReader, float f) {
      jsonReader.beginObject();
      String text = null;
      String fontName = null;
      float size = 0.0f;
      int justification = 3;
      int tracking = 0;
      float lineHeight = 0.0f;
      float baselineShift = 0.0f;
      int fillColor = 0;
      int strokeColor = 0;
      float strokeWidth = 0.0f;
      boolean strokeOverFill = true;
      while (jsonReader.hasNext()) {
         switch (jsonReader.selectName(FIELD_NAMES)) {
            case 0: {
               text = jsonReader.nextString();
               break;
            }
            case 1: {
               fontName = jsonReader.nextString();
               break;
            }
            case 2: {
               size = (float)jsonReader.nextDouble();
               break;
            }
            case 3: {
               int intValue = jsonReader.nextInt();
               // Only 0, 1 and 2 index into getCapValues; any other value, such as 5 or -1, leaves
               // justification at 3.
               justification = intValue <= 2 && intValue >= 0 ? ColorUtils2.getCapValues()[intValue] : 3;
               break;
            }
            case 4: {
               tracking = jsonReader.nextInt();
               break;
            }
            case 5: {
               lineHeight = (float)jsonReader.nextDouble();
               break;
            }
            case 6: {
               baselineShift = (float)jsonReader.nextDouble();
               break;
            }
            case 7: {
               fillColor = JsonPointParser.parseColor(jsonReader);
               break;
            }
            case 8: {
               strokeColor = JsonPointParser.parseColor(jsonReader);
               break;
            }
            case 9: {
               strokeWidth = (float)jsonReader.nextDouble();
               break;
            }
            case 10: {
               strokeOverFill = jsonReader.nextBoolean();
               break;
            }
            // Unknown key: both its name and its value are skipped, so the reader is left on the
            // next key.
            default: {
               jsonReader.skipName();
               jsonReader.skipValue();
               break;
            }
         }
      }
      jsonReader.endObject();
      return new ItemConfig(text, fontName, size, justification, tracking, lineHeight, baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill);
   }
}
