/*
 * Builds a contact form for a loaded project and saves it through the view model's repository.
 * ContactFormRoute gets a Hilt view model, and ContactFormStateHost turns its project state into
 * an error panel, a loading panel or the scaffolded form. Inside the form, three saveable strings
 * hold name, email and phone. Each change re-keys a contact-book search whose results feed three
 * rows of suggestion chips. Fields can also be filled from the system picker or from a contact
 * returned through the navigator, and all of these paths go through prefillFields. A permission
 * section asks for READ_CONTACTS, and the picker and search appear only once it is granted.
 */
@file:JvmName("ContactFormScreen")

package app.contacts.form

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.launch
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import se.lordevik.R
import app.di.ContactQueries
import app.di.ContactQueries.ProviderContact
import app.contacts.picker.rememberContactPicker
import app.ui.AuthProviderHolder
import app.projects.ProjectViewLoadedData
import app.projects.ProjectViewState
import app.resource.Resource
import app.drawer.TopBarScaffold
import app.drawer.withPadding as screenPadding
import app.ui.status.showErrorPanel
import app.ui.status.showLoadingPanel

@Composable
fun ContactFormContent(
    viewModel: ProjectViewModel,
    model: ProjectViewLoadedData,
    navigateBack: () -> Unit
) {

    // The navigator comes from a composition local, and its result is observed below to receive a
    // contact picked on another screen.
    val navigator = AuthProviderHolder.authProvider.current
    val scope = rememberCoroutineScope()
    // This is kept apart from the three text fields and is shared by all three chip rows, so one
    // search result drives name, email and phone suggestions alike.
    val carOptions = remember { mutableStateOf<ImmutableList<ProviderContact>>(persistentListOf()) }
    val name = rememberSaveable { mutableStateOf("") }
    // Name, email and phone survive configuration changes through rememberSaveable. The suggestion list
    // is recomputed by the query effect.
    val email = rememberSaveable { mutableStateOf("") }
    val phone = rememberSaveable { mutableStateOf("") }

    Column(modifier = Modifier.verticalScroll(rememberScrollState()).screenPadding()) {
        val focusRequester = remember { FocusRequester() }
        val focusManager = LocalFocusManager.current
        // contact handed back through the navigator, if any
        val selected = navigator.result?.observeAsState()

        // The effect is keyed on the observed value, so it reruns only when a new contact is
        // handed back. The value is cast to ProviderContact, so the navigator result must carry
        // that type.
        LaunchedEffect(selected?.value) {
            selected?.value?.let { contact ->
                prefillFields(
                    nameState = name,
                    phoneState = phone,
                    emailState = email,
                    contact = contact as ProviderContact,
                    overwrite = true
                )
            }
        }
        // Reads the contacts permission independently of ContactPicker, which keeps its own
        // permission state for the same permission.
        PermissionSection()

        Row {
            // SelectContactAction(...) yields a function that is invoked at once on click, and any
            // contact it produces arrives through navigator.result and the effect above.
            IconButton(onClick = { SelectContactAction(navigator, viewModel)() }) {
                Icon(Icons.Default.Search, contentDescription = null)
            }
            // Passing the current field values makes every keystroke change the keys of the
            // picker's search effect.
            ContactPicker(
                onSelected = { prefillFields(name, phone, email, it, overwrite = true) },
                onContactsFound = { carOptions.value = it },
                name = name.value,
                email = email.value,
                phone = phone.value
            )
        }

        OutlinedTextField(
            value = name.value,
            onValueChange = { name.value = it },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            label = { Text("Name") }
        )
        // Choosing a name chip overwrites all three fields with the contact's data and then clears
        // focus from the text fields.
        CarSingleList(
            cars = carOptions.value,
            onSelectedChanged = { contact ->
                prefillFields(name, phone, email, contact, overwrite = true)
                focusManager.clearFocus()
            }
        )

        OutlinedTextField(
            value = email.value,
            onValueChange = { email.value = it },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            label = { Text("Email") }
        )
        // The chosen address is written first, and the non-overwriting prefill then fills only
        // blanks. For example, with name "Ann" and an empty phone, picking an address keeps "Ann"
        // and sets the phone to the contact's first number.
        CarBrandOptions(
            cars = carOptions.value,
            onSelectedChanged = { value, contact ->
                email.value = value
                prefillFields(name, phone, email, contact, overwrite = false)
            }
        )

        OutlinedTextField(
            value = phone.value,
            onValueChange = { phone.value = it },
            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
            label = { Text("Phone") }
        )
        // Mirrors the email row: the chosen number is written directly and only empty name or
        // email fields are taken from the contact.
        CarModelOptions(
            cars = carOptions.value,
            onSelectedChanged = { value, contact ->
                phone.value = value
                prefillFields(name, phone, email, contact, overwrite = false)
            }
        )

        // Labels are resolved here because stringResource is composable and cannot be called
        // inside the coroutine. The `!!` throws if the project name is null.
        val saveLabel = stringResource(R.string.contact_save_label, model.project.name!!)
        val cancelLabel = stringResource(R.string.contact_cancel_label, model.project.name!!)
        // navigateBack runs only after save returns normally, and if save throws, the screen stays
        // open.
        val save: () -> Unit = {
            scope.launch {
                viewModel.repository.save(
                    contactId = viewModel.projectId,
                    name = name.value,
                    email = email.value,
                    phone = phone.value,
                    buttonSaveLabel = saveLabel,
                    buttonCancelLabel = cancelLabel,
                    projectName = model.project.name!!
                )
                navigateBack()
            }
        }

        Button(onClick = save) { Text("Save") }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ContactPicker(
    onSelected: (ProviderContact) -> Unit, onContactsFound: (ImmutableList<ProviderContact>) -> Unit,
    name: String, email: String, phone: String
) {
    // The picker hands the chosen contact straight to onSelected, which in the form overwrites all
    // fields.
    val picker = rememberContactPicker(onSelected = { onSelected(it) })

    val permState = rememberPermissionState("android.permission.READ_CONTACTS")

    // When permission is denied, nothing is drawn and no search runs, so carOptions keeps whatever
    // it last held.
    when (permState.status) {
        PermissionStatus.Granted -> {
            IconButton(onClick = { picker.launch() }) {
                Icon(Icons.Default.Person, contentDescription = null)
            }
            val resolver = LocalContext.current.contentResolver
            // search the contact book again whenever one of the fields changes
            LaunchedEffect(name, email, phone) {
                // A change in any key cancels the running effect coroutine and starts a new search
                // with the latest three values.
                onContactsFound(ContactQueries(resolver).find(name, email, phone))
            }
        }
        is PermissionStatus.Denied -> Unit
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionSection() {

    // Saveable, so an open rationale dialog is shown again after a configuration change.
    val showRationale = rememberSaveable { mutableStateOf(false) }
    val ctx = LocalContext.current
    val permissionState = rememberPermissionState("android.permission.READ_CONTACTS")

    when (permissionState.status) {
        PermissionStatus.Granted -> {
            Text("Camera permission Granted")
        }
        is PermissionStatus.Denied -> {
            // A) rationale path
            if (showRationale.value) {
                // The builder is rebuilt on each recomposition of this branch, but the dialog is
                // created and shown only by the DisposableEffect below.
                val builder = MaterialAlertDialogBuilder(ctx)

                builder.apply {

                    setTitle(stringResource(R.string.cta))
                    setMessage(stringResource(R.string.contacts_permission_message))

                    setNegativeButton(stringResource(R.string.cancel)) { _, _ ->
                        // User cancelled the dialog
                    }
                    // Opens the system settings page for this app's package, where the user can
                    // grant the permission by hand.
                    setPositiveButton(stringResource(R.string._continue)) { _, _ ->
                        ctx.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", ctx.packageName, null)
                            )
                        )
                    }

                }
                // Create the AlertDialog
                DisposableEffect(Unit) {
                    val dialog = builder.create()
                    // Dismissing the dialog resets the flag, which leaves this branch and disposes
                    // the effect.
                    dialog.setOnDismissListener { showRationale.value = false }
                    dialog.show()
                    onDispose {
                        // The listener is cleared before dismiss so that disposal does not write
                        // showRationale while the composition is being torn down.
                        dialog.setOnDismissListener(null)
                        dialog.dismiss()
                    }
                }

            } else {
                // B) default CTA
                Column {

                    Text("We can help you find contact from your phones contact book")
                    Spacer(Modifier.height(8.dp))
                    Row {
                        // Shows the system permission prompt, and the new status recomposes this
                        // section.
                        Button(onClick = {
                            permissionState.launchPermissionRequest()
                        }) { Text(ctx.getString(R.string.give_access)) }
                        Spacer(Modifier.width(8.dp))
                        // This button does not request the permission; it only opens the rationale
                        // dialog.
                        Button(onClick = { showRationale.value = true }) {
                            Text(ctx.getString(R.string.give_access))
                        }
                    }
                }

            }
        }
    }
}

// Composable UI
@Composable
fun CarSingleList(
    cars: ImmutableList<ProviderContact>,
    onSelectedChanged: (ProviderContact) -> Unit
) {
    // An empty list renders nothing at all, not even the padded row.
    if (cars.isEmpty()) return
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Produces one chip per contact, and a click passes the whole contact up.
        cars.forEach { item ->

            SuggestionChip(
                onClick = { onSelectedChanged(item) },
                label = { Text(item.displayName) }
            )
        }
    }
}

// Composable UI
@Composable
fun CarBrandOptions(
    cars: ImmutableList<ProviderContact>,
    onSelectedChanged: (String, ProviderContact) -> Unit
) {
    if (cars.isEmpty()) return
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Produces one chip per email address, so a contact with two addresses gives two chips and
        // one with none gives no chip.
        cars.forEach { item ->
            item.emails.forEach { email ->
                SuggestionChip(
                    onClick = { onSelectedChanged(email.value, item) },
                    label = { Text(item.displayName) }
                )
            }
        }
    }
}


@Composable
fun CarModelOptions(
    cars: ImmutableList<ProviderContact>,
    onSelectedChanged: (String, ProviderContact) -> Unit
) {
    if (cars.isEmpty()) return
    Row(
        modifier = Modifier.padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Produces one chip per phone number of each contact, each passing that number and its
        // contact.
        cars.forEach { item ->
            item.phoneNumbers.forEach { phone ->
                SuggestionChip(
                    onClick = { onSelectedChanged(phone.value, item) },
                    label = { Text(item.displayName) }
                )
            }
        }
    }
}


@Composable
fun ContactFormScaffold(
    viewModel: ProjectViewModel,
    projectViewLoadedData: ProjectViewLoadedData,
    navigateBack: () -> Unit
) {
    // Wraps the form in the shared top bar, with back navigation enabled.
    TopBarScaffold(
        topBarTitle = stringResource(R.string.contact),
        canNavigateBack = true
    ) {
        ContactFormContent(
            viewModel = viewModel,
            model = projectViewLoadedData,
            navigateBack = navigateBack
        )

    }
}

@Composable
fun ContactFormRoute(
    navigateBack: () -> Unit
) {
    // hiltViewModel scopes the view model to the nearest ViewModelStoreOwner, so the form shares
    // it with other composables under the same owner.
    val viewModel: ProjectViewModel = hiltViewModel()
    ContactFormStateHost(
        viewModel = viewModel,
        navigateBack = navigateBack
    )

}


@Composable
fun ContactFormStateHost(
    viewModel: ProjectViewModel,
    navigateBack: () -> Unit
) {
    // collectAsState recomposes this host on every new view state.
    val viewState: ProjectViewState by viewModel.viewState.collectAsState()
    // Empty and Error show the same panel, and the form is composed only for Success, which
    // supplies the loaded data.
    when (val state = viewState.projectState) {
        is Resource.Empty, is Resource.Error -> showErrorPanel(stringResource(R.string.nothing_here))
        is Resource.Loading -> showLoadingPanel(stringResource(R.string.loading))
        is Resource.Success<ProjectViewLoadedData> -> ContactFormScaffold(
            viewModel = viewModel,
            projectViewLoadedData = state.value,
            navigateBack = navigateBack
        )
    }

}

// helper to centralize policy: without overwrite only empty fields are filled
fun prefillFields(
    nameState: MutableState<String>,
    phoneState: MutableState<String>,
    emailState: MutableState<String>,
    contact: ProviderContact,
    overwrite: Boolean
) {
    // Captures overwrite, so one flag decides for all three fields: with overwrite true every
    // field is replaced, and otherwise only fields that are empty strings are.
    fun maybeSet(state: MutableState<String>, newValue: String) {
        if (overwrite || state.value.isEmpty()) state.value = newValue
    }
    maybeSet(nameState, contact.displayName)
    // A contact without numbers yields "", so overwriting clears the phone field, while a
    // non-overwriting fill leaves an empty field empty.
    maybeSet(phoneState, contact.phoneNumbers.firstOrNull()?.value.orEmpty())
    maybeSet(emailState, contact.emails.firstOrNull()?.value.orEmpty())
}
