/*
 * Single-method callback that hands an ad request model, with a Context, to its receiver.
 */
package app.support;

import android.content.Context;

public interface AdDeliveryCallback {
    void deliver(Context context, AdRequestModel adRequestModel);
}
