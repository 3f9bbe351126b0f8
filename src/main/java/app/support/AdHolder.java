/*
 * AdHolder plays many unrelated roles, picked by the int field kind, and keeps the object each
 * role works on in target. Each method casts target to the type its role needs, so a holder must
 * be built with the kind and target that match the methods later called on it. The roles are:
 * adding window insets to padding, a synchronized map from AppKey to AppEventState, decoding image
 * data URLs, making SHA-256 digest holders, copying streams to files with a pooled buffer, picking
 * decoders, reading reward fields, and forwarding media, configuration and SDK initialization
 * events to the object in target. The int constructor builds a new, empty map or a nested holder
 * for some kinds.
 */
package app.support;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.ads.mediation.facebook.rtb.FacebookRtbNativeAd;
import com.google.ads.mediation.inmobi.InMobiInitializer;
import com.google.ads.mediation.inmobi.InMobiMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.inmobi.sdk.SdkInitializationListener;
import com.mopub.common.MoPubReward;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public class AdHolder implements ValueProvider,
        DataDecoder,
        Transformer2,
        FileProcessor,
        EventStateStore,
        AdViewParentApi,
        MediaViewListener,
        DataClassProvider,
        SdkInitializationListener,
        RewardItem,
        OnApplyWindowInsetsListener,
        InsetsListener,
        Observer2
{
    /**
     * Selects the branch taken by methods that switch on it. Constructors set it, and the value
     * must agree with the runtime type of target.
     */
    public int kind;
    /**
     * Holds the object the current role acts on. A method whose cast does not match the stored
     * type throws ClassCastException.
     */
    public Object target;

    /**
     * Adds the system bottom, left and right insets to the padding recorded earlier and applies
     * the result. initialPadding is changed in place, so passing the same instance again adds the
     * insets twice.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets2(View v, WindowInsetsCompat insets, RelativePadding initialPadding)
    {
        initialPadding.bottom += insets.getSystemWindowInsetBottom();

        // The value 1 is ViewCompat.LAYOUT_DIRECTION_RTL. In RTL the start side is on the right,
        // so left and right insets swap roles. For example, with start 8, end 8, left inset 0 and
        // right inset 24 in RTL, start becomes 32 and end stays 8.
        boolean isRtl = ViewCompat.getLayoutDirection(v) == 1;
        int systemInsetLeft = insets.getSystemWindowInsetLeft();
        int systemInsetRight = insets.getSystemWindowInsetRight();

        // Apply the insets
        initialPadding.start += isRtl ? systemInsetRight : systemInsetLeft;
        initialPadding.end += isRtl ? systemInsetLeft : systemInsetRight;

        // Top padding is passed through unchanged because no top inset is added.
        ViewCompat.setPaddingRelative(
                v,
                initialPadding.start,
                initialPadding.top,
                initialPadding.end,
                initialPadding.bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }

    /**
     * Copies every key's events into the state that getOrCreateState returns for that key. Events
     * for a key whose state comes back null are skipped. getOrCreateState is also synchronized on
     * this, and the lock is reentrant.
     */
    public synchronized void dispatchEvents(AppEventStore events)
    {
        Set<Map.Entry<AppKey, List<AppEvent>>> mapEntries = null;
        // When CrashGuard.isTracked reports the store, the entry set is never read and the method
        // returns without doing anything.
        if (!CrashGuard.isTracked(events))
        {
            try
            {
                Set<Map.Entry<AppKey, List<AppEvent>>> entries = events.eventMap.entrySet();
                // If the entry set is null, this throws. The catch then reports the failure and
                // mapEntries stays null.
                Intrinsics.checkNotNullExpressionValue(entries, "events.entries");
                mapEntries = entries;
            }
            catch (Throwable e)
            {
                CrashGuard.report(e, events);
            }
        }
        if (mapEntries == null)
        {
            return;
        }
        Iterator<Map.Entry<AppKey, List<AppEvent>>>
                it = mapEntries.iterator();

        while (it.hasNext())
        {
            Map.Entry<AppKey, List<AppEvent>> entry = it.next();
            AppEventState appEventState
                    = getOrCreateState(entry.getKey());

            if (appEventState != null)
            {
                List<AppEvent> events2 = entry.getValue();

                Iterator<AppEvent> it2 = events2.iterator();

                while (true)
                {
                    if (!it2.hasNext())
                        break;

                    appEventState.addEvent(it2.next());
                }
            }
        }
    }

    /**
     * Accepts only strings that start with "data:image", contain a comma and have ";base64" just
     * before the comma. For "data:image/png;base64,XYZ" the type is "data:image/png;base64" and
     * only "XYZ" is decoded. Malformed base64 makes Base64.decode throw IllegalArgumentException.
     */
    public Object decodeDataUrl(String dataUrl)
    {
        if (!dataUrl.startsWith("data:image"))
        {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }

        // Separate out the "type" from the data.
        int commaIndex = dataUrl.indexOf(',');
        if (commaIndex == -1)
        {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }

        // Ensure the URL is "base64" encoded image.
        String type = dataUrl.substring(0, commaIndex);
        if (!type.endsWith(";base64"))
        {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }

        byte[] data =
                Base64.decode(dataUrl.substring(commaIndex + 1),
                        Base64.DEFAULT);
        return new ByteArrayInputStream(data);
    }

    /**
     * Each call wraps a fresh SHA-256 MessageDigest, so callers never share digest state. The
     * checked NoSuchAlgorithmException is rethrown unchecked.
     */
    @Override
    public Object getValue()
    {
        try
        {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Looks up a key without creating anything, so an unknown key yields null. Requires target to
     * be the HashMap set up for kind 15, and a null key throws before the lookup.
     */
    public synchronized AppEventState findState(AppKey accessTokenAppIdPair)
    {
        Intrinsics.checkNotNullParameter(accessTokenAppIdPair, "accessTokenAppIdPair");
        AppEventState appEventState = ((HashMap<AppKey, AppEventState>) target).get(accessTokenAppIdPair);
        return appEventState;
    }

    /**
     * Reads the amount from the reward object in target, which must be that reward type.
     */
    @Override
    public int getAmount()
    {
        return ((MoPubReward) target).getAmount();
    }

    /**
     * Stores the toggle group as target under kind 27.
     */
    public AdHolder(MaterialButtonToggleGroup group, SortComparator testMain)
    {
        kind = 27;
        target = group;
    }

    /**
     * Kind 5 reports ByteBuffer; kind 6 and every other kind report InputStream.
     */
    public Class getInputClass()
    {
        switch (kind)
        {
            case 5:
                return ByteBuffer.class;
            case 6:
            default:
                return InputStream.class;
        }
    }

    /**
     * Kind 24 handles an app bar layout and every other kind a collapsing toolbar layout. The view
     * keeps the insets only when it fits system windows, and stores null otherwise.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets)
    {
        switch (kind)
        {
            case 24:
            {
                AppBarLayout appBarLayout = (AppBarLayout) target;
                Objects.requireNonNull(appBarLayout);
                WindowInsetsCompat newInsets = null;
                if (ViewCompat.getFitsSystemWindows(appBarLayout))
                {
                    newInsets = insets;
                }
                // ObjectsCompat.equals treats two nulls as equal, so the view is relaid out only
                // when the stored insets actually change.
                if (!ObjectsCompat.equals(appBarLayout.a_6,
                        newInsets))
                {
                    appBarLayout.a_6 = newInsets;
                    appBarLayout.h();
                    appBarLayout.requestLayout();
                }
                // The app bar path returns the insets unconsumed, so siblings and children can
                // still use them.
                return insets;
            }
            default:
                CollapsingToolbarLayout collapsingToolbarLayout =
                        (CollapsingToolbarLayout) target;
                Objects.requireNonNull(collapsingToolbarLayout);
                WindowInsetsCompat newInsets = null;
                if (ViewCompat.getFitsSystemWindows(collapsingToolbarLayout))
                {
                    newInsets = insets;
                }
                if (!ObjectsCompat.equals(collapsingToolbarLayout.a_7,
                        newInsets))
                {
                    collapsingToolbarLayout.a_7 = newInsets;
                    collapsingToolbarLayout.requestLayout();
                }
                // The collapsing toolbar path consumes the system window insets, so descendants do
                // not apply them a second time.
                return insets.consumeSystemWindowInsets();
        }
    }

    /**
     * Adds up events.size() over all states in the map. A state reported by CrashGuard, or one
     * whose size read throws, counts as 0; for example, states of 3 and 5 events plus one failing
     * state give 8.
     */
    public synchronized int totalSize()
    {
        int numEvents = 0;

        Iterator<AppEventState> iterator = ((HashMap<AppKey, AppEventState>) target).values().iterator();

        while (iterator.hasNext())
        {
            AppEventState state = iterator.next();
            int size = 0;
            // Locks are taken in the order this, then state. Other code that holds both should
            // take them in the same order.
            synchronized (state)
            {
                if (!CrashGuard.isTracked(state))
                {
                    try
                    {
                        size = state.events.size();
                    }
                    catch (Throwable e)
                    {
                        CrashGuard.report(e, state);
                    }
                }
            }
            numEvents += size;
        }

        return numEvents;
    }

    /**
     * Returns the cached state for a key, or builds one from the persisted store and settings of
     * the application context. When no store is available, nothing is cached and null is returned,
     * so a later call tries again.
     */
    public synchronized AppEventState getOrCreateState(AppKey appKey)
    {
        AppEventState state;
        state = ((HashMap<AppKey, AppEventState>) target).get(appKey);
        if (state == null)
        {
            AdsRuntime runtime = AdsRuntime.instance;
            Context context = AdsRuntime.getApplicationContext();
            PersistedEventStore store = PersistedEventStore.fromContext(context);
            if (store != null)
            {
                state = new AppEventState(store, SettingsUtil.load(context));
            }
            else
                state = null;
        }

        if (state == null)
        {
            return null;
        }
        else
        {
            ((HashMap) target).put(appKey, state);
            return state;
        }
    }

    /**
     * Returns the HashMap's live key view, not a copy. Iterating it outside this lock while
     * another thread changes the map can throw ConcurrentModificationException.
     */
    public synchronized Set getKeys()
    {
        Set set = ((HashMap) target).keySet();
        Intrinsics.checkNotNullExpressionValue(set, "stateMap.keys");
        return set;
    }

    /**
     * Copies the whole input stream into the file and returns true only if every read, write and
     * close succeeds. A failure to open the file is an IOException too, so it leaves os null and
     * returns false. The input stream is left open for the caller to close.
     */
    @Override
    public boolean process(Object data, File file, EncodeOptions options)
    {
        InputStream input = (InputStream) data;
        // Borrows a 65536-byte array from the pool in target.
        byte[] buffer =
                (byte[]) ((BufferPool) target).get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try
        {
            os = new FileOutputStream(file);
            int read;
            while ((read = input.read(buffer)) != -1)
            {
                os.write(buffer, 0, read);
            }
            // Closing inside the try means a failed flush counts as a failure. The second close in
            // finally is then a no-op.
            os.close();
            success = true;
        } catch (IOException e)
        {
            // Failures are logged only when debug logging is enabled for this tag.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG))
            {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally
        {
            if (os != null)
            {
                try
                {
                    os.close();
                } catch (IOException e)
                {
                }
            }
            ((BufferPool) target).put(buffer);
        }
        return success;
    }

    /**
     * Kind 8 builds a ModeDecoder with mode 1 and any other kind a BasicDecoder; both require
     * target to be an AdHolder.
     */
    @Override
    public ImageDecoder3 transform(ModelLoaderRegistry df)
    {
        switch (kind)
        {
            case 8:
                return new ModeDecoder((AdHolder) target, 1);
            default:
                return new BasicDecoder((AdHolder) target);
        }

    }

    /**
     * Sets kind 9 with a DelayedTask that receives this holder and the delay.
     */
    public AdHolder(long delay)
    {
        kind = 9;
        target = new DelayedTask(this, delay);
    }

    @Override
    public String getType()
    {
        return ((MoPubReward) target).getLabel();
    }

    /**
     * Kind 11 nests a kind-9 holder with delay 500. Kinds 23 and 29 leave target null, 15 creates
     * the HashMap the state methods use, and 16 creates a ConcurrentHashMap. Any other kind wraps
     * this holder in a nested holder of kind 7.
     */
    public AdHolder(int x)
    {
        kind = x;
        switch (x)
        {
            case 11:
                target = new AdHolder(500L);
                return;
            case 23:
                target = null;
                return;
            case 29:
                return;
            case 15:
                target = new HashMap();
                return;
            case 16:
                target = new ConcurrentHashMap();
                return;
            default:
                target = new AdHolder(this, 7);
                return;
        }
    }

    /**
     * Lets callers pair any target with any kind, with no check that the two match.
     */
    public AdHolder(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 18 tells the mapper's adapter listener that the video ended; other kinds call
     * onVideoComplete on the native ad's a_5 callback. Because of the null checks, a completion
     * that arrives before a listener or callback is set is dropped.
     */
    @Override
    public void onComplete(MediaView mediaView)
    {
        switch (kind)
        {
            case 18:
                if (((FacebookNativeAdMapper) target).adapter.mNativeListener != null)
                {
                    ((FacebookNativeAdMapper) target).adapter.mNativeListener
                            .onVideoEnd(((FacebookNativeAdMapper) target).adapter);
                }
                return;
            default:
                MediationNativeAdCallback nativeAdCallback = ((FacebookRtbNativeAd) target).a_5;
                if (nativeAdCallback != null)
                {
                    nativeAdCallback.onVideoComplete();
                }
        }
    }

    /**
     * Entering fullscreen is not forwarded; only completion reaches the ad objects.
     */
    @Override
    public void onEnterFullscreen(MediaView mediaView)
    {
    }

    /**
     * Forwards the new configuration to the ad view in target, which passes it on to its children.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        ((AdView) target).dispatchConfigurationChanged(newConfig);
    }

    @Override
    public void onPause(MediaView mediaView)
    {
    }

    /**
     * A null error means success: a_5 is set to 2 and each queued listener gets
     * onInitializeSuccess. Otherwise a_5 is set to 0 and each listener gets the same AdError.
     */
    @Override
    public void onInitializationComplete(Error error)
    {
        if (error == null)
        {
            Log.d(InMobiMediationAdapter.TAG, "InMobi SDK initialized.");
            ((InMobiInitializer) target).a_5 = 2;
            Iterator<AdLoadListener> iterator = ((InMobiInitializer) target).a_4.iterator();
            while (iterator.hasNext())
            {

                iterator.next().onInitializeSuccess();
            }
        } else
        {
            ((InMobiInitializer) target).a_5 = 0;
            // The AdError has code 101, the SDK's localized message, and the adapter package name
            // as its domain.
            AdError initializationError = new AdError(101, error.getLocalizedMessage(),
                    "com.google.ads.mediation.inmobi");

            Iterator<AdLoadListener> iterator = ((InMobiInitializer) target).a_4.iterator();
            while (iterator.hasNext())
            {
                iterator.next().onInitializeError(initializationError);
            }
        }

        // Clear the initialization listener list.
        ((InMobiInitializer) target).a_4.clear();
    }

    @Override
    public void onPlay(MediaView mediaView)
    {
    }

    /**
     * Kinds 12 and 13 append the fragment held in target, and any other kind uses the default
     * form.
     */
    @Override
    public String toString()
    {
        switch (kind)
        {
            case 12:
                return super.toString() + "{fragment=" + (HomeFragment) target + "}";
            case 13:
                return super.toString() + "{fragment=" + (SettingsFragment) target + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView)
    {
    }

    /**
     * The volume value is ignored, like the other playback events.
     */
    @Override
    public void onVolumeChange(MediaView mediaView, float v)
    {
    }

    @Override
    public void onExitFullscreen(MediaView mediaView)
    {
    }

    /**
     * Fullscreen background changes are ignored, matching the foreground callback.
     */
    @Override
    public void onFullscreenBackground(MediaView mediaView)
    {
    }
}
