/*
 * Fragment that shows the list of card deliveries. In installScope it builds its DI scope and gets
 * its view model from there. When the view is created it sets up insets, the toolbar and the Epoxy
 * recycler, then observes the view model. New delivery lists go to the Epoxy controller, and item
 * clicks go back to the view model as edit requests.
 */
package com.zalsavel.feature.carddelivery.list.presentation

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.carddelivery.list.di.CardDeliveryListScope
import com.zalsavel.feature.carddelivery.list.presentation.entity.CardDeliveryInfoItemUiEntity
import com.zalsavel.feature.databinding.FragmentCardDeliveryListBinding
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import javax.inject.Inject

class CardDeliveryListFragment @Inject constructor(
    private val scope: CardDeliveryListScope
) : BaseFragment(
    R.layout.fragment_card_delivery_list
) {
    private val binding: FragmentCardDeliveryListBinding by ViewBindingDelegate(
        this,
        FragmentCardDeliveryListBinding::class
    ) { view }

    /**
     * Set only inside installScope; reading it before then throws
     * UninitializedPropertyAccessException, so observeViewModel relies on installScope having run
     * first.
     */
    private lateinit var viewModel: CardDeliveryListViewModel

    /**
     * The click lambda reads viewModel only when a click happens, so the controller can be built
     * before viewModel is assigned.
     */
    private val epoxyController = CardDeliveryListEpoxyController(
        onDeliveryDetailsRequested = { viewModel.editCardDeliveryRequested(it) }
    )

    /**
     * The block passed to install runs against the new fragment scope, after the view model
     * binding has been added to it.
     */
    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(CardDeliveryListViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModel()
    }

    private fun initViews() {
        binding.apply {
            toolbar.addTopSystemWindowInset()
            root.addBottomSystemWindowInset()

            toolbar.init(title = getString(R.string.card_delivery_list_title))

            recycler.setController(epoxyController)
        }
    }

    private fun observeViewModel() {
        // The observation is tied to viewLifecycleOwner, so it stops when the view is destroyed
        // and does not pile up each time the view is recreated.
        viewModel.deliveryInfo.observe(viewLifecycleOwner) { showDeliveryItems(it) }

        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun showDeliveryItems(deliveryItems: List<CardDeliveryInfoItemUiEntity>) {
        // setData makes the controller rebuild its models from this list in buildModels.
        epoxyController.setData(deliveryItems)
    }
}
