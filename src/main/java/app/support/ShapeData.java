/*
 * Holds a shape's start point, its closed flag and its list of curves. Both constructors give each
 * shape its own curve list.
 */
package app.support;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Geometry of a shape: its curves, its start point and whether it is closed.
 */
public class ShapeData {
    public PointF startPoint;
    public boolean closed;
    public final List curves;

    public ShapeData(PointF startPoint, boolean closed, List curves) {
        this.startPoint = startPoint;
        this.closed = closed;
        // ArrayList's copy constructor gives this shape its own list, so later changes to the
        // caller's list do not reach it; the curve objects themselves are shared.
        this.curves = new ArrayList<>(curves);
    }

    public ShapeData() {
        // Leaves startPoint null and closed false until they are set.
        curves = new ArrayList<>();
    }

    public void setPoint(float x, float y) {
        // The point is created on first use and then updated in place, so anyone holding the same
        // PointF sees the new coordinates.
        if (startPoint == null) {
            startPoint = new PointF();
        }
        startPoint.set(x, y);
    }

    @Override
    public String toString() {
        return "ShapeData{" +
                "numCurves=" + curves.size() +
                "closed=" + closed +
                '}';
    }
}
