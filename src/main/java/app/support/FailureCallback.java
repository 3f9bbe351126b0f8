package app.support;

/**
 * Callback interface whose one method receives the Exception of a failed operation.
 */
public interface FailureCallback {
    void onFailure(Exception exception);
}
