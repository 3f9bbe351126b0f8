/*
 * Callback taking a JSON-RPC string, a d.e call response and a communicator object.
 */
package app.support;

import com.ironsource.sdk.g.d;

public interface ResultListener {
    void onResponse(String jsonRPC, d.e callResponse, com.ironsource.sdk.g.c nativeCommunicator);
}
