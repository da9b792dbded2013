// Stand-in for Play Billing: PurchaseHistoryRecord, one purchase the user made.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PurchaseHistoryRecord {
    private final String purchaseToken;
    private final long purchaseTime;
    private final int quantity;
    private final List<String> products;

    /**
     * This stub builds the record from plain fields, while Play Billing builds it from the
     * purchase's JSON and signature.
     */
    public PurchaseHistoryRecord(String purchaseToken, long purchaseTime, int quantity, List<String> products) {
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
        this.quantity = quantity;
        this.products = Collections.unmodifiableList(new ArrayList<>(products));
    }

    public String getPurchaseToken() { return purchaseToken; }

    public long getPurchaseTime() { return purchaseTime; }

    public int getQuantity() { return quantity; }

    public List<String> getProducts() { return products; }
}
