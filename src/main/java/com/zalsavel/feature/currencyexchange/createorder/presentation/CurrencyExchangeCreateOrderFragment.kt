/*
 * Runs the screen for creating or editing a currency exchange order. The view model comes from the
 * injected scope, built with the navigation arguments. The screen is drawn by an Epoxy controller
 * that gets each view state through setData. One-off events from the view model open dialogs and
 * bottom sheets, and their buttons call back into the view model. A null or blank orderId selects
 * create mode; otherwise the toolbar gets an edit title and a delete menu. viewModel is lateinit
 * and set only in installScope, so that must run before onViewCreated touches it.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.currencyexchange.createorder.di.CurrencyExchangeCreateOrderScope
import com.zalsavel.feature.currencyexchange.createorder.presentation.entity.InputFieldType
import com.zalsavel.feature.currencyexchange.orders.R
import com.zalsavel.feature.currencyexchange.orders.databinding.FragmentCurrencyExchangeCreateOrderBinding
import com.zalsavel.library.presentation.extensions.doOnNextModelsBuilt
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.feature.currencyexchange.entity.RateInfoUiEntity
import javax.inject.Inject

class CurrencyExchangeCreateOrderFragment @Inject constructor(
  private val scope: CurrencyExchangeCreateOrderScope
) : BaseFragment(R.layout.fragment_currency_exchange_create_order) {

  /**
   * Assigned only inside the scope.install block; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var viewModel: CurrencyExchangeCreateOrderViewModel
  override val navigationArguments: CurrencyExchangeCreateOrderFragmentArgs by navArgs()
  private val binding: FragmentCurrencyExchangeCreateOrderBinding by viewBinding()

  override fun installScope() {
    scope.install(this, navigationArguments) {
      viewModel = getInstance(CurrencyExchangeCreateOrderViewModel::class.java, null)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
    // Events and state are subscribed after initViews, so the controller is already attached when
    // the first state reaches render.
    observe(viewModel.eventsQueue, ::onEvent)
    // Observed with viewLifecycleOwner rather than the fragment, so render runs only while the
    // view and its binding exist.
    viewModel.viewState.observe(viewLifecycleOwner, ::render)
  }

  private fun initViews() = with(binding) {
    initToolbar()
    toolbar.addTopSystemWindowInset()
    recyclerView.addBottomSystemWindowInset()
    recyclerView.setController(epoxyController)
  }

  private fun initToolbar() = with(binding) {
    val args = navigationArguments
    // Both "" and " " count as create mode; only a non-blank id turns on the edit title and the
    // delete menu.
    if (args.orderId.isNullOrBlank()) {
      toolbar.init(
        title = getString(R.string.currency_exchange_create_order_title),
        tintColor = toolbar.getColor(R.color.black)
      )
    } else {
      toolbar.init(title = getString(R.string.currency_exchange_redact_order_title))
      toolbar.inflateMenu(R.menu.edit_order_menu)
      // Runs after inflateMenu, so the tint is set once the delete item exists.
      toolbar.updateTint(toolbar.getColor(R.color.black))
      toolbar.setOnMenuItemClickListener(::handleMenuItem)
    }
  }

  /**
   * Returns true for every item, so each click counts as handled even when it is not the delete
   * action.
   */
  private fun handleMenuItem(menuItem: MenuItem): Boolean {
    if (menuItem.itemId == R.id.action_delete_order) {
      // Only asks to delete. The confirmation dialog opens only if the view model emits
      // DeleteOrderEvent, and its confirm button calls deleteOrderConfirmed.
      viewModel.deleteOrderRequested()
    }
    return true
  }

  private fun render(state: CurrencyExchangeCreateOrderViewState) {
    // The controller rebuilds its models from the whole state, so every field the list shows must
    // be carried in the view state.
    epoxyController.setData(state)
    setShowModalProgress(state.showModalProgress)
  }

  override fun onEvent(event: Event) {
    // The base class sees every event first; event types not matched below are skipped here
    // without error.
    super.onEvent(event)
    when (event) {
      is CurrencyExchangeCreateOrderEvent.ShowCurrencyChangeDialogEvent ->
        showCurrencyChangeDialog(
          amountInputField = event.amountInputField,
          currencies = event.currencies
        )
      is CurrencyExchangeCreateOrderEvent.ShowCreateOrderConfirmation -> showCreateOrderConfirmation(event.message)
      is CurrencyExchangeCreateOrderEvent.ShowEditOrderConfirmation -> showEditOrderConfirmation(event.message)
      is CurrencyExchangeCreateOrderEvent.DeleteOrderEvent -> showDeleteOrderDialog()
      is CurrencyExchangeCreateOrderEvent.ShowCurrencyRateInfo -> showRateInfo(event.preferentialRates)
    }
  }

  /**
   * Built when the fragment is constructed, before installScope runs. This works because each
   * lambda reads viewModel only when it is called. rateChangedListener drops its second argument
   * and passes only the rate.
   */
  private val epoxyController = CurrencyExchangeCreateOrderEpoxyController(
    retryRequested = { viewModel.retryRequested() },
    sellCurrencyToggleListener = { viewModel.currencyChangeRequested(InputFieldType.SellInput) },
    buyCurrencyToggleListener = { viewModel.currencyChangeRequested(InputFieldType.BuyInput) },
    sourceToggleListener = { position ->
      scrollToPosition(position)
      viewModel.sourceToggleRequested()
    },
    sourceSelectedListener = { product ->
      viewModel.sourceSelected(product)
    },
    sourceReloadListener = { viewModel.reloadSourcesRequested() },
    destinationReloadListener = { viewModel.reloadDestinationsRequested() },
    destinationToggleListener = { position ->
      scrollToPosition(position)
      viewModel.destinationToggleRequested()
    },
    destinationSelectedListener = { product ->
      viewModel.destinationSelected(product)
    },
    actionButtonClickListener = { viewModel.actionRequested() },
    buyAmountChangeListener = { viewModel.buyAmountChanged(it) },
    buyAmountFocusedListener = { viewModel.buyInputFocused() },
    rateChangedListener = { rate, inputFormatted ->
      viewModel.rateEdited(rate)
    },
    buyAmountUnfocusedListener = { viewModel.buyInputUnfocused() },
    sellAmountChangeListener = { viewModel.sellAmountChanged(it) },
    sellAmountFocusedListener = { viewModel.sellInputFocused() },
    sellAmountUnfocusedListener = { viewModel.sellInputUnfocused() },
    currencyInfoClickListener = { viewModel.rateInfoRequested() }
  )

  private fun scrollToPosition(position: Int) {
    // The scroll waits for the next model build. It is registered before the view model call, so
    // the rebuild after the toggle scrolls to the position, for example 3, in the updated list.
    epoxyController.doOnNextModelsBuilt {
      this.binding.recyclerView.scrollToPositionSafe(position)
    }
  }

  private fun showCurrencyChangeDialog(
    amountInputField: InputFieldType,
    currencies: List<Money.Currency>
  ) {
    // The field type from the event decides where the chosen currency goes: BuyInput to
    // buyCurrencyChanged, SellInput to sellCurrencyChanged, and any other type is dropped.
    requireActivity().createCurrencyChangeDialog(
      onCurrencySelected = {
        when (amountInputField) {
          InputFieldType.BuyInput -> viewModel.buyCurrencyChanged(it)
          InputFieldType.SellInput -> viewModel.sellCurrencyChanged(it)
          else -> {
            // ignore other input field types
          }
        }
      },
      currencies = currencies
    )
  }

  @Suppress("SpreadOperator")
  private fun showCreateOrderConfirmation(message: CharSequence) {
    // The first button has no action and only closes the dialog; the second calls
    // createOrderConfirmed. The message is a CharSequence, so styledDescription keeps its
    // formatting.
    show(
      dialog = createDialog {
        title(R.string.currency_exchange_create_order_confirmation_title)
        styledDescription(message)
        button(
          text = R.string.currency_exchange_confirmation_dismiss_button
        )
        button(
          text = R.string.currency_exchange_create_order_confirm_button,
          action = viewModel::createOrderConfirmed
        )
      },
      tag = "confirm_create_order"
    )
  }

  @Suppress("SpreadOperator")
  private fun showEditOrderConfirmation(message: String) {
    // Same layout as the create confirmation and the same "confirm_create_order" tag, but with a
    // plain String description and yes/no labels; yes calls editOrderConfirmed.
    show(
      dialog = createDialog {
        title(R.string.currency_exchange_create_order_confirmation_title)
        description(message)
        button(
          text = R.string.currency_exchange_order_no
        )
        button(
          text = R.string.currency_exchange_order_yes,
          action = viewModel::editOrderConfirmed
        )
      },
      tag = "confirm_create_order"
    )
  }

  private fun showDeleteOrderDialog() {
    requireActivity().createDeleteOrderDialog(
      deleteConfirmed = { viewModel.deleteOrderConfirmed() }
    )
  }

  private fun showRateInfo(preferentialRates: List<RateInfoUiEntity>) {
    // The preferential rates from the event are handed to the bottom sheet through newInstance and
    // shown under the "rate_info_dialog" tag.
    show(CurrencyRateInfoBottomSheetDialog.newInstance(preferentialRates), "rate_info_dialog")
  }
}
