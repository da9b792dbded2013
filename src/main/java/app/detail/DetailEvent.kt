package app.detail

/**
 * The events the Detail presenter receives; render collects and drops each one.
 */
sealed class DetailEvent {
    data object EventLoadState : DetailEvent()

    data object ImageLoadState : DetailEvent()

    data object MembersLoadState : DetailEvent()
}
