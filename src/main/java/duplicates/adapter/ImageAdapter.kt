/*
 * Lists the images of one DuplicateGroup for the nested grid. Each cell loads its file with
 * Picasso, shows the formatted size and reflects the image's isSelected flag. Image taps and
 * checkbox taps go to the shared listener, along with the owning group for checkbox changes.
 */
package duplicates.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rc.features.photoduplicateremover.R
import com.rc.features.photoduplicateremover.utils.UiUtils
import com.squareup.picasso.Picasso

import java.io.File

import model.DuplicateGroup

import listeners.DuplicateActionListener

class ImageAdapter(
    private val group: DuplicateGroup,
    private val context: Context,
    private val listener: DuplicateActionListener
) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {
    private val options: BitmapFactory.Options = BitmapFactory.Options()

    override fun getItemCount() = group.list.size

    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)
        val checkbox: CheckBox = view.findViewById(R.id.checkbox)
        val size: TextView = view.findViewById<TextView>(R.id.size)
    }

    fun bindImage(holder: ImageViewHolder, position: Int) {
        val image = group.list[position]
        // fit() waits until the ImageView is measured and then scales the image to that size.
        // centerCrop fills the cell by trimming the overflow.
        Picasso.get().load(File(image.path)).centerCrop().fit().into(holder.image)
        holder.image.setOnClickListener {
            listener.onImageClick(image)
        }
        holder.size.text = UiUtils.formatFileSize(image.size)
        holder.checkbox.isChecked = image.isSelected
        holder.checkbox.setOnClickListener {
            // The model flag is flipped before the callback, so the listener sees the new state.
            // For example, an unselected image reports isSelected = true.
            image.isSelected = !image.isSelected
            listener.onImageCheckChanged(group, image)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ImageViewHolder {
        val view: View = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.pdr_recycler_duplicate_item, viewGroup, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        bindImage(holder, position)
    }

    init {
        options.apply {
            inPreferredConfig = Bitmap.Config.ARGB_8888
            inSampleSize = 4
        }
    }
}
