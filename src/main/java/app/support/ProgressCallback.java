/*
 * Single-method callback that receives progress as a float value.
 */
package app.support;

public interface ProgressCallback
{
    void onProgress(float d);
}
