/*
 * Exercises BillingController against BillingClient, recording listener callbacks as strings in
 * events so their order can be compared. connect() builds the controller with a fixed licence key
 * and idles the looper so the "initialized" callback arrives. Purchases added with
 * BillingClient.addTestPurchase live in a static list, which the @After method empties so one
 * test's purchases never reach the next.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.meltato.sdk.common.sdk_ads.billing.PurchaseInfo;
import com.meltato.sdk.common.sdk_ads.billing.SkuDetails;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Premium through the app's billing controller, with the licence key BillingHelper gives it. */
@RunWith(RobolectricTestRunner.class)
public class BillingControllerTest {
    /**
     * Holds listener callbacks in arrival order, for example "initialized" followed by "error "
     * and a response code.
     */
    private final List<String> events = new ArrayList<>();
    private final BillingListener listener = new BillingListener() {
        @Override
        public void onBillingError(int errorCode, Throwable error) {
            events.add("error " + errorCode);
        }

        @Override
        public void onBillingInitialized() {
            events.add("initialized");
        }

        @Override
        public void onProductPurchased(String productId, PurchaseInfo details) {
            events.add("purchased " + productId);
        }

        @Override
        public void onPurchaseHistoryRestored() {
        }
    };

    /**
     * Each call makes a new controller; initialize() completes through the main looper, so the
     * idle comes before isInitialized() is checked.
     */
    private BillingController connect() {
        BillingController controller = new BillingController(RuntimeEnvironment.getApplication(), "license-test", listener);
        controller.initialize();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @After
    public void forgetTestPurchases() throws Exception {
        // Reached by reflection because the field is not public; get(null) reads it as a static
        // field.
        Field purchases = BillingClient.class.getDeclaredField("testPurchases");
        purchases.setAccessible(true);
        ((List<?>) purchases.get(null)).clear();
    }

    /** The product is listed with its price; buying it ends unpaid, so nothing is owned. */
    @Test
    public void listedProductCanBeBoughtButStaysUnpaid() {
        BillingController controller = connect();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(controller.isInitialized());
        // purchase() returns false for an id whose details have not been fetched yet.
        assertFalse("a product not listed yet cannot be bought", controller.purchase(activity, "android.test.purchased1"));

        final List<SkuDetails> listed = new ArrayList<>();
        // Fetches the listing. The results come through the main looper, so the idle below is
        // needed before listed is read.
        controller.getPurchaseListingDetailsAsync("android.test.purchased1", new SkuDetailsListener3() {
            @Override
            public void onSkuDetailsResponse(List<SkuDetails> skuDetailsList) {
                listed.addAll(skuDetailsList);
            }

            @Override
            public void onSkuDetailsError(String error) {
                events.add(error);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.test.purchased1", listed.get(0).productId);
        assertEquals("$0.99", listed.get(0).priceText);

        // Now that the product is listed, the purchase starts and returns true. The flow ends with
        // USER_CANCELED, so the listener records an error and nothing is owned.
        assertTrue(controller.purchase(activity, "android.test.purchased1"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[initialized, error " + BillingClient.BillingResponseCode.USER_CANCELED + "]", events.toString());
        assertFalse(controller.isPurchased("android.test.purchased1"));
    }

    /** A purchase the store reports without a signature of the licence key does not count. */
    @Test
    public void unsignedPurchaseIsNotOwned() {
        // Two purchases the store will report, one in-app and one subscription, neither signed
        // with the licence key.
        BillingClient.addTestPurchase("android.test.purchased1", BillingClient.SkuType.INAPP);
        BillingClient.addTestPurchase("android.test.purchased", BillingClient.SkuType.SUBS);
        BillingController controller = connect();
        final List<String> restored = new ArrayList<>();
        controller.loadOwnedPurchasesFromGoogleAsync(new PurchaseListener() {
            @Override
            public void onPurchasesSuccess() {
                restored.add("ok");
            }

            @Override
            public void onPurchasesError() {
                restored.add("error");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        // Loading itself succeeds, yet the unsigned purchases are not kept: neither counts as
        // owned, and no purchase info is stored.
        assertEquals("[ok]", restored.toString());
        assertFalse(controller.isPurchased("android.test.purchased1"));
        assertFalse(controller.isSubscribed("android.test.purchased"));
        assertNull(controller.getPurchaseInfo("android.test.purchased1"));
    }
}
