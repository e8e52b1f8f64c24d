/*
 * Where to show a balloon: anchor, sub-anchors, alignment, x/y offsets and type, defaulting to top
 * alignment.
 */
package balloon

import android.view.View

data class BalloonPlacement(
    val anchor: View,
    val subAnchors: List<View> = emptyList(),
    val align: BalloonAlignment = BalloonAlignment.TOP,
    val xOff: Int = 0,
    val yOff: Int = 0,
    val type: PlacementType = PlacementType.ALIGNMENT
)
