/*
 * Adds a status code, a timestamp, a message and a detail to the code and label kept by CodeEntry;
 * all are fixed at construction.
 */
package app.support;

public final class ResponseInfo2 extends CodeEntry {
    public final String detail;
    public final String message;
    public final int statusCode;
    public final long timestamp;

    public ResponseInfo2(int code, String label, int statusCode, long timestamp, String message, String detail) {
        super(code, label);
        this.statusCode = statusCode;
        this.timestamp = timestamp;
        this.message = message;
        this.detail = detail;
    }
}
