package com.frame.work.callback.livedata.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for one-off events: an observer gets only the values set after it started observing,
 * never the value that was already there.
 */
class EventLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper == null) wrappers.values.removeAll { it === observer }
        if (wrapper != null) super.removeObserver(wrapper) else super.removeObserver(observer)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        val startVersion = version
        val wrapper = Observer<T> { value -> if (version > startVersion) observer.onChanged(value) }
        wrappers[observer] = wrapper
        return wrapper
    }
}
