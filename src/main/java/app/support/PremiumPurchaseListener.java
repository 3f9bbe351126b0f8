/*
 * Billing callbacks for the premium screen. Once billing is ready it asks the activity to observe
 * billing state; a purchase marks the activity as purchasing, opens the splash screen, logs a
 * successful payment event and finishes the task's activities; a billing error logs a failed
 * payment event. Both events carry the product, the source screen and the days since install.
 */
package app.support;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvetec.saver.ui.premium.PremiumActivity;
import com.calvetec.saver.ui.splash.SplashScreen;
import com.meltato.sdk.common.sdk_ads.billing.PurchaseInfo;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for purchase events in PremiumActivity. It also tracks the payment result.
 */
public final class PremiumPurchaseListener implements BillingListener {

  public final PremiumActivity activity;

  public PremiumPurchaseListener(PremiumActivity a) {
    this.activity = a;
  }

  @Override
  public void onBillingInitialized() {
    this.activity.observeBillingState();
  }

  @Override
  public void onProductPurchased(@NonNull String productId, @Nullable PurchaseInfo details) {
    Intrinsics.checkNotNullParameter(productId, "productId");
    this.activity.isPurchasing = true;
    this.activity.startActivity(new Intent(this.activity, SplashScreen.class));
    Analytics.tertiaryInstance.trackAllApp(this.activity,
        TrackingEventName.DAY_PAYMENT, new Pair("action_name", productId),
        new Pair("from", "premium_act"), new Pair("day",
            String.valueOf(this.activity.daysSinceInstall)),
        new Pair("action_status", "success"));
    // Called last, after the event is tracked, closing this activity and those below it with the
    // same task affinity.
    this.activity.finishAffinity();
  }

  @Override
  public void onBillingError(int errorCode, @Nullable Throwable error) {
    Analytics.tertiaryInstance.trackAllApp(this.activity,
        TrackingEventName.DAY_PAYMENT, new Pair("action_name", this.activity.getProductId()),
        new Pair("from", "premium_act"), new Pair("day",
            String.valueOf(this.activity.daysSinceInstall)), new Pair("action_status",
            "fail"));
  }

  @Override
  public void onPurchaseHistoryRestored() {
  }
}
