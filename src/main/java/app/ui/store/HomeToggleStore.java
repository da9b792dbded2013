package app.ui.store;

import A9.f_2;

import app.config.StringResources;
import app.di.ScreenId;
import app.flow.ProjectEventFlow;

/** Default store returning fixed values. */
public final class HomeToggleStore implements StringResources {

    @Override
    public final f_2 observeFlag(String key) {
        // Every key gets the same flow, holding Boolean.FALSE.
        Boolean value = Boolean.FALSE;
        return new ProjectEventFlow(value);
    }

    @Override
    public final f_2 toggle() {
        // toggle always yields ScreenId.HOME.
        ScreenId screen = ScreenId.HOME;
        return new ProjectEventFlow(screen);
    }
}
