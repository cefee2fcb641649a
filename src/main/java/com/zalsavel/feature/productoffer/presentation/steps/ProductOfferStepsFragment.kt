/*
 * Hosts the product offer steps screen. Installing the scope supplies the view model, and the view
 * then wires it to an Epoxy list and a Next button. Each emitted view state is pushed into the
 * controller, clicks flow back as view model calls, and queued events are routed to onEvent. The
 * lateinit viewModel must be assigned by installScope before onViewCreated runs, or reading it
 * throws.
 */
package com.zalsavel.feature.productoffer.presentation.steps

import com.zalsavel.library.presentation.extensions.setClickListener
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.productoffer.R
import com.zalsavel.feature.productoffer.databinding.FragmentProductOfferStepsBinding
import com.zalsavel.feature.productoffer.di.OfferStepsScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.withTint
import com.zalsavel.uicomponent.button.ActionButtonViewState
import javax.inject.Inject

class ProductOfferStepsFragment @Inject constructor(
    private val scope: OfferStepsScope
) : BaseFragment(R.layout.fragment_product_offer_steps) {

    private lateinit var viewModel: ProductOfferStepsViewModel
    /**
     * The controller is created on first use, and that evaluates the bound reference to viewModel,
     * so touching it before viewModel is assigned throws UninitializedPropertyAccessException.
     */
    private val epoxyController by androidLazy {
        ProductOfferStepsEpoxyController(
            showAdditionalInfoRequested = viewModel::showAdditionalInfoRequested
        )
    }

    // Binds lazily to this fragment's current view
    private val binding: FragmentProductOfferStepsBinding by ViewBindingDelegate(
        this,
        FragmentProductOfferStepsBinding::class
    ) { view }

    private val args by navArgs<ProductOfferStepsFragmentArgs>()

    override val navigationArguments: ProductOfferStepsFragmentArgs
        get() = args

    override fun installScope() = scope.install(this, navigationArguments) {
        viewModel = getInstance(ProductOfferStepsViewModel::class.java, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        viewModel.viewState.observe(viewLifecycleOwner) {
            bindState(it)
        }
        observe(this, viewModel.eventsQueue) { event ->
            onEvent(event)
        }
    }

    private fun setUpViews() {
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        binding.contentView.setController(epoxyController)
        // Next always requests opening the product, and its label is set once here rather than
        // taken from state.
        binding.buttonNext.setClickListener {
            viewModel.openProductRequested()
        }
        binding.buttonNext.setState(
            ActionButtonViewState(
                text = requireContext().getString(R.string.common_next)
            )
        )
    }

    private fun bindState(state: ProductOfferStepsViewState) {
        // The title is only set while it is empty, so the toolbar is initialised and its icon
        // tinted once per view instead of on every state. With a null item the title stays empty,
        // so this block runs again on the next state.
        if (binding.toolbar.title.isNullOrEmpty()) {
            binding.toolbar.init(
                title = state.item?.title.orEmpty()
            )
            binding.toolbar.navigationIcon = binding.toolbar.navigationIcon?.withTint(
                tintColor = getColor(R.color.primary_black)
            )
        }
        // The controller rebuilds its models from the whole state on every emission.
        epoxyController.setData(state)
    }
}
