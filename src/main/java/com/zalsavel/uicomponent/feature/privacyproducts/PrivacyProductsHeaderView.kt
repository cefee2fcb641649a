/*
 * Epoxy-built header card that inflates its layout into itself, starts out loading, and switches
 * to content once setState receives a non-null state and sets its title. `viewStateDelegate`
 * toggles only `binding.content` between loading and content. A click anywhere on the card is
 * forwarded to `onHeaderClick`.
 */
package com.zalsavel.uicomponent.feature.privacyproducts

import android.content.Context
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegateImpl
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewPrivacyProductsHeaderBinding
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class PrivacyProductsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPrivacyProductsHeaderBinding
    private val viewStateDelegate: ViewStateDelegate

    @set:CallbackProp
    var onHeaderClick: (() -> Unit)? = null

    @set:CallbackProp
    var onActionClick: (() -> Unit)? = null

    init {
        val layoutInflater = LayoutInflater.from(getContext())
        binding = ViewPrivacyProductsHeaderBinding::class.inflate(layoutInflater, this, true)
        viewStateDelegate = ViewStateDelegateImpl(listOf(binding.content))

        background = getDrawable(R.drawable.common_selectable_view_background)
        elevation = getDimension(R.dimen.common_view_elevation)

        // The lambda reads the property at click time, so a callback set after init still fires,
        // and a null callback makes the click do nothing.
        setOnClickListener {
            onHeaderClick?.invoke()
        }

        // A new view shows loading until setState supplies data.
        viewStateDelegate.showLoading()
    }

    @ModelProp
    fun setState(state: ProductsHeaderViewState?) {
        // A null state puts the card back into loading and leaves the old title text in place.
        if (state == null) {
            viewStateDelegate.showLoading()
            return
        }

        with(binding) {
            textTitle.setText(state.title)
        }

        viewStateDelegate.showContent()
    }
}
