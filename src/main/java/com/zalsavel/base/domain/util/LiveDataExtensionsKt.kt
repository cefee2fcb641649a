/*
 * Test helpers for LiveData and Mockito. One keeps a LiveData active with a no-op observer, and
 * another creates mock observers already registered with observeForever. The rest pass a
 * mockito-kotlin KArgumentCaptor into an observer's onChanged, so the delivered values can be read
 * back.
 */
@file:JvmName("LiveDataExtensionsKt")

package com.zalsavel.base.domain.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.nhaarman.mockitokotlin2.KArgumentCaptor
import com.nhaarman.mockitokotlin2.withSettings
import org.mockito.ArgumentCaptor
import org.mockito.Mockito

/**
 * Registering a forever observer makes the LiveData active and emitting without any lifecycle
 * owner; nothing here removes the observer.
 */
fun LiveData<*>.activate() {
    observeForever { ignoreChange(it) }
}

private fun ignoreChange(o: Any?) {}

@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> Observer<T>.captureChanges(captor: KArgumentCaptor<T>? = null): KArgumentCaptor<T> {
    // A new captor for T is built only when the caller passes none. capture() registers a Mockito
    // matcher, so the call records values when made on a mock under verify.
    val actualArgumentCaptor = captor ?: KArgumentCaptor(ArgumentCaptor.forClass(T::class.java), T::class)
    onChanged(actualArgumentCaptor.capture())
    return actualArgumentCaptor
}

@Suppress("UNCHECKED_CAST")
inline fun <reified T : Any> Observer<T>.captureNullableChanges(captor: KArgumentCaptor<T>? = null): KArgumentCaptor<T> {
    val actualArgumentCaptor = captor ?: KArgumentCaptor(ArgumentCaptor.forClass(T::class.java), T::class)
    onChanged(actualArgumentCaptor.capture())
    return actualArgumentCaptor
}

@Suppress("UNCHECKED_CAST")
fun <T> createMockLiveDataObserverFor(liveData: LiveData<T>): Observer<T> =
    (Mockito.mock(Observer::class.java, withSettings())!! as Observer<T>).also {
        liveData.observeForever(it)
    }

@Suppress("UNCHECKED_CAST")
fun <T> createMockLiveDataObserverForNullable(liveData: LiveData<T>): Observer<T> =
    (Mockito.mock(Observer::class.java, withSettings())!! as Observer<T>).also {
        liveData.observeForever(it)
    }
