/*
 * Resolves a Uri to a readable path in three tiers. A file Uri gives its own path. A content Uri
 * first tries the media store's DATA column, and as a last resort its content is streamed into a
 * file under cacheDir/picked. Each copy gets its own time-stamped name.
 */
package rs.fensaria.app.tatatu.core.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.io.IOException

/**
 * Turns a picked or captured media Uri into a file path that can be read and uploaded.
 */
object PathUtil {

    private const val COPY_DIR = "picked"

    /**
     * A file Uri gives its own path; a content Uri the file the media store names for it when that
     * file can be read, else a copy of its content in the app's cache. Null when the content cannot
     * be read.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        // Any other scheme, or a Uri with no scheme, yields null.
        return when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> uri.path
            // Under scoped storage the DATA path may name a file this app cannot open, so it is
            // used only when canRead is true.
            ContentResolver.SCHEME_CONTENT -> mediaStorePath(context, uri)?.takeIf { File(it).canRead() }
                ?: copyToCache(context, uri)
            else -> null
        }
    }

    private fun mediaStorePath(context: Context, uri: Uri): String? = try {
        // use closes the cursor whether a path is found or not.
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            // getColumnIndex gives -1 for a missing column, and an empty cursor has no first row.
            // Both mean no path.
            if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
        }
    } catch (e: RuntimeException) {
        // providers without that column may throw instead of leaving it out
        null
    }

    private fun copyToCache(context: Context, uri: Uri): String? {
        // The extension comes from the MIME type, so image/jpeg gives jpg. An unknown type leaves
        // the name without an extension.
        val extension = context.contentResolver.getType(uri)
            ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
        val dir = File(context.cacheDir, COPY_DIR).apply { mkdirs() }
        // Named by the current milliseconds, for example 1620000000000.jpg.
        val file = File(dir, "${System.currentTimeMillis()}" + (extension?.let { ".$it" } ?: ""))
        return try {
            // A null stream returns before the output file is opened, so no file is created.
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file.absolutePath
        } catch (e: IOException) {
            // A failed copy deletes the partial file, so a truncated file is never returned.
            file.delete()
            null
        } catch (e: SecurityException) {
            file.delete()
            null
        }
    }
}
