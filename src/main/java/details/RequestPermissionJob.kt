/*
 * Copies the downloaded skin into the shared pictures folder, first running DownloadModJob in the
 * same scope when no file exists yet. A failed download leaves file null, which is raised as an
 * IOException so it reaches the same catch as a failed copy. On API 29 and up, the copy goes
 * through a new MediaStore image entry under the pictures relative path. Before API 29, the file
 * is copied straight into the public pictures directory, overwriting any file of the same name.
 */
package details

import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation

/** Saves the skin (downloaded first if needed) to the pictures: MediaStore on API 29+, else a file. */
class RequestPermissionJob(private val viewModel: ModDetailViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mod = viewModel.mod.value ?: return
        if (viewModel.file == null) DownloadModJob(mod, viewModel, null)(scope)
        val file = viewModel.file
        val context = viewModel.contextRef.get()
        try {
            if (file == null || context == null) throw IOException("not downloaded")
            if (Build.VERSION.SDK_INT >= 29) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                context.contentResolver.openOutputStream(uri)!!.use { file.inputStream().use { input -> input.copyTo(it) } }
            } else {
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                dir.mkdirs()
                file.copyTo(File(dir, file.name), true)
            }
        } catch (e: Exception) {
            // postValue is used because the job runs on the IO dispatcher, where LiveData.setValue
            // is not allowed.
            viewModel.saving.postValue(false)
            viewModel.error.postValue(true)
        }
    }
}
