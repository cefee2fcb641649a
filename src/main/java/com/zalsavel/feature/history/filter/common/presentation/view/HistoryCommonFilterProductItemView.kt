package com.zalsavel.feature.history.filter.common.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.google.android.material.shape.ShapeAppearanceModel
import com.zalsavel.deprecation.SoftDeprecated
import com.zalsavel.feature.history.databinding.ItemHistoryCommonFilterProductBinding
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.dpToPxPrecisely

@SoftDeprecated(message = "Перейти на design-kit")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HistoryCommonFilterProductItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read only when a click happens; while it is null, clicks do nothing.
     */
    @set:ModelProp
    var productId: String? = null

    @set:CallbackProp
    var onClickListener: ((productId: String) -> Unit)? = null

    private val binding = inflate(
        ItemHistoryCommonFilterProductBinding::class,
        LayoutInflater.from(this.context),
        this,
        true
    )

    init {
        // The id and callback are read at click time, not when the listener is registered, so
        // later prop updates from Epoxy take effect without re-registering.
        setOnSingleClickListener {
            productId?.let {
                onClickListener?.invoke(it)
            }
        }

        applyStyle()
    }

    private fun applyStyle() {
        // Gives 16 dp left and right and 10 dp top and bottom, each converted to pixels for the
        // current screen density.
        val horizontalPadding = dpToPx(16)
        val verticalPadding = dpToPx(10)
        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
        setSelectableItemBackground()
        // The icon gets 6 dp rounded corners, using the fractional pixel value so the radius is
        // not rounded to whole pixels.
        binding.imageIcon.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(dpToPxPrecisely(6))
            .build()
    }

    @ModelProp
    fun setBalance(balance: String) {
        binding.textBalance.text = balance
    }

    @ModelProp
    fun setProductName(productName: String) {
        binding.textProductName.text = productName
    }

    @ModelProp
    fun setCardEnding(cardEnding: String?) {
        binding.textCardEnding.setNonNullOrHide(cardEnding)
    }

    @ModelProp
    fun setIconSymbol(iconSymbol: String?) {
        binding.textSymbol.setNonNullOrHide(iconSymbol)
    }

    @ModelProp(group = "icon")
    fun setIcon(iconData: Pair<String?, Int>) {
        val iconUrl = iconData.first
        @DrawableRes val iconRes = iconData.second
        // A null, empty or whitespace-only URL such as "  " shows the local drawable only, with no
        // image load.
        if (iconUrl == null || iconUrl.isBlank()) {
            setIconRes(iconRes)
        } else {
            binding.imageIcon.loadImage(iconUrl, iconRes, iconRes)
        }
    }

    @ModelProp(group = "icon")
    fun setIconRes(@DrawableRes iconRes: Int) {
        binding.imageIcon.setImageResource(iconRes)
    }
}
