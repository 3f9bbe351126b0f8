/*
 * Animator listener that turns each animation frame into a status line. The current animated value
 * selects a task, and the scan view's content text becomes the hibernation string followed by that
 * task's title.
 */
package app.support;

import android.animation.ValueAnimator;

import com.calvetec.saver.base.widget.PowerScanView;
import com.calvetec.saver.controller.model.TaskInfo;
import com.huawei.jncell.jndcgj.R;

import java.util.List;
import java.util.Objects;

public final class ScanTextUpdater implements ValueAnimator.AnimatorUpdateListener {

	public final PowerScanView scanView;
	public final List tasks;

	public ScanTextUpdater(PowerScanView powerScanView, List list) {
		this.scanView = powerScanView;
		this.tasks = list;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animator) {
		PowerScanView scanView = this.scanView;
		List tasks = this.tasks;
		final int defaultValue = PowerScanView.DEFAULT_VALUE;
		Objects.requireNonNull(scanView);
		// the animated value is the index of the task currently shown
		int index = Integer.parseInt(animator.getAnimatedValue().toString());
		scanView.setContentDone(scanView.context.getString(R.string.hibernation) + ((TaskInfo) tasks.get(index)).getTitle());
		tasks.size();
	}
}
