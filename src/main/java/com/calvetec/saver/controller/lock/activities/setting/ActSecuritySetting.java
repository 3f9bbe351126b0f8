/*
 * Shows the lock feature's security-question settings screen and hooks into the LockActivityBase
 * onCreate sequence. setupViews styles the toolbar, finds the question, answer and continue views
 * and requests a native ad; initData then reads the OpenType extra, and bindListeners attaches the
 * click handlers. Views inside the toolbar and ad containers are looked up through findCachedView,
 * which keeps them in viewCache by id. Click and ad callbacks go to SecurityClickListener2 and
 * SecurityAdListener objects, each built with this activity and an integer code.
 */
package com.calvetec.saver.controller.lock.activities.setting;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.support.PasswordDialogFragment;
import app.support.AdsManager;
import app.support.AppUtils2;
import app.support.OpenType;
import app.common.helpers.SecurityAdListener;
import app.support.SecurityClickListener2;

import com.calvetec.saver.controller.lock.base.LockActivityBase;
import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;

public final class ActSecuritySetting extends LockActivityBase {

	/**
	 * Static, so a single instance is shared by every instance of this activity.
	 */
	public static final AppUtils2 sharedHelper = new AppUtils2();

	// UI
	public TextView questionText;
	public EditText answerInput;
	public RelativeLayout questionLayout;
	public TextView continueButton;

	// State
	public PasswordDialogFragment settingHelper;
	public OpenType openType;
	public int defaultQuestionId = R.id.password_question_01;

	/**
	 * Raw map from boxed view ids to views, filled only by findCachedView and kept for the life of
	 * the activity.
	 */
	public java.util.Map viewCache = new LinkedHashMap();

	@Override
	public int getLayoutId() {
		return R.layout.activity_lock_security_settings;
	}

	@Override
	public void onPreCreate() {
	}

	@Override
	public void setupViews(Bundle savedInstanceState) {
		// Stays null when the toolbar container is missing, so the next null check skips setting
		// the title text.
		TextView toolbarTitle = (TextView) null;
		View toolbar = this.findCachedView(R.id.act_lockSecurityAsk);
		if (toolbar != null) {
			// The cast requires the tv_toolbar view to be a TextViewCustomBold; any other TextView
			// type throws ClassCastException.
			toolbarTitle = (TextViewCustomBold) toolbar.findViewById(R.id.tv_toolbar);
		}

		if (toolbarTitle != null) {
			toolbarTitle.setText(this.getResourceString(R.string.app_lock));
		}

		// Only the first lookup of this container calls findViewById; each later call in this
		// method is answered from viewCache.
		toolbar = this.findCachedView(R.id.act_lockSecurityAsk);
		if (toolbar != null) {
			toolbarTitle = (TextViewCustomBold) toolbar.findViewById(R.id.tv_toolbar);
			if (toolbarTitle != null) {
				toolbarTitle.setTextColor(ContextCompat.getColor(this.getApplicationContext(), R.color.color_blue_light));
			}
		}

		toolbar = this.findCachedView(R.id.act_lockSecurityAsk);
		ImageView backIcon;
		if (toolbar != null) {
			backIcon = (ImageView) toolbar.findViewById(R.id.im_back_toolbar);
			if (backIcon != null) {
				backIcon.setImageResource(R.drawable.ic_arrow_back);
			}
		}

		// backIcon is reset here so that a missing toolbar leaves it null and the visibility step
		// is skipped.
		toolbar = this.findCachedView(R.id.act_lockSecurityAsk);
		if (toolbar != null) {
			backIcon = (ImageView) toolbar.findViewById(R.id.im_back_toolbar);
		} else {
			backIcon = (ImageView) null;
		}

		if (backIcon != null) {
			backIcon.setVisibility(View.VISIBLE);
		}

		toolbar = this.findCachedView(R.id.act_lockSecurityAsk);
		if (toolbar != null) {
			toolbar.setBackgroundColor(this.getResources().getColor(com.huawei.jncell.jndcgj.R.color.white));
		}

		toolbar = this.findCachedView(R.id.act_lockSecurityAsk);
		if (toolbar != null) {
			backIcon = (ImageView) toolbar.findViewById(R.id.im_back_toolbar);
			if (backIcon != null) {
				// Code 2 selects the handler for the toolbar back icon; the base class wires
				// btn_back and tvHeaderBack separately.
				backIcon.setOnClickListener(new SecurityClickListener2(this, 2));
			}
		}

		// LockActivityBase.onCreate sets the status bar colour again after setupViews returns, so
		// the colour that remains is the one set there.
		this.getWindow().setStatusBarColor(ContextCompat.getColor(this.getApplicationContext(), com.huawei.jncell.jndcgj.R.color.white));

		// Plain lookups, not cached; a field stays null when the layout lacks that id, which is
		// why bindListeners and initData check for null.
		this.questionText = (TextView) this.findViewById(R.id.tv_question);
		this.answerInput = (EditText) this.findViewById(R.id.edt_answer);
		this.questionLayout = (RelativeLayout) this.findViewById(R.id.ll_question);
		this.continueButton = (TextView) this.findViewById(R.id.act_lonkBtnContinue);

		AdsManager adController = AdsManager.getInstance();
		View nativeAdsView = this.findCachedView(R.id.settingLock_nativeAds);
		// The container is passed only if it is a ViewGroup, otherwise null; "ac_setting_lock" is
		// the placement name and the callback uses code 1.
		adController.loadNative(this, nativeAdsView instanceof ViewGroup ? (ViewGroup) nativeAdsView : null, "ac_setting_lock", null, null, new SecurityAdListener(this, 1), null);

	}

	@Override
	public void bindListeners() {
		if (this.continueButton != null) {
			// Codes 0 and 1 tell the shared listener class whether the continue button or the
			// question row was clicked.
			this.continueButton.setOnClickListener(new SecurityClickListener2(this, 0));
		}

		if (this.questionLayout != null) {
			this.questionLayout.setOnClickListener(new SecurityClickListener2(this, 1));
		}

	}

	@Override
	public void initData() {
		if (this.answerInput != null) {
			// Applies the numeric IME option to the answer field, if the layout has one.
			this.answerInput.setImeOptions(6);
		}

		// Null when the launching intent has no "data type open" extra; a value of another
		// Serializable type throws ClassCastException.
		this.openType = (OpenType) this.getIntent().getSerializableExtra("data type open");
	}

	/**
	 * Checks viewCache first and calls findViewById only on a miss, storing only non-null results,
	 * so an id that is absent is searched again on every call. In setupViews, the first call for
	 * act_lockSecurityAsk finds and stores the view, and the five later calls return the stored
	 * entry.
	 */
	public View findCachedView(int id) {
		java.util.Map cache = this.viewCache;
		View view = (View) cache.get(id);
		if (view == null) {
			view = this.findViewById(id);
			if (view != null) {
				cache.put(id, view);
			} else {
				view = (View) null;
			}
		}

		return view;
	}
	
}
