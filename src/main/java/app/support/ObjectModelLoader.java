/*
 * Shared decoder that accepts every model and, whatever the size and options, returns a
 * ResponseHolder pairing a ModelKey and a ModelFetcher built from that model.
 */
package app.support;

public class ObjectModelLoader implements ImageDecoder3 {
   public static final ObjectModelLoader INSTANCE = new ObjectModelLoader();

   @Override
   public boolean canDecode(Object model) {
      return true;
   }

   @Override
   public ResponseHolder decode(Object model, int width, int height, Options options) {
      return new ResponseHolder(new ModelKey(model), new ModelFetcher(model, 1));
   }
}
