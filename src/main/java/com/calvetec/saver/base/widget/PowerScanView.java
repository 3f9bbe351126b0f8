/*
 * Power-saving scan screen. initViews inflates its layout, binds the Lottie animations and text
 * views, and sets the toolbar to show the power-saving title and back button with the menu hidden.
 * startScan makes the view visible, plays the scan animation and attaches a PowerScanAnimListener
 * carrying the launch callback, while the back button forwards to the click callback. dismiss
 * fades the view out over one second and posts an ActionRunnable2 after the same delay. Both
 * constructors store the context before initViews, which reads it.
 */
package com.calvetec.saver.base.widget;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.support.ActionRunnable2;
import app.support.ClickCallback;
import app.support.LaunchCallback;
import app.support.PowerScanAnimListener;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.huawei.jncell.jndcgj.R;

public class PowerScanView extends RelativeLayout {
	public TextView toolbarTitle;
	public ImageView menuButton;
	public ImageView backButton;

	public LottieAnimationView  scanAnimation;
	public TextView contentText;

	public LottieAnimationView optimizeDoneAnimation;
	public LottieAnimationView scanDoneAnimation;
	public LottieAnimationView batteryInfoAnimation;
	public RelativeLayout animContainer;

	public TextView doneText;
	public View mainLayout;
	/**
	 * Used for inflation and string lookups, so it must be set before initViews runs.
	 */
	public Context context;
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0x0;
	}

	public final void initViews() {
		// The layout is inflated into this view on each call. The null checks keep fields that are
		// already bound, while the toolbar fields are reassigned each time.
		View rootView = LayoutInflater.from(this.context).inflate(R.layout.layout_anmation_power, this);
		if (this.scanAnimation == null)
			this.scanAnimation = (LottieAnimationView) rootView.findViewById(R.id.ll_anmation_scan_power);

		if (this.contentText == null) {
			this.contentText = (TextView)rootView.findViewById(R.id.tv_content);
		}

		if (this.scanDoneAnimation == null) {
			this.scanDoneAnimation = (LottieAnimationView)rootView.findViewById(R.id.ll_anmationScanDone);
		}

		if (this.batteryInfoAnimation == null) {
			this.batteryInfoAnimation = (LottieAnimationView)rootView.findViewById(R.id.ll_anmationScanBatteryInfor);
		}

		if (this.animContainer == null) {
			this.animContainer = (RelativeLayout)rootView.findViewById(R.id.layout_anim_container);
		}
		if (this.doneText == null) {
			this.doneText = (TextView)rootView.findViewById(R.id.tv_content_done);
		}

		// These lookups search this view rather than rootView; inflate with a root attaches to and
		// returns that root, so both cover the same tree.
		this.toolbarTitle = (TextView)findViewById(R.id.tv_toolbar);
		this.menuButton = (ImageView)findViewById(R.id.id_menu_toolbar);
		this.backButton = (ImageView)findViewById(R.id.im_back_toolbar);
		this.mainLayout = (View)findViewById(R.id.ll_main);
		this.menuButton.setVisibility(GONE);
		this.toolbarTitle.setText(this.context.getString(R.string.power_saving));
		this.toolbarTitle.setVisibility(VISIBLE);
		this.backButton.setVisibility(VISIBLE);
		if (this.optimizeDoneAnimation == null) {
			this.optimizeDoneAnimation = (LottieAnimationView)rootView.findViewById(R.id.ll_animnOptimizeBatteryDone);
		}
	}

	public void startScan(final LaunchCallback callback, ClickCallback onClick) {
		this.setVisibility(VISIBLE);
		// The battery-info animation is hidden so that only the scan animation shows.
		this.batteryInfoAnimation.setVisibility(GONE);
		this.scanAnimation.setVisibility(VISIBLE);
		this.scanAnimation.playAnimation();
		// Registers the listener directly on the animation's internal animator
		this.scanAnimation.addAnimatorListener(new PowerScanAnimListener(this, callback, 0));
		this.contentText.setVisibility(VISIBLE);
		// The ClickCallback runs on every back-button press for as long as this listener stays
		// set.
		this.backButton.setOnClickListener(v -> onClick.onClick());
	}

	/** Shows the view and plays the scan animation again. */
	public void startScanAnimation() {
		this.setVisibility(VISIBLE);
		this.scanAnimation.setVisibility(VISIBLE);
		this.scanAnimation.playAnimation();
	}

	public void dismiss() {
		// The fade-out and the delayed runnable both use 1000 ms, so the runnable fires about when
		// the fade ends; new Handler() binds to the calling thread's looper.
		YoYo.with(Techniques.FadeOut).duration(1000L).playOn(this);
		this.scanAnimation.pauseAnimation();
		(new Handler()).postDelayed(new ActionRunnable2(this, 9), 1000L);
	}

	public void setContentDone(String content) {
		// The done text becomes visible even when content is empty, and in that case it keeps its
		// previous text.
		this.doneText.setVisibility(View.VISIBLE);

		if (!TextUtils.isEmpty(content)) {
			if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
				doneText.setText(Html.fromHtml(content,Html.FROM_HTML_MODE_COMPACT));
			} else {
				doneText.setText(Html.fromHtml(content));
			}
		}
	}

	public PowerScanView(final Context context, AttributeSet attrs) {
		super(context,attrs);
		this.context = context;
		this.initViews();
	}

	public PowerScanView(final Context context, AttributeSet attrs, int defStyleAttr) {
		super(context,  attrs,  defStyleAttr);
		this.context = context;
		this.initViews();
	}
}
