// Stand-in names: Play Billing's BillingClient (b_2) and PurchaseHistoryResult (n_2) under the
// obfuscated names app/plans/PurchaseHistoryRepository.kt uses; f_2 is in f_2.kt.
package J3

typealias b_2 = com.android.billingclient.api.BillingClient
typealias n_2 = com.android.billingclient.api.PurchaseHistoryResult
