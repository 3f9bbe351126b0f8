/*
 * Empty marker interface with no methods; any type may implement it.
 */
package app.support;

public interface CompressorMarker {
}
