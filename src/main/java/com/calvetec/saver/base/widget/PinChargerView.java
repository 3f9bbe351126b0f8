/*
 * Inflates a pin-charger animation layout into itself and offers setContent to show HTML-formatted
 * text in its content TextView. Child views are looked up by id through findCachedView, which
 * remembers found views in viewCache. timeDelay is only stored and returned, with 2500 ms as the
 * default.
 */
package com.calvetec.saver.base.widget;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PinChargerView extends RelativeLayout {
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0x0;
	}

	public long timeDelay;
	public Map viewCache;
	/**
	 * Returns the cached view for the id, or else falls back to findViewById; a null result is not
	 * cached, so a later call searches again.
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

	public final long getTimeDelay() {
		return timeDelay;
	}

	public final void setContent(String value) {
		// Null or empty text leaves the current content unchanged. On API 24 and above the
		// overload that takes flags is used, and older releases use the one-argument form.
		if (!TextUtils.isEmpty(value)) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				TextView textView = (TextView) findCachedView(R.id.animPinCharge_tv_content);
				if (textView != null) {
					textView.setText(Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT));
				}
			} else {
				TextView textView1 = (TextView) findCachedView(R.id.animPinCharge_tv_content);
				if (textView1 != null) {
					textView1.setText(Html.fromHtml(value));
				}
			}
		}
	}

	public final void setTimeDelay(long value) {
		this.timeDelay = value;
	}

	public PinChargerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.timeDelay = 2500L;
		this.viewCache = new LinkedHashMap();
		LayoutInflater.from(this.getContext()).inflate(R.layout.layout_animation_pin_recharger, this);
	}
}
