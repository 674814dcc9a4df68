/*
 * Wraps a Play Billing client for subscription products and turns its asynchronous callbacks into
 * IAPHelperListener calls. Only a successful setup triggers the product-details and owned-purchase
 * queries; new purchases arrive through onPurchasesUpdated, which acknowledges them before
 * reporting. Every report goes through postToListener, which hops to the main looper and drops the
 * call once endConnection has set the ended flag. A caller needs ProductDetails from
 * onProductListResponse before launchBillingFLow can open a purchase.
 */
package com.dorvetor.homedecor.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * Subscriptions through Google Play Billing. Connects at construction, then reports the product
 * details of {@code productIds} and the owned subscriptions. When Play cannot be reached nothing is
 * reported, so the user stays freemium. Listener calls always run on the main thread and stop
 * after {@link #endConnection()}.
 */
public class IAPHelper implements PurchasesUpdatedListener {

    /**
     * Implemented by the caller; none of its methods is called if setup fails or the context is
     * null.
     */
    public interface IAPHelperListener {
        void onPurchaseCompleted(Purchase purchase);

        /**
         * Gets the subscriptions queryPurchases found, as a copied list that may be empty but is
         * never null.
         */
        void onPurchaseHistoryResponse(List<Purchase> purchasedItem);

        /**
         * Keyed by product id; ids that Play does not return are absent from the map.
         */
        void onProductListResponse(HashMap<String, ProductDetails> productDetailsHashMap);
    }

    private final Context context;
    private final IAPHelperListener listener;
    /**
     * Never null: a null argument becomes an empty list, which skips the product-details query.
     */
    private final List<String> productIds;
    /**
     * Bound to the main looper whichever thread builds this object, so posted calls run on the UI
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null only when the context was null; launchBillingFLow and endConnection check for that.
     */
    private final BillingClient billingClient;
    /**
     * volatile so a write from endConnection on any thread is seen by the check postToListener
     * runs on the main thread.
     */
    private volatile boolean ended = false;

    /**
     * A null context creates no client, and nothing is ever reported.
     */
    public IAPHelper(Context context, IAPHelperListener listener, List<String> productIds) {
        this.context = context;
        this.listener = listener;
        this.productIds = productIds == null ? Collections.emptyList() : productIds;
        if (context == null) {
            billingClient = null;
            return;
        }
        billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases(
                        PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
        // The queries wait for setup to finish; if it fails, neither runs and the listener hears
        // nothing.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The two queries run independently, so either listener call may arrive first.
                    queryProductDetails();
                    queryPurchases();
                } else {
                    Timber.e("Billing setup failed: %s", billingResult.getDebugMessage());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only logged; nothing here starts a new connection.
                Timber.e("Billing service disconnected");
            }
        });
    }

    private void queryProductDetails() {
        // With no ids, product details are never queried and onProductListResponse never fires.
        if (productIds.isEmpty()) {
            return;
        }
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : productIds) {
            // Every id is requested with type SUBS.
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
        }
        QueryProductDetailsParams params =
                QueryProductDetailsParams.newBuilder().setProductList(products).build();
        billingClient.queryProductDetailsAsync(params, (billingResult, detailsList) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                    || detailsList == null) {
                Timber.e("Product details failed: %s", billingResult.getDebugMessage());
                return;
            }
            // A fresh map for each response; a duplicate product id keeps the last entry. Example:
            // ids a and b with only a returned give a one-entry map.
            HashMap<String, ProductDetails> map = new HashMap<>();
            for (ProductDetails details : detailsList) {
                map.put(details.getProductId(), details);
            }
            postToListener(() -> listener.onProductListResponse(map));
        });
    }

    private void queryPurchases() {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build();
        billingClient.queryPurchasesAsync(params, (billingResult, purchases) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                Timber.e("Purchase query failed: %s", billingResult.getDebugMessage());
                return;
            }
            // Copied so the listener gets its own list; a null list becomes an empty one.
            List<Purchase> owned = purchases == null ? new ArrayList<>() : new ArrayList<>(purchases);
            postToListener(() -> listener.onPurchaseHistoryResponse(owned));
        });
    }

    /**
     * Opens Play's purchase screen for the first subscription offer of {@code productDetails}. Does
     * nothing when it is null, has no offer, or the context is not an activity.
     */
    public void launchBillingFLow(ProductDetails productDetails) {
        // Play's purchase screen is launched from an Activity, hence the instanceof check;
        // billingClient is null only when the context was.
        if (productDetails == null || billingClient == null || !(context instanceof Activity)) {
            return;
        }
        List<ProductDetails.SubscriptionOfferDetails> offers =
                productDetails.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            return;
        }
        // Only the first offer's token is used: with offers x and y listed, x's token is sent.
        BillingFlowParams.ProductDetailsParams productParams =
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offers.get(0).getOfferToken())
                        .build();
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(productParams))
                .build();
        // Only the launch result is checked here; the purchase outcome arrives later in
        // onPurchasesUpdated.
        BillingResult result = billingClient.launchBillingFlow((Activity) context, params);
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Timber.e("Billing flow failed: %s", result.getDebugMessage());
        }
    }

    /**
     * Purchased, unacknowledged subscriptions are acknowledged first and reported once that
     * succeeds; already acknowledged ones are reported at once. Pending ones are skipped.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A user cancel or an error ends here and is only logged; the listener is not told.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                || purchases == null) {
            Timber.d("Purchase not completed: %s", billingResult.getDebugMessage());
            return;
        }
        for (Purchase purchase : purchases) {
            // Every state other than PURCHASED is skipped, not only pending.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                continue;
            }
            if (purchase.isAcknowledged()) {
                // Already acknowledged, so it is reported without a second acknowledge call.
                postToListener(() -> listener.onPurchaseCompleted(purchase));
                continue;
            }
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            // Reported only once Play confirms the acknowledge; on failure it is logged, the
            // purchase is not reported, and nothing here retries.
            billingClient.acknowledgePurchase(params, result -> {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    postToListener(() -> listener.onPurchaseCompleted(purchase));
                } else {
                    Timber.e("Acknowledge failed: %s", result.getDebugMessage());
                }
            });
        }
    }

    /**
     * Closes the billing connection; results still in flight are no longer reported.
     */
    public void endConnection() {
        // Set before the queue is cleared, so a runnable posted between these two steps still sees
        // the flag and does nothing.
        ended = true;
        // Drops every post still waiting on this handler; together with the flag this stops both
        // queued and later reports.
        mainHandler.removeCallbacksAndMessages(null);
        // The client is null when the helper was built with a null context.
        if (billingClient != null) {
            billingClient.endConnection();
        }
    }

    /**
     * The check runs on the main thread when the call is delivered, not when it is posted, so an
     * endConnection in between suppresses it.
     */
    private void postToListener(Runnable call) {
        mainHandler.post(() -> {
            // A null listener is tolerated: its calls are simply dropped.
            if (!ended && listener != null) {
                call.run();
            }
        });
    }
}
