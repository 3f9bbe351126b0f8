/*
 * Coroutine body that fills a boost fragment's status views from readings captured at
 * construction. invoke and create both build a fresh instance with the same fragment and three
 * readings but a new continuation. invokeSuspend then refreshes the fragment's selection, ticks
 * the first model checkbox and, by the ordinal of the fragment's boostType, writes temperature,
 * memory use or remaining time into the binding's text views. Every view lookup goes through a
 * null check on the binding, so a fragment without a binding gets no text. The temperature and
 * remaining-time branches catch errors and return them as a failure result rather than throwing.
 */
package app.support;

import android.widget.CheckBox;
import android.widget.TextView;

import com.calvetec.saver.databinding.FragmentBoostBinding;
import com.huawei.jncell.jndcgj.R;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BoostStatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhoneBoostFragment fragment;
    /**
     * Its value is read as a Pair of Numbers in the memory branch: first is the total, used as
     * divisor and total size, and second is the used amount.
     */
    public final SerializableValue memoryInfo;
    /**
     * Its value goes through PhoneBoostFragment.computeDelay, whose result is split into hours and
     * minutes as a count of seconds.
     */
    public final IntHolder remainingTimeInfo;
    public final TemperatureInfo temperatureInfo;

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The scope is not used; a new copy bound to the given continuation is run at once with
        // Unit as the resume value.
        return new BoostStatusUpdater(fragment, memoryInfo, temperatureInfo, remainingTimeInfo, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if this coroutine was resumed with a failure, so no view is touched after an
        // error.
        ResultKt.throwOnFailure(obj);
        PhoneBoostFragment phoneBoostFragment = fragment;
        phoneBoostFragment.refreshSelection();
        FragmentBoostBinding fragmentBoostBinding = (FragmentBoostBinding) fragment.binding;
        // Shared by all three branches for the sizeText view; it stays null when the binding is
        // null, and the null check then skips setText.
        TextView textView = null;
        CheckBox checkBox;
        if (fragmentBoostBinding == null) {
            checkBox = null;
        } else {
            checkBox = fragmentBoostBinding.checkboxModel1;
        }
        // Starts at 1 so the remaining-time branch shows one minute when the time works out to
        // zero hours and zero minutes.
        int displayMinutes = 1;
        if (checkBox != null) {
            checkBox.setChecked(true);
        }
        try {
            Result.Companion logger = Result.Companion;
            Result.Companion logger2 = Result.Companion;
        } catch (Throwable th) {
            Result.Companion logger = Result.Companion;
            ResultKt.createFailure(th);
            Result.Companion logger2 = Result.Companion;
        }
        // Only ordinals 1, 2 and 4 write text; any other ordinal returns Unit after the refresh
        // and checkbox steps above.
        switch (fragment.boostType.ordinal()) {
            case 1: {
                // temperature: show the current value and a random cooling estimate
                BaseScreenFragment baseFragment = this.fragment;
                TemperatureInfo temperature = this.temperatureInfo;
                Object outcome;
                try {
                    Result.Companion logger = Result.Companion;
                    FragmentBoostBinding binding = (FragmentBoostBinding) baseFragment.binding;
                    TextView valueText;
                    if (binding != null) {
                        valueText = binding.tvTime;
                    } else {
                        valueText = null;
                    }
                    if (valueText != null) {
                        valueText.setText(String.valueOf(temperature.value));
                    }
                    // The upper bound of nextInt is exclusive, so coolValue is 1 to 5, and it
                    // fills the single placeholder of text_des_cool.
                    int coolValue = Random.Default.nextInt(1, 6);
                    String description = String.format(baseFragment.getResourceString(R.string.text_des_cool), Arrays.copyOf(new Object[]{new Integer(coolValue)}, 1));
                    Intrinsics.checkNotNullExpressionValue(description, "format(format, *args)");
                    FragmentBoostBinding binding2 = (FragmentBoostBinding) baseFragment.binding;
                    if (binding2 != null) {
                        textView = binding2.sizeText;
                    }
                    if (textView != null) {
                        textView.setText(description);
                    }
                    outcome = Unit.INSTANCE;
                } catch (Throwable th) {
                    Result.Companion logger = Result.Companion;
                    outcome = ResultKt.createFailure(th);
                }
                return outcome;
            }
            case 2: {
                // memory: show the used percentage and used/total sizes
                SerializableValue memory = this.memoryInfo;
                BaseScreenFragment baseFragment = this.fragment;
                try {
                    Result.Companion logger = Result.Companion;
                    // Divides used by total as a float. For example, second 3,000,000,000 and
                    // first 4,000,000,000 give 0.75, shown as "75.0" after the ×100 and
                    // one-decimal format. A total of 0 yields Infinity or NaN rather than an
                    // exception.
                    float usedRatio = ((Number) ((Pair) memory.value).getSecond()).floatValue() / ((Number) ((Pair) memory.value).getFirst()).longValue();
                    String percent = String.format("%.1f", Arrays.copyOf(new Object[]{new Float(usedRatio * 100.0F)}, 1));
                    Intrinsics.checkNotNullExpressionValue(percent, "format(format, *args)");
                    FragmentBoostBinding binding = (FragmentBoostBinding) baseFragment.binding;
                    TextView valueText;
                    if (binding != null) {
                        valueText = binding.tvTime;
                    } else {
                        valueText = null;
                    }
                    if (valueText != null) {
                        valueText.setText(percent);
                    }
                } catch (Throwable th) {
                    Result.Companion logger = Result.Companion;
                    ResultKt.createFailure(th);
                    Result.Companion logger2 = Result.Companion;
                }
                // Unlike the percentage above, this part runs outside any try, so a failed cast
                // here propagates out of invokeSuspend.
                FileUtils formatter = FileUtils.instance;
                String used = formatter.formatSize(((Number) ((Pair) this.memoryInfo.value).getSecond()).longValue());
                String total = formatter.formatSize(((Number) ((Pair) this.memoryInfo.value).getFirst()).longValue());
                // Built as the memory_used string, a colon and space, the used size, a slash and
                // the total size.
                String memoryText = this.fragment.getResourceString(R.string.memory_used) + ": " + used + "/" + total;
                FragmentBoostBinding binding = (FragmentBoostBinding) this.fragment.binding;
                if (binding != null) {
                    textView = binding.sizeText;
                }
                if (textView != null) {
                    textView.setText(memoryText);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // remaining time: show hours and minutes (at least one minute)
                PhoneBoostFragment boostFragment = this.fragment;
                IntHolder remaining = this.remainingTimeInfo;
                Object outcome;
                try {
                    Result.Companion logger = Result.Companion;
                    // computeDelay runs twice with the same input. Taking its result as seconds,
                    // 5,430 gives 1 hour, and 5,430 % 3,600 = 1,830, divided by 60, gives 30
                    // minutes.
                    int hours = PhoneBoostFragment.computeDelay(boostFragment, remaining.value) / 3600;
                    int minutes = PhoneBoostFragment.computeDelay(boostFragment, remaining.value) % 3600 / 60;
                    // If either part is non-zero, minutes replaces the default even when it is 0,
                    // so 3,600 seconds shows 1 hour and 0 minutes.
                    if (hours != 0 || minutes != 0) {
                        displayMinutes = minutes;
                    }
                    FragmentBoostBinding binding = (FragmentBoostBinding) boostFragment.binding;
                    TextView hoursText;
                    if (binding != null) {
                        // Hours go into tvFoundDescription, and minutes go into
                        // tvBatterySaverTitle just below.
                        hoursText = binding.tvFoundDescription;
                    } else {
                        hoursText = null;
                    }
                    if (hoursText != null) {
                        hoursText.setText(String.valueOf(hours));
                    }
                    FragmentBoostBinding binding2 = (FragmentBoostBinding) boostFragment.binding;
                    TextView minutesText;
                    if (binding2 != null) {
                        minutesText = binding2.tvBatterySaverTitle;
                    } else {
                        minutesText = null;
                    }
                    if (minutesText != null) {
                        minutesText.setText(String.valueOf(displayMinutes));
                    }
                    FragmentBoostBinding binding3 = (FragmentBoostBinding) boostFragment.binding;
                    if (binding3 != null) {
                        textView = binding3.sizeText;
                    }
                    if (textView != null) {
                        textView.setText(boostFragment.getResourceString(R.string.text_extend_by));
                    }
                    outcome = Unit.INSTANCE;
                } catch (Throwable th) {
                    Result.Companion logger = Result.Companion;
                    outcome = ResultKt.createFailure(th);
                }
                return outcome;
            }
            default:
                return Unit.INSTANCE;
        }
    }

    public BoostStatusUpdater(PhoneBoostFragment phoneBoostFragment, SerializableValue itemHolder, TemperatureInfo temperatureInfo, IntHolder intHolder, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.fragment = phoneBoostFragment;
        this.memoryInfo = itemHolder;
        this.temperatureInfo = temperatureInfo;
        this.remainingTimeInfo = intHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured fragment and readings into a new instance, so each run starts from
        // this instance's references with its own continuation.
        return new BoostStatusUpdater(this.fragment, this.memoryInfo, this.temperatureInfo, this.remainingTimeInfo, continuation);
    }
}
