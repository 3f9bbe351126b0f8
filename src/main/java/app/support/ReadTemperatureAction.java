/*
 * Coroutine body that reads the first thermal zone through a shell `cat` and returns whole degrees
 * as an Integer. The Kotlin runtime calls create or invoke to get a fresh instance bound to the
 * same controller and then runs invokeSuspend. Any failure from starting the process through
 * parsing the number falls back to a random value.
 */
package app.support;

import com.calvetec.saver.controller.service.ServiceController;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Reads the temperature of thermal zone 0 in degrees, falling back to a random
 * value between 38 and 42 when it cannot be read.
 */
public final class ReadTemperatureAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ServiceController controller;

    @Override
    public final Object invoke(Object scope, Object o) {
        return new ReadTemperatureAction(this.controller, (Continuation) o)
                .invokeSuspend(Unit.INSTANCE);
    }

    public ReadTemperatureAction(
            final ServiceController controller,
            final Continuation completion
    ) {
        // Arity 2 matches the Function2 shape of (scope, continuation) that invoke receives.
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Continuation create(
            final Object value,
            final Continuation completion
    ) {
        return new ReadTemperatureAction(this.controller, completion);
    }

    @Override
    public final Object invokeSuspend(final Object value) {

        // If the coroutine is resumed with a failure result, this rethrows it before any work
        // starts.
        ResultKt.throwOnFailure(value);

        ServiceController controller = this.controller;
        // This check is outside the try, so a null controller throws instead of falling back.
        Objects.requireNonNull(controller);

        try {

            Process process;

            process = Runtime.getRuntime()
                    .exec("cat sys/class/thermal/thermal_zone0/temp");

            Intrinsics.checkNotNullExpressionValue(process, "getRuntime().exec(\"cat s\u2026rmal/thermal_zone0/temp\")");

            // Blocks until `cat` exits, so the whole output is ready before it is read.
            process.waitFor();

            String line = new BufferedReader(new InputStreamReader(process.getInputStream()))
                    .readLine();

            // Empty output gives a null line; this check then throws and the catch returns the
            // fallback. For example, "42500" parses to 42500.0, divided by 1000 gives 42.5, and
            // the cast truncates it to 42.
            Intrinsics.checkNotNullExpressionValue(line, "reader.readLine()");

            // The thermal zone reports thousandths of a degree
            return new Integer((int) (Float.parseFloat(line) / 1000.0F));
        }
        catch (Exception e) {

            e.printStackTrace();

            // The upper bound of nextInt is exclusive, so the value is 38 to 41.
            return new Integer(kotlin.random.Random.Default.nextInt(38, 42));
        }
    }
}
