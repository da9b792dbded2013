// Stand-in for Play Billing: BillingClient, reached by the app as its own billing connection
// (client.BillingConnection) and under the obfuscated name J3.b_2, whose d(listener) asks for the
// subscription purchase history; product details and purchase flows answer that nothing is sold.
package com.android.billingclient.api;

public abstract class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;

        private BillingResponseCode() {}
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {}
    }

    public abstract boolean isReady();

    public abstract void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener);

    /**
     * Without a connected service the answer is SERVICE_DISCONNECTED. The connected service sells
     * no products to this app, so its answer is an empty list.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        listener.onProductDetailsResponse(isReady() ? b_2.i : b_2.l, java.util.Collections.emptyList());
    }

    /**
     * Without a connected service the answer is SERVICE_DISCONNECTED; the connected service has no
     * product to sell, so the answer is ITEM_UNAVAILABLE. Nothing is ever bought.
     */
    public BillingResult launchBillingFlow(android.app.Activity activity, BillingFlowParams params) {
        return isReady() ? new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "The product is not available for purchase.") : b_2.l;
    }

    /** The subscription purchase history (J3.b_2.d). */
    public final void d(PurchaseHistoryResponseListener listener) {
        queryPurchaseHistoryAsync(QueryPurchaseHistoryParams.newBuilder().setProductType(ProductType.SUBS).build(), listener);
    }
}
