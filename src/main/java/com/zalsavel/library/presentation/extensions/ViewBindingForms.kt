package com.zalsavel.library.presentation.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean = false): T =
    T::class.inflate(inflater, container, attachToRoot)

@JvmName("inflateWith")
inline fun <reified T : ViewBinding> LayoutInflater.inflate(container: ViewGroup?, attachToRoot: Boolean): T =
    T::class.inflate(this, container, attachToRoot)

inline fun <reified VB : ViewBinding> bind(view: View): VB = VB::class.bind(view)

@JvmName("bindView")
inline fun <reified VB : ViewBinding> View.bind(): VB = VB::class.bind(this)
