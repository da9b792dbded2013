/*
 * Builds the app's navigation graph. Invoking an instance registers one destination per route
 * string on the given NavGraphBuilder, plus a nested graph for creating events. Each destination
 * either calls a screen composable with lambdas that navigate or pop through the shared
 * NavHostController, or builds a route object around that controller and invokes it with the
 * content scope, back stack entry and composer. Placeholders in braces are filled from the
 * navigated route and typed by the argument spec list passed beside them. The enabled flag reaches
 * only the checklist-detail destination, and the tracker reaches only the home destination.
 */
package app.ui

import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.checklist.args.*
import app.checklist3.ChecklistScreen as ImportChecklistScreen
import app.company3.CreateCompanyScreen
import app.coworkers.coworkerRoute
import app.editproject.ProjectSettingsScreen
import app.places.ui.PlaceScreen
import app.channels.ChannelsContent
import app.requests.ui.ScreenLambda
import se.pelmevan.permissionsui.backgroundlocation.BackgroundLocationScreen
import tracking.EventTracker

/**
 * Implementing Function1 from NavGraphBuilder to Unit lets an instance be passed wherever a
 * NavGraphBuilder builder lambda is expected. Kotlin treats a receiver type and a first parameter
 * of that type as the same function type. The controller is captured by every navigate and pop
 * lambda below.
 */
internal class AppNavGraph(
    private val navigationController: NavHostController,
    private val enabled: Boolean,
    private val sessionStore: EventTracker
) : Function1<NavGraphBuilder, Unit> {

    override fun invoke(builder: NavGraphBuilder) {
        builder.apply {
            // The home destination is registered through a helper with ProjectsRoute.route, and it
            // is the only destination that gets the event tracker.
            homeDestination(ProjectsRoute.route, sessionStore)
            composable(
                route = "projects/create"
            ) {
                // Function-object destinations are called with four values: the
                // AnimatedContentScope receiver, the NavBackStackEntry, the current composer and a
                // changed mask of 0. A mask of 0 marks no argument as known to be unchanged, so
                // the callee compares them itself.
                CreateProjectDestination.INSTANCE(this, it, currentComposer, 0)
            }
            composable(
                route = "projects"
            ) {
                ProjectsDestination.INSTANCE(this, it, currentComposer, 0)
            }
            // Placeholders are read from the route by name, so each one needs a matching entry in
            // the spec list given with it. For projects/42, projectId comes from the segment "42"
            // and is typed by the spec.
            composable(
                route = "projects/{projectId}",
                arguments = ProjectArgs.specs
            ) {
                // A new route object wrapping the controller is built each time this content
                // lambda runs. It is then invoked at once with the same four values as the
                // function-object destinations.
                ViewModelScreenRoute(navigationController)(this, it, currentComposer, 0)
            }
            composable(
                route = "projects/{projectId}/photos",
                arguments = ProjectArgsI.arguments
            ) {
                PhotoGridDestination.INSTANCE(this, it, currentComposer, 0)
            }
            composable(
                route = "projects/{projectId}/project_invites",
                arguments = ProjectArgsJ.arguments
            ) {
                CyviVikDestination.INSTANCE(this, it, currentComposer, 0)
            }
            composable(
                route = "projects/{projectId}/roles",
                arguments = ProjectArgsP.arguments
            ) {
                RolesDestination.INSTANCE(this, it, currentComposer, 0)
            }
            composable(
                route = "projects/{projectId}/roles/{roleId}",
                arguments = RoleArgs.arguments
            ) {
                // There are two placeholders here. Navigating to projects/42/roles/5 yields
                // projectId 42 and roleId 5, which RoleArgs then types.
                LoadingScreenRoute(navigationController)(this, it, currentComposer, 0)
            }
            composable(
                route = "projects/{projectId}/addrole",
                arguments = ProjectIdArgs.specs
            ) {
                ErrorScreenRoute(navigationController)(this, it, currentComposer, 0)
            }
            composable(
                route = "projects/{projectId}/edit",
                arguments = ProjectArgsA.arguments
            ) {
                FormScreenRoute(navigationController)(this, it, currentComposer, 0)
            }
            composable(
                route = "projects/{projectId}/edit/name",
                arguments = ProjectArgsG.arguments
            ) {
                AppBarScreenRoute(navigationController)(this, it, currentComposer, 0)
            }
            composable(
                route = "projects/{projectId}/edit/address",
                arguments = ProjectArgsC.arguments
            ) {
                // hiltViewModel resolves against this destination's back stack entry. The view
                // model therefore lives as long as the entry and can read the route arguments
                // through its SavedStateHandle. Going back pops that entry.
                PlaceScreen(hiltViewModel(), navigateBack = { navigationController.popBackStack() })
            }
            composable(
                route = "projects/{projectId}/edit/date",
                arguments = ProjectArgsF.arguments
            ) {
                ProjectSettingsScreen(navigateBack = { navigationController.popBackStack() })
            }
            composable(
                route = "projects/{projectId}/edit/tracking",
                arguments = ProjectArgsH.arguments
            ) {
                ProjectDestination.INSTANCE(this, it, currentComposer, 0)
            }
            composable(
                route = "projects/{projectId}/checklists",
                arguments = ProjectArgsB.arguments
            ) {
                ChecklistDestination.INSTANCE(this, it, currentComposer, 0)
            }
            composable(
                route = "projects/{projectId}/checklists/{checklistId}",
                arguments = ChecklistArgs2.specs
            ) {
                // The constructor's enabled flag is used only here, passed ahead of the
                // controller.
                ConditionalContent(
                    enabled,
                    navigationController
                )(this, it, currentComposer, 0)
            }
            // There are three placeholders. projects/1/checklists/2/item/3 yields projectId 1,
            // checklistId 2 and checklistItem 3, and ChecklistItemArgs.specs must declare those
            // names.
            composable(
                route = "projects/{projectId}/checklists/{checklistId}/item/{checklistItem}",
                arguments = ChecklistItemArgs.specs
            ) {
                CloseButtonContent(navigationController)(this, it, currentComposer, 0)
            }
            composable(
                route = "projects/{projectId}/editchecklist/{checklistId}",
                arguments = ChecklistArgs.arguments
            ) {
                SignOutRoute(navigationController)(this, it, currentComposer, 0)
            }
            composable(
                route = "projects/{projectId}/createchecklist",
                arguments = ProjectArgsN.arguments
            ) {
                EmptyRoute(navigationController)(this, it, currentComposer, 0)
            }
            composable(
                route = "projects/{projectId}/importchecklist",
                arguments = ProjectArgsL.arguments
            ) {
                // The import screen reports a project id and a checklist id, and the lambda turns
                // them into the checklist-detail route. For example, projectId 7 and checklistId 3
                // give projects/7/checklists/3, which lands on the ConditionalContent destination
                // above.
                ImportChecklistScreen(
                    viewModel = hiltViewModel(),
                    navigateToChecklist = { projectId, checklistId ->
                        navigationController.navigate("projects/$projectId/checklists/$checklistId")
                    },
                    navigateBack = { navigationController.popBackStack() }
                )
            }
            composable(
                route = "projects/{projectId}/events",
                arguments = ProjectOnlySpec.specs
            ) {
                EventsDestination.INSTANCE(this, it, currentComposer, 0)
            }
            // Navigating to projects/42/events/create enters this nested graph and shows its start
            // destination. The start route keeps the {projectId} placeholder, so it is resolved
            // from the graph's projectId argument.
            navigation(
                startDestination = "projects/{projectId}/events/create/details",
                route = "projects/{projectId}/events/create",
                arguments = ProjectArgsK.arguments
            ) {
                composable(
                    route = "projects/{projectId}/events/create/details",
                    arguments = ProjectKeySpec.specs
                ) {
                    EventDetailsRoute(navigationController)
                }
            }
            composable(
                route = "projects/{projectId}/events/view/{eventId}",
                arguments = ProjectEventSpec.specs
            ) {
                EventViewRoute(navigationController)
            }
            // ProjectIdSpec.specs is shared by three routes whose only placeholder is projectId:
            // this one, geoFencesSuggestions and selectInternalContact.
            composable(
                route = "projects/{projectId}/picturesinrange",
                arguments = ProjectIdSpec.specs
            ) {
                PhotoListDestination.INSTANCE(this, it, currentComposer, 0)
            }
            composable(
                route = "projects/{projectId}/picturesinrange/{photoId}",
                arguments = PhotoArgs.arguments
            ) {
                SaveAction(navigationController)(this, it, currentComposer, 0)
            }
            composable(
                route = "projects/{projectId}/add_contact",
                arguments = ProjectRefSpec.specs
            ) {
                ComposableRouteOwner(navigationController)(this, it, currentComposer, 0)
            }
            // Unlike the project routes, this pattern has no projects/ prefix. Both ids are path
            // segments, projectId first and then photoRef.
            composable(
                route = "photoPager/{projectId}/{photoRef}",
                arguments = ProjectPhotoSpec.specs
            ) {
                ImageGalleryDestination.INSTANCE(this, it, currentComposer, 0)
            }
            // Literal routes like this take no arguments, so navigation needs the exact string.
            composable(
                route = "zalreLor"
            ) {
                ZalreLorDestination.INSTANCE(this, it, currentComposer, 0)
            }
            composable(
                route = "zalreLor/{photoId}",
                arguments = ProjectPhotoSpec2.specs
            ) {
                ZalreLorScreenDestination.INSTANCE(this, it, currentComposer, 0)
            }

            composable(
                route = "geoFenceEvents"
            ) {
                GeoFenceLogDestination.INSTANCE(this, it, currentComposer, 0)
            }

            composable(
                route = "geoFences"
            ) {
                FencesDestination.INSTANCE(this, it, currentComposer, 0)
            }

            composable(
                route = "geoFencesSuggestions/{projectId}",
                arguments = ProjectIdSpec.specs
            ) {
                GeoFenceDestination.INSTANCE(this, it, currentComposer, 0)
            }

            composable(
                route = "feedback"
            ) {
                ScreenLambda.INSTANCE(this, it, currentComposer, 0)
            }
            composable(
                route = "oss"
            ) {
                LicensesDestination.INSTANCE(this, it, currentComposer, 0)
            }
            composable(
                route = "terms"
            ) {
                TermsDestination.INSTANCE(this, it, currentComposer, 0)
            }
            composable(
                route = "companies"
            ) {
                ListScreenRoute(navigationController)(this, it, currentComposer, 0)
            }
            composable(
                route = "companies/create"
            ) {
                // navigateToCompany receives a company id and opens the destination registered
                // next; for example, id 12 opens companies/12. onBack pops this creation screen.
                CreateCompanyScreen(
                    viewModel = hiltViewModel(),
                    navigateToCompany = { navigationController.navigate("companies/$it") },
                    onBack = { navigationController.popBackStack() }
                )
            }
            composable(
                route = "companies/{companyId}",
                arguments = CompanyKeySpec.specs
            ) {
                ViewModelRouteContent(navigationController)(this, it, currentComposer, 0)
            }
            composable(
                route = "companies/{companyId}/customers",
                arguments = CompanyNameSpec.specs
            ) {
                SectionContent(navigationController)(this, it, currentComposer, 0)
            }
            composable(
                route = "companies/{companyId}/edit",
                arguments = CompanyRefSpec.specs
            ) {
                ActionContent(navigationController)(this, it, currentComposer, 0)
            }
            composable(
                route = "companies/{companyId}/customers/{customerId}",
                arguments = CompanyCustomerSpec.specs
            ) {
                CustomerDestination.INSTANCE(this, it, currentComposer, 0)
            }
            composable(
                route = "companies/{companyId}/add_customers",
                arguments = CompanyTokenSpec.specs
            ) {
                NavigateUpEntry(navigationController)(this, it, currentComposer, 0)
            }
            // The profile routes are all literal. Nested paths such as
            // profile/linkCredentials/email are separate flat destinations, not children, so each
            // one is pushed onto the back stack on its own.
            composable(
                route = "profile"
            ) {
                AccountEntry(navigationController)(this, it, currentComposer, 0)
            }
            composable(
                route = "profile/linkCredentials"
            ) {
                ViewModelEntry(navigationController)(this, it, currentComposer, 0)
            }
            composable(
                route = "profile/linkCredentials/email"
            ) {
                NavRouteWithViewModel(navigationController)(this, it, currentComposer, 0)
            }
            composable(
                route = "profile/forgotPassword"
            ) {
                SimpleViewModelRoute(navigationController)(this, it, currentComposer, 0)
            }

            composable(
                route = "profile/plans"
            ) {
                PricingDestination.INSTANCE(this, it, currentComposer, 0)
            }

            composable(
                route = "profile/notifications"
            ) {
                PushTestDestination.INSTANCE(this, it, currentComposer, 0)
            }

            composable(
                route = "profile/show"
            ) {
                ProgressScreenRoute(navigationController)(this, it, currentComposer, 0)
            }
            composable(
                route = "profile/edit"
            ) {
                FeedbackScreenRoute(navigationController)(this, it, currentComposer, 0)
            }
            composable(
                route = "profile/add_email"
            ) {
                ShellScreenRoute(navigationController)(this, it, currentComposer, 0)
            }

            // The prefix here is the singular project/, not projects/. A caller must build
            // project/42/channels/9 to reach this destination, because projects/42/channels/9
            // matches no route in this graph.
            composable(
                route = "project/{projectId}/channels/{channelId}",
                arguments = ProjectChannelSpec.specs
            ) {
                ChannelsDestination.INSTANCE(this, it, currentComposer, 0)
            }
            composable(
                route = "channels/{channelId}",
                arguments = ChannelIdSpec.specs
            ) {
                ChannelDestination.INSTANCE(this, it, currentComposer, 0)
            }
            composable(
                route = "messages"
            ) {
                // Opening a channel navigates to channels/{id}, the destination just above, not
                // the project-scoped channel route.
                ChannelsContent(hiltViewModel(), openChannel = { navigationController.navigate("channels/$it") })
            }

            composable(
                route = "companies/{companyId}/coworkers",
                arguments = CompanyIdSpec.specs
            ) {
                // The add callback takes a company id and opens companies/{id}/add_coworker. The
                // coworker callback builds projects/{companyId}/coworkers/{coworkerId}, which
                // matches the route registered after add_coworker; that route names its first
                // placeholder companyId under the projects/ prefix.
                coworkerRoute(
                    navigateToCompanyCoworkerAdd = { navigationController.navigate("companies/$it/add_coworker") },
                    navigateToCompanyCoworker = { companyId, coworkerId ->
                        navigationController.navigate("projects/$companyId/coworkers/$coworkerId")
                    }
                )
            }
            composable(
                route = "companies/{companyId}/add_coworker",
                arguments = CompanyLookupSpec.specs
            ) {
                SettingsRoute(navigationController)(this, it, currentComposer, 0)
            }
            composable(
                route = "projects/{companyId}/coworkers/{coworkerId}",
                arguments = CompanyCoworkerSpec.specs
            ) {
                ViewModelRoute(navigationController)(this, it, currentComposer, 0)
            }

            composable(
                route = "invites"
            ) {
                InviteDestination.INSTANCE(this, it, currentComposer, 0)
            }

            composable(
                route = "locationInBackgroundTutorial"
            ) {
                // Finishing the tutorial pops back to whichever entry opened it.
                BackgroundLocationScreen(onDone = { navigationController.popBackStack() })
            }
            composable(
                route = "selectInternalContact/{projectId}",
                arguments = ProjectIdSpec.specs
            ) {
                ProjectUsersDestination.INSTANCE(this, it, currentComposer, 0)
            }
        }
    }

}
