package com.calvetec.saver

import com.tencent.shadow.core.runtime.ShadowApplication

/**
 * The application base: MyBatteryApp builds its start-up (locale, prefs, SDKs, service) on it.
 */
open class BaseApp : ShadowApplication()
