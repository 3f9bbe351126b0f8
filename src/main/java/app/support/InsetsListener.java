/*
 * Receives a view, its insets and an InsetsState, and returns the insets to use.
 */
package app.support;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener {
    WindowInsetsCompat onApplyWindowInsets2(View view, WindowInsetsCompat windowInsetsCompat, InsetsState state);
}
