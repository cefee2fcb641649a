/*
 * A wrap-sized clickable tile for one service category. setServiceCategory picks a bind method by
 * the category's subtype. Payments use their own title and either a remote icon or, for the QR
 * scan category, a local tinted drawable, while transfers and actions take their icon and title
 * from resources. The click handler is installed once in init and forwards to the current
 * onClickListener.
 */
package com.zalsavel.uicomponent.feature.serviceselection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.getDrawableWithTintRes
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewServiceCategoryBinding
import com.zalsavel.uicomponent.feature.serviceselection.entity.ServiceCategoryUiEntity

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class ServiceCategoryFeedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Read at click time, so Epoxy can swap or clear it without reinstalling the click handler.
     */
    @set:CallbackProp
    var onClickListener: (() -> Unit)? = null

    private val binding = ViewServiceCategoryBinding::class.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        setSelectableItemBackground()
        binding.root.setOnSingleClickListener { onClickListener?.invoke() }
        // Set once here, so every tile carries the same description regardless of its category.
        contentDescription = getString(R.string.content_desc_view_service_category_feed_item)
    }

    /**
     * As in the payment row, skips Epoxy's check that the prop type implements hashCode.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setServiceCategory(item: ServiceCategoryUiEntity) {
        // Every branch sets both image and text, so a recycled tile keeps nothing from a category
        // of another subtype.
        when (item) {
            is ServiceCategoryUiEntity.Payment -> bindPayment(item)
            is ServiceCategoryUiEntity.Transfer -> bindTransfer(item)
            is ServiceCategoryUiEntity.Action -> bindAction(item)
        }
    }

    private fun bindPayment(payment: ServiceCategoryUiEntity.Payment) {
        binding.serviceCategoryText.setText(payment.title)
        // The QR scan category uses a local tinted icon instead of a remote image
        if (payment.id == "qr_code_scan_category_id") {
            binding.serviceCategoryImage.setImageDrawable(getDrawableWithTintRes(R.drawable.icon_qr_code_with_padding, R.color.brand_blue))
        } else {
            loadImageDeprecated(payment.iconUrl)
                .fitCenter()
                .into(binding.serviceCategoryImage)
        }
    }

    /**
     * Transfers and actions carry resource ids, so no network load is involved.
     */
    private fun bindTransfer(transfer: ServiceCategoryUiEntity.Transfer) {
        binding.serviceCategoryImage.setImageResource(transfer.iconRes)
        binding.serviceCategoryText.setText(getString(transfer.titleRes))
    }

    private fun bindAction(action: ServiceCategoryUiEntity.Action) {
        binding.serviceCategoryImage.setImageResource(action.iconRes)
        binding.serviceCategoryText.setText(getString(action.titleRes))
    }
}
