/*
 * Hosts the app's navigation and swaps between a start graph and a main graph as the view model
 * signals each screen. On creation it installs a splash screen and starts the age check. It also
 * links the injected ad manager to this activity and requests an updated consent status before
 * enabling ads.
 */
package com.soldavik.minecraft.mods.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.ui.main.BaseActivity
import app.ui.main.MainViewModel
import app.ui.main.checkAge
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.soldavik.minecraft.mods.R
import com.soldavik.minecraft.mods.ads.AdManager
import com.soldavik.minecraft.mods.databinding.ActivityMainBinding
import com.soldavik.minecraft.mods.utils.PreferenceHelper
import consent.ConsentFailureListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import scheduler.MainActivityCallback

class MainActivity : BaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var viewModel: MainViewModel
    lateinit var consentInformation: ConsentInformation
    @Inject
    lateinit var adManager: AdManager

    /**
     * Swaps in the start navigation graph only when the nav host has no current destination or is
     * on the hard-coded destination id; any other destination is left as it is.
     */
    fun showStartFragment() {
        val hostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val navController = hostFragment.navController
        val currentDestinationId = navController.currentDestination?.id
        if (currentDestinationId == null || currentDestinationId == 2131296622) {
            val fragment = NavHostFragment.create(R.navigation.start_navigation)
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host, fragment, null)
                .setPrimaryNavigationFragment(fragment).commitAllowingStateLoss()
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate; it stays visible while the
        // callback's condition holds.
        val splashScreen = installSplashScreen()
        splashScreen.setKeepOnScreenCondition(MainActivityCallback(this))
        super.onCreate(savedInstanceState)
        val binding: ActivityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        // Runs in viewModelScope, so the check survives configuration changes and is cancelled
        // only when the view model is cleared.
        viewModel.viewModelScope.launch {
            checkAge(viewModel)
        }
        // adManager is field-injected and must already be set here, or this access throws.
        adManager.activity = this
        viewModel.openStartScreen.observe(this, {
            showStartFragment()
        })
        // Unlike the start screen, the main graph always replaces the host;
        // commitAllowingStateLoss lets this run even after the activity state is saved.
        viewModel.openMainScreen.observe(this, {
            val fragment = NavHostFragment.create(R.navigation.main_navigation)
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host, fragment, null)
                .setPrimaryNavigationFragment(fragment)
                .commitAllowingStateLoss()
        })
        val params = ConsentRequestParameters.Builder().build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(
            this, params,
            MainActivityCallback(this), ConsentFailureListener()
        )
        // This is checked right after the asynchronous request, so it reflects consent stored from
        // an earlier session.
        if (consentInformation.canRequestAds()) {
            adManager.initialized = true
            PreferenceHelper.getString(adManager.context, "content_rating")
                ?.run {
                    adManager.setContentRating(this)
                }
        }
    }
}
