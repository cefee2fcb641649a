/*
 * Shows a full-width row with one text view that receives the become-client click listener. The
 * init block sets the padding and a background color from a theme attribute. The setter keeps the
 * listener so that the getter can return it.
 */
package com.zalsavel.feature.registration.showcase.products.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.databinding.ViewRemoteRegistrationBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.requireColorFromAttr

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class RemoteRegistrationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewRemoteRegistrationBinding::class.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var becomeClientClickListener: KeyedClickListener? = null

    init {
        // setPadding takes left, top, right and bottom, so left, right and bottom get dpToPx(16)
        // and top gets dpToPx(12).
        val padding = dpToPx(16)
        setPadding(padding, dpToPx(12), padding, padding)
        setBackgroundColor(requireColorFromAttr(R.attr.color_gray_10))
    }

    fun getBecomeClientClickListener() = becomeClientClickListener

    /**
     * On recycle, Epoxy calls this with null. That clears the field the getter reads, and null is
     * passed on to the text view's click setter.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBecomeClientClickListener(value: KeyedClickListener?) {
        becomeClientClickListener = value
        binding.textRemoteRegistration.setOnSingleClickListener(value)
    }

    companion object
}
