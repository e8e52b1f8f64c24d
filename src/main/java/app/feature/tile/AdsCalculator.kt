package app.feature.tile

/**
 * How many native ads FeatureTileAdapter can place among count features: the first at
 * firstIndex (or after the last feature when the list is shorter), then one after every
 * interval features.
 */
object AdsCalculator {
    fun calculate(count: Int, firstIndex: Int, interval: Int): Int = when {
        count <= 0 -> 0
        count < firstIndex || interval <= 0 -> 1
        else -> 1 + (count - firstIndex) / interval
    }
}
