/*
 * Callback contract that takes a request code and an Intent and returns a boolean result.
 */
package app.support;

import android.content.Intent;

public interface ActivityResultListener {
    boolean onResult(int requestCode, Intent intent);
}
