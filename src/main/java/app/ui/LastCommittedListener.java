/*
 * Reacts to each event for a Firestore document by tracking its _lastCommitted timestamp on a
 * ChecklistViewModel. An error is wrapped and reported through the view model's error reporter,
 * and a non-null snapshot in the same event is still processed. A changed timestamp launches
 * ClaimsRefresher.refresh in the view model's scope. The timestamp just read is always stored back
 * for the next event.
 */
package app.ui;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;

import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.Map;

public final class LastCommittedListener implements EventListener<DocumentSnapshot>{

    public final ChecklistViewModel viewModel;

    public LastCommittedListener(ChecklistViewModel viewModel){

        this.viewModel = viewModel;
    }

    @Override
    public final void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException error){

        DocumentSnapshot documentMapper = snapshot;

        ChecklistViewModel viewModel = this.viewModel;

        if(error != null) {
            RuntimeException runtimeException = new RuntimeException("FirebaseFirestoreException LoggedInView", error);

            viewModel.getErrorReporter().report(runtimeException);
        }
        if(documentMapper != null) {

            Map map = documentMapper.getData();

            Timestamp lastCommitted = null;

            if(map != null) {
                Object obj = map.get("_lastCommitted");

                // A value under _lastCommitted that is not a Timestamp makes this cast throw
                // ClassCastException. A missing key or null data leaves null.
                lastCommitted = (Timestamp)obj;
            }
            Timestamp listener = viewModel.getLastCommitted();

            // A new commit time after the first one triggers a refresh
            if(listener != null && !listener.equals(lastCommitted)) {
                // Cases with stored S and read R. If S is null, R is stored with no refresh. If S
                // is T1 and R is T2, a refresh runs and T2 is stored. If S and R are both T1,
                // nothing new happens. If S is T1 and R is null, a refresh runs and null is
                // stored, so the next event only records.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ClaimsRefresher(viewModel).refresh(continuation));
            }
            viewModel.setLastCommitted(lastCommitted);
        }
    }
}
