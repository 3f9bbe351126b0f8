/*
 * Cloneable builder contract: mergeFrom accepts a LiteMessage and returns the builder, and
 * buildPartial returns a LiteMessage.
 */
package app.support;

public interface MessageBuilder extends MessageLiteBase, Cloneable {
    MessageBuilder mergeFrom(final LiteMessage message);

    LiteMessage buildPartial();
}
