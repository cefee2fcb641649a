/*
 * Renders one service as a horizontal, clickable list row that shows its name and logo. Epoxy
 * supplies the service through setService and the click callback through clickListener. The single
 * click handler registered at construction forwards each click to whichever callback is current.
 */
package com.zalsavel.feature.chooseservice.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.feature.chooseservice.R
import com.zalsavel.feature.chooseservice.databinding.ItemServiceBinding
import com.zalsavel.feature.chooseservice.presentation.model.ServiceUi
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemBackground
import com.zalsavel.library.resources.extensions.getDrawable

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ServiceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Read at each click rather than captured, so Epoxy can replace or clear it after
     * construction; while it is null, clicks do nothing.
     */
    var clickListener: (() -> Unit)? = null
        @CallbackProp set

    /**
     * Inflated with this view passed as parent and the attach flag set, so the row's children come
     * from the item layout.
     */
    private val binding: ItemServiceBinding =
        ItemServiceBinding::class.inflate(LayoutInflater.from(this.context), this, true)

    init {
        orientation = HORIZONTAL
        setSelectableItemBackground()
        setOnSingleClickListener {
            clickListener?.invoke()
        }
    }

    @ModelProp
    fun setService(service: ServiceUi) {
        with(binding) {
            name.text = service.name

            // A null logo address skips the loader and shows the office icon directly; a non-null
            // address shows that same icon while loading and as the loader's fallback.
            service.logoUrl?.let {
                this@ServiceItemView.loadImageDeprecated(it)
                    .placeholder(R.drawable.icon_office_blue)
                    .fallback(R.drawable.icon_office_blue)
                    .into(icon)
            } ?: icon.setImageDrawable(this@ServiceItemView.getDrawable(R.drawable.icon_office_blue))
        }
    }
}
