/*
 * Declares the data operations for projects, companies, customers, coworkers, members, invites,
 * checklists, images and geofences. Every observe method returns its result object directly and
 * takes no Continuation. Apart from saveGeoFenceEvent, removeProject and addCoworker, the other
 * methods take a trailing Continuation, the shape Kotlin uses for suspend functions, and resume
 * with the type named in that parameter where one is given. saveGeoFenceEvent and removeProject
 * are the only plain void calls.
 */
package app.sync;

import j$.time.LocalDateTime;

import java.util.Date;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import resource.Resource;

import se.lordevik.entities.CompanyUpdate;
import se.lordevik.entities.Customer;
import se.lordevik.entities.GeoFenceEvent;
import se.lordevik.entities.Invite;
import se.lordevik.entities.PlaceComponents;
import se.lordevik.entities.ProjectChecklist;
import se.lordevik.entities.ProjectEvent;

public interface ProjectDataSource {
    B9.k_2 observeUserProjects();

    ProjectFlow observeProject(String projectId);

    ProjectEventsFlow observeProjectEvents(String projectId);

    Object saveCompany(CompanyUpdate updatedCompany, Continuation<? super Boolean> continuation);

    Object addProjectEvent(String projectId, ProjectEvent projectEvent, Continuation<? super Unit> continuation);

    /**
     * The company fields arrive as seven separate strings; the raw Continuation leaves the result
     * type undeclared.
     */
    Object createCompany(String name, String organizationNumber, String street, String postalCode, String city, String phone, String email, Continuation continuation);

    ProjectMembersFlow observeProjectMembers(String projectId);

    Object deleteProject(String projectId, Continuation<? super Unit> continuation);

    /**
     * No Continuation and no result, unlike addGeoFenceEvent and deleteGeoFenceEvent.
     */
    void saveGeoFenceEvent(GeoFenceEvent event);

    Object deleteProjectEvent(String eventId, Continuation<? super Unit> continuation);

    Object updateProjectName(String projectId, String name, Continuation<? super Unit> continuation);

    Object updateProjectAddress(String projectId, PlaceComponents address, Continuation<? super Boolean> continuation);

    B9.k_2 observeCompanyFences();

    CustomerFlow observeCustomer(String companyId, String customerId);

    /**
     * Raw Continuation, so the result of creating a customer is not typed here.
     */
    Object createCustomer(String companyId, String name, String phone, String email, Continuation continuation);

    ProjectMemberFlow observeProjectMember(String projectId, String memberId);

    CustomersFlow observeCustomers(String companyId);

    A9.e0_2 observeUserCompanies();

    ProjectChecklistsFlow observeProjectChecklists(String projectId);

    Object updateProjectDates(String projectId, Date start, Date end, Continuation<? super Boolean> continuation);

    /**
     * Plain void, whereas deleteProject takes a Continuation.
     */
    void removeProject(String projectId);

    Object deleteGeoFenceEvent(String eventId, Continuation<? super Unit> continuation);

    B9.k_2 observeCompanyMembers();

    Object addProjectMember(String projectId, String memberId, Continuation<? super Boolean> continuation);

    CompanyFlow observeCompany(String companyId);

    Object saveCompanyFencesOnDevice(String companyId, boolean enabled, Continuation<? super Unit> continuation);

    ProjectImageFlow observeProjectImage(String projectId, String imageId);

    CoworkersFlow observeCoworkers(String companyId);

    Object updateProjectStatus(String projectId, String status, Continuation<? super Unit> continuation);

    Object deleteCustomer(String companyId, String customerId, Continuation<? super Unit> continuation);

    Object addInvite(String companyId, Invite invite, Continuation<? super Boolean> continuation);

    Object deleteProjectMember(String projectId, String memberId, Continuation<? super Unit> continuation);

    ProjectCustomerFlow observeProjectCustomer(String projectId, String customerId);

    Object addCustomer(String companyId, Customer customer, Continuation<? super Boolean> continuation);

    /**
     * The result is a Resource whose payload is com.google.firebase.firestore.a_2 or a subtype of
     * it.
     */
    Object saveProjectChecklist(String projectId, ProjectChecklist projectChecklist,
            Continuation<? super Resource<? extends com.google.firebase.firestore.a_2>> continuation);

    B9.k_2 observeProjectLog(String projectId);

    A9.F_2 observeAllUserCompanies();

    ProjectFencesFlow observeProjectFences(String projectId);

    SyncStatusFlow observeSyncStatus();

    /**
     * Takes an int event id, while deleteGeoFenceEvent takes a String id, and a j$.time
     * LocalDateTime rather than the java.util.Date used by updateProjectDates.
     */
    Object addGeoFenceEvent(String projectId, int eventId, LocalDateTime dateTime, Continuation<? super Unit> continuation);

    CompanyInvitesFlow observeInvitesFromCompany(String companyId);

    CoworkerFlow observeCoworker(String companyId, String coworkerId);

    /**
     * The continuation here is the specific AddCoworkerContinuation type rather than a generic
     * Continuation.
     */
    Object addCoworker(String companyId, String userId, AddCoworkerContinuation continuation);

    Object createProject(String projectId, String name, Continuation<? super com.google.firebase.firestore.a_2> continuation);

    ProjectChecklistFlow observeProjectChecklist(String projectId, String checklistId);

    /**
     * The Resource is typed with Void, so unlike saveProjectChecklist it carries no payload beyond
     * null.
     */
    Object updateProjectChecklist(String projectId, ProjectChecklist updatedChecklist, Continuation<? super Resource<Void>> continuation);

    InvitesFlow observeInvites();

    InviteCodeFlow observeInviteCode(String inviteCode);
}
