/*
 * Gathers app-wide helpers used by the screens: turning drawables and installed-app icons into
 * bitmaps, hashing text to MD5 hex, checking a package against the saved ignored-app list,
 * switching locales, styling the window and formatting file sizes. Several methods rely on shared
 * state held elsewhere. getPrefs hands out the PrefsHolder, and getApplicationHolder lazily
 * creates the single AdjustActivityCallbacks. getAppContext needs that holder's application to be
 * set before it is called. The item-check, group and digest callbacks it implements do no work
 * here.
 */
package app.support;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.calvetec.saver.controller.model.GroupItemFile;
import com.calvetec.saver.ui.listAppSelect.AppSelectDto;
import com.huawei.jncell.jndcgj.R;
import com.tencent.shadow.core.runtime.PackageManagerInvokeRedirect;
import com.tencent.shadow.core.runtime.ShadowApplication;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public class AppHelper implements ItemStore2, DigestUpdater {
    /**
     * instance and helper are two separate objects, and each synchronized getter locks only the
     * object it is called on.
     */
    public static final AppHelper instance = new AppHelper();
    public static final AppHelper helper = new AppHelper();

    /**
     * Draws the drawable at its intrinsic size scaled by screen density, so a 24×24 drawable at
     * density 3.0 gives a 72×72 bitmap. A null drawable returns null. If creating or drawing the
     * bitmap throws, the stack trace is logged and null is returned; this includes a zero or
     * negative size, which createBitmap rejects.
     */
    public Bitmap drawableToBitmap(Context context, Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        try {
            float density = context.getResources().getDisplayMetrics().density;
            int width = (int) (drawable.getIntrinsicWidth() * density);
            int height = (int) (drawable.getIntrinsicHeight() * density);
            // Opacity -1 gets the 16-bit RGB_565 config with no alpha channel, and any other
            // opacity gets ARGB_8888.
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    drawable.getOpacity() != -1 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            MapUtils.logWithTag("drawableToBitmap, ", ExceptionsKt.stackTraceToString(e), "message");
            return null;
        }
    }

    /**
     * The input is hashed as UTF-8 bytes, and the result is always 32 lowercase hex digits.
     */
    public String md5(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = input.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] array = md.digest(bytes);
            String hex;
            // BigInteger drops leading zeros, so a digest whose first byte is 0x0a prints as 31
            // digits. The loop prepends "0" until the length reaches 32.
            for (hex = new BigInteger(1, array).toString(16); hex.length() < 32; hex = "0" + hex) {}
            return hex;
        } catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns true only when the preferences exist, contain a "whitelist" key, and one ignored
     * app's package name equals packageName. The value stored under that key is not read; only its
     * presence matters.
     */
    public boolean isWhitelisted(String packageName) {
        AppHelper prefsHelper = AppHelper.helper;
        List entries = null;
        PrefsHolder prefs = prefsHelper.getPrefs(null);
        SharedPreferences preferences = prefs.getPreferences();
        if (preferences != null && preferences.contains("whitelist")) {
            entries = new ArrayList<>();
            for (AppSelectDto app : prefs.getIgnoredApps()) {
                entries.add(app.packageName);
            }
        }
        if (entries != null) {
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual((String) iterator.next(), packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * ArgbEvaluator blends the two colors channel by channel over duration milliseconds. Each
     * frame's color goes to an AnimatedViewUpdater for the view. The animator is started but not
     * returned, so a caller cannot cancel it.
     */
    public void animateBackground(int startColor, int endColor, long duration, View view) {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setIntValues(startColor, endColor);
        valueAnimator.setEvaluator(new ArgbEvaluator());
        valueAnimator.addUpdateListener(new AnimatedViewUpdater(view, 2));
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    public synchronized AdsManager getAdsManager() {
        return AdsManager.getInstance();
    }

    /**
     * Creates the shared AdjustActivityCallbacks on the first call and returns the same object
     * afterwards.
     */
    public synchronized AdjustActivityCallbacks getApplicationHolder() {
        AdjustActivityCallbacks applicationHolder = AdjustActivityCallbacks.instance;
        if (applicationHolder == null) {
            return AdjustActivityCallbacks.instance = new AdjustActivityCallbacks();
        }
        return applicationHolder;
    }

    /**
     * Looks the platform dimension up by name. getIdentifier gives 0 when no such resource exists,
     * and the method then returns 0.
     */
    public int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            return context.getResources().getDimensionPixelSize(resId);
        }
        return 0;
    }

    /**
     * Works on a copy of the configuration, so the given context's resources keep their locale.
     * Only the returned string comes from the temporary configuration context.
     */
    public String getLocalizedString(Context context, int stringResId, String language) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        String string = context.createConfigurationContext(configuration).getResources().getString(stringResId);
        Intrinsics.checkNotNullExpressionValue(string, "context.createConfigurat\u2026esources.getString(resId)");
        return string;
    }

    /**
     * Sets the navigation bar and status bar colors to 0, fully transparent, and sets system UI
     * flags on the decor view. The mask applied to attributes.flags clears one bit of the window
     * flags and leaves all the others as they were.
     */
    public void setTransparentBars(FragmentActivity activity) {
        Window window = activity.getWindow();
        window.setNavigationBarColor(0);
        window.getDecorView().setSystemUiVisibility(1280);
        Window flagsWindow = activity.getWindow();
        WindowManager.LayoutParams attributes = flagsWindow.getAttributes();
        attributes.flags &= -67108865;
        flagsWindow.setAttributes(attributes);
        window.setStatusBarColor(0);
    }

    /**
     * Returns true only when neither bit of 0x81 is set in the application's flags.
     */
    public boolean isUserApp(ApplicationInfo applicationInfo) {
        return (applicationInfo.flags & 0x81) == 0x0;
    }

    /**
     * Does nothing in this helper.
     */
    @Override
    public void setExpanded(GroupItemFile section, boolean validateOnly) {
    }

    /**
     * Uses the ic_app_uninstall drawable when packageName is null or the lookup throws, for
     * example for a package that is not installed. Both paths go through drawableToBitmap, so the
     * result can still be null.
     */
    public Bitmap getAppIcon(Context context, String packageName) {
        ApplicationInfo applicationInfo;
        if (packageName != null) {
            try {
                applicationInfo = getApplicationInfo_shadow(context.getPackageManager(), packageName, 1);
                if (applicationInfo == null) {
                    applicationInfo = null;
                }
            } catch (Exception e) {
                applicationInfo = null;
            }
        } else {
            applicationInfo = null;
        }
        if (applicationInfo != null) {
            return drawableToBitmap(context, applicationInfo.loadIcon(context.getPackageManager()));
        }
        return drawableToBitmap(context, context.getResources().getDrawable(R.drawable.ic_app_uninstall));
    }

    @Override
    public void onItemChecked(MediaItem itemList, boolean createDirectories) {
        Intrinsics.checkNotNullParameter(itemList, "itemList");
    }

    @Override
    public void onGroupChecked(GroupItemFile section, boolean validateOnly) {
        Intrinsics.checkNotNullParameter(section, "section");
    }

    /**
     * Resolves the package through PackageManagerInvokeRedirect, using this class's class loader.
     */
    public static ApplicationInfo getApplicationInfo_shadow(PackageManager packageManager, String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return PackageManagerInvokeRedirect.getApplicationInfo(AppHelper.class.getClassLoader(), packageName, flags);
    }

    /**
     * Returns a LocaleHelper around a context whose resources use the requested language. Only the
     * exact code "zh-TW" is split into language and country. Any other code, even one that names a
     * region, is used whole as the language.
     */
    public ContextWrapper wrapLocale(Context context, String languageCode) {
        Locale i18nLocale;
        if (Intrinsics.areEqual(languageCode, "zh-TW")) {
            List lang = StringsKt.split("zh-TW", new String[]{"-"}, false, 0);
            String language = (String) CollectionsKt.getOrNull(lang, 0);
            String country = (String) CollectionsKt.getOrNull(lang, 1);
            i18nLocale = new Locale(language == null ? "zh" : language, country == null ? "TW" : country);
        } else {
            i18nLocale = new Locale(languageCode);
        }
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // This is the given context's live configuration, and both branches below change it in
        // place.
        Configuration configuration = resources.getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "resources.configuration");
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.N) {
            LocaleList localeList = new LocaleList(i18nLocale);
            // On Android N and later this also replaces the process-wide default locale list, not
            // just this context's list.
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
        } else {
            configuration.locale = i18nLocale;
        }
        // From N_MR1 on, a new configuration context carries the locale. On older versions the
        // existing resources are updated directly.
        if (sdkInt >= Build.VERSION_CODES.N_MR1) {
            context = context.createConfigurationContext(configuration);
            Intrinsics.checkNotNullExpressionValue(context, "context.createConfigurationContext(configuration)");
        } else {
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return new LocaleHelper(context);
    }

    public PrefsHolder getPrefs(Context context) {
        return PrefsHolder.getPrefs(context);
    }

    /**
     * Throws UninitializedPropertyAccessException if the holder's application has not been set.
     */
    public Context getAppContext() {
        ShadowApplication mApplication = getApplicationHolder().application;
        if (mApplication == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }
        Context applicationContext = mApplication.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getInstance().mApplication.applicationContext");
        return applicationContext;
    }

    /**
     * Picks the unit from the base-1024 logarithm. For 1536 bytes, log10(1536)/log10(1024) ≈ 1.06,
     * which truncates to 1, and 1536/1024 = 1.5 formats as "1.5 KB". A size of zero or less
     * returns the fixed text "0.0 MB".
     */
    public String formatFileSize(long sizeInBytes) {
        if (sizeInBytes <= 0L) {
            return "0.0 MB";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = sizeInBytes;
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024.0));
        // Locale.US symbols give the same decimal point and comma grouping whatever the device
        // locale is.
        return StringConcat.concat(new DecimalFormat("#,##0.#", new DecimalFormatSymbols(Locale.US))
                .format(size / Math.pow(1024.0, digitGroups)).toString(), " ", units[digitGroups]);
    }

    /**
     * Leaves the digest untouched.
     */
    @Override
    public void updateDigest(byte[] array, Object obj, MessageDigest digest) {
    }

}
