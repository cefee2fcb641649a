package com.zalsavel.library.presentation.extensions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates [VB]'s layout into this view group.
 */
inline fun <reified VB : ViewBinding> ViewGroup.inflate(attachToRoot: Boolean = false): VB =
    VB::class.inflate(LayoutInflater.from(context), this, attachToRoot)
