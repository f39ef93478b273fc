// Shim: adapters.TextBinder is androidx.databinding.adapters.TextViewBindingAdapter (setText).
package adapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextBinder extends TextViewBindingAdapter {
}
