package com.zalsavel.library.presentation.extensions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Inflates [VB]'s layout into this view group: a view inflates its own layout into itself, while a
 * RecyclerView's adapter gets its item unattached, as the RecyclerView adds it.
 */
inline fun <reified VB : ViewBinding> ViewGroup.inflate(attachToRoot: Boolean = this !is RecyclerView): VB =
    VB::class.inflate(LayoutInflater.from(context), this, attachToRoot)
