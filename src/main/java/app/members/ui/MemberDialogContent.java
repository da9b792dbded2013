/*
 * Composable content lambda for a member dialog. It builds a modifier, wraps a MemberCardBar that
 * holds the project, the member-selection callback and the dismiss callback in a composable
 * lambda, and passes the modifier and the lambda to V.n0_2.a.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.checklist5.ProjectAndCheckboxes;
import androidx.compose.runtime.internal.ComposableLambda;
import app.composition.ComposableLambdaFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import se.lordevik.entities.ProjectMember;

public final class MemberDialogContent implements Function2 {

    public final ProjectAndCheckboxes project;
    public final Function2<ProjectMember, Boolean, Unit> onMemberSelected;
    public final Function0<Unit> onDismiss;


    public MemberDialogContent(ProjectAndCheckboxes project, Function2<? super ProjectMember, ? super Boolean, Unit> onMemberSelected, Function0<Unit> onDismiss) {
        this.project = project;
        // The wildcard-typed callback is narrowed by an unchecked cast. It is only stored here and
        // handed to MemberCardBar, so the narrowing does not change the arguments it receives.
        this.onMemberSelected = (Function2<ProjectMember, Boolean, Unit>) onMemberSelected;
        this.onDismiss = onDismiss;
    }


    @Override
    public final Object invoke(final Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        // Skip recomposition when nothing changed and skipping is allowed
        if ((changed & 3) == 2 &&
                composer.s()) {
            composer.y();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.g_2.f(
                    androidx.compose.foundation.layout.i_2.d(Modifier.a_2.b, 1.0F), 8);
            // A fresh MemberCardBar is created on every pass through this branch. The factory
            // receives it together with the composer and a fixed key.
            ComposableLambda content = ComposableLambdaFactory.composableLambda(1299956403, composer, new MemberCardBar(this.project, this.onMemberSelected, this.onDismiss));
            V.n0_2.a(modifier, null, null, null, null, content, composer, 196614, 30);
        }
        return Unit.INSTANCE;
    }
}
