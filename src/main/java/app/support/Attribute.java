/*
 * Declares the token-reading operations an animation parser calls on a JSON source; concrete
 * readers supply them. Each begin call is paired with its end call, and hasNext reports whether
 * the current array or object has more members.
 */
package app.support;

/**
 * A pull reader of the JSON tokens of an animation file. peek gives the kind of the next token as
 * a number; selectName gives the index of the next name among the given names, or -1.
 */
public abstract class Attribute {
    public abstract void beginArray();

    public abstract void endArray();

    public abstract void beginObject();

    public abstract void endObject();

    public abstract boolean hasNext();

    public abstract int peek();

    public abstract int selectName(Object names);

    public abstract void skipName();

    public abstract void skipValue();

    public abstract void skipRest();

    public abstract boolean nextBoolean();

    public abstract double nextDouble();

    public abstract int nextInt();

    public abstract String nextString();
}
