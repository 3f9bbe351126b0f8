// Stand-in for LitePal's org.litepal.exceptions.InvalidAttributesException (LitePal is not served):
// thrown when litepal.xml's attributes are missing or wrong.
package org.litepal.exceptions;

public class InvalidAttributesException extends DataSupportException {
    public InvalidAttributesException(String errorMessage) {
        super(errorMessage);
    }
}
