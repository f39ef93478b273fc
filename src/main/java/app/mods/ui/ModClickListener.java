/*
 * Click handler for one header row. It keeps the adapter and the Mod bound to that row, and on
 * click it passes that Mod to the adapter's onItemClick callback.
 */
package app.mods.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.view.View;

import com.soldavik.minecraft.mods.models.Mod;

public final class ModClickListener implements View.OnClickListener {
    public final ModsAdapter adapter;
    public final Mod item;

    public ModClickListener(ModsAdapter modsAdapter, Mod mod) {
        this.adapter = modsAdapter;
        this.item = mod;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 onItemClick;
        ModsAdapter modsAdapter = this.adapter;
        // Kotlin null checks on the captured values; a null adapter or item throws before the
        // callback runs.
        Intrinsics.checkNotNullParameter(modsAdapter, "this$0");
        Mod mod = this.item;
        Intrinsics.checkNotNullParameter(mod, "$item");
        onItemClick = modsAdapter.onItemClick;
        onItemClick.invoke(mod);
    }
}
