/*
 * Stand-in for UnPeek-LiveData's ProtectedUnPeekLiveData (the served 7.x no longer has the
 * observeInActivity / observeInFragment the app calls): a LiveData whose observers only get values
 * set after they started observing, so a value is not replayed to a page that comes back. A
 * MutableLiveData, as the app hands UnPeekLiveData to request(..., MutableLiveData).
 */
package com.kunminx.architecture.ui.callback;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public class ProtectedUnPeekLiveData<T> extends MutableLiveData<T> {

    private int version;
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    public ProtectedUnPeekLiveData(T value) {
        super(value);
    }

    public ProtectedUnPeekLiveData() {
        super();
    }

    public void observeInActivity(@NonNull AppCompatActivity activity, @NonNull Observer<? super T> observer) {
        observe(activity, observer);
    }

    public void observeInFragment(@NonNull Fragment fragment, @NonNull Observer<? super T> observer) {
        observe(fragment.getViewLifecycleOwner(), observer);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        super.removeObserver(wrapper != null ? wrapper : (Observer<T>) observer);
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    /** Forgets the value without telling the observers. */
    public void clear() {
        super.setValue(null);
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        final int since = version;
        Observer<T> wrapper = new Observer<T>() {
            private int seen = since;

            @Override
            public void onChanged(T value) {
                if (seen < version) {
                    seen = version;
                    observer.onChanged(value);
                }
            }
        };
        wrappers.put(observer, wrapper);
        return wrapper;
    }
}
