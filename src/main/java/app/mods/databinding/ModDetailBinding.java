/*
 * Binds a mod detail screen's views to a DetailViewModel. The constructor takes its views from the
 * inflated-view array, creates five numbered click listeners and asks for a full rebind. Change
 * notifications enter through w(), which turns each observed slot and field id into a bit in
 * dirtyFlags; setViewModel adds bit 64 and q() sets bit 1024. f() takes and clears those bits
 * under the object's lock, reads the view model's LiveData and the current Mod, and writes only
 * the views whose bit masks match. Clicks come back through _onClick, which turns each listener
 * number into a view model call.
 */
package app.mods.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import adapters.BindingAdapters;
import adapters.ImageBinder;
import app.mods.callback.ClickListener;
import com.soldavik.minecraft.mods.R;
import com.soldavik.minecraft.mods.models.Mod;
import com.soldavik.minecraft.mods.views.CollapseTextView;
import com.smarteist.autoimageslider.SliderView;
import detail.DetailViewModel;
import viewmodel.ModViewModel;

public final class ModDetailBinding extends FrameValueBindingBase implements ClickListener.ClickHandler {
    /**
     * Maps content_container to array index 16; the constructor passes that slot to the superclass
     * instead of keeping it in a field here.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener favoriteClickListener;
    public final ClickListener optionsClickListener;
    public final ClickListener openClickListener;
    public final ClickListener backClickListener;
    public final ClickListener downloadClickListener;
    /**
     * Bit map, always read and written under synchronized(this): 1 Mod field 0, 2 slot 1, 4 slot
     * 2, 8 slot 3, 16 slot 4, 32 slot 5, 64 view model, 128 Mod field 2, 256 Mod field 4, 512
     * field 5 of the Mod or slot 3, 1024 full rebind.
     */
    public long dirtyFlags;

    public final FrameLayout rootLayout;
    public final SliderView slider;
    public final AppCompatImageButton openButton;
    public final CollapseTextView descriptionText;
    public final TextView contentRatingText;
    public final ImageView backIcon;
    public final ImageView optionsIcon;
    public final ImageView favoriteIcon;
    public final ImageView previewImage;
    public final TextView nameText;
    public final TextView sizeText;
    public final TextView downloadsText;
    public final TextView likesText;
    public final TextView detailsText;
    public final AppCompatImageButton progressButton;
    public final AppCompatImageButton downloadButton;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.content_container, 16);
    }

    public ModDetailBinding(DataBindingComponent bindingComponent, View view) {
        // The array size 17 covers indices 0 to 15 for the bound views plus index 16 for the
        // content container.
        this(bindingComponent, view, b0.k_2.v(bindingComponent, view, 17, null, sViewsWithIds));
    }

    private ModDetailBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, (FrameLayout) os[16]);
        // Every bit is set from here until q() below replaces the value, so n() reports pending
        // work during construction.
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) os[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        SliderView sliderView = (SliderView) os[1];
        this.slider = sliderView;
        sliderView.setTag(null);
        AppCompatImageButton appCompatImageButton3 = (AppCompatImageButton) os[10];
        this.openButton = appCompatImageButton3;
        appCompatImageButton3.setTag(null);
        CollapseTextView collapseTextView2 = (CollapseTextView) os[11];
        this.descriptionText = collapseTextView2;
        collapseTextView2.setTag(null);
        TextView textView2 = (TextView) os[12];
        this.contentRatingText = textView2;
        textView2.setTag(null);
        ImageView imageView2 = (ImageView) os[13];
        this.backIcon = imageView2;
        imageView2.setTag(null);
        ImageView imageView3 = (ImageView) os[14];
        this.optionsIcon = imageView3;
        imageView3.setTag(null);
        ImageView imageView4 = (ImageView) os[15];
        this.favoriteIcon = imageView4;
        imageView4.setTag(null);
        ImageView imageView5 = (ImageView) os[2];
        this.previewImage = imageView5;
        imageView5.setTag(null);
        TextView textView3 = (TextView) os[3];
        this.nameText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) os[4];
        this.sizeText = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) os[5];
        this.downloadsText = textView5;
        textView5.setTag(null);
        TextView textView6 = (TextView) os[6];
        this.likesText = textView6;
        textView6.setTag(null);
        TextView textView7 = (TextView) os[7];
        this.detailsText = textView7;
        textView7.setTag(null);
        AppCompatImageButton appCompatImageButton4 = (AppCompatImageButton) os[8];
        this.progressButton = appCompatImageButton4;
        appCompatImageButton4.setTag(null);
        AppCompatImageButton appCompatImageButton5 = (AppCompatImageButton) os[9];
        this.downloadButton = appCompatImageButton5;
        appCompatImageButton5.setTag(null);
        D(view);
        // The numbers given to each listener are the cases in _onClick: 1 download, 2 open, 3
        // back, 4 options, 5 favorite. The listeners must be assigned before q(), because the
        // first f() attaches them.
        this.downloadClickListener = new ClickListener(this, 1);
        this.favoriteClickListener = new ClickListener(this, 5);
        this.optionsClickListener = new ClickListener(this, 4);
        this.openClickListener = new ClickListener(this, 2);
        this.backClickListener = new ClickListener(this, 3);
        q();
    }

    @Override
    public final void q() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing: 1024 is part of every mask in f(), so a
            // full rebind runs every compute and apply block anyway.
            this.dirtyFlags = 1024L;
        }
        z();
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            // True while any change is waiting for the next f() pass.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean w(int i, int i2, Object obj) {
        // Routes a notification by slot i and field id i2. It returns true only when a bit was
        // set, and false for unknown slots or fields.
        if (i == 0) {
            Mod mod = (Mod) obj;
            return onChangeSelectedMod(i2);
        }
        if (i == 1) {
            androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) obj;
            return onChangeDownloadState(i2);
        }
        if (i == 2) {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
            return onChangeFavoriteState(i2);
        }
        if (i == 3) {
            androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) obj;
            return onChangeModState(i2);
        }
        if (i == 4) {
            androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) obj;
            return onChangeRatingState(i2);
        }
        // Slot 5 is handled inline: only field 0 sets bit 32, which refreshes the content rating
        // text.
        if (i != 5) {
            return false;
        }
        androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public final void setViewModel(DetailViewModel valueModelHolder) {
        // Bit 64 is part of
        // every mask, so a new view model refreshes every view.
        this.viewModel = (DetailViewModel) valueModelHolder;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        // 8 is the same variable id that setVariable accepts.
        e(8);
        z();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 is accepted; any other id returns false and changes nothing.
        if (variableId != 8) {
            return false;
        }
        setViewModel((DetailViewModel) variable);
        return true;
    }

    @Override
    public final void _onClick(int i) {
        // Each case reads the view model at click time and null-checks it, so a click while no
        // view model is set does nothing.
        switch (i) {
            case 1 -> {
                DetailViewModel valueModelHolder = this.viewModel;
                if (valueModelHolder != null) {
                    valueModelHolder.download();
                }
            }
            case 2 -> {
                DetailViewModel valueModelHolder = this.viewModel;
                if (valueModelHolder != null) {
                    valueModelHolder.openMod();
                }
            }
            case 3 -> {
                ModViewModel modViewModel = this.viewModel;
                if (modViewModel != null) {
                    modViewModel.onBackClick();
                }
            }
            case 4 -> {
                DetailViewModel detailViewModel = this.viewModel;
                if (detailViewModel != null) {
                    // Options are signalled by posting TRUE to showOptions rather than by a method
                    // call; LiveData.postValue hands the value to the main thread later, so
                    // observers do not see it at once.
                    detailViewModel.showOptions.postValue(Boolean.TRUE);
                }
            }
            case 5 -> {
                DetailViewModel detailViewModel = this.viewModel;
                if (detailViewModel != null) {
                    detailViewModel.toggleFavorite();
                }
            }
            default -> {
            }
        }
    }

    /**
     * f() registers showContentRating in slot 1, so bit 2 refreshes only the content rating text
     * visibility (mask 0x442).
     */
    public final boolean onChangeDownloadState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds favorite in f(); bit 4 only selects the favorite icon drawable (mask 0x444).
     */
    public final boolean onChangeFavoriteState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is the mod LiveData: field 0 sets bit 8, which refreshes every Mod-based view, while
     * field 5 sets bit 512, the same bit as Mod field 5, which refreshes only the progress and
     * button views.
     */
    public final boolean onChangeModState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        if (i == 5) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds selectedAge; bit 16 rebuilds only the rating sentence (mask 0x470).
     */
    public final boolean onChangeRatingState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Changes inside the Mod itself: field 0 refreshes all Mod-based views, field 2 only the
     * downloads count, field 4 only the likes count and field 5 only the progress buttons.
     */
    public final boolean onChangeSelectedMod(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (i == 2) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        if (i == 4) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        if (i == 5) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    // Applies the bindings selected by the pending dirty flags.
    @Override
    public final void f() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets fresh bits for the next pass and is not wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DetailViewModel detailViewModel = this.viewModel;
        int imageVisibility;
        int downloadVisibility;
        int progress;
        int progressVisibility;
        String name;
        Long likes;
        String sizeLabel;
        Mod mod;
        String previewUrl;
        String ratingText;
        String details;
        Long downloads;
        String description;
        Drawable drawable;
        int openVisibility;
        int sliderVisibility;
        int ratingVisibility;
        // 0x7ff covers bits 1 through 1024. With no bit set, the else branch fills placeholders,
        // and no apply block below runs, so no view is touched.
        if ((0x7ffL & dirtyFlags) != 0L) {
            // 0x442 is 2, 64 and 1024: a showContentRating change, a new view model or a full
            // rebind.
            long ratingFlags = dirtyFlags & 0x442L;
            if (ratingFlags != 0L) {
                androidx.lifecycle.MutableLiveData showRatingData = detailViewModel != null ? detailViewModel.showContentRating : null;
                E(1, showRatingData);
                boolean showRating = b0.k_2.B(showRatingData != null ? (Boolean) showRatingData.getValue() : null);
                if (ratingFlags != 0L) {
                    dirtyFlags |= showRating ? 4194304L : 2097152L;
                }
                // For example, a null or absent value yields showRating false in the shown path
                // only if B maps it so; the result toggles contentRatingText between VISIBLE and
                // GONE.
                ratingVisibility = showRating ? View.VISIBLE : View.GONE;
            } else {
                ratingVisibility = 0;
            }
            long favoriteFlags = dirtyFlags & 0x444L;
            if (favoriteFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> favoriteData = detailViewModel != null ? detailViewModel.favorite : null;
                E(2, favoriteData);
                boolean isFavorite = b0.k_2.B(favoriteData != null ? favoriteData.getValue() : null);
                if (favoriteFlags != 0L) {
                    dirtyFlags |= isFavorite ? 16384L : 8192L;
                }
                // One of two drawable resources is chosen by isFavorite and resolved against the
                // icon's own context.
                drawable = AppCompatResources.getDrawable(this.favoriteIcon.getContext(), isFavorite ? 2131165389 : 2131165388);
            } else {
                drawable = null;
            }
            // 0x7c9 is 1, 8, 64, 128, 256, 512 and 1024, so the Mod is read whenever any Mod-based
            // view needs work, even one as narrow as the likes count.
            if ((0x7c9L & dirtyFlags) != 0L) {
                androidx.lifecycle.MutableLiveData modData = detailViewModel != null ? detailViewModel.mod : null;
                E(3, modData);
                mod = modData != null ? (Mod) modData.getValue() : null;
                F(mod);
                // 0x449 is 1, 8, 64 and 1024. A likes-only change (bit 256) skips this branch, and
                // the apply block at the end checks the same mask, so its null placeholders never
                // reach the views.
                long modFlags = dirtyFlags & 0x449L;
                if (modFlags != 0L) {
                    Integer imageCount;
                    Double size;
                    if (mod != null) {
                        imageCount = mod.imageCount;
                        previewUrl = mod.getImageUrl();
                        size = mod.size;
                        description = mod.description;
                        details = mod.getDetails();
                        name = mod.name;
                    } else {
                        name = null;
                        imageCount = null;
                        size = null;
                        description = null;
                        previewUrl = null;
                        details = null;
                    }
                    // A null imageCount counts as zero images.
                    int count = imageCount == null ? 0 : imageCount.intValue();
                    // String concatenation of a Double: a size of 2.5 gives "2.5 Mb", and a null
                    // size or null mod gives "null Mb".
                    sizeLabel = size + " Mb";
                    boolean severalImages = count > 1;
                    if (modFlags != 0L) {
                        dirtyFlags |= severalImages ? 17039360L : 8519680L;
                    }
                    // For example, 3 images show the slider and hide the preview, while 0 or 1
                    // image shows the single preview image.
                    imageVisibility = severalImages ? View.GONE : View.VISIBLE;
                    sliderVisibility = severalImages ? View.VISIBLE : View.GONE;
                } else {
                    name = null;
                    sliderVisibility = 0;
                    imageVisibility = 0;
                    sizeLabel = null;
                    description = null;
                    previewUrl = null;
                    details = null;
                }
                // Likes are read only under mask 0x549, which is 256 plus the bits 1, 8, 64 and
                // 1024 shared by all Mod-based views.
                if ((dirtyFlags & 0x549L) != 0L && mod != null) {
                    likes = mod.likes;
                } else {
                    likes = null;
                }
                long progressFlags = dirtyFlags & 0x649L;
                if (progressFlags != 0L) {
                    // Progress runs from 0 to 10000 and counts as 0 when no mod is loaded.
                    progress = mod != null ? mod.progress : 0;
                    boolean started = progress > 0;
                    boolean unfinished = progress < 10000;
                    boolean notStarted = progress == 0;
                    // Traces: 0 shows only the download button, 10000 shows only the open button,
                    // and 5000 shows only the progress button. A value above 10000 or below 0
                    // hides all three.
                    boolean finished = progress == 10000;
                    if (progressFlags != 0L) {
                        dirtyFlags |= notStarted ? 1048576L : 524288L;
                    }
                    if ((dirtyFlags & 0x649L) != 0L) {
                        dirtyFlags |= finished ? 4096L : 2048L;
                    }
                    // Non-short-circuit & of two booleans; true only for 1 through 9999.
                    boolean inProgress = started & unfinished;
                    downloadVisibility = notStarted ? View.VISIBLE : View.GONE;
                    openVisibility = finished ? View.VISIBLE : View.GONE;
                    if ((dirtyFlags & 0x649L) != 0L) {
                        dirtyFlags |= inProgress ? 65536L : 32768L;
                    }
                    progressVisibility = inProgress ? View.VISIBLE : View.GONE;
                } else {
                    openVisibility = 0;
                    progress = 0;
                    downloadVisibility = 0;
                    progressVisibility = 0;
                }
                // Downloads are read only under mask 0x4c9, which is bit 128 plus the shared Mod
                // bits.
                if ((dirtyFlags & 0x4c9L) != 0L && mod != null) {
                    downloads = mod.downloads;
                } else {
                    downloads = null;
                }
            } else {
                downloads = null;
                name = null;
                openVisibility = 0;
                progressVisibility = 0;
                imageVisibility = 0;
                mod = null;
                progress = 0;
                downloadVisibility = 0;
                sizeLabel = null;
                likes = null;
                sliderVisibility = 0;
                description = null;
                previewUrl = null;
                details = null;
            }
            // 0x470 is 16, 32, 64 and 1024: a change to selectedAge or contentRating, a new view
            // model or a full rebind.
            if ((dirtyFlags & 0x470L) != 0L) {
                androidx.lifecycle.MutableLiveData ageData;
                androidx.lifecycle.MutableLiveData contentRatingData;
                if (detailViewModel != null) {
                    ageData = detailViewModel.selectedAge;
                    contentRatingData = detailViewModel.contentRating;
                } else {
                    contentRatingData = null;
                    ageData = null;
                }
                E(4, ageData);
                E(5, contentRatingData);
                String age = ageData != null ? (String) ageData.getValue() : null;
                String contentRating = contentRatingData != null ? (String) contentRatingData.getValue() : null;
                // Built from both values as they stand; a null LiveData or a null value appears as
                // the text "null" in the sentence.
                ratingText = "Selected age " + age + " content rating is " + contentRating;
            } else {
                ratingText = null;
            }
        } else {
            details = null;
            description = null;
            name = null;
            openVisibility = 0;
            sliderVisibility = 0;
            ratingVisibility = 0;
            progressVisibility = 0;
            imageVisibility = 0;
            previewUrl = null;
            progress = 0;
            downloadVisibility = 0;
            mod = null;
            sizeLabel = null;
            downloads = null;
            drawable = null;
            ratingText = null;
            likes = null;
        }
        // Each apply block below checks the same mask that computed its values above, so a view is
        // written only with values computed in this pass.
        if ((dirtyFlags & 0x449L) != 0L) {
            BindingAdapters.bindSlider(this.slider, mod);
            this.slider.setVisibility(sliderVisibility);
            this.descriptionText.setBody(description);
            this.previewImage.setVisibility(imageVisibility);
            ImageBinder.loadImage(this.previewImage, previewUrl, null);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.sizeText, sizeLabel);
            TextViewBindingAdapter.setText(this.detailsText, details);
        }
        // Listeners are attached only on a full rebind (bit 1024), which q() sets, so they stay in
        // place across later partial passes.
        if ((0x400L & dirtyFlags) != 0L) {
            this.openButton.setOnClickListener(this.openClickListener);
            this.backIcon.setOnClickListener(this.backClickListener);
            this.optionsIcon.setOnClickListener(this.optionsClickListener);
            this.favoriteIcon.setOnClickListener(this.favoriteClickListener);
            this.downloadButton.setOnClickListener(this.downloadClickListener);
        }
        if ((dirtyFlags & 0x649L) != 0L) {
            this.openButton.setVisibility(openVisibility);
            // Progress is passed on before the visibility is set, so the progress button holds the
            // current value whenever it becomes visible.
            BindingAdapters.bindProgress(this.progressButton, progress);
            this.progressButton.setVisibility(progressVisibility);
            this.downloadButton.setVisibility(downloadVisibility);
        }
        if ((dirtyFlags & 0x442L) != 0L) {
            this.contentRatingText.setVisibility(ratingVisibility);
        }
        if ((0x470L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.contentRatingText, ratingText);
        }
        if ((dirtyFlags & 0x444L) != 0L) {
            this.favoriteIcon.setImageDrawable(drawable);
        }
        // BindingAdapters.setCount receives the possibly null Long as read above; bit 128 alone
        // reaches this block without touching the other Mod views.
        if ((0x4c9L & dirtyFlags) != 0L) {
            BindingAdapters.setCount(this.downloadsText, downloads);
        }
        // Bit 256 alone reaches only this block, so a likes change rewrites nothing but likesText.
        if ((dirtyFlags & 0x549L) != 0L) {
            BindingAdapters.setCount(this.likesText, likes);
        }
    }
}
