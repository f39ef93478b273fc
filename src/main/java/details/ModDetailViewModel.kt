package details

import android.content.Context
import android.content.Intent
import androidx.lifecycle.x_2
import app.mods.data.ModRepository
import detail.DetailViewModel

/** Skin details: as the details, plus share to install, save to the gallery and the age picker. */
class ModDetailViewModel(context: Context, repository: ModRepository) : DetailViewModel(context, repository) {
    @JvmField val saving = x_2(false)
    @JvmField val permissionRequest = x_2<PermissionRequest>()
    @JvmField val expanded = x_2<Boolean>()

    /** Shares the downloaded skin (Minecraft imports it). */
    fun install() = startChooser(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, fileUri()))
}
