/*
 * Shows a warning banner whose text comes from a string resource styled by stylizeWithTags, with a
 * clickable span passed under the "link" key. Tapping that span calls onOfficesClick, which the
 * host can set after the view is built.
 */
package com.zalsavel.feature.cardorderv2.common.presentation.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.ViewInvalidAddressWarningBinding
import com.zalsavel.legacy.util.text.stylizeWithTags
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.span.ClickableSpan
import com.zalsavel.library.resources.extensions.getString

class InvalidAddressWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The host sets this after construction. It is read only at click time, so it can be set late
     * or swapped, and a null value makes a tap do nothing.
     */
    var onOfficesClick: (() -> Unit)? = null

    private val binding: ViewInvalidAddressWarningBinding = inflate(
        ViewInvalidAddressWarningBinding::class,
        LayoutInflater.from(this.context),
        this,
        true
    )

    init {
        // The lambda reads onOfficesClick when clicked rather than capturing it here, because the
        // property is still null while init runs.
        val clickableSpan = ClickableSpan(false) { onOfficesClick?.invoke() }
        binding.bannerText.text =
            getString(R.string.card_order2_unsuitable_delivery).stylizeWithTags(
                mapOf("link" to clickableSpan)
            )
        // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, so the
        // link would show but never fire.
        binding.bannerText.movementMethod = LinkMovementMethod.getInstance()
    }
}
