/*
 * Builds the table Hilt uses to create view models for one SavedStateHandle. getHiltViewModelMap
 * pairs each view model's fully qualified class name with a SwitchingProvider field, and
 * LazyClassKeyMap lets callers look that provider up by Class. Each SwitchingProvider holds an
 * integer id plus references to the app-wide AppComponent and to this component. Its get()
 * switches on the id and calls one view model constructor with values from AppComponent, static
 * factories and, for some ids, the shared handle. The provider fields are made once per component
 * while every get() makes a new view model, so the key list, the field ids and the cases in get()
 * must stay in step.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.common.collect.ImmutableMap
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.Provider
import account.email.AddEmailViewModel
import app.api.HttpClientFactory
import billing.BillingComponents
import checklistprovider.ChecklistLoaderFactory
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
 * One instance serves one view-model scope with one SavedStateHandle. handle is a public property
 * so that SwitchingProvider.get() can read it through its viewModelComponent reference.
 * singletonComponent is not kept as a property; it is handed to each provider field as that field
 * is initialised. Every view model built through one instance that takes a handle receives the
 * same handle object.
 */
class ViewModelComponentImpl(
    singletonComponent: AppComponent,
    applicationComponent: ApplicationComponentImpl,
    val handle: SavedStateHandle,
) : ViewModelComponentBase() {
    /**
     * Returns an empty Guava ImmutableMap, so no view model here is registered for assisted
     * creation. Every view model this component offers comes through getHiltViewModelMap.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> {
        return ImmutableMap.of()
    }

    /**
     * The suppression covers the final cast of a String-keyed map of dagger Provider values,
     * wrapped in LazyClassKeyMap, to a Class-keyed map of javax.inject.Provider<ViewModel>. The
     * cast is not checked at run time, and it holds because every value put below is a
     * SwitchingProvider field whose id builds a ViewModel subclass. A new builder and a new map
     * are made on each call, but the values are the same provider objects each time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> {
        // 70 is the number of entries added below, one per id from 0 to 69. Adding or removing a
        // view model means changing this count and the id range in SwitchingProvider.get()
        // together.
        val providerMapBuilder = ImmutableMap.builderWithExpectedSize<String, Provider<*>>(70)
        // Lookups go by the view model's class name (HiltViewModelFactory asks with the class), and
        // each key reaches the SwitchingProvider id of the property it is paired with. The property name plays no part, so the view model built for
        // a key is whichever class the id selects in get(). Each key should appear only once in
        // this list.
        providerMapBuilder.put("app.contacts.form.ProjectViewModel", authViewModel)
        // Three keys end in CompanyViewModel: app.company2, app.company and app.company3. Only the
        // package part of the name tells them apart, and they reach ids 1, 9 and 14, which call
        // three different constructors.
        providerMapBuilder.put("app.company2.CompanyViewModel", profileViewModel)
        providerMapBuilder.put("customeredit.EditCustomerViewModel", settingsViewModel)
        providerMapBuilder.put("account.email.AddEmailViewModel", sessionManager)
        providerMapBuilder.put("app.onboarding.state.ProjectCoworkersViewModel", pageCacheViewModel)
        // Five keys end in ProjectViewModel: app.contacts.form, app.adduser, app.projects,
        // app.checklist5 and roles. They reach ids 0, 5, 6, 7 and 64. Each of those ids calls a
        // different constructor with a different argument list, so pairing one of these keys with
        // another field changes which class gets built.
        providerMapBuilder.put("app.adduser.ProjectViewModel", notificationViewModel)
        providerMapBuilder.put("app.projects.ProjectViewModel", dataSourceProvider)
        providerMapBuilder.put("app.checklist5.ProjectViewModel", placesViewModel)
        // Worked lookup: a request for ChannelsViewModel::class.java is matched by the name
        // app.channels.ChannelsViewModel, which finds mediaViewModel. Its id is 8, so get() runs
        // case 8 and returns a new ChannelsViewModel. That object is built from the channel
        // repository, the user profile repository, the application context, a
        // ChecklistLoaderFactory result and the tracker.
        providerMapBuilder.put("app.channels.ChannelsViewModel", mediaViewModel)
        providerMapBuilder.put("app.company.CompanyViewModel", favoritesViewModel)
        providerMapBuilder.put("app.companies.CompanyListViewModel", firestoreRepository)
        providerMapBuilder.put("app.thumbnail.ThumbnailViewModel", rulesViewModel)
        providerMapBuilder.put("app.channels.ChatViewModel", feedViewModel)
        providerMapBuilder.put("app.coworkers.CoworkerListViewModel", cartViewModel)
        providerMapBuilder.put("app.company3.CompanyViewModel", checkoutViewModel)
        providerMapBuilder.put("app.project.TrackerViewModel", orderViewModel)
        providerMapBuilder.put("app.customers.CustomerListViewModel", addressViewModel)
        providerMapBuilder.put("app.compose.PlaceViewModel", locationViewModel)
        providerMapBuilder.put("app.checklist5.DetailsViewModel", mapViewModel)
        // app.compose.EmptyViewModel reaches id 19, the one case in get() written as a braced
        // block. The block ends by building EmptyViewModel with no constructor arguments.
        providerMapBuilder.put("app.compose.EmptyViewModel", permissionHelper)
        providerMapBuilder.put("app.coworker.CoworkerViewModel", shopViewModel)
        providerMapBuilder.put("app.lookup.CustomerViewModel", historyViewModel)
        providerMapBuilder.put("app.company.edit.EditCompanyViewModel", profileRepository)
        providerMapBuilder.put("app.compose.EditProjectAddressViewModel", nearbyViewModel)
        providerMapBuilder.put("app.editproject.EditProjectDateViewModel", reviewViewModel)
        providerMapBuilder.put("app.projectmembers.EditMemberViewModel", chatViewModel)
        providerMapBuilder.put("editprojectname.EditProjectNameViewModel", paymentViewModel)
        providerMapBuilder.put("app.projectedit.EditProjectViewModel", contactViewModel)
        // app.requests.ui.RequestViewModel reaches id 28, which builds it from a SessionStore
        // created on the spot. The value does not come from singletonComponent.
        providerMapBuilder.put("app.requests.ui.RequestViewModel", billingViewModel)
        providerMapBuilder.put("app.login.PasswordResetViewModel", deviceRepository)
        providerMapBuilder.put("app.geofence.ScreenViewModel", cardViewModel)
        providerMapBuilder.put("app.geofence2.GeofenceViewModel", ratingViewModel)
        providerMapBuilder.put("geofence.GeoFenceSuggestionViewModel", commentViewModel)
        providerMapBuilder.put("app.home.HomeViewModel", subscriptionViewModel)
        providerMapBuilder.put("app.invite.InviteViewModel", offersViewModel)
        // app.login contributes five keys: SignInViewModel (id 35), PasswordResetViewModel (29),
        // LoginViewModel2 (38), SignUpViewModel (62) and LoginViewModel (65). Three of these
        // classes are not imported, so their fields and cases spell out the full name.
        providerMapBuilder.put("app.login.SignInViewModel", inviteViewModel)
        providerMapBuilder.put("app.ui.AuthViewModel", walletViewModel)
        // Creating the view model for this key runs case 37, which can throw before returning: it
        // needs BillingComponents.instance and its billingClient to be non-null.
        providerMapBuilder.put("app.ui.ChecklistViewModel", eventViewModel)
        providerMapBuilder.put("app.login.LoginViewModel2", supportViewModel)
        // MainViewModel sits in this file's own package, app.di. That is why its field and its
        // case in get() name it without an import or a qualifier.
        providerMapBuilder.put("app.di.MainViewModel", reportViewModel)
        // ChatViewModel at id 12 and ChatViewModel2 at id 40 are separate keys in the same
        // package. Both are built with the channel repository and the handle, but only id 12 also
        // gets the user profile repository and an HttpClientFactory.
        providerMapBuilder.put("app.channels.ChatViewModel2", searchViewModel)
        providerMapBuilder.put("app.push.PushViewModel", galleryViewModel)
        providerMapBuilder.put("app.licenses.LicensesViewModel", licensesViewModel)
        providerMapBuilder.put("app.images.ui.PhotoDetailViewModel", photoDetailViewModel)
        providerMapBuilder.put("app.thumbnails.ZalreLorDetailViewModel", tripViewModel)
        providerMapBuilder.put("app.zalrelor.ZalreLorViewModel", dashboardViewModel)
        providerMapBuilder.put("app.telrivel.TelriVelDetailViewModel", calendarViewModel)
        // Five keys end in ChecklistViewModel: checklist (id 47), app.checklist4 (48),
        // app.checklist (49), app.checklist2 (50) and app.ui (37). Id 50 is the one of these whose
        // case passes no ChecklistLoaderFactory result.
        providerMapBuilder.put("checklist.ChecklistViewModel", reminderViewModel)
        providerMapBuilder.put("app.checklist4.ChecklistViewModel", teamViewModel)
        providerMapBuilder.put("app.checklist.ChecklistViewModel", projectViewModel)
        providerMapBuilder.put("app.checklist2.ChecklistViewModel", taskViewModel)
        providerMapBuilder.put("app.checklist.ui.ProjectEditChecklistViewModel", milestoneViewModel)
        providerMapBuilder.put("app.projectevents.ProjectEventsViewModel", boardViewModel)
        providerMapBuilder.put("app.checklist3.ProjectImportViewModel", labelViewModel)
        providerMapBuilder.put("app.cyvivik.CyviVikViewModel", filterViewModel)
        providerMapBuilder.put("app.checklist4.ChecklistEditorViewModel", exportViewModel)
        // app.images.ui.PhotoViewModel reaches id 56, and PhotoDetailViewModel from the same
        // package reaches id 43. Both cases pass storageDownloadLinkHelperProvider.get() and the
        // handle, but only id 43 also passes the media repository and the project repository.
        providerMapBuilder.put("app.images.ui.PhotoViewModel", syncViewModel)
        providerMapBuilder.put("app.photos.list.ProjectMediaViewModel", importViewModel)
        providerMapBuilder.put("app.detail.ReportDetailViewModel", backupViewModel)
        providerMapBuilder.put("app.project.ui.ProjectSettingsViewModel", notesViewModel)
        providerMapBuilder.put("app.projects.ProjectViewModel2", themeViewModel)
        providerMapBuilder.put("projects.ui.ProjectsListViewModel", uploadViewModel)
        providerMapBuilder.put("app.login.SignUpViewModel", downloadViewModel)
        // This key reaches accountRepository, id 63. That case builds RemoteConfigViewModel from
        // AppComponent.remoteConfigImpl(singletonComponent) alone.
        providerMapBuilder.put("app.remoteconfig.RemoteConfigViewModel", accountRepository)
        providerMapBuilder.put("roles.ProjectViewModel", aboutViewModel)
        providerMapBuilder.put("app.login.LoginViewModel", helpViewModel)
        // Concrete case of the key-to-id pairing: app.forms.OnboardingViewModel goes to
        // privacyViewModel (id 66). The field called onboardingViewModel (id 67) serves
        // terms.TermsViewModel.
        providerMapBuilder.put("app.forms.OnboardingViewModel", privacyViewModel)
        providerMapBuilder.put("terms.TermsViewModel", onboardingViewModel)
        providerMapBuilder.put("app.profile.ProfileViewModel", welcomeViewModel)
        // This is the seventieth entry and the only one using id 69, the highest id that get()
        // accepts.
        providerMapBuilder.put("app.account.SettingsViewModel", legalViewModel)
        // buildOrThrow raises IllegalArgumentException if the same key was put twice, so a
        // duplicated class name fails on the first call here instead of keeping just one provider.
        // LazyClassKeyMap.of then answers lookups by Class through the class's name, so the String
        // keys above must match the classes' real fully qualified names.
        return LazyClassKeyMap.of(providerMapBuilder.buildOrThrow()) as Map<Class<*>, javax.inject.Provider<ViewModel>>
    }

    /**
     * Like every field below, this one is created once per component, during construction. Its
     * type argument only sets the field's declared type, because get() ends each case with an
     * unchecked cast to T.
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

    /**
     * Id 3 builds AddEmailViewModel from the user profile repository alone. It gets no handle and
     * no loader result.
     */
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

    /**
     * This is the only provider field marked internal, so code outside this module cannot read it.
     * getHiltViewModelMap still reads it from inside the class and hands it out through the
     * returned map.
     */
    internal val commentViewModel = SwitchingProvider<GeoFenceSuggestionViewModel>(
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

    /**
     * SignInViewModel is written with its full name both here and in case 35 because it is not
     * among the imports.
     */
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
     * No qualifier is needed because MainViewModel is in package app.di.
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

    /**
     * Fully qualified, as are the fields for ids 37, 48, 49 and 50, because five
     * ChecklistViewModel classes from different packages appear here and none is imported.
     */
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

    val aboutViewModel = SwitchingProvider<roles.ProjectViewModel>(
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

    /**
     * Last field and top of the valid id range. getHiltViewModelMap puts it under
     * app.account.SettingsViewModel.
     */
    val legalViewModel = SwitchingProvider<app.account.SettingsViewModel>(
        singletonComponent,
        this, 69
    )

    // Builds a new instance of the view model selected by id on every get().
    class SwitchingProvider<T>(
        val singletonComponent: AppComponent,
        val viewModelComponent: ViewModelComponentImpl,
        val id: Int,
    ) : Provider<T> {
        // The when picks one constructor by id, and every branch casts its result to T. Because T
        // is erased at run time, the cast does not check that a field's type argument matches the
        // class its id builds. A mismatch would only show where a caller uses the object as that
        // declared type.
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Arguments are positional and evaluated left to right, so each list must follow its
            // constructor's parameter order. Only cases that pass viewModelComponent.handle see
            // saved state. Each case calls projectRepository, ChecklistLoaderFactory.provide and
            // the other factories anew, once per argument slot.
            return when (id) {
                // Id 0 is the value of ProviderIds.defaultId.
                0 ->
                    app.contacts.form.ProjectViewModel(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                        AppComponent.projectRepository(singletonComponent),
                        singletonComponent.firebaseAuthProvider.get(),
                        viewModelComponent.handle,
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                // Ids 1, 16, 47, 52, 53 and 54 share the argument order loader, handle, project
                // repository.
                1 ->
                    app.company2.CompanyViewModel(
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        viewModelComponent.handle,
                        AppComponent.projectRepository(singletonComponent)
                    ) as T

                // Id 2 passes only the project repository and the handle, and calls no
                // ChecklistLoaderFactory.provide.
                2 ->
                    EditCustomerViewModel(
                        AppComponent.projectRepository(singletonComponent),
                        viewModelComponent.handle
                    ) as T

                3 ->
                    AddEmailViewModel(singletonComponent.userProfileRepositoryProvider.get()) as T

                // Ids 4, 5, 9, 13, 21, 22, 27 and 64 share one argument order: loader, application
                // context, handle, project repository. A new view model with that constructor
                // shape can copy any of these cases.
                4 ->
                    ProjectCoworkersViewModel(
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                        viewModelComponent.handle,
                        AppComponent.projectRepository(singletonComponent)
                    ) as T

                5 ->
                    app.adduser.ProjectViewModel(
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                        viewModelComponent.handle,
                        AppComponent.projectRepository(singletonComponent)
                    ) as T

                // Id 6 passes no handle, so app.projects.ProjectViewModel gets no saved state from
                // this component. app.checklist5.ProjectViewModel at id 7 does receive the handle.
                6 ->
                    app.projects.ProjectViewModel(
                        singletonComponent.trackerProvider.get(),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                7 ->
                    app.checklist5.ProjectViewModel(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                        viewModelComponent.handle,
                        singletonComponent.trackerProvider.get(),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                // The channel view models at ids 8, 12 and 40 all take
                // firestoreChannelRepositoryProvider.get() as their first argument. Only 12 and 40
                // also receive the handle, and only 8 and 12 also take the user profile
                // repository.
                8 ->
                    ChannelsViewModel(
                        singletonComponent.firestoreChannelRepositoryProvider.get(),
                        singletonComponent.userProfileRepositoryProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        singletonComponent.trackerProvider.get()
                    ) as T

                9 ->
                    app.company.CompanyViewModel(
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                        viewModelComponent.handle,
                        AppComponent.projectRepository(singletonComponent)
                    ) as T

                // Id 10 fetches five values in this order: project repository, firestoreProvider,
                // firebaseAuthProvider, a loader result, then the tracker.
                10 ->
                    CompanyListViewModel(
                        AppComponent.projectRepository(singletonComponent),
                        singletonComponent.firestoreProvider.get(),
                        singletonComponent.firebaseAuthProvider.get(),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        singletonComponent.trackerProvider.get()
                    ) as T

                // ThumbnailViewModel (id 11), PlaceViewModel (17) and OnboardingViewModel (66) are
                // each built from one ChecklistLoaderFactory.provide result and nothing else.
                11 ->
                    ThumbnailViewModel(
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                // Each get() for id 12 wraps the application context in a new HttpClientFactory.
                // Ids 34, 37 and 41 do the same, so view models built here do not share one
                // factory object through this code.
                12 ->
                    ChatViewModel(
                        singletonComponent.firestoreChannelRepositoryProvider.get(),
                        singletonComponent.userProfileRepositoryProvider.get(),
                        viewModelComponent.handle,
                        HttpClientFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule)),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                13 ->
                    CoworkerListViewModel(
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                        viewModelComponent.handle,
                        AppComponent.projectRepository(singletonComponent)
                    ) as T

                // Of the three CompanyViewModel cases, id 14 is the one without a handle and
                // without the project repository. It works from auth, firestoreProvider, a loader
                // result, the tracker and the context.
                14 ->
                    app.company3.CompanyViewModel(
                        singletonComponent.firebaseAuthProvider.get(),
                        singletonComponent.firestoreProvider.get(),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        singletonComponent.trackerProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule)
                    ) as T

                // TrackerViewModel gets the project repository and the tracker. It takes nothing
                // tied to saved state.
                15 ->
                    TrackerViewModel(
                        AppComponent.projectRepository(singletonComponent),
                        singletonComponent.trackerProvider.get()
                    ) as T

                16 ->
                    CustomerListViewModel(
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        viewModelComponent.handle,
                        AppComponent.projectRepository(singletonComponent)
                    ) as T

                17 ->
                    PlaceViewModel(
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                // This is the only case that uses photoUploaderProvider. The handle comes last of
                // its six arguments.
                18 ->
                    DetailsViewModel(
                        AppComponent.projectRepository(singletonComponent),
                        singletonComponent.firebaseAuthProvider.get(),
                        singletonComponent.trackerProvider.get(),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        singletonComponent.photoUploaderProvider.get(),
                        viewModelComponent.handle
                    ) as T

                // Id 19 is the one case written as a braced block, so the value returned for it is
                // the block's last expression, the EmptyViewModel.
                19 -> {
                    ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    EmptyViewModel() as T
                }

                // Ids 20, 23, 24, 26, 41 and 59 pass
                // ApplicationContextModule_ProvideApplicationFactory.provideApplication as their
                // app-level argument, while the other cases use provideContext. Id 41 passes both.
                20 ->
                    CoworkerViewModel(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule),
                        AppComponent.projectRepository(singletonComponent),
                        singletonComponent.userProfileRepositoryProvider.get(),
                        viewModelComponent.handle,
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                21 ->
                    CustomerViewModel(
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                        viewModelComponent.handle,
                        AppComponent.projectRepository(singletonComponent)
                    ) as T

                22 ->
                    EditCompanyViewModel(
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                        viewModelComponent.handle,
                        AppComponent.projectRepository(singletonComponent)
                    ) as T

                // Ids 23 and 69 are the only cases that take both
                // fusedLocationProviderClientProvider and placesClientProvider. Id 37 takes the
                // location client but not the places client.
                23 ->
                    EditProjectAddressViewModel(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule),
                        AppComponent.projectRepository(singletonComponent),
                        singletonComponent.fusedLocationProviderClientProvider.get(),
                        singletonComponent.placesClientProvider.get(),
                        singletonComponent.trackerProvider.get(),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        viewModelComponent.handle
                    ) as T

                // Ids 24 and 26 pass the same four values in the same order: application, handle,
                // project repository, loader.
                24 ->
                    EditProjectDateViewModel(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule),
                        viewModelComponent.handle,
                        AppComponent.projectRepository(singletonComponent),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                // EditMemberViewModel needs six values, among them both firebaseAuthProvider.get()
                // and the user profile repository. The loader result comes last.
                25 ->
                    EditMemberViewModel(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                        singletonComponent.firebaseAuthProvider.get(),
                        AppComponent.projectRepository(singletonComponent),
                        singletonComponent.userProfileRepositoryProvider.get(),
                        viewModelComponent.handle,
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                26 ->
                    EditProjectNameViewModel(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule),
                        viewModelComponent.handle,
                        AppComponent.projectRepository(singletonComponent),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                27 ->
                    EditProjectViewModel(
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                        viewModelComponent.handle,
                        AppComponent.projectRepository(singletonComponent)
                    ) as T

                // A new SessionStore is constructed for each RequestViewModel rather than fetched
                // from singletonComponent. Two RequestViewModel instances therefore hold separate
                // SessionStore objects, and this case reads neither component.
                28 ->
                    RequestViewModel(
                        SessionStore()
                    ) as T

                // PasswordResetViewModel (29) and app.login.SignUpViewModel (62) take the same
                // four values in the same order: loader, context, auth, tracker.
                29 ->
                    PasswordResetViewModel(
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                        singletonComponent.firebaseAuthProvider.get(),
                        singletonComponent.trackerProvider.get()
                    ) as T

                // ScreenViewModel (30) and GeofenceViewModel (31) are built identically from the
                // project repository and a loader result. Id 32 adds firestoreProvider between
                // those two.
                30 ->
                    ScreenViewModel(
                        AppComponent.projectRepository(singletonComponent),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                31 ->
                    GeofenceViewModel(
                        AppComponent.projectRepository(singletonComponent),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                32 ->
                    GeoFenceSuggestionViewModel(
                        AppComponent.projectRepository(singletonComponent),
                        singletonComponent.firestoreProvider.get(),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                // Ids 33 and 46 pass workSchedulerProvider.get() directly. Id 37 passes it only
                // wrapped in a RefreshPushTokenScheduler.
                33 ->
                    HomeViewModel(
                        singletonComponent.firebaseAuthProvider.get(),
                        singletonComponent.workSchedulerProvider.get(),
                        AppComponent.projectRepository(singletonComponent),
                        singletonComponent.mediaRepositoryProvider.get(),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                34 ->
                    InviteViewModel(
                        AppComponent.projectRepository(singletonComponent),
                        singletonComponent.firebaseAuthProvider.get(),
                        HttpClientFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule)),
                        singletonComponent.trackerProvider.get(),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                // Ids 35, 38 and 65 are the only cases that call
                // AppComponent.credentialRepository, and each of them orders its arguments
                // differently.
                35 ->
                    app.login.SignInViewModel(
                        singletonComponent.trackerProvider.get(),
                        AppComponent.credentialRepository(singletonComponent),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                // Like id 28, this case makes its own SessionStore inline. The AuthViewModel and
                // any RequestViewModel therefore do not share that object through this code.
                36 ->
                    AuthViewModel(
                        singletonComponent.trackerProvider.get(),
                        singletonComponent.userProfileRepositoryProvider.get(),
                        SessionStore(),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                // Arguments are evaluated in order, so firestoreProvider, messaging, auth,
                // location and string resources are fetched before the billing check runs. A
                // RefreshPushTokenScheduler and an HttpClientFactory are also built first. If
                // BillingComponents.instance is null, checkNotNull throws IllegalStateException
                // with the message shown. If billingClient is null,
                // Preconditions.checkNotNullFromProvides throws NullPointerException. In either
                // case no view model is returned. One get() makes two HttpClientFactory objects
                // and two ChecklistLoaderFactory.provide calls, one of each for
                // BillingPurchaseSyncer and one for the view model.
                37 ->
                    app.ui.ChecklistViewModel(
                        singletonComponent.firestoreProvider.get(),
                        singletonComponent.messagingHelperProvider.get(),
                        singletonComponent.firebaseAuthProvider.get(),
                        singletonComponent.fusedLocationProviderClientProvider.get(),
                        singletonComponent.stringResourcesProvider.get(),
                        RefreshPushTokenScheduler(
                            singletonComponent.workSchedulerProvider.get()
                        ),
                        HttpClientFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule)),
                        BillingPurchaseSyncer(
                            Preconditions.checkNotNullFromProvides(checkNotNull(BillingComponents.instance) {
                                "BillingProvider was not initialized. If you have disabled auto-init ensure you are calling init(context) before using it."
                            }.billingClient),
                            HttpClientFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule)),
                            ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                        ),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        AppComponent.remoteConfigImpl(singletonComponent),
                        singletonComponent.trackerProvider.get()
                    ) as T

                // LoginViewModel2 puts AppComponent.remoteConfigImpl(singletonComponent) last,
                // after the loader result.
                38 ->
                    LoginViewModel2(
                        singletonComponent.firebaseAuthProvider.get(),
                        AppComponent.credentialRepository(singletonComponent),
                        singletonComponent.trackerProvider.get(),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        AppComponent.remoteConfigImpl(singletonComponent)
                    ) as T

                // MainViewModel reads singletonComponent.remoteConfigProvider.get(), while ids 37,
                // 38, 49, 50, 60 and 63 call AppComponent.remoteConfigImpl(singletonComponent).
                // These are two separate accessors on AppComponent.
                39 ->
                    MainViewModel(
                        singletonComponent.userProfileRepositoryProvider.get(),
                        singletonComponent.stringResourcesProvider.get(),
                        singletonComponent.remoteConfigProvider.get(),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                // ChatViewModel2 takes the handle second, between the channel repository and the
                // loader result.
                40 ->
                    ChatViewModel2(
                        singletonComponent.firestoreChannelRepositoryProvider.get(),
                        viewModelComponent.handle,
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                // Id 41 is the only case using settingsRepositoryProvider. It passes the app three
                // ways: as provideApplication, wrapped in a new HttpClientFactory, and as
                // provideContext.
                41 ->
                    PushViewModel(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule),
                        singletonComponent.userProfileRepositoryProvider.get(),
                        singletonComponent.settingsRepositoryProvider.get(),
                        HttpClientFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule)),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                // LicensesViewModel receives the context twice: once inside a new ArtifactLoader
                // and once directly as its third argument.
                42 ->
                    LicensesViewModel(
                        ArtifactLoader(
                            ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule)
                        ),
                        AppComponent.projectRepository(singletonComponent),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                // storageDownloadLinkHelperProvider is used only by ids 43, 56, 58 and 60, and all
                // four also pass the handle.
                43 ->
                    PhotoDetailViewModel(
                        singletonComponent.mediaRepositoryProvider.get(),
                        AppComponent.projectRepository(singletonComponent),
                        singletonComponent.firestoreProvider.get(),
                        singletonComponent.storageDownloadLinkHelperProvider.get(),
                        viewModelComponent.handle,
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                // Id 44 gets the media repository and the handle. Id 45 below gets only the media
                // repository.
                44 ->
                    ZalreLorDetailViewModel(
                        singletonComponent.mediaRepositoryProvider.get(),
                        viewModelComponent.handle
                    ) as T

                45 ->
                    ZalreLorViewModel(
                        singletonComponent.mediaRepositoryProvider.get()
                    ) as T

                // TelriVelDetailViewModel takes six values, with the work scheduler and the handle
                // just before the loader result.
                46 ->
                    TelriVelDetailViewModel(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                        AppComponent.projectRepository(singletonComponent),
                        singletonComponent.mediaRepositoryProvider.get(),
                        singletonComponent.workSchedulerProvider.get(),
                        viewModelComponent.handle,
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                47 ->
                    checklist.ChecklistViewModel(
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        viewModelComponent.handle,
                        AppComponent.projectRepository(singletonComponent)
                    ) as T

                // Ids 48, 51 and 55 share the order loader, handle, tracker, project repository.
                48 ->
                    app.checklist4.ChecklistViewModel(
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        viewModelComponent.handle,
                        singletonComponent.trackerProvider.get(),
                        AppComponent.projectRepository(singletonComponent)
                    ) as T

                // Ids 49 and 50 begin with the same three values (project repository,
                // remoteConfigImpl, tracker), followed by the handle. Only 49 adds a loader result
                // at the end.
                49 ->
                    app.checklist.ChecklistViewModel(
                        AppComponent.projectRepository(singletonComponent),
                        AppComponent.remoteConfigImpl(singletonComponent),
                        singletonComponent.trackerProvider.get(),
                        viewModelComponent.handle,
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                // Unlike its neighbours, this id passes no ChecklistLoaderFactory result. The
                // constructor takes four arguments, with handle last.
                50 ->
                    app.checklist2.ChecklistViewModel(
                        AppComponent.projectRepository(singletonComponent),
                        AppComponent.remoteConfigImpl(singletonComponent),
                        singletonComponent.trackerProvider.get(),
                        viewModelComponent.handle
                    ) as T

                51 ->
                    ProjectEditChecklistViewModel(
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        viewModelComponent.handle,
                        singletonComponent.trackerProvider.get(),
                        AppComponent.projectRepository(singletonComponent)
                    ) as T

                52 ->
                    ProjectEventsViewModel(
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        viewModelComponent.handle,
                        AppComponent.projectRepository(singletonComponent)
                    ) as T

                53 ->
                    ProjectImportViewModel(
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        viewModelComponent.handle,
                        AppComponent.projectRepository(singletonComponent)
                    ) as T

                54 ->
                    CyviVikViewModel(
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        viewModelComponent.handle,
                        AppComponent.projectRepository(singletonComponent)
                    ) as T

                55 ->
                    ChecklistEditorViewModel(
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        viewModelComponent.handle,
                        singletonComponent.trackerProvider.get(),
                        AppComponent.projectRepository(singletonComponent)
                    ) as T

                // PhotoViewModel takes neither the project repository nor the media repository. It
                // works from firestoreProvider, the download-link helper, the handle and a loader
                // result.
                56 ->
                    PhotoViewModel(
                        singletonComponent.firestoreProvider.get(),
                        singletonComponent.storageDownloadLinkHelperProvider.get(),
                        viewModelComponent.handle,
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                // ProjectMediaViewModel puts the media repository first, then the project
                // repository, the handle and the loader result.
                57 ->
                    ProjectMediaViewModel(
                        singletonComponent.mediaRepositoryProvider.get(),
                        AppComponent.projectRepository(singletonComponent),
                        viewModelComponent.handle,
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                // ReportDetailViewModel passes the handle last, after the loader result and the
                // download-link helper.
                58 ->
                    ReportDetailViewModel(
                        AppComponent.projectRepository(singletonComponent),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        singletonComponent.storageDownloadLinkHelperProvider.get(),
                        viewModelComponent.handle
                    ) as T

                // ProjectSettingsViewModel starts with provideApplication and ends with the
                // tracker, after the loader result.
                59 ->
                    ProjectSettingsViewModel(
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.appModule),
                        AppComponent.projectRepository(singletonComponent),
                        viewModelComponent.handle,
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        singletonComponent.trackerProvider.get()
                    ) as T

                // With ten arguments, this is the widest constructor here after the eleven of id
                // 37. It is one of the cases that draws on both firestoreChannelRepositoryProvider
                // and firestoreProvider.
                60 ->
                    ProjectViewModel2(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                        AppComponent.projectRepository(singletonComponent),
                        singletonComponent.firestoreChannelRepositoryProvider.get(),
                        singletonComponent.firebaseAuthProvider.get(),
                        singletonComponent.firestoreProvider.get(),
                        AppComponent.remoteConfigImpl(singletonComponent),
                        singletonComponent.trackerProvider.get(),
                        singletonComponent.storageDownloadLinkHelperProvider.get(),
                        viewModelComponent.handle,
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                // ProjectsListViewModel gets the project repository, a loader result and the
                // tracker, with no handle.
                61 ->
                    ProjectsListViewModel(
                        AppComponent.projectRepository(singletonComponent),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        singletonComponent.trackerProvider.get()
                    ) as T

                62 ->
                    app.login.SignUpViewModel(
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                        singletonComponent.firebaseAuthProvider.get(),
                        singletonComponent.trackerProvider.get()
                    ) as T

                63 ->
                    RemoteConfigViewModel(
                        AppComponent.remoteConfigImpl(singletonComponent)
                    ) as T

                // roles.ProjectViewModel uses the same four-argument order as ids 4 and 5.
                64 ->
                    roles.ProjectViewModel(
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                        viewModelComponent.handle,
                        AppComponent.projectRepository(singletonComponent)
                    ) as T

                // app.login.LoginViewModel (65) and LoginViewModel2 (38) both start with auth and
                // credentialRepository, then differ. Id 65 passes the context and no
                // remoteConfigImpl.
                65 ->
                    app.login.LoginViewModel(
                        singletonComponent.firebaseAuthProvider.get(),
                        AppComponent.credentialRepository(singletonComponent),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                        singletonComponent.trackerProvider.get(),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                // The loader result is the only argument passed to OnboardingViewModel.
                66 ->
                    OnboardingViewModel(
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                // TermsViewModel is built with no arguments. Like id 28, this case reads neither
                // singletonComponent nor viewModelComponent.
                67 ->
                    TermsViewModel() as T

                // ProfileViewModel is built from the project repository, the user profile
                // repository and auth. It gets no loader result and no handle.
                68 ->
                    ProfileViewModel(
                        AppComponent.projectRepository(singletonComponent),
                        singletonComponent.userProfileRepositoryProvider.get(),
                        singletonComponent.firebaseAuthProvider.get()
                    ) as T

                // Id 69 is the highest valid id. It is reached only through legalViewModel, the
                // last field.
                69 ->
                    app.account.SettingsViewModel(
                        singletonComponent.userProfileRepositoryProvider.get(),
                        singletonComponent.firebaseAuthProvider.get(),
                        singletonComponent.fusedLocationProviderClientProvider.get(),
                        singletonComponent.placesClientProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.appModule),
                        singletonComponent.trackerProvider.get(),
                        ChecklistLoaderFactory.provide(singletonComponent.utilsModule)
                    ) as T

                else -> throw AssertionError(id)
            }
        }
    }

    /**
     * Holds only the defaultId constant. Because the constant sits in a companion object, code
     * reads it as ProviderIds.defaultId without creating a ProviderIds.
     */
    class ProviderIds {
        companion object {
            /**
             * 0 selects app.contacts.form.ProjectViewModel in SwitchingProvider.get(), the
             * provider registered under that class name. Valid ids run from 0 to 69. Anything else
             * makes get() throw AssertionError carrying the id.
             */
            const val defaultId = 0
        }
    }
}
