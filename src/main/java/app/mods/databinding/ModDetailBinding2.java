/*
 * Binds a mod detail screen. The constructor takes seventeen views from an object array, creates
 * five click callbacks that route through _onClick to view-model actions, and then requests a full
 * bind. Changes arrive through setViewModel or w, each of which sets bits in mDirtyFlags under the
 * object lock. f later takes and clears those bits and recomputes only the view values whose mask
 * overlaps them. Bit 1024 means a full rebind and is part of every mask in f, while bit 64 marks a
 * new view model. The view model's live-data fields feed visibility, text, images and the favorite
 * icon.
 */
package app.mods.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;

import adapters.BindingAdapters;
import adapters.ImageBinder;
import app.mods.callback.ClickListener;
import com.soldavik.minecraft.mods.models.Mod;
import com.soldavik.minecraft.mods.views.CollapseTextView;
import com.smarteist.autoimageslider.SliderView;
import detail.DetailViewModel;
import viewmodel.ModViewModel;

public final class ModDetailBinding2 extends FrameValueBindingBase implements ClickListener.ClickHandler {
    /**
     * Maps one view id to slot 16 of the view array, the slot the constructor casts to FrameLayout
     * and passes to the superclass; the static block at the end fills it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set of pending-change bits, updated under synchronized(this) by the change handlers. Bits 1
     * to 512 each stand for one changed source (see w and setViewModel), and 1024 stands for a
     * full rebind; f snapshots and clears it.
     */
    public long mDirtyFlags;
    public final SliderView sliderView;
    public final AppCompatImageButton primaryButton;
    public final CollapseTextView bodyText;
    public final ImageView previousImageView;
    public final ImageView nextImageView;
    public final ImageView toggleImageView;
    public final TextView contentRatingText;
    public final ImageView modImageView;
    public final TextView titleText;
    public final TextView sizeText;
    public final TextView downloadsText;
    public final TextView likesText;
    public final TextView infoText;
    public final AppCompatImageButton progressButton;
    public final AppCompatImageButton downloadButton;
    /**
     * One listener per clickable view, each holding the id that _onClick branches on; f attaches
     * them only when bit 1024 is set.
     */
    public final ClickListener callback1;
    public final ClickListener callback4;
    public final ClickListener callback2;
    public final ClickListener callback5;
    public final ClickListener callback3;

    public ModDetailBinding2(DataBindingComponent bindingComponent, View view) {
        // Passes 17 and sViewsWithIds to b0.k_2.v and forwards the returned array to the private
        // constructor as r.
        this(bindingComponent, view, b0.k_2.v(bindingComponent, view, 17, null, sViewsWithIds));
    }

    /**
     * Casts each slot of r to a fixed view type: 0 is the scroll root, 1 to 15 are the bound views
     * and 16 is the FrameLayout for the superclass. A layout whose slots hold other types throws
     * ClassCastException here.
     */
    private ModDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] r) {
        super(bindingComponent, view, (FrameLayout) r[16]);
        // Starts with every bit set; q at the end of the constructor replaces this with the single
        // bit 1024.
        this.mDirtyFlags = -1L;
        ((NestedScrollView) r[0]).setTag(null);
        SliderView sliderView = (SliderView) r[1];
        this.sliderView = sliderView;
        sliderView.setTag(null);
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) r[10];
        this.primaryButton = appCompatImageButton;
        appCompatImageButton.setTag(null);
        CollapseTextView collapseTextView = (CollapseTextView) r[11];
        this.bodyText = collapseTextView;
        collapseTextView.setTag(null);
        ImageView imageView = (ImageView) r[12];
        this.previousImageView = imageView;
        imageView.setTag(null);
        ImageView imageView2 = (ImageView) r[13];
        this.nextImageView = imageView2;
        imageView2.setTag(null);
        ImageView imageView3 = (ImageView) r[14];
        this.toggleImageView = imageView3;
        imageView3.setTag(null);
        TextView textView = (TextView) r[15];
        this.contentRatingText = textView;
        textView.setTag(null);
        ImageView imageView4 = (ImageView) r[2];
        this.modImageView = imageView4;
        imageView4.setTag(null);
        TextView textView2 = (TextView) r[3];
        this.titleText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) r[4];
        this.sizeText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) r[5];
        this.downloadsText = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) r[6];
        this.likesText = textView5;
        textView5.setTag(null);
        TextView textView6 = (TextView) r[7];
        this.infoText = textView6;
        textView6.setTag(null);
        AppCompatImageButton appCompatImageButton2 = (AppCompatImageButton) r[8];
        this.progressButton = appCompatImageButton2;
        appCompatImageButton2.setTag(null);
        AppCompatImageButton appCompatImageButton3 = (AppCompatImageButton) r[9];
        this.downloadButton = appCompatImageButton3;
        appCompatImageButton3.setTag(null);
        D(view);
        // Callback ids must match the branches in _onClick: 1 download, 2 primary, 3
        // previous, 4 next, 5 toggle.
        this.callback1 = new ClickListener(this, 1);
        this.callback4 = new ClickListener(this, 4);
        this.callback2 = new ClickListener(this, 2);
        this.callback5 = new ClickListener(this, 5);
        this.callback3 = new ClickListener(this, 3);
        // Ends construction by marking a full rebind, so the first f pass computes every view and
        // attaches the click listeners.
        q();
    }

    @Override
    public final void setViewModel(DetailViewModel valueHolder) {
        this.viewModel = valueHolder;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        e(8);
        z();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != 8) {
            return false;
        }
        setViewModel((DetailViewModel) variable);
        return true;
    }

    /**
     * Reached from w for local field 4, the selectedAge live data. Field id 0 sets bit 16, which
     * feeds the message mask 0x470; any other id returns false.
     */
    public final boolean onChangeViewModelFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Reached from w for local field 2, the favorite live data. Field id 0 sets bit 4, which
     * drives the toggle icon through mask 0x444.
     */
    public final boolean onChangeViewModelStatus(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Reached from w for local field 3, the mod live data. Field id 0 sets bit 8, and field id 5
     * sets bit 512, the same bit onChangeModelState uses for field 5, so both routes refresh the
     * progress views under mask 0x649.
     */
    public final boolean onChangeModelFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        if (fieldId != 5) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Reached from w for local field 0, the Mod object, and maps its field ids to bits: 0 to 1, 2
     * to 128 (downloads, mask 0x4c9), 4 to 256 (likes, mask 0x549) and 5 to 512 (progress, mask
     * 0x649). Any other id returns false.
     */
    public final boolean onChangeModelState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        if (fieldId == 2) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        if (fieldId == 4) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        if (fieldId != 5) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Reached from w for local field 1, the showContentRating live data. Field id 0 sets bit 2,
     * and among the write masks only 0x442 includes it, so only the content-rating visibility is
     * redone.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void _onClick(int callbackId) {
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId != 3) {
                    if (callbackId != 4) {
                        if (callbackId == 5) {
                            DetailViewModel detailViewModel = this.viewModel;
                            if (detailViewModel != null) {
                                detailViewModel.toggleFavorite();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    DetailViewModel detailViewModel2 = this.viewModel;
                    if (detailViewModel2 != null) {
                        // Next has no handler method; it posts TRUE to showOptions instead.
                        androidx.lifecycle.MutableLiveData event = detailViewModel2.showOptions;
                        Boolean bool = Boolean.TRUE;
                        event.postValue(bool);
                        return;
                    }
                    return;
                }
                ModViewModel modViewModel = this.viewModel;
                if (modViewModel != null) {
                    modViewModel.onBackClick();
                    return;
                }
                return;
            }
            DetailViewModel valueHolder = this.viewModel;
            if (valueHolder != null) {
                valueHolder.openMod();
                return;
            }
            return;
        }
        DetailViewModel valueHolder2 = this.viewModel;
        if (valueHolder2 != null) {
            valueHolder2.download();
        }
    }

    @Override
    public final void f() {
        long dirtyFlags;
        // Clearing inside the lock means a change that lands during this pass sets fresh bits, and
        // the next pass picks them up rather than losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DetailViewModel detailViewModel = this.viewModel;
        int imageVisibility;
        int downloadButtonVisibility;
        int progress;
        int progressVisibility;
        String title;
        Long likes;
        String size;
        Mod mod;
        String info;
        String contentRatingMessage;
        String imageUrl;
        int contentRatingVisibility;
        int primaryButtonVisibility;
        int sliderVisibility;
        Long downloads;
        String body;
        Drawable toggleDrawable;
        // 0x7ff covers bits 1 through 1024; with none of them set, nothing is computed.
        if ((0x7ffL & dirtyFlags) != 0L) {
            // Visibility needs a new view model (64), a showContentRating change (2) or a full
            // rebind (1024). When b0.k_2.B returns true the text is VISIBLE (0), and when it
            // returns false it is GONE (8).
            long showFlags = dirtyFlags & 0x442L;
            if (showFlags != 0L) {
                androidx.lifecycle.MutableLiveData showContentRating;
                if (detailViewModel != null) {
                    showContentRating = detailViewModel.showContentRating;
                } else {
                    showContentRating = null;
                }
                E(1, showContentRating);
                boolean shown = b0.k_2.B(showContentRating != null ? (Boolean) showContentRating.getValue() : null);
                if (showFlags != 0L) {
                    dirtyFlags |= shown ? 4194304L : 2097152L;
                }
                if (!shown) {
                    contentRatingVisibility = 8;
                } else {
                    contentRatingVisibility = 0;
                }
            } else {
                contentRatingVisibility = 0;
            }
            // The favorite icon follows the same pattern with bit 4. The index 2 given to E here
            // is the same number w maps to bit 4.
            long toggledFlags = dirtyFlags & 0x444L;
            if (toggledFlags != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> toggled;
                if (detailViewModel != null) {
                    toggled = detailViewModel.favorite;
                } else {
                    toggled = null;
                }
                E(2, toggled);
                boolean isToggled = b0.k_2.B(toggled != null ? toggled.getValue() : null);
                if (toggledFlags != 0L) {
                    dirtyFlags |= isToggled ? 262144L : 131072L;
                }
                // Chooses one of two drawable resources by the favorite state and loads it with
                // the toggle view's context.
                toggleDrawable = AppCompatResources.getDrawable(this.toggleImageView.getContext(), isToggled ? 2131165389 : 2131165388);
            } else {
                toggleDrawable = null;
            }
            // 0x7c9 is the union of the slider and text group (0x449), likes (0x549), downloads
            // (0x4c9) and progress (0x649). mod is read once here and reused by each sub-block.
            if ((0x7c9L & dirtyFlags) != 0L) {
                androidx.lifecycle.MutableLiveData modLiveData;
                if (detailViewModel != null) {
                    modLiveData = detailViewModel.mod;
                } else {
                    modLiveData = null;
                }
                E(3, modLiveData);
                if (modLiveData != null) {
                    mod = (Mod) modLiveData.getValue();
                } else {
                    mod = null;
                }
                F(mod);
                // Title, body, size, info, image and slider are recomputed only for a new view
                // model, a new Mod in the live data, a whole-Mod change or a full rebind.
                // Per-field changes (128, 256, 512) skip them.
                long modFlags = dirtyFlags & 0x449L;
                if (modFlags != 0L) {
                    Integer imageCount;
                    Double modSize;
                    if (mod != null) {
                        imageCount = mod.imageCount;
                        imageUrl = mod.getImageUrl();
                        modSize = mod.size;
                        body = mod.description;
                        info = mod.getDetails();
                        title = mod.name;
                    } else {
                        title = null;
                        imageCount = null;
                        modSize = null;
                        body = null;
                        imageUrl = null;
                        info = null;
                    }
                    // A null imageCount counts as 0. With a count of 3 the slider is VISIBLE and
                    // the single image GONE; with 0 or 1 the single image shows and the slider is
                    // hidden.
                    int count = imageCount == null ? 0 : imageCount.intValue();
                    size = modSize + " Mb";
                    boolean manyImages = count > 1;
                    if (modFlags != 0L) {
                        dirtyFlags |= manyImages ? 16842752L : 8421376L;
                    }
                    imageVisibility = manyImages ? View.GONE : View.VISIBLE;
                    if (manyImages) {
                        sliderVisibility = 0;
                    } else {
                        sliderVisibility = 8;
                    }
                } else {
                    title = null;
                    sliderVisibility = 0;
                    imageVisibility = 0;
                    size = null;
                    body = null;
                    imageUrl = null;
                    info = null;
                }
                // Likes are read only under mask 0x549 and with a mod present, so a change to Mod
                // field 2 alone leaves likes null, and the likes write, guarded by the same mask,
                // is skipped.
                if ((dirtyFlags & 0x549L) != 0L && mod != null) {
                    likes = mod.likes;
                } else {
                    likes = null;
                }
                // Takes progress from mod.progress, or 0 when there is no mod. Traced: 0 shows
                // only the download button, 5000 shows only the progress button and 10000 shows
                // only the primary button. A value above 10000 or below 0 hides all three.
                long progressFlags = dirtyFlags & 0x649L;
                if (progressFlags != 0L) {
                    if (mod != null) {
                        progress = mod.progress;
                    } else {
                        progress = 0;
                    }
                    // progress runs from 0 (not started) to 10000 (finished)
                    boolean started = progress > 0;
                    boolean unfinished = progress < 10000;
                    boolean notStarted = progress == 0;
                    boolean finished = progress == 10000;
                    if (progressFlags != 0L) {
                        dirtyFlags |= notStarted ? 1048576L : 524288L;
                    }
                    if ((dirtyFlags & 0x649L) != 0L) {
                        dirtyFlags |= finished ? 4096L : 2048L;
                    }
                    boolean inProgress = started & unfinished;
                    downloadButtonVisibility = notStarted ? View.VISIBLE : View.GONE;
                    primaryButtonVisibility = finished ? View.VISIBLE : View.GONE;
                    if ((dirtyFlags & 0x649L) != 0L) {
                        dirtyFlags |= inProgress ? 16384L : 8192L;
                    }
                    if (inProgress) {
                        progressVisibility = 0;
                    } else {
                        progressVisibility = 8;
                    }
                } else {
                    primaryButtonVisibility = 0;
                    progress = 0;
                    downloadButtonVisibility = 0;
                    progressVisibility = 0;
                }
                // Downloads use mask 0x4c9 in the same way, so a Mod field 4 change leaves them
                // unread and unwritten.
                if ((dirtyFlags & 0x4c9L) != 0L && mod != null) {
                    downloads = mod.downloads;
                } else {
                    downloads = null;
                }
            } else {
                downloads = null;
                title = null;
                primaryButtonVisibility = 0;
                progressVisibility = 0;
                imageVisibility = 0;
                mod = null;
                progress = 0;
                downloadButtonVisibility = 0;
                size = null;
                likes = null;
                sliderVisibility = 0;
                body = null;
                imageUrl = null;
                info = null;
            }
            // The message is rebuilt for a new view model, a selectedAge change (16), a
            // contentRating change (32) or a full rebind.
            if ((dirtyFlags & 0x470L) != 0L) {
                androidx.lifecycle.MutableLiveData selectedAge;
                androidx.lifecycle.MutableLiveData contentRating;
                if (detailViewModel != null) {
                    selectedAge = detailViewModel.selectedAge;
                    contentRating = detailViewModel.contentRating;
                } else {
                    contentRating = null;
                    selectedAge = null;
                }
                E(4, selectedAge);
                E(5, contentRating);
                String age = selectedAge != null ? (String) selectedAge.getValue() : null;
                String rating = contentRating != null ? (String) contentRating.getValue() : null;
                // Example: an age of "12" and a rating of "T" give "Selected age 12 content rating
                // is T".
                StringBuilder sb2 = new StringBuilder("Selected age ");
                sb2.append(age);
                sb2.append(" content rating is ");
                sb2.append(rating);
                contentRatingMessage = sb2.toString();
            } else {
                contentRatingMessage = null;
            }
        } else {
            imageUrl = null;
            body = null;
            title = null;
            primaryButtonVisibility = 0;
            sliderVisibility = 0;
            info = null;
            progressVisibility = 0;
            imageVisibility = 0;
            toggleDrawable = null;
            progress = 0;
            downloadButtonVisibility = 0;
            mod = null;
            size = null;
            downloads = null;
            contentRatingMessage = null;
            contentRatingVisibility = 0;
            likes = null;
        }
        // The body goes to CollapseTextView.setBody after a Kotlin null check on the view. The
        // image is loaded through ImageBinder.loadImage with the URL taken from the mod.
        if ((dirtyFlags & 0x449L) != 0L) {
            BindingAdapters.bindSlider(this.sliderView, mod);
            this.sliderView.setVisibility(sliderVisibility);
            CollapseTextView collapseTextView = this.bodyText;
            Intrinsics.checkNotNullParameter(collapseTextView, "view");
            collapseTextView.setBody(body);
            this.modImageView.setVisibility(imageVisibility);
            ImageBinder.loadImage(this.modImageView, imageUrl, null);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.sizeText, size);
            TextViewBindingAdapter.setText(this.infoText, info);
        }
        // Listeners are attached only on a full rebind. A later setViewModel does not reattach
        // them, because _onClick reads the view model when the click happens.
        if ((0x400L & dirtyFlags) != 0L) {
            this.primaryButton.setOnClickListener(this.callback2);
            this.previousImageView.setOnClickListener(this.callback3);
            this.nextImageView.setOnClickListener(this.callback4);
            this.toggleImageView.setOnClickListener(this.callback5);
            this.downloadButton.setOnClickListener(this.callback1);
        }
        // The three button visibilities are written together, so for progress from 0 to 10000
        // exactly one of the three buttons ends up visible.
        if ((dirtyFlags & 0x649L) != 0L) {
            this.primaryButton.setVisibility(primaryButtonVisibility);
            BindingAdapters.bindProgress(this.progressButton, progress);
            this.progressButton.setVisibility(progressVisibility);
            this.downloadButton.setVisibility(downloadButtonVisibility);
        }
        if ((dirtyFlags & 0x444L) != 0L) {
            this.toggleImageView.setImageDrawable(toggleDrawable);
        }
        if ((dirtyFlags & 0x442L) != 0L) {
            this.contentRatingText.setVisibility(contentRatingVisibility);
        }
        // contentRatingText gets its visibility under 0x442 and its text under 0x470, so either
        // can change without the other.
        if ((0x470L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.contentRatingText, contentRatingMessage);
        }
        if ((0x4c9L & dirtyFlags) != 0L) {
            BindingAdapters.setCount(this.downloadsText, downloads);
        }
        if ((dirtyFlags & 0x549L) != 0L) {
            BindingAdapters.setCount(this.likesText, likes);
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void q() {
        synchronized (this) {
            this.mDirtyFlags = 1024L;
        }
        z();
    }

    @Override
    public final boolean w(int localFieldId, int fieldId, Object obj) {
        if (localFieldId != 0) {
            boolean result = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            androidx.lifecycle.MutableLiveData contentRating = (androidx.lifecycle.MutableLiveData) obj;
                            // contentRating sets its bit 32 here directly rather than through a
                            // helper.
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 32;
                                }
                            } else {
                                result = false;
                            }
                            return result;
                        }
                        androidx.lifecycle.MutableLiveData selectedAge = (androidx.lifecycle.MutableLiveData) obj;
                        return onChangeViewModelFlag(fieldId);
                    }
                    androidx.lifecycle.MutableLiveData modLiveData = (androidx.lifecycle.MutableLiveData) obj;
                    return onChangeModelFlag(fieldId);
                }
                androidx.lifecycle.MutableLiveData toggled = (androidx.lifecycle.MutableLiveData) obj;
                return onChangeViewModelStatus(fieldId);
            }
            androidx.lifecycle.MutableLiveData showContentRating = (androidx.lifecycle.MutableLiveData) obj;
            return onChangeViewModelLoading(fieldId);
        }
        Mod mod = (Mod) obj;
        return onChangeModelState(fieldId);
    }

    static {
        sViewsWithIds.put(2131296342, 16);
    }
}
