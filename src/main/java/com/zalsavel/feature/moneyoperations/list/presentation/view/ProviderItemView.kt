/*
 * Draws one service-provider row in an Epoxy list: setProvider puts the provider title into the
 * text view and picks its icon, and a click on the row runs the callback Epoxy has set in
 * clickListener. The icon comes either from a bundled drawable picked by the provider id or from
 * the provider's image url.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.databinding.ViewCategoryOrProviderBinding
import com.zalsavel.library.image.loader.fallback
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class ProviderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes styleAttr: Int = 0,
) : ConstraintLayout(context, attrs, styleAttr) {

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    private val binding = inflate<ViewCategoryOrProviderBinding>(attachToRoot = true)

    /**
     * The listener is set once on the binding root and reads clickListener when clicked, so Epoxy
     * can replace or clear the callback, and a null callback means clicks do nothing.
     */
    init {
        binding.root.setOnSingleClickListener {
            clickListener?.invoke()
        }
    }

    /**
     * Epoxy calls this on every bind, so the title and the icon are both set again each time, and
     * a recycled row keeps nothing from the provider it showed before.
     */
    @ModelProp
    fun setProvider(provider: ServiceProvider) {
        binding.textTitle.text = provider.title
        // Ids are matched as exact strings: for example "-1" gets the phone-payment drawable,
        // while any id outside the five listed falls through to loading imageUrl, with
        // categoryIconUrl and a stub drawable passed to the fallback step.
        with(binding.icon) {
            // Known provider ids use bundled icons, the rest are loaded by url
            when (provider.id) {
                "11745" -> setImageResource(R.drawable.icon_fns_provider)
                "11749" -> setImageResource(R.drawable.icon_find_uin)
                "11750" -> setImageResource(R.drawable.icon_bailiffs)
                "11754" -> setImageResource(R.drawable.icon_gibdd_provider)
                "-1" -> setImageResource(R.drawable.icon_payment_by_phone_number)
                else -> loadImageDeprecated(provider.imageUrl)
                    .fallback(provider.categoryIconUrl, R.drawable.icon_service_provider_stub)
                    .into(this)
            }
        }
    }
}
