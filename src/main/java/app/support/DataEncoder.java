package app.support;

/**
 * An encoder registered for a class in a HeaderList of EncoderEntry entries; HeaderList.findAdapter
 * hands it back.
 */
public interface DataEncoder {
}
