/*
 * Click handler with two outcomes: when the cameraGranted flag is false it asks the system for the
 * camera permission through the launcher, and when the flag is true it opens the camera dialog by
 * setting showCameraDialog to true.
 */
package app.members.ui;

import androidx.compose.runtime.MutableState;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraPermissionClick implements Function0 {

    public final ActivityResultLauncher permissionRequester;
    public final MutableState cameraGranted;
    public final MutableState showCameraDialog;


    public CameraPermissionClick(ActivityResultLauncher permissionRequester, MutableState cameraGranted, MutableState showCameraDialog) {
        this.permissionRequester = permissionRequester;
        this.cameraGranted = cameraGranted;
        this.showCameraDialog = showCameraDialog;
    }


    @Override
    public final Object invoke() {
        // The test reduces to "flag is false". Unboxing throws NullPointerException if the state
        // holds null, so the state needs a Boolean value before the first click.
        if (!((Boolean)this.cameraGranted.getValue()).booleanValue() == true) {
            this.permissionRequester.launch("android.permission.CAMERA");
        } else {
            this.showCameraDialog.setValue(Boolean.valueOf(true));
        }
        return Unit.INSTANCE;
    }
}
