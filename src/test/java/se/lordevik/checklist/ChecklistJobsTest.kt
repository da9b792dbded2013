/*
 * Robolectric tests for a project's checklist list, creation, template import, filling, editing
 * and deletion, driven by deep links through Host. openRoof() and kinds() sign up, create a
 * project and store one checklist through the repository. The app is then opened on the project's
 * checklists. checklists() reads the stored list back so each action can be checked against what
 * was saved. close() closes the host and signs out after each test.
 */
package se.lordevik.checklist

import android.content.Intent
import app.di.AppComponent
import com.google.firebase.auth.FirebaseAuth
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

/** The checklist jobs of a project, driven through the start like a user. */
@RunWith(RobolectricTestRunner::class)
class ChecklistJobsTest {
    private val host = Host()
    /**
     * This is lazy because the repository comes from the generated component of the running app
     * context.
     */
    private val repo by lazy { AppComponent.projectRepository((host.context as LordeVik).generatedComponent() as AppComponent) }
    private var projectId = ""
    private var checklistId = ""

    @After
    fun close() {
        host.close()
        FirebaseAuth.getInstance().signOut()
    }

    /** A signed-in user whose project has the checklist "Roof"; the app opened on its checklists. */
    private fun openRoof(email: String): String {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
        projectId = host.createProject("House")
        // Two inputs are required and one is not, so the progress shown starts at "Roof 0/2".
        val items = mutableListOf(ChecklistItem("Tiles", "Check the tiles", listOf(
            InputComponents("Done", "", "Checkbox", "false", true),
            InputComponents("Note", "Write", "TextInput", "", true),
            InputComponents("Extra", "", "TextInput", "", false))))
        MainScope().launch { checklistId = repo.addChecklist(projectId, ProjectChecklist.create("Roof", "Roof work", "1", false, items)).data!!.id }
        host.idle()
        return openChecklists()
    }

    /**
     * Opening the project's checklist route starts a fresh activity, so the saved state is read
     * again.
     */
    private fun openChecklists(): String {
        host.start(Intent(host.context, MainActivity::class.java).putExtra("deeplink", "projects/$projectId/checklists"))
        return host.screen()
    }

    /**
     * Returns the first value the repository's checklist flow emits for the project.
     */
    private fun checklists(): List<ProjectChecklist> {
        var list: List<ProjectChecklist> = emptyList()
        MainScope().launch { list = repo.observeProjectChecklistList(projectId).first().data!! }
        host.idle()
        return list
    }

    @Test
    fun listsAProjectsChecklistsWithTheirItemsAndRequiredProgress() {
        val screen = openRoof("list5@example.com")
        // The plus button, the title with its progress, the description, the item text, an
        // unchecked box and an empty Note field must all appear.
        for (text in listOf("[IconButton] \"+\"", "\"Roof 0/2\"", "\"Roof work\"", "\"Check the tiles\"", "[Checkbox] [ ]", "field \"Note\" = \"\"")) {
            assertTrue(screen, screen.contains(text))
        }
    }

    @Test
    fun createsAChecklist() {
        openRoof("create5@example.com")
        // Saving a new checklist opens it in the editor, with the typed title as its field value.
        host.run("tap +", "type Loading = Walls", "tap Save")
        // Saved, it opens in the editor.
        assertTrue(host.screen(), host.screen().contains("\"Edit checklist\"") && host.screen().contains("field \"\" = \"Walls\""))
        assertTrue(checklists().any { it.title == "Walls" })
    }

    @Test
    fun importsATemplate() {
        openRoof("import5@example.com")
        // The listed template name and the stored title differ, so the stored title is asserted.
        host.run("tap Import", "tap ISOCERT 1")
        // The template listed as "ISOCERT 1" carries the title below; the import opens it.
        assertTrue(host.screen(), host.screen().contains("\"CHECKLISTA NORDINTYG 1\""))
        assertTrue(checklists().any { it.title == "CHECKLISTA NORDINTYG 1" })
    }

    @Test
    fun fillsAnItemAndSeesItAgainWhenReopened() {
        openRoof("fill5@example.com")
        // Both required inputs are filled, so the stored values of the first two inputs become
        // "true" and the typed note.
        host.run("tap Done", "type Note = looks fine")
        val inputs = checklists().single().checklistItems!!.single().inputComponents!!
        assertEquals(listOf("true", "looks fine"), inputs.take(2).map { it.input })
        host.close()
        val screen = openChecklists()
        // After a fresh start, the progress is 2/2 and both values are shown from storage.
        assertTrue(screen, screen.contains("\"Roof 2/2\"") && screen.contains("[Checkbox] [x]") && screen.contains("field \"Note\" = \"looks fine\""))
    }

    @Test
    fun editsRenamesAndSaves() {
        openRoof("edit5@example.com")
        // The check icon saves the rename and the relabelled input together.
        host.run("tap edit", "type Roof = Roof two", "type Done = Finished", "tap Filled.Check")
        assertTrue(host.screen(), host.screen().contains("\"Roof two 0/2\""))
        assertEquals("Roof two", checklists().single().title)
        assertEquals("Finished", checklists().single().checklistItems!!.single().inputComponents!!.first().label)
    }

    @Test
    fun deletesAChecklistFromItsEditor() {
        openRoof("delete5@example.com")
        // Deleting from the editor removes the only checklist in the project.
        host.run("tap edit", "tap Filled.Delete")
        assertTrue(checklists().isEmpty())
    }

    /** A checklist "Kinds" whose one item "Parts" holds an input of each type; Checkbox and TextInput are required. */
    private fun kinds(email: String) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
        projectId = host.createProject("House")
        // Seven input types appear in this order, so indexes 0 to 6 follow it. Only Checkbox
        // starts as "false", and only Checkbox and TextInput are required.
        val inputs = listOf("Checkbox", "Radio", "TextInput", "NameInput", "SignaturePad", "TodaysDate", "Slider")
            .map { InputComponents("$it field", "", it, if (it == "Checkbox") "false" else "", it in listOf("Checkbox", "TextInput")) }
        MainScope().launch { checklistId = repo.addChecklist(projectId, ProjectChecklist.create("Kinds", "", "1", false, mutableListOf(ChecklistItem("Parts", "All kinds", inputs)))).data!!.id }
        host.idle()
    }

    @Test
    fun showsEachInputTypeAsTheCodeOffersItAndCountsOnlyRequiredOnes() {
        kinds("types5@example.com")
        val screen = openChecklists()
        // A checkbox for Checkbox, a label and pad for SignaturePad, a text field for each other known type, nothing for an unknown one.
        for (text in listOf("\"Kinds 0/2\"", "[Checkbox] [ ]", "field \"Radio field\"", "field \"TextInput field\"", "field \"NameInput field\"",
                "\"SignaturePad field\"", "<SignaturePad> 0 events", "field \"TodaysDate field\"")) assertTrue(screen, screen.contains(text))
        // Slider gets no view, so its label never reaches the screen.
        assertTrue(screen, !screen.contains("Slider"))
        // Only required inputs that left their default count.
        host.run("type Radio field = yes")
        // Radio is not required, so filling it leaves the progress at 0/2.
        assertTrue(host.screen(), host.screen().contains("\"Kinds 0/2\""))
        host.run("tap [Checkbox]", "type TextInput field = done")
        // Checking the box and filling the required text field brings the progress to 2/2.
        assertTrue(host.screen(), host.screen().contains("\"Kinds 2/2\""))
    }

    @Test
    fun savesASignatureFromThePadAndRestoresItFromTheSavedText() {
        kinds("sign27@example.com")
        openChecklists()
        host.run("sign SignaturePad field")
        // One line a touch (time,action,x,y): down, three moves, up.
        val saved = checklists().single().checklistItems!!.single().inputComponents!![4].input!!
        // The second field of each line is the touch action. The codes 0, 2 and 1 match
        // MotionEvent's down, move and up.
        assertEquals(listOf("0", "2", "2", "2", "1"), saved.lines().map { it.split(",")[1] })
        host.close()
        val screen = openChecklists()
        // Reopening replays the five saved touches onto the pad.
        assertTrue(screen, screen.contains("<SignaturePad> 5 events"))
    }

    @Test
    fun fillsAnItemOnItsOwnScreen() {
        kinds("item5@example.com")
        // Opening the checklist itself lists its items, and tapping one opens that item's own
        // screen.
        host.start(Intent(host.context, MainActivity::class.java).putExtra("deeplink", "projects/$projectId/checklists/$checklistId"))
        host.run("tap Parts", "tap [Checkbox]", "type NameInput field = Bob", "tap Filled.Check")
        val inputs = checklists().single().checklistItems!!.single().inputComponents!!
        // Index 0 is the Checkbox and index 3 the NameInput.
        assertEquals(listOf("true", "Bob"), listOf(inputs[0].input, inputs[3].input))
    }
}
