/*
 * Creates data-binding objects for inflated layouts. getDataBinder turns a layout id into a case
 * number through layoutIds, then checks the root view's tag string to pick the binding class, with
 * separate classes for the portrait and landscape variants of two layouts. Unknown ids give null;
 * a known id with a missing or unexpected tag throws. The view-array overload never builds a
 * binding, collectDependencies adds the base adapters mapper, and the name and tag lookups return
 * null and 0.
 */
package com.soldavik.minecraft.mods;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.DataBindingComponent;
import b0.k_2;

import java.util.ArrayList;
import java.util.List;

import databinding.AdItemBinding;
import app.mods.databinding.AgeRatingBinding;
import app.mods.databinding.BooleanVisibilityBinding;
import app.mods.databinding.DescriptionBinding;
import app.mods.databinding.FavouriteItemViewHolder;
import app.mods.databinding.FilterBarBinding;
import app.mods.databinding.FilterItemViewHolder;
import databinding.FilterValueItemBinding;
import app.mods.databinding.FrameLayoutBinding;
import app.mods.databinding.ImageActionBinding;
import databinding.ImageItemBinding;
import app.mods.databinding.MainBinding;
import app.mods.databinding.MainNavigationBinding;
import app.mods.databinding.ModDetailBinding;
import app.mods.databinding.ModDetailBinding2;
import app.mods.databinding.ModDetailBinding3;
import app.mods.databinding.ModItemBinding;
import app.mods.databinding.ModItemBinding2;
import databinding.ModItemViewBinding;
import app.mods.databinding.RatingDialogBinding;
import databinding.SettingsBinding;
import databinding.SkinItemBinding;
import app.mods.databinding.TextActionBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are case numbers 1 to 21 in getDataBinder.
     * SparseIntArray.get returns 0 for a missing key, and both getDataBinder methods treat 0 as
     * unknown.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(21);

    static {
        // Each id needs a distinct case number with a matching case in getDataBinder. Adding a
        // layout means adding both.
        layoutIds.put(2131492892, 1);
        // SparseIntArray.put replaces the value of a repeated key, so reusing an id here would
        // drop its earlier case number and leave that case unreachable.
        layoutIds.put(2131492912, 2);
        layoutIds.put(2131492913, 3);
        layoutIds.put(2131492917, 4);
        layoutIds.put(2131492918, 5);
        layoutIds.put(2131492919, 6);
        layoutIds.put(2131492920, 7);
        layoutIds.put(2131492921, 8);
        layoutIds.put(2131492922, 9);
        layoutIds.put(2131492923, 10);
        layoutIds.put(2131492924, 11);
        layoutIds.put(2131492925, 12);
        layoutIds.put(2131492926, 13);
        layoutIds.put(2131492929, 14);
        layoutIds.put(2131492930, 15);
        layoutIds.put(2131492931, 16);
        layoutIds.put(2131492932, 17);
        layoutIds.put(2131492934, 18);
        layoutIds.put(2131492935, 19);
        layoutIds.put(2131492937, 20);
        layoutIds.put(2131492939, 21);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Returns a new single-element list holding a fresh base adapters mapper on each call.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        // Despite its name, layoutId holds the case number, while i is the layout id. For example
        // i = 2131492913 gives 3, the dialog_rating case, while an id not in the table gives 0 and
        // falls through to return null.
        int layoutId = layoutIds.get(i);
        if (layoutId > 0) {
            // The tag is checked only after the id is known, so an untagged view of an unknown
            // layout returns null instead of throwing.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only values stored in layoutIds can reach here, so every positive value has a case;
            // a stored value without a case would fall through to null.
            switch (layoutId) {
                case 1:
                    // The tag must equal the expected string exactly; a tag of another type never
                    // equals a String, so it also ends in the throw below.
                    if ("layout/activity_main_0".equals(tag)) {
                        // The returned array is read at slots 0 and 1, matching the count of 2
                        // passed in.
                        Object[] bindings = k_2.v(bindingComponent, view, 2, null, FrameLayoutBinding.sViewsWithIds);
                        // Cast kept for its type check on the bound container view.
                        FragmentContainerView container = (FragmentContainerView) bindings[1];
                        FrameLayout layout = (FrameLayout) bindings[0];
                        FrameLayoutBinding binding = new FrameLayoutBinding(bindingComponent, view, layout);
                        // -1L sets every bit of the dirty mask.
                        binding.mDirtyFlags = -1L;
                        binding.frameLayout.setTag(null);
                        // Stores the binding on the view under key 2131296422, before invalidateAll runs.
                        view.setTag(2131296422, binding);
                        // Called last, once the dirty flags and the view's binding tag are set.
                        binding.invalidateAll();
                        return binding;
                    }
                    // Reached when the tag is non-null but not the expected string; the message
                    // carries the received tag.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: "+tag);
                case 2:
                    if ("layout/dialog_filter_0".equals(tag)) {
                        // Binding class names do not follow the layout names, as here with
                        // dialog_filter; the tag string, not the class name, identifies the layout
                        // when editing a case.
                        return new FilterItemViewHolder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: "+tag);
                case 3:
                    if ("layout/dialog_rating_0".equals(tag)) {
                        return new RatingDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: "+tag);
                case 4:
                    // fragment_details has two tags: the layout-land tag selects ModDetailBinding2
                    // and the layout tag ModDetailBinding. The tags differ, so the order of the
                    // two checks does not change the result.
                    if ("layout-land/fragment_details_0".equals(tag)) {
                        return new ModDetailBinding2(bindingComponent, view);
                    }
                    if ("layout/fragment_details_0".equals(tag)) {
                        return new ModDetailBinding(bindingComponent, view);
                    }
                    // Thrown when the tag matches neither orientation variant.
                    throw new IllegalArgumentException("The tag for fragment_details is invalid. Received: "+tag);
                case 5:
                    // Checks portrait first, unlike case 4; portrait gives ModItemBinding2 and
                    // landscape ModDetailBinding3.
                    if ("layout/fragment_details_skin_0".equals(tag)) {
                        return new ModItemBinding2(bindingComponent, view);
                    }
                    if ("layout-land/fragment_details_skin_0".equals(tag)) {
                        return new ModDetailBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_details_skin is invalid. Received: "+tag);
                case 6:
                    if ("layout/fragment_favorite_0".equals(tag)) {
                        return new FavouriteItemViewHolder(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: "+tag);
                case 7:
                    if ("layout/fragment_help_0".equals(tag)) {
                        return new ImageActionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: "+tag);
                case 8:
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new MainNavigationBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: "+tag);
                case 9:
                    if ("layout/fragment_mods_0".equals(tag)) {
                        return new FilterBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mods is invalid. Received: "+tag);
                case 10:
                    if ("layout/fragment_onboarding_0".equals(tag)) {
                        return new AgeRatingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: "+tag);
                case 11:
                    if ("layout/fragment_privacy_policy_0".equals(tag)) {
                        return new DescriptionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_privacy_policy is invalid. Received: "+tag);
                case 12:
                    if ("layout/fragment_search_0".equals(tag)) {
                        return new MainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: "+tag);
                case 13:
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: "+tag);
                case 14:
                    if ("layout/item_ad_0".equals(tag)) {
                        // Like cases 1 to 3 and 6 to 21, item_ad has a single accepted tag and a
                        // single binding class.
                        return new AdItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ad is invalid. Received: "+tag);
                case 15:
                    if ("layout/item_filter_value_0".equals(tag)) {
                        return new FilterValueItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_filter_value is invalid. Received: "+tag);
                case 16:
                    if ("layout/item_image_0".equals(tag)) {
                        return new ImageItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_image is invalid. Received: "+tag);
                case 17:
                    if ("layout/item_mod_0".equals(tag)) {
                        return new ModItemViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mod is invalid. Received: "+tag);
                case 18:
                    if ("layout/item_skin_0".equals(tag)) {
                        return new SkinItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_skin is invalid. Received: "+tag);
                case 19:
                    if ("layout/item_skin_favorite_0".equals(tag)) {
                        // The item_skin_favorite tag is bound with ModItemBinding, a different
                        // class from the ModItemViewBinding used by item_mod in case 17.
                        return new ModItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_skin_favorite is invalid. Received: "+tag);
                case 20:
                    if ("layout/layout_error_0".equals(tag)) {
                        return new TextActionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_error is invalid. Received: "+tag);
                case 21:
                    if ("layout/layout_progress_0".equals(tag)) {
                        // Case 21 pairs with the highest id in the table, 2131492939.
                        return new BooleanVisibilityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: "+tag);
            }
        }
        // Reached only for ids not in layoutIds, whatever the view's tag.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int i) {
        // Returns null for an empty array, an unknown layout id or a first view that has a tag,
        // and throws only for a known id whose first view is untagged. Even a tagged view yields
        // null, so no binding is ever built from a view array; only views[0] is checked.
        if (views.length == 0 || layoutIds.get(i) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    // Only binding by layout id is used, so no BR names or tag lookups are kept.
    @Override
    public final String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // 0 matches the value layoutIds gives for an unknown layout, and is returned for every
        // tag, null included.
        return 0;
    }
}
