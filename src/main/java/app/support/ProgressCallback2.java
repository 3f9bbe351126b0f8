/*
 * A single-method callback that receives a buffer object, a float and a flag.
 */
package app.support;

public interface ProgressCallback2 {
    void onProgress(Object buffer, float strideU, boolean sharedContext);
}
