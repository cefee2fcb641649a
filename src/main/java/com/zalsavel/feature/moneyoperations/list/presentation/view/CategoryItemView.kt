/*
 * Shows one payment category as an Epoxy list row made of a title and an icon. Epoxy's model for
 * this view supplies the category through setCategory and the tap handler through clickListener.
 * The tap handler is read when the tap happens, so changing or clearing it later works without
 * rebinding.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.databinding.ViewCategoryOrProviderBinding
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.uicomponent.feature.serviceselection.entity.ServiceCategoryUiEntity

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class CategoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view once, at construction; every setter writes into these
     * child views.
     */
    private val binding: ViewCategoryOrProviderBinding = ViewCategoryOrProviderBinding::class.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    init {
        binding.root.setOnSingleClickListener {
            clickListener?.invoke()
        }
    }

    @ModelProp
    fun setCategory(category: ServiceCategoryUiEntity.Payment) {
        binding.textTitle.text = category.title
        // The QR scan category gets a bundled icon tinted brand blue instead of a remote image;
        // every other id loads iconUrl.
        if (category.id == "qr_code_scan_category_id") {
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other uses of the same drawable; a null drawable leaves the icon cleared.
            binding.icon.setImageDrawable(getDrawable(R.drawable.icon_qr_code_with_padding)?.mutate()?.apply {
                setTint(
                    getColor(R.color.brand_blue)
                )
            })
        } else {
            loadImageDeprecated(category.iconUrl).fitCenter().into(binding.icon)
        }
    }
}
