/*
 * One class implements many unrelated callback interfaces, and each static instance carries a
 * `kind` number that chooses the branch in every method. Kind numbers are reused across
 * interfaces, so one number means different things in different methods. Kind 3, for example, runs
 * a query in apply but picks Transition.b in getInterpolation. Several fields share a kind value:
 * appWidgetResultCallback, lockTimeoutMapper and interpolatorKind0 are all kind 0 and act the same
 * in every method, so the field name only tells which interface a caller uses it through. Kinds 1
 * to 6 of apply read database cursors for EventStore, while the other methods forward to helper
 * methods of the libraries whose interfaces they implement.
 */
package app.support;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.applovin.exoplayer2.e.e.d;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.g_2;
import com.calvetec.saver.appwidget.ui.AppWidgetSmallActivity;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.mopub.mobileads.BaseWebView;
import com.mopub.mobileads.FullscreenAdController;
import com.mopub.mobileads.MoPubWebViewController;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A dispatcher that handles multiple functional behaviors based on a kind identifier.
 */
public final class MultiDispatcher implements ActivityResultCallback, ValueMapper, LibraryVersionComponent.VersionExtractor, Tag, Continuation, SuccessContinuation, MoPubWebViewController.WebViewCacheListener, DefaultsHolder, DispatchTarget, Interpolator, com.applovin.exoplayer2.l.p.b, g_2.a, com.applovin.exoplayer2.l.h, com.applovin.exoplayer2.d.h.a, com.applovin.exoplayer2.e.l, com.applovin.exoplayer2.g.e.g.a {
    /**
     * Kinds 0 to 3 are the onActivityResult branches; the first two expect an ActivityResult and
     * the last two a Map.
     */
    public static final MultiDispatcher appWidgetResultCallback = new MultiDispatcher(0);

    public static final MultiDispatcher activityResultCallback = new MultiDispatcher(1);

    public static final MultiDispatcher permissionsResultCallback = new MultiDispatcher(2);

    public static final MultiDispatcher batteryPermissionsResultCallback = new MultiDispatcher(3);

    /**
     * Kinds 0 to 6 select the apply branches: throw on lock timeout, test for rows, step the
     * cursor, query contexts, join blobs, read contexts and read one long.
     */
    public static final MultiDispatcher lockTimeoutMapper = new MultiDispatcher(0);

    public static final MultiDispatcher hasRowsMapper = new MultiDispatcher(1);

    public static final MultiDispatcher moveToNextMapper = new MultiDispatcher(2);

    /**
     * Runs a query whose cursor is handed to transportContextsReader, so the query's column order
     * must match what kind 5 reads.
     */
    public static final MultiDispatcher transportContextsQuery = new MultiDispatcher(3);

    public static final MultiDispatcher blobConcatenator = new MultiDispatcher(4);

    public static final MultiDispatcher transportContextsReader = new MultiDispatcher(5);

    public static final MultiDispatcher firstLongReader = new MultiDispatcher(6);

    public static final MultiDispatcher versionExtractorKind7 = new MultiDispatcher(7);

    public static final MultiDispatcher versionExtractorKind8 = new MultiDispatcher(8);

    public static final MultiDispatcher versionExtractorKind9 = new MultiDispatcher(9);

    public static final MultiDispatcher versionExtractorKind10 = new MultiDispatcher(10);

    /**
     * Kinds 11, 13 and 14 use apply to turn a report or event into bytes; 14 reaches apply's
     * default branch.
     */
    public static final MultiDispatcher crashlyticsReportEncoder = new MultiDispatcher(11);

    /**
     * then(Task) ignores kind, so this instance behaves like any other when used as a
     * Continuation.
     */
    public static final MultiDispatcher taskContinuationKind12 = new MultiDispatcher(12);

    public static final MultiDispatcher messagingEventEncoder = new MultiDispatcher(13);

    public static final MultiDispatcher perfMetricEncoder = new MultiDispatcher(14);

    /**
     * Kinds 15 to 17 select the then(Object) branches; 17 takes the default branch, which calls
     * FirebaseRemoteConfig.a.
     */
    public static final MultiDispatcher remoteConfigContinuationKind15 = new MultiDispatcher(15);

    public static final MultiDispatcher remoteConfigContinuationKind16 = new MultiDispatcher(16);

    public static final MultiDispatcher remoteConfigContinuationKind17 = new MultiDispatcher(17);

    /**
     * onReady does not read kind, so these three act alike.
     */
    public static final MultiDispatcher adCallbackKind18 = new MultiDispatcher(18);

    public static final MultiDispatcher adCallbackKind19 = new MultiDispatcher(19);

    public static final MultiDispatcher adCallbackKind20 = new MultiDispatcher(20);

    /**
     * Kinds 0 to 6 select a Transition curve in getInterpolation; kind 6 reaches the default
     * branch.
     */
    public static final MultiDispatcher interpolatorKind0 = new MultiDispatcher(0);

    public static final MultiDispatcher interpolatorKind1 = new MultiDispatcher(1);

    public static final MultiDispatcher interpolatorKind2 = new MultiDispatcher(2);

    public static final MultiDispatcher interpolatorKind3 = new MultiDispatcher(3);

    public static final MultiDispatcher interpolatorKind4 = new MultiDispatcher(4);

    public static final MultiDispatcher interpolatorKind5 = new MultiDispatcher(5);

    public static final MultiDispatcher interpolatorKind6 = new MultiDispatcher(6);

    public static final MultiDispatcher listenerEventKind7 = new MultiDispatcher(7);

    public static final MultiDispatcher bundleCreatorKind8 = new MultiDispatcher(8);

    /**
     * Kinds 9 and 10 call c() and a() on the consumed object in accept; kind 11 reaches the
     * default branch, which calls b().
     */
    public static final MultiDispatcher drmConsumerKind9 = new MultiDispatcher(9);

    public static final MultiDispatcher drmConsumerKind10 = new MultiDispatcher(10);

    public static final MultiDispatcher drmConsumerKind11 = new MultiDispatcher(11);

    public static final MultiDispatcher releaseCallbackKind12 = new MultiDispatcher(12);

    /**
     * Kinds 13 to 27 select factory calls in createExtractors, except 18, which returns the empty
     * set.
     */
    public static final MultiDispatcher extractorsFactoryKind13 = new MultiDispatcher(13);

    public static final MultiDispatcher extractorsFactoryKind14 = new MultiDispatcher(14);

    public static final MultiDispatcher extractorsFactoryKind15 = new MultiDispatcher(15);

    public static final MultiDispatcher extractorsFactoryKind16 = new MultiDispatcher(16);

    public static final MultiDispatcher extractorsFactoryKind17 = new MultiDispatcher(17);

    /**
     * Kind 18 is the evaluate branch that calls com.applovin.exoplayer2.e.f.d.f; as an extractors
     * factory it would yield the empty set.
     */
    public static final MultiDispatcher framePredicateKind18 = new MultiDispatcher(18);

    public static final MultiDispatcher extractorsFactoryKind19 = new MultiDispatcher(19);

    public static final MultiDispatcher extractorsFactoryKind20 = new MultiDispatcher(20);

    public static final MultiDispatcher extractorsFactoryKind21 = new MultiDispatcher(21);

    public static final MultiDispatcher extractorsFactoryKind22 = new MultiDispatcher(22);

    public static final MultiDispatcher extractorsFactoryKind23 = new MultiDispatcher(23);

    public static final MultiDispatcher extractorsFactoryKind24 = new MultiDispatcher(24);

    public static final MultiDispatcher extractorsFactoryKind25 = new MultiDispatcher(25);

    public static final MultiDispatcher extractorsFactoryKind26 = new MultiDispatcher(26);

    public static final MultiDispatcher extractorsFactoryKind27 = new MultiDispatcher(27);

    /**
     * Kind 28 has no case of its own in evaluate, so it takes the default branch,
     * com.applovin.exoplayer2.g.e.g.c.
     */
    public static final MultiDispatcher framePredicateKind28 = new MultiDispatcher(28);

    public static final MultiDispatcher playerCallbackKind29 = new MultiDispatcher(29);

    /**
     * Fixed at construction; each method reads it to choose its branch.
     */
    public final int kind;

    public MultiDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * A kind without its own case here falls to the default branch, which casts the input to
     * PerfMetric.
     */
    @Override
    public Object apply(Object input) {
        boolean result;
        switch (kind) {
            // Wraps the given throwable in a SynchronizationException and throws it, so this kind
            // never returns a value.
            case 0: {
                Throwable throwable = (Throwable) input;
                EventEncoding encoding = EventStore.ENCODING;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", throwable);
            }
            case 1: {
                Cursor cursor = (Cursor) input;
                EventEncoding encoding = EventStore.ENCODING;
                // True when the cursor holds at least one row; the cursor's position is not moved.
                result = cursor.getCount() > 0;
                return result;
            }
            case 2: {
                Cursor cursor2 = (Cursor) input;
                // Advances one row and returns false once the cursor has passed its last row.
                return cursor2.moveToNext();
            }
            case 3: {
                SQLiteDatabase db = (SQLiteDatabase) input;
                EventEncoding encoding = EventStore.ENCODING;
                // DISTINCT with the join on e.context_id lists each transport context once, and
                // only if it has at least one event; columns are _id, backend_name, priority and
                // extras, in the order kind 5 reads them.
                final String queryStr = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
                return (List) EventStore.withCursor(db.rawQuery(queryStr, new String[0]), transportContextsReader);
            }
            case 4: {
                Cursor cursor = (Cursor) input;
                EventEncoding encoding = EventStore.ENCODING;
                // Two passes: the first gathers each row's column-0 blob and sums their lengths so
                // the result is allocated once, the second copies them end to end. Blobs of 3 and
                // 5 bytes give an 8-byte array with the second starting at offset 3; an empty
                // cursor gives a zero-length array.
                ArrayList<byte[]> bufferList = new ArrayList();
                int totalSize = 0;
                while (cursor.moveToNext()) {
                    byte[] data = cursor.getBlob(0);
                    bufferList.add(data);
                    totalSize += data.length;
                }
                byte[] concatenatedBytes = new byte[totalSize];
                int offset = 0;
                for (int idx = 0; idx < bufferList.size(); idx++) {
                    byte[] src = (byte[]) bufferList.get(idx);
                    System.arraycopy(src, 0, concatenatedBytes, offset, src.length);
                    offset += src.length;
                }
                return concatenatedBytes;
            }
            case 5: {
                Cursor cursor = (Cursor) input;
                EventEncoding encoding = EventStore.ENCODING;
                ArrayList eventList = new ArrayList();
                while (cursor.moveToNext()) {
                    // Column 0, the _id, is skipped; columns 1 to 3 fill backend name, priority
                    // and extras.
                    ContextRecordBuilder builder = ContextRecord.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityMapping.getPriorityFromValue(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    // Extras are stored as Base64 text and decoded with flag 0 (Base64.DEFAULT); a
                    // null column stays null rather than becoming an empty array.
                    byte[] extrasBytes = extras == null ? null : Base64.decode(extras, 0);
                    // The cast requires the builder from ContextRecord.builder() to be a
                    // ContextRecordBuilderImpl; extras go straight into its field.
                    ContextRecordBuilderImpl eventBuilder = (ContextRecordBuilderImpl) builder;
                    eventBuilder.extras = extrasBytes;
                    eventList.add(eventBuilder.build());
                }
                return eventList;
            }
            case 6: {
                Cursor cursor = (Cursor) input;
                EventEncoding encoding = EventStore.ENCODING;
                // Returns column 0 of the first row as a Long, or null when the cursor has no
                // rows.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return null;
            }
            // Kinds 11 and 13 encode the input; any other kind, including 12 and 14, treats the
            // input as a PerfMetric.
            case 11:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) input);
            case 13:
                return ((MessagingClientEventExtension) input).toByteArray();
            default:
                return ((PerfMetric) input).toByteArray();
        }
    }

    /**
     * Kinds 13 to 17 and 19 to 27 each call their own factory; 18 and every other kind return
     * ExtractorFactories.emptyExtractors().
     */
    @Override
    public h_2[] createExtractors() {
        switch (kind) {
            case 13:
                return com.applovin.exoplayer2.e.a.a.e();
            case 14:
                return com.applovin.exoplayer2.e.b.b.d();
            case 15:
                return com.applovin.exoplayer2.e.c.b.e();
            case 16:
                return d.i();
            case 17:
                return com.applovin.exoplayer2.e.f.d.e();
            case 18:
            default:
                return ExtractorFactories.emptyExtractors();
            case 19:
                return com.applovin.exoplayer2.e.g.e.e();
            case 20:
                return com.applovin.exoplayer2.e.g.g.g();
            case 21:
                return com.applovin.exoplayer2.e.h.c.b();
            case 22:
                return com.applovin.exoplayer2.e.i.a.b();
            case 23:
                return com.applovin.exoplayer2.e.i.ac.e();
            case 24:
                return com.applovin.exoplayer2.e.i.c.b();
            case 25:
                return com.applovin.exoplayer2.e.i.e.b();
            case 26:
                return com.applovin.exoplayer2.e.i.w.b();
            case 27:
                return com.applovin.exoplayer2.e.j.a.d();
        }
    }

    @Override
    public void onActivityResult(Object input) {
        switch (kind) {
            case 0: {
                ActivityResult result = (ActivityResult) input;
                int intentFlagsVal = AppWidgetSmallActivity.ACTION_NONE;
                return;
            }
            case 1: {
                ActivityResult activityResult = (ActivityResult) input;
                activityResult.getResultCode();
                return;
            }
            case 2: {
                Map resultMap = (Map) input;
                for (Map.Entry entry : (Set<Map.Entry>) resultMap.entrySet()) {
                }
                return;
            }
            default: {
                Map resultMap2 = (Map) input;
                int initialVal = FragBattery.INITIAL_VALUE;
                for (Map.Entry entry : (Set<Map.Entry>) resultMap2.entrySet()) {
                }
                return;
            }
        }
    }

    /**
     * Ignores kind; every instance runs ReleaseHooks.run().
     */
    @Override
    public void release() {
        ReleaseHooks.run();
    }

    /**
     * Every kind makes the same call, passing this instance together with the uri and map.
     */
    @Override
    public h_2[] a(Uri uri, Map map) {
        switch (kind) {
            case 13:
                return ExtractorFactories.createExtractors(this, uri, map);
            case 14:
                return ExtractorFactories.createExtractors(this, uri, map);
            case 15:
                return ExtractorFactories.createExtractors(this, uri, map);
            case 16:
                return ExtractorFactories.createExtractors(this, uri, map);
            case 17:
                return ExtractorFactories.createExtractors(this, uri, map);
            case 19:
                return ExtractorFactories.createExtractors(this, uri, map);
            case 20:
                return ExtractorFactories.createExtractors(this, uri, map);
            case 21:
                return ExtractorFactories.createExtractors(this, uri, map);
            case 22:
                return ExtractorFactories.createExtractors(this, uri, map);
            case 23:
                return ExtractorFactories.createExtractors(this, uri, map);
            case 24:
                return ExtractorFactories.createExtractors(this, uri, map);
            case 25:
                return ExtractorFactories.createExtractors(this, uri, map);
            case 26:
                return ExtractorFactories.createExtractors(this, uri, map);
            case 27:
                return ExtractorFactories.createExtractors(this, uri, map);
            default:
                return ExtractorFactories.createExtractors(this, uri, map);
        }
    }

    /**
     * Kind 9 calls c(), kind 10 calls a(), and any other kind calls b(); input of another type
     * fails the cast with ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 9:
                ((com.applovin.exoplayer2.d.g.a) obj).c();
                return;
            case 10:
                ((com.applovin.exoplayer2.d.g.a) obj).a();
                return;
            default:
                ((com.applovin.exoplayer2.d.g.a) obj).b();
                return;
        }
    }

    /**
     * Kind 18 uses com.applovin.exoplayer2.e.f.d.f and every other kind uses
     * com.applovin.exoplayer2.g.e.g.c; the five ints are passed through in the same order.
     */
    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        switch (kind) {
            case 18:
                return com.applovin.exoplayer2.e.f.d.f(i, i2, i3, i4, i5);
            default:
                return com.applovin.exoplayer2.g.e.g.c(i, i2, i3, i4, i5);
        }
    }

    /**
     * Kind 7 maps to b, 8 to c, 9 to d and any other kind to a; the input must be a Context.
     */
    @Override
    public String extract(Object obj) {
        switch (kind) {
            case 7:
                return FirebaseCommonRegistrar.b((Context) obj);
            case 8:
                return FirebaseCommonRegistrar.c((Context) obj);
            case 9:
                return FirebaseCommonRegistrar.d((Context) obj);
            default:
                return FirebaseCommonRegistrar.a((Context) obj);
        }
    }

    /**
     * Ignores kind; every instance decodes the bundle the same way.
     */
    @Override
    public g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.b.d.b(bundle);
    }

    /**
     * Kinds map to curves out of letter order (0 to c, 1 to d, 2 to a, 3 to b, 4 to g, 5 to h,
     * others to e), so the table must be kept as it is when cases change.
     */
    @Override
    public float getInterpolation(float f) {
        switch (kind) {
            case 0:
                return Transition.c(f);
            case 1:
                return Transition.d(f);
            case 2:
                return Transition.a(f);
            case 3:
                return Transition.b(f);
            case 4:
                return Transition.g(f);
            case 5:
                return Transition.h(f);
            default:
                return Transition.e(f);
        }
    }

    /**
     * Ignores kind and forwards both arguments to com.applovin.exoplayer2.a.a.i0.
     */
    @Override
    public void invoke(Object obj, com.applovin.exoplayer2.l.m mVar) {
        com.applovin.exoplayer2.a.a.i0((com.applovin.exoplayer2.a.b) obj, mVar);
    }

    @Override
    public void onReady(BaseWebView webView) {
        EnumSet flags = FullscreenAdController.a;
    }

    /**
     * Kind 15 expects a ConfigContainer and calls e; 16 calls c and any other kind calls a, both
     * with a FetchResponse. An argument whose static type is Task selects then(Task) instead.
     */
    @Override
    public Task then(Object obj) {
        switch (kind) {
            case 15:
                return FirebaseRemoteConfig.e((ConfigContainer) obj);
            case 16:
                return FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse) obj);
            default:
                return FirebaseRemoteConfig.a((ConfigFetchHandler.FetchResponse) obj);
        }
    }

    /**
     * Ignores kind; the task is handed to FcmBroadcastProcessor.b.
     */
    @Override
    public Object then(Task task) {
        return FcmBroadcastProcessor.b(task);
    }
}
