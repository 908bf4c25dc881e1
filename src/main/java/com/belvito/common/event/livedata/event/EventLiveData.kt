/*
 * Each observer is wrapped with the send count seen when it subscribed, and the wrapper forwards a
 * value only once the count has grown past it.
 */
package com.belvito.common.event.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 事件 LiveData：观察者只收到开始观察之后发送的值，之前发送过的值不会在订阅时再次回调
 */
class EventLiveData<T> : MutableLiveData<T>() {

    /** 每发送一次值加一 */
    private var mVersion = 0

    override fun setValue(value: T) {
        mVersion++
        super.setValue(value)
    }

    /**
     * 在 Activity 中观察，随 Activity 生命周期自动移除
     */
    fun observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) {
        observe(activity, wrap(observer))
    }

    /**
     * 在 Fragment 中观察，随 Fragment 的视图生命周期自动移除
     */
    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        observe(fragment.viewLifecycleOwner, wrap(observer))
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        // Example: after three sends mVersion is 3; the replay of the last value sees 3 > 3 fail
        // and is skipped, and the next setValue makes it 4 and is delivered.
        val startVersion = mVersion
        return Observer { value ->
            if (mVersion > startVersion) {
                observer.onChanged(value)
            }
        }
    }
}
