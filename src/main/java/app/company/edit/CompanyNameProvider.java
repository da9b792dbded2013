/*
 * Builds a value with i1_2.f from the captured company's name and y1_2.a, reading the name on each
 * invoke.
 */
package app.company.edit;

import Y.i1_2;
import Y.y1_2;

import kotlin.jvm.functions.Function0;

import se.lordevik.entities.Company;

public final class CompanyNameProvider implements Function0 {
    public final Company company;

    @Override
    public final Object invoke() {
        String name = company.getName();
        // A null name is swapped for an empty string, so the call never receives null.
        return i1_2.f(
                name == null ? "" : name, y1_2.a
        );
    }

    public CompanyNameProvider(Company company) {
        super();
        this.company = company;
    }
}
