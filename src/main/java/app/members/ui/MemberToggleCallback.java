/*
 * Adapts a one-argument checked callback into an onToggle call carrying the captured
 * ProjectMember, so one onToggle can serve many members.
 */
package app.members.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import se.lordevik.entities.ProjectMember;

public final class MemberToggleCallback implements Function1 {
    public final Function2<ProjectMember, Boolean, Unit> onToggle;
    public final ProjectMember member;

    public MemberToggleCallback(Function2<? super ProjectMember, ? super Boolean, Unit> onToggle, ProjectMember member) {
        this.onToggle = (Function2<ProjectMember, Boolean, Unit>) onToggle;
        this.member = member;
    }

    @Override
    public final Object invoke(Object checked) {
        // A non-Boolean argument throws ClassCastException; null is passed on as null.
        onToggle.invoke(member, (Boolean) checked);
        return Unit.INSTANCE;
    }
}
