package app.support;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.saver.controller.deepclean.model.DuplicateOb;
import com.calvetec.saver.controller.deepclean.model.GroupItemFile;
import com.calvetec.saver.controller.deepclean.utilts.DeepCleanView;
import com.calvetec.saver.databinding.ActivityDuplicateBinding;
import com.calvetec.saver.databinding.LayoutToolbarBinding;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.huawei.jncell.jndcgj.R;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// One class for several actions of the duplicate screen; "action" picks which one runs.
public final class CleanDuplicatesAction extends Lambda implements Function0 {
   public final int action;
   /**
    * This is the fragment whose fields and views every branch reads and changes. Each branch
    * reaches its state only through this reference.
    */
   public final DuplicateFragment host;

   public CleanDuplicatesAction(DuplicateFragment host, int action) {
      // Passing 0 to Lambda declares an arity of zero, which matches Function0's no-argument
      // invoke.
      super(0);
      this.action = action;
      this.host = host;
   }

   @Override
   public Object invoke() {
      // Every case hands off to invokeVoid and returns Unit.INSTANCE, so the returned value
      // carries no information. Which work is done is decided by the second switch on action
      // inside invokeVoid.
      switch (this.action) {
      case 0:
         this.invokeVoid();
         return Unit.INSTANCE;
      case 1:
         this.invokeVoid();
         return Unit.INSTANCE;
      default:
         this.invokeVoid();
         return Unit.INSTANCE;
      }
   }

   public final void invokeVoid() {
      switch (this.action) {
      case 0: {
         DuplicateFragment fragment = this.host;
         // The fragment's lastUpdate value is passed as the cleaned total to the result screen.
         long totalCleaned = fragment.lastUpdate;
         Bundle bundle = new Bundle();
         // Both values go in with putSerializable under the keys written here, including
         // "toltal_cleaned", so the result screen must read them back with exactly these
         // spellings.
         bundle.putSerializable("type screen", 1);
         bundle.putSerializable("toltal_cleaned", totalCleaned);
         Fragment resultFragment = new ResultDeepCleanFragment();
         resultFragment.setArguments(bundle);
         fragment.showScreen(resultFragment, ResultDeepCleanFragment.class.getName());
         return;
      }
      case 1: {
         // The event is logged before any check on the selection, so it is recorded even when
         // nothing ends up deleted.
         Analytics.tertiaryInstance.trackAllApp(this.host.getContext(), TrackingEventName.DEEPCLEAN, new Pair("action_type", "action"),
               new Pair("action_name", "clear_file"));
         DuplicateFragment fragment = this.host;
         // The binding is read again and null-checked before each view change. If it is null, all
         // restyling is skipped, but the deletions below still run.
         ActivityDuplicateBinding binding = (ActivityDuplicateBinding) fragment.binding;
         LinearLayout contentLayout = null;
         LayoutToolbarBinding toolbar;
         TextView title;
         if (binding != null && (toolbar = binding.toolbar) != null) {
            title = toolbar.tvToolbar;
         } else {
            title = null;
         }
         if (title != null) {
            title.setText(fragment.getResourceString(R.string.deep_title));
         }

         binding = (ActivityDuplicateBinding) fragment.binding;
         if (binding != null) {
            LayoutToolbarBinding titleToolbar = binding.toolbar;
            if (titleToolbar != null) {
               TextView titleView = titleToolbar.tvToolbar;
               if (titleView != null) {
                  titleView.setTextColor(fragment.resolveColor(com.huawei.jncell.jndcgj.R.color.white));
               }
            }
         }

         binding = (ActivityDuplicateBinding) fragment.binding;
         if (binding != null) {
            LayoutToolbarBinding backToolbar = binding.toolbar;
            if (backToolbar != null) {
               ImageView backButton = backToolbar.imBackToolbar;
               if (backButton != null) {
                  backButton.setImageResource(R.drawable.ic_arrow_back_white);
               }
            }
         }

         binding = (ActivityDuplicateBinding) fragment.binding;
         if (binding != null) {
            LayoutToolbarBinding headerToolbar = binding.toolbar;
            if (headerToolbar != null) {
               ViewGroup toolbarRoot = headerToolbar.rootLayout;
               if (toolbarRoot != null) {
                  // The toolbar root and linearLayout2 both get color_blue_header, so the header
                  // and the content behind it show the same colour.
                  toolbarRoot.setBackgroundColor(fragment.resolveColor(R.color.color_blue_header));
               }
            }
         }

         binding = (ActivityDuplicateBinding) fragment.binding;
         if (binding != null) {
            LinearLayout rootLayout = binding.linearLayout2;
            if (rootLayout != null) {
               rootLayout.setBackgroundColor(fragment.resolveColor(R.color.color_blue_header));
            }
         }

         // Each entry pairs a group with one of its ticked files: the file leaves the selection,
         // is deleted on disk, and is then removed from the group whose title matches.
         if (fragment.groupsByDate.size() > 0) {
            // Ticked files are gathered first and deleted afterwards, so no group's item list is
            // changed while the nested loops above are still iterating over it. For example, a
            // group A with ticked files x and y yields the entries (A, x) and (A, y).
            ArrayList<Map.Entry> tickedFiles = new ArrayList<>();
            for (GroupItemFile tickedGroup : (Set<GroupItemFile>) fragment.groupsByDate.keySet()) {
               for (DuplicateOb file : tickedGroup.getItems()) {
                  if (file.getCheckImage()) {
                     tickedFiles.add(new AbstractMap.SimpleEntry(tickedGroup, file));
                  }
               }
            }
            for (Map.Entry entry : tickedFiles) {
               GroupItemFile group = (GroupItemFile) entry.getKey();
               DuplicateOb item = (DuplicateOb) entry.getValue();
               // selectedFiles is keyed by File, so a new File built from the same path is needed
               // to find and remove the entry.
               fragment.selectedFiles.remove(new File(item.getPath()));
               Uri uri = Uri.fromFile(new File(item.getPath()));
               fragment.deleteFileAt(uri);
               // The size is taken once, so the i < groupItems.size() test on the next line keeps
               // get(i) in range if a group is removed during the loop. For example, with a size
               // of 3, if the group at index 1 is emptied and removed, the list shrinks to 2 and i
               // = 2 is skipped.
               int size = fragment.groupItems.size();

               for (int i = 0; i < size; i++) {
                  // Groups are matched by title rather than by identity, so every group in
                  // groupItems whose title matches loses the file.
                  if (i < fragment.groupItems.size() && PermissionUtils.textEquals(((GroupItemFile) fragment.groupItems.get(i)).getTitle(),
                        group != null ? group.getTitle() : null, false, 2)) {
                     ((GroupItemFile) fragment.groupItems.get(i)).getItems().remove(item);
                     // keep the adapter's child lists in step with the removed file
                     if (group != null) {
                        DeepCleanGroupController adapter = fragment.groupAdapter;
                        if (adapter != null) {
                           // groupByKey gives the key under which adapter.groupItems holds this
                           // group's child list. The file is removed there as well, so the adapter
                           // matches the fragment's data.
                           Object children = adapter.groupItems.get(adapter.groupByKey.get(group));
                           ((ArrayList) children).remove(item);
                        }
                     }
                     // Once a group has no files left, it is dropped from the fragment's list and
                     // from both adapter maps. Removing the list entry and the key together leaves
                     // no stale mapping behind.
                     if (((GroupItemFile) fragment.groupItems.get(i)).getItems().size() == 0) {
                        fragment.groupItems.remove(group);
                        if (group != null) {
                           DeepCleanGroupController adapter = fragment.groupAdapter;
                           if (adapter != null) {
                              adapter.groupItems.remove(adapter.groupByKey.get(group));
                              adapter.groupByKey.remove(group);
                           }
                        }
                     }
                  }
               }
            }
         }

         // The groups in tempItems are cleared whole. Each one is first taken out of groupItems,
         // then every file in it is unselected and deleted, and finally its adapter entries are
         // removed.
         if (fragment.tempItems.size() > 0) {
            for (GroupItemFile group : (ArrayList<GroupItemFile>) fragment.tempItems) {
               fragment.groupItems.remove(group);

               for (DuplicateOb item : group.getItems()) {
                  fragment.selectedFiles.remove(new File(item.getPath()));
                  Uri uri = Uri.fromFile(new File(item.getPath()));
                  fragment.deleteFileAt(uri);
               }

               DeepCleanGroupController adapter = fragment.groupAdapter;
               if (adapter != null) {
                  adapter.groupItems.remove(adapter.groupByKey.get(group));
                  adapter.groupByKey.remove(group);
               }
            }
         }

         binding = (ActivityDuplicateBinding) fragment.binding;
         RelativeLayout cleanLayout;
         if (binding != null) {
            cleanLayout = binding.deepCleanView;
         } else {
            cleanLayout = null;
         }
         // Showing deepCleanView here and hiding linearLayout below replaces the file list with
         // the cleaning view.
         if (cleanLayout != null) {
            cleanLayout.setVisibility(View.VISIBLE);
         }

         binding = (ActivityDuplicateBinding) fragment.binding;
         if (binding != null) {
            contentLayout = binding.linearLayout;
         }
         if (contentLayout != null) {
            contentLayout.setVisibility(View.GONE);
         }

         binding = (ActivityDuplicateBinding) fragment.binding;
         if (binding != null) {
            DeepCleanView cleanView = binding.deepCleanView;
            if (cleanView != null) {
               // A ConfigHolder built on the fragment is handed to the animation listener as the
               // work to run once the animation finishes.
               ConfigHolder onFinished = new ConfigHolder(fragment);
               cleanView.setVisibility(View.VISIBLE);
               cleanView.scanAnimation.setVisibility(View.VISIBLE);
               cleanView.scanAnimation.playAnimation();
               cleanView.setContentDone(cleanView.context.getString(R.string.cleaning));
               // A repeat count of 2 makes the animation play three times in total, and only then
               // does the listener's end handling come into play.
               cleanView.scanAnimation.setRepeatCount(2);
               LottieAnimationView animationView = cleanView.scanAnimation;
               DeepCleanAnimListener listener = new DeepCleanAnimListener(cleanView, onFinished, 0);
               // registers the listener straight on the drawable's animator
               animationView.addAnimatorListener(listener);
               cleanView.contentText.setVisibility(View.VISIBLE);
               // The "cleaning" text flashes in 2000 ms cycles and is repeated 1000 times, so it
               // keeps flashing long after the deletions are done.
               YoYo.with(Techniques.Flash).duration(2000L).repeat(1000).playOn(cleanView.contentText);
            }
         }

         // The dialog held in the fragment's adapter field is closed only after the files have
         // been deleted and the views switched.
         BaseBottomDialog confirmDialog = fragment.adapter;
         if (confirmDialog != null) {
            confirmDialog.dismiss();
         }

         DeepCleanGroupController adapter = fragment.groupAdapter;
         if (adapter != null) {
            // Rebuilding runs after both removal passes have updated the adapter maps, so the
            // rebuilt rows match what is left on disk.
            adapter.rebuildVisibleItems();
         }
         return;
      }
      default: {
         // The default branch first refreshes the adapter's visible rows, so the list is current
         // before the callback runs.
         DeepCleanGroupController adapter = this.host.groupAdapter;
         if (adapter != null) {
            adapter.rebuildVisibleItems();
         }
         AppUtils2 appCompanion = AppUtils2.DEFAULT;
         // The appComponent callback is read from the session manager and null-checked. When it is
         // absent, nothing more happens.
         if (appCompanion.obtainSessionManager().appComponent != null) {
            Function0 callback = appCompanion.obtainSessionManager().appComponent;
            if (callback != null) {
               callback.invoke();
            }
         }
         return;
      }
      }
   }
}
