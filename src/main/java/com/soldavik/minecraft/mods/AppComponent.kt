/*
 * A dependency graph wired by hand: singletons built lazily, injection methods, and the
 * ViewModelProvider factory that BaseActivity exposes. The Room database feeds the favourites
 * source, which joins the data provider to form the repository that several view models share.
 * Each singleton uses Kotlin's default synchronized lazy, so it is created once even when first
 * used concurrently.
 */
package com.soldavik.minecraft.mods

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import app.mods.data.DataProvider
import app.mods.data.FavouriteDataSource
import app.mods.data.ModRepository
import app.mods.ui.BrowseModsViewModel
import app.mods.ui.BrowseModsViewModelComponent
import app.mods.ui.ModsFragmentInjector
import app.ui.main.MainViewModel
import com.google.gson.Gson
import com.soldavik.minecraft.mods.ads.AdManager
import com.soldavik.minecraft.mods.data.DataBase
import com.soldavik.minecraft.mods.ui.MainActivity
import com.soldavik.minecraft.mods.ui.favorite.FavouriteViewModel
import com.soldavik.minecraft.mods.ui.main.mods.ModsFragment
import com.soldavik.minecraft.mods.ui.onboarding.OnboardingFragment
import com.soldavik.minecraft.mods.ui.privacy_policy.PrivacyPolicyFragment
import com.soldavik.minecraft.mods.ui.search.SearchFragment
import com.soldavik.minecraft.mods.ui.settings.SettingsFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponent
import detail.DetailViewModel
import details.ModDetailViewModel
import onboarding.OnboardingFragmentInjector
import onboarding.OnboardingViewModel
import presenter.PresenterViewModel
import privacypolicy.PrivacyPolicyFragmentInjector
import privacypolicy.PrivacyPolicyViewModel
import rating.RatingDialogInjector
import rating.RatingViewModel
import search.SearchFragmentListener
import search.SearchViewModel
import settings.SettingsFragmentInjector
import settings.SettingsViewModel

/**
 * What Hilt would generate for the app: the singletons, the injectors and the view model factory.
 * Singletons are made on first use.
 */
class AppComponent(private val app: Context) : GeneratedComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint, OnboardingFragmentInjector,
    PrivacyPolicyFragmentInjector, RatingDialogInjector, SettingsFragmentInjector,
    SearchFragmentListener, ModsFragmentInjector {

    /**
     * One Gson instance shared by DataProvider.
     */
    val gson by lazy { Gson() }
    val dataProvider by lazy { DataProvider(app, gson) }
    /**
     * The database file is named mods; Room opens it only when it is first queried.
     */
    val dataBase by lazy { Room.databaseBuilder(app, DataBase::class.java, "mods").build() }
    val favouriteDataSource by lazy { FavouriteDataSource(dataBase.getModDao()) }
    val repository by lazy { ModRepository(dataProvider, favouriteDataSource) }
    val adManager by lazy { AdManager(app) }

    /**
     * Built eagerly, but the lambda reads repository only when a BrowseModsViewModel is made, so
     * no singleton is forced early.
     */
    val browseModsViewModelComponent = BrowseModsViewModelComponent { BrowseModsViewModel(app, repository, it) }

    val viewModelFactory = object : ViewModelProvider.Factory {
        // Matches exact classes, so a subclass of a listed view model, or any unlisted class,
        // throws. Each call makes a new instance, and the ViewModelProvider keeps one per owner.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            MainViewModel::class.java -> MainViewModel(app)
            OnboardingViewModel::class.java -> OnboardingViewModel(app)
            SearchViewModel::class.java -> SearchViewModel(repository, app)
            DetailViewModel::class.java -> DetailViewModel(app, repository)
            ModDetailViewModel::class.java -> ModDetailViewModel(app, repository)
            PresenterViewModel::class.java -> PresenterViewModel(app)
            FavouriteViewModel::class.java -> FavouriteViewModel(app, favouriteDataSource)
            PrivacyPolicyViewModel::class.java -> PrivacyPolicyViewModel(app)
            RatingViewModel::class.java -> RatingViewModel(app)
            SettingsViewModel::class.java -> SettingsViewModel(app)
            else -> throw IllegalArgumentException("Unknown view model $modelClass")
        } as T
    }

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    fun injectMainActivity(activity: MainActivity) {
        // The activity shares the single AdManager.
        activity.adManager = adManager
    }

    override fun inject(modsFragment: ModsFragment) {
        // The fragment receives the factory component rather than a ready view model.
        modsFragment.component = browseModsViewModelComponent
    }

    /**
     * These fragments need nothing injected, so the hooks do nothing.
     */
    override fun injectOnboardingFragment(fragment: OnboardingFragment) {}

    override fun injectPrivacyPolicyFragment(privacyPolicyFragment: PrivacyPolicyFragment) {}

    override fun injectSettingsFragment(settingsFragment: SettingsFragment) {}

    override fun onSearchFragment(fragment: SearchFragment) {}
}
