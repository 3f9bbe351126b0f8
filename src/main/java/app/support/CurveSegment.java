/*
 * Holds two control points and a vertex as PointF objects. They are either passed in or created at
 * the origin by the no-argument constructor.
 */
package app.support;

import android.graphics.PointF;

public class CurveSegment {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    @Override
    public String toString() {
        // Prints each coordinate with two decimals, vertex first; for example "v=1.00,2.50
        // cp1=0.00,0.00 cp2=3.25,4.00".
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", vertex.x, vertex.y, controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y);
    }

    public CurveSegment(PointF controlPoint1,PointF controlPoint2, PointF vertex   ) {
        super();
        // Stores the caller's PointF references, so later changes to those points show through
        // this segment.
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.vertex = vertex;
    }

    public CurveSegment() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }
}
