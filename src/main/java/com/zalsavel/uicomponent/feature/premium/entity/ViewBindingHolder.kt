/*
 * Epoxy holder that, on bind, calls the cached `bind(View)` resolved from the model class and
 * keeps the result in `viewBinding`; reading that field before bindView throws.
 */
package com.zalsavel.uicomponent.feature.premium.entity

import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyHolder
import com.zalsavel.library.extensions.androidLazy

class ViewBindingHolder(private val epoxyModelClass: Class<*>) : EpoxyHolder() {
    internal lateinit var viewBinding: ViewBinding
    private val bindMethodLazy = androidLazy {
        findBindMethod(epoxyModelClass)
    }

    private val bindMethod get() = bindMethodLazy.value

    override fun bindView(itemView: View) {
        viewBinding = bindMethod.invoke(null, itemView) as ViewBinding
    }
}
