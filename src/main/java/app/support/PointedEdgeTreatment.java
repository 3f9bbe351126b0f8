/*
 * Edge treatment that draws a pointed tip as three path points, using a size slightly below the
 * one passed in.
 */
package app.support;

public final class PointedEdgeTreatment extends CrashAndTokenHelper {

  public final float size;

  public PointedEdgeTreatment(float size) {
    this.size = size - 0.001f;
  }

  // Draws a pointed tip centred on the edge.
  @Override
  public void applyOffset(float left, float center, float right, PathBuilder pathBuilder) {
    // height is size/√2, and base works out to the same value. With size 10 the apex sits at y ≈
    // -4.14 and the sides at x = center ± 7.07, y ≈ 2.93.
    float height = (float) (Math.sqrt(2) * size / 2f);
    float base = (float) Math.sqrt(Math.pow(size, 2) - Math.pow(height, 2));

    pathBuilder.lineTo(center - height, (float) -(Math.sqrt(2) * size - size) + base);
    pathBuilder.addLine(center, (float) -(Math.sqrt(2) * size - size));
    pathBuilder.addLine(center + height, (float) -(Math.sqrt(2) * size - size) + base);
  }
}
