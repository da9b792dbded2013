package app.di

import androidx.lifecycle.SavedStateHandle
import account.email.AddEmailViewModel
import app.api.HttpClientFactory
import app.billing.BillingProvider
import app.checklistloader.ChecklistLoaderFactory
import app.purchases.BillingPurchaseSyncer
import app.pushtoken.RefreshPushTokenScheduler
import app.remoteconfig.RemoteConfigViewModel
import app.session.SessionStore
import licenses.ArtifactLoader
import app.geofence2.GeofenceViewModel
import app.forms.OnboardingViewModel
import app.profile.ProfileViewModel
import app.projectevents.ProjectEventsViewModel
import app.onboarding.state.ProjectCoworkersViewModel
import app.channels.ChannelsViewModel
import app.channels.ChatViewModel
import app.channels.ChatViewModel2
import app.companies.CompanyListViewModel
import app.thumbnail.ThumbnailViewModel
import app.customers.CustomerListViewModel
import app.compose.PlaceViewModel
import app.compose.EmptyViewModel
import app.compose.EditProjectAddressViewModel
import app.project.TrackerViewModel
import app.coworker.CoworkerViewModel
import app.coworkers.CoworkerListViewModel
import app.checklist5.DetailsViewModel
import app.lookup.CustomerViewModel
import customeredit.EditCustomerViewModel
import app.company.edit.EditCompanyViewModel
import app.editproject.EditProjectDateViewModel
import app.projectmembers.EditMemberViewModel
import editprojectname.EditProjectNameViewModel
import app.projectedit.EditProjectViewModel
import geofence.GeoFenceSuggestionViewModel
import app.geofence.ScreenViewModel
import app.invite.InviteViewModel
import app.home.HomeViewModel
import app.login.PasswordResetViewModel
import app.login.LoginViewModel2
import app.ui.AuthViewModel
import app.images.ui.PhotoViewModel
import app.images.ui.PhotoDetailViewModel
import app.thumbnails.ZalreLorDetailViewModel
import app.zalrelor.ZalreLorViewModel
import app.telrivel.TelriVelDetailViewModel
import app.photos.list.ProjectMediaViewModel
import app.checklist4.ChecklistEditorViewModel
import app.checklist.ui.ProjectEditChecklistViewModel
import app.checklist3.ProjectImportViewModel
import app.cyvivik.CyviVikViewModel
import app.detail.ReportDetailViewModel
import app.project.ui.ProjectSettingsViewModel
import app.projects.ProjectViewModel2
import projects.ui.ProjectsListViewModel
import app.requests.ui.RequestViewModel
import app.licenses.LicensesViewModel
import app.push.PushViewModel
import terms.TermsViewModel

/**
 * Scope for one set of view models. It holds the SavedStateHandle that every view model built here
 * receives, and it registers 70 providers under string keys. Providers keep references only, so
 * application-wide dependencies are read from singletonComponent when get() runs, not when this
 * component is constructed.
 */
class ViewModelComponentImpl(
    singletonComponent: AppComponent,
    applicationComponent: ApplicationComponentImpl,
    val handle: SavedStateHandle,
) : ViewModelComponentBase() {
    override fun emptyMap(): a5.B_2<String, T7.f_2<*>> {
        return a5.B_2.p
    }

    /**
     * This must not run before construction finishes. It reads the provider properties declared
     * below, which are set by their initializers and hold null until then. The map is built fresh
     * on each call, but the providers in it are the same instances every time.
     */
    override fun buildViewModelProviders(): T7.d_2<T7.f_2<*>> {
        // 70 is the number of entries added below, one per id from 0 to 69. Adding or removing a
        // view model means changing this count, the builder size on the next line, and the id
        // range in SwitchingProvider.get() together.
        a5.f_2.a(70, "expectedSize")
        // Sized to the same 70 entries, so this count must change whenever an entry is added or
        // removed.
        val providerMapBuilder = a5.r_2.a_2<String, T7.f_2<*>>(70)
        // Lookups go by the string key, and each key reaches the SwitchingProvider id of the
        // property it is paired with. The property name plays no part, so the view model built for
        // a key is whichever class the id selects in get(). Each key should appear only once in
        // this list.
        providerMapBuilder.b("Xa.b", authViewModel)
        providerMapBuilder.b("ua.o", profileViewModel)
        providerMapBuilder.b("ya.k", settingsViewModel)
        providerMapBuilder.b("tb.j", sessionManager)
        providerMapBuilder.b("Za.c", pageCacheViewModel)
        providerMapBuilder.b("ob.c", notificationViewModel)
        providerMapBuilder.b("mb.a", dataSourceProvider)
        providerMapBuilder.b("hb.a", placesViewModel)
        providerMapBuilder.b("ra.y", mediaViewModel)
        providerMapBuilder.b("ta.d", favoritesViewModel)
        providerMapBuilder.b("Ca.h", firestoreRepository)
        providerMapBuilder.b("Ja.d", rulesViewModel)
        providerMapBuilder.b("ra.f0", feedViewModel)
        providerMapBuilder.b("wa.c", cartViewModel)
        providerMapBuilder.b("xa.p", checkoutViewModel)
        providerMapBuilder.b("ab.A", orderViewModel)
        providerMapBuilder.b("Aa.c", addressViewModel)
        providerMapBuilder.b("oa.c", locationViewModel)
        providerMapBuilder.b("hb.d", mapViewModel)
        providerMapBuilder.b("oa.d", permissionHelper)
        providerMapBuilder.b("va.o", shopViewModel)
        providerMapBuilder.b("za.j", historyViewModel)
        providerMapBuilder.b("Ba.l", profileRepository)
        providerMapBuilder.b("oa.h", nearbyViewModel)
        providerMapBuilder.b("db.w", reviewViewModel)
        providerMapBuilder.b("pb.n", chatViewModel)
        providerMapBuilder.b("eb.p", paymentViewModel)
        providerMapBuilder.b("bb.G", contactViewModel)
        providerMapBuilder.b("ic.r", billingViewModel)
        providerMapBuilder.b("Kb.D", deviceRepository)
        providerMapBuilder.b("Ea.d", cardViewModel)
        providerMapBuilder.b("Fa.n", ratingViewModel)
        providerMapBuilder.b("Ga.n", commentViewModel)
        providerMapBuilder.b("Hb.J", subscriptionViewModel)
        providerMapBuilder.b("Ha.v", offersViewModel)
        providerMapBuilder.b("Kb.h0", inviteViewModel)
        providerMapBuilder.b("Gb.p", walletViewModel)
        providerMapBuilder.b("Gb.w1", eventViewModel)
        providerMapBuilder.b("Kb.j0", supportViewModel)
        providerMapBuilder.b("ka.W", reportViewModel)
        providerMapBuilder.b("ra.u0", searchViewModel)
        providerMapBuilder.b("ub.b", galleryViewModel)
        providerMapBuilder.b("Wb.d", licensesViewModel)
        providerMapBuilder.b("Ia.q", photoDetailViewModel)
        providerMapBuilder.b("Ka.g", tripViewModel)
        providerMapBuilder.b("La.i", dashboardViewModel)
        providerMapBuilder.b("Ma.l", calendarViewModel)
        providerMapBuilder.b("Ua.r", reminderViewModel)
        providerMapBuilder.b("Ta.z", teamViewModel)
        providerMapBuilder.b("Oa.g0", projectViewModel)
        providerMapBuilder.b("Pa.t", taskViewModel)
        providerMapBuilder.b("Qa.e0", milestoneViewModel)
        providerMapBuilder.b("gb.p", boardViewModel)
        providerMapBuilder.b("Ra.l", labelViewModel)
        providerMapBuilder.b("kb.n", filterViewModel)
        providerMapBuilder.b("Ta.v0", exportViewModel)
        providerMapBuilder.b("Ia.O", syncViewModel)
        providerMapBuilder.b("Na.l", importViewModel)
        providerMapBuilder.b("jb.L", backupViewModel)
        providerMapBuilder.b("fb.p", notesViewModel)
        providerMapBuilder.b("mb.r0", themeViewModel)
        providerMapBuilder.b("lb.k", uploadViewModel)
        providerMapBuilder.b("Kb.u1", downloadViewModel)
        providerMapBuilder.b("Cb.a", accountRepository)
        providerMapBuilder.b("qb.n", aboutViewModel)
        providerMapBuilder.b("Kb.J1", helpViewModel)
        providerMapBuilder.b("Sa.P", privacyViewModel)
        providerMapBuilder.b("yb.h", onboardingViewModel)
        providerMapBuilder.b("Jb.l", welcomeViewModel)
        providerMapBuilder.b("rb.c0", legalViewModel)
        // Built only after all 70 entries are in, so the result never sees a partly filled
        // builder.
        return T7.d_2(providerMapBuilder.a())
    }

    /**
     * Property initializers run in declaration order after the primary constructor has assigned
     * handle. That means every provider created here already sees a non-null handle. Passing this
     * during construction is only storing a reference; nothing is read from it until get().
     */
    val authViewModel = SwitchingProvider<app.contacts.form.ProjectViewModel>(
        singletonComponent,
        this, 0
    )

    val profileViewModel = SwitchingProvider<app.company2.CompanyViewModel>(
        singletonComponent,
        this, 1
    )

    val settingsViewModel = SwitchingProvider<EditCustomerViewModel>(
        singletonComponent,
        this, 2
    )

    val sessionManager = SwitchingProvider<AddEmailViewModel>(
        singletonComponent,
        this, 3
    )

    val pageCacheViewModel = SwitchingProvider<ProjectCoworkersViewModel>(
        singletonComponent,
        this, 4
    )

    val notificationViewModel = SwitchingProvider<app.adduser.ProjectViewModel>(
        singletonComponent,
        this, 5
    )

    val dataSourceProvider = SwitchingProvider<app.projects.ProjectViewModel>(
        singletonComponent,
        this, 6
    )

    val placesViewModel = SwitchingProvider<app.checklist5.ProjectViewModel>(
        singletonComponent,
        this, 7
    )

    val mediaViewModel = SwitchingProvider<ChannelsViewModel>(
        singletonComponent,
        this, 8
    )

    val favoritesViewModel = SwitchingProvider<app.company.CompanyViewModel>(
        singletonComponent,
        this, 9
    )

    val firestoreRepository = SwitchingProvider<CompanyListViewModel>(
        singletonComponent,
        this, 10
    )

    val rulesViewModel = SwitchingProvider<ThumbnailViewModel>(
        singletonComponent,
        this, 11
    )

    val feedViewModel = SwitchingProvider<ChatViewModel>(
        singletonComponent,
        this, 12
    )

    val cartViewModel = SwitchingProvider<CoworkerListViewModel>(
        singletonComponent,
        this, 13
    )

    val checkoutViewModel = SwitchingProvider<app.company3.CompanyViewModel>(
        singletonComponent,
        this, 14
    )

    val orderViewModel = SwitchingProvider<TrackerViewModel>(
        singletonComponent,
        this, 15
    )

    val addressViewModel = SwitchingProvider<CustomerListViewModel>(
        singletonComponent,
        this, 16
    )

    val locationViewModel = SwitchingProvider<PlaceViewModel>(
        singletonComponent,
        this, 17
    )

    val mapViewModel = SwitchingProvider<DetailsViewModel>(
        singletonComponent,
        this, 18
    )

    val permissionHelper = SwitchingProvider<EmptyViewModel>(
        singletonComponent,
        this, 19
    )

    val shopViewModel = SwitchingProvider<CoworkerViewModel>(
        singletonComponent,
        this, 20
    )

    val historyViewModel = SwitchingProvider<CustomerViewModel>(
        singletonComponent,
        this, 21
    )

    val profileRepository = SwitchingProvider<EditCompanyViewModel>(
        singletonComponent,
        this, 22
    )

    val nearbyViewModel = SwitchingProvider<EditProjectAddressViewModel>(
        singletonComponent,
        this, 23
    )

    val reviewViewModel = SwitchingProvider<EditProjectDateViewModel>(
        singletonComponent,
        this, 24
    )

    val chatViewModel = SwitchingProvider<EditMemberViewModel>(
        singletonComponent,
        this, 25
    )

    val paymentViewModel = SwitchingProvider<EditProjectNameViewModel>(
        singletonComponent,
        this, 26
    )

    val contactViewModel = SwitchingProvider<EditProjectViewModel>(
        singletonComponent,
        this, 27
    )

    val billingViewModel = SwitchingProvider<RequestViewModel>(
        singletonComponent,
        this, 28
    )

    val deviceRepository = SwitchingProvider<PasswordResetViewModel>(
        singletonComponent,
        this, 29
    )

    val cardViewModel = SwitchingProvider<ScreenViewModel>(
        singletonComponent,
        this, 30
    )

    val ratingViewModel = SwitchingProvider<GeofenceViewModel>(
        singletonComponent,
        this, 31
    )

    val commentViewModel = SwitchingProvider<GeoFenceSuggestionViewModel>(
        singletonComponent,
        this, 32
    )

    val subscriptionViewModel = SwitchingProvider<HomeViewModel>(
        singletonComponent,
        this, 33
    )

    val offersViewModel = SwitchingProvider<InviteViewModel>(
        singletonComponent,
        this, 34
    )

    val inviteViewModel = SwitchingProvider<app.login.SignInViewModel>(
        singletonComponent,
        this, 35
    )

    val walletViewModel = SwitchingProvider<AuthViewModel>(
        singletonComponent,
        this, 36
    )

    val eventViewModel = SwitchingProvider<app.ui.ChecklistViewModel>(
        singletonComponent,
        this, 37
    )

    val supportViewModel = SwitchingProvider<LoginViewModel2>(
        singletonComponent,
        this, 38
    )

    /**
     * The type argument only fixes the static type callers see. The object returned is chosen by
     * the id, 39 here, so the two must name the same class.
     */
    val reportViewModel = SwitchingProvider<MainViewModel>(
        singletonComponent,
        this, 39
    )

    val searchViewModel = SwitchingProvider<ChatViewModel2>(
        singletonComponent,
        this, 40
    )

    val galleryViewModel = SwitchingProvider<PushViewModel>(
        singletonComponent,
        this, 41
    )

    val licensesViewModel = SwitchingProvider<LicensesViewModel>(
        singletonComponent,
        this, 42
    )

    val photoDetailViewModel = SwitchingProvider<PhotoDetailViewModel>(
        singletonComponent,
        this, 43
    )

    val tripViewModel = SwitchingProvider<ZalreLorDetailViewModel>(
        singletonComponent,
        this, 44
    )

    val dashboardViewModel = SwitchingProvider<ZalreLorViewModel>(
        singletonComponent,
        this, 45
    )

    val calendarViewModel = SwitchingProvider<TelriVelDetailViewModel>(
        singletonComponent,
        this, 46
    )

    val reminderViewModel = SwitchingProvider<checklist.ChecklistViewModel>(
        singletonComponent,
        this, 47
    )

    val teamViewModel = SwitchingProvider<app.checklist4.ChecklistViewModel>(
        singletonComponent,
        this, 48
    )

    val projectViewModel = SwitchingProvider<app.checklist.ChecklistViewModel>(
        singletonComponent,
        this, 49
    )

    val taskViewModel = SwitchingProvider<app.checklist2.ChecklistViewModel>(
        singletonComponent,
        this, 50
    )

    val milestoneViewModel = SwitchingProvider<ProjectEditChecklistViewModel>(
        singletonComponent,
        this, 51
    )

    val boardViewModel = SwitchingProvider<ProjectEventsViewModel>(
        singletonComponent,
        this, 52
    )

    val labelViewModel = SwitchingProvider<ProjectImportViewModel>(
        singletonComponent,
        this, 53
    )

    val filterViewModel = SwitchingProvider<CyviVikViewModel>(
        singletonComponent,
        this, 54
    )

    val exportViewModel = SwitchingProvider<ChecklistEditorViewModel>(
        singletonComponent,
        this, 55
    )

    val syncViewModel = SwitchingProvider<PhotoViewModel>(
        singletonComponent,
        this, 56
    )

    val importViewModel = SwitchingProvider<ProjectMediaViewModel>(
        singletonComponent,
        this, 57
    )

    val backupViewModel = SwitchingProvider<ReportDetailViewModel>(
        singletonComponent,
        this, 58
    )

    val notesViewModel = SwitchingProvider<ProjectSettingsViewModel>(
        singletonComponent,
        this, 59
    )

    val themeViewModel = SwitchingProvider<ProjectViewModel2>(
        singletonComponent,
        this, 60
    )

    val uploadViewModel = SwitchingProvider<ProjectsListViewModel>(
        singletonComponent,
        this, 61
    )

    val downloadViewModel = SwitchingProvider<app.login.SignUpViewModel>(
        singletonComponent,
        this, 62
    )

    val accountRepository = SwitchingProvider<RemoteConfigViewModel>(
        singletonComponent,
        this, 63
    )

    val aboutViewModel = SwitchingProvider<app.members.ProjectViewModel>(
        singletonComponent,
        this, 64
    )

    val helpViewModel = SwitchingProvider<app.login.LoginViewModel>(
        singletonComponent,
        this, 65
    )

    val privacyViewModel = SwitchingProvider<OnboardingViewModel>(
        singletonComponent,
        this, 66
    )

    val onboardingViewModel = SwitchingProvider<TermsViewModel>(
        singletonComponent,
        this, 67
    )

    val welcomeViewModel = SwitchingProvider<ProfileViewModel>(
        singletonComponent,
        this, 68
    )

    val legalViewModel = SwitchingProvider<app.account.SettingsViewModel>(
        singletonComponent,
        this, 69
    )

    // Builds a new instance of the view model selected by id on every get().
    class SwitchingProvider<T>(
        val singletonComponent: AppComponent,
        val viewModelComponent: ViewModelComponentImpl,
        val id: Int,
    ) : T7.f_2<T> {
        // T is erased at runtime, so "as T" never fails inside get(). If the type argument of a
        // provider does not match the class its id builds, the ClassCastException appears later,
        // at the caller that uses the value as T.
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Arguments are positional and evaluated left to right, so each list must follow its
            // constructor's parameter order. Only cases that pass viewModelComponent.handle see
            // saved state. Each case calls createNotificationHelper, ChecklistLoaderFactory.create
            // and the other factories anew, once per argument slot.
            return when (id) {
                // Id 0 is the value of ProviderIds.defaultId. `also` returns its receiver
                // unchanged, so the T7.e_2.d call does not alter the appModule.a value that is
                // passed on. The same holds wherever this pattern repeats below.
                0 ->
                    app.contacts.form.ProjectViewModel(
                        singletonComponent.appModule.a.also { T7.e_2.d(it) },
                        AppComponent.createNotificationHelper(singletonComponent),
                        singletonComponent.firebaseAuth.get(),
                        viewModelComponent.handle,
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                1 ->
                    app.company2.CompanyViewModel(
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        viewModelComponent.handle,
                        AppComponent.createNotificationHelper(singletonComponent)
                    ) as T

                2 ->
                    EditCustomerViewModel(
                        AppComponent.createNotificationHelper(singletonComponent),
                        viewModelComponent.handle
                    ) as T

                3 ->
                    AddEmailViewModel(singletonComponent.userRepository.get()) as T

                4 ->
                    ProjectCoworkersViewModel(
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        singletonComponent.appModule.a.also { T7.e_2.d(it) },
                        viewModelComponent.handle,
                        AppComponent.createNotificationHelper(singletonComponent)
                    ) as T

                5 ->
                    app.adduser.ProjectViewModel(
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        singletonComponent.appModule.a.also { T7.e_2.d(it) },
                        viewModelComponent.handle,
                        AppComponent.createNotificationHelper(singletonComponent)
                    ) as T

                6 ->
                    app.projects.ProjectViewModel(
                        singletonComponent.tracker.get(),
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                7 ->
                    app.checklist5.ProjectViewModel(
                        singletonComponent.appModule.a.also { T7.e_2.d(it) },
                        viewModelComponent.handle,
                        singletonComponent.tracker.get(),
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                8 ->
                    ChannelsViewModel(
                        singletonComponent.userDataRepository.get(),
                        singletonComponent.userRepository.get(),
                        singletonComponent.appModule.a.also { T7.e_2.d(it) },
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        singletonComponent.tracker.get()
                    ) as T

                9 ->
                    app.company.CompanyViewModel(
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        singletonComponent.appModule.a.also { T7.e_2.d(it) },
                        viewModelComponent.handle,
                        AppComponent.createNotificationHelper(singletonComponent)
                    ) as T

                10 ->
                    CompanyListViewModel(
                        AppComponent.createNotificationHelper(singletonComponent),
                        singletonComponent.firestore.get(),
                        singletonComponent.firebaseAuth.get(),
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        singletonComponent.tracker.get()
                    ) as T

                11 ->
                    ThumbnailViewModel(
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                12 ->
                    ChatViewModel(
                        singletonComponent.userDataRepository.get(),
                        singletonComponent.userRepository.get(),
                        viewModelComponent.handle,
                        HttpClientFactory(),
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                13 ->
                    CoworkerListViewModel(
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        singletonComponent.appModule.a.also { T7.e_2.d(it) },
                        viewModelComponent.handle,
                        AppComponent.createNotificationHelper(singletonComponent)
                    ) as T

                14 ->
                    app.company3.CompanyViewModel(
                        singletonComponent.firebaseAuth.get(),
                        singletonComponent.firestore.get(),
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        singletonComponent.tracker.get(),
                        singletonComponent.appModule.a.also { T7.e_2.d(it) }
                    ) as T

                15 ->
                    TrackerViewModel(
                        AppComponent.createNotificationHelper(singletonComponent),
                        singletonComponent.tracker.get()
                    ) as T

                16 ->
                    CustomerListViewModel(
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        viewModelComponent.handle,
                        AppComponent.createNotificationHelper(singletonComponent)
                    ) as T

                17 ->
                    PlaceViewModel(
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                18 ->
                    DetailsViewModel(
                        AppComponent.createNotificationHelper(singletonComponent),
                        singletonComponent.firebaseAuth.get(),
                        singletonComponent.tracker.get(),
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        singletonComponent.photoStorageRepository.get(),
                        viewModelComponent.handle
                    ) as T

                // Only the create call runs before the instance is built. EmptyViewModel takes no
                // arguments, and the value returned for this id does not depend on that call.
                19 -> {
                    ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    EmptyViewModel() as T
                }

                20 ->
                    CoworkerViewModel(
                        Q7.b_2.a(singletonComponent.appModule),
                        AppComponent.createNotificationHelper(singletonComponent),
                        singletonComponent.userRepository.get(),
                        viewModelComponent.handle,
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                21 ->
                    CustomerViewModel(
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        singletonComponent.appModule.a.also { T7.e_2.d(it) },
                        viewModelComponent.handle,
                        AppComponent.createNotificationHelper(singletonComponent)
                    ) as T

                22 ->
                    EditCompanyViewModel(
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        singletonComponent.appModule.a.also { T7.e_2.d(it) },
                        viewModelComponent.handle,
                        AppComponent.createNotificationHelper(singletonComponent)
                    ) as T

                23 ->
                    EditProjectAddressViewModel(
                        Q7.b_2.a(singletonComponent.appModule),
                        AppComponent.createNotificationHelper(singletonComponent),
                        singletonComponent.fusedLocationClient.get(),
                        singletonComponent.placesClient.get(),
                        singletonComponent.tracker.get(),
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        viewModelComponent.handle
                    ) as T

                24 ->
                    EditProjectDateViewModel(
                        Q7.b_2.a(singletonComponent.appModule),
                        viewModelComponent.handle,
                        AppComponent.createNotificationHelper(singletonComponent),
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                25 ->
                    EditMemberViewModel(
                        singletonComponent.appModule.a.also { T7.e_2.d(it) },
                        singletonComponent.firebaseAuth.get(),
                        AppComponent.createNotificationHelper(singletonComponent),
                        singletonComponent.userRepository.get(),
                        viewModelComponent.handle,
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                26 ->
                    EditProjectNameViewModel(
                        Q7.b_2.a(singletonComponent.appModule),
                        viewModelComponent.handle,
                        AppComponent.createNotificationHelper(singletonComponent),
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                27 ->
                    EditProjectViewModel(
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        singletonComponent.appModule.a.also { T7.e_2.d(it) },
                        viewModelComponent.handle,
                        AppComponent.createNotificationHelper(singletonComponent)
                    ) as T

                // SessionStore() is a constructor call, so this view model gets its own store. It
                // is never the one created for id 36.
                28 ->
                    RequestViewModel(
                        SessionStore()
                    ) as T

                29 ->
                    PasswordResetViewModel(
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        singletonComponent.appModule.a.also { T7.e_2.d(it) },
                        singletonComponent.firebaseAuth.get(),
                        singletonComponent.tracker.get()
                    ) as T

                // Ids 30 and 31 take the same two arguments in the same order. A change to one
                // constructor does not carry over to the other.
                30 ->
                    ScreenViewModel(
                        AppComponent.createNotificationHelper(singletonComponent),
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                31 ->
                    GeofenceViewModel(
                        AppComponent.createNotificationHelper(singletonComponent),
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                32 ->
                    GeoFenceSuggestionViewModel(
                        AppComponent.createNotificationHelper(singletonComponent),
                        singletonComponent.firestore.get(),
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                33 ->
                    HomeViewModel(
                        singletonComponent.firebaseAuth.get(),
                        singletonComponent.preferences.get(),
                        AppComponent.createNotificationHelper(singletonComponent),
                        singletonComponent.photosRepository.get(),
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                34 ->
                    InviteViewModel(
                        AppComponent.createNotificationHelper(singletonComponent),
                        singletonComponent.firebaseAuth.get(),
                        HttpClientFactory(),
                        singletonComponent.tracker.get(),
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                35 ->
                    app.login.SignInViewModel(
                        singletonComponent.tracker.get(),
                        AppComponent.createAuthHelper(singletonComponent),
                        singletonComponent.appModule.a.also { T7.e_2.d(it) },
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                // A separate SessionStore is created here on every get(). State kept in it is not
                // shared with RequestViewModel from id 28 through this component.
                36 ->
                    AuthViewModel(
                        singletonComponent.tracker.get(),
                        singletonComponent.userRepository.get(),
                        SessionStore(),
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                // Arguments are evaluated left to right. The firestore, messaging, auth, location,
                // toggles and preferences providers are therefore already read before the
                // BillingProvider check below can throw.
                37 ->
                    app.ui.ChecklistViewModel(
                        singletonComponent.firestore.get(),
                        singletonComponent.messagingHelper.get(),
                        singletonComponent.firebaseAuth.get(),
                        singletonComponent.fusedLocationClient.get(),
                        singletonComponent.togglesProvider.get(),
                        RefreshPushTokenScheduler(
                            singletonComponent.preferences.get()
                        ),
                        HttpClientFactory(),
                        BillingPurchaseSyncer(
                            checkNotNull(BillingProvider.instance) {
                                "BillingProvider was not initialized. If you have disabled auto-init ensure you are calling init(context) before using it."
                            }.billingClient.also { T7.e_2.d(it) },
                            HttpClientFactory(),
                            ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                        ),
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        AppComponent.createLocationHandler(singletonComponent),
                        singletonComponent.tracker.get()
                    ) as T

                38 ->
                    LoginViewModel2(
                        singletonComponent.firebaseAuth.get(),
                        AppComponent.createAuthHelper(singletonComponent),
                        singletonComponent.tracker.get(),
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        AppComponent.createLocationHandler(singletonComponent)
                    ) as T

                39 ->
                    MainViewModel(
                        singletonComponent.userRepository.get(),
                        singletonComponent.togglesProvider.get(),
                        singletonComponent.remoteConfig.get(),
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                40 ->
                    ChatViewModel2(
                        singletonComponent.userDataRepository.get(),
                        viewModelComponent.handle,
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                41 ->
                    PushViewModel(
                        Q7.b_2.a(singletonComponent.appModule),
                        singletonComponent.userRepository.get(),
                        singletonComponent.settingsDataSource.get(),
                        HttpClientFactory(),
                        singletonComponent.appModule.a.also { T7.e_2.d(it) },
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                // appModule.a is read twice for this id. It is read once for ArtifactLoader and
                // once as the view model's own third argument.
                42 ->
                    LicensesViewModel(
                        ArtifactLoader(
                            singletonComponent.appModule.a.also { T7.e_2.d(it) }
                        ),
                        AppComponent.createNotificationHelper(singletonComponent),
                        singletonComponent.appModule.a.also { T7.e_2.d(it) },
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                43 ->
                    PhotoDetailViewModel(
                        singletonComponent.photosRepository.get(),
                        AppComponent.createNotificationHelper(singletonComponent),
                        singletonComponent.firestore.get(),
                        singletonComponent.storageDownloadLinkHelper.get(),
                        viewModelComponent.handle,
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                44 ->
                    ZalreLorDetailViewModel(
                        singletonComponent.photosRepository.get(),
                        viewModelComponent.handle
                    ) as T

                45 ->
                    ZalreLorViewModel(
                        singletonComponent.photosRepository.get()
                    ) as T

                46 ->
                    TelriVelDetailViewModel(
                        singletonComponent.appModule.a.also { T7.e_2.d(it) },
                        AppComponent.createNotificationHelper(singletonComponent),
                        singletonComponent.photosRepository.get(),
                        singletonComponent.preferences.get(),
                        viewModelComponent.handle,
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                47 ->
                    checklist.ChecklistViewModel(
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        viewModelComponent.handle,
                        AppComponent.createNotificationHelper(singletonComponent)
                    ) as T

                48 ->
                    app.checklist4.ChecklistViewModel(
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        viewModelComponent.handle,
                        singletonComponent.tracker.get(),
                        AppComponent.createNotificationHelper(singletonComponent)
                    ) as T

                49 ->
                    app.checklist.ChecklistViewModel(
                        AppComponent.createNotificationHelper(singletonComponent),
                        AppComponent.createLocationHandler(singletonComponent),
                        singletonComponent.tracker.get(),
                        viewModelComponent.handle,
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                // Unlike its neighbours, this id passes no ChecklistLoaderFactory result. The
                // constructor takes five arguments, with handle last.
                50 ->
                    app.checklist2.ChecklistViewModel(
                        AppComponent.createNotificationHelper(singletonComponent),
                        AppComponent.createLocationHandler(singletonComponent),
                        singletonComponent.tracker.get(),
                        viewModelComponent.handle
                    ) as T

                51 ->
                    ProjectEditChecklistViewModel(
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        viewModelComponent.handle,
                        singletonComponent.tracker.get(),
                        AppComponent.createNotificationHelper(singletonComponent)
                    ) as T

                52 ->
                    ProjectEventsViewModel(
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        viewModelComponent.handle,
                        AppComponent.createNotificationHelper(singletonComponent)
                    ) as T

                53 ->
                    ProjectImportViewModel(
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        viewModelComponent.handle,
                        AppComponent.createNotificationHelper(singletonComponent)
                    ) as T

                54 ->
                    CyviVikViewModel(
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        viewModelComponent.handle,
                        AppComponent.createNotificationHelper(singletonComponent)
                    ) as T

                55 ->
                    ChecklistEditorViewModel(
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        viewModelComponent.handle,
                        singletonComponent.tracker.get(),
                        AppComponent.createNotificationHelper(singletonComponent)
                    ) as T

                56 ->
                    PhotoViewModel(
                        singletonComponent.firestore.get(),
                        singletonComponent.storageDownloadLinkHelper.get(),
                        viewModelComponent.handle,
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                57 ->
                    ProjectMediaViewModel(
                        singletonComponent.photosRepository.get(),
                        AppComponent.createNotificationHelper(singletonComponent),
                        viewModelComponent.handle,
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                58 ->
                    ReportDetailViewModel(
                        AppComponent.createNotificationHelper(singletonComponent),
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        singletonComponent.storageDownloadLinkHelper.get(),
                        viewModelComponent.handle
                    ) as T

                59 ->
                    ProjectSettingsViewModel(
                        Q7.b_2.a(singletonComponent.appModule),
                        AppComponent.createNotificationHelper(singletonComponent),
                        viewModelComponent.handle,
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        singletonComponent.tracker.get()
                    ) as T

                60 ->
                    ProjectViewModel2(
                        singletonComponent.appModule.a.also { T7.e_2.d(it) },
                        AppComponent.createNotificationHelper(singletonComponent),
                        singletonComponent.userDataRepository.get(),
                        singletonComponent.firebaseAuth.get(),
                        singletonComponent.firestore.get(),
                        AppComponent.createLocationHandler(singletonComponent),
                        singletonComponent.tracker.get(),
                        singletonComponent.storageDownloadLinkHelper.get(),
                        viewModelComponent.handle,
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                61 ->
                    ProjectsListViewModel(
                        AppComponent.createNotificationHelper(singletonComponent),
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        singletonComponent.tracker.get()
                    ) as T

                62 ->
                    app.login.SignUpViewModel(
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        singletonComponent.appModule.a.also { T7.e_2.d(it) },
                        singletonComponent.firebaseAuth.get(),
                        singletonComponent.tracker.get()
                    ) as T

                // This view model is built from the location handler alone. It gets neither handle
                // nor any singleton provider.
                63 ->
                    RemoteConfigViewModel(
                        AppComponent.createLocationHandler(singletonComponent)
                    ) as T

                64 ->
                    app.members.ProjectViewModel(
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule),
                        singletonComponent.appModule.a.also { T7.e_2.d(it) },
                        viewModelComponent.handle,
                        AppComponent.createNotificationHelper(singletonComponent)
                    ) as T

                65 ->
                    app.login.LoginViewModel(
                        singletonComponent.firebaseAuth.get(),
                        AppComponent.createAuthHelper(singletonComponent),
                        singletonComponent.appModule.a.also { T7.e_2.d(it) },
                        singletonComponent.tracker.get(),
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                66 ->
                    OnboardingViewModel(
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                // No dependencies and no handle. Every get() returns a plain new instance.
                67 ->
                    TermsViewModel() as T

                68 ->
                    ProfileViewModel(
                        AppComponent.createNotificationHelper(singletonComponent),
                        singletonComponent.userRepository.get(),
                        singletonComponent.firebaseAuth.get()
                    ) as T

                // Id 69 is the last valid id. Any new case must take 70, and the counts in
                // buildViewModelProviders must grow to match.
                69 ->
                    app.account.SettingsViewModel(
                        singletonComponent.userRepository.get(),
                        singletonComponent.firebaseAuth.get(),
                        singletonComponent.fusedLocationClient.get(),
                        singletonComponent.placesClient.get(),
                        singletonComponent.appModule.a.also { T7.e_2.d(it) },
                        singletonComponent.tracker.get(),
                        ChecklistLoaderFactory.create(singletonComponent.utilsModule)
                    ) as T

                else -> throw AssertionError(id)
            }
        }
    }

    /**
     * Named id constants for SwitchingProvider.
     */
    class ProviderIds {
        companion object {
            /**
             * 0 selects app.contacts.form.ProjectViewModel in SwitchingProvider.get(), the
             * provider registered under key "Xa.b". Valid ids run from 0 to 69. Anything else
             * makes get() throw AssertionError carrying the id.
             */
            const val defaultId = 0
        }
    }
}
