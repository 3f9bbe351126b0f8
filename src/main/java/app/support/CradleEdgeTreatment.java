/*
 * Draws one edge of a shape as a straight line to (bottom, 0), with a rounded cutout centred at
 * centerX plus horizontalOffset. interpolation scales the corner radius, vertical offset and
 * depth, so 0 collapses those terms. When cutoutWidth is zero, or the seam factor reaches 1, the
 * edge stays straight. Otherwise the path runs: a line to the left intersection, a small corner
 * arc, the cutout arc or arcs, a mirrored corner arc, and a final line.
 */
package app.support;

public class CradleEdgeTreatment extends CrashAndTokenHelper implements Cloneable {
    public float fabMargin;
    public float roundedCornerRadius;
    public float cradleVerticalOffset;
    /**
     * -1 means no depth has been set, and applyOffset then takes the circular-cutout branch.
     */
    public float cradleDepth = -1;
    public float cutoutWidth;
    public float horizontalOffset;

    public CradleEdgeTreatment(float fabMargin, float roundedCornerRadius, float cradleVerticalOffset) {
        this.fabMargin = fabMargin;
        this.roundedCornerRadius = roundedCornerRadius;
        setCradleVerticalOffset(cradleVerticalOffset);
        this.horizontalOffset = 0;
    }

    public void setCradleVerticalOffset(float cradleVerticalOffset) {
        // Zero is accepted; only negative values throw.
        if (cradleVerticalOffset < 0) {
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.cradleVerticalOffset = cradleVerticalOffset;
    }

    @Override
    public void applyOffset(float bottom, float centerX, float interpolation, PathBuilder pathBuilder) {
        // A zero cutoutWidth gives a straight edge with no cutout.
        if (cutoutWidth == 0) {
            pathBuilder.lineTo(bottom, 0.0f);
            return;
        }
        // Example: fabMargin 8 and cutoutWidth 56 give a radius of (16 + 56) / 2 = 36.
        float cutoutRadius = (fabMargin * 2.0f + cutoutWidth) / 2.0f;
        float roundCornerScaled = interpolation * roundedCornerRadius;
        float newCenterX = centerX + horizontalOffset;
        float cutoutOffsetScaled = cradleVerticalOffset * interpolation;

        float cutoutSeamHeight = MathOps.interpolateOffset(1.0f, interpolation, cutoutRadius, cutoutOffsetScaled);
        float distanceFromCenterToCutoutCenterFactor = cutoutSeamHeight / cutoutRadius;
        // A factor of 1 or more puts the seam at or beyond the cutout radius, so nothing is cut
        // and the edge is a plain line.
        if (distanceFromCenterToCutoutCenterFactor >= 1) {
            pathBuilder.lineTo(bottom, 0.0f);
            return;
        }

        float cutoutDepthScaled = cradleDepth * interpolation;
        // A depth within 0.1 of cutoutWidth / 2 also counts as circular.
        boolean isCutoutPerfectCircle = cradleDepth == -1 || Math.abs((cradleDepth * 2) - cutoutWidth) < 0.1f;

        float startCubicExtraAngle;
        // The non-circular shape widens the sweep by 1.75 degrees and places the corner arcs as if
        // the seam height were zero.
        if (!isCutoutPerfectCircle) {
            startCubicExtraAngle = 1.75f;
            cutoutSeamHeight = 0.0f;
        } else {
            startCubicExtraAngle = 0.0f;
        }

        // 1st: intersection of circle and roundedCornerPath
        float cutoutEdgeRadius = cutoutRadius + roundCornerScaled;
        // Example: radius 36, scaled corner 4 and seam 20 give sqrt(40² − 24²) = 32. startAngle is
        // then atan(32 / 24) ≈ 53.13°, and the sweep below comes to ≈ 36.87°.
        float startInterceptX = (float) Math.sqrt(cutoutEdgeRadius * cutoutEdgeRadius - (cutoutSeamHeight + roundCornerScaled) * (cutoutSeamHeight + roundCornerScaled));
        float startIntersectX = newCenterX - startInterceptX;
        float endIntersectX = newCenterX + startInterceptX;
        float startAngle = (float) Math.toDegrees(Math.atan(startInterceptX / (cutoutSeamHeight + roundCornerScaled)));

        // The angle we need to sweep around the cutout center to get the edge.
        // The right side is mirrored, so multiply this by 2.
        float sweepAroundCutoutAngle = 90 - startAngle + startCubicExtraAngle;

        pathBuilder.lineTo(startIntersectX, 0.0f);

        pathBuilder.addArc(startIntersectX - roundCornerScaled, 0.0f, startIntersectX + roundCornerScaled,
                roundCornerScaled * 2, 270, startAngle);

        if (isCutoutPerfectCircle) {
            // Continuing the example, this arc starts at 180 − 36.87 ≈ 143.13° and sweeps 2 ×
            // 36.87 − 180 ≈ −106.26°.
            pathBuilder.addArc(newCenterX - cutoutRadius, -cutoutRadius - cutoutSeamHeight, newCenterX + cutoutRadius, cutoutRadius - cutoutSeamHeight,
                    180 - sweepAroundCutoutAngle, sweepAroundCutoutAngle * 2 - 180);
        } else {
            // The non-circular cutout has three parts: a left arc with half that sweep, a straight
            // line along its bottom, and a right arc that ends at the mirrored angle.
            pathBuilder.addArc(newCenterX - cutoutRadius, -(cutoutDepthScaled + fabMargin), newCenterX - cutoutRadius + (fabMargin
                            + cutoutDepthScaled * 2), fabMargin + cutoutDepthScaled,
                    180 - sweepAroundCutoutAngle, (sweepAroundCutoutAngle * 2 - 180) / 2);
            pathBuilder.lineTo(newCenterX + cutoutRadius - (fabMargin / 2 + cutoutDepthScaled), fabMargin + cutoutDepthScaled);
            pathBuilder.addArc(newCenterX + cutoutRadius - (cutoutDepthScaled * 2 + fabMargin), -(cutoutDepthScaled + fabMargin), newCenterX + cutoutRadius, fabMargin + cutoutDepthScaled, 90, sweepAroundCutoutAngle + -90);
        }

        // Mirrors the first corner arc about newCenterX, starting at 270 − startAngle.
        pathBuilder.addArc(endIntersectX - roundCornerScaled, 0.0f, endIntersectX + roundCornerScaled,
                roundCornerScaled * 2, 270.0f - startAngle, startAngle);

        pathBuilder.lineTo(bottom, 0.0f);
    }
}
