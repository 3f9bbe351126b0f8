/*
 * Error-catching sink that, on an I/O failure, locks its owner's owner object and calls
 * abortUnlessCommitted on the owner.
 */
package app.support;

import java.io.IOException;


public class ConnectionCallback extends ErrorCatchingSink {

    public final ConnectivityMonitorImpl owner;

    public ConnectionCallback(ConnectivityMonitorImpl owner, Sink delegate) {
        super(delegate);

        this.owner = owner;
    }
    
    @Override
    public void onFailure(IOException e) {
        synchronized (owner.owner) {
            owner.abortUnlessCommitted();
        }
    }
}
