// Shim: h3.i_2 is com.google.android.gms.tasks.Task; it wraps a real task t and hands every call on to it.
package h3;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class i_2<T> extends Task<T> {
    public final Task<T> t;

    public i_2(Task<T> t) {
        this.t = t;
    }

    @Override
    public Task<T> addOnFailureListener(OnFailureListener l) {
        return t.addOnFailureListener(l);
    }

    @Override
    public Task<T> addOnFailureListener(Activity a, OnFailureListener l) {
        return t.addOnFailureListener(a, l);
    }

    @Override
    public Task<T> addOnFailureListener(Executor e, OnFailureListener l) {
        return t.addOnFailureListener(e, l);
    }

    @Override
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> l) {
        return t.addOnSuccessListener(l);
    }

    @Override
    public Task<T> addOnSuccessListener(Activity a, OnSuccessListener<? super T> l) {
        return t.addOnSuccessListener(a, l);
    }

    @Override
    public Task<T> addOnSuccessListener(Executor e, OnSuccessListener<? super T> l) {
        return t.addOnSuccessListener(e, l);
    }

    @Override
    public Exception getException() {
        return t.getException();
    }

    @Override
    public T getResult() {
        return t.getResult();
    }

    @Override
    public <X extends Throwable> T getResult(Class<X> c) throws X {
        return t.getResult(c);
    }

    @Override
    public boolean isCanceled() {
        return t.isCanceled();
    }

    @Override
    public boolean isComplete() {
        return t.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return t.isSuccessful();
    }
}
