/*
 * Describes a shape item in one of two forms, chosen by the constructor used. kind 0 comes from
 * the ItemGroup2 constructor and kind 1 from the MatteType constructor. kind then picks the
 * content object that create builds and the form of toString.
 */
package app.support;

public class ShapeSpec implements ItemFactory {
   public final String name;
   public final TextStyle style;
   /**
    * Typed as Object because it holds an ItemGroup2 for kind 0 and a TextStyle for kind 1; size
    * likewise holds an ItemGroup2 or a MatteType.
    */
   public final Object position;
   public final Object size;
   public final boolean filled;
   public final int kind;

   public ShapeSpec(String name, ItemGroup2 position, ItemGroup2 size, TextStyle cornerRadius, boolean filled) {
      this.kind = 0;
      this.name = name;
      this.position = position;
      this.size = size;
      // For kind 0 the style field holds the corner radius.
      this.style = cornerRadius;
      this.filled = filled;
   }

   public ShapeSpec(String name, TextStyle style, TextStyle position, MatteType size, boolean filled) {
      kind = 1;
      this.name = name;
      this.style = style;
      this.position = position;
      this.size = size;
      this.filled = filled;
   }

   @Override
   public Content create(LottieDrawable lottieDrawable, DrawingLayer drawingLayer) {
      switch (this.kind) {
         case 0:
            return new RectangleContent(lottieDrawable, drawingLayer, this);
         default:
            // Any kind other than 0 builds repeated-shape content.
            return new RepeatedShapeContent(lottieDrawable, drawingLayer, this);
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 0:
            // The casts are valid only for kind 0, which is the only branch that makes them.
            return "RectangleShape{position=" + (ItemGroup2) position + ", size=" + (ItemGroup2) size + "}";
         default:
            return super.toString();
      }
   }
}
