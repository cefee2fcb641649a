/*
 * Shows one selectable product row in the history filter: icon, name, balance, optional card
 * ending and symbol, and a switch. Epoxy sets each annotated prop on bind. The click handler
 * registered in init reads the callback and productId only at click time, so both can change on
 * rebinding without registering the handler again. The two icon setters share a prop group, so a
 * model supplies either a drawable resource or a URL-with-placeholder pair.
 */
package com.zalsavel.feature.history.filter.product.presentation.view

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updatePadding

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.feature.history.databinding.ItemHistoryProductFilterBinding
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx

@SoftDeprecated("Перейти на design-kit")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HistoryProductFilterItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ItemHistoryProductFilterBinding = inflate(true)

    @set:ModelProp
    var productId: String = ""

    private var clickListener: ((productId: String) -> Unit)? = null
    /**
     * As a CallbackProp this can be cleared to null by Epoxy. The click handler tolerates null, so
     * the tap is then simply ignored.
     */
    var onClickListener: ((productId: String) -> Unit)?
        get() = clickListener
        @CallbackProp set(value) {
            clickListener = value
        }

    init {
        // Reads the listener and productId when the tap happens, not at init. A row rebound to
        // another product therefore reports the new id.
        setOnSingleClickListener { onClickListener?.invoke(productId) }
        applyStyle()
    }

    @ModelProp
    fun setProductName(value: String) {
        binding.textProductName.text = value
    }

    @ModelProp
    fun setBalance(value: String) {
        binding.textBalance.text = value
    }

    @ModelProp
    fun setCardEnding(value: String?) {
        // Null is accepted here, so a product without a card ending can clear the field.
        binding.textCardEnding.setNonNullOrHide(value)
    }

    @ModelProp
    fun setIconSymbol(value: String?) {
        binding.textSymbol.setNonNullOrHide(value)
    }

    @ModelProp(group = "icon")
    fun setIconRes(@DrawableRes value: Int) {
        binding.imageIcon.setImageResource(value)
    }

    /**
     * Example: a null or blank URL such as " " goes straight to setIconRes with the placeholder. A
     * non-blank URL is loaded with the placeholder resource passed as both of loadImage's fallback
     * arguments.
     */
    @ModelProp(group = "icon")
    fun setIcon(value: Pair<String?, Int>) {
        val (imageUrl, placeHolderIconRes) = value

        if (imageUrl.isNullOrBlank()) {
            setIconRes(value = placeHolderIconRes)
        } else {
            binding.imageIcon.loadImage(imageUrl, placeHolderIconRes, placeHolderIconRes)
        }
    }

    @ModelProp
    fun setChecked(value: Boolean) {
        binding.switcher.isChecked = value
    }

    private fun applyStyle() {
        val horizontalPadding = dpToPx(16)
        val verticalPadding = dpToPx(10)
        updatePadding(left = horizontalPadding, top = verticalPadding, right = horizontalPadding, bottom = verticalPadding)

        setSelectableItemBackground()

        // Rounds all four icon corners to 6dp. The pixel value is converted to Float for the shape
        // builder.
        binding.imageIcon.shapeAppearanceModel = ShapeAppearanceModel.Builder()
            .setAllCorners(
                CornerFamily.ROUNDED,
                dpToPx(6 as Number).toFloat()
            )
            .build()
    }
}
