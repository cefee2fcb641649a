/*
 * Shows an offer card with a title, an optional subtitle, a more-info button and a hide control.
 * Listeners are attached once in init and call through the nullable callback fields. Epoxy sets
 * those fields, and clearListeners nulls them when the view is recycled, so a reused view does not
 * keep the previous item's callbacks.
 */
package com.zalsavel.uicomponent.productoffer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewProductOfferItemBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ProductOfferItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var onActionClick: (() -> Unit)? = null

    @set:CallbackProp
    var onHideOffer: (() -> Unit)? = null

    private val binding: ViewProductOfferItemBinding =
        inflate(ViewProductOfferItemBinding::class, LayoutInflater.from(context), this, true)

    init {
        background = getDrawable(R.drawable.common_selectable_view_background)
        elevation = getDimension(R.dimen.common_view_elevation)

        // Listeners are bound once here and read the callback fields at click time, so rebinding
        // callbacks needs no new listeners.
        bindListeners()

        // Turning off clipping lets child views draw outside this layout's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }

    private fun bindListeners() {
        with(binding) {
            buttonMoreInfo.setOnSingleClickListener { onActionClick?.invoke() }
            imageHide.setOnClickListener { onHideClicked() }
        }
    }

    private fun onHideClicked() {
        onHideOffer?.invoke()
    }

    @OnViewRecycled
    fun clearListeners() {
        onActionClick = null
        onHideOffer = null
    }

    @ModelProp
    fun setState(state: ProductOfferSuggestionViewState) {
        with(binding) {
            title.text = state.title
            // A null subtitle leaves the description text empty.
            textDescription.text = state.subtitle
        }
    }
}
