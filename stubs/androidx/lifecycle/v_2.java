// Shim: androidx.lifecycle.v_2 is LiveData (as MutableLiveData) with scrambled members:
// d getValue, e observe, f observeForever, i postValue, j removeObserver, k setValue.
package androidx.lifecycle;

public class v_2<T> extends MutableLiveData<T> {
    public v_2() {
    }

    public v_2(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void f(Observer<? super T> observer) {
        observeForever(observer);
    }

    public void i(T value) {
        postValue(value);
    }

    public void j(Observer<? super T> observer) {
        removeObserver(observer);
    }

    public void k(T value) {
        setValue(value);
    }
}
