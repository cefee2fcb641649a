/*
 * Full-size Epoxy slide view with two buttons whose clicks go to optional callbacks that the
 * generated model sets. It inflates its layout into itself, pads it and draws a translucent
 * background.
 */
package com.zalsavel.feature.userpassport.slide.presentation

import android.content.Context
import android.util.AttributeSet

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.userpassport.R
import com.zalsavel.feature.userpassport.databinding.ViewPassportInvalidSlideBinding
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.uicomponent.view.ProportionalConstraintLayout

/**
 * Вью слайда об истечении срока действия паспорта.
 *
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_MATCH_HEIGHT)
internal class PassportInvalidSlideView @JvmOverloads constructor(context: Context,
                                                                  attrs: AttributeSet? = null) : ProportionalConstraintLayout(context, attrs) {

    /**
     * Set through the generated Epoxy model; while null, a click on the button does nothing.
     */
    @set:CallbackProp
    var notNowClickListener: (() -> Unit)? = null

    @set:CallbackProp
    var signUpOfficeClickListener: (() -> Unit)? = null

    /**
     * Declared after both listener fields so they already exist when the click lambdas are built;
     * the lambdas read the fields at click time, so callbacks set later still fire.
     */
    private val binding: ViewPassportInvalidSlideBinding =
            inflate<ViewPassportInvalidSlideBinding>(attachToRoot = true).apply {
                val padding = dpToPx(16)
                root.setPadding(padding, padding, padding, padding)
                buttonNotNow.setOnSingleClickListener { notNowClickListener?.invoke() }
                buttonSignUpOffice.setOnSingleClickListener { signUpOfficeClickListener?.invoke() }
            }

    init {
        setBackgroundResource(R.drawable.slide_passport_invalid_bg)
        // Integer math: 255 * 7 / 10 = 1785 / 10 = 178, about 70% opacity.
        background.alpha = 255 * 7 / 10
    }
}
