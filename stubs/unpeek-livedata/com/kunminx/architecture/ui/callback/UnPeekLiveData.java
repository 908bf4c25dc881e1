/*
 * Stand-in for UnPeek-LiveData's UnPeekLiveData (see ProtectedUnPeekLiveData): the same, with the
 * value settable from outside.
 */
package com.kunminx.architecture.ui.callback;

public class UnPeekLiveData<T> extends ProtectedUnPeekLiveData<T> {

    public UnPeekLiveData(T value) {
        super(value);
    }

    public UnPeekLiveData() {
        super();
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
