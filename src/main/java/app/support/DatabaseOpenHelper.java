package app.support;

/**
 * The open helper CommonUtils2.buildConnection returns; only the type is used.
 */
public class DatabaseOpenHelper {
}
