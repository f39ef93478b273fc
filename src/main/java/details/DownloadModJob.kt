/*
 * Runs as a coroutine block on the given scope. It downloads the mod's fileUrl into
 * downloads/<objectId> under the app's files directory. The counter in the settings preferences is
 * raised before connecting, so failed attempts are counted too. Each chunk reports bytes done and
 * the content length to MultiTask. On success the file is handed to the view model. On an
 * IOException the partial file is deleted.
 */
package details

import com.soldavik.minecraft.mods.models.Mod
import detail.DetailViewModel
import kotlinx.coroutines.CoroutineScope
import scheduler.MultiTask
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation

/**
 * Downloads the mod's file (App.serverUrl + /files/ + objectId) into files/downloads, counting the
 * download in KEY_DOWNLOADS_COUNTER; MultiTask turns each chunk into mod.progress. A failure puts
 * progress back to 0 and sets error.
 */
class DownloadModJob(private val mod: Mod, private val viewModel: DetailViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a context, nothing is counted or downloaded.
        val context = viewModel.contextRef.get() ?: return
        val prefs = context.getSharedPreferences("settings", 0)
        prefs.edit().putInt("KEY_DOWNLOADS_COUNTER", prefs.getInt("KEY_DOWNLOADS_COUNTER", 0) + 1).apply()
        val progress = MultiTask(mod, viewModel)
        val file = File(context.filesDir, "downloads/" + mod.objectId)
        try {
            val connection = URL(mod.fileUrl).openConnection() as HttpURLConnection
            val total = connection.contentLengthLong
            // parentFile is the downloads directory, never null here. mkdirs creates it on the
            // first download.
            file.parentFile!!.mkdirs()
            connection.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        progress.a(done, total)
                    }
                }
            }
            // Set only after both use blocks have closed their streams, so file never points at a
            // partly written download.
            viewModel.file = file
            mod.setProgress(10000)
        } catch (e: IOException) {
            file.delete()
            mod.setProgress(0)
            viewModel.error.postValue(true)
        }
    }
}
