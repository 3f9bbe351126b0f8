/*
 * Fragment that inflates a permission screen and attaches a PermissionAdapter, starting with an
 * empty list, to its RecyclerView. Views found by id are cached in viewCache. The cache is cleared
 * in onDestroyView and clearCache, so a recreated view hierarchy is looked up afresh rather than
 * served from stale entries.
 */
package app.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class DangerousPermissionFragment extends StatusBarFragment {
    public PermissionAdapter adapter;
    public Map viewCache;

    public DangerousPermissionFragment() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.activity_dangerous_permission_fm1, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views that belong to the destroyed hierarchy.
        this.viewCache.clear();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is built on every view creation, with an empty ArrayList and an
        // ActionHolder bound to this fragment.
        this.adapter = new PermissionAdapter(new ArrayList<>(), new ActionHolder(this, 0), 0);
        Map map = this.viewCache;
        View obj = (View) map.get(Integer.valueOf(R.id.dangerousPer_rcv1));
        // Lookup order: cache first, then the fragment's root view, and a view found there is
        // cached. If getView() returns null or the id is absent, obj stays null.
        if (obj == null && (obj = getView()) != null && (obj = obj.findViewById(R.id.dangerousPer_rcv1)) != null) {
            map.put(Integer.valueOf(R.id.dangerousPer_rcv1), obj);
        }
        RecyclerView recyclerView = (RecyclerView) obj;
        // Null when the list view could not be found; no adapter is attached in that case.
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }
    }

    @Override // app.support.StatusBarFragment
    public void clearCache() {
        this.viewCache.clear();
    }
}
