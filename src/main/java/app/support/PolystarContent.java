/*
 * Builds a star or regular-polygon outline as an Android Path from animated properties: point
 * count, position, rotation, outer radius and outer roundness, plus inner radius and inner
 * roundness when polyType is 1. The constructor creates each animation from the shape description,
 * registers it with the drawing layer and subscribes this object to its changes. Any change calls
 * execute, which marks the cached path stale and invalidates the host drawable. The next buildPath
 * regenerates the geometry around the origin, offsets it to the animated position, applies the
 * trim paths collected by setContents, and caches the result until the next change.
 * setValueCallback lets callers override single properties by key.
 */
package app.support;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

public class PolystarContent implements PathProvider, Callback2, KeyPathTarget {
    public final Path path = new Path();
    /**
     * Holds the trim paths gathered by setContents; buildPath applies them to the finished outline
     * before caching it.
     */
    public final HeaderList pathCache = new HeaderList(0);
    public final BaseAnimation innerRadiusAnim;
    public final boolean hidden;
    public final BaseAnimation innerRoundnessAnim;
    public final String name;
    public final BaseAnimation outerRadiusAnim;
    public final BaseAnimation outerRoundnessAnim;
    public final HostDrawable drawable;
    public final BaseAnimation pointsAnim;
    public final BaseAnimation positionAnim;
    public final int polyType;
    public final BaseAnimation rotationAnim;
    public final boolean reversed;
    /**
     * Set to false by execute whenever a watched animation or trim path changes; while it is true,
     * buildPath returns the existing path untouched.
     */
    public boolean pathValid;

    public PolystarContent(HostDrawable drawable, DrawingLayer layer, ChunkSourceFactory shape) {
        this.drawable = drawable;
        this.name = shape.name;
        this.polyType = shape.bufferSize;
        this.hidden = shape.useCache;
        this.reversed = shape.allowSeek;
        this.pointsAnim = shape.extractorFactory.createAnimation();
        this.positionAnim = shape.formatFactory.createAnimation();
        this.rotationAnim = shape.loaderFactory.createAnimation();
        this.outerRadiusAnim = shape.chunkFactory.createAnimation();
        this.outerRoundnessAnim = shape.retryFactory.createAnimation();
        // The inner radius and inner roundness animations exist only for polyType 1; otherwise
        // both stay null, and setValueCallback checks for that before assigning.
        if (this.polyType == 1) {
            this.innerRadiusAnim = shape.bufferFactory.createAnimation();
            this.innerRoundnessAnim = shape.timeoutFactory.createAnimation();
        } else {
            this.innerRadiusAnim = null;
            this.innerRoundnessAnim = null;
        }

        layer.addAnimation(this.pointsAnim);
        layer.addAnimation(this.positionAnim);
        layer.addAnimation(this.rotationAnim);
        layer.addAnimation(this.outerRadiusAnim);
        layer.addAnimation(this.outerRoundnessAnim);
        if (this.polyType == 1) {
            layer.addAnimation(this.innerRadiusAnim);
            layer.addAnimation(this.innerRoundnessAnim);
        }

        // Subscribing makes execute run on every value change, which is what forces buildPath to
        // recompute.
        this.pointsAnim.listeners.add(this);
        this.positionAnim.listeners.add(this);
        this.rotationAnim.listeners.add(this);
        this.outerRadiusAnim.listeners.add(this);
        this.outerRoundnessAnim.listeners.add(this);
        if (this.polyType == 1) {
            this.innerRadiusAnim.listeners.add(this);
            this.innerRoundnessAnim.listeners.add(this);
        }
    }

    @Override
    public void setValueCallback(Object property, ValueCallback2 valueCallback) {
        // Keys are compared by identity. An unmatched key is ignored without error, and so is an
        // inner key when that animation is null.
        if (property == PropertyKeys.POINTS) {
            this.pointsAnim.valueCallback = valueCallback;
        } else if (property == PropertyKeys.ROTATION) {
            this.rotationAnim.valueCallback = valueCallback;
        } else if (property == PropertyKeys.POSITION) {
            this.positionAnim.valueCallback = valueCallback;
        } else if (property == PropertyKeys.INNER_RADIUS && this.innerRadiusAnim != null) {
            this.innerRadiusAnim.valueCallback = valueCallback;
        } else if (property == PropertyKeys.OUTER_RADIUS) {
            this.outerRadiusAnim.valueCallback = valueCallback;
        } else if (property == PropertyKeys.INNER_ROUNDNESS && this.innerRoundnessAnim != null) {
            this.innerRoundnessAnim.valueCallback = valueCallback;
        } else if (property == PropertyKeys.OUTER_ROUNDNESS) {
            this.outerRoundnessAnim.valueCallback = valueCallback;
        }

    }

    @Override
    public void execute() {
        // This only flags the path and requests a redraw; the geometry is rebuilt lazily on the
        // next buildPath.
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
        // Only the contents ahead of this one are scanned, and only TrimPath entries whose type is
        // 1 are kept; each kept trim also gets this object as a listener, so its changes
        // invalidate the path.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = (Content) contentsBefore.get(i);
            if (content instanceof TrimPath) {
                TrimPath trimPath = (TrimPath) content;
                if (trimPath.type == 1) {
                    this.pathCache.entries.add(trimPath);
                    trimPath.listeners.add(this);
                }
            }
        }

    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path buildPath() {
        // A valid cache is returned as is, so repeated draws without animation changes cost
        // nothing.
        if (this.pathValid) {
            return this.path;
        } else {
            this.path.reset();
            // A hidden shape yields a reset, empty path that is still cached as valid.
            if (this.hidden) {
                this.pathValid = true;
                return this.path;
            } else {
                // Type 0 builds a star and type 1 a polygon; any other value leaves the path empty
                // before the shared close and trim steps.
                int type = StringFormatter.toPolyType(polyType);
                if (type == 0) {
                    // Star: alternates between outer and inner radius
                    float numPoints = (Float) this.pointsAnim.getValue();
                    // Subtracting 90 degrees puts the first point straight up when rotation is 0:
                    // cos gives 0 and sin gives -1, so the point is (0, -r), and negative y is up
                    // on a canvas. A null rotation animation counts as 0.
                    double currentAngle = Math.toRadians((this.rotationAnim != null ? (Float) this.rotationAnim.getValue() : 0.0) - 90.0);
                    double numPointsDouble = numPoints;
                    // A full turn is split by the point count; e.g. 5 points gives 2π/5 ≈ 1.2566
                    // rad per point, and half of that, ≈ 0.6283, between each outer and inner
                    // vertex. Negating the step for reversed flips the winding.
                    float anglePerPoint = (float) (6.283185307179586D / numPointsDouble);
                    if (this.reversed) {
                        anglePerPoint *= -1.0F;
                    }

                    float halfAnglePerPoint = anglePerPoint / 2.0F;
                    // This is the fractional part of the point count; e.g. 5.5 gives 0.5, which
                    // sets hasPartialPoint. The start angle then moves by (1 − 0.5) ×
                    // halfAnglePerPoint, which is a quarter of anglePerPoint.
                    float partialPointAmount = numPoints - (float) ((int) numPoints);
                    int hasPartialPoint = partialPointAmount == 0.0F ? 0 : 1;
                    if (hasPartialPoint != 0) {
                        currentAngle += (double) ((1.0F - partialPointAmount) * halfAnglePerPoint);
                    }

                    float outerRadius = (Float) this.outerRadiusAnim.getValue();
                    float innerRadius = (Float) this.innerRadiusAnim.getValue();
                    // Roundness is divided by 100, so 50 becomes 0.5. A zero for both roundness
                    // values selects straight lines in the loop.
                    float innerRoundedness = this.innerRoundnessAnim != null ? (Float) this.innerRoundnessAnim.getValue() / 100.0F : 0.0F;
                    float outerRoundedness = this.outerRoundnessAnim != null ? (Float) this.outerRoundnessAnim.getValue() / 100.0F : 0.0F;
                    float partialPointRadius;
                    float previousX;
                    float previousY;
                    // With a partial point, the path starts at a radius computed by
                    // ColorUtils2.lerp from outer radius, inner radius and the fraction. That
                    // nonzero partialPointRadius then flags the partial-point cases inside the
                    // loop.
                    if (hasPartialPoint != 0) {
                        partialPointRadius = ColorUtils2.lerp(outerRadius, innerRadius, partialPointAmount, innerRadius);
                        double radius = partialPointRadius;
                        previousX = (float) (Math.cos(currentAngle) * radius);
                        previousY = (float) (radius * Math.sin(currentAngle));
                        this.path.moveTo(previousX, previousY);
                        // Advance by half the fractional step before the first loop vertex; e.g. a
                        // fraction of 0.5 moves a quarter of anglePerPoint.
                        currentAngle += anglePerPoint * partialPointAmount / 2.0F;
                    } else {
                        double radius = outerRadius;
                        previousX = (float) (Math.cos(currentAngle) * radius);
                        previousY = (float) (Math.sin(currentAngle) * radius);
                        this.path.moveTo(previousX, previousY);
                        currentAngle += (double) halfAnglePerPoint;
                        // Zero marks "no partial point" for the tests inside the loop.
                        partialPointRadius = 0.0F;
                    }

                    // There are two vertices per point, outer and inner, and a fractional count is
                    // rounded up; e.g. 5.5 points gives 6, so 12 segments.
                    double numSegments = Math.ceil(numPointsDouble) * 2.0D;
                    // Starting false puts the first vertex after the start point on the inner
                    // radius; the flag then toggles after every segment.
                    boolean longSegment = false;

                    for (int i = 0; i < numSegments; i++) {
                        float radius = longSegment ? outerRadius : innerRadius;
                        float dTheta;
                        // For a partial star, the angle step taken after the second-to-last vertex
                        // is cut to anglePerPoint × fraction / 2 instead of a full half step.
                        if (partialPointRadius != 0.0F && i == numSegments - 2.0D) {
                            dTheta = anglePerPoint * partialPointAmount / 2.0F;
                        } else {
                            dTheta = halfAnglePerPoint;
                        }

                        // The last vertex of a partial star uses the partial radius instead of the
                        // alternating one.
                        if (partialPointRadius != 0.0F && i == numSegments - 1.0D) {
                            radius = partialPointRadius;
                        }

                        double radiusDouble = radius;
                        float x = (float) (Math.cos(currentAngle) * radiusDouble);
                        float y = (float) (radiusDouble * Math.sin(currentAngle));
                        if (innerRoundedness == 0.0F && outerRoundedness == 0.0F) {
                            this.path.lineTo(x, y);
                        } else {
                            // Each handle points along the tangent at its end, perpendicular to
                            // that vertex's radius (its angle minus π/2). Handle lengths scale
                            // that end's radius by its roundness and 0.47829, and the first handle
                            // belongs to the previous vertex, whose radius is the opposite one
                            // from the current vertex.
                            double cp1Theta = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966D);
                            float cp1Dx = (float) Math.cos(cp1Theta);
                            float cp1Dy = (float) Math.sin(cp1Theta);
                            double cp2Theta = (float) (Math.atan2(y, x) - 1.5707963267948966D);
                            float cp2Dx = (float) Math.cos(cp2Theta);
                            float cp2Dy = (float) Math.sin(cp2Theta);
                            // Control point lengths for the rounded corners
                            float cp1Length = (longSegment ? innerRadius : outerRadius) * (longSegment ? innerRoundedness : outerRoundedness) * 0.47829F;
                            float cp1x = cp1Dx * cp1Length;
                            float cp1y = cp1Length * cp1Dy;
                            float cp2Length = (longSegment ? outerRadius : innerRadius) * (longSegment ? outerRoundedness : innerRoundedness) * 0.47829F;
                            float cp2x = cp2Dx * cp2Length;
                            float cp2y = cp2Length * cp2Dy;
                            // For a partial star, the first segment's leading handle and the last
                            // segment's trailing handle shrink by the fraction; e.g. 0.5 halves
                            // them.
                            if (hasPartialPoint != 0) {
                                if (i == 0) {
                                    cp1x *= partialPointAmount;
                                    cp1y *= partialPointAmount;
                                } else if (i == numSegments - 1.0D) {
                                    cp2x *= partialPointAmount;
                                    cp2y *= partialPointAmount;
                                }
                            }

                            // The curve runs from the previous vertex to the current one, with
                            // each handle offset from its own endpoint.
                            this.path.cubicTo(previousX - cp1x, previousY - cp1y, x + cp2x, y + cp2y, x, y);
                        }

                        currentAngle += (double) dTheta;
                        longSegment = !longSegment;
                        previousX = x;
                        previousY = y;
                    }

                    // The shape is built around the origin and only then moved to the animated
                    // position.
                    PointF position = (PointF) this.positionAnim.getValue();
                    this.path.offset(position.x, position.y);
                    this.path.close();
                } else if (type == 1) {
                    // Polygon: all points on the outer radius
                    int numPoints = (int) Math.floor((Float) this.pointsAnim.getValue());
                    // The polygon uses whole points only, because floor drops any fraction (e.g.
                    // 5.7 gives 5), and all vertices lie on the outer radius.
                    double currentAngle = Math.toRadians((this.rotationAnim != null ? (Float) this.rotationAnim.getValue() : 0.0) - 90.0);
                    double numPointsDouble = numPoints;
                    float roundedness = (Float) this.outerRoundnessAnim.getValue() / 100.0F;
                    float radius = (Float) this.outerRadiusAnim.getValue();
                    double radiusDouble = radius;
                    float previousX = (float) (Math.cos(currentAngle) * radiusDouble);
                    float previousY = (float) (Math.sin(currentAngle) * radiusDouble);
                    this.path.moveTo(previousX, previousY);
                    // E.g. 6 points gives 2π/6 ≈ 1.0472 rad. The loop draws numPoints segments,
                    // and the last one lands back on the start vertex.
                    double anglePerPoint = (float) (6.283185307179586D / numPointsDouble);
                    currentAngle += anglePerPoint;
                    double numSegments = Math.ceil(numPointsDouble);

                    for (int i = 0; i < numSegments; i++) {
                        float x = (float) (Math.cos(currentAngle) * radiusDouble);
                        float y = (float) (Math.sin(currentAngle) * radiusDouble);
                        if (roundedness != 0.0F) {
                            double cp1Theta = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966D);
                            float cp1Dx = (float) Math.cos(cp1Theta);
                            float cp1Dy = (float) Math.sin(cp1Theta);
                            double cp2Theta = (float) (Math.atan2(y, x) - 1.5707963267948966D);
                            float cp2Dx = (float) Math.cos(cp2Theta);
                            float cp2Dy = (float) Math.sin(cp2Theta);
                            // Polygon handles use a fixed factor of 0.25 on radius × roundness;
                            // e.g. radius 100 at roundness 0.5 gives 12.5.
                            float cpLength = radius * roundedness * 0.25F;
                            this.path.cubicTo(previousX - cp1Dx * cpLength, previousY - cp1Dy * cpLength, x + cp2Dx * cpLength, y + cpLength * cp2Dy, x, y);
                        } else {
                            this.path.lineTo(x, y);
                        }

                        currentAngle += anglePerPoint;
                        previousY = y;
                        previousX = x;
                    }

                    PointF position = (PointF) this.positionAnim.getValue();
                    this.path.offset(position.x, position.y);
                    this.path.close();
                }

                this.path.close();
                // Trim paths are applied to the closed outline on every rebuild, before the result
                // is marked valid and cached.
                this.pathCache.applyPath(this.path);
                this.pathValid = true;
                return this.path;
            }
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int i, List list, KeyPath keyPath2) { MathUtils2.resolveKeyPath(keyPath, i, list, keyPath2, this); }
}
