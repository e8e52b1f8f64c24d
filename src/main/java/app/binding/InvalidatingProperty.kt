/*
 * A property delegate that stores a value and calls onChanged only when an assigned value differs
 * from the stored one by equals. For example, assigning 5 and then 5 again triggers one callback,
 * not two.
 */
package app.binding

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class InvalidatingProperty<T>(
    initialValue: T,
    private val onChanged: () -> Unit
) : ReadWriteProperty<Any?, T> {
    private var value = initialValue
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        if (this.value != value) {
            this.value = value
            onChanged()
        }
    }
}
