/*
 * Mutable holder for a UriRequest, its callback node and whether it has been executed.
 */
package app.support;

public final class RequestHolder {
    public UriRequest request;
    public CallbackNode call;
    public boolean executed;

    public RequestHolder(UriRequest request) {
        this.request = request;
    }
}
