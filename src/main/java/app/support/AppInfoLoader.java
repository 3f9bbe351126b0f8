/*
 * Loads each stored app-lock entry, attaches its ApplicationInfo, icon and a system or user
 * heading, counts the locked entries, and saves that count to shared preferences. It runs as a
 * coroutine body: create and invoke each build a fresh instance around the same provider, and
 * invokeSuspend does the work and returns the list it read. The provider supplies both the entry
 * source and the PackageManager used for icons.
 */
package app.support;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.calvetec.saver.controller.lock.model.LockInfoComm;
import com.tencent.shadow.core.runtime.PackageManagerInvokeRedirect;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AppInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared by every copy made through create or invoke; pfProvider is read as the entry source
     * and cbProvider is cast to a PackageManager.
     */
    public final DependencyProvider provider;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AppInfoLoader(this.provider, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        // The scope argument is not used; the work starts at once, with Unit as the resumed value.
        return new AppInfoLoader(this.provider, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any entry is touched.
        ResultKt.throwOnFailure(result);
        List apps = ((ContextHolder2) this.provider.pfProvider).getAll();
        int lockedCount = 0;

        for (LockInfoComm app : (List<LockInfoComm>) apps) {
            try {
                ApplicationInfo appInfo;
                if (Build.VERSION.SDK_INT >= 24) {
                    PackageManager packageManager = (PackageManager) this.provider.cbProvider;
                    String packageName = app.getPackageName();
                    // A null package name becomes an empty string so the lookup always gets a
                    // non-null argument; a name that cannot be resolved is handled by the catch
                    // below.
                    if (packageName == null) {
                        packageName = "";
                    }
                    appInfo = getApplicationInfo_shadow(packageManager, packageName, 8192);
                } else {
                    PackageManager packageManager = (PackageManager) this.provider.cbProvider;
                    String packageName = app.getPackageName();
                    if (packageName == null) {
                        packageName = "";
                    }
                    appInfo = getApplicationInfo_shadow(packageManager, packageName, 8192);
                }

                Intrinsics.checkNotNullExpressionValue(appInfo, "if (Build.VERSION.SDK_IN\u2026                        }");
                app.setAppInfo(appInfo);
                app.setAppIcon(((PackageManager) this.provider.cbProvider).getApplicationIcon(appInfo));
                // Bit 1 of flags marks a system app; for example flags 0x81 has it set, so the
                // entry gets the "System Applications" heading.
                if ((appInfo.flags & 1) != 0) {
                    app.setSysApp(true);
                    app.setTopTitle("System Applications");
                } else {
                    app.setSysApp(false);
                    app.setTopTitle("User Application");
                }

                // Only entries whose lookup succeeded reach here, so an unresolved entry is never
                // counted: with three locked entries of which one cannot be found, the stored
                // count is 2.
                if (app.isLocked()) {
                    lockedCount++;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // The entry is left without new info or icon but stays in the returned list, and
                // the loop moves on.
                e.printStackTrace();
            }
        }

        AppLockPrefs prefs = AppLockPrefs.instance;
        SharedPreferences.Editor editor = null;
        // The singleton is created under the class lock and re-checked inside it, so two threads
        // cannot both create it.
        if (prefs == null) {
            synchronized (AppLockPrefs.class) {
                if (AppLockPrefs.instance == null) {
                    AppLockPrefs.instance = new AppLockPrefs(null);
                }
            }
        }

        if (AppLockPrefs.instance != null) {
            // A null preferences object leaves the editor null, which skips both the write and the
            // apply, so the count is not saved.
            SharedPreferences preferences = PrefsHolder.getPrefs(null).getPreferences();
            if (preferences != null) {
                editor = preferences.edit();
            }

            if (editor != null) {
                editor.putInt("lock_faviter_num", lockedCount);
            }

            if (editor != null) {
                editor.apply();
            }
        }

        return apps;
    }

    /**
     * Resolves through PackageManagerInvokeRedirect using this class's class loader, passing the
     * name and flags as given; a name that cannot be resolved surfaces as NameNotFoundException.
     */
    public static ApplicationInfo getApplicationInfo_shadow(PackageManager manager, String packageName, int flags) throws PackageManager.NameNotFoundException {
        return PackageManagerInvokeRedirect.getApplicationInfo(AppInfoLoader.class.getClassLoader(), packageName, flags);
    }

    public AppInfoLoader(DependencyProvider provider, Continuation completion) {
        // Arity 2 matches the scope and continuation pair that invoke accepts.
        super(2, completion);
        this.provider = provider;
    }
}
