/*
 * Abstract base that gives each instance its own initially empty Bundle of extras.
 */
package app.support;

import android.os.Bundle;

public abstract class BundleHolder {
    public Bundle extras = new Bundle();
}
