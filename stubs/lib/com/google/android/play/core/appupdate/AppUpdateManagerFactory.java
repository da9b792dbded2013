// Stand-in for Play in-app update: AppUpdateManagerFactory, making a manager that reports the
// installed version as the newest one (UPDATE_NOT_AVAILABLE).
package com.google.android.play.core.appupdate;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {}

    public static AppUpdateManager create(Context context) {
        Context app = context.getApplicationContext();
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                int versionCode;
                try {
                    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                    // This installed version code becomes availableVersionCode, so the reported
                    // available version is always the one already installed.
                    versionCode = (int) info.getLongVersionCode();
                } catch (PackageManager.NameNotFoundException e) {
                    return Tasks.forException(e);
                }
                return Tasks.forResult(new AppUpdateInfo(app.getPackageName(), versionCode,
                        UpdateAvailability.UPDATE_NOT_AVAILABLE, InstallStatus.UNKNOWN, null, 0));
            }

            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo,
                    androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest> launcher,
                    AppUpdateOptions options) {
                // The installed version is the newest: there is no update to start.
                return false;
            }

            @Override
            public Task<Void> completeUpdate() {
                return Tasks.forException(new IllegalStateException("No update has been downloaded."));
            }
        };
    }
}
