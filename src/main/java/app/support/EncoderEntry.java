/*
 * Pairs a data class with the encoder a HeaderList uses for it.
 */
package app.support;

/**
 * One registration in a HeaderList: the class dataClass, matched with isAssignableFrom, and its
 * encoder.
 */
public final class EncoderEntry {
    public final Class dataClass;
    public final DataEncoder encoder;

    public EncoderEntry(Class dataClass, DataEncoder encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
