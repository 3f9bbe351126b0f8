/*
 * Stream handler base: subclasses must handle streams, and connection events are ignored unless
 * overridden.
 */
package app.support;

public abstract class EventHandler {
    public static final EventHandler NO_OP = new RefusedStreamHandler();

    public abstract void handle(Http2Stream param1Params);
    public void onEvent(Http2Connection message){}

}
