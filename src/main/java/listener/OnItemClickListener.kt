/*
 * Reports a tap on a row with the tapped view and the row's adapter position.
 */
package listener

import android.view.View

interface OnItemClickListener {
    fun onItemClick(view: View, position: Int)
}
