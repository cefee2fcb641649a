/*
 * Renders one payment provider row in an Epoxy list, full width and wrapping its height. Epoxy
 * hands a PaymentProviderViewState to setState, which writes the name and then chooses the icon
 * source. A non-zero drawable resource wins over the URLs. Otherwise the icon URL is loaded,
 * falling back first to the fallback URL and then to a stub drawable. The icon and its shadow are
 * always shown or hidden together.
 */
package com.zalsavel.uicomponent.feature.payment.provider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.image.loader.fallback
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewPaymentProviderBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PaymentProviderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached at once, so the layout's children become
     * children of this ConstraintLayout.
     */
    private val binding: ViewPaymentProviderBinding =
        ViewPaymentProviderBinding::class.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.root.setBackgroundResource(R.color.white)
    }

    private fun showProviderIcon(
        @DrawableRes providerIconRes: Int?,
        providerIconUrl: String?,
        providerFallbackUrl: String?
    ) {
        // A resource id of 0 counts as absent, since Android never assigns 0 as a valid resource
        // id.
        val hasIconRes = providerIconRes != null && providerIconRes != 0
        // True when at least one URL is non-blank. For example, a blank icon URL with a non-blank
        // fallback URL still shows the icon.
        val hasIconUrl =
            (providerIconUrl.isNullOrBlank() && providerFallbackUrl.isNullOrBlank()).not()
        val isVisible = hasIconRes || hasIconUrl
        binding.imageSchemeProviderIcon.isVisible = isVisible
        binding.imageSchemeProviderIconShadow.isVisible = isVisible
        if (hasIconRes) {
            binding.imageSchemeProviderIcon.setImageResource(requireNotNull(providerIconRes))
        } else {
            // Also runs when both URLs are blank, but the icon is hidden in that case.
            loadImageDeprecated(providerIconUrl)
                .fallback(providerFallbackUrl, R.drawable.icon_service_provider_stub)
                .into(binding.imageSchemeProviderIcon)
        }
    }

    private fun showProviderName(name: String?) {
        binding.textSchemeProviderName.text = name
    }

    @ModelProp
    fun setState(state: PaymentProviderViewState?) {
        // A null state leaves whatever name and icon were last bound.
        state?.let {
            showProviderName(it.providerName)
            showProviderIcon(it.providerIconRes, it.providerIconUrl, it.providerFallbackUrl)
        }
    }
}
