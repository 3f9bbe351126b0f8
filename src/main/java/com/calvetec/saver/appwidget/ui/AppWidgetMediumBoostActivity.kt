/*
 * Inflates the boost card and hands both tap targets to BoostLaunchHandler, which tells them apart
 * by its second argument: 0 for the action text and 1 for the card's root.
 */
package com.calvetec.saver.appwidget.ui

import android.os.Bundle
import app.support.BoostLaunchHandler
import app.support.CommonUtils
import com.calvetec.saver.databinding.ActivityWidgetMediumBoostBinding
import com.tencent.shadow.core.runtime.ShadowActivity

/**
 * Opened by the boost button of the large and medium widgets: a small card whose action button
 * opens the app's one-tap optimize through SplashScreen; a tap beside it closes the card.
 */
class AppWidgetMediumBoostActivity : ShadowActivity() {

    var binding: ActivityWidgetMediumBoostBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWidgetMediumBoostBinding.inflate(layoutInflater).also { setContentView(it.root) }
        // binding was assigned on the line before, so this block always runs; let only supplies
        // the non-null binding.
        binding?.let {
            CommonUtils.setClickAction(it.actionText, BoostLaunchHandler(this, 0))
            CommonUtils.setClickAction(it.root, BoostLaunchHandler(this, 1))
        }
    }
}
