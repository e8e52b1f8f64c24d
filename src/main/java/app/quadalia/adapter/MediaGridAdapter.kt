/*
 * Shows a grid of media files given as path strings, loading a cropped thumbnail for each and
 * passing the path to onItemClick when a row is tapped. setItems swaps the whole list and redraws
 * every row. Each bind uses Picasso's default instance for files that MediaListUtils treats as
 * images, and the injected instance for all others, requested as a video: URI built from the path.
 * A play icon appears only on those non-image rows.
 */
package app.quadalia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.quadalia.databinding.MediaItemBinding
import com.rc.features.quadalia.R
import com.squareup.picasso.Picasso
import app.scan.util.MediaListUtils
import java.io.File

class MediaGridAdapter(
    val onItemClick: (String) -> Unit,
    val picassoVideoInstance: Picasso
) : RecyclerView.Adapter<MediaGridAdapter.MediaViewHolder>() {

    private var items: List<String> = mutableListOf()

    fun setItems(value: List<String>) {
        items = value
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val binding = MediaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class MediaViewHolder(private val itemBinding: MediaItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: String) {
            val file = File(item)
            if (MediaListUtils.isImage(file)) {
                Picasso.get().load(file).fit()
                    .placeholder(R.drawable.media_remover_image_placeholder)
                    .error(R.drawable.media_remover_image_placeholder)
                    .centerCrop()
                    .into(itemBinding.thumbnail)
                // Visibility is set on both branches because holders are recycled; without it a
                // reused row could keep the play icon from an earlier video.
                itemBinding.playIcon.visibility = View.GONE
            } else {
                picassoVideoInstance.load("video:$item").fit()
                    .placeholder(R.drawable.media_remover_image_placeholder)
                    .error(R.drawable.media_remover_image_placeholder)
                    .centerCrop()
                    .into(itemBinding.thumbnail)
                itemBinding.playIcon.visibility = View.VISIBLE
            }
            // The listener is set again on each bind so a recycled view reports its current path,
            // not the one it showed before.
            itemView.setOnClickListener { onItemClick(item) }
        }
    }
}
