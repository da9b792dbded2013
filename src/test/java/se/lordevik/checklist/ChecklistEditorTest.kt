/*
 * Robolectric tests for the checklist editor behind the remote-config flag
 * is_new_checklist_enabled. openEditor() signs up, stores a three-entry checklist through the
 * project repository, turns the flag on and opens the editor by deep link. inputs() reads the
 * stored checklist back, so assertions check what was saved and not only the screen. close()
 * clears the config defaults and signs out, so the flag does not carry into other tests.
 */
package se.lordevik.checklist

import android.content.Intent
import app.di.AppComponent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.lordevik.LordeVik
import se.lordevik.MainActivity
import se.lordevik.entities.ChecklistItem
import se.lordevik.entities.InputComponents
import se.lordevik.entities.ProjectChecklist
import se.lordevik.host.Host

/** The new checklist editor (remote-config flag is_new_checklist_enabled on), driven like a user. */
@RunWith(RobolectricTestRunner::class)
class ChecklistEditorTest {
    private val host = Host()
    /**
     * This is lazy because the app context and its generated component must exist before the
     * repository can be taken from them.
     */
    private val repo by lazy { AppComponent.projectRepository((host.context as LordeVik).generatedComponent() as AppComponent) }
    private var projectId = ""
    private var checklistId = ""

    @After
    fun close() {
        host.close()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        FirebaseAuth.getInstance().signOut()
    }

    /** A signed-in user's checklist "Roof" with the entries Tiles, Gutters, Chimney, opened with the flag on. */
    private fun openEditor(email: String): String {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
        projectId = host.createProject("House")
        // Each entry is an unchecked checkbox whose input value starts as "false".
        val inputs = listOf("Tiles", "Gutters", "Chimney").map { InputComponents(it, "", "Checkbox", "false", true) }
        // The checklist is written through the repository, and the id it returns is kept for the
        // deep link.
        MainScope().launch { checklistId = repo.addChecklist(projectId, ProjectChecklist.create("Roof", "Roof work", "1", false, mutableListOf(ChecklistItem("Roof", "", inputs)))).data!!.id }
        host.idle()
        // The flag goes on after the checklist is stored and before the start, so the route opens
        // the new editor.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("is_new_checklist_enabled" to true))
        host.start(Intent(host.context, MainActivity::class.java).putExtra("deeplink", "projects/$projectId/checklists/$checklistId"))
        return host.screen()
    }

    private fun inputs(): List<InputComponents> {
        var list: List<ProjectChecklist> = emptyList()
        MainScope().launch { list = repo.observeProjectChecklistList(projectId).first().data!! }
        host.idle()
        // single() requires exactly one checklist in the project. Its items' inputs are flattened
        // into one list.
        return list.single().checklistItems!!.flatMap { it.inputComponents!! }
    }

    private fun labels() = inputs().map { it.label }
    private fun checked() = inputs().map { it.input }

    @Test
    fun addsRemovesReordersAndSaves() {
        openEditor("editor5@example.com")
        // One entry is added and two are deleted, which leaves three. The renamed first entry
        // keeps its place and the added one is saved last.
        host.run("tap Add", "drag Chimney to Tiles", "tap Delete", "tap Delete", "type Tiles = Ridge tiles", "tap Save")
        // A disabled Save after saving shows the editor sees no unsaved changes left.
        assertTrue(host.screen(), host.screen().contains("[TextButton] \"Save\" (disabled)"))
        // The entries are saved in their new order, the added one with an empty label.
        assertEquals(listOf("Ridge tiles", "Gutters", ""), labels())
    }

    @Test
    fun detectsUnsavedChangesAsTheCodeDoes() {
        val screen = openEditor("changes5@example.com")
        assertTrue(screen, screen.contains("[TextButton] \"Save\" (disabled)"))
        // An edit undone is no change; a move alone is one.
        host.run("type Tiles = Slates", "type Slates = Tiles")
        assertTrue(host.screen(), host.screen().contains("[TextButton] \"Save\" (disabled)"))
        host.run("drag Gutters to Tiles")
        // An enabled Save renders without the "(disabled)" suffix, so the line ends right after
        // its label.
        assertTrue(host.screen(), host.screen().contains("[TextButton] \"Save\"\n"))
        // Leaving with changes asks first; Discard leaves and saves nothing.
        host.run("back")
        assertTrue(host.screen(), host.screen().contains("\"Unsaved changes\""))
        host.run("tap Discard")
        assertTrue(host.screen(), !host.screen().contains("field \"\" = \"Tiles\""))
        // After Discard, the store still holds the original order.
        assertEquals(listOf("Tiles", "Gutters", "Chimney"), labels())
    }

    @Test
    fun savesFromTheUnsavedChangesDialog() {
        openEditor("dialog5@example.com")
        // Checking the first box and going back brings up the unsaved-changes dialog. Its Save
        // stores "true".
        host.run("tap [Checkbox]", "back", "tap Save")
        assertEquals("true", checked().first())
    }
}
