package app.support;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * RateDialog class
 * <p>
 * This class extends the DialogFragment class and is responsible for displaying a dialog window for user ratings.
 */
public final class RateDialog extends DialogFragment {

  public UnaryFunction viewModel;
  /**
   * Cleared in onDestroyView.
   */
  public Map<Integer, View> views = new LinkedHashMap();

  /**
   * Creates the app rating dialog.
   * This method inflates the rating layout and attaches the click handler of the submit button.
   *
   * @param savedInstanceState The saved state of the fragment.
   */
  @NonNull
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    final androidx.appcompat.app.AlertDialog.Builder dialogBuilder = (new AlertDialog.Builder(
        this.requireContext()));
    // Inflated with a null parent because the dialog, not a container view, hosts the layout.
    final View mView = LayoutInflater.from(this.getContext())
        .inflate(R.layout.dialog_rate_app, null);
    dialogBuilder.setView(mView);
    Intrinsics.checkNotNullExpressionValue(mView, "mView");
    final TextView btnSubmit = (TextView) mView.findViewById(R.id.dialogRate_tv_submit);
    // If the layout has no submit button, no click handler is attached.
    if (btnSubmit != null) {

      btnSubmit.setOnClickListener(new ClickDispatcher(this, mView, 2));
    }
    AlertDialog dialogRate = dialogBuilder.create();
    Intrinsics.checkNotNullExpressionValue(dialogRate, "dialogBuilder.create()");
    return dialogRate;
  }

  @Nullable
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    Dialog dialog = this.getDialog();
    // The dialog or its window may be null here, so each step is checked and the animation is set
    // only when a window exists.
    android.view.WindowManager.LayoutParams attributes = null;
    Window window;
    if (dialog != null) {
      window = dialog.getWindow();
    } else {
      window = null;
    }

    if (window != null) {
      attributes = window.getAttributes();
    }

    if (attributes != null) {
      // Sets the window's enter and exit animations.
      attributes.windowAnimations = R.style.DialogAnimation;
    }

    return super.onCreateView(inflater, container, savedInstanceState);
  }

  /**
   * Clears the views when the view is destroyed.
   */
  public void onDestroyView() {
    super.onDestroyView();
    this.views.clear();
  }

  /**
   * Sets window attributes and behavior when the fragment starts.
   * This method makes the dialog cancelable, also on outside touches, and shows it at the bottom
   * of the screen at full width.
   */
  public void onStart() {
    super.onStart();
    Dialog dialog = this.getDialog();
    if (dialog != null) {
      Window dialogWindow = dialog.getWindow();
      android.view.WindowManager.LayoutParams params =
          dialogWindow != null ? dialogWindow.getAttributes() : null;
      if (dialogWindow != null) {
        // Writes the attributes read just above back to the window so their changes, such as
        // windowAnimations, take effect.
        dialogWindow.setAttributes(params);
      }

      dialog.setCancelable(true);
      if (dialogWindow != null) {
        // 80 is Gravity.BOTTOM, placing the dialog at the bottom of the screen.
        dialogWindow.setGravity(80);
      }

      dialog.setCanceledOnTouchOutside(true);
      if (dialogWindow != null) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitting the content.
        dialogWindow.setLayout(-1, -2);
      }

      if (dialogWindow != null) {
        StringFormatter.setWindowBackgroundColor(0,
            dialogWindow);
      }
    }
  }

  public void show(@NonNull FragmentManager manager,
      @Nullable final String tag) {
    Intrinsics.checkNotNullParameter(manager, "manager");
    // The tag argument is ignored; the class name is always used, so calling show while this
    // dialog is already added does nothing.
    final String tagNew = RateDialog.class.getSimpleName();
    final Fragment fragment = manager.findFragmentByTag(tagNew);
    if (fragment == null) {
      super.show(manager, tagNew);
    }
  }

  public static final AppUtils2 ANALYTICS = new AppUtils2();
}
