// Shim: c0.g_2 is androidx.databinding.adapters.TextViewBindingAdapter; a(view, text) is setText.
package c0;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class g_2 {
    public static void a(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
