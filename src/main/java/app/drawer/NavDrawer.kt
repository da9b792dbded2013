/*
 * Builds the content of a modal navigation drawer: a title, then a fixed list of entries. Most
 * entries call the supplied navTo with a route string, and one runs an action built from the
 * context instead. DrawerItem wraps the Material3 NavigationDrawerItem with a text label and an
 * icon. NavDrawerContent lays out the entries and highlights the one whose route equals
 * currentRoute in the SavedStateStore read through AuthProviderHolder. A final entry appears only
 * while a debug flag from the store is true.
 */
@file:JvmName("NavDrawer")

package app.drawer

import se.lordevik.R
import D.f0_2
import D.u0_2
import L0.h1_2
import S.b0_2
import S.e0_2
import S.n_2
import S.q0_2
import app.checklist.args.ZalreLorRoute
import app.checklist.args.ProjectsRoute
import app.ui.AuthProviderHolder
import app.ui.SavedStateStore
import app.ui.store.StoreHolder
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.EditLocation
import androidx.compose.material.icons.filled.Feedback
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.ManageAccounts
import androidx.compose.material.icons.filled.Message
import androidx.compose.material.icons.filled.Source
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Passes selection, click and modifier straight through. The icon gets a null content description,
 * so accessibility services treat it as decorative and announce only the label text.
 */
@Composable
fun DrawerItem(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    modifier: Modifier = Modifier
) {
    NavigationDrawerItem(
        label = { Text(text = label) },
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        icon = { Icon(icon, contentDescription = null) }
    )
}

/**
 * navTo only receives a route string. Nothing here closes the drawer or checks that the route
 * exists.
 */
@Composable
fun NavDrawerContent(navTo: (String) -> Unit) {
    val context = LocalContext.current
    // Each selected flag below compares currentRoute with a route constant or a literal, so a
    // route that matches none of them leaves no entry highlighted.
    val settings: SavedStateStore = AuthProviderHolder.authProvider.current
    // The initial value is false, so the debug entry stays hidden until the flow emits true, and
    // it is removed again if the flow later emits false.
    val showDebug = StoreHolder.store.current.isDebugEnabled("Show debug content in menu").collectAsState(initial = false)

    ModalDrawerSheet {
        // Leading spacer above the drawer title
        f0_2.a(currentComposer, b_2(h1_2.a_5, u0_2(3)))
        Text(
            text = stringResource(R.string.app_name),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(16.dp)
        )

        // Keying remember on navTo keeps the same click lambda across recompositions and rebuilds
        // it only when the caller passes a different navTo. Every navTo entry below repeats this
        // pattern.
        DrawerItem(
            label = stringResource(R.string.home_label),
            selected = settings.currentRoute == ProjectsRoute.route,
            onClick = remember(navTo) { { navTo(ProjectsRoute.route) } },
            icon = Icons.Filled.Home
        )

        DrawerItem(
            label = stringResource(R.string.supportLabel),
            selected = settings.currentRoute == ZalreLorRoute.route,
            onClick = remember(navTo) { { navTo(ZalreLorRoute.route) } },
            icon = Icons.Filled.Message
        )

        DrawerItem(
            label = stringResource(R.string.projectsLabel),
            selected = settings.currentRoute == "projects",
            onClick = remember(navTo) { { navTo("projects") } },
            icon = q0_2.a()
        )

        DrawerItem(
            label = stringResource(R.string.companiesLabel),
            selected = settings.currentRoute == "companies",
            onClick = remember(navTo) { { navTo("companies") } },
            icon = Icons.Filled.Business
        )

        // The test tag lets UI tests find this entry by tag rather than by its localized label.
        DrawerItem(
            label = stringResource(R.string.profileLabel),
            selected = settings.currentRoute == "profile",
            onClick = remember(navTo) { { navTo("profile") } },
            icon = Icons.Filled.ManageAccounts,
            modifier = Modifier.testTag("SettingsNavigationDrawerItem")
        )

        DrawerItem(
            label = stringResource(R.string.feedback_label),
            selected = settings.currentRoute == "feedback",
            onClick = remember(navTo) { { navTo("feedback") } },
            icon = Icons.Filled.Feedback
        )

        DrawerItem(
            label = stringResource(R.string.invitesLabel),
            selected = settings.currentRoute == "invites",
            onClick = remember(navTo) { { navTo("invites") } },
            icon = e0_2.a()
        )

        DrawerItem(
            label = stringResource(R.string.geoFencesLabel),
            selected = settings.currentRoute == "geoFences",
            onClick = remember(navTo) { { navTo("geoFences") } },
            icon = Icons.Filled.EditLocation
        )

        // This click goes to OpenPrivacyPolicyAction rather than navTo, so the handler is keyed on
        // context and rebuilt only when the context changes.
        DrawerItem(
            label = stringResource(R.string.termsLabel),
            selected = settings.currentRoute == "terms",
            onClick = remember(context) { OpenPrivacyPolicyAction(context) },
            icon = b0_2.a()
        )

        // selected is fixed to false, so this entry is never highlighted, even while "oss" is the
        // current route.
        DrawerItem(
            label = stringResource(R.string.licensingLabel),
            selected = false,
            onClick = remember(navTo) { { navTo("oss") } },
            icon = Icons.Filled.Source
        )

        // The entry and its remembered lambda sit inside the if, so hiding the entry discards the
        // lambda and showing it again builds a new one.
        if (showDebug.value) {
            DrawerItem(
                label = stringResource(R.string.zalreLorLabel),
                selected = settings.currentRoute == "zalreLor",
                onClick = remember(navTo) { { navTo("zalreLor") } },
                icon = n_2.a()
            )
        }
    }
}
