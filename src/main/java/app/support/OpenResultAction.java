/*
 * Packs result texts and flags into a Bundle and opens one of two result screens on a host
 * fragment when it is called as a Kotlin no-argument function. Each constructor fixes the mode:
 * the first sets 0, the second sets 1. All fields are final, so one instance always opens the same
 * screen with the same arguments. Calling invoke runs execute, which builds the arguments,
 * attaches them, copies keepAlive onto the new fragment and passes it to showScreen together with
 * that fragment's class name.
 */
package app.support;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenResultAction  extends ReflectiveLambda implements Function0 {

    // 0 opens ResultFragment, 1 opens ResultFragment2
    public final int mode;
    public final BaseBindingFragment fragmentHost;
    public final CleanFeature openResult;
    public final String resultText;
    public final String ramResultText;
    public final boolean titleFlag;
    public final boolean clearTask;
    public final boolean firstAnimation;
    public final boolean showView;
    public final boolean keepAlive;


    /**
     * Builds a mode 0 action. The five boolean parameters are stored in order as titleFlag,
     * clearTask, firstAnimation, showView and keepAlive.
     */
    public OpenResultAction(BaseBindingFragment baseBindingFragment, CleanFeature cleanFeature, String resultText, String resultText3, boolean showRewardedAd, boolean enableClearTask, boolean enableFirstAnimation, boolean enableDisplayView, boolean keepFragment) {
        super(0);
        this.mode = 0;
        this.fragmentHost = baseBindingFragment;
        this.openResult = cleanFeature;
        this.resultText = resultText;
        this.ramResultText = resultText3;
        this.titleFlag = showRewardedAd;
        this.clearTask = enableClearTask;
        this.firstAnimation = enableFirstAnimation;
        this.showView = enableDisplayView;
        this.keepAlive = keepFragment;
    }


    /**
     * Builds a mode 1 action. The boolean title comes before the two texts, and that position is
     * what tells this overload apart from the mode 0 one.
     */
    public OpenResultAction(BaseBindingFragment baseBindingFragment, CleanFeature cleanFeature, boolean title, String text1, String text2, boolean clearTask, boolean firstAnimation, boolean showView, boolean keepAlive) {
        super(0);
        this.mode = 1;
        this.fragmentHost = baseBindingFragment;
        this.openResult = cleanFeature;
        this.titleFlag = title;
        this.resultText = text1;
        this.ramResultText = text2;
        this.clearTask = clearTask;
        this.firstAnimation = firstAnimation;
        this.showView = showView;
        this.keepAlive = keepAlive;
    }

    @Override
    public Object invoke() {
        // Both branches run execute and return Unit.INSTANCE. The mode only matters inside execute.
        switch (this.mode) {
            case 0:
                execute();
                return Unit.INSTANCE;
            default:
                execute();
                return Unit.INSTANCE;
        }
    }

    public final void execute() {
        switch (this.mode) {
            case 0: {
                BaseBindingFragment start = this.fragmentHost;

                Bundle bundle = new Bundle();
                // The feature id is optional. With a null feature the key is simply absent, and
                // getInt on the Bundle would then return its default of 0.
                if (openResult != null) {
                    bundle.putInt("data open result screen", openResult.id);
                }
                boolean hasRam = false;
                boolean emptyResult = true;
                // A text is put only when it is non-null and not blank. Otherwise the
                // key is left out rather than stored as null.
                if (!(resultText == null || kotlin.text.StringsKt.isBlank(resultText))) {
                    emptyResult = false;
                }
                if (!emptyResult) {
                    bundle.putString("KEY_STRING_RESULT", resultText);
                }
                if (!(ramResultText == null || kotlin.text.StringsKt.isBlank(ramResultText))) {
                    hasRam = true;
                }
                if (hasRam) {
                    bundle.putString("KEY_STRING_RESULT_RAM", ramResultText);
                }
                // In this mode titleFlag is written under the full-ads key, and each of the other
                // three flags is written under the key matching its own name.
                bundle.putBoolean("KEY_ENABLE_FULL_ADS", titleFlag);
                bundle.putBoolean("KEY_ENABLE_SHOW_VIEW", showView);
                bundle.putBoolean("KEY_ENABLE_CLEAR_TASK", clearTask);
                bundle.putBoolean("KEY_ENABLE_FIRST_ANIMATION", firstAnimation);
                ResultFragment resultFragment = new ResultFragment();
                resultFragment.setArguments(bundle);
                // keepAlive is set as a field on the fragment rather than put in the bundle, so it
                // has to be assigned before showScreen takes the fragment.
                resultFragment.keepAlive = keepAlive;
                start.showScreen(resultFragment, ResultFragment.class.getName());
                break;
            }
            default: {
                BaseBindingFragment baseBindingFragment = this.fragmentHost;
                Bundle bundle = new Bundle();

                if (this.openResult != null) {
                    bundle.putInt("data open result screen", this.openResult.id);
                }

                // The same null-or-blank rule as in mode 0 applies: a resultText of three spaces
                // is blank, so KEY_STRING_RESULT is not written.
                boolean emptyResult = this.resultText == null || kotlin.text.StringsKt.isBlank(this.resultText);
                if (!emptyResult) bundle.putString("KEY_STRING_RESULT", this.resultText);

                // The title flag gets its own key here, and the second text goes under
                // KEY_STRING_RESULT_2 instead of the RAM key that mode 0 uses.
                bundle.putBoolean("KEY_STRING_TITLE_RESULT", this.titleFlag);

                boolean emptyRam = this.ramResultText == null || kotlin.text.StringsKt.isBlank(this.ramResultText);
                if (!emptyRam) bundle.putString("KEY_STRING_RESULT_2", this.ramResultText);

                // The fields clearTask, firstAnimation and showView are written, in that order,
                // under the full-ads, clear-task and first-animation keys. This mode writes no
                // show-view key.
                bundle.putBoolean("KEY_ENABLE_FULL_ADS", this.clearTask);
                bundle.putBoolean("KEY_ENABLE_CLEAR_TASK", this.firstAnimation);
                bundle.putBoolean("KEY_ENABLE_FIRST_ANIMATION", this.showView);

                ResultFragment2 resultFragment2 = new ResultFragment2();
                resultFragment2.setArguments(bundle);
                resultFragment2.keepAlive = this.keepAlive;

                // The second argument is the class name of ResultFragment2, just as mode 0 passes
                // the class name of ResultFragment.
                baseBindingFragment.showScreen(resultFragment2, ResultFragment2.class.getName());
                break;
            }
        }
    }
}
