/*
 * Starts a Glide load tied to the view's lifecycle and applies center-inside scaling only when
 * asked.
 */
package adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/** Loads an image URL into an ImageView with Glide. */
public final class ImageBinder {
    public enum ScaleType { CENTER_INSIDE }

    public static void loadImage(ImageView view, String url, ScaleType scaleType) {
        // A null or other scaleType falls through to the unscaled request.
        RequestBuilder<?> request = Glide.with(view).load(url);
        (scaleType == ScaleType.CENTER_INSIDE ? request.centerInside() : request).into(view);
    }
}
