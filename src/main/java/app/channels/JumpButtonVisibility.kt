package app.channels

/**
 * The two positions JumpToBottomButton animates between.
 */
enum class JumpButtonVisibility {
    VISIBLE,
    GONE,
}
