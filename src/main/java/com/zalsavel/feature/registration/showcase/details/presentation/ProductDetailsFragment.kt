/*
 * Shows a product details screen: a card design, a list of advantages, an order button and an
 * error view, all driven by view-model state. installScope gets the view model from the feature
 * scope. onViewCreated then subscribes to state and events and calls initViews, which binds the
 * views and wires their clicks to the view model. renderState redraws the screen on each state,
 * and onEvent turns advantage clicks into a browser dialog or a bottom sheet.
 */
package com.zalsavel.feature.registration.showcase.details.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.databinding.FragmentProductDetailsBinding
import com.zalsavel.feature.registration.showcase.details.di.ProductDetailsScope
import com.zalsavel.feature.registration.showcase.details.presentation.entity.AdditionalInfoUiEntity
import com.zalsavel.feature.registration.showcase.details.presentation.entity.AdvantageClickEvent
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.statedelegate.LazyViewStateDelegate
import com.zalsavel.library.presentation.statedelegate.ViewState
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import javax.inject.Inject

class ProductDetailsFragment @Inject constructor(
    private val productDetailsScope: ProductDetailsScope
) : BaseFragment(R.layout.fragment_product_details) {

    /**
     * Passed to the scope in installScope, which builds the view model from them.
     */
    override val navigationArguments: ProductDetailsFragmentArgs by navArgs()

    /**
     * Assigned in installScope. initViews reads it through method references, so that must run
     * first.
     */
    private lateinit var viewModel: ProductDetailsViewModel

    private lateinit var epoxyController: ProductAdvantagesEpoxyController

    private val binding by viewBinding<FragmentProductDetailsBinding>()

    /**
     * Starts in the loading state before any views exist. The real view groups are attached later
     * in initViews.
     */
    private val viewStateDelegate = LazyViewStateDelegate(ViewState.LOADING)

    /**
     * The delegate gets three view groups, the last named errorViews. buttonOrderCard appears only
     * in the first group and viewError only in the error group, while the toolbar and background
     * image appear in all three.
     */
    private fun initViews() {
        with(binding) {
            // inset
            appbarLayout.addTopSystemWindowInset()
            root.addBottomSystemWindowInset()
            // toolbar
            toolbar.init(
                null,
                R.drawable.icon_24_close,
                getColorFromAttr(R.attr.color_text_inverted)
            )

            // recyclerView
            epoxyController = ProductAdvantagesEpoxyController(viewModel::productAdvantageRequested)
            // The controller built above sends advantage clicks to
            // viewModel.productAdvantageRequested. renderState needs this controller to be
            // assigned before it runs.
            recyclerAdvantages.setController(epoxyController)

            // viewStateDelegate
            viewStateDelegate.attach(
                ViewStateDelegate(
                    listOf(
                        imageShowcaseBackground,
                        containerCard,
                        recyclerAdvantages,
                        buttonOrderCard,
                        toolbar
                    ),
                    listOf(
                        imageShowcaseBackground,
                        containerCard,
                        recyclerAdvantages,
                        toolbar
                    ),
                    errorViews = listOf(
                        imageShowcaseBackground,
                        viewError,
                        toolbar,
                        recyclerAdvantages
                    )
                )
            )

            // buttonOrderCard
            buttonOrderCard.setOnSingleClickListener(viewModel::productOrderRequested)

            // viewError
            viewError.setErrorButtonListener(viewModel::retryRequested)
        }
    }

    /**
     * The button title and list data are updated on every state. Card styling changes only when
     * product details are present.
     */
    private fun renderState(state: ProductDetailsViewState) {
        // A null productDetails leaves whatever tint, design and background were set earlier.
        state.productDetails?.let { product ->
            with(binding) {
                toolbar.updateTint(product.textColor)
                viewCard.setDesignUrl(product.designUrl)
                imageShowcaseBackground.setBackgroundColor(product.backgroundColor)
            }
        }
        binding.buttonOrderCard.text = state.actionButtonTitle
        // The whole state goes to the controller, which builds the advantage rows from it.
        epoxyController.setData(state)
        when (state.lcenState) {
            is LcenState.Loading -> {
                viewStateDelegate.showLoading()
            }
            is LcenState.Error -> {
                // Resets the toolbar tint to the inverted text color, replacing any product text
                // color applied earlier.
                binding.toolbar.updateTint(requireColorFromAttr(R.attr.color_text_inverted))
                // Clears the retry listener that initViews set, when the state does not allow
                // retry.
                if (!state.showRetryButtonOnError) binding.viewError.setErrorButtonListener(null)
                viewStateDelegate.showError()
            }
            else -> {
                // Any lcen state other than loading or error shows the content group.
                viewStateDelegate.showContent()
            }
        }
    }

    /**
     * Builds a bottom sheet from the entity's title and description and shows it under a fixed
     * tag.
     */
    private fun showAdditionalInfo(entity: AdditionalInfoUiEntity) {
        val config = createBottomSheetDialog {
            title(entity.title)
            description(entity.description)
        }

        config.show(DIALOG_TAG_ADDITIONAL_INFO)
    }

    override fun installScope() {
        // Installs the scope for this fragment with its navigation arguments, then takes the view
        // model from it.
        productDetailsScope.install(this, navigationArguments) {
            viewModel = getInstance(ProductDetailsViewModel::class.java, null)
        }
    }

    /**
     * Handles the two advantage click events here. Every other event goes to the base class.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is AdvantageClickEvent.OpenUrl -> {
                showOpenBrowserDialog(event.url)
            }
            is AdvantageClickEvent.ShowAdditionalInfo -> {
                showAdditionalInfo(event.info)
            }
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // renderState is bound to the view lifecycle, so it stops when the view is destroyed.
        viewModel.liveState.observe(viewLifecycleOwner, ::renderState)
        observe(viewModel.eventsQueue, ::onEvent)
        // initViews runs after the observers are registered.
        initViews()
    }

    companion object {
        private const val DIALOG_TAG_ADDITIONAL_INFO = "additional_info"
    }
}
