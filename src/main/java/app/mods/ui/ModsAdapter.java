/*
 * Shows Mod items in a RecyclerView and picks each row's layout from the Mod's Type.
 * getItemViewType turns the Type into a cell number, and onCreateViewHolder maps that number to
 * one of four holders. onBindViewHolder then fills the holder by its class. Header and item rows
 * pass their Mod to the onItemClick callback; detail and empty rows take no clicks.
 */
package app.mods.ui;

import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.soldavik.minecraft.mods.models.Mod;
import com.soldavik.minecraft.mods.models.Type;

import databinding.AdItemBinding;
import databinding.ModItemViewBinding;
import databinding.SkinItemBinding;

public final class ModsAdapter extends ListAdapter<Mod, RecyclerView.ViewHolder> {
    /**
     * ListAdapter uses this to diff lists: rows match by id, and a matched row counts as changed
     * only when the two Mods are not equal.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        // A null-safe call to Mod.equals, so what counts as a content change rests on how Mod
        // defines equality.
        @Override // androidx.recyclerview.widget.p_2.d_2
        public final boolean areContentsTheSame(Object oldItem, Object item) {
            return Intrinsics.areEqual((Mod) oldItem, (Mod) item);
        }

        // Two Mods whose ids are both null count as the same item.
        @Override // androidx.recyclerview.widget.p_2.d_2
        public final boolean areItemsTheSame(Object oldItem, Object item) {
            return java.util.Objects.equals(((Mod) oldItem).id, ((Mod) item).id);
        }
    };
    public final Function1<Mod, Unit> onItemClick;

    /**
     * Throws for a null callback. The cast only narrows the wildcard so the field can be invoked
     * with a Mod.
     */
    public ModsAdapter(Function1<? super Mod, Unit> onClick) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onItemClick = (Function1<Mod, Unit>) onClick;
    }

    /**
     * For example, a Mod with a null Type yields 0, and onCreateViewHolder makes an
     * EmptyViewHolder for it.
     */
    @Override // androidx.recyclerview.widget.u_2, androidx.recyclerview.widget.RecyclerView.D_2
    public final int getItemViewType(int position) {
        Type type = ((Mod) getItem(position)).type;
        if (type != null) {
            return type.getCellType();
        }
        return 0;
    }

    /**
     * Branches on the holder's class, not the view type. An EmptyViewHolder matches no branch and
     * is left as inflated.
     */
    @Override // androidx.recyclerview.widget.u_2, androidx.recyclerview.widget.RecyclerView.D_2
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object detailObject;
        Object itemObject;
        Object headerObject;
        if (holder instanceof ModHeaderViewHolder) {
            ModHeaderViewHolder modHeaderViewHolder = (ModHeaderViewHolder) holder;
            headerObject = getItem(position);
            Intrinsics.checkNotNullExpressionValue(headerObject, "getItem(...)");
            Mod item = (Mod) headerObject;
            modHeaderViewHolder.binding.setItem(item);
            // A fresh listener on each bind ties the click to the Mod now at this position, so a
            // recycled holder never reports its old Mod.
            ModClickListener modClickListener = new ModClickListener(ModsAdapter.this, item);
            ModItemViewBinding headerBinding = modHeaderViewHolder.binding;
            headerBinding.x.setOnClickListener(modClickListener);
            headerBinding.i();
        } else if (holder instanceof ModItemViewHolder) {
            ModItemViewHolder modItemViewHolder = (ModItemViewHolder) holder;
            itemObject = getItem(position);
            Intrinsics.checkNotNullExpressionValue(itemObject, "getItem(...)");
            Mod item = (Mod) itemObject;
            modItemViewHolder.binding.setItem(item);
            ModOpenClickListener modOpenClickListener = new ModOpenClickListener(ModsAdapter.this, item);
            SkinItemBinding itemBinding = modItemViewHolder.binding;
            itemBinding.x.setOnClickListener(modOpenClickListener);
            itemBinding.i();
        } else if (holder instanceof ModDetailViewHolder) {
            // Detail rows get their Mod but no click listener.
            ModDetailViewHolder modDetailViewHolder = (ModDetailViewHolder) holder;
            detailObject = getItem(position);
            Intrinsics.checkNotNullExpressionValue(detailObject, "getItem(...)");
            Mod item = (Mod) detailObject;
            modDetailViewHolder.binding.setItem(item);
            modDetailViewHolder.binding.i();
        }
    }

    /**
     * View type 1 gives a header holder, 2 an item holder and 3 a detail holder; any other value,
     * including 0, gives an empty holder. Each layout is inflated without attaching it to the
     * parent, as RecyclerView requires.
     */
    @Override // androidx.recyclerview.widget.u_2, androidx.recyclerview.widget.RecyclerView.D_2
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType != 1) {
            if (viewType != 2) {
                if (viewType != 3) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(2131492933, parent, false);
                    Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                    return new EmptyViewHolder(view);
                }
                // The generated binding is cast to the class the holder expects; a layout with a
                // different binding class would fail the cast.
                b0.k_2 detailBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131492929, parent, false);
                Intrinsics.checkNotNullExpressionValue(detailBinding, "inflate(...)");
                return new ModDetailViewHolder((AdItemBinding) detailBinding);
            }
            b0.k_2 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131492934, parent, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
            return new ModItemViewHolder((SkinItemBinding) itemBinding);
        }
        b0.k_2 headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131492932, parent, false);
        Intrinsics.checkNotNullExpressionValue(headerBinding, "inflate(...)");
        return new ModHeaderViewHolder((ModItemViewBinding) headerBinding);
    }

    public final class ModDetailViewHolder extends RecyclerView.ViewHolder {
        public final AdItemBinding binding;

        public ModDetailViewHolder(AdItemBinding binding) {
            super(binding.x);
            this.binding = binding;
        }
    }

    public final class ModHeaderViewHolder extends RecyclerView.ViewHolder {
        public final ModItemViewBinding binding;

        public ModHeaderViewHolder(ModItemViewBinding binding) {
            super(binding.x);
            this.binding = binding;
        }
    }

    /**
     * Holds a plain view with no binding, so it has nothing to bind.
     */
    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    public final class ModItemViewHolder extends RecyclerView.ViewHolder {
        public final SkinItemBinding binding;

        public ModItemViewHolder(SkinItemBinding binding) {
            super(binding.x);
            this.binding = binding;
        }
    }
}
