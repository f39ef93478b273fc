/*
 * Binds the main search screen's views to a SearchViewModel through Android data binding. The
 * constructor maps twelve view slots, two of them included layouts inside the tab container. Init
 * then stores those slots, creates one ClickListener per clickable view and forces a full refresh.
 * LiveData changes reach onFieldChange, which sets bits in dirtyFlags; setViewModel and
 * invalidateAll also set bits and request a rebind. executeBindings takes and clears those bits
 * under a lock, re-reads only the sources whose bits are set, and pushes the values into the views
 * and the two included bindings.
 */
package app.mods.databinding

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.mods.callback.ClickListener
import search.SearchViewModel
import com.soldavik.minecraft.mods.R
import com.soldavik.minecraft.mods.models.Type

/**
 * Slot 9 goes to the base class as the list and slot 2 as the search view; init turns the other
 * slots into fields. Clicks come back through ClickHandler._onClick.
 */
class MainBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : SearchBindingBase(
    bindingComponent,
    view,
    bindings[9] as RecyclerView,
    bindings[2] as SearchView
), ClickListener.ClickHandler {
    /**
     * Starts with every bit set; init's invalidateAll then replaces this with 32. All reads and
     * writes happen inside synchronized(this).
     */
    var dirtyFlags: Long = -1L
    val closeIcon: ImageView
    val menuIcon: ImageView
    val addonsLabel: TextView
    val mapsLabel: TextView
    val texturesLabel: TextView
    val seedsLabel: TextView
    val tabContainer: FrameLayout
    val progressLayout: ProgressLayoutBinding
    val errorLayout: ErrorLayoutBinding
    /**
     * Each listener carries the sourceId that _onClick switches on: close 1, retry 2, addons 3,
     * maps 4, textures 5, seeds 6.
     */
    val mapsClick: ClickListener
    val addonsClick: ClickListener
    val seedsClick: ClickListener
    val retryClick: ClickListener
    val texturesClick: ClickListener
    val closeClick: ClickListener

    /**
     * The constructor maps 12 slots. sIncludes tells mapBindings to inflate the two included
     * layouts into slots 10 and 11.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 12, MainBinding.sIncludes, null)
    )

    /**
     * Each mapped view's tag is reset to null once it is stored in a field.
     */
    init {
        (bindings[0] as LinearLayout).tag = null
        recyclerView?.tag = null
        closeIcon = bindings[1] as ImageView
        closeIcon.tag = null
        menuIcon = bindings[3] as ImageView
        menuIcon.tag = null
        addonsLabel = bindings[4] as TextView
        addonsLabel.tag = null
        mapsLabel = bindings[5] as TextView
        mapsLabel.tag = null
        texturesLabel = bindings[6] as TextView
        texturesLabel.tag = null
        seedsLabel = bindings[7] as TextView
        seedsLabel.tag = null
        tabContainer = bindings[8] as FrameLayout
        tabContainer.tag = null
        progressLayout = bindings[10] as ProgressLayoutBinding
        // Registering the included bindings lets them follow this binding's lifecycle and
        // rebinding.
        setContainedBinding(progressLayout)
        errorLayout = bindings[11] as ErrorLayoutBinding
        setContainedBinding(errorLayout)
        this.searchView?.tag = null
        setRootTag(view)
        mapsClick = ClickListener(this, 4)
        addonsClick = ClickListener(this, 3)
        seedsClick = ClickListener(this, 6)
        retryClick = ClickListener(this, 2)
        texturesClick = ClickListener(this, 5)
        closeClick = ClickListener(this, 1)
        // Sets only bit 32, so the first executeBindings runs every step.
        invalidateAll()
    }

    /**
     * The included bindings get the same owner, so their LiveData observers follow the same
     * lifecycle.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        progressLayout.setLifecycleOwner(owner)
        errorLayout.setLifecycleOwner(owner)
    }

    /**
     * Bit 16 passes every mask inside the first block of executeBindings, so a new view model
     * re-reads all sources. It does not pass the 0x20 check, so the click listeners stay as they
     * are; they read viewModel only when a click arrives.
     */
    override fun setViewModel(viewModel: SearchViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16L
        }
        notifyPropertyChanged(8)
        requestRebind()
    }

    companion object {
        /**
         * Only slot 8, the tab container, includes layouts.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(12)

        init {
            sIncludes.layouts[8] = arrayOf("layout_progress", "layout_error")
            sIncludes.indexes[8] = intArrayOf(10, 11)
            sIncludes.layoutIds[8] = intArrayOf(R.layout.layout_progress, R.layout.layout_error)
        }
    }

    /**
     * A fieldId of 0 means the observed LiveData value itself changed; any other id is ignored and
     * returns false.
     */
    fun onChangeEntries(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        return true
    }

    fun onChangeLoading(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        return true
    }

    fun onChangeQuery(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        return true
    }

    /**
     * viewModel is read when the click happens, so with a null view model a click does nothing.
     * Ids outside 1 to 6 are ignored.
     */
    override fun _onClick(sourceId: Int) {
        when (sourceId) {
            1 -> viewModel?.close()
            2 -> viewModel?.openMenu?.value = true
            3 -> viewModel?.typeFilter?.value = Type.ADDONS
            4 -> viewModel?.typeFilter?.value = Type.MAPS
            5 -> viewModel?.typeFilter?.value = Type.TEXTURES
            6 -> viewModel?.typeFilter?.value = Type.SEEDS
        }
    }

    override fun executeBindings() {
        var flags: Long
        var mIsLoading: Boolean? = null
        var mQueryText: String? = null
        var vm: SearchViewModel? = null
        var modClickListener: SearchView.OnQueryTextListener? = null
        var modList: List<*>? = null
        var seedsDrawable: Drawable? = null
        var texturesDrawable: Drawable? = null
        var addonsDrawable: Drawable? = null
        var mapsDrawable: Drawable? = null
        var seedColor = 0
        var textureColor = 0
        var addonColor = 0
        var mapColor = 0

        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass therefore marks the next pass and is not lost.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }

        vm = viewModel

        // Bits of dirtyFlags: 1 loading, 2 query, 4 mods list/columns, 8 type filter, 16 view model, 32
        // full refresh. Each mask is its own bit plus 0x30, so a new view model or invalidateAll
        // re-reads every source. For example, flags 8 passes only the 0x38 checks.
        if ((flags and 0x3fL) != 0L) {
            if ((flags and 0x31L) != 0L) {
                // Loading state
                val loading = vm?.isLoading
                // Slots 0 to 4 used here are the localFieldId values routed back through
                // onFieldChange. Each call replaces the earlier registration in its slot.
                updateLiveDataRegistration(0, loading)
                mIsLoading = loading?.value
            }
            // The query listener is read only on a new view model or a full refresh; it is not
            // tied to a LiveData slot.
            if ((flags and 0x30L) != 0L && vm != null) {
                modClickListener = vm.queryListener
            }
            if ((flags and 0x32L) != 0L) {
                // Query state
                val query = vm?.queryText
                updateLiveDataRegistration(1, query)
                mQueryText = query?.value
            }
            // The list and the column count share bit 4, because onFieldChange routes slots 2 and
            // 4 to onChangeEntries. A change to either one resets the items.
            if ((flags and 0x34L) != 0L) {
                val mods = vm?.modsList
                updateLiveDataRegistration(2, mods)
                updateLiveDataRegistration(4, vm?.columnCount)
                modList = mods?.value as List<*>?
            }
            if ((flags and 0x38L) != 0L) {
                // Type state
                val typeFilter = vm?.typeFilter
                updateLiveDataRegistration(3, typeFilter)
                // For a null filter, each tab compares false and takes the unselected color and
                // background. For Type.MAPS, only the maps tab gets the selected pair.
                val type = typeFilter?.value
                val isSeeds = type == Type.SEEDS
                val isTextures = type == Type.TEXTURES
                val isAddons = type == Type.ADDONS
                val isMaps = type == Type.MAPS

                // Dirty bits of the conditional expressions below
                flags = flags or if (isSeeds) 2097280L else 1048640L
                flags = flags or if (isTextures) 532480L else 266240L
                flags = flags or if (isAddons) 33280L else 16640L
                flags = flags or if (isMaps) 133120L else 66560L

                // Tab styling depends on filter
                seedColor = if (isSeeds) getColorFromResource(seedsLabel, 2131034918) else getColorFromResource(seedsLabel, 2131034151)
                seedsDrawable = if (isSeeds) AppCompatResources.getDrawable(seedsLabel.context, 2131165315) else AppCompatResources.getDrawable(seedsLabel.context, 2131165314)
                texturesDrawable = if (isTextures) AppCompatResources.getDrawable(texturesLabel.context, 2131165315) else AppCompatResources.getDrawable(texturesLabel.context, 2131165314)
                textureColor = if (isTextures) getColorFromResource(texturesLabel, 2131034918) else getColorFromResource(texturesLabel, 2131034151)
                addonColor = if (isAddons) getColorFromResource(addonsLabel, 2131034918) else getColorFromResource(addonsLabel, 2131034151)
                addonsDrawable = if (isAddons) AppCompatResources.getDrawable(addonsLabel.context, 2131165315) else AppCompatResources.getDrawable(addonsLabel.context, 2131165314)
                mapsDrawable = if (isMaps) AppCompatResources.getDrawable(mapsLabel.context, 2131165315) else AppCompatResources.getDrawable(mapsLabel.context, 2131165314)
                mapColor = getColorFromResource(mapsLabel, if (isMaps) 2131034918 else 2131034151)
            }
        }

        // Only a full refresh (bit 32) reaches this step. The views keep the same listener objects
        // for the binding's whole life.
        if ((flags and 0x20L) != 0L) {
            closeIcon.setOnClickListener(closeClick)
            menuIcon.setOnClickListener(retryClick)
            addonsLabel.setOnClickListener(addonsClick)
            mapsLabel.setOnClickListener(mapsClick)
            texturesLabel.setOnClickListener(texturesClick)
            seedsLabel.setOnClickListener(seedsClick)
        }

        if ((flags and 0x38L) != 0L) {
            addonsLabel.background = addonsDrawable
            addonsLabel.setTextColor(addonColor)
            mapsLabel.background = mapsDrawable
            mapsLabel.setTextColor(mapColor)
            texturesLabel.background = texturesDrawable
            texturesLabel.setTextColor(textureColor)
            seedsLabel.background = seedsDrawable
            seedsLabel.setTextColor(seedColor)
        }

        // With no view model, mIsLoading stays null and null is passed on.
        if ((flags and 0x31L) != 0L) {
            progressLayout.setFlag(mIsLoading)
        }

        // Both of these run on a new view model or a full refresh. errorLayout receives the view
        // model itself, which may be null.
        if ((flags and 0x30L) != 0L) {
            errorLayout.setData(vm)
            searchView.setOnQueryTextListener(modClickListener)
        }

        // SearchView.setQuery with false fills in the text without submitting it. The inner field
        // is restyled on every query change, not just once.
        if ((flags and 0x32L) != 0L) {
            // Show the query and style the search field
            searchView.setQuery(mQueryText, false)
            val searchText = searchView.findViewById<View>(2131296694) as EditText
            searchText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f)
            searchText.setTextColor(ContextCompat.getColor(searchView.context, 2131034914))
            searchText.setHintTextColor(ContextCompat.getColor(searchView.context, 2131034236))
            searchText.typeface = ResourcesCompat.getFont(searchView.context, 2131230723)
            (searchView.findViewById<View>(2131296689) as ImageView).setImageResource(2131165357)
        }

        if ((flags and 0x34L) != 0L) {
            // The column count falls back to 1 when either the view model or its columnCount value
            // is null.
            BindingAdapters.setItems(recyclerView, modList, vm?.itemListener, vm?.columnCount?.value ?: 1)
        }

        // The included bindings run after this binding has set its own values, for example
        // progressLayout's flag.
        executeBindingsOn(progressLayout)
        executeBindingsOn(errorLayout)
    }

    /**
     * The own flags are checked under the lock. The included bindings are asked separately, so
     * pending work in either of them also counts.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true
        }
        if (errorLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * The value is assigned, not ORed, so earlier bits are replaced by the full-refresh bit, which
     * covers them all.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L
        }
        progressLayout.invalidateAll()
        errorLayout.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the slot used in updateLiveDataRegistration. The mapping is: 0 gives bit 1,
     * 1 gives bit 2, 2 and 4 give bit 4, and 3 gives bit 8. Unknown slots return false and mark
     * nothing.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeLoading(fieldId)
            1 -> return onChangeQuery(fieldId)
            2, 4 -> return onChangeEntries(fieldId)
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 8L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }
}
