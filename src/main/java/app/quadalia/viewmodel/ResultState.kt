/*
 * Immutable data holder for progress values, completion, deleted size and nullable trigger flags.
 */
package app.quadalia.viewmodel

data class ResultState(
    val timeDelayProgress: Int = 0,
    val operationProgress: Int = 0,
    val isOperationComplete: Boolean = false,
    val deletedSize: Long = 0L,
    val triggerIsOnOperationCompleted: Boolean? = null,
    val triggerAdLoadTimeOut: Boolean? = null
)
