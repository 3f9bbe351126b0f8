/*
 * Starts a path at (0, size*factor) and draws a line to that radius turned by angle degrees.
 */
package app.support;

public class ArcShape extends CollectionUtils2 {
    @Override
    public void drawArc(PathBuilder pathBuilder, float angle, float factor, float size) {
        pathBuilder.startAt(0.0f, size * factor, 180.0f, 180.0f - angle);
        double d = size;
        // sin(90-angle) equals cos(angle); for angle 90 the line ends at (size*factor, 0).
        pathBuilder.lineTo((float) (Math.sin(Math.toRadians(angle)) * d * factor), (float) (Math.sin(Math.toRadians(90.0f - angle)) * d * factor));
    }
}
