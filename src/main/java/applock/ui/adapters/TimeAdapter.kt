/*
 * Lists LockAutoTime choices as text rows and reports a tapped row to a single listener. Each row
 * shows the entry's packageName text. The listener is also told whether the tapped entry is the
 * last one in the list, which it receives as showSettings. The list is fixed at construction, and
 * only setTitle triggers a full rebind.
 */
package applock.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.applock.binding.SelectTimeItemBinding
import com.rc.features.applock.models.LockAutoTime

class TimeAdapter(
    private val mTimeList: List<LockAutoTime>,
    private val mContext: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This stays null until setOnTimeSelectedListener is called, and taps are ignored while it is
     * null.
     */
    private var listener: OnTimeSelectedListener? = null
    private var title: String = ""

    override fun getItemCount(): Int {
        return mTimeList.size
    }

    fun bindTime(holder: TimeViewHolder, position: Int) {
        val time = mTimeList[position]

        holder.timeView.text = time.packageName

        holder.itemView.setOnClickListener {
            if (listener != null) {
                // Only the final entry sets showSettings. With five entries, a tap on position 4
                // passes true and a tap on positions 0 to 3 passes false. The position used is the
                // one captured when the row was bound.
                if (position == mTimeList.size - 1) {
                    listener!!.onTimeSelected(time, true)
                } else {
                    listener!!.onTimeSelected(time, false)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
        val itemBinding = SelectTimeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return TimeViewHolder(itemBinding)
    }

    fun setOnTimeSelectedListener(newListener: OnTimeSelectedListener?) {
        this.listener = newListener
    }

    fun setTitle(title: String) {
        this.title = title
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindTime(holder as TimeViewHolder, position)
    }

    inner class TimeViewHolder(
        private val binding: SelectTimeItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        val timeView: TextView = binding.itemTime
        private val divider: View = binding.line
    }

    interface OnTimeSelectedListener {
        fun onTimeSelected(selectedTime: LockAutoTime, showSettings: Boolean)
    }
}
