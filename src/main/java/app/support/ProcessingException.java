/*
 * IOException subtype that carries only a message.
 */
package app.support;

import java.io.IOException;

public final class ProcessingException extends IOException {
    public ProcessingException(String message) {
        super(message);
    }
}
