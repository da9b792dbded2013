// Stand-in for Play in-app update: AppUpdateManager. The one AppUpdateManagerFactory makes asks
// no Play Store: the installed version is the newest, so there is never an update available and
// nothing to complete.
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.Task;

public interface AppUpdateManager {
    Task<AppUpdateInfo> getAppUpdateInfo();

    Task<Void> completeUpdate();
}
