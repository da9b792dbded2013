package app.members.ui;

import androidx.compose.runtime.MutableState;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickImageClick implements Function0 {

    public final List pickedImages;
    public final Function0 onImagesAvailable;
    public final ActivityResultLauncher imagePicker;
    public final MutableState permissionGranted;
    public final MutableState showPermissionDialog;


    public PickImageClick(ArrayList pickedImages, Function0 onImagesAvailable, ActivityResultLauncher imagePicker, MutableState permissionGranted, MutableState showPermissionDialog) {
        this.pickedImages = pickedImages;
        this.onImagesAvailable = onImagesAvailable;
        this.imagePicker = imagePicker;
        this.permissionGranted = permissionGranted;
        this.showPermissionDialog = showPermissionDialog;
    }


    @Override
    public final Object invoke() {
        // isEmpty() ^ true is the negation of isEmpty. A list with one or more entries therefore
        // takes precedence over both flag branches, and an empty list falls through to the flag
        // check.
        if (this.pickedImages.isEmpty() ^ true) {
            this.onImagesAvailable.invoke();
        } else if (!((Boolean)this.permissionGranted.getValue()).booleanValue() == true) {
            this.imagePicker.launch("image/*");
        } else {
            this.showPermissionDialog.setValue(Boolean.valueOf(true));
        }
        return Unit.INSTANCE;
    }
}
