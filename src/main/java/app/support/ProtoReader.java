package app.support;

/**
 * A reader of protocol buffer input, as schemas merge from it; only the type is used.
 */
public interface ProtoReader {
}
