/*
 * Extends DetailViewModel with skin-specific state. saving and permissionRequest drive the
 * save-to-gallery flow that PermissionRequest and RequestPermissionJob run. install shares the
 * downloaded file as a PNG through the chooser.
 */
package details

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.mods.data.ModRepository
import detail.DetailViewModel

/** Skin details: as the details, plus share to install, save to the gallery and the age picker. */
class ModDetailViewModel(context: Context, repository: ModRepository) : DetailViewModel(context, repository) {
    @JvmField val saving = MutableLiveData(false)
    @JvmField val permissionRequest = MutableLiveData<PermissionRequest>()
    @JvmField val expanded = MutableLiveData<Boolean>()

    /** Shares the downloaded skin (Minecraft imports it). */
    fun install() = startChooser(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, fileUri()))
}
