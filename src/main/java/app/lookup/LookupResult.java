/*
 * Models the states of a customer or company lookup as subclasses of one abstract type. The states
 * are idle, loading, customer found, company found, and company missing. Callers tell the states
 * apart by their runtime type.
 */
package app.lookup;

import se.lordevik.entities.Company;
import se.lordevik.entities.Customer;

public abstract class LookupResult {

    public static final class Idle extends LookupResult {
        /**
         * Idle holds no data, so one shared instance can stand for every idle state.
         */
        public static final Idle INSTANCE = new Idle();
    }

    /**
     * Loading has no shared instance, so each use may be a new object; check it by type, not by
     * identity.
     */
    public static final class Loading extends LookupResult {
    }

    public static final class CustomerFound extends LookupResult {
        public final Customer customer;

        public CustomerFound(Customer customer) {
            this.customer = customer;
        }
    }

    public static final class CompanyFound extends LookupResult {
        public final Company company;

        public CompanyFound(Company company) {
            this.company = company;
        }
    }

    public static final class CompanyNotFound extends LookupResult {
        public final String message;

        /**
         * The message is the same fixed text for every missing company, whatever was searched.
         */
        public CompanyNotFound() {
            this.message = "company not found";
        }
    }
}
