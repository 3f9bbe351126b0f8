/*
 * Coroutine body that reads thermal zone 0 by running a cat command and converts the reading to
 * degrees. The value is passed to onTemperature and also returned as the result. invoke and create
 * each build a fresh instance that carries the same callback, and any failure in the read falls
 * back to a random value.
 */
package app.support;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ThermalTempReader extends SuspendLambda implements BinaryFunction {
	public final UnaryFunction onTemperature;

	@Override
	public Object invoke(Object scope, Object continuation) {
		return new ThermalTempReader(this.onTemperature, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		float temp;
		ResultKt.throwOnFailure(result);

		try {
			// The process is awaited before its output is read, so the first line is complete.
			Process process = Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone0/temp");
			Intrinsics.checkNotNullExpressionValue(process, "getRuntime().exec(\"cat s…rmal/thermal_zone0/temp\")");
			process.waitFor();

			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			// The first line should hold millidegrees; e.g. 45000 divided by 1000 gives 45.0.
			String line = reader.readLine();
			// A null line makes this check throw, and the catch below turns that into the fallback
			// value.
			Intrinsics.checkNotNullExpressionValue(line, "reader.readLine()");

			// Konversi millidegree ke derajat Celsius
			temp = Float.parseFloat(line) / 1000f;
		} catch (Exception e) {
			e.printStackTrace();
			// The upper bound of nextInt is exclusive, so the fallback is a whole number from 38
			// to 41.
			temp = (float) Random.Default.nextInt(38, 42);
		}

		// Panggil callback onTemperature()
		this.onTemperature.invoke(new Float(temp));

		// The callback receives the value first, and the same value is then returned as the
		// coroutine's result.
		return new Float(temp);
	}

	public ThermalTempReader(UnaryFunction onTemperature, Continuation continuation) {
		// Arity 2 matches the scope and continuation arguments that invoke receives.
		super(2, continuation);
		this.onTemperature = onTemperature;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new ThermalTempReader(onTemperature, continuation);
	}
}
