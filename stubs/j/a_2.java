// Shim: j.a_2 is androidx.appcompat.content.res.AppCompatResources; a(context, id) is getDrawable.
package j;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class a_2 {
    public static Drawable a(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
