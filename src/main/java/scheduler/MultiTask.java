package scheduler;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;
import O4.D_2;

import android.content.Context;

import com.soldavik.minecraft.mods.models.Mod;

import scheduler.p_2;

import com.soldavik.minecraft.mods.utils.PreferenceHelper;

import detail.DetailViewModel;

/**
 * The field types depend on the method called: (p_2, Iterable), (D_2, String) or (Mod,
 * DetailViewModel).
 */
public final class MultiTask implements g2.b_2.a_2, Continuation, o1.b_2 {
    public final Object first;
    public final Object second;

    public MultiTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // g2.b_2.a_2
    public final Object c() {
        p_2 scheduler = (p_2) this.first;
        Iterable iterable = (Iterable) this.second;
        scheduler.c.l(iterable);
        return null;
    }

    @Override // Continuation
    public final Object then(Task task) {
        D_2 owner = (D_2) this.first;
        String key = (String) this.second;
        // Locks on owner so the removal is serialized with other code holding the same monitor.
        // The task is returned unchanged.
        synchronized (owner) {
            owner.b.remove(key);
        }
        return task;
    }

    @Override // o1.b_2
    public final void a(long downloaded, long total) {
        Mod mod = (Mod) this.first;
        DetailViewModel valueModelHolder = (DetailViewModel) this.second;
        Intrinsics.checkNotNullParameter(mod, "$mod");
        Intrinsics.checkNotNullParameter(valueModelHolder, "this$0");
        if (total == 0) {
            mod.setProgress(1);
        } else {
            Double size = mod.size;
            double sizeMb = size != null ? size.doubleValue() : 0.0d;
            // Integer division happens before the second * 100, giving whole-percent steps. For
            // example, 2 MB is 2097152 bytes, 1048576 downloaded gives 50, then 5000 + 1 = 5001.
            // A mod whose size is unknown or under one byte is measured against the download's total.
            int sizeBytes = (int) (sizeMb * 1024 * 1024);
            long bytes = sizeBytes > 0 ? sizeBytes : total;
            mod.setProgress((int) ((downloaded * 100) / bytes * 100) + 1);
        }
        // 3001 corresponds to 30%. rateChecked makes this branch act at most once per holder.
        if (mod.progress > 3000) {
            if (valueModelHolder.rateChecked) {
                return;
            }
            valueModelHolder.rateChecked = true;
            Context context = valueModelHolder.contextRef.get();
            if (context == null) {
                return;
            }
            // Prompt for a rating on every third download unless already flagged.
            int downloads = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("KEY_DOWNLOADS_COUNTER", 0);
            boolean rated = PreferenceHelper.getBoolean(context, "KEY_RATE_NOW");
            // A counter of 0 passes 0 % 3 == 0, so it is excluded explicitly.
            if (downloads <= 0 || downloads % 3 != 0 || rated) {
                return;
            }
            valueModelHolder.showRate.postValue(Boolean.TRUE);
        }
    }
}
