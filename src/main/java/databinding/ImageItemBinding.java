/*
 * Shows one image view whose picture ImageBinder loads from the url string. setUrl stores the url
 * and sets bit 0x1, and the constructor's q() sets bit 0x2. f() clears the flags and reloads the
 * url whichever bit was set, passing no scale type.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import adapters.ImageBinder;

/** Binding of item_image: one image of the slider, loaded from url. */
public final class ImageItemBinding extends b0.k_2 {
    public long mDirtyFlags = -1L;
    public String url;
    public final ImageView image;

    public ImageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(0, root, bindingComponent);
        // Only one bound view is requested, so index 0 is the image itself.
        image = (ImageView) mapBindings(bindingComponent, root, 1, null, null)[0];
        image.setTag(null);
        setRootTag(root);
        q();
    }

    public void setUrl(String url) {
        this.url = url;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Before setUrl is called, url is null, and that null is passed to ImageBinder unchanged.
        ImageBinder.loadImage(image, url, null);
    }

    @Override
    public boolean n() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void q() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean w(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
