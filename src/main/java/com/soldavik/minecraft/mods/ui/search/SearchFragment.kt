/*
 * Drives the search screen. It binds the view model, sizes the result columns from the screen
 * width and turns the view model's LiveData events into navigation, voice recognition, hiding the
 * keyboard, deferred actions and alert dialogs. The voice button only sets a flag. The observer of
 * that flag starts the speech activity, and its result goes back to the view model through
 * speechLauncher.
 */
package com.soldavik.minecraft.mods.ui.search

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.soldavik.minecraft.mods.R
import com.soldavik.minecraft.mods.models.DialogData
import com.soldavik.minecraft.mods.models.Type
import com.soldavik.minecraft.mods.ui.base.CoreFragment
import dagger.hilt.android.AndroidEntryPoint
import app.mods.databinding.SearchBindingBase
import search.SearchToDetailsArgs
import search.SearchToSkinDetailsArgs
import search.SearchViewModel
import java.util.Locale

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<SearchViewModel>() {

    /**
     * Stays null until onViewCreated registers it. Launching with the safe call does nothing
     * before then.
     */
    private var speechLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val binding: SearchBindingBase =
            DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)

        // Column count follows the display width in pixels. If there is no context, it gets null.
        viewModel.updateColumns(context?.resources?.displayMetrics?.widthPixels)

        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // registerForActivityResult must be called before the fragment is started. onViewCreated
        // runs early enough for that.
        speechLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.setRecognizedText(it.resultCode, it.data)
        }

        // The click only sets the flag. The startVoiceSearch observer below does the launching.
        view.findViewById<View>(R.id.voice_button).setOnClickListener { viewModel.startVoiceSearch.value = true }
        viewModel.openMenu.observe(viewLifecycleOwner, SearchObserver { findNavController().navigate(R.id.settingsFragment) })

        viewModel.selectedMod.observe(viewLifecycleOwner, SearchObserver { mod ->
            if(findNavController().currentDestination?.id == R.id.searchFragment) {
                findNavController().navigate(
                    if (mod.type == Type.SKINS) SearchToSkinDetailsArgs(mod)
                    else SearchToDetailsArgs(mod)
                )
            }
        })

        viewModel.startVoiceSearch.observe(viewLifecycleOwner, SearchObserver {
            // If no installed app handles the speech intent, launch throws. The catch then shows
            // an informational dialog instead.
            try {
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                    )
                    // Asks for recognition in the device's current locale, given as a BCP 47 tag.
                    putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
                }

                speechLauncher?.launch(intent)
            } catch (e: Exception) {
                context?.let {
                    viewModel.dialog.value = DialogData(
                        it.getString(R.string.play_dialog_title),
                        it.getString(R.string.play_dialog_description),
                        it.getString(R.string.btn_close), null, null, 40
                    )
                }
            }
        })

        viewModel.hideKeyboard.observe(viewLifecycleOwner, SearchObserver {
            activity?.let { currentActivity ->
                val inputManager = currentActivity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden only if some view holds focus. Otherwise nothing happens.
                currentActivity.currentFocus?.let {
                    inputManager.hideSoftInputFromWindow(it.windowToken, DEFAULT_ORDER)
                    it.clearFocus()
                }
            }
        })

        // Actions and dialogs are taken once, so a new view does not repeat them.
        viewModel.actionEvent.observe(viewLifecycleOwner, SearchObserver { action ->
            action?.let { viewModel.actionEvent.value = null; it.function() }
        })

        viewModel.dialog.observe(viewLifecycleOwner, SearchObserver { data ->
            data?.let {
                // Setting null notifies this observer again. The let block skips that null, so the
                // dialog is not shown twice.
                viewModel.dialog.value = null
                // The dialog has only a negative button with no listener, so pressing it just
                // dismisses the dialog.
                AlertDialog.Builder(requireContext()).setTitle(it.title).setMessage(it.message)
                    .setNegativeButton(it.buttonLeftTitle, null).show()
            }
        })
    }

    /**
     * Recomputes the columns for the new width, for example after rotation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewModel.updateColumns(context?.resources?.displayMetrics?.widthPixels)
    }

    companion object {
        /**
         * Passed as the flags for hideSoftInputFromWindow, meaning no extra flags.
         */
        const val DEFAULT_ORDER = 0
    }
}
