/*
 * Handler callback whose mode chooses between two message sets. In mode 0, only what 1 is handled,
 * and it recycles the BitmapResource in obj. In any other mode, obj carries a bottom bar: what 0
 * attaches and shows it, and what 1 hides it with an animation or hides it at once. The method
 * returns true for handled messages and false for unknown what values, which lets the Handler fall
 * back to its own handleMessage.
 */
package app.support;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar$Behavior;

import java.util.Objects;

public class SnackbarMessageHandler
      implements Handler.Callback {
        public final int mode;
	public SnackbarMessageHandler(int mode) {
	      this.mode = mode;
	}

   @Override
   public boolean handleMessage(Message message) {
   	int mode = this.mode;
   	int duration;
   	switch (mode) {
   		case 0:
		   	switch (message.what) {
			      case 1:
			         ((BitmapResource)message.obj).recycle();
			         break;
			      default:
			         return false;
			   }
			   break;
   		default:
   	 switch (message.what) {
	      case 0:
	         AnimationHost baseTransientBottomBar = (AnimationHost)message.obj;
	         // The bar is attached only when it has no parent; a bar that already has one goes
	         // straight to showing.
	         if (baseTransientBottomBar.view.getParent() == null) {
	            ViewGroup.LayoutParams lp = baseTransientBottomBar.view.getLayoutParams();
	            // Under a CoordinatorLayout the bar gets a swipe-dismiss behavior wired to its
	            // dismiss callback, and insetEdge 80, which is Gravity.BOTTOM.
	            if (lp instanceof CoordinatorLayout.LayoutParams) {
	               CoordinatorLayout.LayoutParams clp = (CoordinatorLayout.LayoutParams)lp;
		              BaseTransientBottomBar$Behavior behavior = new BaseTransientBottomBar$Behavior();
			            DismissDelegate swipeDismissBehavior = behavior.a;
			            Objects.requireNonNull(swipeDismissBehavior);
			            swipeDismissBehavior.callback = baseTransientBottomBar.dismissCallback;
			            behavior.a_4 = new DismissListener(baseTransientBottomBar);
			            clp.setBehavior(behavior);
		              clp.insetEdge = 80;
	            }

	            BarLayout barView = baseTransientBottomBar.view;
	            ViewGroup targetParent = baseTransientBottomBar.targetParent;
	            // addingToParent is true only while addView runs.
	            barView.addingToParent = true;
	            targetParent.addView(barView);
	            barView.addingToParent = false;
	            baseTransientBottomBar.onViewAdded();
	            // 4 is View.INVISIBLE, so the bar is attached hidden.
	            baseTransientBottomBar.view.setVisibility(4);
	         }

	         // A bar that is not yet laid out sets showPending instead of calling showView now.
	         if (ViewCompat.isLaidOut(baseTransientBottomBar.view)) {
	            baseTransientBottomBar.showView();
	         } else {
	            baseTransientBottomBar.showPending = true;
	         }
	         break;
	      case 1:
	         AnimationHost bar = (AnimationHost)message.obj;
	         duration = message.arg1;
	         // The bar animates only when animation is allowed and the view is visible (0 is
	         // View.VISIBLE); otherwise onViewHidden runs at once with arg1.
	         if (bar.canAnimate() && bar.view.getVisibility() == 0) {
	            ValueAnimator animator;
	            // Animation mode 1 animates a float from 1 to 0 over 75 ms; other modes slide from
	            // 0 to getSlideDistance over 250 ms. Both pass arg1 and a variant number to
	            // ViewAnimationListener.
	            if (bar.view.getAnimationMode() == 1) {
	               animator = ValueAnimator.ofFloat(new float[]{(float)1, (float)0});
	               animator.setInterpolator(MathUtils3.FADE_INTERPOLATOR);
	               animator.addUpdateListener(new ViewAnimUpdateListener(bar, (int)0));
	               animator.setDuration((long)75);
	               animator.addListener(new ViewAnimationListener(bar, duration, (int)0));
	               animator.start();
	            } else {
	               animator = new ValueAnimator();
	               animator.setIntValues(new int[]{0, bar.getSlideDistance()});
	               animator.setInterpolator(MathUtils3.SLIDE_INTERPOLATOR);
	               animator.setDuration(250L);
	               animator.addListener(new ViewAnimationListener(bar, duration, (int)1));
	               animator.addUpdateListener(new TranslationAnimatorListener(bar));
	               animator.start();
	            }
	         } else {
	            bar.onViewHidden(duration);
	         }
	         break;
	      default:
	         return false;
	   }
	   break;
     }
   	return true;
   }
}
