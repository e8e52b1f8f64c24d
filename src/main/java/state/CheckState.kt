package state

/** A tri-state check box's state: true checked, false unchecked, null indeterminate (some of a group checked). */
class CheckState(var value: Boolean? = false) {
    val state: Boolean? get() = value

    /** A tap checks an unchecked or indeterminate box and unchecks a checked one. */
    fun getNextValue(): Boolean = value != true

    fun toggle() {
        value = getNextValue()
    }

    fun isChecked(): Boolean? = value

    fun setChecked(checked: Boolean) {
        value = checked
    }

    fun setState(checked: Boolean) = setChecked(checked)

    fun setIndeterminate() {
        value = null
    }
}
