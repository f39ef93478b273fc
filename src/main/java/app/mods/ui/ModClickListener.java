package app.mods.ui;

import android.view.View;

import com.soldavik.minecraft.mods.models.Mod;

/**
 * Used for header rows: a click calls the adapter's onItemClick with the mod captured at bind
 * time.
 */
public final class ModClickListener implements View.OnClickListener {
    public final ModsAdapter adapter;
    public final Mod item;

    public ModClickListener(ModsAdapter modsAdapter, Mod mod) {
        this.adapter = modsAdapter;
        this.item = mod;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        q6.l_2 onItemClick;
        ModsAdapter modsAdapter = this.adapter;
        r6.j_2.f(modsAdapter, "this$0");
        Mod mod = this.item;
        r6.j_2.f(mod, "$item");
        onItemClick = modsAdapter.onItemClick;
        onItemClick.l(mod);
    }
}
