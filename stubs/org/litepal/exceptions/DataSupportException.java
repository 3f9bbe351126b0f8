// Stand-in for LitePal's org.litepal.exceptions.DataSupportException (LitePal is not served): the
// unchecked exception of its data layer, with a message.
package org.litepal.exceptions;

public class DataSupportException extends RuntimeException {
    public DataSupportException(String errorMessage) {
        super(errorMessage);
    }
}
