/*
 * Checks network connectivity through a supplied ConnectivityManager and keeps a listener and a
 * broadcast receiver for change events. Register and unregister requests are queued as
 * ConnectivityTask objects on one shared serial executor, so they run one at a time in the order
 * they were made.
 */
package app.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;

import java.util.concurrent.Executor;

public final class ConnectivityMonitor implements Unregisterable {

   /**
    * Static, so every monitor shares it, and tasks run one after another in submission order.
    */
   public static final Executor executor = AsyncTask.SERIAL_EXECUTOR;
   public final Context appContext;
   public final ServiceSupplier connectivityManagerProvider;
   public volatile boolean connected;
   public volatile boolean registered;
   public final DataChangeListener listener;
   public final BroadcastReceiver connectivityReceiver = new SystemEventReceiver(this, 8);


   public ConnectivityMonitor(Context context, ServiceSupplier connectivityManagerProvider, DataChangeListener dataChangeListener) {
      this.appContext = context.getApplicationContext();
      this.connectivityManagerProvider = connectivityManagerProvider;
      this.listener = dataChangeListener;
   }


   @Override
   public boolean isRegistered() {
      // Returns true as soon as the task is queued, before it has run.
      executor.execute(new ConnectivityTask(this, 0));
      return true;
   }

   public boolean isConnected() {
      NetworkInfo activeNetworkInfo;
      try {
         activeNetworkInfo = ((ConnectivityManager) this.connectivityManagerProvider.get()).getActiveNetworkInfo();
      } catch (RuntimeException e) {
         // Level 5 is Log.WARN.
         if (Log.isLoggable("ConnectivityMonitor", 5)) {
            Log.w("ConnectivityMonitor", "Failed to determine connectivity status when connectivity changed", e);
         }
         // A failed lookup is treated as connected.
         return true;
      }
      return (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) ? false : true;
   }


   @Override
   public void unregister() {
      executor.execute(new ConnectivityTask(this, 1));
   }
}
