/*
 * Rocket-style boost screen. It inflates its animation layout into itself, hides the present
 * label, and loads a wave background into the top image view with Glide. setContent shows
 * HTML-formatted text in the bold content view, or hides that view when the text is null or empty.
 * Child views are reached through findCachedView, which remembers found views by id in viewCache.
 */
package com.calvetec.saver.base.widget;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.support.CommonUtils2;

import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.bumptech.glide.Glide;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class RocketScanView extends RelativeLayout {
	public Context context;

	public Map viewCache;
	/**
	 * Found views are cached by id; a null result is not stored, so a missing id is searched again
	 * each time.
	 */
	public View findCachedView(int viewId) {
		Map cache = this.viewCache;
		View value = (View) cache.get(viewId);
		if (value == null) {
			value = this.findViewById(viewId);
			if (value != null) {
				cache.put(viewId, value);
			} else {
				value = null;
			}
		}
		return value;
	}

	public final void setContent(String value) {
		// The view is made visible first and is hidden again further down if value is null or
		// empty.
		TextViewCustomBold textViewCustomBold = (TextViewCustomBold)this.findCachedView(R.id.phoneBoostKill_tv_content);
		if (textViewCustomBold != null) {
			textViewCustomBold.setVisibility(VISIBLE);
		}

		if (!TextUtils.isEmpty(value)) {
			if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
				TextViewCustomBold textView = (TextViewCustomBold) findCachedView(R.id.phoneBoostKill_tv_content);
				if (textView != null)
					textView.setText(Html.fromHtml(value,Html.FROM_HTML_MODE_COMPACT));
			} else {
				TextViewCustomBold textView1 = (TextViewCustomBold) findCachedView(R.id.phoneBoostKill_tv_content);
				if (textView1 != null)
					textView1.setText(Html.fromHtml(value));
			}

		} else {
			TextViewCustomBold textView2 = (TextViewCustomBold)this.findCachedView(R.id.phoneBoostKill_tv_content);
			if (textView2 != null) {
				textView2.setVisibility(GONE);
			}
		}

	}

	public RocketScanView(
						   final Context context,
						   AttributeSet attrs, int defStyleAttr) {
		super(context,  attrs,  defStyleAttr);
		Intrinsics.checkNotNullParameter(context, "context");
		// The cache must exist before inflate and the first findCachedView call, which reads it.
		this.viewCache = new LinkedHashMap();
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.layout_animation_rocket, this);
		TextView presentView = (TextView)this.findCachedView(R.id.phoneBoostKill_present);
		if (presentView != null) {
			presentView.setVisibility(GONE);
		}

		// Image loading failures are wrapped and ignored
		try {
			Result.Companion companion = Result.Companion;
			// Only exceptions thrown while the Glide request starts reach the catch below; load
			// errors that happen later are reported through Glide, not here.
			Glide.with(context).load(R.drawable.bg_wave_blue).into((ImageView)this.findCachedView(R.id.phoneBoostKill_ll_topImg));
			Result.Companion companionAfter = Result.Companion;
		} catch (Throwable error) {
			Result.Companion companion = Result.Companion;
			ResultKt.createFailure(error);
			Result.Companion companionAfter = Result.Companion;
		}

	}

}
