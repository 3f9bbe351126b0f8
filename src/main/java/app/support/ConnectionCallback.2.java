package app.support;

import java.io.IOException;

import app.support.z02;

public class ConnectionCallback extends ErrorCatchingSink {

    public final ConnectivityMonitorImpl owner;

    public ConnectionCallback(ConnectivityMonitorImpl owner, z02 delegate) {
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
