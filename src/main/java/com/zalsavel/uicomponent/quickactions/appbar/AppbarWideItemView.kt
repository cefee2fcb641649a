/*
 * Renders one appbar item inside an Epoxy list. setItem writes the title, sum, clock flag and icon
 * into the inflated layout and stores the item id. The single-click listener registered in init
 * later hands that id to onClick.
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
import com.zalsavel.uicomponent.databinding.ViewAppbarWideItemBinding
import com.zalsavel.uicomponent.quickactions.model.AppbarItemUiEntity

/**
 * A custom wide item view of a list.
 */
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_MATCH_HEIGHT)
class AppbarWideItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        inflate(
            ViewAppbarWideItemBinding::class,
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Stays null until setItem runs, so a click before binding calls nothing.
     */
    private var itemId: String? = null

    @set:CallbackProp
    var onClick: ((String) -> Unit)? = null

    init {
        setSelectableItemForeground()

        setOnSingleClickListener {
            // Reads itemId at click time, so a recycled view reports whichever item was bound
            // last.
            itemId?.let { onClick?.invoke(it) }
        }
    }

    @ModelProp
    fun setItem(item: AppbarItemUiEntity) {
        itemId = item.id

        with(binding) {
            textTitle.text = item.title
            textSum.text = item.sum

            // When false, the clock icon becomes GONE and takes no space in the layout.
            iconPlanned.isVisible = item.showClockIcon

            // A non-null iconRes wins even when iconUrl is also set; the URL is loaded only when
            // iconRes is null.
            if (item.iconRes != null) {
                icon.setImageResource(item.iconRes)
            } else {
                this@AppbarWideItemView.loadImageDeprecated(
                    item.iconUrl
                ).fallback(item.iconUrl, R.drawable.icon_for_payment)
                    .into(icon)
            }
        }
    }
}
