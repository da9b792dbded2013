package app.update

/**
 * Priorities (Play's 0-5) and the days a declined update stays hidden, read by UpdateStateMapper.
 */
data class UpdateSettings(
    val flexiblePriorityThreshold: Int = 4,
    val immediatePriorityThreshold: Int = 2,
    val flexibleStaleDays: Int = 3,
    val immediateStaleDays: Int = 1,
    val defaultStaleDays: Int = 7
)
