/*
 * An Epoxy-bound app bar item that renders an AppbarItemUiEntity and reports taps with the item's
 * id. setItem stores the id and fills the title, sum, planned-clock marker and icon, and the click
 * listener set in init later reads that stored id.
 */
package com.zalsavel.uicomponent.quickactions.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.image.loader.fallback
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setSelectableItemForeground
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewAppbarItemBinding
import com.zalsavel.uicomponent.quickactions.model.AppbarItemUiEntity

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_MATCH_HEIGHT)
class AppbarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var onClick: ((itemId: String) -> Unit)? = null

    /**
     * Null until setItem runs, so a tap before the first bind calls nothing.
     */
    private var itemId: String? = null

    private val binding: ViewAppbarItemBinding =
        inflate(ViewAppbarItemBinding::class, LayoutInflater.from(getContext()), this, true)

    init {
        setSelectableItemForeground()
        setOnSingleClickListener {
            itemId
                ?.let { onClick?.invoke(it) }
        }
    }

    @ModelProp
    fun setItem(item: AppbarItemUiEntity) {
        itemId = item.id

        with(binding) {
            textTitle.setText(item.title)
            textSum.setText(item.sum)
            // Set on every bind, both shown and hidden, so a recycled view never keeps the marker
            // from an earlier item.
            iconPlanned.isVisible = item.showClockIcon

            // A local drawable in iconRes wins over iconUrl; only when it is null is the URL
            // loaded, with icon_for_payment passed to fallback.
            if (item.iconRes != null) {
                icon.setImageResource(item.iconRes!!)
            } else {
                // Inside with(binding) the receiver is the binding, so this switches it back to
                // the view that loadImageDeprecated is called on.
                with(this@AppbarItemView) {
                    loadImageDeprecated(item.iconUrl)
                        .fallback(item.iconUrl, R.drawable.icon_for_payment)
                        .into(icon)
                }
            }
        }
    }
}
