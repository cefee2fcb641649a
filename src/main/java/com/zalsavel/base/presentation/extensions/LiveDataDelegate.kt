package com.zalsavel.base.presentation.extensions

import androidx.lifecycle.MutableLiveData
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property that reads this LiveData's current value and sets a new one on each write.
 */
fun <T> MutableLiveData<T>.delegate(): ReadWriteProperty<Any?, T> = object : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this@delegate.value = value
    }
}

@JvmName("delegateOf")
fun <T> delegate(liveData: MutableLiveData<T>): ReadWriteProperty<Any?, T> = liveData.delegate()
