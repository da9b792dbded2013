/*
 * Sets the captured visible state to false and then hands the projectName and projectDescription
 * of the captured CreateProjectUiState to onConfirm.
 */
package app.project;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResetAndSubmit implements Function0 {
    public final Function2 onConfirm;
    public final CreateProjectUiState value;
    public final MutableState visible;

    public ResetAndSubmit(Function2 onConfirm, CreateProjectUiState value, MutableState visible) {
        this.onConfirm = onConfirm;
        this.value = value;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        // This runs first, so visible is already false when onConfirm runs; both fields are read
        // at call time from the object captured at construction.
        visible.setValue(Boolean.FALSE);
        final CreateProjectUiState state = this.value;
        final String projectName = state.projectName;
        final String projectDescription = state.projectDescription;
        onConfirm.invoke(projectName, projectDescription);
        return Unit.INSTANCE;
    }
}
