/*
 * An Epoxy row view for a tappable action with an icon and a label. The whole row carries the
 * selectable background and forwards taps to a callback supplied by the model.
 */
package com.zalsavel.feature.cashbackfrompartners.details.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.cashbackfrompartners.databinding.ViewPartnerDetailsFooterBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.getDrawable

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class PartnerDetailsFooterView : LinearLayout {

    private val binding = inflate(ViewPartnerDetailsFooterBinding::class, LayoutInflater.from(context), this, true)

    /**
     * There is no backing field: reads and writes go straight to the bound text view, so the
     * getter returns whatever that view currently shows.
     */
    var actionText: CharSequence?
        get() = binding.textAction.text
        @TextProp set(value) { binding.textAction.text = value }

    @set:CallbackProp
    var onClickListener: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    init {
        setSelectableItemBackground()
        // The listener reads onClickListener at tap time, so the callback can be replaced or
        // cleared after init. When it is null, a tap does nothing.
        setOnClickListener { onClickListener?.invoke() }
    }

    @ModelProp
    fun setActionIcon(@DrawableRes resId: Int) {
        binding.imageAction.setImageDrawable(getDrawable(resId))
    }
}
