/*
 * Immutable snapshot of scan progress, counts and memory use, where every field has a zero, false
 * or null default and toString prints them all.
 */
package scan

data class PDRScanningState(
    val timeDelayProgress: Int = 0,
    val operationProgress: Int = 0,
    val isOperationComplete: Boolean = false,
    val triggerIsOnOperationCompleted: Boolean? = null,
    val memoryOccupied: Long = 0,
    val duplicatesCount: Int = 0
) {
    override fun toString(): String {
        return "PDRScanningState(timeDelayProgress=$timeDelayProgress, operationProgress=$operationProgress, " +
                "isOperationComplete=$isOperationComplete, triggerIsOnOperationCompleted=$triggerIsOnOperationCompleted, " +
                "memoryOccupied=$memoryOccupied, duplicatesCount=$duplicatesCount)"
    }
}
