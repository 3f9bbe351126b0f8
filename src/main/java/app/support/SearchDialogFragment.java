/*
 * Search dialog built from a list, a text field and a back button. bindViews finds these in the
 * given view and gives the list a vertical LinearLayoutManager and a new LockAdapter. It then adds
 * a text watcher to the field and a click listener to the back button. The dialog supplies its
 * base class with a layout id, a width ratio of 1.0 and no show or hide animators. onStart moves
 * the window to the top and keeps the keyboard visible.
 */
package app.support;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SearchDialogFragment extends BaseBottomDialog implements SearchBehavior {
    public static final int defaultValue = 0;

    public ImageView backButton;

    public RecyclerView recyclerView;

    public EditText searchInput;

    /**
     * Built in bindViews only when a context is present, and set to null otherwise.
     */
    public DependencyProvider dependencyProvider;
    /**
     * The adapter set on recyclerView; each bindViews call replaces it with a new instance.
     */
    public LockAdapter query;
    public Map viewCache;
    /** Set by the lock screen: runs when a search starts. */
    public kotlin.jvm.functions.Function0 searchListener;

    public SearchDialogFragment() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public void bindViews(View view) {
        Context context = getContext();
        // view may be null, in which case each lookup is skipped and the fields stay null instead
        // of failing.
        this.dependencyProvider = context != null ? new DependencyProvider(this, context) : null;
        RecyclerView recyclerView = view != null ? (RecyclerView) view.findViewById(R.id.recycler_view) : null;
        this.recyclerView = recyclerView;
        this.searchInput = view != null ? (EditText) view.findViewById(R.id.edit_search) : null;
        this.backButton = view != null ? (ImageView) view.findViewById(R.id.btn_back) : null;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // Unlike getContext above, requireContext throws IllegalStateException when the fragment
        // is not attached, so bindViews must run while attached.
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        LockAdapter lockAdapter = new LockAdapter(requireContext);
        this.query = lockAdapter;
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(lockAdapter);
        }
        EditText editText = this.searchInput;
        if (editText != null) {
            // The arguments 0 and 7 select the behaviour inside the shared InputWatcher and
            // SwitchClickListener classes.
            editText.addTextChangedListener(new InputWatcher(this, 0));
        }
        ImageView imageView = this.backButton;
        if (imageView != null) {
            imageView.setOnClickListener(new SwitchClickListener(this, 7));
        }
    }

    @Override
    public void clearCache() {
        this.viewCache.clear();
    }

    @Override
    public AnimatorSet createHideAnimator() {
        // Returns null for both showing and hiding, so this dialog provides no AnimatorSet.
        return null;
    }

    @Override
    public AnimatorSet createShowAnimator() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_lock_search;
    }

    @Override
    public float getWidthRatio() {
        // Reports a width ratio of 1.0 to the base dialog.
        return 1.0f;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void populateTabs(List list) {
        // Only rejects a null list and otherwise ignores it.
        Intrinsics.checkNotNullParameter(list, "list");
    }

    @Override
    public void showProgress(boolean z) {
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        // A null dialog or window leaves attributes null, which skips the gravity change.
        WindowManager.LayoutParams attributes = (dialog == null || (window = dialog.getWindow()) == null) ? null : window.getAttributes();
        if (attributes != null) {
            // 48 is Gravity.TOP, which places the dialog at the top of the screen.
            attributes.gravity = 48;
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // 5 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard stays shown while the
                // dialog is open for typing a search.
                window2.setSoftInputMode(5);
            }
        }
    }
}
