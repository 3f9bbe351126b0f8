/*
 * An ObjectFactory that creates objects by asking a TypeDeserializer to deserialize one fixed
 * Type. Both kinds make the same call, so each construct call deserializes rawType again. The
 * ConstructorContext argument is not kept.
 */
package app.support;

import java.lang.reflect.Type;

public class TypeConstructor implements ObjectFactory {

    public final int kind;
    public final TypeDeserializer creator;
    public final Type rawType;

    public TypeConstructor(ConstructorContext constructorContext, TypeDeserializer typeDeserializer, Type type, int i) {
        this.kind = i;
        this.creator = typeDeserializer;
        this.rawType = type;
    }

    @Override
    public Object construct() {
        switch (this.kind) {
            case 0:
                return this.creator.deserialize(this.rawType);
            default:
                return this.creator.deserialize(this.rawType);
        }
    }
}
