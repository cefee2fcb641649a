/*
 * Shows one attached card as a row in an Epoxy list, with either a bank logo on a tinted circle or
 * a fallback icon, plus the card title and the tail of the masked number. Epoxy binds the card
 * through setAttached and the two callbacks through setOnClick and setOnTransfer. The click
 * listeners read the callbacks through the onClick and onTransfer getters only when a click
 * happens, so the callbacks can be set before or after the card. While a row is dragged its
 * transfer button is hidden, and recycling detaches both listeners.
 */
package com.zalsavel.feature.attached.card.list.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.attached.card.R
import com.zalsavel.feature.attached.card.databinding.ViewProductAttachedCardBinding
import com.zalsavel.feature.presentation.products.DraggableItemView
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable

@Suppress("MagicNumber")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class AttachedCardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DraggableItemView {

    /**
     * The layout is inflated straight into this ConstraintLayout, so the binding's views are this
     * view's own children.
     */
    private val binding: ViewProductAttachedCardBinding =
        inflate(ViewProductAttachedCardBinding::class, LayoutInflater.from(context), this, true)

    /**
     * Stays null until Epoxy calls setOnClick, and a click does nothing while it is null.
     */
    private var onClickCallback: ((String) -> Unit)? = null
    val onClick: ((String) -> Unit)? get() = onClickCallback

    private var onTransferCallback: ((String) -> Unit)? = null
    val onTransfer: ((String) -> Unit)? get() = onTransferCallback

    /**
     * The 21dp vertical padding keeps the row's height fixed by code. Clipping is turned off so
     * children and the elevation shadow can draw past the padding and the bounds.
     */
    init {
        elevation = getDimension(R.dimen.common_view_elevation)
        background = getDrawable(R.drawable.common_selectable_view_background)

        dpToPx(21).apply {
            updatePadding(
                top = this,
                bottom = this
            )
        }
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Detaches the row and button listeners, which still hold the previous card's id, before the
     * view is reused.
     */
    @OnViewRecycled
    fun clearListener() {
        setOnClickListener(null)
        binding.buttonBpAction.setOnClickListener(null)
    }

    /**
     * Hides the transfer button for the whole drag; onDrop brings it back.
     */
    override fun onDrag() {
        binding.buttonBpAction.isGone = true
    }

    override fun onDrop() {
        binding.buttonBpAction.isVisible = true
    }

    @ModelProp
    fun setAttached(card: AttachCardUiEntity) {
        setOnSingleClickListener { onClick?.invoke(card.id) }
        // The logo branch needs a design with a non-empty logo URL. A design whose bankLogoUrl is
        // "" or null falls to the fallback icon, just like a missing design.
        if (card.bankDesignUiEntity != null && !card.bankDesignUiEntity?.bankLogoUrl.isNullOrEmpty()) {
            // Clears the image so only the background shape shows, tinted to bgColorInt through
            // SRC_IN, with the logo loaded on top.
            binding.imageIconBackground.setImageDrawable(null)
            binding.imageIconBackground.background.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    card.bankDesignUiEntity!!.bgColorInt,
                    BlendModeCompat.SRC_IN
                )
            loadImageDeprecated(card.bankDesignUiEntity!!.bankLogoUrl!!).into(
                binding.imageIcon
            )
        } else {
            // Clearing imageIcon stops a logo from an earlier bound card from staying on a reused
            // view.
            binding.imageIconBackground.setImageResource(card.bigIconRes)
            binding.imageIcon.setImageDrawable(null)
        }
        binding.name.text = card.title
        // The last five characters, so "•••• 1234" shows as " 1234". Strings shorter than five are
        // shown whole.
        binding.numberPart.text = card.maskCardNum.takeLast(5)

        // Forced visible here in case the view was recycled while a drag had hidden the button.
        binding.buttonBpAction.isVisible = true
        binding.buttonBpAction.setOnSingleClickListener {
            onTransfer?.invoke(card.id)
        }
    }

    @TextProp
    fun setContentDesc(contentDesc: CharSequence?) {
        contentDescription = contentDesc
    }

    @CallbackProp
    fun setOnClick(onClick: ((String) -> Unit)?) {
        this.onClickCallback = onClick
    }

    @CallbackProp
    fun setOnTransfer(onTransfer: ((String) -> Unit)?) {
        this.onTransferCallback = onTransfer
    }
}
