/*
 * Recomputes the fragment's total junk size from a map of selected item sizes and updates the
 * delete button. The button's background shows whether the total is positive, and its text shows
 * the total in Kb or Mb. The fragment's totalSize field is shared state that is reset and rebuilt
 * on every call, so the map must hold the full current selection, not a change. When the binding
 * is null, only totalSize is updated.
 */
package app.support;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.calvetec.saver.databinding.ActivitiCleanAppOtherDetailBinding;
import com.huawei.jncell.jndcgj.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class JunkSizePresenter {
        public final AppCleanDetailFragment viewModel;

        public JunkSizePresenter(AppCleanDetailFragment fragment) {
                this.viewModel = fragment;
        }

        public void refreshJunkSize(HashMap listItemCheck) {
                // A null map is rejected before any state changes.
                Intrinsics.checkNotNullParameter(listItemCheck, "listItemCheck");
                AppCleanDetailFragment fragment = this.viewModel;
                // Reset first so a total from an earlier call is not carried over.
                fragment.totalSize = 0L;

                // Each value must be a Number; a non-Number throws ClassCastException partway
                // through and leaves a partial total in the fragment.
                for (Map.Entry entry : (Set<Map.Entry>) listItemCheck.entrySet()) {
                        String key = (String) entry.getKey();
                        long size = ((Number) entry.getValue()).longValue();
                        fragment.totalSize += size;
                }

                AppCleanDetailFragment current = this.viewModel;
                // A positive total gets the blur background; zero, or a negative sum, gets the
                // gray one.
                if (current.totalSize > 0L) {
                        ActivitiCleanAppOtherDetailBinding binding = (ActivitiCleanAppOtherDetailBinding) current.binding;
                        if (binding != null) {
                                AppCompatTextView deleteButton = binding.actCleanAppOtherDetailDelete;
                                if (deleteButton != null) {
                                        deleteButton.setBackgroundResource(R.drawable.btn_primary_round_battery_blur);
                                }
                        }
                } else {
                        ActivitiCleanAppOtherDetailBinding binding = (ActivitiCleanAppOtherDetailBinding) current.binding;
                        if (binding != null) {
                                AppCompatTextView deleteButton = binding.actCleanAppOtherDetailDelete;
                                if (deleteButton != null) {
                                        deleteButton.setBackgroundResource(R.drawable.btn_primary_round_battery_gray);
                                }
                        }
                }

                BaseBindingFragment baseFragment = this.viewModel;
                ActivitiCleanAppOtherDetailBinding binding = (ActivitiCleanAppOtherDetailBinding) baseFragment.binding;
                TextView label;
                if (binding != null) {
                        label = binding.actCleanAppOtherDetailDelete;
                } else {
                        label = null;
                }

                if (label != null) {
                        String title = baseFragment.getResourceString(R.string.clean_junk_file);
                        Long totalSize = this.viewModel.totalSize;
                        String sizeText;
                        // Sizes are kept in Kb; from 1024 Kb on they are shown in Mb, rounded up to two decimals.
                        if (totalSize != null && totalSize >= 1024L) {
                                // Example: 1025 Kb gives 1.0009765625, times 100 is 100.09765625,
                                // ceil gives 101, and divided by 100 this is 1.01 Mb. An exact
                                // 2048 Kb prints as 2.0 Mb because a double is concatenated.
                                double megabytes = (double) totalSize / 1024;
                                double scale = 100;
                                sizeText = Math.ceil(megabytes * scale) / scale + " Mb";
                        } else {
                                // Below 1024 the raw number is printed, for example 512 Kb.
                                sizeText = totalSize + " Kb";
                        }

                        // The result looks like the title followed directly by the size in
                        // parentheses, for example title(1.01 Mb).
                        label.setText(title + "(" + sizeText + ")");
                }
        }
}
