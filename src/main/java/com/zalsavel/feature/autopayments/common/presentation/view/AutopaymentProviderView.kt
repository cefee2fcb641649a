/*
 * Shows one autopayment provider as a list row, with its name and icon. The layout binding is
 * inflated into this view when it is built. Epoxy then calls setAutopaymentProvider for each bound
 * model. That call replaces the name text and starts an icon load, which has two fallbacks.
 */
package com.zalsavel.feature.autopayments.common.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.autopayments.R
import com.zalsavel.feature.autopayments.common.presentation.model.AutopaymentProviderUiEntity
import com.zalsavel.feature.autopayments.databinding.ViewAutopaymentProviderBinding
import com.zalsavel.library.image.loader.fallback
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate

/**
 * Epoxy gives each generated model layout params that fill the parent's width and wrap the
 * content's height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class AutopaymentProviderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewAutopaymentProviderBinding = inflate(
        ViewAutopaymentProviderBinding::class,
        LayoutInflater.from(this.context),
        this,
        true
    )

    @ModelProp
    fun setAutopaymentProvider(autopaymentProvider: AutopaymentProviderUiEntity) {
        binding.providerName.setText(autopaymentProvider.name)
        // Besides the merchant icon URL, the load is handed the provider's fallbackIcon and the
        // bundled stub drawable. A row whose provider has no usable icon still shows an image.
        loadImageDeprecated(autopaymentProvider.merchantIcon)
            .fallback(autopaymentProvider.fallbackIcon, R.drawable.icon_service_provider_stub)
            .into(binding.providerIcon)
    }
}
