/*
 * Captures every argument of ChecklistInputs.renderDraggableChecklist and repeats that call
 * whenever it is invoked with a Composer and an int. The list state is stored under its F_2 type
 * and cast back to LazyListState at the call, so the object given to the constructor must be a
 * LazyListState or invoke throws ClassCastException.
 */
package app.checklist.ui;

import Y.j_2;

import E.F_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import se.lordevik.entities.ProjectChecklist;

public final class ChecklistDetailRenderer implements Function2 {
    public final Modifier modifier;
    public final Function2 extraContent;
    public final Function3 itemContent;
    public final F_2 listState;
    public final ReorderState reorderState;
    public final int changed;
    public final ProjectChecklist checklist;
    public final Function1 onChecklistChange;

    public ChecklistDetailRenderer(F_2 lazyListState, ReorderState reorderState, ProjectChecklist projectChecklist, Function1 function1, Function3 function3, Function2 function2, Modifier modifier, int i) {
        this.listState = lazyListState;
        this.reorderState = reorderState;
        this.checklist = projectChecklist;
        this.onChecklistChange = function1;
        this.itemContent = function3;
        this.extraContent = function2;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The int argument is only null-checked through getClass; the stored changed bits with the
        // lowest bit set go through j_2.d as the final argument.
        ChecklistInputs.renderDraggableChecklist((androidx.compose.foundation.lazy.LazyListState) this.listState, this.reorderState, this.checklist, this.onChecklistChange, this.itemContent, this.extraContent, this.modifier, composer, j_2.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
