/*
 * Binder holding a final reference to an ExtractionForegroundService, so a client that receives it
 * can reach that service object directly.
 */
package app.support;

import android.os.Binder;

import com.google.android.play.core.assetpacks.ExtractionForegroundService;

public final class ServiceBinder extends Binder {

    public final ExtractionForegroundService service;

    public ServiceBinder(ExtractionForegroundService service) {
        this.service = service;
    }
}
