/*
 * Creates the app component before the rest of application startup runs, so every later injection
 * finds it.
 */
package application

import android.app.Application
import com.soldavik.minecraft.mods.App
import com.soldavik.minecraft.mods.AppComponent
import dagger.hilt.internal.GeneratedComponentManager

/** Stands where Hilt's generated application base would: creates the app component on start. */
abstract class BaseApplication : Application(), GeneratedComponentManager<Any> {
    override fun onCreate() {
        App.component = AppComponent(this)
        super.onCreate()
    }

    /**
     * Returns that same component to anything that asks the application for its generated
     * component.
     */
    override fun generatedComponent(): Any = App.component
}
