/*
 * An Epoxy model view that fills the width and wraps its height. It shows a header title with a
 * loading placeholder. It starts in the loading state and switches to the binding's content when
 * setState receives a non-null state. A click on the whole view calls onHeaderClick.
 */
package com.zalsavel.uicomponent.privacy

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

    /**
     * The callback can be null; a click then does nothing.
     */
    @set:CallbackProp
    var onHeaderClick: (() -> Unit)? = null

    @set:CallbackProp
    var onActionClick: (() -> Unit)? = null

    //region ui references

    private val binding = inflate(
        ViewPrivacyProductsHeaderBinding::class,
        LayoutInflater.from(getContext()),
        this,
        true
    )

    //endregion

    private val viewStateDelegate = ViewStateDelegateImpl(listOf(binding.content))

    /**
     * Kotlin runs initializers in declaration order, so binding and viewStateDelegate already
     * exist here.
     */
    init {
        background = getDrawable(R.drawable.common_selectable_view_background)
        elevation = getDimension(R.dimen.common_view_elevation)
        // The property is read when the click happens, so a callback set after construction is
        // still used.
        setOnClickListener { onHeaderClick?.invoke() }
        viewStateDelegate.showLoading()
    }

    @ModelProp
    fun setState(state: ProductsHeaderViewState?) {
        // A null state returns the view to loading. A recycled view that was showing content goes
        // back to the placeholder.
        if (state != null) {
            binding.textTitle.setText(state.title)
            viewStateDelegate.showContent()
        } else {
            viewStateDelegate.showLoading()
        }
    }
}
