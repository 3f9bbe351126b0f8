/*
 * Builds a result screen that shows a warning made from the app_dangerous string and an app name
 * read from the arguments. setupData plays a done animation, styles the toolbar, starts an ad
 * load, and wires the back arrow and four suggestion rows. It then picks one cleaning feature at
 * random from SuggestConfig.suggestList, filtered by saved preferences, and shows it in a separate
 * panel with its own icon, texts, colour and click handler. Every view lookup goes through the
 * nullable binding, so a step is skipped rather than failing when the binding or view is absent.
 * shouldHandleBack consumes back presses.
 */
package app.support;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.calvetec.saver.databinding.ActivityResultAntivirutsBinding;
import com.calvetec.saver.databinding.ItemSuggestOptimizePhoneBinding;
import com.calvetec.saver.databinding.LayoutToolbarBinding;
import com.calvetec.saver.ui.main.MainActivity;
import com.huawei.jncell.jndcgj.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * getLayoutId names the layout whose generated binding class is the generic argument here.
 */
public final class JunkCleaner extends BaseBindingFragment<ActivityResultAntivirutsBinding> {
    /**
     * Starts as "0". setupData overwrites it with the name_app argument, falling back to "0" when
     * that key is missing and to null when the fragment has no arguments bundle at all.
     */
    public String appName = "0";

    public static final PrefsManager prefsManager = new PrefsManager();

    /**
     * This insertion-ordered map is emptied both in onDestroyView and in clearCache.
     */
    public Map entries = new LinkedHashMap();

    @Override
    public int getLayoutId() {
        return com.huawei.jncell.jndcgj.R.layout.activity_result_antiviruts;
    }

    /**
     * Returns the root of the included toolbar layout, or null when the binding has not been set
     * or holds no toolbar.
     */
    @Override
    public View getToolbar() {
        ActivityResultAntivirutsBinding dataBinding = binding;
        ViewDataBinding viewDataBinding = null;

        if (dataBinding != null) {
            viewDataBinding = dataBinding.toolbar;
        }

        if (viewDataBinding != null) return viewDataBinding.getRoot();

        return null;
    }

    @Override
    public void setupUi() {

    }

    /**
     * Each call redoes all of the setup. The suggestion section reads preferences and makes a
     * fresh random pick, so a second call can feature a different suggestion.
     */
    @Override
    public void setupData() {
        Bundle arguments = getArguments();
        appName = arguments != null ? arguments.getString("name_app", "0") : null;

        TextView dangerList = binding != null ? binding.dangerList : null;

        if (dangerList != null) {
            String string = getString(R.string.app_dangerous);

            // The app name is the single format argument (count 1) for the app_dangerous string,
            // and the result goes into dangerList.
            StringFormatter.showFormattedText(new Object[]{appName}, 1, string, "format(format, *args)", dangerList);
        }

        // animDone is a Lottie view, which is itself an ImageView. The same view is made visible,
        // started and given a completion listener through three separate null-checked lookups.
        ImageView animDoneImage = binding != null ? binding.animDone : null;
        if (animDoneImage != null) animDoneImage.setVisibility(View.VISIBLE);

        LottieAnimationView animDone = binding != null ? binding.animDone : null;
        if (animDone != null) animDone.playAnimation();

        LottieAnimationView animDoneView = binding != null ? binding.animDone : null;
        if (animDoneView != null) animDoneView.addAnimatorListener(new DoneAnimationListener(this, 6));

        // The toolbar gets the security title in white and a white back arrow, the back arrow is
        // made visible, and the idMenuToolbar icon is hidden.
        LayoutToolbarBinding toolbar = binding != null ? binding.toolbar : null;
        TextView titleText = toolbar != null ? toolbar.tvToolbar : null;
        if (titleText != null) titleText.setText(getResourceString(R.string.security));

        toolbar = binding != null ? binding.toolbar : null;
        titleText = toolbar != null ? toolbar.tvToolbar : null;
        if (titleText != null)
            titleText.setTextColor(ContextCompat.getColor(requireContext(), com.huawei.jncell.jndcgj.R.color.white));

        toolbar = binding != null ? binding.toolbar : null;
        ImageView backButton = toolbar != null ? toolbar.imBackToolbar : null;
        if (backButton != null) backButton.setImageResource(R.drawable.ic_arrow_back_white);

        toolbar = binding != null ? binding.toolbar : null;
        backButton = toolbar != null ? toolbar.imBackToolbar : null;
        // The back arrow gets code 0 and the four suggestion rows below get 1 to 4, all using the
        // ResultClickListener class bound to this fragment.
        if (backButton != null) backButton.setOnClickListener(new ResultClickListener(this, 0));

        toolbar = binding != null ? binding.toolbar : null;
        backButton = toolbar != null ? toolbar.imBackToolbar : null;
        if (backButton != null) backButton.setVisibility(View.VISIBLE);

        toolbar = binding != null ? binding.toolbar : null;
        ImageView actionIcon = toolbar != null ? toolbar.idMenuToolbar : null;
        if (actionIcon != null) actionIcon.setVisibility(View.GONE);

        // getActivity is null while the fragment is detached, and the ad load is skipped in that
        // case.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AdsManager.getInstance().loadAd(activity, "act_clean_cache_data_detail");
        }

        ItemSuggestOptimizePhoneBinding suggestInclude = binding != null ? binding.cleanInclude : null;
        TextView boostAction = suggestInclude != null ? suggestInclude.buttonBoost : null;
        if (boostAction != null) boostAction.setOnClickListener(new ResultClickListener(this, 1));

        suggestInclude = binding != null ? binding.cleanInclude : null;
        TextView optimizeAction = suggestInclude != null ? suggestInclude.buttonOptimize : null;
        if (optimizeAction != null) optimizeAction.setOnClickListener(new ResultClickListener(this, 2));

        suggestInclude = binding != null ? binding.cleanInclude : null;
        TextView coolDownAction = suggestInclude != null ? suggestInclude.buttonCoolDown : null;
        if (coolDownAction != null) coolDownAction.setOnClickListener(new ResultClickListener(this, 3));

        suggestInclude = binding != null ? binding.cleanInclude : null;
        TextView junkFilesAction = suggestInclude != null ? suggestInclude.buttonCpuJunkFile : null;
        if (junkFilesAction != null) junkFilesAction.setOnClickListener(new ResultClickListener(this, 4));

        // Candidates are the entries of SuggestConfig.suggestList that the saved preferences
        // allow, with PHONE_BOOST always excluded. The preferences object is fetched again on each
        // pass of the loop.
        CleanFeature phoneBoost = CleanFeature.PHONE_BOOST;
        ArrayList<CleanFeature> suggestsFromPref = new ArrayList();


        for (int i = 0; i < SuggestConfig.suggestList.size(); i++) {
            PrefsHolder prefs = PrefsHolder.getPrefs(null);

            if (prefs.shouldShow((CleanFeature) SuggestConfig.suggestList.get(i)) &&
                    SuggestConfig.suggestList.get(i) != CleanFeature.PHONE_BOOST)
                suggestsFromPref.add((CleanFeature) SuggestConfig.suggestList.get(i));
        }

        // When the preferences allow no entry, the list is refilled with every entry except
        // PHONE_BOOST. No suggestion is featured, and suggestFunction keeps the visibility set by
        // the layout.
        if (suggestsFromPref.isEmpty()) {
            for (int i = 0; i < SuggestConfig.suggestList.size(); i++)
                if (SuggestConfig.suggestList.get(i) != phoneBoost)
                    suggestsFromPref.add((CleanFeature) SuggestConfig.suggestList.get(i));
        } else {

            FrameLayout suggestFunction = binding != null ? binding.suggestFunction : null;
            if (suggestFunction != null) suggestFunction.setVisibility(View.VISIBLE);

            // This is a uniform random pick from the non-empty candidate list. For example, with
            // JUNK_FILES and CPU_COOLER as candidates, each has a 1 in 2 chance.
            CleanFeature suggest = (CleanFeature) CollectionsKt.random(suggestsFromPref, Random.Default);

            // The cleanInclude row matching the featured feature is hidden so it is not offered
            // twice. For example, picking CPU_COOLER hides phoneCoolDownLayout and leaves the
            // other rows as they were.
            if (suggest.name().equals(CleanFeature.JUNK_FILES.name())) {
                ItemSuggestOptimizePhoneBinding cleanInclude = binding != null ? binding.cleanInclude : null;
                RelativeLayout phoneJunkFilesLayout = cleanInclude != null ? cleanInclude.phoneJunkFilesLayout : null;
                if (phoneJunkFilesLayout != null) phoneJunkFilesLayout.setVisibility(View.GONE);

            } else if (suggest.name().equals(CleanFeature.PHONE_BOOST.name())) {
                ItemSuggestOptimizePhoneBinding cleanInclude = binding != null ? binding.cleanInclude : null;
                RelativeLayout phoneBoosterLayout = cleanInclude != null ? cleanInclude.phoneBoosterLayout : null;
                if (phoneBoosterLayout != null) phoneBoosterLayout.setVisibility(View.GONE);
            } else if (suggest.name().equals(CleanFeature.POWER_SAVING.name())) {
                ItemSuggestOptimizePhoneBinding cleanInclude = binding != null ? binding.cleanInclude : null;
                RelativeLayout phoneOptimizeLayout = cleanInclude != null ? cleanInclude.phoneOptimizeLayout : null;
                if (phoneOptimizeLayout != null) phoneOptimizeLayout.setVisibility(View.GONE);

            } else if (suggest.name().equals(CleanFeature.CPU_COOLER.name())) {
                ItemSuggestOptimizePhoneBinding cleanInclude = binding != null ? binding.cleanInclude : null;
                RelativeLayout phoneCoolDownLayout = cleanInclude != null ? cleanInclude.phoneCoolDownLayout : null;
                if (phoneCoolDownLayout != null) phoneCoolDownLayout.setVisibility(View.GONE);
            }

            // The booster row is hidden whatever was picked. After a JUNK_FILES pick, only the
            // optimize and cool-down rows stay visible.
            ItemSuggestOptimizePhoneBinding cleanInclude = binding != null ? binding.cleanInclude : null;
            RelativeLayout phoneBoosterLayout = cleanInclude != null ? cleanInclude.phoneBoosterLayout : null;

            if (phoneBoosterLayout != null) {
                phoneBoosterLayout.setVisibility(View.GONE);
            }
            // Icon, description, title and button text all come from resource ids stored on the
            // chosen CleanFeature.
            ImageView suggestIcon = binding != null ? binding.suggestIcon : null;

            if (suggestIcon != null) suggestIcon.setImageResource(suggest.iconRes);

            TextView suggestDes = binding != null ? binding.suggestDes : null;

            if (suggestDes != null) suggestDes.setText(getResourceString(suggest.suggestRes));

            TextView suggestTitle = binding != null ? binding.suggestTitle : null;

            if (suggestTitle != null) suggestTitle.setText(getResourceString(suggest.titleRes));

            Button suggestButton = binding != null ? binding.suggestButton : null;
            if (suggestButton != null) suggestButton.setText(getResourceString(suggest.buttonTextRes));

            Button backgroundButton = binding != null ? binding.suggestButton : null;
            Drawable background = backgroundButton != null ? backgroundButton.getBackground() : null;

            // The button's existing background drawable is recoloured in place with the feature's
            // colour. Only ShapeDrawable and GradientDrawable backgrounds are handled; any other
            // kind keeps its current colour.
            if (background instanceof ShapeDrawable) {
                ShapeDrawable shape = (ShapeDrawable) background;
                shape.getPaint().setColor(resolveColor(suggest.buttonColorRes));
                Button suggestButton1 = binding != null ? binding.suggestButton : null;
                if (suggestButton1 != null) suggestButton1.setBackground((Drawable) shape);

            } else if (background instanceof GradientDrawable) {
                GradientDrawable gradientDrawable = (GradientDrawable) background;
                gradientDrawable.setColor(resolveColor(suggest.buttonColorRes));
                Button suggestButton1 = binding != null ? binding.suggestButton : null;
                if (suggestButton1 != null) suggestButton1.setBackground((Drawable) gradientDrawable);
            }
            Button clickButton = binding != null ? binding.suggestButton : null;
            // The featured button opens the chosen feature through ShortcutClickListener, passing
            // the pick, this fragment and the code 13.
            if (clickButton != null)
                clickButton.setOnClickListener(new ShortcutClickListener(suggest, this, 13));
        }
    }

    @Override
    public void setupListeners() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // entries is emptied after the base call, so it holds nothing once the view is gone.
        entries.clear();
    }

    @Override
    public void clearCache() {
        entries.clear();
    }

    @Override
    public String getScreenName2() {
        return "ac_clean_cache_main";
    }

    @Override
    public boolean shouldHandleBack() {
        // Calls popToEntry(null, 1), then runs the callback held in MainActivity.coroutineScope.
        // The callback must run before it is replaced with BoostConfig.CONFIG_2, or it would be
        // lost unrun. The method always returns true.
        popToEntry(null, 1);
        MainActivity.coroutineScope.invoke();
        MainActivity.coroutineScope = BoostConfig.CONFIG_2;
        return true;
    }

    @Override
    public View getContentView() {
        // Returns null until the binding exists.
        return binding != null ? binding.root : null;
    }

}
