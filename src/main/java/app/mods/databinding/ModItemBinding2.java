/*
 * Binds a mod detail view model to a card of image, counters, progress, download, install, save,
 * favourite toggle, expand, close and age-rating views, and refreshes only the views whose inputs
 * changed. The on-change methods and w turn change notifications into bits in dirtyFlags, and
 * setViewModel and q add their own bits. f takes and clears those bits under the lock, reads the
 * view model's LiveData fields and updates each view whose mask matches. Clicks arrive through six
 * ClickListener objects whose ids _onClick maps back to view-model actions. After construction
 * every read and write of dirtyFlags sits inside synchronized(this), so notifications from other
 * threads only add bits for the next f pass.
 */
package app.mods.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import adapters.BindingAdapters;
import adapters.ImageBinder;
import app.mods.callback.ClickListener;
import details.DownloadModJob;
import details.ModDetailViewModel;
import details.PermissionRequest;
import details.RequestPermissionJob;
import viewmodel.ModViewModel;

import com.soldavik.minecraft.mods.R;
import com.soldavik.minecraft.mods.models.Mod;

public final class ModItemBinding2 extends ModDetailBindingBase implements ClickListener.ClickHandler {

    // Views with ids that are not bound by tag, mapped to their index in the bindings array
    public static final SparseIntArray viewIds;
    public final FrameLayout rootLayout;
    public final ImageView modImage;
    public final ImageView expandImage;
    public final ImageView toggleImage;
    public final TextView downloadsText;
    public final TextView likesText;
    public final AppCompatImageButton progressButton;
    public final AppCompatImageButton downloadButton;
    public final AppCompatImageButton installButton;
    public final AppCompatImageButton saveButton;
    public final TextView ageRatingText;
    public final ImageView closeImage;
    public final ClickListener callback4;
    public final ClickListener callback5;
    public final ClickListener callback6;
    public final ClickListener callback2;
    public final ClickListener callback1;
    public final ClickListener callback3;

    // Bit set of bindings that must be refreshed on the next executeBindings pass
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Index 12 holds the preview container, which the constructor hands to the superclass
        // instead of keeping in a field of its own.
        sparseIntArray.put(R.id.previewImageContainer, 12);
    }

    public ModItemBinding2(DataBindingComponent bindingComponent, View view) {
        // The 13 slots match indices 0 to 12 read by the private constructor; viewIds supplies the
        // one id-only view at slot 12.
        this(bindingComponent, view, b0.k_2.v(bindingComponent, view, 13, null, viewIds));
    }

    private ModItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order is fixed: 0 is the root, 1 to 3 the image and counters, 4 to 7 the four
        // buttons, 8 and 9 the age text and close icon, 10 and 11 the expand and toggle icons. A
        // layout change means changing these indices and the count of 13 together.
        super(bindingComponent, view, (FrameLayout) bindings[12]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.modImage = (ImageView) bindings[1];
        this.modImage.setTag(null);
        this.expandImage = (ImageView) bindings[10];
        this.expandImage.setTag(null);
        this.toggleImage = (ImageView) bindings[11];
        this.toggleImage.setTag(null);
        this.downloadsText = (TextView) bindings[2];
        this.downloadsText.setTag(null);
        this.likesText = (TextView) bindings[3];
        this.likesText.setTag(null);
        this.progressButton = (AppCompatImageButton) bindings[4];
        this.progressButton.setTag(null);
        this.downloadButton = (AppCompatImageButton) bindings[5];
        this.downloadButton.setTag(null);
        this.installButton = (AppCompatImageButton) bindings[6];
        this.installButton.setTag(null);
        this.saveButton = (AppCompatImageButton) bindings[7];
        this.saveButton.setTag(null);
        this.ageRatingText = (TextView) bindings[8];
        this.ageRatingText.setTag(null);
        this.closeImage = (ImageView) bindings[9];
        this.closeImage.setTag(null);
        D(view);
        // The int given to each listener is the sourceId that _onClick receives; f attaches 1 to
        // download, 2 to install, 3 to save, 4 to close, 5 to expand and 6 to the favourite
        // toggle.
        this.callback4 = new ClickListener(this, 4);
        this.callback5 = new ClickListener(this, 5);
        this.callback6 = new ClickListener(this, 6);
        this.callback2 = new ClickListener(this, 2);
        this.callback1 = new ClickListener(this, 1);
        this.callback3 = new ClickListener(this, 3);
        // Called last, so the full bind is requested only after every view field and listener
        // exists.
        q();
    }

    /**
     * Local field 4, the selectedAge slot in f, sets 0x10 on a whole-value change (field id 0).
     * That bit is only in the rating-message mask 0x8b0, so only the age-rating text is rewritten;
     * other field ids return false.
     */
    public final boolean onChangeDownloads(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5, the contentRating slot in f, sets 0x20; like 0x10 it only triggers the
     * rating-message text.
     */
    public final boolean onChangeRating(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2, the favorite slot in f, sets 0x4. That bit is only in mask 0x884, so it swaps
     * the toggle drawable and nothing else.
     */
    public final boolean onChangeIconUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 is the mod LiveData. A whole-value change sets 0x8, which lies in the 0xf89
     * block and so reloads the image, counters and progress.
     */
    public final boolean onChangeMod(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        // Field id 5 sets 0x400. Among the view masks only 0xc89 has that bit, so just the
        // progress button and the three button visibilities refresh.
        if (fieldId != 5) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Local field 0 splits by field id. Id 0 sets 0x1, found in every mod-derived mask; 2 sets
     * 0x100, only in the downloads mask 0x989; 4 sets 0x200, only in the likes mask 0xa89; 5 sets
     * 0x400 as in onChangeMod.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId != 5) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
            return true;
        }
    }

    /**
     * Local field 1, the showContentRating slot, sets 0x2, which appears only in 0x882, so only
     * the age-rating text's visibility changes.
     */
    public final boolean onChangeAge(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the model and sets 0x80, which every view mask in f contains, so a new model
     * refreshes every view. The listener bit 0x800 is not set, so the listeners are not
     * reattached.
     */
    @Override
    public final void setViewModel(ModDetailViewModel modDetailViewModel) {
        this.viewModel = modDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        e(8);
        z();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 is accepted; any other id returns false and leaves the model
        // unchanged. A non-null value that is not a ModDetailViewModel fails the cast with
        // ClassCastException.
        if (variableId != 8) {
            return false;
        }
        setViewModel((ModDetailViewModel) variable);
        return true;
    }

    /**
     * Every branch does nothing while no view model is set, so clicks before setViewModel are
     * dropped.
     */
    @Override
    public final void _onClick(int sourceId) {
        if (sourceId == 1) {
            ModDetailViewModel modDetailViewModel = this.viewModel;
            if (modDetailViewModel != null) {
                Mod mod = modDetailViewModel.mod.getValue();
                if (mod != null) {
                    // The download runs as a coroutine on the IO dispatcher in the view model's
                    // scope, and only when the mod LiveData currently holds a value.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(modDetailViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new DownloadModJob(mod, modDetailViewModel, null));
                    return;
                }
                return;
            }
            return;
        } else if (sourceId == 2) {
            ModDetailViewModel modDetailViewModel2 = this.viewModel;
            if (modDetailViewModel2 != null) {
                modDetailViewModel2.install();
                return;
            }
            return;
        } else if (sourceId != 3) {
            if (sourceId == 4) {
                ModViewModel modViewModel = this.viewModel;
                if (modViewModel != null) {
                    modViewModel.close();
                    return;
                }
                return;
            } else if (sourceId == 5) {
                ModDetailViewModel previewViewModel = this.viewModel;
                if (previewViewModel != null) {
                    // postValue hands the value to the main thread; this branch only ever sets
                    // expanded to true.
                    previewViewModel.expanded.postValue(Boolean.TRUE);
                    return;
                }
                return;
            } else if (sourceId != 6) {
                return;
            } else {
                ModDetailViewModel previewViewModel2 = this.viewModel;
                if (previewViewModel2 != null) {
                    previewViewModel2.toggleFavorite();
                    return;
                }
                return;
            }
        } else {
            ModDetailViewModel modDetailViewModel3 = this.viewModel;
            if (modDetailViewModel3 != null) {
                // From Q (API 29) upward, saving is set to true and a permission job runs on IO;
                // below Q only a PermissionRequest is posted and saving stays unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    modDetailViewModel3.saving.postValue(Boolean.TRUE);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(modDetailViewModel3), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            new RequestPermissionJob(modDetailViewModel3, null));
                    return;
                }
                modDetailViewModel3.permissionRequest.postValue(new PermissionRequest(modDetailViewModel3));
            }
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
            this.dirtyFlags = 2048L;
        }
        z();
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object obj) {
        switch (localFieldId) {
            case 0: {
                Mod mod = (Mod) obj;
                return onChangeViewModel(fieldId);
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeAge(fieldId);
            }
            case 2: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeIconUrl(fieldId);
            }
            case 3: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeMod(fieldId);
            }
            case 4: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeDownloads(fieldId);
            }
            case 5: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeRating(fieldId);
            }
            // Local field 6, the saving slot, is handled inline. Only a whole-value change counts:
            // it sets 0x40, which only mask 0x8c0 has, so only the save button's visibility
            // refreshes.
            case 6: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    /**
     * Snapshotting and clearing under the lock means a change reported while f runs sets a fresh
     * bit rather than being lost. Values are computed only for set masks, and views are written
     * under the same masks, so a view whose mask is clear keeps its state even though its local
     * holds a default. Example: flags 0x40 alone compute only saveVisibility, and only the save
     * button changes.
     */
    @Override
    public final void f() {
        long j2;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ModDetailViewModel modDetailViewModel = this.viewModel;
        int saveVisibility = 0;
        int ageVisibility;
        Drawable drawable;
        String imageUrl;
        Long likes;
        int progress;
        int downloadVisibility;
        int progressVisibility;
        Long downloads;
        String ratingMessage;
        int installVisibility;
        // 0xfff covers every bit set elsewhere. When none is set, each view mask below is also
        // clear, so the defaults in the else branch are never applied to a view.
        if ((0xfffL & j2) != 0L) {
            long ageDirty = j2 & 0x882L;
            if (ageDirty != 0L) {
                androidx.lifecycle.MutableLiveData ageRatingVisible;
                if (modDetailViewModel != null) {
                    ageRatingVisible = modDetailViewModel.showContentRating;
                } else {
                    ageRatingVisible = null;
                }
                E(1, ageRatingVisible);
                boolean visible = b0.k_2.B(ageRatingVisible != null ? (Boolean) ageRatingVisible.getValue() : null);
                if (ageDirty != 0L) {
                    j2 |= visible ? 2097152L : 1048576L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the age-rating text shows only when
                // visible is true.
                if (!visible) {
                    ageVisibility = 8;
                } else {
                    ageVisibility = 0;
                }
            } else {
                ageVisibility = 0;
            }
            long highlightDirty = j2 & 0x884L;
            if (highlightDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> highlighted;
                if (modDetailViewModel != null) {
                    highlighted = modDetailViewModel.favorite;
                } else {
                    highlighted = null;
                }
                E(2, highlighted);
                boolean unbox = b0.k_2.B(highlighted != null ? highlighted.getValue() : null);
                if (highlightDirty != 0L) {
                    j2 |= unbox ? 8388608L : 4194304L;
                }
                Context context;
                int drawableId;
                // Drawable resource ids for the highlighted and the plain state
                if (unbox) {
                    context = this.toggleImage.getContext();
                    drawableId = 2131165389;
                } else {
                    context = this.toggleImage.getContext();
                    drawableId = 2131165388;
                }
                drawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                drawable = null;
            }
            // One read of the mod value serves several outputs. Each sub-mask adds its own bit to
            // the shared 0x889 (0x100 downloads, 0x200 likes, 0x400 progress), so a narrow change
            // skips the others.
            if ((0xf89L & j2) != 0L) {
                androidx.lifecycle.MutableLiveData modData;
                if (modDetailViewModel != null) {
                    modData = modDetailViewModel.mod;
                } else {
                    modData = null;
                }
                E(3, modData);
                Mod mod;
                if (modData != null) {
                    mod = (Mod) modData.getValue();
                } else {
                    mod = null;
                }
                F(mod);
                // A null mod leaves imageUrl, likes and downloads null and progress 0, which the
                // logic below treats as not started.
                imageUrl = (j2 & 0x889L) != 0L && mod != null ? mod.getImageUrl() : null;
                likes = (j2 & 0xa89L) != 0L && mod != null ? mod.likes : null;
                long progressDirty = j2 & 0xc89L;
                if (progressDirty != 0L) {
                    if (mod != null) {
                        progress = mod.progress;
                    } else {
                        progress = 0;
                    }
                    // Progress runs from 0 (not downloaded) to 10000 (done)
                    boolean started = progress > 0;
                    boolean notFinished = progress < 10000;
                    boolean notStarted = progress == 0;
                    boolean finished = progress == 10000;
                    if (progressDirty != 0L) {
                        j2 |= notStarted ? 524288L : 262144L;
                    }
                    if ((j2 & 0xc89L) != 0L) {
                        j2 |= finished ? 8192L : 4096L;
                    }
                    // Example: progress 5000 gives started and notFinished, so only the progress
                    // button is VISIBLE; 0 shows only download and 10000 only install. Values
                    // above 10000 or below 0 match none, hiding all three.
                    boolean inProgress = started & notFinished;
                    downloadVisibility = notStarted ? View.VISIBLE : View.GONE;
                    installVisibility = finished ? View.VISIBLE : View.GONE;
                    if ((j2 & 0xc89L) != 0L) {
                        j2 |= inProgress ? 32768L : 16384L;
                    }
                    progressVisibility = inProgress ? View.VISIBLE : View.GONE;
                } else {
                    // These zeros never reach a view: when this branch runs, 0xc89 is clear and
                    // the progress write step is skipped.
                    progress = 0;
                    progressVisibility = 0;
                    downloadVisibility = 0;
                    installVisibility = 0;
                }
                downloads = (j2 & 0x989L) != 0L && mod != null ? mod.downloads : null;
            } else {
                progress = 0;
                progressVisibility = 0;
                downloadVisibility = 0;
                installVisibility = 0;
                downloads = null;
                imageUrl = null;
                likes = null;
            }
            if ((j2 & 0x8b0L) != 0L) {
                androidx.lifecycle.MutableLiveData selectedAge;
                androidx.lifecycle.MutableLiveData contentRating;
                if (modDetailViewModel != null) {
                    selectedAge = modDetailViewModel.selectedAge;
                    contentRating = modDetailViewModel.contentRating;
                } else {
                    selectedAge = null;
                    contentRating = null;
                }
                E(4, selectedAge);
                E(5, contentRating);
                String age = selectedAge != null ? (String) selectedAge.getValue() : null;
                String rating = contentRating != null ? (String) contentRating.getValue() : null;
                // Java concatenation renders a missing value as "null". For example, age "12" with
                // no rating gives "Selected age 12 content rating is null".
                ratingMessage = "Selected age " + age + " content rating is " + rating;
            } else {
                ratingMessage = null;
            }
            long savingDirty = j2 & 0x8c0L;
            if (savingDirty != 0L) {
                androidx.lifecycle.MutableLiveData saving;
                if (modDetailViewModel != null) {
                    saving = modDetailViewModel.saving;
                } else {
                    saving = null;
                }
                E(6, saving);
                boolean unbox = b0.k_2.B(saving != null ? (Boolean) saving.getValue() : null);
                if (savingDirty != 0L) {
                    j2 |= unbox ? 131072L : 65536L;
                }
                // A true saving value sets the save button to 8 (View.GONE); false keeps the
                // initial 0, which is View.VISIBLE.
                if (unbox) {
                    saveVisibility = 8;
                }
            }
        } else {
            installVisibility = 0;
            saveVisibility = 0;
            ageVisibility = 0;
            progress = 0;
            progressVisibility = 0;
            downloadVisibility = 0;
            ratingMessage = null;
            drawable = null;
            downloads = null;
            imageUrl = null;
            likes = null;
        }
        // Gated on the mod, model and rebind bits only, so counter-only (0x100, 0x200) or
        // progress-only (0x400) changes do not reload the image.
        if ((0x889L & j2) != 0L) {
            ImageBinder.loadImage(this.modImage, imageUrl, ImageBinder.ScaleType.CENTER_INSIDE);
        }
        // Only a full rebind (0x800 from q) attaches listeners, and it reuses the same six objects
        // each time.
        if ((0x800L & j2) != 0L) {
            this.expandImage.setOnClickListener(this.callback5);
            this.toggleImage.setOnClickListener(this.callback6);
            this.downloadButton.setOnClickListener(this.callback1);
            this.installButton.setOnClickListener(this.callback2);
            this.saveButton.setOnClickListener(this.callback3);
            this.closeImage.setOnClickListener(this.callback4);
        }
        if ((j2 & 0x884L) != 0L) {
            this.toggleImage.setImageDrawable(drawable);
        }
        if ((0x989L & j2) != 0L) {
            BindingAdapters.setCount(this.downloadsText, downloads);
        }
        if ((0xa89L & j2) != 0L) {
            BindingAdapters.setCount(this.likesText, likes);
        }
        // The three visibilities are written together from one progress value, so after this step
        // at most one of the progress, download and install buttons is visible.
        if ((j2 & 0xc89L) != 0L) {
            BindingAdapters.bindProgress(this.progressButton, progress);
            this.progressButton.setVisibility(progressVisibility);
            this.downloadButton.setVisibility(downloadVisibility);
            this.installButton.setVisibility(installVisibility);
        }
        if ((0x8c0L & j2) != 0L) {
            this.saveButton.setVisibility(saveVisibility);
        }
        if ((j2 & 0x882L) != 0L) {
            this.ageRatingText.setVisibility(ageVisibility);
        }
        // The same text view takes its visibility from mask 0x882 and its text from 0x8b0, so
        // showContentRating and the age or rating values update it independently.
        if ((j2 & 0x8b0L) != 0L) {
            TextViewBindingAdapter.setText(this.ageRatingText, ratingMessage);
        }
    }
}
