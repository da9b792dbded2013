/*
 * Writes one new member entry into a project's member collection and suspends until the write
 * finishes, sending any failure to the add-member error handler.
 */
package app.sync

import app.tasks.await as collect
import app.firestore.MemberRole
import app.firestore.support.membersOf
import se.lordevik.entities.ProjectMember
import java.util.UUID

class AddProjectMemberJob(private val repository: ProjectRepository, private val projectId: String, private val displayName:  String, private val picture: String, private val userId: String) {
    /**
     * Members added here always get the Member role; callers cannot pick another.
     */
    private val role: MemberRole = MemberRole.Member

    suspend fun addMember(): Void? {
        val task = membersOf(repository.firestore, projectId)
            .document()
            .set(ProjectMember(role = role.name, displayName = displayName, picture = picture, userId = userId))
        val result = task.collect { AddProjectMemberErrorHandler(repository).invoke(it) }
        return result.data
    }
}
