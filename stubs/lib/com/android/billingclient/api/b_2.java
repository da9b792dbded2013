// Stand-in for Play Billing: the library's fixed BillingResults under the obfuscated name b_2 that
// se/pelmevan/billy/flow/BillingInitializer.kt reads (c, d, i, j).
package com.android.billingclient.api;

public final class b_2 {
    /** Billing is not available on this device (no Play Store to bind to). */
    public static final BillingResult c = new BillingResult(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device.");
    /** startConnection while a connection is being set up. */
    public static final BillingResult d = new BillingResult(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Client is already in the process of connecting to billing service.");
    /** The connection is set up. */
    public static final BillingResult i = new BillingResult(BillingClient.BillingResponseCode.OK, "");
    /** startConnection on a client that was closed. */
    public static final BillingResult j = new BillingResult(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Client was already closed and can't be reused. Please create another instance.");
    /** A call that needs the billing service while it is not connected. */
    public static final BillingResult l = new BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");

    private b_2() {}
}
