/*
 * An Epoxy-generated full-width view that shows a permission request button and forwards its taps
 * to a callback that Epoxy sets as a prop.
 */
package com.zalsavel.feature.contacts.phoneinput.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.contacts.databinding.ViewRequestContactsPermissionBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class RequestContactsPermissionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached at construction, before the init block runs.
     */
    private val binding: ViewRequestContactsPermissionBinding = inflate(
        ViewRequestContactsPermissionBinding::class,
        LayoutInflater.from(this.context),
        this,
        true
    )

    @CallbackProp
    var clickListener: (() -> Unit)? = null

    init {
        with(binding) {
            // Reads clickListener at tap time, so a callback assigned later still fires, and a
            // null one ignores the tap.
            buttonRequestPermission.setOnSingleClickListener { clickListener?.invoke() }
        }
    }
}
