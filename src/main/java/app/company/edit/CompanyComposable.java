/*
 * Packages a call to CompanyComposables.EditCompanyContent as a Function2 over a Composer, so the
 * view model, company and click callback captured at construction can be rendered later. The flags
 * handed on come from the changed value stored here, not from invoke's second argument.
 */
package app.company.edit;

import androidx.compose.runtime.Composer;

import Y.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import se.lordevik.entities.Company;

public final class CompanyComposable implements Function2 {
    public final EditCompanyViewModel owner;
    public final Company company;
    public final Function0 onClick;
    public final int changed;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 is set on the stored value before j_2.d sees it; for a stored changed of 6 the
        // argument is 7.
        int flags = j_2.d(this.changed | 1);
        CompanyComposables.EditCompanyContent(
                owner, company, onClick, (Composer) c, flags
        );
        return Unit.INSTANCE;
    }

    public CompanyComposable(
            EditCompanyViewModel owner, Company company,
            Function0 onClick, int changed
    ) {
        super();
        this.owner = owner;
        this.company = company;
        this.onClick = onClick;
        this.changed = changed;
    }
}
