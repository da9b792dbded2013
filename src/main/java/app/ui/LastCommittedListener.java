package app.ui;

import continuation.CoroutineLauncher;
import firestore.DocumentMapper;
import firestore.EventListener;
import timestamp.Timestamp;

import androidx.lifecycle.ViewModelKt;

import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.Map;

/**
 * Watches a Firestore document and launches ClaimsRefresher when its _lastCommitted timestamp
 * changes.
 */
public final class LastCommittedListener implements EventListener{

    public final ChecklistViewModel viewModel;

    public LastCommittedListener(ChecklistViewModel viewModel){

        this.viewModel = viewModel;
    }

    @Override
    public final void onEvent(Object snapshot, FirebaseFirestoreException error){

        DocumentMapper documentMapper = (DocumentMapper)snapshot;

        ChecklistViewModel viewModel = this.viewModel;

        // An error is reported but does not return early. A non-null snapshot in the same call is
        // still processed.
        if(error != null) {
            RuntimeException runtimeException = new RuntimeException("FirebaseFirestoreException LoggedInView", error);

            viewModel.sb.report(runtimeException);
        }
        if(documentMapper != null) {

            Map map = documentMapper.getData();

            Timestamp lastCommitted = null;

            if(map != null) {
                Object obj = map.get("_lastCommitted");

                // This cast throws ClassCastException if _lastCommitted holds a non-Timestamp
                // value. A null map or a missing field gives null.
                lastCommitted = (Timestamp)obj;
            }
            Timestamp listener = viewModel.listener;

            // A new commit time after the first one triggers a refresh
            if(listener != null && !listener.equals(lastCommitted)) {
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ClaimsRefresher(viewModel, null), 3);
            }
            // The latest value is stored even when it is null, which resets the listener to the
            // first-snapshot state.
            viewModel.listener = lastCommitted;
        }
    }
}
