/*
 * Shows a security result screen. setupData refills securityItems from the prefs object and sets
 * up the shared header: back arrow, title and hidden menu. It shows the suggestion buttons and
 * hides the phone booster row, logs an analytics event and writes the count of disabled items into
 * ignoreTitle. setupUi and setupData attach SecurityResultClickListener instances bound to this
 * fragment, told apart by an integer code from 0 to 5. Every view access re-reads this.binding and
 * null-checks each nested binding, so a step is skipped rather than failing when a view is absent.
 */
package app.support;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.controller.data.SecurityDto;
import com.calvetec.saver.databinding.BaseHeaderLayoutBinding;
import com.calvetec.saver.databinding.FragmentResultSecurityBinding;
import com.calvetec.saver.databinding.ItemSuggestOptimizePhoneBinding;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

public final class ResultSecurityFragment extends BaseBindingFragment<FragmentResultSecurityBinding> {


    public static final int NO_FLAGS = 0;
    /**
     * Refilled on every setupData call. The ignored count shown in ignoreTitle is computed from
     * this list, so it has to be loaded before that count runs.
     */
    public ArrayList<SecurityDto> securityItems = new ArrayList<>();
    /**
     * Raw map kept in insertion order. clearCache empties it, and onDestroyView empties it again
     * after super.onDestroyView() returns.
     */
    public Map pendingJobs = new LinkedHashMap<>();

    @Override
    public View getToolbar() {
        // Returns the root view of the baseHeader binding, or null when either the fragment
        // binding or its header binding is null.
        FragmentResultSecurityBinding fragmentResultSecurityBinding = (FragmentResultSecurityBinding) this.binding;
        if (fragmentResultSecurityBinding != null) {
            ViewDataBinding baseHeader = fragmentResultSecurityBinding.baseHeader;
            if (baseHeader != null) {
                return baseHeader.getRoot();
            }
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_result_security;

    }

    /**
     * Listeners are attached in setupUi and setupData rather than here.
     */
    @Override
    public void setupListeners() {

    }

    @Override
    public void setupUi() {
        // Codes 0 to 3 tell apart the four targets wired here: suggestButton first, then the
        // optimize, cool-down and CPU junk file buttons of the suggestOptimizePhone item. Codes 4
        // and 5 are assigned in setupData.
        FragmentResultSecurityBinding fragmentResultSecurityBinding = (FragmentResultSecurityBinding) this.binding;
        if (fragmentResultSecurityBinding != null && fragmentResultSecurityBinding.suggestButton != null) {
            fragmentResultSecurityBinding.suggestButton.setOnClickListener(new SecurityResultClickListener(this, 0));
        }
        FragmentResultSecurityBinding fragmentResultSecurityBinding2 = (FragmentResultSecurityBinding) this.binding;
        TextView optSecuritys = null;
        if (fragmentResultSecurityBinding2 != null && fragmentResultSecurityBinding2.suggestOptimizePhone != null) {
            optSecuritys = fragmentResultSecurityBinding2.suggestOptimizePhone.buttonOptimize;
        }
        if (optSecuritys != null) {
            optSecuritys.setOnClickListener(new SecurityResultClickListener(this, 1));
        }
        FragmentResultSecurityBinding fragmentResultSecurityBinding3 = (FragmentResultSecurityBinding) this.binding;
        TextView coolDown = null;
        if (fragmentResultSecurityBinding3 != null && fragmentResultSecurityBinding3.suggestOptimizePhone != null) {
            coolDown = fragmentResultSecurityBinding3.suggestOptimizePhone.buttonCoolDown;
        }
        if (coolDown != null) {
            coolDown.setOnClickListener(new SecurityResultClickListener(this, 2));
        }
        FragmentResultSecurityBinding fragmentResultSecurityBinding4 = (FragmentResultSecurityBinding) this.binding;
        TextView cpuJunkFile = null;
        if (fragmentResultSecurityBinding4 != null && fragmentResultSecurityBinding4.suggestOptimizePhone != null) {
            cpuJunkFile = fragmentResultSecurityBinding4.suggestOptimizePhone.buttonCpuJunkFile;
        }
        if (cpuJunkFile != null) {
            cpuJunkFile.setOnClickListener(new SecurityResultClickListener(this, 3));
        }
    }

    @Override
    public void setupData() {
        // Clearing first keeps repeated setupData calls from piling up duplicate entries, so the
        // list holds exactly what loadSecurityItems returned this time.
        this.securityItems.clear();
        this.securityItems.addAll(PrefsHolder.getPrefs(null).loadSecurityItems());
        setBackButton(true, new ActionLambda2(this, 6));
        BaseHeaderLayoutBinding header;
        ItemSuggestOptimizePhoneBinding itemSuggestOptimizePhoneBinding;
        ItemSuggestOptimizePhoneBinding itemSuggestOptimizePhoneBinding2;
        ItemSuggestOptimizePhoneBinding itemSuggestOptimizePhoneBinding3;
        TextView buttonCpuJunkFile;
        TextView buttonOptimize;
        Button button;
        FragmentResultSecurityBinding fragmentResultSecurityBinding = (FragmentResultSecurityBinding) this.binding;
        // Ends up holding viewAppIgnoreButton when that view exists further down, and that button
        // receives click code 4.
        Button buttonBack = null;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE throughout this method. header is
        // reassigned inside each conditional expression, so it only ever holds the header of the
        // binding read on that line.
        ImageView backButton = (fragmentResultSecurityBinding == null || (header = fragmentResultSecurityBinding.baseHeader) == null) ? null : header.imBackToolbar;
        if (backButton != null) {
            backButton.setVisibility(0);
        }
        FragmentResultSecurityBinding fragmentResultSecurityBinding2 = (FragmentResultSecurityBinding) this.binding;
        ImageView baseHeaderBackButton = (fragmentResultSecurityBinding2 == null || (header = fragmentResultSecurityBinding2.baseHeader) == null) ? null : header.imBackToolbar;
        if (baseHeaderBackButton != null) {
            baseHeaderBackButton.setImageResource(R.drawable.ic_arrow_back);
        }
        // The title colour is only applied while a Context is available, since
        // ContextCompat.getColor needs one to resolve the colour resource.
        Context context = getContext();
        if (context != null) {
            FragmentResultSecurityBinding fragmentResultSecurityBinding3 = (FragmentResultSecurityBinding) this.binding;
            TextView textView = (fragmentResultSecurityBinding3 == null || (header = fragmentResultSecurityBinding3.baseHeader) == null) ? null : header.tvToolbar;
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_blue_light));
            }
        }
        FragmentResultSecurityBinding fragmentResultSecurityBinding4 = (FragmentResultSecurityBinding) this.binding;
        ImageView baseHeaderBackButton2 = (fragmentResultSecurityBinding4 == null || (header = fragmentResultSecurityBinding4.baseHeader) == null) ? null : header.imBackToolbar;
        if (baseHeaderBackButton2 != null) {
            // The back arrow gets click code 5 here, after setBackButton has already been called
            // with its own action.
            baseHeaderBackButton2.setOnClickListener(new SecurityResultClickListener(this, 5));
        }
        FragmentResultSecurityBinding fragmentResultSecurityBinding5 = (FragmentResultSecurityBinding) this.binding;
        ImageView baseHeaderBackButton3 = (fragmentResultSecurityBinding5 == null || (header = fragmentResultSecurityBinding5.baseHeader) == null) ? null : header.imBackToolbar;
        if (baseHeaderBackButton3 != null) {
            baseHeaderBackButton3.setVisibility(0);
        }
        FragmentResultSecurityBinding fragmentResultSecurityBinding6 = (FragmentResultSecurityBinding) this.binding;
        // GONE removes the menu icon from layout entirely, so it takes no space in the header,
        // unlike an invisible view.
        ImageView baseHeaderMenu = (fragmentResultSecurityBinding6 == null || (header = fragmentResultSecurityBinding6.baseHeader) == null) ? null : header.idMenuToolbar;
        if (baseHeaderMenu != null) {
            baseHeaderMenu.setVisibility(8);
        }
        FragmentResultSecurityBinding fragmentResultSecurityBinding7 = (FragmentResultSecurityBinding) this.binding;
        TextView textView2 = (fragmentResultSecurityBinding7 == null || (header = fragmentResultSecurityBinding7.baseHeader) == null) ? null : header.tvToolbar;
        if (textView2 != null) {
            textView2.setText(getResourceString(R.string.security));
        }
        FragmentResultSecurityBinding fragmentResultSecurityBinding8 = (FragmentResultSecurityBinding) this.binding;
        TextView textView3 = (fragmentResultSecurityBinding8 == null || (header = fragmentResultSecurityBinding8.baseHeader) == null) ? null : header.tvToolbar;
        if (textView3 != null) {
            textView3.setVisibility(0);
        }
        FragmentResultSecurityBinding fragmentResultSecurityBinding9 = (FragmentResultSecurityBinding) this.binding;
        // phoneBoosterLayout is removed while the cool-down, CPU junk file and optimize buttons
        // below are made visible. Of these four views, only the three buttons remain on the
        // suggestion card.
        RelativeLayout relativeLayout = (fragmentResultSecurityBinding9 == null || (itemSuggestOptimizePhoneBinding = fragmentResultSecurityBinding9.suggestOptimizePhone) == null) ? null : itemSuggestOptimizePhoneBinding.phoneBoosterLayout;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(8);
        }
        FragmentResultSecurityBinding fragmentResultSecurityBinding10 = (FragmentResultSecurityBinding) this.binding;
        TextView buttonCoolDown = (fragmentResultSecurityBinding10 == null || (itemSuggestOptimizePhoneBinding = fragmentResultSecurityBinding10.suggestOptimizePhone) == null) ? null : itemSuggestOptimizePhoneBinding.buttonCoolDown;
        if (buttonCoolDown != null) {
            buttonCoolDown.setVisibility(0);
        }
        FragmentResultSecurityBinding fragmentResultSecurityBinding11 = (FragmentResultSecurityBinding) this.binding;
        if (fragmentResultSecurityBinding11 == null || (itemSuggestOptimizePhoneBinding2 = fragmentResultSecurityBinding11.suggestOptimizePhone) == null) {
            buttonCpuJunkFile = null;
        } else {
            buttonCpuJunkFile = itemSuggestOptimizePhoneBinding2.buttonCpuJunkFile;
        }
        if (buttonCpuJunkFile != null) {
            buttonCpuJunkFile.setVisibility(0);
        }
        FragmentResultSecurityBinding fragmentResultSecurityBinding12 = (FragmentResultSecurityBinding) this.binding;
        if (fragmentResultSecurityBinding12 == null || (itemSuggestOptimizePhoneBinding3 = fragmentResultSecurityBinding12.suggestOptimizePhone) == null) {
            buttonOptimize = null;
        } else {
            buttonOptimize = itemSuggestOptimizePhoneBinding3.buttonOptimize;
        }
        if (buttonOptimize != null) {
            buttonOptimize.setVisibility(0);
        }
        // Logs action_name open_result_security through the tertiary analytics instance on each
        // setupData call, so a repeated setup logs again.
        Analytics.tertiaryInstance.trackFlowApp(getContext(), new Pair("action_name", "open_result_security"));
        setBackgroundColorRes(com.huawei.jncell.jndcgj.R.color.white);
        FragmentResultSecurityBinding fragmentResultSecurityBinding13 = (FragmentResultSecurityBinding) this.binding;
        // rootLayout is made visible only after the header and suggestion views have been
        // configured.
        ViewGroup root = fragmentResultSecurityBinding13 != null ? fragmentResultSecurityBinding13.rootLayout : null;
        if (root != null) {
            root.setVisibility(0);
        }
        FragmentResultSecurityBinding fragmentResultSecurityBinding14 = (FragmentResultSecurityBinding) this.binding;
        if (!(fragmentResultSecurityBinding14 == null || (button = fragmentResultSecurityBinding14.viewAppIgnoreButton) == null)) {
            buttonBack = button;
        }
        if (buttonBack != null) {
            buttonBack.setOnClickListener(new SecurityResultClickListener(this, 4));
        }
        FragmentResultSecurityBinding fragmentResultSecurityBinding15 = (FragmentResultSecurityBinding) this.binding;
        TextView ignoreTitle = fragmentResultSecurityBinding15 != null ? fragmentResultSecurityBinding15.ignoreTitle : null;
        if (ignoreTitle != null) {
            // Counts items whose enabled flag is false and puts the count directly in front of the
            // resource string, with no space added. For example, five items with two disabled give
            // "2" followed by that string, and an empty list gives 0. Nothing is counted when
            // ignoreTitle is absent.
            int ignored = 0;
            Iterator it = this.securityItems.iterator();
            while (it.hasNext()) {
                if (!((SecurityDto) it.next()).enabled) {
                    ignored++;
                }
            }
            ignoreTitle.setText(ignored + getResourceString(R.string.threat_inored));
        }
    }

    @Override
    public boolean shouldHandleBack() {
        // Runs the callback currently held in MainActivity.coroutineScope, then replaces it with
        // BoostConfig.CONFIG_2. The next reader of coroutineScope therefore gets CONFIG_2 rather
        // than the callback just run. After that, popToEntry is called with null and 1, and true
        // is returned in every case.
        MainActivity.coroutineScope.invoke();
        MainActivity.coroutineScope = BoostConfig.CONFIG_2;
        popToEntry(null, 1);
        return true;
    }

    @Override
    public void clearCache() {
        // Empties pendingJobs only. securityItems is kept and is refreshed on the next setupData
        // call.
        this.pendingJobs.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.pendingJobs.clear();
    }
}
