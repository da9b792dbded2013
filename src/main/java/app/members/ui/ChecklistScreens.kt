/*
 * Top-level composable functions for a project checklist summary. ChecklistSummaryScreen frames
 * its inputs in V.i5_2.a with TopBarContent, CloseButtonContent and SummaryBody, while
 * ChecklistSummaryLayout lays out ProjectDetailsContent through a remembered measurer, constraint
 * scope and layout state. MembersSection and ChecklistsSection show a text when their list is
 * empty and a list otherwise, adding a dialog while a flag is true; MembersCard passes
 * MembersCardContent to V.n0_2.d. Each function folds its arguments into dirty bits, may take a
 * skip branch, and ends by storing an object built from every argument and the original changed in
 * the d field of the scope b0() returns.
 */
@file:JvmName("ChecklistScreens")
@file:Suppress("UNCHECKED_CAST")

package app.members.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.focus.FocusManager
import app.checklist5.CheckboxItem
import app.checklist5.ProjectAndCheckboxes
import se.lordevik.entities.ProjectMember

/**
 * Holds the two Boolean flags named for the members and tasks dialogs, hands both to
 * ProjectDetailsContent, and lays that content out with the measure policy from n1.n_2.b.
 */
fun ChecklistSummaryLayout(
    state: ProjectAndCheckboxes,
    description: String,
    descriptionOnChange: (String) -> Unit,
    onSaveSummary: (String) -> Unit,
    onSelect: (ProjectMember, Boolean) -> Unit,
    onShowTasks: (String) -> Unit,
    onChecked: (CheckboxItem, Boolean) -> Unit,
    focusManager: FocusManager,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.p(379102851)
    // Each parameter owns two bits, three places apart starting at bit 1 (6, 0x30, 0x180 and so
    // on); a pair the caller left zero is filled by a check, the upper bit on true and the lower
    // bit on false, so state becomes 4 or 2.
    var dirty = if ((changed and 6) == 0) (if (restartComposer.l(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.L(description)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.l(descriptionOnChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.l(onSaveSummary)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (restartComposer.l(onSelect)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.l(onShowTasks)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.l(onChecked)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.l(focusManager)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.L(modifier)) 67108864 else 33554432)
    }
    // 0x2492493 keeps bit 0 and the lower bit of all eight pairs; 38347922 is 0x2492492, so any
    // true check, or an odd changed, sends control to the else branch.
    if ((0x2492493 and dirty) == 38347922 && restartComposer.s()) {
        restartComposer.y()
    } else {
        restartComposer.M(1878035982)
        // The flag is created false only when the slot holds Composer.Empty; no argument check
        // guards it, so changed arguments never replace either flag.
        var membersDialogSlot = restartComposer.f()
        if (membersDialogSlot === Composer.Empty) {
            membersDialogSlot = mutableStateOf(false, structuralEqualityPolicy())
            restartComposer.E(membersDialogSlot)
        }
        val membersDialogVisible = membersDialogSlot as MutableState<Boolean>
        // Each M or e call in this function is closed by a later X(false) on the same path; the
        // outer e(-270267587) closes at the end of the else branch.
        restartComposer.X(false)
        restartComposer.M(1878037966)
        var tasksDialogSlot = restartComposer.f()
        if (tasksDialogSlot === Composer.Empty) {
            tasksDialogSlot = mutableStateOf(false, structuralEqualityPolicy())
            restartComposer.E(tasksDialogSlot)
        }
        val tasksDialogVisible = tasksDialogSlot as MutableState<Boolean>
        restartComposer.X(false)
        val layoutChanged = (dirty shr 24) and 0xe
        // Constraint layout: remembered measurer, scope and layout state.
        restartComposer.e(-270267587)
        restartComposer.e(-3687241)
        var measurerSlot = restartComposer.f()
        if (measurerSlot === Composer.Empty) {
            measurerSlot = n1.A_2()
            restartComposer.E(measurerSlot)
        }
        restartComposer.X(false)
        val measurer = measurerSlot as n1.A_2
        restartComposer.e(-3687241)
        var constraintScopeSlot = restartComposer.f()
        if (constraintScopeSlot === Composer.Empty) {
            constraintScopeSlot = n1.p_2()
            restartComposer.E(constraintScopeSlot)
        }
        restartComposer.X(false)
        val constraintScope = constraintScopeSlot as n1.p_2
        restartComposer.e(-3687241)
        var layoutStateSlot = restartComposer.f()
        if (layoutStateSlot === Composer.Empty) {
            layoutStateSlot = mutableStateOf(false, structuralEqualityPolicy())
            restartComposer.E(layoutStateSlot)
        }
        restartComposer.X(false)
        // The pair is split by casts: first is the measure policy for I0.A_2.a, second becomes
        // onHelpersChanged in ProjectDetailsContent; any other types throw ClassCastException.
        val pair = n1.n_2.b(constraintScope, layoutStateSlot as MutableState<*>, measurer, restartComposer)
        val measurePolicy = pair.first as I0.O_2
        val onHelpersChanged = pair.second as () -> Unit
        // A null modifier falls back to the Modifier companion before R0.o_2.a adds
        // SemanticsApplier over the same measurer given to n1.n_2.b.
        I0.A_2.a(
            R0.o_2.a(modifier ?: Modifier, false, SemanticsApplier(measurer)),
            g0.b_2.b(
                -819894182,
                restartComposer,
                ProjectDetailsContent(
                    constraintScope,
                    onHelpersChanged,
                    focusManager,
                    onSaveSummary,
                    description,
                    descriptionOnChange,
                    state,
                    onSelect,
                    membersDialogVisible,
                    onChecked,
                    onShowTasks,
                    tasksDialogVisible,
                ),
            ),
            measurePolicy,
            restartComposer,
            48,
        )
        restartComposer.X(false)
    }
    // Reached on both branches; PanelHostWrapper gets every argument and the original changed
    // rather than dirty.
    val recomposeScope = restartComposer.b0()
    if (recomposeScope != null) {
        recomposeScope.d = PanelHostWrapper(
            state,
            description,
            descriptionOnChange,
            onSaveSummary,
            onSelect,
            onShowTasks,
            onChecked,
            focusManager,
            modifier,
            changed,
        ) as (Composer, Int) -> Unit
    }
}

/**
 * Shows a text when state has no assignee members, otherwise a list of them, and a dialog with
 * MemberDialogContent while showDialog is true; showDialog is a plain argument, not state held
 * here.
 */
fun MembersSection(
    state: ProjectAndCheckboxes,
    onSelect: (ProjectMember, Boolean) -> Unit,
    showDialog: Boolean,
    onDismissDialog: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.p(-600299410)
    var dirty = if ((changed and 6) == 0) (if (restartComposer.l(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.l(onSelect)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.c(showDialog)) 256 else 128)
    }
    // The final or 0x6000 sets both bits of the fifth pair without a check, so bit 13 of the skip
    // test always holds; 0x2493 against 9362 (0x2492) then rests on bit 0 and the first four
    // pairs.
    val dirtyWithDismiss = (
        if ((changed and 0xc00) == 0) {
            dirty or (if (restartComposer.l(onDismissDialog)) 2048 else 1024)
        } else {
            dirty
        }
        ) or 0x6000
    val usedModifier: Modifier?
    if ((dirtyWithDismiss and 0x2493) == 9362 && restartComposer.s()) {
        restartComposer.y()
        usedModifier = modifier
    } else {
        val companion: Modifier = Modifier
        val members = state.members
        val empty = members.assigneeMembers.isEmpty()
        if (empty) {
            restartComposer.M(784690622)
            // The text comes from a string resource and takes its style from field h of the V.J6_2
            // value that z returns for V.K6_2.a_5.
            val text = P0.d_2.b(restartComposer, 2131886581)
            val fillModifier = androidx.compose.foundation.layout.i_2.d(companion, 1.0f)
            val padding = 8f
            V.D6_2.b(
                text,
                androidx.compose.foundation.layout.g_2.j(fillModifier, padding, padding, padding, 0.0f, 8),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (restartComposer.z(V.K6_2.a_5) as V.J6_2).h,
                restartComposer, 0, 0, 65532,
            )
            restartComposer.X(false)
        } else {
            restartComposer.M(784991725)
            // Three or more assignee members get i_2.f(companion, 124f); one or two get the plain
            // companion.
            val listModifier: Modifier = if (members.assigneeMembers.size > 2) {
                androidx.compose.foundation.layout.i_2.f(companion, 124f)
            } else {
                companion
            }
            restartComposer.M(-667410447)
            val stateChanged = restartComposer.l(state)
            var listContent = restartComposer.f()
            // The builder is rebuilt when the state check returns true or the slot holds
            // Composer.Empty; it reads assigneeMembers again each time it runs, so the row count
            // follows the list at that moment.
            if (stateChanged || listContent === Composer.Empty) {
                listContent = ChecklistLazyListBuilder(state)
                restartComposer.E(listContent)
            }
            restartComposer.X(false)
            E.b_2.a(
                listModifier, null, null, false, null, null, null, false,
                listContent as Function1<*, *>, restartComposer, 0, 254,
            )
            restartComposer.X(false)
        }
        if (showDialog) {
            restartComposer.M(-667386175)
            // True only when bits 10 to 12 read 0b010, the upper bit of onDismissDialog's pair:
            // 0x800 matches, while 0x400 or 0xc00 does not.
            val dismissChanged = (dirtyWithDismiss and 0x1c00) == 2048
            var onDismiss = restartComposer.f()
            if (dismissChanged || onDismiss === Composer.Empty) {
                onDismiss = InvokeAction(onDismissDialog)
                restartComposer.E(onDismiss)
            }
            restartComposer.X(false)
            // l1.k_2.a gets the stored InvokeAction, while MemberDialogContent captures
            // onDismissDialog directly.
            l1.k_2.a(
                onDismiss as Function0<*>,
                null,
                g0.b_2.d(676605029, restartComposer, MemberDialogContent(state, onSelect, onDismissDialog)),
                restartComposer,
                384,
                2,
            )
        }
        usedModifier = companion
    }
    val recomposeScope = restartComposer.b0()
    if (recomposeScope != null) {
        recomposeScope.d = PanelFieldHost(state, onSelect, showDialog, onDismissDialog, usedModifier, changed) as (Composer, Int) -> Unit
    }
}

/**
 * Passes V.n0_2.d a stored InvokeAction over onShowMembers, a modifier from i_2.d with 1.0f, and
 * MembersCardContent over usedModifier and state.
 */
fun MembersCard(
    state: ProjectAndCheckboxes,
    modifier: Modifier?,
    onShowMembers: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.p(1925745568)
    // or 0x30 fills the modifier pair without a check; the skip test (mask 0x93, value 146) then
    // rests on bit 0, state and onShowMembers.
    var dirty = (if ((changed and 6) == 0) (if (restartComposer.l(state)) 4 else 2) or changed else changed) or 0x30
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.l(onShowMembers)) 256 else 128)
    }
    var usedModifier: Modifier? = modifier
    if ((dirty and 0x93) == 146 && restartComposer.s()) {
        restartComposer.y()
    } else {
        usedModifier = Modifier
        val fillModifier = androidx.compose.foundation.layout.i_2.d(usedModifier, 1.0f)
        restartComposer.M(-1706790129)
        // Exact match on bits 7 to 9: 0x100 rebuilds the action, while 0x80 keeps the stored one.
        val showMembersChanged = (dirty and 0x380) == 256
        var onClick = restartComposer.f()
        if (showMembersChanged || onClick === Composer.Empty) {
            onClick = InvokeAction(onShowMembers)
            restartComposer.E(onClick)
        }
        restartComposer.X(false)
        V.n0_2.d(
            onClick as Function0<*>,
            fillModifier,
            false,
            null,
            null,
            null,
            null,
            g0.b_2.d(-1084281182, restartComposer, MembersCardContent(usedModifier, state)),
            restartComposer,
            12582960,
        )
    }
    // The stored PanelRowHost receives usedModifier and the original changed.
    val recomposeScope = restartComposer.b0()
    if (recomposeScope != null) {
        recomposeScope.d = PanelRowHost(state, usedModifier, onShowMembers, changed) as (Composer, Int) -> Unit
    }
}

/**
 * Frames the summary in V.i5_2.a: TopBarContent captures onBack, CloseButtonContent captures
 * onNext, and SummaryBody gets the other eight arguments, all except modifier.
 */
fun ChecklistSummaryScreen(
    state: ProjectAndCheckboxes,
    description: String,
    descriptionOnChange: (String) -> Unit,
    onSaveSummary: (String) -> Unit,
    onSelect: (ProjectMember, Boolean) -> Unit,
    onShowTasks: (String) -> Unit,
    onChecked: (CheckboxItem, Boolean) -> Unit,
    focusManager: FocusManager,
    onNext: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    val restartComposer = composer.p(-1807446320)
    var dirty = if ((changed and 6) == 0) (if (restartComposer.l(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.L(description)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.l(descriptionOnChange)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.l(onSaveSummary)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (restartComposer.l(onSelect)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.l(onShowTasks)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.l(onChecked)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.l(focusManager)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.l(onNext)) 67108864 else 33554432)
    }
    if ((0x30000000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.l(onBack)) 536870912 else 268435456)
    }
    // The ten pairs fill changed up to bit 29, so modifier's pair lives in changed1 at bits 1 and
    // 2.
    val dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (restartComposer.L(modifier)) 4 else 2)
    } else {
        changed1
    }
    // 0x12492493 against 306783378 (0x12492492) needs bit 0 clear and all ten lower bits set;
    // (dirty1 and 3) == 2 asks the same of modifier.
    if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && restartComposer.s()) {
        restartComposer.y()
    } else {
        // The flag argument copies modifier's bits from dirty1 (and 0xe) into its lowest group:
        // dirty1 = 2 gives 0x300001b2.
        V.i5_2.a(
            modifier,
            g0.b_2.d(-1714646380, restartComposer, TopBarContent(onBack)),
            g0.b_2.d(1743525973, restartComposer, CloseButtonContent(onNext)),
            null,
            null,
            0,
            0L,
            0L,
            null,
            g0.b_2.d(
                -2049300833,
                restartComposer,
                SummaryBody(
                    state,
                    description,
                    descriptionOnChange,
                    onSaveSummary,
                    onSelect,
                    onShowTasks,
                    onChecked,
                    focusManager,
                ),
            ),
            restartComposer,
            (dirty1 and 0xe) or 0x300001b0,
            504,
        )
    }
    // The stored ImagePickerFormUpdater gets both original words, changed and changed1, with all
    // eleven arguments.
    val recomposeScope = restartComposer.b0()
    if (recomposeScope != null) {
        recomposeScope.d = ImagePickerFormUpdater(
            state,
            description,
            descriptionOnChange,
            onSaveSummary,
            onSelect,
            onShowTasks,
            onChecked,
            focusManager,
            onNext,
            onBack,
            modifier,
            changed,
            changed1,
        ) as (Composer, Int) -> Unit
    }
}

/**
 * Shows a text when state has no project checklists, otherwise a list built by ProjectListBuilder,
 * and a dialog with ListContentHost while a flag held here is true.
 */
fun ChecklistsSection(
    state: ProjectAndCheckboxes,
    onChecked: (CheckboxItem, Boolean) -> Unit,
    modifier: Modifier?,
    onShowTasks: (String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.p(-1488909224)
    val dirty = if ((changed and 6) == 0) (if (restartComposer.l(state)) 4 else 2) or changed else changed
    // or 0x180 fills the modifier pair without a check; mask 0x493 against 1170 (0x492) then tests
    // bit 0 and the pairs of state, onChecked and onShowTasks.
    var dirtyWithChecked = (
        if ((changed and 0x30) == 0) {
            dirty or (if (restartComposer.l(onChecked)) 32 else 16)
        } else {
            dirty
        }
        ) or 0x180
    if ((changed and 0xc00) == 0) {
        dirtyWithChecked = dirtyWithChecked or (if (restartComposer.l(onShowTasks)) 2048 else 1024)
    }
    val usedModifier: Modifier?
    if ((dirtyWithChecked and 0x493) == 1170 && restartComposer.s()) {
        restartComposer.y()
        usedModifier = modifier
    } else {
        val companion: Modifier = Modifier
        restartComposer.M(1187350659)
        // Created false only when the slot holds Composer.Empty and never rebuilt, so the list
        // builder, the dismiss action and the dialog content all share this one MutableState.
        var dialogSlot = restartComposer.f()
        if (dialogSlot === Composer.Empty) {
            dialogSlot = mutableStateOf(false, structuralEqualityPolicy())
            restartComposer.E(dialogSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val showChecklistDialog = dialogSlot as MutableState<Boolean>
        restartComposer.X(false)
        if (state.checkLists.projectCheckList.isEmpty()) {
            restartComposer.M(-1846741086)
            val text = P0.d_2.b(restartComposer, 2131886582)
            val style: TextStyle = (restartComposer.z(V.K6_2.a_5) as V.J6_2).h
            V.D6_2.b(
                text,
                androidx.compose.foundation.layout.g_2.j(
                    androidx.compose.foundation.layout.i_2.d(companion, 1.0f),
                    8f,
                    0.0f,
                    0.0f,
                    0.0f,
                    14,
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                restartComposer, 0, 0, 65532,
            )
            restartComposer.X(false)
        } else {
            restartComposer.M(-1846462861)
            restartComposer.M(1187363626)
            // Rebuilt when the state check returns true or onShowTasks's bits 10 to 12 read 0b010;
            // onChecked takes no part, since ProjectListBuilder does not capture it.
            val argsChanged = restartComposer.l(state) or ((dirtyWithChecked and 0x1c00) == 2048)
            var listContent = restartComposer.f()
            if (argsChanged || listContent === Composer.Empty) {
                listContent = ProjectListBuilder(state, onShowTasks, showChecklistDialog)
                restartComposer.E(listContent)
            }
            restartComposer.X(false)
            // (dirtyWithChecked shr 6) and 0xe moves bits 7 to 9 down to bits 1 to 3; with 0x180
            // always set, the value is 6 or 14.
            E.b_2.a(
                companion, null, null, false, null, null, null, false,
                listContent as Function1<*, *>, restartComposer, (dirtyWithChecked shr 6) and 0xe, 254,
            )
            restartComposer.X(false)
        }
        // The dialog branch is composed only while the shared flag is true; HideDialogAction is
        // made only on Composer.Empty, since the flag it captures is never replaced.
        if (showChecklistDialog.value) {
            restartComposer.M(1187422651)
            var onDismiss = restartComposer.f()
            if (onDismiss === Composer.Empty) {
                onDismiss = HideDialogAction(showChecklistDialog)
                restartComposer.E(onDismiss)
            }
            restartComposer.X(false)
            l1.k_2.a(
                onDismiss as Function0<*>,
                null,
                g0.b_2.d(129779983, restartComposer, ListContentHost(state, onChecked, showChecklistDialog)),
                restartComposer,
                390,
                2,
            )
        }
        usedModifier = companion
    }
    // ImagePickerUpdater receives usedModifier and the original changed.
    val recomposeScope = restartComposer.b0()
    if (recomposeScope != null) {
        recomposeScope.d = ImagePickerUpdater(state, onChecked, usedModifier, onShowTasks, changed) as (Composer, Int) -> Unit
    }
}
