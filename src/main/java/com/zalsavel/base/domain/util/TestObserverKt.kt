/*
 * Creates a TestObserver, attaches it with observeForever and returns it.
 */
@file:JvmName("TestObserverKt")

package com.zalsavel.base.domain.util

import androidx.lifecycle.LiveData

fun <T> LiveData<T>.testObserver(startWith: T? = null) = TestObserver(startWith).also {
    observeForever(it)
}
