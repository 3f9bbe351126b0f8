/*
 * Shows the entries of DuplicateMainFragment.cachedItems grouped by the day they were last
 * modified, in a list driven by a DeepCleanGroupController, with a back arrow and a clear button.
 * setupData reads the category code from the arguments to label the screen, picks a display mode,
 * builds the controller through setupAdapter, then turns the cached items into dated GroupItemFile
 * headers carrying each day's total size and adds them to it. onActivityResult handles a storage
 * tree pick under request 100, saving the chosen URI and a permission flag to shared preferences
 * and, on a valid pick, opening a LoadingDialogFragment for selectedFiles; request 200 only goes
 * back. Back navigation pops to the DuplicateMainFragment entry.
 */
package app.support;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.controller.deepclean.model.DuplicateOb;
import com.calvetec.saver.controller.deepclean.model.GroupItemFile;
import com.calvetec.saver.databinding.ActivityDuplicateBinding;
import com.calvetec.saver.databinding.LayoutToolbarBinding;
import com.huawei.jncell.jndcgj.R;

import java.io.File;
import java.io.IOException;
import java.security.AccessController;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class DuplicateFragment extends BaseScreenFragment<ActivityDuplicateBinding>
        implements OnItemClickListener {
    public DeleteConfirmDialog adapter;
    public RecyclerView recyclerView;

    /**
     * Category code from the arguments: 1 to 5 choose the images, videos, audios, document or
     * other-file label; it is null when there are no arguments.
     */
    public Integer viewType = 0;
    /**
     * Files copied into the LoadingDialogFragment after a valid storage pick in onActivityResult.
     */
    public ArrayList selectedFiles = new ArrayList();

    /**
     * Per-item state map, emptied in onDestroyView and clearCache.
     */
    public Map itemStates = new LinkedHashMap<>();
    /**
     * Mode handed to DeepCleanGroupController: 3 when viewType is 1 or 2, otherwise 2.
     */
    public int viewMode;
    /**
     * Date headers built in setupData; cleared at its start so a repeated call does not stack old
     * headers.
     */
    public final ArrayList groupItems = new ArrayList();
    public DeepCleanGroupController groupAdapter;
    public long lastUpdate;
    public LinkedHashMap groupsByDate = new LinkedHashMap();
    public ArrayList tempItems = new ArrayList();

    public DuplicateFragment() {
        // allocated and discarded
        new HashMap<>();
    }

    @Override
    public void setupUi() {
    }

    /**
     * Order matters here: viewMode and recyclerView must be set before setupAdapter runs, and the
     * controller must exist before the date headers are added to it.
     */
    @Override
    public void setupData() {
        Bundle arguments = this.getArguments();
        // getInt gives 0 when the key is missing, which matches no label branch and leads to mode
        // 2; with no Bundle at all the boxed result is null.
        this.viewType = arguments != null ? arguments.getInt("recycler_view_type", 0) : null;

        ActivityDuplicateBinding screenBinding = (ActivityDuplicateBinding) this.binding;
        LayoutToolbarBinding toolbarBinding = screenBinding != null ? screenBinding.toolbar : null;
        TextView tvToolbar = toolbarBinding != null ? toolbarBinding.tvToolbar : null;
        if (tvToolbar != null) {
            tvToolbar.setText((CharSequence) this.getResourceString(R.string.deep_title));
            tvToolbar.setTextColor(this.resolveColor(R.color.color_blue_light));
        }
        ImageView imBackToolbar = toolbarBinding != null ? toolbarBinding.imBackToolbar : null;
        if (imBackToolbar != null) {
            imBackToolbar.setImageResource(R.drawable.ic_arrow_back);
            imBackToolbar.setVisibility(View.VISIBLE);
            imBackToolbar.setOnClickListener((new FileCleanClickListener(this, 0)));
        }

        groupItems.clear();
        // Each branch sets the localized label with only its first letter upper-cased; codes
        // outside 1 to 5 leave the label untouched.
        if (viewType != null && viewType == 1) {
            TextView text = screenBinding != null ? screenBinding.screenTypeFile : null;
            if (text != null) {
                String temp = getResourceString(R.string.images);
                String temp2 = capitalizeFirst(temp);
                text.setText(temp2);
            }
        } else if (viewType != null && viewType == 2) {
            TextView text = screenBinding != null ? screenBinding.screenTypeFile : null;
            if (text != null) {
                String temp = getResourceString(R.string.videos);
                String temp2 = capitalizeFirst(temp);
                text.setText(temp2);
            }
        } else if (viewType != null && viewType == 3) {
            TextView text = screenBinding != null ? screenBinding.screenTypeFile : null;
            if (text != null) {
                String temp = getResourceString(R.string.audios);
                String temp2 = capitalizeFirst(temp);
                text.setText(temp2);
            }
        } else if (viewType != null && viewType == 4) {
            TextView text = screenBinding != null ? screenBinding.screenTypeFile : null;
            if (text != null) {
                String temp = getResourceString(R.string.doccument);
                String temp2 = capitalizeFirst(temp);
                text.setText(temp2);
            }

        } else if (viewType != null && viewType == 5) {
            TextView text = screenBinding != null ? screenBinding.screenTypeFile : null;
            if (text != null) {
                String temp = getResourceString(R.string.other_file);
                String temp2 = capitalizeFirst(temp);
                text.setText(temp2);
            }
        }

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Uses the same screen key as showFragment below and getScreenName2.
            AdsManager.getInstance().showAd(activity, "ac_dup_dup");
        }
        // Overwrites the deep_title text set earlier, so deep_clean is the title that remains.
        if (tvToolbar != null) {
            tvToolbar.setText((CharSequence) this.getResourceString(R.string.deep_clean));
        }

        try {
            // Maps viewType 1 or 2 to mode 3 and anything else, null included, to mode 2, for
            // example 4 gives 2.
            if (viewType == null || viewType != 1) {
                if (viewType == null || viewType != 2) {
                    viewMode = 2;
                } else {
                    viewMode = 3;
                }
            } else {
                viewMode = 3;
            }
            recyclerView = screenBinding != null ? screenBinding.myRecyclerView : null;

            if (recyclerView != null) {
                recyclerView.setHasFixedSize(true);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            if (recyclerView != null) {
                recyclerView.setLayoutManager(linearLayoutManager);
            }
            // Runs while groupItems is still empty after the clear above, so the controller's own
            // add loop adds nothing; the headers are added further down.
            setupAdapter();
            if (screenBinding != null && screenBinding.btnClearFile != null) {
                screenBinding.btnClearFile.setOnClickListener(new FileCleanClickListener(this, 1));
            }

        } catch (Exception ignored) { }


        // cachedItems must be non-null here, since this step sits outside the try block above.
        ArrayList<DuplicateOb> dupItemList = DuplicateMainFragment.cachedItems;
        // LinkedHashMap keeps days in the order their first item appears in the cached list, not
        // sorted by date.
        Map<String, ArrayList<DuplicateOb>> groupedItems = new LinkedHashMap<>();

        for (DuplicateOb item : dupItemList) {
            long dateModify = item.getDateModify();
            // Stays "null" if formatting fails, so all such items share one group with that title.
            String displayDate = "null";

            try {
                Date lastModDate = new Date(dateModify);
                // A day-level key in the default time zone: two files changed at different hours
                // of the same day share one group.
                SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
                displayDate = sdf.format(lastModDate);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This local list shadows the groupItems field and holds only one day's items.
            ArrayList<DuplicateOb> groupItems = (ArrayList<DuplicateOb>) groupedItems.get(displayDate);
            if (groupItems == null) {
                groupItems = new ArrayList<>();
                groupedItems.put(displayDate, groupItems);
            }

            groupItems.add(item);
        }

        Set<Map.Entry<String, ArrayList<DuplicateOb>>> entries = groupedItems.entrySet();

        for (Map.Entry<String, ArrayList<DuplicateOb>> myItem : entries) {
            GroupItemFile groupItem = new GroupItemFile();
            Log.d("sortHeaderItem", "sortHeaderItem: name " + myItem.getKey());
            groupItem.setTitle(myItem.getKey().toString());
            groupItem.setExpanded(true);
            // Sum of getSizeFile over the day's items; sizes 100 and 250 give a header total of
            // 350.
            long totalSize = 0L;
            for (DuplicateOb item : myItem.getValue()) {
                totalSize += item.getSizeFile();
            }
            groupItem.setTotalSize(totalSize);
            groupItem.setCheck(false);
            groupItem.setType(1);
            // A copy, so the header does not share the map's list.
            groupItem.setItems(new ArrayList<>(myItem.getValue()));
            groupItem.setLastModifi(myItem.getKey().toString());

            groupItems.add(groupItem);
        }

        // Adds every header to the controller in map order, then rebuilds its visible items once,
        // after all groups are in.
        int sizeOfGroup = groupItems.size();
        for (int i = 0; i < sizeOfGroup; i++) {
            GroupItemFile groupItem = (GroupItemFile) groupItems.get(i);
            if (groupAdapter != null) {
                DeepCleanGroupController deepCleanGroupController = groupAdapter;
                deepCleanGroupController.addGroup(groupItem);
            }
        }

        if (groupAdapter != null) {
            groupAdapter.rebuildVisibleItems();
        }

        showFragment("ac_dup_dup");

    }

    /**
     * Upper-cases the first character in the default locale, so "videos" becomes "Videos"; an
     * empty string or null makes substring or the call fail, and the input is returned unchanged.
     */
    public String capitalizeFirst(String text) {
        try {
            return text.substring(0, 1).toUpperCase() + text.substring(1);
        } catch (Exception ignored) {
            return text;
        }
    }

    /**
     * Creates a new DeepCleanGroupController bound to the current recyclerView, with this fragment
     * as the listener, viewMode as its mode and fresh helper objects, then adds whatever
     * groupItems already holds and rebuilds the visible items; calling it again replaces the
     * previous controller.
     */
    public final void setupAdapter() {

        // Tạo và cấu hình adapter
        Boolean isSelectable = true;
        Context context = getContext();
        RecyclerView recyclerView1 = recyclerView;
        CrashAndTokenHelper crashAndTokenHelper = new CrashAndTokenHelper();
        int sizeOfGroup;
        sizeOfGroup = viewMode;

        ConfigHolder configHolder = new ConfigHolder(this);
        groupAdapter = new DeepCleanGroupController(
                isSelectable,
                context,
                recyclerView1,
                this,
                sizeOfGroup,
                crashAndTokenHelper,
                configHolder
        );
        int groupCount = groupItems.size();
        int i = 0;
        for (int index = i; index < groupCount; ++index) {
            GroupItemFile it = (GroupItemFile) groupItems.get(index);
            if (groupAdapter != null) groupAdapter.addGroup(it);
        }

        if (groupAdapter != null) groupAdapter.rebuildVisibleItems();

    }

    /**
     * Deletes the file at the URI's path and returns true only when a delete succeeds. If
     * resolving the canonical path throws IOException, it falls back to the activity's deleteFile
     * with just the file name, which reaches only files in the app's private files directory. A
     * missing file, a null activity or any failure in the fallback gives false.
     */
    public final boolean deleteFileAt(Uri uri) {
        File file = new File(uri.getPath());
        if (file.exists()) {
            Log.d("removeAtFile", "removeFile: " + file);
            try {
                return file.getCanonicalFile().delete();
            } catch (IOException e) {
                e.printStackTrace();
                if (file.exists()) {
                    try {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            return activity.deleteFile(file.getName());
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // When PrefsHolder has no preferences the editor is null, and then nothing is saved
            // and no dialog opens.
            SharedPreferences.Editor editor = PrefsHolder.getPrefs(null).preferences != null ? PrefsHolder.getPrefs(null).preferences.edit() : null;
            boolean isValid = false;

            if (data != null) {
                Uri treeUri = data.getData();

                // ✅ Kiểm tra context hợp lệ trước khi gọi quyền
                if (AccessController.getContext() != null && treeUri != null) {
                    Context context = getContext();
                    if (context != null) {
                        ContentResolver resolver = context.getContentResolver();
                        if (resolver != null) {
                            // A persistable read grant keeps access to the picked tree after the
                            // app restarts.
                            resolver.takePersistableUriPermission(treeUri,
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                    }
                }

                // Only a tree that isPrimaryStorageUri accepts is saved with storagePermission
                // true; any other pick shows a toast and stores an empty URI with the flag false.
                if (appUtils.isPrimaryStorageUri(treeUri)) {
                    if (editor != null) {
                        editor.putString("sdCardUri", String.valueOf(treeUri));
                    }

                    if (editor != null) {
                        editor.putBoolean("storagePermission", true);
                    }

                    isValid = true;
                } else {
                    Toast.makeText(getContext(), "Please Select Right SD Card.",
                            Toast.LENGTH_SHORT).show();
                    if (editor != null) {
                        editor.putBoolean("storagePermission", false);
                    }
                    if (editor != null) {
                        editor.putString("sdCardUri", "");
                    }
                }
            } else {
                // With no result data only the URI is cleared; storagePermission keeps whatever
                // value it had.
                Toast.makeText(getContext(), "Please Select Right SD Card.",
                        Toast.LENGTH_SHORT).show();
                if (editor != null) {
                    editor.putString("sdCardUri", "");
                }
            }

            if (editor != null) {
                // commit writes synchronously and reports success; the dialog opens only when that
                // write succeeded and the pick was valid.
                boolean isCommitted = editor.commit();
                if (isCommitted) {
                    editor.apply();
                    if (isValid) {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            FragmentManager manager = activity.getSupportFragmentManager();
                            if (manager != null) {
                                ArrayList<DuplicateOb> listFile = selectedFiles;
                                CleanDuplicatesAction action =
                                        new CleanDuplicatesAction(this, 2);
                                LoadingDialogFragment dialog = new LoadingDialogFragment();
                                // addAll copies the elements into the dialog's own list, so later
                                // changes to selectedFiles do not reach a dialog already shown.
                                dialog.selectedFiles.addAll(listFile);
                                dialog.setLoadingBinding(action);
                                dialog.show(manager, null);
                            }
                        }
                    }
                }
            }
        }

        // Request 200 with RESULT_OK leaves the screen through the activity's back handling.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        itemStates.clear();
    }

    @Override
    public View getContentView() {
        ActivityDuplicateBinding screenBinding = (ActivityDuplicateBinding) binding;
        // Container for the native ad banner; null while there is no binding.
        return screenBinding != null ? screenBinding.acDupNativeBanner : null;
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void clearCache() {
        itemStates.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_duplicate;
    }

    @Override
    public String getScreenName2() {
        return "ac_dup_dup";
    }

    /**
     * Pops the back stack to the DuplicateMainFragment entry and returns true so the back press
     * counts as handled.
     */
    @Override
    public boolean shouldHandleBack() {
        this.popToEntry(DuplicateMainFragment.class.getName(), 0);
        return true;
    }

    /**
     * Shared static helper that tests the picked tree URI in onActivityResult.
     */
    public static final AppUtils2 appUtils = new AppUtils2();

}
