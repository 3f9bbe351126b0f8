/*
 * Restores purchase flags from a list of server billing records. For each record whose end date is
 * not after now, it compares the record's order id with the order ids held by the billing
 * controller. It checks the remove-ads products first, then one-time purchases, then
 * subscriptions. The first match writes a flag to SharedPrefsManager and ends the whole call.
 */
package app.support;

import com.meltato.sdk.common.sdk_ads.billing.PurchaseData;
import com.meltato.sdk.common.sdk_ads.billing.PurchaseInfo;
import com.meltato.sdk.common.sdk_ads.model.dto.UserBillingDetail;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseRestoreCallback extends ReflectiveLambda implements UnaryFunction {
   /**
    * The billing helper whose mBillingProcess supplies local purchase data.
    */
   public final BillingHelper this$0;
   public final List<String> $purchaseIdList;
   public final List<String> $purchaseRemoveAdsId;
   public final List<String> $subIdList;

   @Override
   public Object invoke(Object func1Param) {
      // Bridge for the untyped function interface; it casts the argument to a list and always
      // returns Unit.
      this.invoke((List) func1Param);
      return Unit.INSTANCE;
   }

   public final void invoke(List<UserBillingDetail> it) {
      Intrinsics.checkNotNullParameter(it, "it");
      List<String> removeAdsIdList = $purchaseRemoveAdsId;
      List<String> purchaseIdList = $purchaseIdList;
      List<String> subIdList = $subIdList;
      BillingHelper host = this$0;

      // Records are checked in list order; a return inside any loop skips all later records.
      for (UserBillingDetail billingDetail : it) {
         try {
            // A new formatter is created for each record, so no formatter instance is shared
            // between records or calls.
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date endDate = formatter.parse(billingDetail.getEndDate());

            // A null parse result or an end date after the current time skips the record. An end
            // date of today parses to midnight and is therefore at or before now, so it is
            // checked.
            if (endDate != null && !endDate.after(new Date())) {
               for (String productId : removeAdsIdList) {
                  String orderId = null;
                  // If mBillingProcess is null or has no purchase data for the product, orderId
                  // stays null, and areEqual then matches any record whose order id is also null.
                  BillingController billingController = host.mBillingProcess;
                  if (billingController != null) {
                     // Remove-ads ids are looked up as subscriptions, and a match sets only the
                     // remove-ads flag.
                     PurchaseInfo purchaseInfo = billingController.getSubscriptionPurchaseInfo(productId);
                     if (purchaseInfo != null) {
                        PurchaseData purchaseData = purchaseInfo.purchaseData;
                        if (purchaseData != null) {
                           orderId = purchaseData.orderId;
                        }
                     }
                  }

                  if (Intrinsics.areEqual(orderId, billingDetail.getOrderId())) {
                     SharedPrefsManager.getInstance().putBoolean("KEY_APP_REMOVE_ADS", true);
                     return;
                  }
               }

               for (String productId : purchaseIdList) {
                  String orderId = null;
                  BillingController billingController = host.mBillingProcess;
                  if (billingController != null) {
                     // Plain purchase ids use the one-time purchase lookup, unlike the other two
                     // lists.
                     PurchaseInfo purchaseInfo = billingController.getPurchaseInfo(productId);
                     if (purchaseInfo != null) {
                        PurchaseData purchaseData = purchaseInfo.purchaseData;
                        if (purchaseData != null) {
                           orderId = purchaseData.orderId;
                        }
                     }
                  }

                  if (Intrinsics.areEqual(orderId, billingDetail.getOrderId())) {
                     SharedPrefsManager.getInstance().putBoolean("KEY_APP_PURCHASE", true);
                     return;
                  }
               }

               for (String productId : subIdList) {
                  String orderId = null;
                  BillingController billingController = host.mBillingProcess;
                  if (billingController != null) {
                     PurchaseInfo purchaseInfo = billingController.getSubscriptionPurchaseInfo(productId);
                     if (purchaseInfo != null) {
                        PurchaseData purchaseData = purchaseInfo.purchaseData;
                        if (purchaseData != null) {
                           orderId = purchaseData.orderId;
                        }
                     }
                  }

                  // A subscription match sets the same purchase flag as a one-time purchase match.
                  if (Intrinsics.areEqual(orderId, billingDetail.getOrderId())) {
                     SharedPrefsManager.getInstance().putBoolean("KEY_APP_PURCHASE", true);
                     return;
                  }
               }
            }
         } catch (Exception e) {
            // entries whose end date cannot be read are skipped
         }
      }
   }

   /**
    * Captures the three product id lists and the owning helper; the lists are read each time
    * invoke runs.
    */
   public PurchaseRestoreCallback(List<String> purchaseRemoveAdsId, List<String> purchaseIdList, List<String> subIdList, BillingHelper owner) {
      super(1);
      this.$purchaseRemoveAdsId = purchaseRemoveAdsId;
      this.$purchaseIdList = purchaseIdList;
      this.$subIdList = subIdList;
      this.this$0 = owner;
   }
}
