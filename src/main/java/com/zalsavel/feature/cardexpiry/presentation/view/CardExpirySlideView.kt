/*
 * Epoxy model view for the card expiry slide, sized to match its parent in both dimensions. The
 * constructor inflates the layout into this view, sets horizontal padding and wires both buttons
 * to the nullable callbacks. Those callbacks are read at click time, so Epoxy can replace them
 * after the view is created. The message prop shows the text, or hides the text view when the
 * message is null.
 */
package com.zalsavel.feature.cardexpiry.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.cardexpiry.databinding.ViewSlideCardExpiryBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
class CardExpirySlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Run by the positive button; while null, a click on that button does nothing.
     */
    @set:CallbackProp
    var onReissueClick: (() -> (Unit))? = null

    @set:CallbackProp
    var onRejectClick: (() -> (Unit))? = null

    private val binding: ViewSlideCardExpiryBinding

    init {
        val inflater = LayoutInflater.from(getContext())
        // The binding is attached to this view and must be assigned before the click listeners
        // below can use it.
        binding = inflate(ViewSlideCardExpiryBinding::class, inflater, this, true)
        // 32dp on the left and right only; top and bottom padding are zero.
        val padding32dp = dpToPx(32)
        setPadding(padding32dp, 0, padding32dp, 0)
        binding.buttonPositive.setOnSingleClickListener {
            onReissueClick?.invoke()
        }
        binding.buttonNegative.setOnSingleClickListener {
            onRejectClick?.invoke()
        }
    }

    @ModelProp
    fun setExpiryMessage(message: String?) {
        binding.textMessage.setNonNullOrHide(message)
    }
}
