// Stand-in for androidx.hilt.work.WorkerAssistedFactory (hilt-work, not served): builds one worker
// with the dependencies its factory holds.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters workerParameters);
}
