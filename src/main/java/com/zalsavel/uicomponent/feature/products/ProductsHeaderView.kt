/*
 * Renders a clickable products section header as an Epoxy-generated view. It switches between a
 * loading skeleton and content depending on whether a ProductsHeaderViewState is bound.
 * Construction inflates the layout, wires both click callbacks and starts in the loading state.
 * setState then fills in the title, the optional action and the optional expand arrow, or returns
 * to loading when given null. The stored state also decides whether attaching to a window starts
 * the skeleton animation.
 */
package com.zalsavel.uicomponent.feature.products

import android.content.Context
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegateImpl
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.startSkeletonAnimation
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getDimension
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getString
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ViewProductsHeaderBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
internal class ProductsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewProductsHeaderBinding
    private val stateDelegate: ViewStateDelegate

    /**
     * Null means no content has been bound yet. onAttachedToWindow depends on this to decide
     * whether to animate the skeleton.
     */
    private var state: ProductsHeaderViewState? = null

    init {
        binding = inflate(ViewProductsHeaderBinding::class, LayoutInflater.from(context), this, true)
        // Groups binding.content and binding.imageLoading so that showContent and showLoading can
        // switch which group is displayed.
        stateDelegate = ViewStateDelegateImpl(listOf(binding.content), listOf(binding.imageLoading))

        background = getDrawable(R.drawable.common_selectable_view_background)
        elevation = getDimension(R.dimen.common_view_elevation)

        contentDescription =
            getString(R.string.content_desc_view_products_header)

        // A tap on the whole header goes to onHeaderClick. The action container has its own
        // listener, so taps on it go to onActionClick instead.
        setOnClickListener {
            onHeaderClick?.invoke()
        }

        binding.containerAction.setOnSingleClickListener {
            onActionClick?.invoke()
        }

        // The view starts in the loading state until setState receives a non-null state.
        stateDelegate.showLoading()
    }

    // An action title of 0 hides the action
    private fun bindActionTitle(@StringRes actionTitle: Int) {
        binding.containerAction.isVisible = actionTitle != 0

        // setText is skipped for 0 because 0 is not a valid resource id. Any earlier action text
        // is kept but stays hidden.
        if (actionTitle != 0) {
            binding.textAction.setText(actionTitle)
        }
    }

    private fun bindExpandableArrow(state: ProductsHeaderViewState) {
        binding.rotatableArrow.isVisible = state.isExpandable

        if (state.isExpandable) {
            // The arrow is only updated from isExpanded when it is visible. A non-expandable state
            // hides the arrow and leaves it unchanged.
            binding.rotatableArrow.toggle(state.isExpanded)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The skeleton animation starts only when no state has been bound by the time of the
        // attach.
        if (state == null) {
            binding.imageLoading.startSkeletonAnimation()
        }
    }

    // region Epoxy Model Props

    var onActionClick: (() -> Unit)? = null
        @CallbackProp set

    var onHeaderClick: (() -> Unit)? = null
        @CallbackProp set

    @ModelProp
    fun setState(state: ProductsHeaderViewState?) {
        // The state is stored before binding so that a later attach can tell whether content is
        // already shown.
        this.state = state

        if (state != null) {
            binding.textTitle.setText(state.title)
            bindActionTitle(state.actionTitle)
            bindExpandableArrow(state)

            // The loading placeholder is swapped for the content only after the title, action and
            // arrow are all bound.
            stateDelegate.showContent()
        } else {
            stateDelegate.showLoading()
        }
    }

    // endregion

}
