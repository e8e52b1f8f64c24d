package utils

import java.text.DateFormat
import java.text.DecimalFormat
import java.util.Date

/** File sizes and dates as the lists and result screens show them: "1.5 MB", a medium date. */
object SizeFormatter {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    @JvmStatic
    fun format(size: Long): String {
        if (size <= 0) return "0 B"
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return DecimalFormat("#,##0.#").format(value) + " " + units[unit]
    }

    @JvmStatic
    fun formatSize(size: Long): String = format(size)

    @JvmStatic
    fun formatDate(time: Long): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(time))
}
