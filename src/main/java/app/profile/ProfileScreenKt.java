/*
 * Composable profile screen. It resolves a ProfileViewModel, looking one up from the
 * ViewModelStoreOwner unless it is reused from a rerun, then collects its account, profile and
 * loading flows and chooses what to draw from the account's ResourceState. A successful load
 * provides the Profile through LocalProfile to the caller's content. A load in progress shows a
 * spinner, and errors are split by whether the profile is missing and how long it has been since
 * startTime. Every call ends by storing a ProfileScreenLambda with the resolved arguments in the d
 * field of the b0() scope when that scope exists.
 */
package app.profile;

import screens.EmptyStateScreen;

import runtime.ChecklistScreenState;
import runtime.ComposeDefaults;
import runtime.ComposeState;
import runtime.ComposeStateHelper;
import runtime.CompositionLocal;
import runtime.CoroutineHolder;
import runtime.ElapsedTime;
import runtime.ElapsedTimeState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.status.StatusScreensKt;

import continuation.CoroutineScope;

import effects.CoroutineScopeFactory;

import extras.CreationExtras;

import factory.ViewModelFactoryProvider;

import injection.ViewModelFactory;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdaFactory;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import scoping.ContextCoroutineScope;

import se.lordevik.repository.DoesNotExistsException;

import state.CompanyUiState;
import resource.ResourceState;

import flows.StateCollector;

import viewmodel.LocalViewModelStoreOwner;
import viewmodel.ViewModels;

public final class ProfileScreenKt {
    /**
     * Holds the Profile for content composed in the Success branch; its Function0 is
     * LocalProfileMissing, which throws whenever it is invoked.
     */
    public static final CompositionLocal LocalProfile;

    public static final void ProfileScreen(long startTime, ProfileViewModel viewModel, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl impl = composer.p(808007352);
        int dirty;
        // The bits under mask 6 belong to startTime. When the caller leaves them at 0,
        // j(startTime) picks 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (impl.j(startTime) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // the view model has a default value and is not compared
        if ((changed & 48) == 0) {
            dirty |= 16;
        }

        ProfileViewModel model;
        // Mask 147 covers bit 1 plus the low bit of each argument slot. For example, startTime 2,
        // view model 16 and content 128 give 146, so if s() is also true the body is skipped
        // through y() and the incoming viewModel is kept.
        if ((((changed & 384) == 0 ? dirty | (impl.l(content) ? 256 : 128) : dirty) & 147) == 146 && impl.s()) {
            impl.y();
            model = viewModel;
        } else {
            impl.v0();
            // When bit 1 of changed is set and g0() is false, the passed view model is reused
            // instead of being looked up; ProfileScreenLambda sets that bit before calling back
            // in.
            if ((changed & 1) != 0 && !impl.g0()) {
                impl.y();
                model = viewModel;
            } else {
                impl.e(1890788296);
                // A missing owner raises an error rather than falling back. Otherwise the owner's
                // default creation extras are used when it offers them, and CreationExtras.Empty
                // when it does not.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(impl);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }

                ViewModelFactory factory = ViewModelFactoryProvider.create(owner, impl);
                impl.e(1729797275);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory)owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel created = ViewModels.get(ProfileViewModel.class, owner, factory, extras, impl);
                impl.X(false);
                impl.X(false);
                model = (ProfileViewModel)created;
            }

            impl.Y();
            ComposeState accountState = StateCollector.collect(model.accountState, impl);
            ComposeState profileState = StateCollector.collect(model.profileState, impl);
            ComposeState loading = StateCollector.collect(model.loading, impl);
            impl.M(-21606493);
            Object remembered = impl.f();
            // elapsed is fixed from the wall clock only when f() returns Composer.a_2.a and a new
            // ElapsedTimeState is built. For example, a startTime 4000 ms before this point gives
            // 4000.
            if (remembered == Composer.a_2.a) {
                long elapsed = System.currentTimeMillis() - startTime;
                int snapshotDefault = ComposeDefaults.DEFAULT;
                remembered = new ElapsedTimeState(elapsed);
                impl.E(remembered);
            }

            ElapsedTime elapsedTime = (ElapsedTime)remembered;
            impl.X(false);
            Object rememberedScope = impl.f();
            // The scope is taken from f() when that is not Composer.a_2.a; otherwise it is created
            // from rememberScope with an empty context. It is later handed to
            // EmptyPlaceContentHolder.
            CoroutineScope scope = ((CoroutineHolder) (rememberedScope == Composer.a_2.a
                    ? CoroutineScopeFactory.create(ComposeStateHelper.rememberScope(EmptyCoroutineContext.a, impl), impl)
                    : rememberedScope)).scope;
            CompanyUiState account = (CompanyUiState)accountState.getValue();
            impl.M(-2141058351);
            impl.M(-1678556621);
            ResourceState resource = account.resource();
            // Loading shows only the indicator. Success casts its item to Profile and shows
            // content with LocalProfile provided as that profile.
            if (resource instanceof ResourceState.Loading) {
                impl.M(-1070555876);
                impl.M(-1332041939);
                impl.M(1409588931);
                StatusScreensKt.showLoadingIndicator(null, impl, 0, 1);
                impl.X(false);
                impl.X(false);
                impl.X(false);
            } else if (resource instanceof ResourceState.Success) {
                impl.M(-1070554500);
                ResourceState.Success success = (ResourceState.Success)resource;
                impl.M(-1332004987);
                Profile profile = (Profile) success.item;
                impl.M(1410859032);
                ChecklistScreenState.show(LocalProfile.provides(profile), (Function2) content, impl, 8);
                impl.X(false);
                impl.X(false);
                impl.X(false);
            } else {
                // Only ApiResultError is handled among failures; any other state throws with the
                // state in its message.
                if (!(resource instanceof ResourceState.Failure.ApiResultError)) {
                    impl.M(-1070551757);
                    impl.X(false);
                    throw new IllegalStateException(("this should not happen: " + resource).toString());
                }

                impl.M(-1070552742);
                ResourceState.Failure.ApiResultError failure = (ResourceState.Failure.ApiResultError)resource;
                impl.M(-1331962393);
                impl.M(1409681125);
                // notFound is true only when the failure's error is a DoesNotExistsException;
                // every other error falls through to EmptyStateScreen with resource 2131886301.
                boolean notFound = failure.error instanceof DoesNotExistsException;
                // a missing profile is waited for up to ten seconds before it is reported
                if (notFound && elapsedTime.elapsedMillis() < 10000L) {
                    impl.M(1409739032);
                    // The title is the profile state's text, for example "Loading" or "Created"
                    // from ProfileState.toString, or "null" when the state holds no value.
                    StatusScreensKt.showLoadingWithTitle(String.valueOf((ProfileState)profileState.getValue()), impl, 0);
                    // The effect is keyed on the current elapsed value. Its holder is rebuilt when
                    // l(scope) or j(startTime) reports true, or when f() returns Composer.a_2.a.
                    Long key = elapsedTime.elapsedMillis();
                    impl.M(1569498992);
                    boolean invalid = impl.l(scope) | impl.j(startTime);
                    Object effect = impl.f();
                    if (invalid || effect == Composer.a_2.a) {
                        EmptyPlaceContentHolder holder = new EmptyPlaceContentHolder((ContextCoroutineScope) scope, startTime, elapsedTime, null);
                        impl.E(holder);
                        effect = holder;
                    }

                    Function2 function = (Function2) effect;
                    impl.X(false);
                    ComposeStateHelper.launchEffect(impl, key, function);
                    impl.X(false);
                } else if (notFound && (Boolean)loading.getValue()) {
                    impl.M(1410245169);
                    StatusScreensKt.showLoadingWithTitle("Loading account", impl, 6);
                    impl.X(false);
                } else if (notFound) {
                    impl.M(1410355312);
                    // ProfileNotFoundContent gets the resolved model, so its logout button acts on
                    // the same view model this screen uses.
                    StatusScreensKt.showErrorIcon(ComposableLambdaFactory.create(-1577737277, impl, new ProfileNotFoundContent(model)), impl, 6);
                    impl.X(false);
                } else {
                    impl.M(1410701706);
                    EmptyStateScreen.show(2131886301, impl, impl, 0, false);
                    impl.X(false);
                }

                impl.X(false);
                impl.X(false);
                impl.X(false);
            }

            impl.X(false);
            impl.X(false);
        }

        Y.J0_2 updateScope = impl.b0();
        if (updateScope != null) {
            // The stored lambda captures model rather than the viewModel argument, so a rerun
            // passes the instance resolved above along with the original changed flags.
            updateScope.d = new ProfileScreenLambda(startTime, model, content, changed);
        }

    }

    static {
        // LocalProfileMissing becomes LocalProfile's Function0, so its throwing body is the
        // fallback attached to the local.
        LocalProfileMissing missing = new LocalProfileMissing();
        LocalProfile = new CompositionLocal<>(missing);
    }
}
