/*
 * Base for bindings of the main navigation layout. inflate() creates one from
 * R.layout.fragment_main through DataBindingUtil and adds it to root only when attachToRoot is
 * true.
 */
package app.mods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.soldavik.minecraft.mods.R;

public abstract class NavigationBindingBase extends b0.k_2 {

    public NavigationBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public static NavigationBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_main, root, attachToRoot);
    }

}
