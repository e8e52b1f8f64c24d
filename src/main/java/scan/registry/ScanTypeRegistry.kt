package scan.registry

import scanning.ScanCategory
import scanning.ScanType

object ScanTypeRegistry {

    private fun getScanners(): List<ScanCategory> {
        return listOf<ScanCategory>(
            delta.Category,
            alpha.Category,
            golf.Category,
            juliett.Category,
            mike.Category,
            papa.Category,
            sierra.Category,
            victor.Category,
            yankee.Category,
        )
    }

    /**
     * Scans categories in list order and returns the first match, so if two categories share an
     * id, the earlier one wins. Returns null when no id matches.
     */
    fun findScanType(scanType: String): ScanType? {
        for (scanner in getScanners()) {
            for (type in scanner.scanTypes()) {
                if (type.id() == scanType) return type
            }
        }
        return null
    }

    /**
     * Uses the same order as findScanType, so both return the same category's entry.
     */
    fun findCategory(scanType: String): ScanCategory? {
        for (scanner in getScanners()) {
            for (type in scanner.scanTypes()) {
                if (type.id() == scanType) return scanner
            }
        }
        return null
    }
}
