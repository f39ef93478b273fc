/*
 * Each row sets its own LiveData to true on the main thread, as the SettingsBinding click
 * callbacks do. LiveData notifies observers even when the value is already true, so every tap
 * fires again.
 */
package settings

import android.content.Context
import androidx.lifecycle.MutableLiveData
import viewmodel.ModViewModel

/** Settings: each row fires its event, which the fragment turns into share, rate or privacy options. */
class SettingsViewModel(context: Context) : ModViewModel(context) {
    @JvmField val shareEvent = MutableLiveData<Boolean>()
    @JvmField val rateEvent = MutableLiveData<Boolean>()
    @JvmField val privacyOptionsEvent = MutableLiveData<Boolean>()

    fun share() = shareEvent.setValue(true)

    fun rate() = rateEvent.setValue(true)

    fun privacyOptions() = privacyOptionsEvent.setValue(true)
}
