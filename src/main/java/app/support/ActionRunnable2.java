/*
 * Runs one of many small deferred UI and housekeeping actions, picked by an integer id. Each
 * instance pairs an action id with a target object. run() switches on the id, casts the target to
 * the type that branch expects, and performs one short step on it, such as hiding a scan view,
 * clearing a lock pattern, showing an empty-album placeholder, cancelling a notification or
 * starting a result animation. Ids 7 through 28 have their own branches, and every other id falls
 * to the default branch. The fragment branches read the view binding again before each view access
 * and skip any step whose binding or view is null, so a fragment without a binding gets no view
 * changes.
 */
package app.support;

import ax.bx.cx.LockFragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.saver.base.AppIconSpiralViewDefault;
import com.calvetec.saver.base.widget.AntivirusScanView;
import com.calvetec.saver.base.widget.PowerScanView;
import com.calvetec.saver.controller.deepclean.utilts.DeepCleanView;
import com.calvetec.saver.controller.lock.activities.lock.ActGestureCreateLock;
import com.calvetec.saver.controller.lock.activities.lock.ActGestureSelfUnlockLock;
import com.calvetec.saver.controller.lock.activities.lock.ActGestureUnlockLock;
import com.calvetec.saver.controller.lock.activities.pwd.ActCreatePwdLock;
import com.calvetec.saver.controller.lock.widget.ViewLockPattern;
import com.calvetec.saver.controller.model.NotifyModel;
import com.calvetec.saver.databinding.AcitivityResultBinding;
import com.calvetec.saver.databinding.ActivitySecurityAppBinding;
import com.calvetec.saver.databinding.FragmentDetailFileImagesAlbumBinding;
import com.calvetec.saver.databinding.FragmentImagePrivateAlbumBinding;
import com.calvetec.saver.databinding.FragmentTabAlbumPrivateBinding;
import com.calvetec.saver.ui.ActBase;
import com.calvetec.saver.ui.ActExit;
import com.calvetec.saver.ui.app_permission.DangerousPermissionsActivity;
import com.calvetec.saver.ui.main.ActThankYou;
import com.calvetec.saver.ui.main.MainActivity;
import com.calvetec.saver.ui.smartCharger.ActScanSmartCharger;
import com.calvetec.saver.utils.customview.TextViewCustomBold;
import com.calvetec.saver.utils.widget.SingleTouchLayout;
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class holds no mutable state of its own, so run() can be invoked more than once and each
 * call repeats the same action on the same target; any state it changes lives in the target.
 */
public final class ActionRunnable2 implements Runnable {
    /**
     * Selects the branch in run(): values 7 to 28 map to specific target types, and every other
     * value, including negatives and anything above 28, reaches the default branch.
     */
    public final int actionId;
    /**
     * The concrete type must match what the chosen branch casts to; a mismatch is not detected at
     * construction and only throws ClassCastException when run() executes.
     */
    public final Object target;

    /**
     * The arguments come in target-then-id order, which is the reverse of the field declarations
     * above, so callers must pass the object first.
     */
    public ActionRunnable2(Object target, int action) {
        this.actionId = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 7: {
                AppIconSpiralViewDefault spiralView = (AppIconSpiralViewDefault) this.target;
                int i = AppIconSpiralViewDefault.STATE_NONE;
                Intrinsics.checkNotNullParameter(spiralView, "this$0");
                // Center the icon inside the frame
                spiralView.setTranslateXTo((spiralView.getWidthFrame() - spiralView.getWidthIcon()) / 2);
                // With a frame height of 300 and an icon height of 100, the Y target is (300 -
                // 100) / 2 = 100, which matches the X calculation above, so the icon sits in the
                // middle on both axes.
                spiralView.setTranslateYTo((spiralView.getHeightFrame() - spiralView.getHeightIcon()) / 2);
                return;
            }
            case 8: {
                // This branch does nothing beyond the null check and handing control to the
                // listener's onStop callback.
                LaunchCallback callback = (LaunchCallback) this.target;
                int i2 = SpiralCountdownTimer.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(callback, "$listener");
                callback.onStop();
                return;
            }
            case 9: {
                RelativeLayout powerScanView = (PowerScanView) this.target;
                // 8 is View.GONE, so the scan view also stops taking layout space instead of only
                // becoming invisible.
                powerScanView.setVisibility(8);
                return;
            }
            case 10:
                ((HomeAnimationListener) this.target).onFinished();
                return;
            case 11: {
                RelativeLayout deepCleanView = (DeepCleanView) this.target;
                // Like the power scan branch, this uses View.GONE, so the surrounding layout
                // reflows once the deep-clean view is removed from measurement.
                deepCleanView.setVisibility(8);
                return;
            }
            case 12: {
                ActGestureCreateLock createLock = (ActGestureCreateLock) this.target;
                int i9 = ActGestureCreateLock.NO_FLAG;
                Intrinsics.checkNotNullParameter(createLock, "this$0");
                // Each of the four lock-screen branches reads its activity's pattern view field
                // and clears the drawn pattern; a null view is skipped without error, and the
                // branch returns either way.
                ViewLockPattern lockPatternView = createLock.lockPatternView;
                if (lockPatternView != null) {
                    lockPatternView.clearPattern();
                    return;
                }
                return;
            }
            case 13: {
                ActGestureSelfUnlockLock selfUnlockLock = (ActGestureSelfUnlockLock) this.target;
                int i13 = ActGestureSelfUnlockLock.NO_FLAG;
                Intrinsics.checkNotNullParameter(selfUnlockLock, "this$0");
                // Same step as the create-lock branch, applied to the self-unlock activity's own
                // pattern view field.
                ViewLockPattern unlockPatternView = selfUnlockLock.unlockPatternView;
                if (unlockPatternView != null) {
                    unlockPatternView.clearPattern();
                    return;
                }
                return;
            }
            case 14: {
                ActGestureUnlockLock unlockLock = (ActGestureUnlockLock) this.target;
                Intrinsics.checkNotNullParameter(unlockLock, "this$0");
                // This branch reads the field named lockPatternView on the unlock activity and has
                // no unused constant read before it.
                ViewLockPattern lockPatternView = unlockLock.lockPatternView;
                if (lockPatternView != null) {
                    lockPatternView.clearPattern();
                    return;
                }
                return;
            }
            case 15: {
                ActCreatePwdLock createPwdLock = (ActCreatePwdLock) this.target;
                int i19 = ActCreatePwdLock.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(createPwdLock, "this$0");
                // The password-creation activity also exposes a pattern view, and it is cleared
                // the same way.
                ViewLockPattern lockPatternView = createPwdLock.lockPatternView;
                if (lockPatternView != null) {
                    lockPatternView.clearPattern();
                    return;
                }
                return;
            }
            case 16: {
                NotificationManager notificationManager = (NotificationManager) this.target;
                Intrinsics.checkNotNullParameter(notificationManager, "$mNotificationManager");
                try {
                    // Notification channels exist only from API 26, so deleting the channel is
                    // skipped on older devices while the cancel below still runs.
                    if (Build.VERSION.SDK_INT >= 26) {
                        notificationManager.deleteNotificationChannel("10101");
                    }
                    // Cancels the posted notification by its id even when channel deletion was
                    // skipped for the API level.
                    notificationManager.cancel(145);
                } catch (Exception exception2) {
                    ThrowableUtils.report(exception2);
                }
                return;
            }
            case 17: {
                UnaryFunction function = (UnaryFunction) this.target;
                // Casting null succeeds, so a null target is allowed here and simply means the
                // function is not invoked.
                if (function != null) {
                    function.invoke(Boolean.TRUE);
                    return;
                }
                return;
            }
            case 18: {
                DangerousPermissionsActivity dangerousPermissionsActivity = (DangerousPermissionsActivity) this.target;
                // The toolbar is fetched twice, and each lookup and each child view is
                // null-checked on its own, so the title can be recoloured even when the back icon
                // is missing, and the other way round.
                View viewT = dangerousPermissionsActivity.getTopToolbar();
                if (viewT != null) {
                    TextView textViewCustomBold = (TextViewCustomBold) viewT.findViewById(R.id.tv_toolbar);
                    if (textViewCustomBold != null) {
                        textViewCustomBold.setTextColor(ContextCompat.getColor(dangerousPermissionsActivity, R.color.color_blue_light));
                    }
                }
                View viewT2 = dangerousPermissionsActivity.getTopToolbar();
                if (viewT2 != null) {
                    ImageView imageView = (ImageView) viewT2.findViewById(R.id.im_back_toolbar);
                    if (imageView != null) {
                        imageView.setImageResource(R.drawable.ic_back_blue_light);
                        return;
                    }
                }
                return;
            }
            case 19: {
                CleanNotificationFragment cleanNotificationFragment = (CleanNotificationFragment) this.target;
                int i22 = CleanNotificationFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(cleanNotificationFragment, "this$0");
                // A bar notification is shown only when the notification cleaner is enabled. It uses the
                // first notification, with the list size as the count.
                if (PrefsHolder.getPrefs(null).getCleanNotificationEnabled()) {
                    // getOrNull returns null on an empty list, so an empty notification list shows
                    // nothing instead of throwing IndexOutOfBoundsException.
                    NotifyModel notifyModelL = (NotifyModel) CollectionsKt.getOrNull(cleanNotificationFragment.notifications, 0);
                    if (notifyModelL != null) {
                        NotificationUtil.getInstance().showSpamNotification(notifyModelL.getBarNotification(), cleanNotificationFragment.notifications.size());
                        return;
                    }
                    return;
                }
                return;
            }
            case 20: {
                LinearLayout emptyDataView = null;
                BaseBindingFragment baseBindingFragment = (PrivateAlbumFragment) this.target;
                Intrinsics.checkNotNullParameter(baseBindingFragment, "this$0");
                // The progress animation is cancelled before its view is hidden, so it does not
                // keep running on a view that is GONE.
                FragmentDetailFileImagesAlbumBinding fragmentDetailFileImagesAlbumBinding4 = (FragmentDetailFileImagesAlbumBinding) baseBindingFragment.binding;
                if (fragmentDetailFileImagesAlbumBinding4 != null) {
                    LottieAnimationView imageView3 = fragmentDetailFileImagesAlbumBinding4.actCompressImgGoogleProgress;
                    if (imageView3 != null) {
                        imageView3.cancelAnimation();
                    }
                }
                // The binding is read again before every step; if it is null, each step's null
                // check fails and the branch changes no views.
                FragmentDetailFileImagesAlbumBinding fragmentDetailFileImagesAlbumBinding5 = (FragmentDetailFileImagesAlbumBinding) baseBindingFragment.binding;
                ImageView imageView2;
                if (fragmentDetailFileImagesAlbumBinding5 != null) {
                    imageView2 = fragmentDetailFileImagesAlbumBinding5.actCompressImgGoogleProgress;
                } else {
                    imageView2 = null;
                }
                if (imageView2 != null) {
                    imageView2.setVisibility(8);
                }
                FragmentDetailFileImagesAlbumBinding frameBindingImage = (FragmentDetailFileImagesAlbumBinding) baseBindingFragment.binding;
                ViewGroup rcyFrame;
                if (frameBindingImage != null) {
                    rcyFrame = frameBindingImage.actDetailFileAlbumRcyFrame;
                } else {
                    rcyFrame = null;
                }
                if (rcyFrame != null) {
                    rcyFrame.setVisibility(8);
                }
                FragmentDetailFileImagesAlbumBinding fragmentDetailFileImagesAlbumBinding6 = (FragmentDetailFileImagesAlbumBinding) baseBindingFragment.binding;
                if (fragmentDetailFileImagesAlbumBinding6 != null) {
                    emptyDataView = fragmentDetailFileImagesAlbumBinding6.actDetailFileAlbumNotFileDataEmpty;
                }
                if (emptyDataView != null) {
                    // The branch ends with the progress and list areas hidden and the empty-data
                    // placeholder shown, since 0 is View.VISIBLE.
                    emptyDataView.setVisibility(0);
                    return;
                }
                return;
            }
            case 21: {
                Context thankYouActivity = (ActThankYou) this.target;
                Intrinsics.checkNotNullParameter(thankYouActivity, "this$0");
                // The explicit intent uses the activity itself as the context, and addFlags ORs
                // the fixed mask on the next line into whatever flags the intent already carries.
                Intent intent = new Intent(thankYouActivity, ActExit.class);
                intent.addFlags(276922368);
                thankYouActivity.startActivity(intent);
                return;
            }
            case 22: {
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // A new LockFragment is stored on every run, even when the preference below is
                // false and the fragment is never attached.
                mainActivity.sessionTracker = new LockFragment();
                SharedPreferences preferences = PrefsHolder.getPrefs(null).getPreferences();
                // The preference read is null-safe: missing SharedPreferences yields null, which
                // is not equal to TRUE, so the fragment is attached only when check_uninteraction
                // is stored as true.
                if (Intrinsics.areEqual(preferences != null
                        ? Boolean.valueOf(preferences.getBoolean("check_uninteraction", false)) : null,
                        Boolean.TRUE)) {
                    FragmentManager supportFragmentManager = ((androidx.fragment.app.FragmentActivity) mainActivity).getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        FragmentTransaction fragmentTransactionBeginTransaction = supportFragmentManager.beginTransaction();
                        if (fragmentTransactionBeginTransaction != null) {
                            Fragment sessionTracker = mainActivity.sessionTracker;
                            // The fragment is tagged with LockFragment's class name. A fresh
                            // instance is used only if sessionTracker has been cleared in the
                            // meantime.
                            FragmentTransaction fragmentTransactionReplace = fragmentTransactionBeginTransaction.replace(R.id.mainFrameLayoutContainer,
                                    sessionTracker == null ? new LockFragment() : sessionTracker, LockFragment.class.getName());
                            if (fragmentTransactionReplace != null) {
                                // commitAllowingStateLoss lets the replace go through even after
                                // the activity has saved its state, where commit() would throw;
                                // the cost is that the change can be lost if the activity is
                                // restored.
                                fragmentTransactionReplace.commitAllowingStateLoss();
                            }
                        }
                    }
                    return;
                }
                return;
            }
            case 23: {
                BaseBindingFragment baseBindingFragment2 = (PrivateAlbumFragment2) this.target;
                Intrinsics.checkNotNullParameter(baseBindingFragment2, "this$0");
                // This branch hides the progress animation and shows the empty-file layout; unlike
                // the detail-album branch, it cancels no animation and hides no list view.
                FragmentTabAlbumPrivateBinding fragmentTabAlbumPrivateBinding = (FragmentTabAlbumPrivateBinding) baseBindingFragment2.binding;
                ImageView roundedImageView3;
                if (fragmentTabAlbumPrivateBinding != null) {
                    roundedImageView3 = fragmentTabAlbumPrivateBinding.googleProgressAnimation;
                } else {
                    roundedImageView3 = null;
                }
                if (roundedImageView3 != null) {
                    roundedImageView3.setVisibility(8);
                }
                FragmentTabAlbumPrivateBinding fragmentTabAlbumPrivateBinding2 = (FragmentTabAlbumPrivateBinding) baseBindingFragment2.binding;
                LinearLayout linearLayout4;
                if (fragmentTabAlbumPrivateBinding2 != null) {
                    linearLayout4 = fragmentTabAlbumPrivateBinding2.notFileEmptyLayout;
                } else {
                    linearLayout4 = null;
                }
                if (linearLayout4 != null) {
                    linearLayout4.setVisibility(0);
                }
                return;
            }
            case 24: {
                PrivateAlbumFragment7 baseBindingFragment4 = (PrivateAlbumFragment7) this.target;
                // This branch has no Kotlin null check on the target, so a null target fails with
                // NullPointerException at this field read. It runs the same three view steps as
                // the detail-album branch, without cancelling an animation.
                FragmentImagePrivateAlbumBinding fragmentImagePrivateAlbumBinding = (FragmentImagePrivateAlbumBinding) baseBindingFragment4.binding;
                ImageView roundedImageView;
                if (fragmentImagePrivateAlbumBinding != null) {
                    roundedImageView = fragmentImagePrivateAlbumBinding.actTabImageGoogleProgress;
                } else {
                    roundedImageView = null;
                }
                if (roundedImageView != null) {
                    roundedImageView.setVisibility(8);
                }
                FragmentImagePrivateAlbumBinding fragmentImagePrivateAlbumBinding2 = (FragmentImagePrivateAlbumBinding) baseBindingFragment4.binding;
                ViewGroup recyclerView3;
                if (fragmentImagePrivateAlbumBinding2 != null) {
                    recyclerView3 = fragmentImagePrivateAlbumBinding2.actImageAlbumPrivateRcv;
                } else {
                    recyclerView3 = null;
                }
                if (recyclerView3 != null) {
                    recyclerView3.setVisibility(8);
                }
                FragmentImagePrivateAlbumBinding fragmentImagePrivateAlbumBinding3 = (FragmentImagePrivateAlbumBinding) baseBindingFragment4.binding;
                LinearLayout linearLayout3;
                if (fragmentImagePrivateAlbumBinding3 != null) {
                    linearLayout3 = fragmentImagePrivateAlbumBinding3.actTabImageNotFileEmpty;
                } else {
                    linearLayout3 = null;
                }
                // The early return when the empty layout is absent skips nothing else, because
                // showing it is the last step.
                if (linearLayout3 == null) {
                    return;
                }
                linearLayout3.setVisibility(0);
                return;
            }
            case 25: {
                BaseBindingFragment baseBindingFragment5 = (PrivateHostB) this.target;
                Intrinsics.checkNotNullParameter(baseBindingFragment5, "this$0");
                // This branch only hides the list and shows the empty layout; the progress view in
                // the same binding type is left as it is.
                FragmentImagePrivateAlbumBinding fragmentImagePrivateAlbumBinding4 = (FragmentImagePrivateAlbumBinding) baseBindingFragment5.binding;
                ViewGroup recyclerView5;
                if (fragmentImagePrivateAlbumBinding4 != null) {
                    recyclerView5 = fragmentImagePrivateAlbumBinding4.actImageAlbumPrivateRcv;
                } else {
                    recyclerView5 = null;
                }
                if (recyclerView5 != null) {
                    recyclerView5.setVisibility(8);
                }
                FragmentImagePrivateAlbumBinding fragmentImagePrivateAlbumBinding5 = (FragmentImagePrivateAlbumBinding) baseBindingFragment5.binding;
                LinearLayout linearLayout2;
                if (fragmentImagePrivateAlbumBinding5 != null) {
                    linearLayout2 = fragmentImagePrivateAlbumBinding5.actTabImageNotFileEmpty;
                } else {
                    linearLayout2 = null;
                }
                if (linearLayout2 == null) {
                    return;
                }
                linearLayout2.setVisibility(0);
                return;
            }
            case 26: {
                ResultFragment baseBindingFragment6 = (ResultFragment) this.target;
                Intrinsics.checkNotNullParameter(baseBindingFragment6, "this$0");
                AcitivityResultBinding acitivityResultBinding = (AcitivityResultBinding) baseBindingFragment6.binding;
                // The whole animation is set up only when the binding and its imvOptimized view
                // exist; otherwise the branch returns without animating anything.
                if (acitivityResultBinding != null && acitivityResultBinding.imvOptimized != null) {
                    // Each location array starts at {0, 0}, so a missing view leaves its
                    // coordinates at zero in the offsets computed below instead of failing.
                    int[] iArr = {0, 0};
                    ImageView imageView = acitivityResultBinding.animateDone;
                    if (imageView != null) {
                        // getLocationInWindow fills [x, y] in window pixels; animateDone's
                        // position is the destination that imvOptimized moves toward.
                        imageView.getLocationInWindow(iArr);
                    }
                    Integer numW1 = ArraysKt.getOrNull(iArr, 0);
                    float intValue = numW1 != null ? numW1.intValue() : 0.0f;
                    Integer numW = ArraysKt.getOrNull(iArr, 1);
                    float intValue2 = numW != null ? numW.intValue() : 0.0f;
                    int[] iArr2 = {0, 0};
                    AcitivityResultBinding acitivityResultBinding3 = (AcitivityResultBinding) baseBindingFragment6.binding;
                    if (acitivityResultBinding3 != null) {
                        ImageView imageView4 = acitivityResultBinding3.imvOptimized;
                        if (imageView4 != null) {
                            imageView4.getLocationInWindow(iArr2);
                        }
                    }
                    Integer numW9 = ArraysKt.getOrNull(iArr2, 0);
                    float intValue3 = numW9 != null ? numW9.intValue() : 0.0f;
                    Integer numW2 = ArraysKt.getOrNull(iArr2, 1);
                    float intValue4 = numW2 != null ? numW2.intValue() : 0.0f;
                    // The y positions of secondDescriptionText and textAfterLayout give the
                    // vertical distance the description text moves up; their x values are not
                    // used.
                    int[] iArr3 = {0, 0};
                    AcitivityResultBinding acitivityResultBinding4 = (AcitivityResultBinding) baseBindingFragment6.binding;
                    if (acitivityResultBinding4 != null) {
                        TextView textView2 = acitivityResultBinding4.secondDescriptionText;
                        if (textView2 != null) {
                            textView2.getLocationInWindow(iArr3);
                        }
                    }
                    Integer numW3 = ArraysKt.getOrNull(iArr3, 0);
                    if (numW3 != null) {
                        numW3.intValue();
                    }
                    Integer numW4 = ArraysKt.getOrNull(iArr3, 1);
                    float intValue5 = numW4 != null ? numW4.intValue() : 0.0f;
                    int[] iArr4 = {0, 0};
                    AcitivityResultBinding acitivityResultBinding5 = (AcitivityResultBinding) baseBindingFragment6.binding;
                    if (acitivityResultBinding5 != null) {
                        ViewGroup viewGroup3 = acitivityResultBinding5.textAfterLayout;
                        if (viewGroup3 != null) {
                            viewGroup3.getLocationInWindow(iArr4);
                        }
                    }
                    Integer numW5 = ArraysKt.getOrNull(iArr4, 0);
                    if (numW5 != null) {
                        numW5.intValue();
                    }
                    Integer numW6 = ArraysKt.getOrNull(iArr4, 1);
                    float intValue6 = numW6 != null ? numW6.intValue() : 0.0f;
                    Integer numW7 = ArraysKt.getOrNull(new int[]{0, 0}, 0);
                    if (numW7 != null) {
                        numW7.intValue();
                    }
                    AcitivityResultBinding translateXBinding = (AcitivityResultBinding) baseBindingFragment6.binding;
                    // X offset = animateDone x - dpToPx(32) - imvOptimized x. Example: animateDone
                    // at x=400, imvOptimized at x=100 and dpToPx(32) returning 64 gives 400 - 64 -
                    // 100 = 236 pixels to the right.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(translateXBinding != null ? translateXBinding.imvOptimized : null, View.TRANSLATION_X, 0.0f, (intValue - baseBindingFragment6.dpToPx(32)) - intValue3);
                    AcitivityResultBinding acitivityResultBinding6 = (AcitivityResultBinding) baseBindingFragment6.binding;
                    // The same formula on y; combined with the 0.5 scale below, imvOptimized
                    // slides toward animateDone while shrinking to half its size.
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(acitivityResultBinding6 != null ? acitivityResultBinding6.imvOptimized : null, View.TRANSLATION_Y, 0.0f, (intValue2 - baseBindingFragment6.dpToPx(32)) - intValue4);
                    AcitivityResultBinding scaleOptimizedImage = (AcitivityResultBinding) baseBindingFragment6.binding;
                    ObjectAnimator animator3 = ObjectAnimator.ofFloat(scaleOptimizedImage != null ? scaleOptimizedImage.imvOptimized : null, View.SCALE_X, 1.0f, 0.5f);
                    AcitivityResultBinding scaleDone2 = (AcitivityResultBinding) baseBindingFragment6.binding;
                    ObjectAnimator animator4 = ObjectAnimator.ofFloat(scaleDone2 != null ? scaleDone2.imvOptimized : null, View.SCALE_Y, 1.0f, 0.5f);
                    AcitivityResultBinding fadeInImageDone = (AcitivityResultBinding) baseBindingFragment6.binding;
                    // The description text scales to 0.7 on both axes while it moves, through this
                    // animator and the next.
                    ObjectAnimator animator5 = ObjectAnimator.ofFloat(fadeInImageDone != null ? fadeInImageDone.secondDescriptionText : null, View.SCALE_X, 1.0f, 0.7f);
                    AcitivityResultBinding acitivityResultBinding7 = (AcitivityResultBinding) baseBindingFragment6.binding;
                    ObjectAnimator animator6 = ObjectAnimator.ofFloat(acitivityResultBinding7 != null ? acitivityResultBinding7.secondDescriptionText : null, View.SCALE_Y, 1.0f, 0.7f);
                    AcitivityResultBinding fadeInImageFlex = (AcitivityResultBinding) baseBindingFragment6.binding;
                    // Moves the description from 1.0 to -(its y - textAfterLayout y). Example:
                    // description at y=900 and textAfterLayout at y=600 gives -300, which is 300
                    // pixels upward.
                    ObjectAnimator animator7 = ObjectAnimator.ofFloat(fadeInImageFlex != null ? fadeInImageFlex.secondDescriptionText : null, View.TRANSLATION_Y, 1.0f, -(intValue5 - intValue6));
                    AnimatorSet animatorSet = new AnimatorSet();
                    // All seven animators run in parallel, and the set's setDuration applies 1000
                    // ms to every child animation, overriding their own durations.
                    animatorSet.playTogether(animator, animator2, animator3, animator4, animator5, animator6, animator7);
                    animatorSet.setDuration(1000L);
                    // SwitchAnimatorListener with mode 3 receives the set's lifecycle callbacks;
                    // it is added before start(), so the start event is delivered to it too.
                    animatorSet.addListener(new SwitchAnimatorListener(baseBindingFragment6, 3));
                    animatorSet.start();
                    return;
                }
                return;
            }
            case 27: {
                SecurityFragment baseBindingFragment7 = (SecurityFragment) this.target;
                Intrinsics.checkNotNullParameter(baseBindingFragment7, "this$0");
                // Section visibility is refreshed first. The counts then come from the static
                // ignoredPackages and pendingPackages lists, which are reached through the class
                // rather than this instance.
                baseBindingFragment7.updateSectionVisibility();
                ActivitySecurityAppBinding activitySecurityAppBinding = (ActivitySecurityAppBinding) baseBindingFragment7.binding;
                TextView textView4;
                if (activitySecurityAppBinding != null) {
                    textView4 = activitySecurityAppBinding.tvNumberVirus;
                } else {
                    textView4 = null;
                }
                if (textView4 != null) {
                    textView4.setText(String.valueOf(((ArrayList) SecurityFragment.ignoredPackages).size()));
                }
                ActivitySecurityAppBinding activitySecurityAppBinding2 = (ActivitySecurityAppBinding) baseBindingFragment7.binding;
                TextView textView3;
                if (activitySecurityAppBinding2 != null) {
                    textView3 = activitySecurityAppBinding2.tvNumberDangerous;
                } else {
                    textView3 = null;
                }
                if (textView3 != null) {
                    textView3.setText(String.valueOf(((ArrayList) SecurityFragment.pendingPackages).size()));
                }
                int ignoredCount = ((ArrayList) SecurityFragment.ignoredPackages).size();
                // riskCount is the sum of both lists: 2 ignored plus 3 pending gives 5. Only a
                // total of 0 takes the completion path further down.
                baseBindingFragment7.riskCount = ((ArrayList) SecurityFragment.pendingPackages).size() + ignoredCount;
                // The red header colour is applied before the counts are checked, whatever
                // riskCount turns out to be.
                baseBindingFragment7.setBackgroundColorRes(R.color.text_color_red_header);
                // With no ignored packages the risk-app card is hidden and the total shows
                // countEnabledItems() - 1; otherwise the card is shown and the total is
                // countEnabledItems() as returned.
                if (((ArrayList) SecurityFragment.ignoredPackages).size() == 0) {
                    ActivitySecurityAppBinding activitySecurityAppBinding3 = (ActivitySecurityAppBinding) baseBindingFragment7.binding;
                    FrameLayout frameLayout2;
                    if (activitySecurityAppBinding3 != null) {
                        frameLayout2 = activitySecurityAppBinding3.securityRiskApp;
                    } else {
                        frameLayout2 = null;
                    }
                    if (frameLayout2 != null) {
                        frameLayout2.setVisibility(8);
                    }
                    ActivitySecurityAppBinding securityAppBinding = (ActivitySecurityAppBinding) baseBindingFragment7.binding;
                    TextView textView6;
                    if (securityAppBinding != null) {
                        textView6 = securityAppBinding.tvTotalThreats;
                    } else {
                        textView6 = null;
                    }
                    if (textView6 != null) {
                        textView6.setText(String.valueOf(baseBindingFragment7.countEnabledItems() - 1));
                    }
                } else {
                    ActivitySecurityAppBinding frameRiskCard = (ActivitySecurityAppBinding) baseBindingFragment7.binding;
                    FrameLayout frameLayout;
                    if (frameRiskCard != null) {
                        frameLayout = frameRiskCard.securityRiskApp;
                    } else {
                        frameLayout = null;
                    }
                    if (frameLayout != null) {
                        frameLayout.setVisibility(0);
                    }
                    ActivitySecurityAppBinding securityAppBinding2 = (ActivitySecurityAppBinding) baseBindingFragment7.binding;
                    TextView textView5;
                    if (securityAppBinding2 != null) {
                        textView5 = securityAppBinding2.tvTotalThreats;
                    } else {
                        textView5 = null;
                    }
                    if (textView5 != null) {
                        textView5.setText(String.valueOf(baseBindingFragment7.countEnabledItems()));
                    }
                }
                Integer num = baseBindingFragment7.riskCount;
                // riskCount is an Integer, so the null check guards the unboxing. At 0, the result
                // is handed to a CommonAdsAction callback that carries the text "0" and is set
                // before showAd is called. The ad for result_security is requested only while the
                // fragment has an activity, and the fragment is then popped.
                if (num != null && num.intValue() == 0) {
                    String countText = String.valueOf(baseBindingFragment7.riskCount);
                    AdsManager.Companion admPlugin = AdsManager.Companion;
                    admPlugin.getInstance().pendingAction = new CommonAdsAction(new ResultActionCallback(baseBindingFragment7, countText, 2));
                    FragmentActivity activity = baseBindingFragment7.getActivity();
                    if (activity != null) {
                        admPlugin.getInstance().showAd(activity, "", "result_security");
                    }
                    baseBindingFragment7.popSafely();
                }
                ActivitySecurityAppBinding activitySecurityAppBinding4 = (ActivitySecurityAppBinding) baseBindingFragment7.binding;
                if (activitySecurityAppBinding4 != null) {
                    AntivirusScanView antivirusScanView = activitySecurityAppBinding4.antivirusScanView;
                    if (antivirusScanView != null) {
                        // The scan view fade-out over 1000 ms runs whether or not the zero-risk
                        // path above was taken.
                        YoYo.with(Techniques.FadeOut).duration(1000L).playOn(antivirusScanView);
                    }
                }
                return;
            }
            case 28: {
                int i68 = ActScanSmartCharger.DEFAULT_ZERO;
                ActScanSmartCharger actScanSmartCharger = (ActScanSmartCharger) this.target;
                Intrinsics.checkNotNullParameter(actScanSmartCharger, "this$0");
                // findCachedView may return null. Showing the result and hiding the scan are
                // each skipped on their own when their view is absent.
                RelativeLayout relativeLayout3 = (RelativeLayout) actScanSmartCharger.findCachedView(R.id.scanSmartCharge_viewResult);
                // 0 is View.VISIBLE and 8 is View.GONE, so the result view is shown before the
                // scan view is removed from layout.
                if (relativeLayout3 != null) {
                    relativeLayout3.setVisibility(0);
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) actScanSmartCharger.findCachedView(R.id.scanSmartCharge_viewScan);
                if (constraintLayout != null) {
                    constraintLayout.setVisibility(8);
                    return;
                }
                return;
            }
            default: {
                // Reached for every action id not listed above, so an unexpected id paired with a
                // target that is not a SingleTouchLayout throws ClassCastException here.
                SingleTouchLayout singleTouchLayout = (SingleTouchLayout) this.target;
                int i3 = SingleTouchLayout.TOUCH_STATE_IDLE;
                Intrinsics.checkNotNullParameter(singleTouchLayout, "this$0");
                // Clearing tapPending is the only effect of this branch; the layout's views are
                // not touched.
                singleTouchLayout.tapPending = false;
                return;
            }
        }
    }
}
