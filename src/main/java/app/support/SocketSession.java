/*
 * Holds one socket connection's host, timeout, buffered reader and writer, and status handler.
 */
package app.support;

import java.net.Socket;

public class SocketSession {
    public BufferedSource reader;
    /**
     * The status handler starts as the no-op handler, so it can be invoked before a real one is
     * set.
     */
    public EventHandler status = EventHandler.NO_OP;
    public String host;
    public Socket socket;
    public int timeout;
    public BufferedByteSink writer;

    /**
     * The flag argument is not stored or used.
     */
    public SocketSession(boolean flag) {}
}
