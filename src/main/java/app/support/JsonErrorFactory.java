/*
 * An object factory whose construct ignores kind and always throws a JsonIOException carrying the
 * stored message.
 */
package app.support;

import com.google.gson.JsonIOException;

public class JsonErrorFactory implements ObjectFactory {
    public final String message;
    public final int kind;

    @Override
    public Object construct() {
        // Every kind, known or not, reaches the same throw, so construct never returns.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                throw new JsonIOException(this.message);
        }
    }

    public JsonErrorFactory(ConstructorContext builderContext, String message, int i) {
        this.kind = i;
        this.message = message;
    }
}
