package unnamed

import java.math.RoundingMode
import java.text.NumberFormat

internal object NumberFormatUtil {
    fun parseDoubleOrZero(s: String?): Double = try {
        if (s == null || s.isEmpty()) 0.0 else java.lang.Double.parseDouble(s)
    } catch (e: Exception) {
        0.0
    }

    fun formatDouble(
        value: Double,
        fractionDigits: Int,
        mode: RoundingMode = RoundingMode.HALF_UP,
        grouping: Boolean = false
    ): String {
        val format = NumberFormat.getInstance()
        format.isGroupingUsed = grouping
        format.minimumFractionDigits = fractionDigits
        format.maximumFractionDigits = fractionDigits
        format.roundingMode = mode
        return format.format(value)
    }

    fun formatFloat(value: Float, fractionDigits: Int, mode: RoundingMode, grouping: Boolean): String {
        val format = NumberFormat.getInstance()
        format.isGroupingUsed = grouping
        format.minimumFractionDigits = fractionDigits
        format.maximumFractionDigits = fractionDigits
        format.roundingMode = mode
        return format.format(value)
    }
}
