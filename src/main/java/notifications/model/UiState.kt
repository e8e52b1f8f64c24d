package notifications.model

/**
 * State of the clear screen: progress in percent and whether the deleting has ended.
 */
data class UiState(
    val progress: Int = 0,
    val isFinished: Boolean = false
)
