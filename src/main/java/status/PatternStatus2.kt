package status

import com.rc.features.applock.R

/** States of a pattern check, each with the text the unlock screen shows. */
enum class PatternStatus2(val messageRes: Int) {
    INITIALIZE(R.string.applock_draw_pattern_to_unlock),
    SUCCESS(R.string.applock_unlocked),
    ERROR(R.string.applock_wrong_pattern)
}
