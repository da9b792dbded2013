/*
 * Base type for customer list states; CustomersLoaded exposes the loaded customers as a public
 * final collection.
 */
package app.customers;

import java.util.Collection;

import se.lordevik.entities.Customer;

public abstract class CustomerListState
{
    public static final class CustomersLoaded extends CustomerListState {
        public final Collection<Customer> customers;

        public CustomersLoaded(Collection<Customer> customers) {
            this.customers = customers;
        }
    }
}
