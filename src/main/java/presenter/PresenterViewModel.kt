/*
 * prevMod does nothing but call close from ModViewModel.
 */
package presenter

import android.content.Context
import viewmodel.ModViewModel

/** The help screen: a tap on its image closes it. */
class PresenterViewModel(context: Context) : ModViewModel(context) {
    fun prevMod() = close()
}
