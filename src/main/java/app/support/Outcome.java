/*
 * Java-side access to kotlin.Result values. These reach Java either as the plain value or as a
 * Result.Failure wrapper.
 */
package app.support;

import kotlin.Result;

/**
 * Reads a failure value made by kotlin's ResultKt.createFailure back: the exceptionOrNull of
 * kotlin.Result, which Java cannot call by that name.
 */
public final class Outcome {

    /** The throwable held by a failure value; null for any other value, which is a success. */
    public static Throwable exceptionOrNull(Object result) {
        // Any object that is not a Failure, including null, counts as a success and gives null.
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** Same as exceptionOrNull. */
    public static Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }
}
