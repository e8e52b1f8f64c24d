/*
 * Immutable state holding two progress values, a counter text, loaded data and two completion
 * flags, all with defaults.
 */
package app.scan.state

data class BaseMainState(
    val timeDelayProgress: Int = 0,
    val operationProgress: Int = 0,
    val fileCounter: String = "",
    val allData: List<Any> = emptyList(),
    val isScanned: Boolean = false,
    val isOperationComplete: Boolean = false
)
