/*
 * Builds, on a coroutine, the TaskInfo list shown by a BatteryUsageFragment. It queries the last
 * 24 hours of usage stats and skips this app's own package and any entry with no foreground time
 * and no last-use time. Each kept entry gets its checked flag, last-used time, total foreground
 * time and percent share. Below API 26 the list is reduced to one entry per package name. If
 * nothing is left, a shuffled, size-limited sample of launcher apps is listed instead, with empty
 * time fields.
 */
package app.support;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.calvetec.saver.MyBatteryApp;
import com.calvetec.saver.controller.model.TaskInfo;
import com.calvetec.saver.ui.listAppSelect.AppSelectDto;
import com.huawei.jncell.jndcgj.R;
import com.tencent.shadow.core.runtime.PackageManagerInvokeRedirect;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin suspend lambda of arity two. invoke and create each build a fresh loader bound to the
 * same fragment, and invoke runs the body at once with Unit as the resumed result, so the list is
 * returned directly rather than after a suspension.
 */
public final class RecentAppsLoader extends SuspendLambda implements BinaryFunction {

	final public BatteryUsageFragment parentScope;

	public RecentAppsLoader(BatteryUsageFragment parentScope, Continuation continuation) {
		super(2, continuation);
		this.parentScope = parentScope;
	}

	@Override public Object invoke(Object scope, Object continuation) {
		return new RecentAppsLoader(this.parentScope, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
	}

	@Override public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		Context ctx = parentScope.getContext();
		// Package lookups and system services use the application context from MyBatteryApp, while
		// display strings come from the fragment's context ctx, which may be null.
		Context appCtx = MyBatteryApp.crashReporter.getAppContext();
		PackageManager packageManager = appCtx.getPackageManager();
		Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
		List statsListStorage = new ArrayList();
		UsageStatsManager usageStatsManager;
		if (Build.VERSION.SDK_INT >= 22) {
			Object systemService = appCtx.getSystemService("usagestats");
			if (systemService instanceof UsageStatsManager) {
				usageStatsManager = (UsageStatsManager) systemService;
			} else {
				usageStatsManager = null;
			}
		} else {
			Object systemService = appCtx.getSystemService("usagestats");
			if (systemService instanceof UsageStatsManager) {
				usageStatsManager = (UsageStatsManager) systemService;
			} else {
				usageStatsManager = null;
			}
		}
		long startTime = System.currentTimeMillis();
		Collection usageStatsArray;
		if (usageStatsManager != null) {
			// Interval type 0 over a window from 86,400,000 ms (24 hours) before now up to now; a
			// missing service or a null result becomes an empty list on the next line.
			usageStatsArray = usageStatsManager.queryUsageStats(0, startTime - (long) 86400000, startTime);
		} else {
			usageStatsArray = null;
		}
		usageStatsArray = usageStatsArray != null ? usageStatsArray : Collections.emptyList();
		Iterator statsIterator = usageStatsArray.iterator();

		while (statsIterator.hasNext()) {
			UsageStats stats = (UsageStats) statsIterator.next();
			// Without a view context nothing is listed at all
			if (ctx == null) {
				return new ArrayList();
			}
			try {
				// Lookups go through PackageManagerInvokeRedirect with this class's class loader;
				// a null PackageInfo or any exception, such as a name-not-found from either
				// lookup, skips only this stats entry.
				PackageInfo packageInfo = getPackageInfo_shadow(packageManager, stats.getPackageName(), 1);
				if (packageInfo == null) {
					continue;
				}
				ApplicationInfo appInfo = getApplicationInfo_shadow(packageManager, packageInfo.packageName, 0);
				Intrinsics.checkNotNullExpressionValue(appInfo, "mPackageManager.getAppli…ckageInfo.packageName, 0)");
				String packageName = packageInfo.packageName;
				Intrinsics.checkNotNullExpressionValue(packageName, "packageInfo.packageName");
				String ownPkg = appCtx.getPackageName();
				Intrinsics.checkNotNullExpressionValue(ownPkg, "context.packageName");
				// This app's own package, as matched by StringsKt.contains, is left out.
				if (!StringsKt.contains(packageName, ownPkg, false)) {
					if (stats.getTotalTimeInForeground() > (long) 0 || stats.getLastTimeUsed() > (long) 0) {
						TaskInfo taskInfo = new TaskInfo(appCtx, appInfo);
						String currentPackageName = packageName;
						PrefsHolder prefs = PrefsHolder.getPrefs(null);
						SharedPreferences preferences = prefs.getPreferences();
						List whitelist = null;
						// The whitelist is built only when the preferences hold a "whitelist" key;
						// otherwise no app counts as ignored.
						if (preferences != null && preferences.contains("whitelist")) {
							whitelist = new ArrayList();
							for (AppSelectDto app : prefs.getIgnoredApps()) {
								whitelist.add(app.packageName);
							}
						}
						boolean isChecked = false;
						if (whitelist != null) {
							Iterator whitelistIterator = whitelist.iterator();
							while (whitelistIterator.hasNext()) {
								if (Intrinsics.areEqual(whitelistIterator.next(), currentPackageName)) {
									isChecked = true;
									break;
								}
							}
						}
						// Apps found in the ignored list start unchecked, and all others start
						// checked.
						taskInfo.setChecked(!isChecked);
						String title = ctx.getString(R.string.text_last_time_used);
						Intrinsics.checkNotNullExpressionValue(title, "ctx.getString(R.string.text_last_time_used)");
						Object[] lastUsedArgs = new Object[1];
						long lastTimeUsed = stats.getLastTimeUsed();
						String lastUsedTime = "";
						// If formatting fails, the error is logged and an empty string is passed
						// to the text_last_time_used format.
						try {
							String formattedTime = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(lastTimeUsed));
							Intrinsics.checkNotNullExpressionValue(formattedTime, "{\n            val format…mat(Date(time))\n        }");
							lastUsedTime = formattedTime;
						} catch (Exception e) {
							ThrowableUtils.logException(e);
						}
						lastUsedArgs[0] = lastUsedTime;
						String lastUsedText = String.format(title, Arrays.copyOf(lastUsedArgs, 1));
						Intrinsics.checkNotNullExpressionValue(lastUsedText, "format(format, *args)");
						title = ctx.getResources().getString(R.string.text_total_last_time_used);
						Intrinsics.checkNotNullExpressionValue(title, "ctx.resources.getString(…ext_total_last_time_used)");
						// The fragment's formatDuration turns the foreground milliseconds into the
						// text for the text_total_last_time_used format.
						Object[] totalArgs = new Object[]{parentScope.formatDuration(appCtx, stats.getTotalTimeInForeground())};
						String res = String.format(title, Arrays.copyOf(totalArgs, 1));
						Intrinsics.checkNotNullExpressionValue(res, "format(format, *args)");
						taskInfo.setTotalTime(res);
						taskInfo.setLastTimeUsed(lastUsedText);
						// For 3 hours in the foreground, 10,800,000 / 86,400,000 × 100 = 12.5,
						// giving "12.5%"; if this throws, the percent text stays unset but the
						// entry is still added below.
						try {
							// Share of the last 24 hours, in percent
							String usagePercent = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(stats.getTotalTimeInForeground() / 8.64E07F * 100)}, 1));
							Intrinsics.checkNotNullExpressionValue(usagePercent, "format(format, *args)");
							taskInfo.setFormatDesString(usagePercent + '%');
						} catch (Throwable throwable) {
							ResultKt.createFailure(throwable);
						}
						statsListStorage.add(taskInfo);
					}

				}
			} catch (Exception e) {
				continue;
			}
		}

		// Below API 26 the list is keyed by package name so each package appears once. Since every
		// entry is put again at the end of its iteration, the one kept for a package is the last
		// one seen, and the new list follows HashMap order.
		if (Build.VERSION.SDK_INT < 26) {
			HashMap hashMap = new HashMap();
			Iterator iterator = statsListStorage.iterator();
			while (iterator.hasNext()) {
				TaskInfo taskInfo = (TaskInfo) iterator.next();
				if (taskInfo.getMem() != 0) {
					if (hashMap.containsKey(taskInfo.getPackageName())) {
						TaskInfo task = (TaskInfo) hashMap.get(taskInfo.getPackageName());
						long mem = task != null ? task.getMem() : (long) 0;
						if (mem < taskInfo.getMem()) {
							hashMap.put(taskInfo.getPackageName(), taskInfo);
						}
					} else {
						hashMap.put(taskInfo.getPackageName(), taskInfo);
					}
				}
				hashMap.put(taskInfo.getPackageName(), taskInfo);
			}
			Collection values = hashMap.values();
			Intrinsics.checkNotNullExpressionValue(values, "hashMap.values");
			statsListStorage = new ArrayList(values);
		}
		// Fallback when no usage entry was kept: launcher activities are listed instead. Any
		// exception thrown here ends the fallback, and whatever was added so far is returned.
		if (statsListStorage.isEmpty()) try {
			Intent intent = new Intent(Intent.ACTION_MAIN, null);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			PackageManager pm = appCtx.getPackageManager();
			List resolveInfoList = pm != null ? pm.queryIntentActivities(intent, 0) : null;
			int count = resolveInfoList != null ? resolveInfoList.size() : 0;
			boolean inSmallRange = 10 <= count && count < 31;
			// Example: 25 launcher apps gives a random count from 10 to 24, 60 gives 15 to 29, and
			// 40 or 5 stay as they are.
			count = inSmallRange ? Random.Default.nextInt(10, count) : count >= 50 ? Random.Default.nextInt(15, 30) : count;
			// Shuffling before taking the first count items makes the listed apps a random pick.
			if (resolveInfoList != null) Collections.shuffle(resolveInfoList);
			int index = 0;
			if (resolveInfoList != null) {
				Iterator iterator = resolveInfoList.iterator();
				while (iterator.hasNext()) {
					Object item = iterator.next();
					int nextIndex = index + 1;
					// The index can only be negative after an int overflow, which Kotlin's indexed
					// iteration reports as an error.
					if (index < 0) {
						CollectionsKt.throwIndexOverflow();
						throw null;
					}
					ResolveInfo resolveInfo = (ResolveInfo) item;
					if (index < count) try {
						// The ApplicationInfo comes from the resolved activity; if building this
						// entry throws, only this app is skipped and the index still advances.
						TaskInfo taskInfo = new TaskInfo(appCtx, resolveInfo != null && resolveInfo.activityInfo != null ? resolveInfo.activityInfo.applicationInfo : null);
						String packageName = taskInfo.getPackageName();
						PrefsHolder prefs = PrefsHolder.getPrefs(null);
						SharedPreferences preferences = prefs.getPreferences();
						List whitelist = null;
						if (preferences != null && preferences.contains("whitelist")) {
							whitelist = new ArrayList();
							for (AppSelectDto app : prefs.getIgnoredApps()) {
								whitelist.add(app.packageName);
							}
						}
						boolean isChecked = false;
						if (whitelist != null) {
							Iterator iterator2 = whitelist.iterator();
							while (iterator2.hasNext()) {
								Object next = iterator2.next();
								if (Intrinsics.areEqual(next, packageName)) {
									isChecked = true;
									break;
								}
							}
						}
						taskInfo.setChecked(!isChecked);
						// Fallback entries get empty time strings because no usage stats back
						// them.
						taskInfo.setLastTimeUsed("");
						taskInfo.setTotalTime("");
						statsListStorage.add(taskInfo);
					} catch (Exception e) {

					}
					index = nextIndex;
				}
			}
		} catch (Exception exception) {
		}
		return statsListStorage;
	}

	/**
	 * Both lookups may throw NameNotFoundException; the caller's catch turns that into a skipped
	 * entry.
	 */
	public static ApplicationInfo getApplicationInfo_shadow(PackageManager packageManager, final String str, final int flags)
			throws PackageManager.NameNotFoundException {
		return PackageManagerInvokeRedirect.getApplicationInfo(RecentAppsLoader.class.getClassLoader(), str, flags);
	}

	public static PackageInfo getPackageInfo_shadow(PackageManager packageManager, final String str, final int flags)
			throws PackageManager.NameNotFoundException {
		return PackageManagerInvokeRedirect.getPackageInfo(RecentAppsLoader.class.getClassLoader(), str, flags);
	}

	@Override public final Continuation create(Object value, Continuation completion) {
		return new RecentAppsLoader(this.parentScope, completion);
	}

}
