/*
 * When run, shows a long toast reading "title : message" using the context from
 * controller.a_28.a(). It does so only when the static x.b() equals the compared mode value;
 * otherwise running it does nothing.
 */
package app.support;

import android.widget.Toast;

import com.ironsource.sdk.g.d;

public final class ToastRunnable implements Runnable {
    public com.ironsource.sdk.controller.x controller;
    public String message;
    public String title;

    public ToastRunnable(com.ironsource.sdk.controller.x controller, String title, String message) {
        this.controller = controller;
        this.title = title;
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (com.ironsource.sdk.controller.x.b() == d.d_2.MODE_3.d) {
            Toast.makeText(this.controller.a_28.a(), this.title + " : " + this.message, 1).show();
        }
    }
}
