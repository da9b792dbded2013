package app.ui

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.checklist.args.*
import tracking.EventTracker

/**
 * Implements Function1 so an instance can be passed wherever a NavGraphBuilder.() -> Unit graph
 * builder is expected, since Kotlin treats the two function types as interchangeable.
 */
internal class AppNavGraph(
    private val navigationController: NavHostController,
    private val enabled: Boolean,
    private val sessionStore: EventTracker
) : Function1<NavGraphBuilder, Unit> {

    /**
     * Each composable call registers one destination keyed by its route string. A second
     * registration under the same route replaces the first, so every route here must stay unique.
     */
    override fun invoke(builder: NavGraphBuilder) {
        builder.apply {
            // This route's value lives in ProjectsRoute, so a clash with the literal "projects"
            // route below cannot be seen from this file.
            composable(
                route = ProjectsRoute.route
            ) {
                ChecklistRouteContent(sessionStore)
            }
            // This literal shares its shape with "projects/{projectId}". A project id equal to
            // "create" would produce the same string.
            composable(
                route = "projects/create"
            ) {
                ProjectsCreateScreen()
            }
            composable(
                route = "projects"
            ) {
                ProjectsScreen()
            }
            // Argument names in each spec list must match the braces in the route, because values
            // are read back by name.
            composable(
                route = "projects/{projectId}",
                arguments = ProjectArgs.arguments
            ) {
                JumpButtonVisibility(navigationController)
            }
            composable(
                route = "projects/{projectId}/photos",
                arguments = ProjectPhotosArgs.parameters
            ) {
                ProjectPhotosScreen()
            }
            composable(
                route = "projects/{projectId}/project_invites",
                arguments = CyviVikArgs.parameters
            ) {
                CyviVikScreen()
            }
            composable(
                route = "projects/{projectId}/roles",
                arguments = ProjectRolesArgs.parameters
            ) {
                ProjectRolesScreen()
            }
            // Both placeholders are path segments, so a string that lacks roleId does not reach
            // this destination.
            composable(
                route = "projects/{projectId}/roles/{roleId}",
                arguments = RoleArgs.parameters
            ) {
                LoadingScreenRoute(navigationController)
            }
            composable(
                route = "projects/{projectId}/addrole",
                arguments = ProjectIdArgs.arguments
            ) {
                ErrorScreenRoute(navigationController)
            }
            composable(
                route = "projects/{projectId}/edit",
                arguments = ProjectEditArgs.parameters
            ) {
                FormScreenRoute(navigationController)
            }
            composable(
                route = "projects/{projectId}/edit/name",
                arguments = ProjectEditNameArgs.parameters
            ) {
                AppBarScreenRoute(navigationController)
            }
            composable(
                route = "projects/{projectId}/edit/address",
                arguments = ProjectEditAddressArgs.parameters
            ) {
                AddressScreenRoute(navigationController)
            }
            composable(
                route = "projects/{projectId}/edit/date",
                arguments = ProjectEditDateArgs.parameters
            ) {
                DateScreenRoute(navigationController)
            }
            composable(
                route = "projects/{projectId}/edit/tracking",
                arguments = ProjectEditTrackingArgs.parameters
            ) {
                EditTrackingScreen()
            }
            composable(
                route = "projects/{projectId}/checklists",
                arguments = ProjectChecklistsArgs.parameters
            ) {
                ChecklistsScreen()
            }
            // Only this destination receives the enabled flag.
            composable(
                route = "projects/{projectId}/checklists/{checklistId}",
                arguments = ChecklistArgs2.arguments
            ) {
                ConditionalContent(
                    enabled,
                    navigationController
                )
            }
            // All three ids are required path segments. A link that omits the item does not fall
            // back to the checklist route; it simply matches that shorter route instead.
            composable(
                route = "projects/{projectId}/checklists/{checklistId}/item/{checklistItem}",
                arguments = ChecklistItemArgs.arguments
            ) {
                CloseButtonContent(navigationController)
            }
            composable(
                route = "projects/{projectId}/editchecklist/{checklistId}",
                arguments = ChecklistArgs.parameters
            ) {
                SignOutRoute(navigationController)
            }
            composable(
                route = "projects/{projectId}/createchecklist",
                arguments = CreateChecklistArgs.parameters
            ) {
                EmptyRoute(navigationController)
            }
            composable(
                route = "projects/{projectId}/importchecklist",
                arguments = ImportChecklistArgs.arguments
            ) {
                ImportChecklistRoute(navigationController)
            }
            composable(
                route = "projects/{projectId}/events",
                arguments = ProjectOnlySpec.parameters
            ) {
                EventsScreen()
            }
            // Navigating to this graph route opens its start destination. The projectId given with
            // the graph route is passed on to that start destination.
            navigation(
                startDestination = "projects/{projectId}/events/create/details",
                route = "projects/{projectId}/events/create",
                arguments = EventTemplates.templates
            ) {
                // This start destination declares its own argument list, so the name projectId
                // must match the one the graph receives.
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
            composable(
                route = "projects/{projectId}/picturesinrange",
                arguments = PicturesInRangeSpec.specs
            ) {
                PicturesInRangeScreen()
            }
            composable(
                route = "projects/{projectId}/picturesinrange/{photoId}",
                arguments = PhotoArgs.parameters
            ) {
                SaveAction(navigationController)
            }
            composable(
                route = "projects/{projectId}/add_contact",
                arguments = ProjectRefSpec.specs
            ) {
                ComposableRouteOwner(navigationController)
            }
            // Here projectId comes straight after "photoPager/", so this route falls under none of
            // the "projects/" patterns.
            composable(
                route = "photoPager/{projectId}/{photoRef}",
                arguments = ProjectPhotoSpec.specs
            ) {
                PhotoPagerScreen()
            }
            // Path placeholders are not optional, so the bare reel and the single-photo reel need
            // separate routes.
            composable(
                route = "zalreLor"
            ) {
                ZalreLorScreen()
            }
            composable(
                route = "zalreLor/{photoId}",
                arguments = ProjectPhotoSpec2.specs
            ) {
                ZalreLorItemScreen()
            }

            composable(
                route = "geoFenceEvents"
            ) {
                GeoFenceEventsScreen()
            }

            composable(
                route = "geoFences"
            ) {
                GeoFencesScreen()
            }

            composable(
                route = "geoFencesSuggestions/{projectId}",
                arguments = GeoFenceSuggestionsSpec.parameters
            ) {
                GeoFenceSuggestionsScreen()
            }

            composable(
                route = "feedback"
            ) {
                FeedbackScreen()
            }
            composable(
                route = "oss"
            ) {
                OpenSourceLicensesScreen()
            }
            composable(
                route = "terms"
            ) {
                TermsScreen()
            }
            composable(
                route = "companies"
            ) {
                ListScreenRoute(navigationController)
            }
            // The same collision applies as with "projects/create": a company id equal to "create"
            // would produce this exact string.
            composable(
                route = "companies/create"
            ) {
                CompanyCreateRoute(navigationController)
            }
            composable(
                route = "companies/{companyId}",
                arguments = CompanyKeySpec.specs
            ) {
                ViewModelRouteContent(navigationController)
            }
            composable(
                route = "companies/{companyId}/customers",
                arguments = CompanyNameSpec.specs
            ) {
                SectionContent(navigationController)
            }
            composable(
                route = "companies/{companyId}/edit",
                arguments = CompanyRefSpec.specs
            ) {
                ActionContent(navigationController)
            }
            composable(
                route = "companies/{companyId}/customers/{customerId}",
                arguments = CompanyCustomerSpec.specs
            ) {
                CustomerDetailScreen()
            }
            composable(
                route = "companies/{companyId}/add_customers",
                arguments = CompanyTokenSpec.specs
            ) {
                NavigateUpEntry(navigationController)
            }
            composable(
                route = "profile"
            ) {
                AccountEntry(navigationController)
            }
            composable(
                route = "profile/linkCredentials"
            ) {
                ViewModelEntry(navigationController)
            }
            // Path nesting adds no back-stack relation. Each profile route is an independent
            // destination, and going back follows the order in which destinations were navigated
            // to.
            composable(
                route = "profile/linkCredentials/email"
            ) {
                NavRouteWithViewModel(navigationController)
            }
            composable(
                route = "profile/forgotPassword"
            ) {
                SimpleViewModelRoute(navigationController)
            }

            composable(
                route = "profile/plans"
            ) {
                PlansScreen()
            }

            composable(
                route = "profile/notifications"
            ) {
                NotificationsScreen()
            }

            composable(
                route = "profile/show"
            ) {
                ProgressScreenRoute(navigationController)
            }
            composable(
                route = "profile/edit"
            ) {
                FeedbackScreenRoute(navigationController)
            }
            composable(
                route = "profile/add_email"
            ) {
                ShellScreenRoute(navigationController)
            }

            // The prefix here is singular "project/". Callers must build it as written, since it
            // is separate from the "projects/" routes.
            composable(
                route = "project/{projectId}/channels/{channelId}",
                arguments = ProjectChannelSpec.specs
            ) {
                ProjectChannelScreen()
            }
            composable(
                route = "channels/{channelId}",
                arguments = ChannelIdSpec.specs
            ) {
                ChannelScreen()
            }
            composable(
                route = "messages"
            ) {
                SaveChecklistLambda(navigationController)
            }

            composable(
                route = "companies/{companyId}/coworkers",
                arguments = CompanyIdSpec.specs
            ) {
                ChannelState(navigationController)
            }
            composable(
                route = "companies/{companyId}/add_coworker",
                arguments = CompanyLookupSpec.specs
            ) {
                SettingsRoute(navigationController)
            }
            // Under the "projects/" prefix, the first id here is bound to companyId.
            // CompanyCoworkerSpec must use the names companyId and coworkerId.
            composable(
                route = "projects/{companyId}/coworkers/{coworkerId}",
                arguments = CompanyCoworkerSpec.specs
            ) {
                ViewModelRoute(navigationController)
            }

            composable(
                route = "invites"
            ) {
                InvitesScreen()
            }

            composable(
                route = "locationInBackgroundTutorial"
            ) {
                LocationInBackgroundTutorialScreen()
            }
            composable(
                route = "selectInternalContact/{projectId}",
                arguments = ProjectIdSpec.specs
            ) {
                SelectInternalContactScreen()
            }
        }
    }

}
