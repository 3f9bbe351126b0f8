/*
 * Bundles four captured values behind three callback interfaces, so one object can act as a
 * native-ad load listener, a mapper run against an SQLite database, or a Task continuation. Each
 * callback casts the same four fields to its own types. Only the callback that matches what the
 * constructor was given can run without a ClassCastException.
 */
package app.support;

import android.database.sqlite.SQLiteDatabase;

import com.meltato.sdk.common.sdk_ads.model.native_ads.NativeAM;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.util.Date;
import java.util.Map;
import java.util.Objects;

public final class AdLoadCallback2 implements NativeAd.OnNativeAdLoadedListener, ValueMapper, Continuation {
    public final Object listener;
    public final Object query;

    public final Object owner;
    public final Object values;

    /**
     * Arguments are stored out of declaration order: the first goes to owner, the second to
     * values, the third to listener and the fourth to query.
     */
    public AdLoadCallback2(Object obj, Object obj101, Object obj2, Object obj3) {
        this.owner = obj;
        this.values = obj101;
        this.listener = obj2;
        this.query = obj3;
    }

    @Override
    public Object apply(Object obj) {
        LocalEventStore eventStore = (LocalEventStore) this.owner;
        String str = (String) this.query;
        Map map = (Map) this.values;
        DatabaseHolder collectRequest = (DatabaseHolder) this.listener;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        EncodingSpec encodingSpec = LocalEventStore.DEFAULT_SPEC;
        // Fails with NullPointerException before any query runs when owner is null.
        Objects.requireNonNull(eventStore);
        // Runs the SQL held in query with no bind arguments, then hands the cursor to
        // LocalEventStore.withCursor along with the store, the map and the request.
        return (StoredEvents) LocalEventStore.withCursor(sQLiteDatabase.rawQuery(str, new String[0]), new EventStoreCallback(eventStore, map, collectRequest, 8));
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAM.forwardExitAppLoaded(
                (SerializableValue) this.owner,
                (ShadowActivity) this.values,
                (NativeAM) this.listener,
                (String) this.query,
                nativeAd);
    }

    @Override
    public Object then(Task task) {
        return ConfigFetchHandler.a(
                (ConfigFetchHandler) this.owner,
                (Task) this.values,
                (Task) this.listener,
                (Date) this.query,
                task);
    }
}
