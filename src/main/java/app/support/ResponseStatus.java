/*
 * Possible outcomes of a backend request, from success to an unknown error.
 */
package app.support;

public enum ResponseStatus {
    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR
}
