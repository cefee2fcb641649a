/*
 * A full-width row that shows one service provider's title and icon, with its Epoxy model
 * generated from the annotated setters. setServiceProvider both renders the row and stores the
 * provider. The click handler, installed once in init, reads that stored provider and passes it to
 * clickListener.
 */
package com.zalsavel.feature.serviceproviders.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.feature.presentation.databinding.ItemPaymentBinding
import com.zalsavel.feature.serviceproviders.R
import com.zalsavel.library.image.loader.fallback
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ServiceProviderItemView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ItemPaymentBinding =
            inflate(ItemPaymentBinding::class, LayoutInflater.from(context), this, true)
    // Kept only for the click handler; it is null until the first setServiceProvider call.
    private var serviceProvider: ServiceProvider? = null

    var clickListener: ((ServiceProvider) -> Unit)? = null
        @CallbackProp set

    init {
        setOnSingleClickListener {
            // Clicks before any provider is bound return early, and a null clickListener makes the
            // click a no-op.
            clickListener?.invoke(serviceProvider?:return@setOnSingleClickListener)
        }
    }

    @ModelProp
    fun setServiceProvider(serviceProvider: ServiceProvider) {
        this.serviceProvider = serviceProvider
        with(binding) {
            textPaymentListItem.text = serviceProvider.title
            with(imagePaymentListItem) {
                    // Id -1 and four fixed numeric ids use bundled drawables. Every other id loads
                    // imageUrl, with categoryIconUrl and a stub drawable passed to fallback.
                    when(serviceProvider.id) {
                        "-1" -> setImageResource(R.drawable.icon_payment_by_phone_number)
                        "11754" -> setImageResource(R.drawable.icon_gibdd_provider)
                        "11750" -> setImageResource(R.drawable.icon_bailiffs)
                        "11749" -> setImageResource(R.drawable.icon_find_uin)
                        "11745" -> setImageResource(R.drawable.icon_fns_provider)
                        else -> loadImageDeprecated(serviceProvider.imageUrl)
                                .fallback(serviceProvider.categoryIconUrl, R.drawable.icon_service_provider_stub)
                                .into(this)
                    }
                }
            }
    }
}
