/*
 * Reacts to global layout changes in a ShadowActivity's view tree by running an update task on the
 * main thread. Every entry point uses the CrashShield guard, which returns early for tracked
 * objects and reports any Throwable instead of throwing it. A static map of instances is shared by
 * all listeners.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import com.tencent.shadow.core.runtime.ShadowActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

   /**
    * Weak, so this listener does not keep the activity alive.
    */
   public final WeakReference activityRef;
   public final Handler handler;
   public final AtomicBoolean pending;
   public static final Map instances;

   static {
      // A plain HashMap, so any access from more than one thread needs outside synchronization.
      instances = new HashMap();
   }

   public GlobalLayoutListener(ShadowActivity activity, DefaultConstructorMarker marker) {
      this.activityRef = new WeakReference(activity);
      this.handler = new Handler(Looper.getMainLooper());
      this.pending = new AtomicBoolean(false);
   }

   public static final Map getInstances() {
      if (CrashShield.isTracked(GlobalLayoutListener.class)) {
         return null;
      } else {
         try {
            return instances;
         } catch (Throwable th) {
            CrashShield.report(th, GlobalLayoutListener.class);
            return null;
         }
      }
   }

   // Runs the update task directly on the main thread, otherwise posts it there.
   public final void dispatchUpdate() {
      if (CrashShield.isTracked(this)) {
         return;
      }
      try {
         // A new task wrapping this listener is built on every call.
         IndexedRunnable task = new IndexedRunnable(this, 5);
         if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            task.run();
            return;
         }

         this.handler.post(task);
      } catch (Throwable th) {
         CrashShield.report(th, this);
      }
   }

   public void onGlobalLayout() {
      if (CrashShield.isTracked(this)) {
         return;
      }
      try {
         this.dispatchUpdate();
      } catch (Throwable th) {
         CrashShield.report(th, this);
      }
   }
}
