/*
 * Declares a contract for supplying a primary and a secondary Bundle.
 */
package app.support;

import android.os.Bundle;

public interface ArgumentsProvider {
    Bundle getPrimaryBundle();

    Bundle getSecondaryBundle();
}
