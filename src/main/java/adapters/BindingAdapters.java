/*
 * Static view setters. They show download progress as a drawable level, show a count as text, and
 * build a gallery from a mod's image URLs.
 */
package adapters;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;

import com.smarteist.autoimageslider.SliderView;
import com.soldavik.minecraft.mods.R;
import com.soldavik.minecraft.mods.models.Mod;

import databinding.ImageItemBinding;

/** Binding adapters of the details screens. */
public final class BindingAdapters {
    /** Download progress 0..10000 as the level of the button's drawable. */
    public static void bindProgress(AppCompatImageButton button, int progress) {
        // The drawable decides how a level looks; Android drawable levels run from 0 to 10000, so
        // 5000 is halfway.
        button.setImageLevel(progress);
    }

    public static void setCount(TextView view, Long count) {
        // A null count shows as 0 through Mod.format.
        view.setText(Mod.format(count));
    }

    /** With more than one image: one item_image per image of the mod, shown in turn; else none, and the slider (auto-started by its layout) stays still. */
    public static void bindSlider(SliderView slider, Mod mod) {
        // Clears the earlier pages so that rebinding with another mod does not stack new pages
        // onto the old ones.
        slider.removeAllViews();
        int count = mod == null || mod.imageCount == null ? 0 : mod.imageCount;
        // The count > 1 guard skips the loop for a single image; for example, imageCount 3 adds
        // pages for indexes 0, 1 and 2.
        for (int i = 0; count > 1 && i < count; i++) {
            ImageItemBinding image = DataBindingUtil.inflate(LayoutInflater.from(slider.getContext()), R.layout.item_image, slider, false);
            image.setUrl(mod.getImageUrl(i));
            slider.addView(image.getRoot());
        }
        if (count > 1) slider.startFlipping(); else slider.stopFlipping();
    }
}
