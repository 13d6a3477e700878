/*
 * Writes a Bitmap as a full-quality PNG, either to a file the caller gives or to a new file under
 * the public DCIM directory. After saving to DCIM, it also broadcasts an Intent that carries the
 * file's URI. Both methods run their work inside runCatching, print any thrown exception and
 * return false instead of rethrowing it, so a caller learns about failure only from the Boolean
 * result.
 */
package app.media

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import Strings.StringDecoder

internal object BitmapSaver {

    /**
     * Returns true once the PNG is written and the stream is closed; any exception, such as a path
     * that cannot be opened for writing, gives false.
     */
    fun saveToFile(bitmap: Bitmap, file: File): Boolean {
        return kotlin.runCatching {
            val fo = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fo)
            fo.flush()
            fo.close()
            true
        }.onFailure { tr ->
            tr.printStackTrace()
        }.getOrDefault(false)
    }

    fun saveToGallery(context: Context, bitmap: Bitmap): Boolean {
        return kotlin.runCatching {
            // The directory path is the public DCIM path with a StringDecoder result appended
            // directly; no separator is added here.
            val filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())

            val dir = File(filePath)

            if (!dir.exists()) {
                dir.mkdirs()
            }

            // The file name starts with the current epoch milliseconds, followed by a
            // StringDecoder result.
            val file = File(
                filePath,
                System.currentTimeMillis().toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (!file.exists()) {
                file.createNewFile()
            }

            val fo = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fo)
            fo.flush()
            fo.close()

            // Sent after the stream is closed; the Intent's action and URI prefix come from
            // StringDecoder, and the file's absolute path is appended to the URI.
            context.sendBroadcast(
                Intent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    Uri.parse(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + file.absolutePath),
                )
            )
            return@runCatching true
        }.onFailure { tr ->
            tr.printStackTrace()
        }.getOrDefault(false)
    }
}
