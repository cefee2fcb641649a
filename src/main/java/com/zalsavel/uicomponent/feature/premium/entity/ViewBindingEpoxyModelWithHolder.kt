/*
 * Epoxy model base whose holder exposes a view binding; bind casts that binding to T and calls the
 * subclass's T.bind with the binding as receiver.
 */
package com.zalsavel.uicomponent.feature.premium.entity

import android.view.ViewParent

import androidx.viewbinding.ViewBinding

import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class ViewBindingEpoxyModelWithHolder<T : ViewBinding> :
    EpoxyModelWithHolder<ViewBindingHolder>() {

    override fun createNewHolder(parent: ViewParent): ViewBindingHolder {
        return ViewBindingHolder(javaClass)
    }

    override fun bind(holder: ViewBindingHolder) {
        (holder.viewBinding as T).bind()
    }

    abstract fun T.bind()
}
