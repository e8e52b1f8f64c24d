/*
 * Shows installed apps in a RecyclerView, each row with a label, an icon and a lock checkbox, and
 * reports each checkbox tap to onCheckboxClick. lockInfos holds the full list and visibleInfos
 * holds the rows on screen. submitList replaces both lists, filter narrows visibleInfos by app
 * name, and updateVisibleItems shows the full list again. Each update diffs the shown rows against
 * the new ones by package name before changing the list, so only rows that changed are redrawn.
 */
package applock.ui.adapters

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.applock.binding.MainListItemBinding
import lockinfo.AppInfoHelper
import com.rc.features.applock.R
import com.rc.features.applock.models.CommLockInfo

class AppLockAdapter(
    mContext: Context,
    private val onCheckboxClick: (Boolean, CommLockInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val lockInfos: MutableList<CommLockInfo> = mutableListOf()
    /**
     * Row positions index into this list. It holds the same CommLockInfo objects as lockInfos, so
     * a lock change made through a row is seen in both lists.
     */
    private val visibleInfos: MutableList<CommLockInfo> = mutableListOf()
    private val packageManager: PackageManager = mContext.packageManager
    private val appInfoHelper: AppInfoHelper = AppInfoHelper(mContext)

    override fun getItemCount(): Int {
        return visibleInfos.size
    }

    fun updateVisibleItems() {
        // The diff is computed while visibleInfos still holds the old rows, because the callback
        // reads that same list; clearing it first would leave the old side empty.
        val diffCallback = LockInfoDiffCallback(visibleInfos, lockInfos)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        visibleInfos.clear()
        visibleInfos.addAll(lockInfos)

        diffResult.dispatchUpdatesTo(this)
    }

    fun bindItem(holder: LockViewHolder, position: Int) {
        val commLockInfo = visibleInfos[position]

        holder.bind(commLockInfo, position)
    }

    fun bindItemWithPayloads(
        holder: LockViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)

        val commLockInfo = visibleInfos[position]

        if (payloads.isEmpty()) {
            holder.bind(commLockInfo, position)
        } else {
            holder.bindPayload(commLockInfo, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LockViewHolder {
        val localInflater = LayoutInflater.from(parent.context)
        val binding = MainListItemBinding.inflate(localInflater, parent, false)

        return LockViewHolder(binding)
    }

    fun setAllLocked(isLocked: Boolean) {
        for (lockInfo in lockInfos) {
            lockInfo.isLocked = isLocked
        }

        // Every item in lockInfos changes, including items hidden by filter, but only the visible
        // range is redrawn, and through CHECKLIST_PAYLOAD only its checkbox is refreshed.
        notifyItemRangeChanged(0, visibleInfos.size, CHECKLIST_PAYLOAD)
    }

    fun submitList(lockInfos: List<CommLockInfo>) {
        val diffCallback = LockInfoDiffCallback(visibleInfos, lockInfos)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        this.lockInfos.clear()
        this.lockInfos.addAll(lockInfos)
        visibleInfos.clear()
        visibleInfos.addAll(this.lockInfos)

        diffResult.dispatchUpdatesTo(this)
    }

    fun filter(searchText: String) {
        // Regex.escape makes the search text match literally, so characters such as '.' or '+' are
        // not read as pattern syntax. With IGNORE_CASE, "ma" keeps "Maps" and "Gmail", and an
        // empty search keeps every app.
        val regex = Regex(Regex.escape(searchText), setOf(RegexOption.IGNORE_CASE))
        val filteredList: List<CommLockInfo> = try {
            lockInfos.filter {
                // An app without a name is searched as empty text, so it shows only when the
                // search is empty.
                val appName = it.appName ?: ""
                regex.containsMatchIn(appName)
            }
        } catch (ex: Exception) {
            Log.d("MainAdapter_AppLock", "catch error")
            ex.stackTrace
            lockInfos.toList()
        }

        val diffCallback = LockInfoDiffCallback(visibleInfos, filteredList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        visibleInfos.clear()
        visibleInfos.addAll(filteredList)

        diffResult.dispatchUpdatesTo(this)
    }

    inner class LockViewHolder(
        private val binding: MainListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(lockInfo: CommLockInfo, position: Int) {
            binding.appName.text =
                packageManager.getApplicationLabel(lockInfo.appInfo!!)
            binding.switchCompat.isChecked = lockInfo.isLocked

            val info = lockInfo.appInfo
            binding.appIcon.setImageDrawable(packageManager.getApplicationIcon(info!!))

            binding.switchCompat.setButtonDrawable(R.drawable.applock_bg_checkbox_lock)

            binding.switchCompat.setOnClickListener {
                // adapterPosition is read at tap time because rows can move after binding; it is
                // NO_POSITION if the row has left the adapter.
                applyLockChange(binding.switchCompat, lockInfo, adapterPosition)
            }
        }

        fun bindPayload(
            lockInfo: CommLockInfo,
            position: Int,
            payload: List<Any>
        ) {
            if (payload.isEmpty()) {
                bind(lockInfo, position)
            } else {
                payload.forEach { item ->
                    if (item == CHECKLIST_PAYLOAD) {
                        binding.switchCompat.isChecked = lockInfo.isLocked
                    }
                }
            }
        }
    }

    /**
     * The model takes the box's new state before the callback runs, so the callback sees the
     * updated value. A row that is no longer in the adapter gets no redraw.
     */
    private fun applyLockChange(box: CheckBox, lockInfo: CommLockInfo, position: Int) {
        lockInfo.isLocked = box.isChecked

        onCheckboxClick.invoke(box.isChecked, lockInfo)
        if (position != RecyclerView.NO_POSITION) {
            notifyItemChanged(position, CHECKLIST_PAYLOAD)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as LockViewHolder, position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        bindItemWithPayloads(holder as LockViewHolder, position, payloads)
    }

    companion object {

        private const val CHECKLIST_PAYLOAD = "checklist_payload"
    }
}
