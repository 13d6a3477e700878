/*
 * Turns a file into a Uri that another app can open and attaches it to an Intent. On API 24 (N)
 * and up it uses a FileProvider content Uri, and below that a plain file Uri. Read access, and
 * write access when asked for, are granted only on 24 and up.
 */
package app.util4

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

object FileUriHelper {

    @JvmStatic
    fun getUriForFile(context: Context, authority: String, targetFile: File): Uri {
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Throws IllegalArgumentException if the file lies outside the paths configured for
            // this FileProvider authority.
            FileProvider.getUriForFile(context, authority, targetFile)
        } else {
            Uri.fromFile(targetFile)
        }
        return uri
    }

    @JvmStatic
    @JvmOverloads
    fun setDataUri(context: Context, authority: String, intent: Intent, targetFile: File, mimeType: String? = null, writable: Boolean = false) {
        val uri: Uri = getUriForFile(context, authority, targetFile)

        if (mimeType.isNullOrBlank()) {
            intent.setData(uri)
        } else {
            intent.setDataAndType(uri, mimeType)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (writable) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        }
    }

}
