package app.sync

import app.data.collect
import app.firestore.MemberRole
import app.firestore.mapping.WriteOptions
import app.firestore.support.membersOf
import se.lordevik.entities.ProjectMember
import java.util.UUID

class AddProjectMemberJob(private val repository: ProjectRepository, private val projectId: String, private val displayName:  String, private val picture: String, private val userId: String) {
    /**
     * The role is fixed, so callers cannot choose it.
     */
    private val role: MemberRole = MemberRole.Member

    suspend fun addMember(): Void? {
        // Each call writes a fresh document with a new random uuid, so running the job twice adds
        // the member twice.
        val task = membersOf(repository.firestore, projectId)
            .newDocument()
            .set(ProjectMember(role = role.name, displayName = displayName, picture = picture, userId = userId, uuid = UUID.randomUUID().toString()), WriteOptions.DEFAULT)
        val result = task.collect(AddProjectMemberErrorHandler(repository))
        return result.data
    }
}
