/*
 * Injects the activity before the framework restores its state, and routes default view model
 * creation through the app component's factory.
 */
package app.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.soldavik.minecraft.mods.App
import com.soldavik.minecraft.mods.ui.MainActivity

/** Stands where Hilt's generated activity base would: injects MainActivity and makes its view models. */
abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the activity is injected before any restored fragment can
        // use it.
        App.component.injectMainActivity(this as MainActivity)
        super.onCreate(savedInstanceState)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = App.component.viewModelFactory
}
