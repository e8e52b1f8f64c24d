/*
 * Pairs a list of balloons with a single enabled flag.
 */
package balloon

import com.skydoves.balloon.Balloon

class BalloonBatch(val balloons: List<Balloon>, val isEnabled: Boolean)
