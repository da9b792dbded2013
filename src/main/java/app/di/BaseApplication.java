package app.di;

import android.app.Application;

import se.lordevik.LordeVik;

public abstract class BaseApplication extends Application implements S7.b_2
{
    public final P7.d_2 componentManager = new P7.d_2(new P7.f_2() {
        @Override
        public final AppComponent a() {
            // Each factory call builds a new AppComponent bound to this application instance.
            return new AppComponent(new Q7.a_2(BaseApplication.this), new N4.u_2(),
                    new oc.b_2(), new fc.a_2(),
                    new fc.b_2(), new ec.a_2(),
                    new Ab.a_2());
        }
    });
    public boolean injected = false;

    @Override
    public final Object a() { return componentManager.a(); }

    @Override public void onCreate() {
        // Inject the application only once, before the framework callback runs
        if (!injected) {
            // Set before injecting, so an injection that throws is never retried; the cast
            // requires this to be a LordeVik.
            injected = true;
            ((LordeVikInjector) componentManager.a()).injectLordeVik((LordeVik) this);
        }
        super.onCreate();
    }
}
