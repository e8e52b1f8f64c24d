/*
 * Three states a scan passes through, including cancellation.
 */
package app.scan.progress

enum class ScanState { SCANNING, POP_UP, CANCEL_SCAN }
