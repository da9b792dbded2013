/*
 * Signs up an owner, creates a project and opens screens by deep link, then drives them with
 * scripted steps. Each test checks both the printed screen text and the project's member documents
 * in Firestore. owner stores the project id that member and members then use to write and read the
 * member collection. Those helpers launch Firestore work on MainScope and read its result only
 * after host.idle(). Tests that switch accounts close the host and sign in again before opening
 * the next route.
 */
package se.lordevik.members

import android.content.Intent
import backend.Backend
import java.net.URI
import se.lordevik.R
import app.di.AppComponent
import app.firestore.Roles
import app.firestore.support.membersOf
import app.firestore.support.projectDocument
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.lordevik.LordeVik
import se.lordevik.MainActivity
import se.lordevik.entities.Company
import se.lordevik.entities.Coworker
import se.lordevik.entities.ProjectMember
import se.lordevik.host.Host

/** Members, roles, contacts and invites of a project, driven through the start like a user. */
@RunWith(RobolectricTestRunner::class)
class MembersJobsTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own Host.
     */
    private val host = Host()
    private val repo by lazy { AppComponent.projectRepository((host.context as LordeVik).generatedComponent() as AppComponent) }
    /**
     * Looked up on every access rather than cached.
     */
    private val firestore get() = FirebaseFirestore.getInstance()
    /**
     * Set by owner; member and members must be called after owner.
     */
    private var projectId = ""

    @After
    fun close() {
        // The host is closed before signing out, so the next test starts with no signed-in user.
        host.close()
        FirebaseAuth.getInstance().signOut()
    }

    /** A signed-in user who owns the project "House". */
    private fun owner(email: String) {
        // The fixed password "secret1" is the one later sign-ins use to switch back to this
        // account.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
        projectId = host.createProject("House")
    }

    private fun member(name: String, role: String, userId: String? = null): String {
        var id = ""
        // id is assigned inside the launched coroutine and read only after host.idle() has let
        // that coroutine run.
        MainScope().launch { id = membersOf(firestore, projectId).add(ProjectMember(role = role, displayName = name, userId = userId)).await().id }
        host.idle()
        return id
    }

    private fun members(): List<ProjectMember> {
        var list: List<ProjectMember> = emptyList()
        // The list includes the owner's own entry, so callers pick others by name or by a role
        // other than "owner".
        MainScope().launch { list = membersOf(firestore, projectId).get().await().toObjects(ProjectMember::class.java) }
        host.idle()
        return list
    }

    /**
     * The route travels as the "deeplink" extra of a MainActivity intent, e.g.
     * "projects/<id>/roles", and the printed screen after start is returned.
     */
    private fun open(route: String): String {
        host.start(Intent(host.context, MainActivity::class.java).putExtra("deeplink", route))
        return host.screen()
    }

    @Test
    fun theRolesListShowsEachMemberWithTheirRole() {
        // The backend gives the project's owner a member entry when the project is made.
        owner("roles8@example.com")
        member("Carl Dahl", "editor")
        val screen = open("projects/$projectId/roles")
        // The owner, who has no display name here, is listed under the email, and stored roles
        // appear capitalised, so "editor" shows as "Editor".
        assertTrue(screen, screen.contains("[ListItem] \"roles8@example.com\" \"Owner\"") && screen.contains("[ListItem] \"Carl Dahl\" \"Editor\""))
        assertTrue(screen, screen.contains("[TextButton] \"Invite\""))
    }

    @Test
    fun aMemberIsMadeEditorThenRemoved() {
        owner("edit8@example.com")
        member("Eva Falk", "viewer")
        open("projects/$projectId/roles")
        host.run("tap Eva Falk", "tap Make editor")
        // single fails if the name is missing or appears twice, so this also checks no duplicate
        // entry was made.
        assertEquals("editor", members().single { it.displayName == "Eva Falk" }.role)
        host.run("tap Remove from project")
        assertTrue(members().none { it.displayName == "Eva Falk" })
    }

    @Test
    fun addingAUserWithoutACompanyAsksForACompany() {
        owner("addrole8@example.com")
        open("projects/$projectId/roles")
        host.run("tap Invite")
        // The owner has no company yet, so the invite screen offers to create one instead of
        // listing coworkers.
        assertTrue(host.screen(), host.screen().contains("\"Add user to project\"") && host.screen().contains("[Button] \"Create company\""))
    }

    @Test
    fun aCoworkerPickedOnTheAddUserScreenJoinsTheProjectAsMember() {
        owner("adduser8@example.com")
        // The uid becomes the company's access key, making this user the owner of Acme.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        MainScope().launch {
            val company = firestore.collection("companies").add(Company(name = "Acme", access = mapOf(uid to "owner"))).await().id
            // The coworker sits under companies/<id>/coworkers, with role "editor" and userId
            // "u8".
            firestore.collection("companies").document(company).collection("coworkers").add(Coworker(displayName = "Anna Berg", role = "editor", userId = "u8")).await()
        }
        host.idle()
        open("projects/$projectId/roles")
        host.run("tap Invite", "tap Anna Berg")
        val anna = members().single { it.displayName == "Anna Berg" }
        // The coworker's "editor" role is not carried over: the new member gets the role "Member"
        // but keeps the coworker's userId "u8".
        assertEquals(listOf("Member", "u8"), listOf(anna.role, anna.userId))
    }

    @Test
    fun anOutsideContactFromTheFormIsInvitedAsViewerAndListedInTheProjectInvites() {
        owner("contact8@example.com")
        open("projects/$projectId/add_contact")
        host.run("type Name = Bo Ek", "type Email = bo8@example.com", "type Phone = 0701234567", "tap Save")
        val invite = members().single { it.role != "owner" }
        assertEquals(listOf("viewer", "bo8@example.com", "0701234567"), listOf(invite.role, invite.email, invite.phone))
        // A contact from the form has no account, so the entry has no userId but does have an
        // invite code.
        assertTrue(invite.userId == null && !invite.inviteCode.isNullOrEmpty())
        // Closing between opens gives each route a fresh start.
        host.close()
        assertTrue(open("projects/$projectId/roles"), host.screen().contains("\"Invited\"") && host.screen().contains("[ListItem] \"Bo Ek\" \"Viewer\""))
        host.close()
        assertTrue(open("projects/$projectId/project_invites"), host.screen().contains("\"bo8@example.com\""))
    }

    @Test
    fun aContactPickedFromTheDeviceContactsAfterAccessIsGrantedFillsTheForm() {
        owner("device8@example.com")
        open("projects/$projectId/add_contact")
        // The contact is registered as Lo_Ny and expected back as "Lo Ny". Typing "Lo" and then
        // tapping the match fills the email and phone, as the assertion below checks.
        host.run("contact name=Lo_Ny email=lo8@example.com phone=0709876543", "tap Give access", "permission allow", "type Name = Lo", "tap Lo Ny", "tap Save")
        val invite = members().single { it.role != "owner" }
        assertEquals(listOf("Lo Ny", "lo8@example.com", "0709876543"), listOf(invite.displayName, invite.email, invite.phone))
    }

    @Test
    fun theInvitedUserSeesTheInviteInTheirList() {
        owner("inviter8@example.com")
        open("projects/$projectId/add_contact")
        host.run("type Name = Gun Hall", "type Email = gun8@example.com", "tap Save")
        host.close()
        FirebaseAuth.getInstance().signOut()
        // The invitee signs up with the invited email; the second account, whose email has no
        // invite, must see "No invites".
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("gun8@example.com", "secret1")
        open("invites")
        assertTrue(host.screen(), host.screen().contains("[ListItem]"))
        FirebaseAuth.getInstance().signOut()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("other8@example.com", "secret1")
        host.close()
        assertTrue(open("invites"), host.screen().contains("\"No invites\""))
    }

    @Test
    fun theInvitedUserAcceptsTheInviteAndTheProjectBecomesTheirsAsViewer() {
        // This is the only test here that starts the backend, on the port that backend_base_url
        // names; use closes it when the block ends, even after a failed assertion.
        Backend.start(URI(host.context.getString(R.string.backend_base_url)).port).use {
            owner("accept8@example.com")
            open("projects/$projectId/add_contact")
            host.run("type Name = Jan Kim", "type Email = jan8@example.com", "tap Save")
            host.close()
            FirebaseAuth.getInstance().signOut()
            FirebaseAuth.getInstance().createUserWithEmailAndPassword("jan8@example.com", "secret1")
            val uid = FirebaseAuth.getInstance().currentUser!!.uid
            open("invites")
            host.run("tap Invite to House")
            host.settle()
            assertTrue(host.screen(), host.screen().contains("\"Invite accepted\"") && host.screen().contains("\"No invites\""))
            val member = members().single { it.displayName == "Jan Kim" }
            // Accepting links the member entry to the invitee's uid and clears the invite code.
            assertTrue(member.userId == uid && member.inviteCode == null)
            host.close()
            val roles = open("projects/$projectId/roles")
            // The quoted match "\"Invite\"" only hits an exact Invite label, not "Invite accepted"
            // or "Invite to House".
            assertTrue(roles, roles.contains("[ListItem] \"Jan Kim\" \"Viewer\"") && !roles.contains("\"Invited\"") && !roles.contains("\"Invite\""))
            // The owner makes Jan an editor: Jan may then invite.
            host.close()
            FirebaseAuth.getInstance().signOut()
            // Switches back to the owner using the password set in owner().
            FirebaseAuth.getInstance().signInWithEmailAndPassword("accept8@example.com", "secret1")
            open("projects/$projectId/roles")
            host.run("tap Jan Kim", "tap Make editor")
            host.close()
            FirebaseAuth.getInstance().signOut()
            FirebaseAuth.getInstance().signInWithEmailAndPassword("jan8@example.com", "secret1")
            assertTrue(open("projects/$projectId/roles"), host.screen().contains("[TextButton] \"Invite\""))
        }
    }

    @Test
    fun permissionsFollowTheRole() {
        // These permission checks call Roles directly, without any screen. A viewer can't invite,
        // and an editor can remove members but can't delete checklists, which only the owner can.
        assertFalse(Roles.permissionsForRole("u", mapOf("u" to "viewer")).canInvite)
        assertTrue(Roles.permissionsForRole("u", mapOf("u" to "editor")).canRemoveMember)
        assertFalse(Roles.permissionsForRole("u", mapOf("u" to "editor")).canDeleteChecklist)
        assertTrue(Roles.permissionsForRole("u", mapOf("u" to "owner")).canDeleteChecklist)
        // A viewer of the project is offered no invite on the roles screen.
        owner("viewer8@example.com")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // update replaces the whole access field, so the project's only access entry makes this
        // user a viewer of their own project.
        MainScope().launch { firestore.projectDocument(projectId).update("access", mapOf(uid to "viewer")).await() }
        host.idle()
        // The entry is linked to the user's uid, so the roles list shows the viewer under this
        // name.
        member("Ida Jonsson", "viewer", uid)
        val screen = open("projects/$projectId/roles")
        assertTrue(screen, screen.contains("[ListItem] \"Ida Jonsson\" \"Viewer\""))
        assertFalse(screen, screen.contains("\"Invite\""))
    }
}
