/*
 * Robolectric tests for companies, their customers and coworkers. They sign up, seed Firestore
 * documents directly, and drive MainActivity through Host by deep link or by menu taps. The
 * Firestore helpers launch in MainScope and call host.idle() before returning, so the write or
 * read has finished by then. read() maps a whole collection to entity objects so tests can check
 * what was stored. close() closes the host and signs out after each test.
 */
package se.lordevik.company

import android.content.Intent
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
import se.lordevik.MainActivity
import se.lordevik.entities.Company
import se.lordevik.entities.Coworker
import se.lordevik.entities.Customer
import se.lordevik.host.Host

/** Companies, their customers and coworkers, driven through the start like a user. */
@RunWith(RobolectricTestRunner::class)
class CompanyJobsTest {
    private val host = Host()
    private val firestore get() = FirebaseFirestore.getInstance()
    private val companies get() = firestore.collection("companies")

    @After
    fun close() {
        host.close()
        FirebaseAuth.getInstance().signOut()
    }

    /**
     * Sign-up is not awaited; the uid is read after host.idle() lets it finish.
     */
    private fun signUp(email: String): String {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
        host.idle()
        return FirebaseAuth.getInstance().currentUser!!.uid
    }

    /** A company that the user [uid] has the [role] in; its id. */
    private fun company(name: String, uid: String, role: String = "owner"): String {
        var id = ""
        MainScope().launch { id = companies.add(Company(name = name, access = mapOf(uid to role))).await().id }
        host.idle()
        return id
    }

    /**
     * Reads every document at the path as the given type, which makes it usable for both top-level
     * collections and subcollections.
     */
    private fun <T> read(path: String, type: Class<T>): List<T> {
        var list: List<T> = emptyList()
        MainScope().launch { list = firestore.collection(path).get().await().toObjects(type) }
        host.idle()
        return list
    }

    private fun open(route: String): String {
        host.start(Intent(host.context, MainActivity::class.java).putExtra("deeplink", route))
        return host.screen()
    }

    @Test
    fun aCompanyIsCreatedFromTheEmptyListAndThenListed() {
        signUp("create9@example.com")
        val empty = open("companies")
        // With no companies, the list shows a "Create new" button and no items.
        assertTrue(empty, empty.contains("[Button] \"Create new\"") && !empty.contains("[ListItem]"))
        // The name field has no label, hence the empty name before the equals sign.
        host.run("tap Create new", "type = Acme Builders", "tap OK")
        assertTrue(host.screen(), host.screen().contains("\"Acme Builders\"") && host.screen().contains("\"Customers\""))
        host.close()
        // After a fresh start, the created company is listed from storage.
        assertTrue(open("companies"), host.screen().contains("[ListItem] \"Acme Builders\""))
    }

    @Test
    fun aCompanyWithoutANameIsRefusedAndNothingIsSaved() {
        val uid = signUp("noname9@example.com")
        open("companies/create")
        host.run("tap OK")
        assertTrue(host.screen(), host.screen().contains("(Enter a name for the company)"))
        // Matching on this user's uid keeps companies left by other tests out of the check.
        assertTrue(read("companies", Company::class.java).none { it.access?.containsKey(uid) == true })
    }

    @Test
    fun theListShowsOnlyTheCompaniesWhoseAccessNamesTheUser() {
        // Three companies are seeded: one owned by a different user, one where this user is a
        // viewer, and one where this user is a guest. Only the viewer company may be listed, so
        // the guest role is left out as well.
        val other = signUp("other9@example.com")
        company("Other Co", other)
        FirebaseAuth.getInstance().signOut()
        val uid = signUp("viewer9@example.com")
        company("Viewed Co", uid, "viewer")
        company("Guest Co", uid, "guest")
        val screen = open("companies")
        assertTrue(screen, screen.contains("[ListItem] \"Viewed Co\""))
        assertFalse(screen, screen.contains("Other Co") || screen.contains("Guest Co"))
    }

    @Test
    fun aCompanyIsShownAndRenamed() {
        val id = company("Acme", signUp("rename9@example.com"))
        open("companies/$id")
        host.run("tap Edit")
        assertTrue(host.screen(), host.screen().contains("field \"Company name\" = \"Acme\""))
        host.run("type Company name = Acme Roofing", "tap Save")
        assertTrue(host.screen(), host.screen().contains("\"Acme Roofing\"") && host.screen().contains("\"Coworkers\""))
        // The saved name is checked on the document with this id, not on the list screen.
        assertEquals("Acme Roofing", read("companies", Company::class.java).single { it.documentId == id }.name)
    }

    @Test
    fun aCompanyThatIsNotFoundShowsItsLoadErrorAndACustomerThatIsNotFoundItsLookupText() {
        signUp("unknown9@example.com")
        val company = open("companies/gone/edit")
        // An unknown company id ends on the load error and does not keep showing a loading state.
        assertTrue(company, company.contains("\"Could not load the company\"") && !company.contains("Loading"))
        host.close()
        val customer = open("companies/gone/customers/none")
        assertTrue(customer, customer.contains("\"Looking for the customer…\""))
    }

    @Test
    fun aCompanyIsDeletedFromItsMenu() {
        val uid = signUp("delete9@example.com")
        company("Gone Co", uid)
        // Starting with no intent reaches the company through the menu rather than by deep link.
        host.start()
        host.run("tap HamburgerIcon", "tap Companies", "tap Gone Co", "tap Filled.MoreVert", "tap Delete")
        assertTrue(read("companies", Company::class.java).none { it.access?.containsKey(uid) == true })
        // After deletion, the app lands on the "Team" screen and the company is gone.
        assertTrue(host.screen(), host.screen().contains("\"Team\"") && !host.screen().contains("Gone Co"))
    }

    @Test
    fun aCustomerIsAddedListedAndShown() {
        val id = company("Acme", signUp("customer9@example.com"))
        open("companies/$id/customers")
        // The customer's name, email and phone are typed, then the customer is added and opened
        // from the list.
        host.run("tap Add", "type Name = Eva Berg", "type Email = eva9@example.com", "type Phone = 0701234567", "tap Add customers")
        assertTrue(host.screen(), host.screen().contains("[ListItem] \"Eva Berg\""))
        host.run("tap Eva Berg")
        val detail = host.screen()
        assertTrue(detail, detail.contains("\"Customer\"") && detail.contains("\"eva9@example.com\"") && detail.contains("\"0701234567\""))
    }

    @Test
    fun customerFieldsAreSavedAsTypedAndEmptyOnesAreLeftOffTheDetail() {
        val id = company("Acme", signUp("fields9@example.com"))
        open("companies/$id/add_customers")
        host.run("type Name = Bo Ek", "tap Add customers")
        val customer = read("companies/$id/customers", Customer::class.java).single()
        // Fields left untyped are stored as empty strings, not omitted.
        assertEquals(listOf("Bo Ek", "", ""), listOf(customer.name, customer.email, customer.phone))
        host.close()
        val detail = open("companies/$id/customers/${customer.documentId}")
        // The detail screen drops the Phone and Email rows when those fields are empty.
        assertTrue(detail, detail.contains("\"Bo Ek\"") && !detail.contains("\"Phone\"") && !detail.contains("\"Email\""))
    }

    @Test
    fun aCoworkerIsInvitedListedAndShown() {
        val id = company("Acme", signUp("invite9@example.com"))
        open("companies/$id/coworkers")
        // The button text is matched exactly as rendered.
        host.run("tap Lägg till Coworker")
        assertTrue(host.screen(), host.screen().contains("\"Invite to Acme\""))
        host.run("type First name = Nils", "type Last name = Holm", "type Email = nils9@example.com", "tap Invite")
        val invite = read("companies/$id/coworkers", Coworker::class.java).single()
        // A fresh invite is stored with the viewer role, no user id and a non-empty invite code.
        assertTrue(invite.role == "viewer" && invite.userId == null && !invite.inviteCode.isNullOrEmpty())
        assertTrue(host.screen(), host.screen().contains("\"Invited\"") && host.screen().contains("[Row] \"Nils\" \"viewer\""))
        host.run("tap Nils")
        assertTrue(host.screen(), host.screen().contains("\"Coworker\"") && host.screen().contains("\"Nils\""))
    }

    @Test
    fun aCoworkerIsRemovedFromTheirDetail() {
        val id = company("Acme", signUp("remove9@example.com"))
        // A coworker with an invite code is seeded directly, so it shows in the list before
        // removal.
        MainScope().launch { companies.document(id).collection("coworkers").add(Coworker(displayName = "Ulla", role = "viewer", inviteCode = "c2")).await() }
        host.idle()
        open("companies/$id/coworkers")
        host.run("tap Ulla", "tap Remove from company")
        assertTrue(read("companies/$id/coworkers", Coworker::class.java).isEmpty())
        assertTrue(host.screen(), host.screen().contains("\"Coworkers\"") && !host.screen().contains("Ulla"))
    }

    @Test
    fun coworkersWhoJoinedAreGroupedByTheirInitialAfterTheInvited() {
        // The coworker with a user id counts as joined, and the one with only an invite code
        // counts as invited. The expected order is the "Invited" header and its entry, then the
        // "A" header and the joined coworker. The lowercase name is grouped under its uppercase
        // initial.
        val id = company("Acme", signUp("group9@example.com"))
        MainScope().launch {
            companies.document(id).collection("coworkers").add(Coworker(displayName = "anna", role = "editor", userId = "u1")).await()
            companies.document(id).collection("coworkers").add(Coworker(name = "Olle", role = "viewer", inviteCode = "c1")).await()
        }
        host.idle()
        val screen = open("companies/$id/coworkers")
        assertTrue(screen, screen.indexOf("\"Invited\"") < screen.indexOf("[Row] \"Olle\"") && screen.indexOf("[Row] \"Olle\"") < screen.indexOf("\"A\""))
        assertTrue(screen, screen.indexOf("\"A\"") < screen.indexOf("[Row] \"anna\" \"editor\""))
    }
}
