package settings

import android.content.Context
import androidx.lifecycle.x_2
import viewmodel.ModViewModel

/** Settings: each row fires its event, which the fragment turns into share, rate or privacy options. */
class SettingsViewModel(context: Context) : ModViewModel(context) {
    @JvmField val shareEvent = x_2<Boolean>()
    @JvmField val rateEvent = x_2<Boolean>()
    @JvmField val privacyOptionsEvent = x_2<Boolean>()

    fun share() = shareEvent.setValue(true)

    fun rate() = rateEvent.setValue(true)

    fun privacyOptions() = privacyOptionsEvent.setValue(true)
}
