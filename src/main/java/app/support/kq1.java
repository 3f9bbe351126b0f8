package app.support;

/**
 * An encoder registered for a class in a HeaderList of lq1 entries; HeaderList.findAdapter hands
 * it back.
 */
public interface kq1 {
}
