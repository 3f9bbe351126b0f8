/*
 * Four shared Provider instances, each with an index fixed at construction. get maps index 0, 1
 * and 2 to GaugeManager.b(), e() and d(). Any other index, including 3, goes to
 * RemoteConfigComponent.a(). No result is stored, so each get call runs the static method again.
 */
package app.support;

import com.google.firebase.inject.Provider;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class ServiceProviders implements Provider {
   public static final ServiceProviders primaryGaugeProvider = new ServiceProviders(0);
   public static final ServiceProviders memoryGaugeProvider = new ServiceProviders(1);
   public static final ServiceProviders sessionGaugeProvider = new ServiceProviders(2);
   public static final ServiceProviders remoteConfigProvider = new ServiceProviders(3);
   public final int index;

   public ServiceProviders(int index) {
      this.index = index;
   }

   @Override
   public final Object get() {
      int index = this.index;

      if (index==0 ) {
         return GaugeManager.b();
      } else if (index==1) {
         return GaugeManager.e();
      } else if (index==2) {
         return GaugeManager.d();
      }
      return RemoteConfigComponent.a();
   }
}
