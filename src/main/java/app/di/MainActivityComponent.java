/*
 * Per-activity injection component that fills MainActivity's fields from providers on the shared
 * AppComponent and tells Hilt which view model classes it can build. getHiltInternalFactoryFactory
 * pairs that key map with a new ViewModelHolder, the same kind of object
 * getViewModelComponentBuilder returns, so both paths build view model components from the same
 * two parent components. Apart from those two references the class holds no state, so each call
 * creates new holders and a new key map.
 */
package app.di;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.auth.FirebaseAuth;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import firebase.WebClientIdProvider;

import java.util.Map;

import se.lordevik.MainActivity;

public final class MainActivityComponent extends DragJob {
    /**
     * Application-level component that is only handed on to each ViewModelHolder this class
     * creates; no method here reads it directly.
     */
    public final ApplicationComponentImpl applicationComponent;
    /**
     * Source of the providers and modules that injectMainActivity reads, and the other argument to
     * every ViewModelHolder.
     */
    public final AppComponent appComponent;

    public static final class Defaults {
        public static final int DEFAULT = 0;
    }

    /**
     * Both references are stored without checks; with a null appComponent, injectMainActivity
     * would fail with NullPointerException at its first provider access.
     */
    public MainActivityComponent(AppComponent appComponent, ApplicationComponentImpl applicationComponentImpl) {
        this.appComponent = appComponent;
        this.applicationComponent = applicationComponentImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The key map is rebuilt on each call and holds all 70 view model class names.
        Map<Class<?>, Boolean> viewModelKeys = getViewModelKeys();
        ApplicationComponentImpl applicationComponent = this.applicationComponent;
        AppComponent appComponent = this.appComponent;
        ViewModelHolder builder = new ViewModelHolder(appComponent, applicationComponent);
        // Hilt's factory-factory pairs the key map, which names the view models this component may
        // build, with the holder used to create their component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
    }

    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        AppComponent appComponent = this.appComponent;
        mainActivity.service = appComponent.stringResourcesProvider.get();
        mainActivity.tracker = appComponent.trackerProvider.get();
        FirebaseAuth firebaseAuth = appComponent.firebaseAuthProvider.get();
        WebClientIdProvider authConfig = appComponent.webClientIdProviderProvider.get();
        mainActivity.firebaseCrashlytics = appComponent.messagingHelperProvider.get();
        // Zendesk is constructed with new here and not through a provider, so each injected
        // activity gets its own object.
        mainActivity.zendesk = new support.Zendesk();
        // remoteConfig comes from a static helper on AppComponent that takes the component, not
        // from one of its provider fields.
        mainActivity.remoteConfig = AppComponent.remoteConfigImpl(appComponent);
        // install runs on every injection, with the object ChecklistLoaderFactory.provide builds
        // from utilsModule, so a recreated activity installs error reporting again.
        logging.ErrorReporting.install(checklistprovider.ChecklistLoaderFactory.provide(appComponent.utilsModule));
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // The expected size of 70 equals the number of entries put below. buildOrThrow throws
        // IllegalArgumentException on a duplicate key, so every name must be distinct; for
        // example, the five ProjectViewModel entries and three CompanyViewModel entries pass only
        // because their packages differ.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(70);
        // Keys are the class names of the injectable view models
        Boolean value = Boolean.TRUE;
        // Every value is the same Boolean.TRUE, so entries differ only in which keys are present.
        builder.put("app.contacts.form.ProjectViewModel", value);
        builder.put("app.company2.CompanyViewModel", value);
        builder.put("customeredit.EditCustomerViewModel", value);
        builder.put("account.email.AddEmailViewModel", value);
        builder.put("app.onboarding.state.ProjectCoworkersViewModel", value);
        builder.put("app.adduser.ProjectViewModel", value);
        builder.put("app.projects.ProjectViewModel", value);
        builder.put("app.checklist5.ProjectViewModel", value);
        builder.put("app.channels.ChannelsViewModel", value);
        builder.put("app.company.CompanyViewModel", value);
        builder.put("app.companies.CompanyListViewModel", value);
        builder.put("app.thumbnail.ThumbnailViewModel", value);
        builder.put("app.channels.ChatViewModel", value);
        builder.put("app.coworkers.CoworkerListViewModel", value);
        builder.put("app.company3.CompanyViewModel", value);
        builder.put("app.project.TrackerViewModel", value);
        builder.put("app.customers.CustomerListViewModel", value);
        builder.put("app.compose.PlaceViewModel", value);
        builder.put("app.checklist5.DetailsViewModel", value);
        builder.put("app.compose.EmptyViewModel", value);
        builder.put("app.coworker.CoworkerViewModel", value);
        builder.put("app.lookup.CustomerViewModel", value);
        builder.put("app.company.edit.EditCompanyViewModel", value);
        builder.put("app.compose.EditProjectAddressViewModel", value);
        builder.put("app.editproject.EditProjectDateViewModel", value);
        builder.put("app.projectmembers.EditMemberViewModel", value);
        builder.put("editprojectname.EditProjectNameViewModel", value);
        builder.put("app.projectedit.EditProjectViewModel", value);
        builder.put("app.requests.ui.RequestViewModel", value);
        builder.put("app.login.PasswordResetViewModel", value);
        builder.put("app.geofence.ScreenViewModel", value);
        builder.put("app.geofence2.GeofenceViewModel", value);
        builder.put("geofence.GeoFenceSuggestionViewModel", value);
        builder.put("app.home.HomeViewModel", value);
        builder.put("app.invite.InviteViewModel", value);
        builder.put("app.login.SignInViewModel", value);
        builder.put("app.ui.AuthViewModel", value);
        builder.put("app.ui.ChecklistViewModel", value);
        builder.put("app.login.LoginViewModel2", value);
        builder.put("app.di.MainViewModel", value);
        builder.put("app.channels.ChatViewModel2", value);
        builder.put("app.push.PushViewModel", value);
        builder.put("app.licenses.LicensesViewModel", value);
        builder.put("app.images.ui.PhotoDetailViewModel", value);
        builder.put("app.thumbnails.ZalreLorDetailViewModel", value);
        builder.put("app.zalrelor.ZalreLorViewModel", value);
        builder.put("app.telrivel.TelriVelDetailViewModel", value);
        builder.put("checklist.ChecklistViewModel", value);
        builder.put("app.checklist4.ChecklistViewModel", value);
        builder.put("app.checklist.ChecklistViewModel", value);
        builder.put("app.checklist2.ChecklistViewModel", value);
        builder.put("app.checklist.ui.ProjectEditChecklistViewModel", value);
        builder.put("app.projectevents.ProjectEventsViewModel", value);
        builder.put("app.checklist3.ProjectImportViewModel", value);
        builder.put("app.cyvivik.CyviVikViewModel", value);
        builder.put("app.checklist4.ChecklistEditorViewModel", value);
        builder.put("app.images.ui.PhotoViewModel", value);
        builder.put("app.photos.list.ProjectMediaViewModel", value);
        builder.put("app.detail.ReportDetailViewModel", value);
        builder.put("app.project.ui.ProjectSettingsViewModel", value);
        builder.put("app.projects.ProjectViewModel2", value);
        builder.put("projects.ui.ProjectsListViewModel", value);
        builder.put("app.login.SignUpViewModel", value);
        builder.put("app.remoteconfig.RemoteConfigViewModel", value);
        builder.put("roles.ProjectViewModel", value);
        builder.put("app.login.LoginViewModel", value);
        builder.put("app.forms.OnboardingViewModel", value);
        builder.put("terms.TermsViewModel", value);
        builder.put("app.profile.ProfileViewModel", value);
        builder.put("app.account.SettingsViewModel", value);
        // The key set is fixed when built; later calls to getViewModelKeys() produce a separate set.
        ImmutableMap<String, Boolean> keys = builder.buildOrThrow();
        // LazyClassKeyMap presents the String-keyed map as the Map keyed by Class that this method
        // declares.
        return LazyClassKeyMap.of(keys);
    }

    @Override
    public final ViewModelHolder getViewModelComponentBuilder() {
        ApplicationComponentImpl applicationComponent = this.applicationComponent;
        AppComponent appComponent = this.appComponent;
        return new ViewModelHolder(appComponent, applicationComponent);
    }
}
