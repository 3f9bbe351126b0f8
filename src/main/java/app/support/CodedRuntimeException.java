/*
 * Unchecked exception that carries an integer code next to its message and optional cause, with
 * one constructor for each combination of cause and code.
 */
package app.support;

public final class CodedRuntimeException extends RuntimeException {

    /** Error code, or -1 when none was given. */
    public final int code;

    public CodedRuntimeException(String message) {
        super(message);
        this.code = -1;
    }

    public CodedRuntimeException(String message, int code) {
        super(message);
        this.code = code;
    }

    public CodedRuntimeException(String message, Exception cause) {
        super(message, cause);
        this.code = -1;
    }

    public CodedRuntimeException(String message, Exception cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
