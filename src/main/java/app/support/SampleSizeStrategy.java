/*
 * Scale strategy whose mode selects both a scale factor and a sample size. Modes 0 and 1 give
 * factor 1 and sample size 2. Mode 2 caps SCALE_FIT's factor at 1, and mode 3 takes the larger of
 * the two ratios. Mode 4 depends on ALLOW_ALPHA. Any other mode falls through to factor 1 and
 * sample size 2.
 */
package app.support;

public class SampleSizeStrategy extends ScaleStrategy {
    public final int mode;

    public SampleSizeStrategy(int mode) {
        this.mode = mode;
    }

    @Override
    public float getScaleFactor(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        switch (mode) {
            case 0:case 1:break;
            case 2:return Math.min(1f, SCALE_FIT.getScaleFactor(srcWidth, srcHeight, dstWidth, dstHeight));
            // Taking the larger ratio makes the source cover the destination on both axes.
            case 3:return Math.max(dstWidth / (float) srcWidth, dstHeight / (float) srcHeight);
            case 4:{
                if (ALLOW_ALPHA) {
                    return Math.min(dstWidth / (float) srcWidth, dstHeight / (float) srcHeight);
                } else {
                    // Integer division finds how many whole times the source exceeds the
                    // destination. For example, 1000×800 into 300×300 gives max(2, 3) = 3,
                    // highestOneBit(3) is 2, and the factor is 0.5.
                    int maxIntegerFactor = Math.max(srcHeight / dstHeight, srcWidth / dstWidth);
                    if (maxIntegerFactor == 0) {
                        return 1f;
                    } else {
                        return 1f / Integer.highestOneBit(maxIntegerFactor);
                    }
                }
            }
        }
        return 1f;
    }

    @Override
    public int getSampleSize(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        switch (mode) {
            case 0:case 1:return 2;
            case 4:if (ALLOW_ALPHA) {
                return 2;
            }
            return 1;
            // Mode 2 defers to SCALE_FIT only when the capped factor differs from 1, and otherwise
            // uses 2.
            case 2:return getScaleFactor(srcWidth, srcHeight, dstWidth, dstHeight) != 1 ? SCALE_FIT.getSampleSize(srcWidth, srcHeight, dstWidth, dstHeight) : 2;
            case 3:return 2;
        }
        return 2;
    }
}
