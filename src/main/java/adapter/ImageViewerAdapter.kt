/*
 * Each page's root view is the inflated layout itself, cast to ImageView. Picasso loads the file
 * at the page's path into it, scaled to fit inside the page, and shows a placeholder until the
 * image arrives. All adapters in the process share one Picasso instance.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.rc.features.quadalia.R
import com.squareup.picasso.Picasso
import model.FileDescription
import java.io.File

/** The image viewer's pages: one image each, fitted to the page. */
class ImageViewerAdapter(private val context: Context) : RecyclerView.Adapter<ImageViewerAdapter.PageHolder>() {
    private var files: List<FileDescription> = emptyList()
    private val picasso = sharedPicasso(context)

    companion object {
        @Volatile private var shared: Picasso? = null

        // The volatile field is read without a lock. Only when it is empty is the lock taken and
        // the field checked again, so concurrent first calls still build one instance. That
        // instance holds the application context, not the caller's context.
        private fun sharedPicasso(context: Context): Picasso =
            shared ?: synchronized(this) {
                shared ?: Picasso.Builder(context.applicationContext).build().also { shared = it }
            }
    }

    class PageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    fun setFiles(files: List<FileDescription>) {
        this.files = files
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(context).inflate(R.layout.media_remover_item_file_preview, parent, false) as ImageView)

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        picasso.load(File(files[position].filePath)).fit().centerInside()
            .placeholder(R.drawable.media_remover_image_placeholder).into(holder.image)
    }

    override fun getItemCount(): Int = files.size
}
