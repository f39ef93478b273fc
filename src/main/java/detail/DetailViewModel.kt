/*
 * Holds the detail screen's state for one mod as LiveData and runs its actions in viewModelScope.
 * setData must come first, because toggleFavorite and download return at once while mod is empty.
 * download runs DownloadModJob on the IO dispatcher, which fills file. openMod and subclasses then
 * build a content URI for that file with fileUri and hand it to startChooser. The age and content
 * rating are read from preferences at construction and written back by setAge.
 */
package detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.mods.data.ModRepository
import app.mods.data.RemoveFavouriteCoroutine
import app.mods.data.Resource
import app.mods.data.SetFavouriteCoroutine
import com.soldavik.minecraft.mods.models.Mod
import com.soldavik.minecraft.mods.utils.PreferenceHelper
import details.DownloadModJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import viewmodel.ModViewModel
import java.io.File

/** Details of one mod ("data"): favourite state in Room, download, open, age-rating text. */
open class DetailViewModel(context: Context, val repository: ModRepository) : ModViewModel(context) {
    @JvmField val mod = MutableLiveData<Mod>()
    @JvmField val favorite = MutableLiveData(false)
    @JvmField val showContentRating = MutableLiveData(false)
    @JvmField val selectedAge = MutableLiveData<String>()
    @JvmField val contentRating = MutableLiveData<String>()
    @JvmField val showOptions = MutableLiveData<Boolean>()
    @JvmField val showRate = MutableLiveData<Boolean>()
    @JvmField var rateChecked = false
    /** The downloaded file, once the download job has finished. */
    @JvmField var file: File? = null

    init {
        selectedAge.value = PreferenceHelper.getString(context, "selected_age")
        contentRating.value = PreferenceHelper.getString(context, "content_rating")
        // The rating row starts visible only if a content rating was already saved. setAge turns
        // it on afterwards.
        showContentRating.value = contentRating.value != null
    }

    fun setData(data: Mod) {
        mod.value = data
        // favorite changes when the data-source query returns. Until then it keeps its previous
        // value, false at first.
        viewModelScope.launch { favorite.value = repository.dataSource.isFavourite(data) }
    }

    fun toggleFavorite() {
        val data = mod.value ?: return
        // Null and false both count as off, so the toggle turns it on. For example, favorite true
        // gives on = false and the mod is removed.
        val on = favorite.value != true
        viewModelScope.launch {
            // The set or remove coroutine emits into this flow. favorite changes only on a
            // Success, so loading or failure leaves the old value.
            flow {
                if (on) SetFavouriteCoroutine(repository, data)(this) else RemoveFavouriteCoroutine(repository, data)(this)
            }.collect { if (it is Resource.Success<*>) favorite.value = on }
        }
    }

    fun download() {
        val data = mod.value ?: return
        // Runs on the IO dispatcher because DownloadModJob reads from the network and writes the
        // file.
        viewModelScope.launch(Dispatchers.IO, block = DownloadModJob(data, this, null))
    }

    /** Opens the downloaded file in an app that takes it (Minecraft installs it). */
    fun openMod() = startChooser(Intent(Intent.ACTION_VIEW).setDataAndType(fileUri(), "application/octet-stream"))

    /** The age picked in the age picker and its content rating, kept in prefs "settings". */
    fun setAge(age: String, rating: String) {
        contextRef.get()?.let { PreferenceHelper.setAge(it, age, rating) }
        selectedAge.value = age
        contentRating.value = rating
        showContentRating.value = true
    }

    /**
     * Returns null when the context is gone or nothing has been downloaded. getUriForFile needs a
     * FileProvider whose authority is the package name plus .files.
     */
    protected fun fileUri(): Uri? {
        val context = contextRef.get() ?: return null
        return FileProvider.getUriForFile(context, context.packageName + ".files", file ?: return null)
    }

    protected fun startChooser(intent: Intent) {
        val context = contextRef.get() ?: return
        // The read grant lets the chosen app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a context that is not an activity.
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
