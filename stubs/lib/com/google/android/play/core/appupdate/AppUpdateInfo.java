// Stand-in for Play in-app update: AppUpdateInfo, what the Play Store knows of a newer version.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateInfo {
    private final String packageName;
    private final int availableVersionCode;
    private final int updateAvailability;
    private final int installStatus;
    private final Integer clientVersionStalenessDays;
    private final int updatePriority;

    public AppUpdateInfo(String packageName, int availableVersionCode, int updateAvailability, int installStatus,
                         Integer clientVersionStalenessDays, int updatePriority) {
        this.packageName = packageName;
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.clientVersionStalenessDays = clientVersionStalenessDays;
        this.updatePriority = updatePriority;
    }

    public String packageName() { return packageName; }

    public int availableVersionCode() { return availableVersionCode; }

    public int updateAvailability() { return updateAvailability; }

    public int installStatus() { return installStatus; }

    public Integer clientVersionStalenessDays() { return clientVersionStalenessDays; }

    public int updatePriority() { return updatePriority; }

    /** An update type is allowed only while an update is available or being installed. */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        // The appUpdateType argument is ignored, so FLEXIBLE and IMMEDIATE always get the same
        // answer, whereas Play's library allows each type separately.
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE
                || updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                || installStatus == InstallStatus.DOWNLOADED;
    }
}
