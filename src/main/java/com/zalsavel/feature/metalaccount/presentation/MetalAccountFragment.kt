/*
 * Shows one metal account screen. installScope builds the scope from the navigation arguments and
 * takes the view model from it. onViewCreated then subscribes to the view state and the event
 * queue and sets up the views. Each state update goes through renderState, which drives the
 * refresh spinner, the toolbar title and colour and the header image, and passes the whole state
 * to the Epoxy controller. viewModel must be assigned before the controller is first used, because
 * the controller captures references to the view model's methods.
 */
package com.zalsavel.feature.metalaccount.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.design.kit.extensions.money.colorAttrRes
import com.zalsavel.design.kit.extensions.money.nameResId
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.domain.money.converter.toDomain
import com.zalsavel.feature.metalaccount.R
import com.zalsavel.feature.metalaccount.databinding.FragmentMetalAccountBinding
import com.zalsavel.feature.metalaccount.di.MetalAccountScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import javax.inject.Inject

class MetalAccountFragment @Inject constructor(
    private val scope: MetalAccountScope
) : BaseFragment(R.layout.fragment_metal_account) {

    /**
     * Assigned only inside installScope. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MetalAccountViewModel

    override val navigationArguments: MetalAccountFragmentArgs by navArgs()

    private val binding by ViewBindingDelegate(this, FragmentMetalAccountBinding::class) { view }

    /**
     * Built on first access, which may be a render before initViews or initViews itself. The bound
     * method references capture whatever viewModel holds at that moment, so installScope must
     * already have run.
     */
    private val epoxyController: MetalAccountFragmentEpoxyController by androidLazy {
        MetalAccountFragmentEpoxyController(
            viewModel::onPullToRefresh,
            viewModel::onBuyClick,
            viewModel::onSellClick,
            viewModel::onTabSelected,
            viewModel::handleActions
        )
    }

    private fun initViews() {
        with(binding) {
            // A swipe gesture is forwarded to the same view model handler that the Epoxy
            // controller uses for pull-to-refresh.
            refresh.setOnRefreshListener(::onRefreshRequested)
            // Sets a generic title before any data arrives. renderState replaces it once account
            // content is available.
            toolbar.init(
                title = getString(R.string.metal_account_title),
                titleColor = requireColorFromAttr(R.attr.color_text_inverted)
            )
            contentView.setController(epoxyController)
        }
    }

    private fun onRefreshRequested() {
        viewModel.onPullToRefresh()
    }

    private fun renderState(state: MetalAccountViewState) {
        with(binding) {
            // The spinner follows only the loading flag, so both content and error states hide it.
            refresh.isRefreshing = state.metalAccountState.isLoading
            // The toolbar and header are touched only when content exists. During loading or error
            // they keep their last values.
            state.metalAccountState.asContentOrNull()?.let { account ->
                toolbar.init(
                    title = account.title.takeIf { it.isNotBlank() }
                        ?: getString(account.money.toDomain().currency.nameResId)
                )
                toolbar.setBackgroundColor(
                    toolbar.requireColorFromAttr(
                        account.money.toDomain().currency.colorAttrRes
                    )
                )
                // The drawable comes from a colour resource resolved from the currency's colour
                // attribute, so the header matches the toolbar tint.
                imageBackground.setImageDrawable(
                    getDrawable(
                        requireColorResFromAttr(
                            account.money.toDomain().currency.colorAttrRes
                        )
                    )
                )
            }
            // Runs for every state, including loading and error, so the list always reflects the
            // latest state.
            epoxyController.setData(state)
        }
    }

    override fun installScope() {
        // The navigation arguments are handed to the scope, and the view model instance is
        // resolved from that scope inside the install block.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(MetalAccountViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.addTopSystemWindowInset()
            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed even if the
            // fragment survives.
            viewModel.viewState.observe(viewLifecycleOwner, ::renderState)
            observe(viewModel.eventsQueue, ::onEvent)
            initViews()
        }
    }
}

const val TAG = "MetalAccountFragment"
