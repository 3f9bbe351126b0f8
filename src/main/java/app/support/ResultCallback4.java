/*
 * Single-method callback that receives a LayerLookup token through accept.
 */
package app.support;

public interface ResultCallback4 {

    public abstract void accept(LayerLookup token);
}
