/*
 * Contact fields shown on the customer card; none may be null.
 */
package app.lookup

data class CustomerData(
    val name: String,
    val email: String,
    val phone: String,
)
