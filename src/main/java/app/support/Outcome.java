package app.support;

import kotlin.Result;

/**
 * Reads a failure value back: the failure values here are made either by kotlin's
 * ResultKt.createFailure or by CommonUtils2.toFailure (a FailureResult).
 */
public final class Outcome {

    /** The throwable held by a failure value; null for any other value, which is a success. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        return result instanceof FailureResult ? ((FailureResult) result).exception : null;
    }

    /** Same as exceptionOrNull. */
    public static Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }
}
