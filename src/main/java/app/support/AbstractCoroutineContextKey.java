package app.support;

/**
 * Base class for Element keys.
 */
public abstract class AbstractCoroutineContextKey implements Key {

    private final Key topmostKey;
    private final Function1 safeCast;

    /**
     * Creates a key with the specified [baseKey] to check.
     *
     * @param baseKey the [Key] to act as a base.
     * @param safeCast a safe down-cast function for the [Element].
     */
    public AbstractCoroutineContextKey(Key baseKey, Function1 safeCast) {
        this.safeCast = safeCast;
        // Chains collapse to the root key: a key based on B, which is itself based on A, stores A.
        this.topmostKey = baseKey instanceof AbstractCoroutineContextKey ?
                ((AbstractCoroutineContextKey) baseKey).topmostKey : baseKey;
    }

    /**
     * The Receiver is a sub-key of the parameter.
     *
     * @param key the [Key].
     * @return `true` if the [Key] is a subkey.
     */
    public final boolean isSubKey$kotlin_stdlib(Key key) {
        // Matches only this key or the root base; intermediate keys in a chain do not match.
        return key == this || topmostKey == key;
    }

    /**
     * Casts the given element to the receiver [Element] type.
     * @param element the [Element] to cast to the receiver [Element] type
     */
    public final Element tryCast$kotlin_stdlib(Element element) {
        return (Element) safeCast.invoke(element);
    }
}
