/*
 * Screen where a service category, transfer or provider is picked to create a template or an
 * autopayment, depending on the navigation type in its arguments. installScope supplies the view
 * model, and onViewCreated wires the toolbar, lists and observers. Each view state then goes
 * through renderState, which splits categories into payments and transfers and feeds three Epoxy
 * controllers plus a plain adapter for providers. A separate visibility pair switches among the
 * scrolling feed, the all-payments list and the providers list, and taps and back presses go to
 * the view model.
 */
package com.zalsavel.feature.serviceselection.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.redmadrobot.flipper.flipperPointIsEnabled
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.serviceselection.ServiceSelectionType
import com.zalsavel.feature.presentation.databinding.ItemPaymentBinding
import com.zalsavel.feature.serviceselection.R
import com.zalsavel.feature.serviceselection.databinding.FragmentServiceSelectionBinding
import com.zalsavel.feature.serviceselection.di.ServiceSelectionScope
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.image.loader.fallback
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setClickListener
import com.zalsavel.library.presentation.extensions.setMenuItemTint
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.feature.serviceselection.entity.ServiceCategoryUiEntity
import javax.inject.Inject

const val PAYMENT_SERVICES_ROWS_COUNT: Int = 2

internal class ServiceSelectionFragment @Inject constructor(
    private val scope: ServiceSelectionScope,
): BaseFragment(R.layout.fragment_service_selection) {

    /**
     * Built on first access from the fragment's arguments through
     * ServiceSelectionFragmentArgs.fromBundle, so a missing or null argument fails at that point.
     */
    private val navArgs: ServiceSelectionFragmentArgs by navArgs()

    private val binding by ViewBindingDelegate(this, FragmentServiceSelectionBinding::class) { view }

    /**
     * Reading this before installScope assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ServiceSelectionViewModel

    private fun initToolbar() {
        binding.toolbar.apply {
            // The title depends on the flow. The when has no else, so it covers every
            // ServiceSelectionType, and the trailing callback sends the user back through the view
            // model.
            init(
                when (navigationArguments.navigationType) {
                    ServiceSelectionType.CREATE_TEMPLATE -> {
                        getString(R.string.service_selection_toolbar_title_create_template)
                    }
                    ServiceSelectionType.CREATE_AUTOPAYMENT -> {
                        getString(R.string.service_selection_toolbar_title_create_autopayment)
                    }
                },
                titleColor = getColor(R.color.white),
            ) { viewModel.navigateBack() }
            setMenuItemTint(R.id.search, getColor(R.color.white))
            binding.toolbar.menu.findItem(R.id.search).apply {
                // With no action view, search stays a plain menu item, and a tap is handled by the
                // click listener set below.
                actionView = null
                setOnMenuItemClickListener(::onFindServiceClicked)
            }
        }
    }

    private fun initViews() {
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        initToolbar()
        binding.categorySelectionHintText.text = when (navigationArguments.navigationType) {
            ServiceSelectionType.CREATE_TEMPLATE -> {
                getString(R.string.service_selection_hint_template_text)
            }
            ServiceSelectionType.CREATE_AUTOPAYMENT -> {
                getString(R.string.service_selection_hint_autopayment_text)
            }
        }

        // Four streams are observed: the full state, the events queue, the flags for which list is
        // visible, and the modal progress flag.
        viewModel.liveState.observe(viewLifecycleOwner, ::renderState)
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.listsVisibility.observe(viewLifecycleOwner, ::updateListsVisibility)
        viewModel.showProgress.observe(viewLifecycleOwner, ::showProgress)

        binding.allPaymentsList.apply {
            setController(allPaymentsController)

            layoutManager = LinearLayoutManager(
                this@ServiceSelectionFragment.context,
                LinearLayoutManager.VERTICAL,
                false,
            )
        }
        binding.categoryProvidersList.setVertical()
    }

    private fun initPaymentCategoriesActions() {
        binding.paymentCategoriesAllLink.setOnSingleClickListener { viewModel.allPaymentsRequested() }

        binding.paymentCategoriesError.setErrorButtonListener { viewModel.reloadPaymentCategories() }
    }

    /**
     * All three controllers live as long as the fragment instance, not its view. A tap in any of
     * them reaches viewModel.onCategorySelected.
     */
    private val transferCategoriesController = ServiceCategoryFeedEpoxyController {
        viewModel.onCategorySelected(it)
    }

    private val paymentCategoriesController = ServiceCategoryFeedEpoxyController {
        viewModel.onCategorySelected(it)
    }

    private val allPaymentsController = AllPaymentsEpoxyController {
        viewModel.onCategorySelected(it)
    }

    /**
     * Returns true to mark the menu click as handled.
     */
    private fun onFindServiceClicked(menuItem: MenuItem?): Boolean {
        viewModel.findServiceRequested()

        return true
    }

    /**
     * The first flag asks for the all-payments list and the second for the providers list, and the
     * providers flag wins. For example, (true, true) shows only providers, (true, false) shows
     * only all payments, and (false, false) shows the scrolling feed.
     */
    private fun updateListsVisibility(visibility: Pair<Boolean, Boolean>) {
        val (paymentList, providerList) = visibility
        // The fade targets only the three swapped views, so other children of rootContentView
        // change without animation.
        TransitionManager.beginDelayedTransition(
            binding.rootContentView,
            Fade().apply {
                addTarget(binding.scrollContent)
                addTarget(binding.allPaymentsList)
                addTarget(binding.categoryProvidersList)
            },
        )
        binding.scrollContent.isVisible = !paymentList && !providerList
        binding.allPaymentsList.isVisible = paymentList && !providerList
        binding.categoryProvidersList.isVisible = providerList
    }

    private fun ServiceSelectionViewState.renderPaymentCategories() {
        // GridLayoutManager extends LinearLayoutManager, so both helpers fit one variable. The
        // grid uses the controller's span lookup so that each model's span size applies.
        fun columnCount(spanCount: Int): LinearLayoutManager {
            return GridLayoutManager(context, spanCount, LinearLayoutManager.HORIZONTAL, false).apply {
                spanSizeLookup = paymentCategoriesController.spanSizeLookup
            }
        }

        fun rowCount(spanCount: Int) = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        val createTransferTemplate = flipperPointIsEnabled(Features.createTransferTemplateFeature)
        // A grid is used only when the transfer-template feature is off and the flow is not
        // autopayment. In every other case the categories scroll in a single horizontal row.
        val showAsGrid = !createTransferTemplate &&
            navigationArguments.navigationType != ServiceSelectionType.CREATE_AUTOPAYMENT
        val spanCount = 2
        // Payments show only when they are available and either the provider-autopayment feature
        // is on or the flow is template creation.
        val showPayments = paymentsAvailable &&
            (flipperPointIsEnabled(Features.createProviderAutopayment) ||
                navigationArguments.navigationType == ServiceSelectionType.CREATE_TEMPLATE)
        binding.paymentCategories.isVisible = showPayments &&
            !fetchServiceCategoriesState.isError
        binding.paymentCategoriesAllLink.isVisible = showPayments &&
            fetchServiceCategoriesState.isContent
        binding.serviceCategoriesDividerShadow.isVisible = showPayments
        binding.serviceCategoriesBottomDivider.isVisible = showPayments
        binding.serviceCategoriesBottomDividerShadow.isVisible = showPayments
        // The error view shows when payments are unavailable or their loading failed, whatever the
        // feature flags say. For example, paymentsAvailable true with an error state shows it, and
        // paymentsAvailable false shows it in any state.
        binding.paymentCategoriesError.isVisible = !(
            paymentsAvailable &&
                !fetchServiceCategoriesState.isError
            )
        if (showPayments) {
            val totalColumnCount = if (showAsGrid) {
                columnCount(spanCount)
            } else {
                rowCount(1)
            }
            // The span count is set on the controller before the manager is attached, so
            // spanSizeOverride receives 2 as the total and gives each tile 1 span.
            paymentCategoriesController.spanCount = spanCount
            binding.paymentCategories.layoutManager = totalColumnCount
            binding.paymentCategories.setController(paymentCategoriesController)
            binding.paymentCategories.setItemSpacingDp(16)
        }
    }

    private fun renderState(state: ServiceSelectionViewState) {
        // Payment entities go to the first list, and every other entity counts as a transfer.
        val (payments, transfers) = state.serviceCategories.partition { it is ServiceCategoryUiEntity.Payment }

        // Transfer visibility and controller setup run again on every state, not just once.
        initTransferCategories()

        state.renderPaymentCategories()

        // Transfers always get a content state, so their feed never shows skeletons, while
        // payments use the real fetch state.
        transferCategoriesController.setData(LcenState.Content(Unit), transfers)
        paymentCategoriesController.setData(
            state.fetchServiceCategoriesState,
            payments,
        )

        // The payments list holds only Payment items already; filterIsInstance narrows its type
        // for this controller.
        allPaymentsController.setData(
            payments.filterIsInstance<ServiceCategoryUiEntity.Payment>(),
        )

        // A new adapter is built from categoryProviders on every state. A tap on a row sends that
        // provider to the view model.
        binding.categoryProvidersList.adapter = itemsAdapter(state.categoryProviders) { item ->
            bind<ItemPaymentBinding>(R.layout.item_payment) {
                textPaymentListItem.text = item.title
                imagePaymentListItem.loadProviderIcon(item)
                root.setClickListener {
                    viewModel.onPaymentProviderSelected(item)
                }
            }
        }
    }

    private fun initTransferCategories() {
        // Transfers show when the transfer-template feature is on or the flow is autopayment, and
        // only then is their controller attached.
        val hasTransfers = flipperPointIsEnabled(Features.createTransferTemplateFeature) ||
            navigationArguments.navigationType == ServiceSelectionType.CREATE_AUTOPAYMENT
        binding.transferCategoriesTitle.isVisible = hasTransfers
        binding.transferCategories.isVisible = hasTransfers
        if (hasTransfers) {
            binding.transferCategories.apply {
                setController(transferCategoriesController)
                setItemSpacingDp(16)
            }
        }
    }

    // Known provider ids use bundled icons; any other provider's icon is loaded by URL
    private fun ImageView.loadProviderIcon(provider: ServiceProvider) {
        // Ids are matched as exact strings. In the else branch, categoryIconUrl and a stub
        // drawable are given as the fallback.
        when (provider.id) {
            "transferBetweenAccounts" -> setImageResource(R.drawable.icon_exchange_blue_round)
            "transferByPhone" -> setImageResource(R.drawable.icon_avatar_in_circle_blue_round)
            "transferByRequisites" -> setImageResource(R.drawable.icon_exchange_external_blue_round)
            "transferCardToCard" -> setImageResource(R.drawable.icon_office_blue_round)
            "-1" -> setImageResource(R.drawable.icon_payment_by_phone_number)
            "11745" -> setImageResource(R.drawable.icon_fns_provider)
            "11749" -> setImageResource(R.drawable.icon_find_uin)
            "11750" -> setImageResource(R.drawable.icon_bailiffs)
            "11754" -> setImageResource(R.drawable.icon_gibdd_provider)
            else -> this.loadImageDeprecated(provider.imageUrl)
                .fallback(
                    provider.categoryIconUrl,
                    R.drawable.icon_service_provider_stub,
                )
                .into(this)
        }
    }

    private fun showProgress(showing: Boolean) = setShowModalProgress(showing)

    override fun installScope() {
        // The view model is looked up inside the block of the installed scope, with a null name
        // qualifier.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(ServiceSelectionViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews reads viewModel, so installScope must have run before this point.
        initViews()
        initPaymentCategoriesActions()

        // A system back press goes to the same viewModel.navigateBack as the toolbar's callback.
        addOnBackPressedCallback { viewModel.navigateBack() }
    }

    override val navigationArguments: ServiceSelectionFragmentArgs
        get() = navArgs
}
