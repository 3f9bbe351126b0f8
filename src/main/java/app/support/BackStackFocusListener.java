/*
 * On each back-stack change, searches the activity's fragments from the last in the list to the
 * first for a BaseScreenFragment whose focusKeyEnabled flag is set, and asks that fragment's
 * focusView to take focus. Both target and kind are fixed at construction. The switch has only a
 * default branch, so every kind value runs the same code.
 */
package app.support;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.calvetec.saver.ui.main.MainActivity;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands focus back on a MainActivity back-stack change; any other target type fails the cast.
 */
public final class BackStackFocusListener implements FragmentManager.OnBackStackChangedListener {
   public final int kind;
   public final Object target;

   public BackStackFocusListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onBackStackChanged() {
      switch (kind) {
         default:
            MainActivity activity = (MainActivity)target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment topFragment = null;
            List<Fragment> fragments = null;
            // With no manager the fragment list stays null, the search is skipped and the method
            // returns without changing focus.
            if (fragmentManager != null) {
               fragments = fragmentManager.getFragments();
            }

            // Find the topmost fragment that takes focus back
            if (fragments != null) {
               // Starting the iterator at size() lets previous() walk from the end of the list
               // toward the start, so the first match is the last qualifying fragment in the list.
               ListIterator<Fragment> iterator = fragments.listIterator(fragments.size());

               while (true) {
                  if (iterator.hasPrevious()) {
                     Fragment candidate = iterator.previous();
                     if (candidate instanceof BaseScreenFragment && ((BaseScreenFragment)candidate).focusKeyEnabled) {
                        topFragment = candidate;
                        break;
                     } else {
                        continue;
                     }
                  } else {
                     // The list ran out with no match, so the method returns below and focus stays
                     // where it is.
                     topFragment = null;
                     break;
                  }
               }
            }

            BaseScreenFragment focusFragment = null;
            if (topFragment instanceof BaseScreenFragment) {
               focusFragment = (BaseScreenFragment)topFragment;
            }

            if (focusFragment == null) {
               return;
            }

            View focusView = focusFragment.focusView;
            // A null focusView also leaves focus unchanged.
            if (focusView != null) {
               focusView.requestFocus();
            }
            break;
      }
   }
}
