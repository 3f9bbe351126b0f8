/*
 * Inflates the tab layout and attaches a PermissionAdapter to its list. The public adapter field
 * is set in onViewCreated, so it is null until the view exists.
 */
package app.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * The apps tab of the sensitive-permission scanner: the apps holding dangerous permissions, each
 * row opening that app's permission detail. The list starts empty; the scan fills it.
 */
public final class DangerousPermissionFragment2 extends StatusBarFragment {
    public PermissionAdapter adapter;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Throws at once if the inflater is null.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.activity_dangerous_permission_fm2, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Row clicks reach ActionHolder kind 1, which opens DangerousPermissionsDetailActivity.
        this.adapter = new PermissionAdapter(new ArrayList<>(), new ActionHolder(this, 1), 1);
        RecyclerView recyclerView = view.findViewById(R.id.dangerousPer_rcv2);
        // A layout without the list still creates the adapter, so the field is set whenever this
        // method has run.
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }
    }

    @Override // app.support.StatusBarFragment
    public void clearCache() {
    }
}
