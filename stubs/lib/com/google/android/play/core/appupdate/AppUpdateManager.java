// Stand-in for Play in-app update: AppUpdateManager. The one AppUpdateManagerFactory makes asks
// no Play Store: the installed version is the newest, so there is never an update available and
// nothing to complete.
package com.google.android.play.core.appupdate;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;

public interface AppUpdateManager {
    Task<AppUpdateInfo> getAppUpdateInfo();

    Task<Void> completeUpdate();

    /** Starts Play's update screen for this update; false when there is none to start. */
    boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo,
            ActivityResultLauncher<IntentSenderRequest> launcher, AppUpdateOptions options);
}
