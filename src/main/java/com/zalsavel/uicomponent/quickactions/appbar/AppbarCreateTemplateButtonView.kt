/*
 * An Epoxy-bound app bar button whose content comes entirely from its layout; its only bound
 * property is the tap callback.
 */
package com.zalsavel.uicomponent.quickactions.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemForeground
import com.zalsavel.uicomponent.databinding.ViewAppbarCreateTemplateButtonBinding

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_MATCH_HEIGHT)
class AppbarCreateTemplateButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var onClick: (() -> Unit)? = null

    init {
        // The binding is not kept because no bound property changes the inflated content after
        // construction.
        inflate(ViewAppbarCreateTemplateButtonBinding::class, LayoutInflater.from(getContext()), this, true)
        setSelectableItemForeground()
        // onClick is looked up on each tap, so a null callback turns taps into no-ops.
        setOnSingleClickListener { onClick?.invoke() }
    }
}
