package app.di;

import com.google.firebase.auth.FirebaseAuth;

import config.AuthConfig;

import se.lordevik.MainActivity;

public final class MainActivityComponent extends DragJob {
    public final ApplicationComponentImpl applicationComponent;
    public final AppComponent appComponent;

    public static final class Defaults {
        public static final int DEFAULT = 0;
    }

    public MainActivityComponent(AppComponent appComponent, ApplicationComponentImpl applicationComponentImpl) {
        this.appComponent = appComponent;
        this.applicationComponent = applicationComponentImpl;
    }

    @Override
    public final O7.b_2 a() {
        T7.d_2 viewModelKeys = c();
        ApplicationComponentImpl applicationComponent = this.applicationComponent;
        AppComponent appComponent = this.appComponent;
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(appComponent, applicationComponent);
        // Pairs the view-model key set with a builder that shares this component's app and
        // application components.
        return new O7.b_2(viewModelKeys, builder);
    }

    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        AppComponent appComponent = this.appComponent;
        // Each field is taken from its provider at injection time, so the order of assignments is
        // the order of provider calls.
        mainActivity.service = appComponent.serviceProvider.get();
        mainActivity.tracker = appComponent.trackerProvider.get();
        FirebaseAuth firebaseAuth = appComponent.firebaseAuthProvider.get();
        AuthConfig authConfig = appComponent.authConfigProvider.get();
        mainActivity.authClient = appComponent.authClientProvider.get();
        mainActivity.zendesk = new support.ZendeskHelper();
        // Built per injection through a static helper rather than taken from a provider.
        mainActivity.locationHandler = AppComponent.createLocationHandler(appComponent);
        // Runs last, so error reporting is installed after every field has been set.
        logging.ErrorReporting.install(appComponent.errorReporter);
    }

    @Override
    public final T7.d_2 c() {
        // 70 matches the 70 keys added below. Keep the two in step when adding or removing a key.
        a5.f_2.a(70, "expectedSize");
        a5.r_2.a_2 builder = new a5.r_2.a_2<>(70);
        // Keys are the class names of the injectable view models
        Boolean value = Boolean.TRUE;
        // Every key maps to TRUE; only the presence of a key carries meaning.
        builder.b("Xa.b", value);
        builder.b("ua.o", value);
        builder.b("ya.k", value);
        builder.b("tb.j", value);
        builder.b("Za.c", value);
        builder.b("ob.c", value);
        builder.b("mb.a", value);
        builder.b("hb.a", value);
        builder.b("ra.y", value);
        builder.b("ta.d", value);
        builder.b("Ca.h", value);
        builder.b("Ja.d", value);
        builder.b("ra.f0", value);
        builder.b("wa.c", value);
        builder.b("xa.p", value);
        builder.b("ab.A", value);
        builder.b("Aa.c", value);
        builder.b("oa.c", value);
        builder.b("hb.d", value);
        builder.b("oa.d", value);
        builder.b("va.o", value);
        builder.b("za.j", value);
        builder.b("Ba.l", value);
        builder.b("oa.h", value);
        builder.b("db.w", value);
        builder.b("pb.n", value);
        builder.b("eb.p", value);
        builder.b("bb.G", value);
        builder.b("ic.r", value);
        builder.b("Kb.D", value);
        builder.b("Ea.d", value);
        builder.b("Fa.n", value);
        builder.b("Ga.n", value);
        builder.b("Hb.J", value);
        builder.b("Ha.v", value);
        builder.b("Kb.h0", value);
        builder.b("Gb.p", value);
        builder.b("Gb.w1", value);
        builder.b("Kb.j0", value);
        builder.b("ka.W", value);
        builder.b("ra.u0", value);
        builder.b("ub.b", value);
        builder.b("Wb.d", value);
        builder.b("Ia.q", value);
        builder.b("Ka.g", value);
        builder.b("La.i", value);
        builder.b("Ma.l", value);
        builder.b("Ua.r", value);
        builder.b("Ta.z", value);
        builder.b("Oa.g0", value);
        builder.b("Pa.t", value);
        builder.b("Qa.e0", value);
        builder.b("gb.p", value);
        builder.b("Ra.l", value);
        builder.b("kb.n", value);
        builder.b("Ta.v0", value);
        builder.b("Ia.O", value);
        builder.b("Na.l", value);
        builder.b("jb.L", value);
        builder.b("fb.p", value);
        builder.b("mb.r0", value);
        builder.b("lb.k", value);
        builder.b("Kb.u1", value);
        builder.b("Cb.a", value);
        builder.b("qb.n", value);
        builder.b("Kb.J1", value);
        builder.b("Sa.P", value);
        builder.b("yb.h", value);
        builder.b("Jb.l", value);
        builder.b("rb.c0", value);
        // The key set is fixed when built; later calls to c() produce a separate set.
        a5.B_2 keys = builder.a();
        return new T7.d_2<>(keys);
    }

    @Override
    public final ViewModelComponentBuilder d() {
        ApplicationComponentImpl applicationComponent = this.applicationComponent;
        AppComponent appComponent = this.appComponent;
        return new ViewModelComponentBuilder(appComponent, applicationComponent);
    }
}
