/*
 * Lets a View declare `var x by invalidateOnChange(v)`, so any change to x triggers a redraw
 * through invalidate().
 */
package app.binding

import android.view.View

fun <T> View.invalidateOnChange(initialValue: T): InvalidatingProperty<T> =
    InvalidatingProperty(initialValue) { invalidate() }
