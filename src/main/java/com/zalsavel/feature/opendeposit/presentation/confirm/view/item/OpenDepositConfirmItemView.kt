/*
 * Epoxy row that shows one title and description pair among the confirmation conditions. On
 * construction the view inflates its binding, sets vertical orientation and default padding of
 * 16dp at the sides and 12dp at top and bottom. The generated model then applies the annotated
 * props. The padding and elevation props can override those defaults, and the title and
 * description go straight into the bound text views.
 */
package com.zalsavel.feature.opendeposit.presentation.confirm.view.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.zalsavel.feature.databinding.ItemOpenDepositConfirmBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.uicomponent.model.ViewSpaces

import kotlin.jvm.JvmOverloads

/**
 * Элемент для отображения списков с основными условиями
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OpenDepositConfirmItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach-to-parent set to true, so the layout's children are added directly into
     * this LinearLayout.
     */
    private val binding: ItemOpenDepositConfirmBinding = inflate(
        ItemOpenDepositConfirmBinding::class,
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        orientation = VERTICAL
        val horizontalPadding = dpToPx(16)
        val verticalPadding = dpToPx(12)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    /**
     * Overridden only so that Epoxy treats the background as a model prop.
     */
    @ModelProp
    override fun setBackgroundResource(@DrawableRes resId: Int) {
        super.setBackgroundResource(resId)
    }

    @ModelProp
    fun setElevationResource(@DimenRes resId: Int) {
        // Zero stands for no elevation resource, so the current elevation is kept instead of being
        // resolved from an invalid id.
        if (resId == 0) {
            return
        }
        elevation = getDimension(resId)
    }

    @ModelProp
    fun setPadding(viewSpaces: ViewSpaces?) {
        // A null ViewSpaces keeps the padding set in init; the values are dp and are converted to
        // pixels.
        viewSpaces?.let {
            setPadding(
                dpToPx(it.left),
                dpToPx(it.top),
                dpToPx(it.right),
                dpToPx(it.bottom)
            )
        }
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        binding.textTitle.text = title
    }

    @TextProp
    fun setDescription(description: CharSequence) {
        binding.textDescription.text = description
    }
}
