/*
 * Tells DiffUtil how two CommLockInfo lists differ. Rows count as the same item when their package
 * names match, and as unchanged only if the app name and lock state also match, so a rename or a
 * lock change redraws the row instead of moving it.
 */
package applock.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.rc.features.applock.models.CommLockInfo

class LockInfoDiffCallback(
    private val oldList: List<CommLockInfo>,
    private val newList: List<CommLockInfo>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].packageName == newList[newItemPosition].packageName
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (oldList[oldItemPosition].packageName != newList[newItemPosition].packageName)
            return false
        if (oldList[oldItemPosition].appName != newList[newItemPosition].appName)
            return false
        return oldList[oldItemPosition].isLocked == newList[newItemPosition].isLocked
    }
}
