/*
 * Binds a mod detail screen to ModDetailViewModel: an image, a favorite icon, count and
 * content-rating texts, and buttons whose visibility follows the mod's download progress. w()
 * turns a change reported for local field ids 0–6 into bits of mDirtyFlags. f() passes each
 * LiveData to E with one of those same numbers (1 showContentRating, 2 favorite, 3 mod, 4
 * selectedAge, 5 contentRating, 6 saving). It then copies the bits and refreshes only the views
 * whose mask overlaps them. Bit 0x80 marks a new view model and 0x800 a full rebind; both appear
 * in every mask. Six ClickListeners carry ids that _onClick maps to view model actions.
 */
package app.mods.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import adapters.BindingAdapters;
import adapters.ImageBinder;
import app.mods.callback.ClickListener;
import com.soldavik.minecraft.mods.R;
import com.soldavik.minecraft.mods.models.Mod;
import details.PermissionRequest;
import details.RequestPermissionJob;
import details.ModDetailViewModel;
import details.DownloadModJob;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;

public final class ModDetailBinding3 extends ModDetailBindingBase implements ClickListener.ClickHandler {
    /**
     * Maps R.id.scrim to index 12 of the bindings array; the constructor hands that view to the
     * base class instead of keeping it as a field here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits 0x1–0x40 come from w(), 0x80 from setViewModel and 0x800 from q(). The initial all-ones
     * value is replaced by 0x800 when the constructor calls q().
     */
    public long mDirtyFlags = -1L;

    public final ImageView mModImage;

    public final ImageView mFavoriteButton;

    public final TextView mModInfoLabel;

    public final TextView mModInfoText;

    public final TextView mRatingCaption;

    public final AppCompatImageButton mButtonLike;

    public final AppCompatImageButton mButtonDownload;

    public final AppCompatImageButton mButtonShare;

    public final AppCompatImageButton mButtonPermission;

    public final ImageView mPrevButton;

    public final ImageView mNextButton;

    public final ClickListener mboundView61;

    public final ClickListener mboundView71;

    public final ClickListener mboundView81;

    public final ClickListener mboundView10;

    public final ClickListener mboundView101;

    public final ClickListener mboundView111;

    static {
        sViewsWithIds.put(R.id.scrim, 12);
    }

    public ModDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, b0.k_2.v(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ModDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 12 is the scrim from sViewsWithIds. Indexes 0–11 are read below, with 0 being the
        // NestedScrollView root, whose tag is cleared but which is not stored.
        super(bindingComponent, root, (FrameLayout) bindings[12]);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mModImage = (ImageView) bindings[1];
        this.mModImage.setTag(null);
        this.mFavoriteButton = (ImageView) bindings[10];
        this.mFavoriteButton.setTag(null);
        this.mModInfoLabel = (TextView) bindings[11];
        this.mModInfoLabel.setTag(null);
        this.mModInfoText = (TextView) bindings[2];
        this.mModInfoText.setTag(null);
        this.mRatingCaption = (TextView) bindings[3];
        this.mRatingCaption.setTag(null);
        this.mButtonLike = (AppCompatImageButton) bindings[4];
        this.mButtonLike.setTag(null);
        this.mButtonDownload = (AppCompatImageButton) bindings[5];
        this.mButtonDownload.setTag(null);
        this.mButtonShare = (AppCompatImageButton) bindings[6];
        this.mButtonShare.setTag(null);
        this.mButtonPermission = (AppCompatImageButton) bindings[7];
        this.mButtonPermission.setTag(null);
        this.mPrevButton = (ImageView) bindings[8];
        this.mPrevButton.setTag(null);
        this.mNextButton = (ImageView) bindings[9];
        this.mNextButton.setTag(null);
        D(root);
        // listeners
        this.mboundView61 = new ClickListener(this, 3);
        this.mboundView71 = new ClickListener(this, 4);
        this.mboundView81 = new ClickListener(this, 5);
        this.mboundView10 = new ClickListener(this, 1);
        this.mboundView101 = new ClickListener(this, 6);
        this.mboundView111 = new ClickListener(this, 2);
        // The 0x800 set by q() lies in every mask, so the first f() pass fills every view and
        // attaches all six listeners.
        q();
    }

    @Override
    public final void setViewModel(ModDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Because 0x80 is part of every mask in f(), a new model re-reads each of its LiveData
            // fields and refreshes every view.
            mDirtyFlags |= 0x80L;
        }
        e(8);
        z();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 8, the view model, is accepted; any other id returns false without
        // storing anything.
        if (variableId != 8) {
            return false;
        }
        setViewModel((ModDetailViewModel) variable);
        return true;
    }

    @Override
    public final boolean n() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q() {
        synchronized(this) {
            // This is an assignment, not an OR: pending bits are replaced by 0x800, which still
            // forces a full pass since every mask includes it.
            mDirtyFlags = 0x800L;
        }
        z();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object object) {
        // Returning true means a dirty bit was set; an unknown localFieldId or fieldId returns
        // false and leaves mDirtyFlags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeModDetails(fieldId);
            case 1 :
                return onChangeFavorite(fieldId);
            case 2 :
                return onChangeVoteState(fieldId);
            case 3 :
                return onChangeModState(fieldId);
            case 4 :
                return onChangeDownloadState(fieldId);
            case 5 :
                return onChangeLikeState(fieldId);
            case 6 : {
                // Index 6 is the saving LiveData in f(). Only fieldId 0 marks 0x40, which reaches
                // the permission button through mask 0x8c0.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Each handled field id marks one bit. 0 gives 0x1, which refreshes every mod-derived view. 2
     * gives 0x100, the download count via 0x989. 4 gives 0x200, the like count via 0xa89. 5 gives
     * 0x400, the progress group via 0xc89.
     */
    public final boolean onChangeModDetails(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 2: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 5: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Index 1 is the number f() uses with showContentRating, so bit 0x2 drives the info label's
     * visibility through mask 0x882.
     */
    public final boolean onChangeFavorite(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Index 2 is the favorite LiveData in f(); bit 0x4 reaches the favorite icon through mask
     * 0x884.
     */
    public final boolean onChangeVoteState(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Index 3 is the mod LiveData. Its 0x8 bit refreshes all mod-derived views, while fieldId 5
     * marks the same 0x400 bit as index 0 does and refreshes only the progress group.
     */
    public final boolean onChangeModState(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 5: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Index 4 is selectedAge; bit 0x10 rebuilds the info label text through mask 0x8b0.
     */
    public final boolean onChangeDownloadState(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Index 5 is contentRating and shares mask 0x8b0 with index 4, because the label text joins
     * both values.
     */
    public final boolean onChangeLikeState(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        long dirtyFlags;
        // Copy and clear under the lock, so a change reported during this pass sets fresh bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once, so the whole pass works from a single model even if setViewModel
        // runs meanwhile.
        ModDetailViewModel viewModel = this.viewModel;
        int permissionButtonVisibility = 0;
        int infoLabelVisibility;
        Drawable favoriteDrawable;
        String modDetailsImageUrl;
        Long modDetailsLikeCount;
        int modDetailsProgress;
        int progressVisibility;
        int downloadVisibility;
        int shareVisibility;
        Long modDetailsDownloadCount;
        String currentModInfoVal;
        if ((dirtyFlags & 0xfffL) != 0L) {
            // The info label's visibility depends on 0x2 (showContentRating), 0x80 (new model) and
            // 0x800 (full rebind).
            long visibleFlags = dirtyFlags & 0x882L;
            if (visibleFlags != 0L) {
                androidx.lifecycle.MutableLiveData visibleState;
                if (viewModel != null) {
                    visibleState = viewModel.showContentRating;
                } else {
                    visibleState = null;
                }
                E(1, visibleState);
                boolean isVisible = b0.k_2.B(visibleState != null ? (Boolean) visibleState.getValue() : null);
                if (visibleFlags != 0L) {
                    dirtyFlags |= isVisible ? 0x200000L : 0x100000L;
                }
                // The label is shown only when the flag evaluates to true; otherwise it is removed
                // from layout with GONE.
                infoLabelVisibility = isVisible ? View.VISIBLE : View.GONE;
            } else {
                infoLabelVisibility = 0;
            }
            // The favorite icon depends on 0x4 (favorite), 0x80 and 0x800.
            long favoriteFlags = dirtyFlags & 0x884L;
            if (favoriteFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> favorite;
                if (viewModel != null) {
                    favorite = viewModel.favorite;
                } else {
                    favorite = null;
                }
                E(2, favorite);
                boolean isFavorite = b0.k_2.B(favorite != null ? favorite.getValue() : null);
                if (favoriteFlags != 0L) {
                    dirtyFlags |= isFavorite ? 0x800000L : 0x400000L;
                }
                Context context;
                int drawableId;
                // Chooses between two drawable ids by the favorite flag, and the drawable is
                // loaded again with the button's context on every pass whose mask matches.
                if (isFavorite) {
                    context = mFavoriteButton.getContext();
                    drawableId = 2131165389;
                } else {
                    context = mFavoriteButton.getContext();
                    drawableId = 2131165388;
                }
                favoriteDrawable = AppCompatResources.getDrawable(context, drawableId);
            } else {
                favoriteDrawable = null;
            }
            // 0xf89 is the union of the masks of every mod-derived view below, so the mod LiveData
            // is read once whenever any of those views needs it.
            if ((dirtyFlags & 0xf89L) != 0L) {
                androidx.lifecycle.MutableLiveData modDetailsLiveData;
                if (viewModel != null) {
                    modDetailsLiveData = viewModel.mod;
                } else {
                    modDetailsLiveData = null;
                }
                E(3, modDetailsLiveData);
                Mod modDetails;
                if (modDetailsLiveData != null) {
                    modDetails = (Mod) modDetailsLiveData.getValue();
                } else {
                    modDetails = null;
                }
                F(modDetails);
                // Each value is read only when its own mask matches, and otherwise stays null; a
                // null mod gives null for the image URL and both counts.
                modDetailsImageUrl = (dirtyFlags & 0x889L) != 0L && modDetails != null ? modDetails.getImageUrl() : null;
                modDetailsLikeCount = (dirtyFlags & 0xa89L) != 0L && modDetails != null ? modDetails.likes : null;
                long progressFlags = dirtyFlags & 0xc89L;
                if (progressFlags != 0L) {
                    if (modDetails != null) {
                        modDetailsProgress = modDetails.progress;
                    } else {
                        modDetailsProgress = 0;
                    }
                    // Worked cases: progress 0 shows only mButtonDownload; 4000 shows only
                    // mButtonLike; 10000 shows only mButtonShare. A negative value or one above
                    // 10000 hides all three.
                    boolean started = modDetailsProgress > 0;
                    boolean unfinished = modDetailsProgress < 10000;
                    boolean notStarted = modDetailsProgress == 0;
                    boolean finished = modDetailsProgress == 10000;
                    if (progressFlags != 0L) {
                        dirtyFlags |= notStarted ? 0x80000L : 0x40000L;
                    }
                    if ((dirtyFlags & 0xc89L) != 0L) {
                        dirtyFlags |= finished ? 0x2000L : 0x1000L;
                    }
                    boolean inProgress = started & unfinished;
                    downloadVisibility = notStarted ? View.VISIBLE : View.GONE;
                    shareVisibility = finished ? View.VISIBLE : View.GONE;
                    if ((dirtyFlags & 0xc89L) != 0L) {
                        dirtyFlags |= inProgress ? 0x8000L : 0x4000L;
                    }
                    progressVisibility = inProgress ? View.VISIBLE : View.GONE;
                } else {
                    modDetailsProgress = 0;
                    progressVisibility = 0;
                    downloadVisibility = 0;
                    shareVisibility = 0;
                }
                modDetailsDownloadCount = (dirtyFlags & 0x989L) != 0L && modDetails != null ? modDetails.downloads : null;
            } else {
                modDetailsProgress = 0;
                progressVisibility = 0;
                downloadVisibility = 0;
                shareVisibility = 0;
                modDetailsDownloadCount = null;
                modDetailsImageUrl = null;
                modDetailsLikeCount = null;
            }
            // Mask 0x8b0 combines selectedAge (0x10), contentRating (0x20), 0x80 and 0x800.
            if ((dirtyFlags & 0x8b0L) != 0L) {
                androidx.lifecycle.MutableLiveData selectedAge;
                androidx.lifecycle.MutableLiveData contentRating;
                if (viewModel != null) {
                    selectedAge = viewModel.selectedAge;
                    contentRating = viewModel.contentRating;
                } else {
                    selectedAge = null;
                    contentRating = null;
                }
                E(4, selectedAge);
                E(5, contentRating);
                String selectedAgeValue = selectedAge != null ? (String) selectedAge.getValue() : null;
                String contentRatingValue = contentRating != null ? (String) contentRating.getValue() : null;
                StringBuilder builder = new StringBuilder();
                // StringBuilder appends a null value as the text null, so a missing model yields
                // "Selected age null content rating is null".
                builder.append("Selected age ")
                        .append(selectedAgeValue)
                        .append(" content rating is ")
                        .append(contentRatingValue);
                currentModInfoVal = builder.toString();
            } else {
                currentModInfoVal = null;
            }
            // Mask 0x8c0 combines saving (0x40), 0x80 and 0x800.
            long permissionFlags = dirtyFlags & 0x8c0L;
            if (permissionFlags != 0L) {
                androidx.lifecycle.MutableLiveData accessPermission;
                if (viewModel != null) {
                    accessPermission = viewModel.saving;
                } else {
                    accessPermission = null;
                }
                E(6, accessPermission);
                boolean permissionGranted = b0.k_2.B(accessPermission != null ? (Boolean) accessPermission.getValue() : null);
                if (permissionFlags != 0L) {
                    dirtyFlags |= permissionGranted ? 0x20000L : 0x10000L;
                }
                // Otherwise permissionButtonVisibility keeps its initial 0, which equals
                // View.VISIBLE.
                if (permissionGranted) {
                    permissionButtonVisibility = View.GONE;
                }
            }
        } else {
            // These defaults are never written to a view: every mask tested below is a subset of
            // 0xfff, so none of them matches on this path.
            shareVisibility = 0;
            permissionButtonVisibility = 0;
            infoLabelVisibility = 0;
            modDetailsProgress = 0;
            progressVisibility = 0;
            downloadVisibility = 0;
            currentModInfoVal = null;
            favoriteDrawable = null;
            modDetailsDownloadCount = null;
            modDetailsImageUrl = null;
            modDetailsLikeCount = null;
        }
        // The image is reloaded on a mod change, a new model or a full rebind, always with
        // CENTER_INSIDE.
        if ((dirtyFlags & 0x889L) != 0L) {
            ImageBinder.loadImage(this.mModImage, modDetailsImageUrl, ImageBinder.ScaleType.CENTER_INSIDE);
        }
        // 0x800 is only set on a full rebind, so listeners are attached once
        if ((dirtyFlags & 0x800L) != 0L) {
            // Resulting pairs: favorite toggles the favorite, download starts the download job,
            // share calls install(), permission runs case 3, previous calls close() and next posts
            // expanded.
            this.mFavoriteButton.setOnClickListener(this.mboundView101);
            this.mButtonDownload.setOnClickListener(this.mboundView10);
            this.mButtonShare.setOnClickListener(this.mboundView111);
            this.mButtonPermission.setOnClickListener(this.mboundView61);
            this.mPrevButton.setOnClickListener(this.mboundView71);
            this.mNextButton.setOnClickListener(this.mboundView81);
        }
        if ((dirtyFlags & 0x884L) != 0L) {
            this.mFavoriteButton.setImageDrawable(favoriteDrawable);
        }
        if ((dirtyFlags & 0x882L) != 0L) {
            this.mModInfoLabel.setVisibility(infoLabelVisibility);
        }
        if ((dirtyFlags & 0x8b0L) != 0L) {
            // The label gets its visibility from mask 0x882 and its text from mask 0x8b0, so
            // either can change without the other being rewritten.
            TextViewBindingAdapter.setText(this.mModInfoLabel, currentModInfoVal);
        }
        // mModInfoText shows the mod's download count and mRatingCaption its like count, each
        // formatted by BindingAdapters.setCount.
        if ((dirtyFlags & 0x989L) != 0L) {
            BindingAdapters.setCount(this.mModInfoText, modDetailsDownloadCount);
        }
        if ((dirtyFlags & 0xa89L) != 0L) {
            BindingAdapters.setCount(this.mRatingCaption, modDetailsLikeCount);
        }
        if ((dirtyFlags & 0xc89L) != 0L) {
            // The progress value goes to mButtonLike, the same button that is visible only while 0
            // < progress < 10000.
            BindingAdapters.bindProgress(this.mButtonLike, modDetailsProgress);
            this.mButtonLike.setVisibility(progressVisibility);
            this.mButtonDownload.setVisibility(downloadVisibility);
            this.mButtonShare.setVisibility(shareVisibility);
        }
        if ((dirtyFlags & 0x8c0L) != 0L) {
            this.mButtonPermission.setVisibility(permissionButtonVisibility);
        }
    }

    @Override
    public final void _onClick(int sourceViewId) {
        // localize variables for thread safety
        ModDetailViewModel viewModel = this.viewModel;

        // Each case first checks for a model, so taps made before setViewModel are ignored;
        // unknown ids fall to default and do nothing.
        switch (sourceViewId) {
            case 1: {
                if (viewModel != null) {
                    // The download starts only when a mod is loaded. It runs on the IO dispatcher
                    // in viewModelScope, which is cancelled when the view model is cleared.
                    Mod modDetails = viewModel.mod.getValue();
                    if (modDetails != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                new DownloadModJob(modDetails, viewModel, null));
                    }
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.install();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    // From API 29, access is marked granted before RequestPermissionJob is passed on. The
                    // permission button then hides once slot 6 reports the change.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        viewModel.saving.postValue(Boolean.TRUE);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                new RequestPermissionJob(viewModel, null));
                        break;
                    }
                    // older versions ask for the permission first
                    PermissionRequest accessRequest = new PermissionRequest(viewModel);
                    viewModel.permissionRequest.postValue(accessRequest);
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.close();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    // Only true is posted here; nothing in this binding sets expanded back to
                    // false.
                    viewModel.expanded.postValue(Boolean.TRUE);
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.toggleFavorite();
                }
                break;
            }
            default:
                break;
        }
    }
}
