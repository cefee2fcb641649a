/*
 * Fixed clickable Epoxy row: it inflates a static layout, sets a minimum height and a selectable
 * background, and forwards single clicks to a callback supplied by the model.
 */
package com.zalsavel.feature.productdoperationdetails.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
import com.zalsavel.feature.R
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx

@ModelView(autoLayout = MATCH_WIDTH_WRAP_HEIGHT)
internal class ProductOperationBonusOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * As a callback prop it is nullable and may be cleared to null by Epoxy on unbind, in which
     * case a click does nothing.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.view_product_operation_bonus_options, this)
        // 60 dp converted to pixels for the screen density, for example 180 px at 3x.
        minHeight = dpToPx(60)

        // The listener is read at click time, not at init, so a callback set after construction is
        // the one invoked.
        setOnSingleClickListener {
            clickListener?.invoke()
        }
        setSelectableItemBackground()
    }
}
