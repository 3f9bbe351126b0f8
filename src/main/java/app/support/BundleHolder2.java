/*
 * Holds one Bundle, created empty in the constructor whatever int is passed.
 */
package app.support;

import android.os.Bundle;

public final class BundleHolder2 {

    public final Bundle bundle;

    public BundleHolder2(int i) {
        switch (i) {
            case 1:
                bundle = new Bundle();
                return;
            default:
                bundle = new Bundle();
                return;
        }
    }
}
