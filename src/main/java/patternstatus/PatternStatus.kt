package patternstatus

import com.rc.features.applock.R

/** States of drawing a new pattern twice, each with the text the screen shows. */
enum class PatternStatus(private val stringRes: Int) {
    INITIALIZE(R.string.applock_create_new_pattern),
    FIRST_DRAW_COMPLETE(R.string.applock_draw_pattern_again),
    SECOND_DRAW_COMPLETE(R.string.applock_pattern_successfully_created),
    NOT_MATCH(R.string.applock_pattern_does_not_match);

    fun getStringRes(): Int = stringRes
}
