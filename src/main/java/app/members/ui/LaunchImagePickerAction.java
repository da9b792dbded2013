package app.members.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import activityresult.ImagePickerLauncher;

public final class LaunchImagePickerAction implements Function0 {
    public final ImagePickerLauncher launcher;

    public LaunchImagePickerAction(ImagePickerLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        // The wildcard MIME type asks for any image subtype.
        launcher.launch("image/*");
        return Unit.INSTANCE;
    }
}
