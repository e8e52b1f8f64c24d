package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.talrolor.clean.R

/** "Contact us": a mail to the given address, through the user's mail app. */
class ContactUsHelper(private val context: Context?, private val email: String?) {
    fun sendEmail() {
        val ctx = context ?: return
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        intent.putExtra(Intent.EXTRA_SUBJECT, ctx.getString(R.string.shell_contact_subject))
        if (ctx !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }

    fun show() {
        sendEmail()
    }
}
