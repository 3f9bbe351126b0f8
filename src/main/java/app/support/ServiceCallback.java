/*
 * Binder callback interface delivering events, lists, progress and results to a listener, mostly
 * as Bundles.
 */
package app.support;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface ServiceCallback extends IInterface {
    void onEvent(Bundle bundle);

    void onList(List list);

    void onProgress(Bundle rawData, Bundle response);

    void onResult(Bundle data, Bundle originalCommand);
}
