// Stand-in for com.smarteist.autoimageslider.SliderView (image slider, not served): a ViewFlipper
// whose image children (added by adapters.BindingAdapters.bindSlider) change every few seconds.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class SliderView extends ViewFlipper {
    public interface b_2 {
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
