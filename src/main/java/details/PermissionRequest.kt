/*
 * granted sets saving, then runs RequestPermissionJob on the IO dispatcher in viewModelScope,
 * which cancels the job when the view model is cleared.
 */
package details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Before API 29: posted to ask for the storage permission; granted() then saves the skin. */
class PermissionRequest(private val viewModel: ModDetailViewModel) {
    fun granted() {
        viewModel.saving.value = true
        viewModel.viewModelScope.launch(Dispatchers.IO, block = RequestPermissionJob(viewModel, null))
    }
}
