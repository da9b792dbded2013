// Stand-in for Play in-app update: InstallState, the progress of an update's download and install.
package com.google.android.play.core.install;

public final class InstallState {
    private final int installStatus;
    private final int installErrorCode;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;
    private final String packageName;

    /**
     * Play's InstallState is not built by apps; this stub gives it a public constructor so that
     * requestUpdateFlow can make one.
     */
    public InstallState(int installStatus, int installErrorCode, long bytesDownloaded, long totalBytesToDownload, String packageName) {
        this.installStatus = installStatus;
        this.installErrorCode = installErrorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.packageName = packageName;
    }

    public int installStatus() { return installStatus; }

    public int installErrorCode() { return installErrorCode; }

    public long bytesDownloaded() { return bytesDownloaded; }

    public long totalBytesToDownload() { return totalBytesToDownload; }

    public String packageName() { return packageName; }
}
