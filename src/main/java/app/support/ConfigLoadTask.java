/*
 * Runnable that calls a on the held service, passing the result of b.a(context). Any exception is
 * printed as a stack trace rather than propagated.
 */
package app.support;

import android.content.Context;

import com.ironsource.sdk.service.d;

public final class ConfigLoadTask implements Runnable {
    public d service;
    public Context context;

    public ConfigLoadTask(d service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            this.service.a(com.ironsource.sdk.service.b.a(this.context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
