/*
 * Passes a callback the label mapped to the index currently held in an integer state.
 */
package app.requests.ui;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResolveLabelAction implements Function0<Unit> {

    public final Function1<String, Unit> onResult;
    public final Map<Integer, String> labels;
    public final MutableState<Integer> indexState;

    public ResolveLabelAction(Function1 onResult, Map<Integer, String> labels, MutableState<Integer> indexState) {
        this.onResult = onResult;
        this.labels = labels;
        this.indexState = indexState;
    }

    @Override
    public final Unit invoke() {
        // The index is read when the action runs, not when it is built, so the latest state value
        // picks the label.
        int index = ((Number) this.indexState.getValue()).intValue();
        String label = (String) this.labels.get(index);
        // An index missing from the map, or mapped to null, falls back to "issue"; with labels
        // {0="bug"} and index 3, the callback receives "issue".
        if (label == null) {
            label = "issue";
        }

        this.onResult.invoke(label);
        return Unit.INSTANCE;
    }
}
