/*
 * Shows one selectable category row as an Epoxy model view: a label, a check icon whose visibility
 * is a model prop, and an optional click callback. Clicks on the whole row go through a listener
 * set up once in init, which calls whatever callback the model has set at that moment.
 */
package com.zalsavel.feature.card.transactions.changecategory.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.card.transactions.databinding.ViewCardTransactionChangeCategoryItemViewBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground

@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT
)
internal class CardTransactionChangeCategoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewCardTransactionChangeCategoryItemViewBinding =
        inflate(ViewCardTransactionChangeCategoryItemViewBinding::class, LayoutInflater.from(this.context), this, true)

    /**
     * Visibility is the only state the check icon keeps; setting it to false hides the icon rather
     * than removing it from the layout.
     */
    var checkIconVisible: Boolean
        get() = binding.imageCheckIcon.isVisible
        @ModelProp
        set(value) {
            binding.imageCheckIcon.isVisible = value
        }

    var text: CharSequence
        get() = binding.textCategory.text
        @TextProp
        set(value) {
            binding.textCategory.text = value
        }

    /**
     * Because it is a callback prop the model may set it to null; a click then does nothing.
     */
    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    init {
        setSelectableItemBackground()
        // The listener is registered once and reads clickListener only at click time, so Epoxy can
        // rebind a recycled row with a new callback without registering the listener again.
        setOnSingleClickListener {
            clickListener?.invoke()
        }
    }

}
