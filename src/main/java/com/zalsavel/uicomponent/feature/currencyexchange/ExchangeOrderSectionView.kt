/*
 * Clickable Epoxy section with an icon, a title and a description. The generated model sets the
 * three display props and the click callback. The root's single-click listener, installed at
 * construction, forwards taps to whatever callback is stored at that moment.
 */
package com.zalsavel.uicomponent.feature.currencyexchange

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.uicomponent.databinding.ViewExchangeOrderSectionBinding

/**
 * Секция с
 * 1. иконкой
 * 2. заголовком и описанием
 * Нажатие на секцию вызывает заданный обработчик.
 */

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ExchangeOrderSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = inflate(ViewExchangeOrderSectionBinding::class, LayoutInflater.from(context), this, true)

    /**
     * Holds the current callback; null means taps on the section do nothing.
     */
    private var _onClickListener: (() -> Unit)? = null

    init {
        // Installed once and reads the field on each tap, so replacing or clearing the callback
        // needs no re-registration.
        binding.root.setOnSingleClickListener {
            _onClickListener?.invoke()
        }
    }

    @ModelProp
    fun setDescription(text: String) {
        binding.textDescription.text = text
    }

    @ModelProp
    fun setImage(@DrawableRes iconRes: Int) {
        binding.icon.setImageResource(iconRes)
    }

    @ModelProp
    fun setTitle(text: String) {
        binding.textHeader.text = text
    }

    /**
     * As a CallbackProp, Epoxy sets this to null when the view is unbound, so a recycled section
     * does not keep an old callback.
     */
    @CallbackProp
    fun setOnClickListener(onClickListener: (() -> Unit)?) {
        _onClickListener = onClickListener
    }

    fun getOnClickListener() = _onClickListener
}
