/*
 * Pairs a balloon with the placement describing where to show it.
 */
package balloon

import com.skydoves.balloon.Balloon

data class DeferredBalloon(
    val balloon: Balloon,
    val placement: BalloonPlacement
)
