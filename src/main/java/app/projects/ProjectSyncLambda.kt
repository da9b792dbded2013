package app.projects

import app.resource.Resource
import se.lordevik.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects viewState and sets projectLoadState to the project's chat channel.
 * When the project has no channel yet, one is created and its id is saved on the project.
 */
class ProjectSyncLambda(
    private val owner: ProjectViewModel2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Suspends for as long as viewState keeps emitting, handling every new state.
        owner.viewState.collect(ProjectSyncCollector(owner))
    }

    private class ProjectSyncCollector(
        private val owner: ProjectViewModel2
    ) : FlowCollector<ProjectViewState> {
        private var channelCreated = false

        override suspend fun emit(value: ProjectViewState) {
            syncProject(value)
        }

        private suspend fun syncProject(state: ProjectViewState) {
            // Skips this state unless the project is already loaded; a later state is handled instead.
            val projectState = state.projectState as? Resource.Success ?: return

            val channelId = projectState.data.project.channelId
            // An existing channel is reused, and returning here skips creating a new one.
            if (channelId != null) {
                owner.projectStateFlow.update { ChannelState.Success(channelId) }
                return
            }

            // A channel was already created for this project; wait for the reloaded project.
            if (channelCreated) return

            val channelName = owner.context.resources.getString(R.string.survey_name_ready_for_installation)
            val access = projectState.data.project.access
            val projectId = owner.projectKey.projectId
            // The channel is created before its id is saved on the project. If saving fails, the
            // new channel exists but stays unlinked.
            val channelId2 = owner.chatRepository.createChannel(channelName, access)
            channelCreated = true
            owner.projectRepository.setChannelId(
                projectId,
                channelId2.id
            )
            owner.projectStateFlow.update {
                ChannelState.Success(
                    channelId2.id
                )
            }
        }

    }
}
