package app.members.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.activity.result.ActivityResultLauncher;

public final class LaunchImagePickerAction implements Function0 {
    public final ActivityResultLauncher launcher;

    public LaunchImagePickerAction(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        // The wildcard MIME type asks for any image subtype.
        launcher.launch("image/*");
        return Unit.INSTANCE;
    }
}
