/*
 * Shows one account screen: a header built from the account's design, a filtered list of
 * transactions, pull-to-refresh and dialogs that the view model asks for through events.
 * installScope fills the lateinit viewModel. onViewCreated subscribes to the view model's streams
 * and routes each value to a render method. onResume attaches the appbar offset listener, the
 * refresh listener and a new scroll listener, and onPause removes the offset listener again.
 * Toolbar and icon colours depend on two fields: bankProductDesign, set when an account is
 * rendered, and appbarCollapsed, set by the appbar behaviour; applyDesignColors combines them.
 */
package com.zalsavel.feature.account.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.getErrorMessage
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.account.R
import com.zalsavel.feature.account.databinding.FragmentAccountBinding
import com.zalsavel.feature.account.di.AccountScope
import com.zalsavel.feature.account.presentation.view.createAccountHeader
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsPeriodFilterUiEntity
import com.zalsavel.feature.presentation.bankproduct.entity.TransactionsTypeFilterUiEntity
import com.zalsavel.feature.presentation.bankproduct.mapper.getFilterName
import com.zalsavel.feature.presentation.bankproduct.util.createPickDateDialog
import com.zalsavel.feature.presentation.bankproduct.util.createTransactionsPeriodFilterDialog
import com.zalsavel.feature.presentation.bankproduct.util.createTransactionsTypeFilterDialog
import com.zalsavel.feature.transaction.presentation.TransactionsStateUiEntity
import com.zalsavel.feature.transaction.presentation.entity.FiltersModeUiEntity
import com.zalsavel.feature.transaction.presentation.view.ProductTransactionsAdapter
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.lifecycle.autoDisposeWith
import com.zalsavel.library.presentation.lifecycle.lifecycleDisposable
import com.zalsavel.library.presentation.recycler.resettableScrollListener
import com.zalsavel.library.presentation.recycler.ResettableScrollListener
import com.zalsavel.library.presentation.view.AppbarListenerBehavior
import com.zalsavel.library.presentation.view.setAppbarListenerBehavior
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getDrawableWithTint
import javax.inject.Inject

/**
 * Implements AppbarListenerBehavior.Listener so that the behaviour attached in initToolbar can
 * report collapse changes through onAppbarChanged.
 */
class AccountFragment @Inject constructor(
	private val accountScope: AccountScope,
) : BaseFragment(R.layout.fragment_account),
	AppbarListenerBehavior.Listener {

	private val navArgs by navArgs<AccountFragmentArgs>()
	private val binding: FragmentAccountBinding by ViewBindingDelegate(this, FragmentAccountBinding::class) { view }
	/**
	 * Holds the scroll subscription made in observeTransactionsScroll; it is created for ON_PAUSE,
	 * and the subscription is made again on every onResume.
	 */
	private val lifecycleDisposables = lifecycleDisposable(Lifecycle.Event.ON_PAUSE)
	/**
	 * Stored in a field so that unregisterAppbarListeners can remove the same instance that
	 * registerAppbarListeners added; a new lambda on each call could not be removed.
	 */
	private val appbarOffsetListener = AppBarLayout.OnOffsetChangedListener { appbar, offset ->
		onAppbarOffsetChanged(appbar, offset)
	}
	/**
	 * Assigned only in observeTransactionsScroll, which runs from onResume; reset() in onEvent or
	 * onRefreshRequested needs that assignment first, because lateinit access before it throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var resettableScrollListener: ResettableScrollListener

	/**
	 * Last collapse state reported by onAppbarChanged; applyDesignColors uses it to choose between
	 * the collapsed and expanded text colour.
	 */
	private var appbarCollapsed = false
	private lateinit var viewModel: AccountViewModel
	/**
	 * Null until a Content state arrives with a non-null account; while it is null,
	 * applyDesignColors does nothing, so collapse changes leave the colours as they are.
	 */
	private var bankProductDesign: BankProductDesign? = null

	override val navigationArguments: AccountFragmentArgs get() = navArgs

	/**
	 * viewModel is lateinit and is only assigned in this block, so the scope must be installed
	 * before onViewCreated or any click handler touches viewModel.
	 */
	override fun installScope() {
		accountScope.install(this, navigationArguments) {
			viewModel = getInstance(AccountViewModel::class.java, null)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Every stream is bound to viewLifecycleOwner, so rendering follows the view's lifetime;
		// the account stream gives a pair of the account, which may be null, and its loading
		// state.
		viewModel.account.observe(viewLifecycleOwner) { (account, lcenState) ->
			renderAccount(account, lcenState)
		}
		viewModel.transactionsTypeFilter.observe(viewLifecycleOwner) {
			renderTypeFilter(it)
		}
		viewModel.periodFilter.observe(viewLifecycleOwner) {
			renderPeriodFilter(it)
		}
		viewModel.filtersMode.observe(viewLifecycleOwner) {
			handleFiltersMode(it)
		}
		viewModel.transactionsState.observe(viewLifecycleOwner) {
			renderTransactions(it)
		}
		viewModel.visibleUsefulAction.observe(viewLifecycleOwner) {
			setUsefulActionVisible(it)
		}
		// One-off events from the queue go to onEvent, which the base class also handles before
		// this class's cases.
		observe(
			viewModel.eventsQueue,
			::onEvent
		)

		initViews()

		// Row clicks pass the tapped item to the view model; observeTransactionsScroll later reads
		// this adapter's transaction count.
		binding
			.containerBpTransactions
			.transactionsAdapter =
				ProductTransactionsAdapter { viewModel.onShowTransactionInfo(it) }
		binding.containerBpTransactions.binding.buttonTransactionErrorRetry.setOnSingleClickListener {
			viewModel.onRetryLoadTransactionsClick()
		}
	}

	override fun onEvent(event: Event) {
		super.onEvent(event)

		// Only AccountEvent values and ErrorMessageEvent get handling here; any other event is
		// left to super.onEvent.
		if (event is AccountEvent) {
			when (event) {
				is AccountEvent.ShowCapitalizationInfoDialog -> {
					val title = getString(event.titleRes)
					val description = getString(event.descriptionRes)
					// The description resource is used as a format pattern, and annualInterest
					// fills its placeholder; for example, a pattern containing %s with an interest
					// of 7.5 shows 7.5 in that spot.
					showCapitalizationInfo(
						title,
						String.format(description, event.annualInterest)
					)
				}
				is AccountEvent.ShowSelectPeriodDialog -> showPeriodFilterDialog()
				is AccountEvent.ShowDatePickerDialog -> showDatePickerDialog(event.config)
				is AccountEvent.ShowFilterByTypeDialog -> showTypeFilterDialog()
				is AccountEvent.ShowError -> {
					showError(getErrorMessage(event.error)) {
						// Only errors flagged with notifyOnDismiss tell the view model when the
						// message is closed.
						if (event.notifyOnDismiss) {
							viewModel.onFetchAccountErrorDismissed()
						}
					}
				}
				else -> Unit
			}
		} else if (event is ErrorMessageEvent) {
			// After a generic error message, the scroll listener's state is reset.
			resettableScrollListener.reset()
		}
	}

	override fun onResume() {
		super.onResume()

		// Runs on every resume; the offset listener added here is removed in onPause, which keeps
		// the two calls paired.
		registerAppbarListeners()
		observeTransactionsScroll()
	}

	override fun onAppbarChanged(collapsed: Boolean) {
		appbarCollapsed = collapsed
		applyDesignColors()
	}

	override fun onPause() {
		super.onPause()

		unregisterAppbarListeners()
	}

	private fun observeTransactionsScroll() {
		val containerBpTransactions = binding.containerBpTransactions
		val transactions = containerBpTransactions.binding.transactions
		// Replaces the previous listener on every resume; the lambda reports the current row
		// count, or 0 when no adapter is set.
		resettableScrollListener = transactions.resettableScrollListener {
			containerBpTransactions.transactionsAdapter?.transactionsCount() ?: 0
		}
		// Every emission is forwarded to the view model, whatever the index; a stream error shows
		// a generic message instead.
		resettableScrollListener
			.asObservable()
			.subscribe(
				::scrollToLastVisibleTransaction,
				::showScrollError
			)
			.autoDisposeWith(lifecycleDisposables)
	}

	private fun showScrollError(e: Throwable) {
		showError(R.string.error_something_went_wrong)
	}

	/**
	 * The index value is ignored; only the fact that the event happened is passed on.
	 */
	private fun scrollToLastVisibleTransaction(lastVisibleTransactionIndex: Int?) {
		viewModel.onScrollToLastVisibleTransaction()
	}

	private fun registerAppbarListeners() {
		binding.appbar.addOnOffsetChangedListener(appbarOffsetListener)
		// Set again on each resume and not cleared on pause; each call replaces the earlier
		// refresh listener.
		binding.refresh.setOnRefreshListener {
			onRefreshRequested()
		}
	}

	private fun unregisterAppbarListeners() {
		binding.appbar.removeOnOffsetChangedListener(appbarOffsetListener)
	}

	private fun onAppbarOffsetChanged(appbar: AppBarLayout, offset: Int) {
		// Refresh is enabled only when the appbar is fully expanded, at offset 0; any other
		// offset, for example -40 after a small scroll, disables the swipe.
		val canRefresh = offset == 0
		binding.refresh.isEnabled = canRefresh
	}

	private fun onRefreshRequested() {
		viewModel.onPullToRefresh()
		// After asking the view model to reload, the scroll listener's state is reset.
		resettableScrollListener.reset()
	}

	private fun initViews() {
		initToolbar()

		binding.layoutFilters.run {
			onFilterPeriodClickListener = viewModel::onSelectPeriodClick
			onFilterTypeClickListener = viewModel::onFilterTypeClick
		}
	}

	private fun initToolbar() {
		binding.viewAppbarChangeListener.setAppbarListenerBehavior(this)

		binding.toolbar.init(getString(R.string.account_title))

		binding.textBankProductUseful.setOnSingleClickListener {
			viewModel.onShowUsefulClick()
		}

		// Insets are applied once, from onViewCreated: the top inset goes to the appbar and the
		// bottom inset to the root.
		binding.appbar.addTopSystemWindowInset()
		binding.root.addBottomSystemWindowInset()
	}

	private fun renderAccount(account: Account?, lcenState: LcenState<Unit>) {
		// The refresh spinner follows every state change; only Content with a non-null account
		// rebuilds the header, so Loading and other states keep the header already shown.
		binding.refresh.isRefreshing = lcenState is LcenState.Loading
		when (lcenState) {
			is LcenState.Content -> {
				if (account != null) {
					val design = BankProductDesignFactory.getDesign(account)
					applyDesign(design)
					binding.containerBankProductHeader.run {
						// The old header is removed first so that repeated Content emissions do
						// not stack headers.
						removeAllViews()
						addView(createAccountHeaderView(account, design))
					}
				}
			}
			else -> Unit
		}
	}

	private fun applyDesign(design: BankProductDesign) {
		// If the design has no background image, the background colour is shown as a drawable
		// instead.
		design.backgroundImage.let { imageResourceId ->
			if (imageResourceId != null) {
				binding.imageBankProductBackground.setImageResource(imageResourceId)
			} else {
				binding.imageBankProductBackground.setImageDrawable(
					getDrawable(design.backgroundColor)
				)
			}
		}

		binding.collapsingBankProduct.setContentScrim(
			getDrawable(design.toolbarCollapsedColor)
		)

		// Stored before applyDesignColors runs so that later collapse changes can recolour the
		// toolbar with this design.
		bankProductDesign = design
		applyDesignColors()
	}

	private fun applyDesignColors() {
		bankProductDesign?.let { design ->
			val colorResId = if (appbarCollapsed) {
				design.toolbarTextCollapsedColor
			} else {
				design.textColor
			}
			val color = getColor(colorResId)

			binding.toolbar.updateTint(color)
			binding.textBankProductUseful.setImageDrawable(
				getDrawableWithTint(R.drawable.icon_settings_24dp, color)
			)
		}
	}

	private fun renderTypeFilter(typeFilter: TransactionsTypeFilterUiEntity) {
		binding.layoutFilters.buttonFilterTypeTitle = getString(typeFilter.filterName)
	}

	private fun renderPeriodFilter(periodFilter: TransactionsPeriodFilterUiEntity) {
		// The title is built from the entity with a Context, while the type filter uses the string
		// resource given by its filterName.
		binding.layoutFilters.buttonFilterPeriodTitle =
			periodFilter.getFilterName(requireContext())
	}

	private fun renderTransactions(transactions: TransactionsStateUiEntity?) {
		// A null state is skipped, so the list keeps whatever it showed before.
		if (transactions != null) {
			binding.containerBpTransactions.renderTransactions(transactions)
		}
	}

	private fun setUsefulActionVisible(isVisible: Boolean) {
		binding.textBankProductUseful.isVisible = isVisible
	}

	private fun showCapitalizationInfo(title: String, detailsText: String) {
		createBottomSheetDialog {
			title(title)
			description(detailsText)
		}.show("capitalization_info_dialog")
	}

	/**
	 * ShowPlaceholders keeps the filter layout visible but hides its inner container, while
	 * HideFilters hides the whole layout.
	 */
	private fun handleFiltersMode(filtersModeUiEntity: FiltersModeUiEntity) {
		when (filtersModeUiEntity) {
			FiltersModeUiEntity.ShowFilters -> showFilterContent()
			FiltersModeUiEntity.ShowPlaceholders -> hideFilterContent()
			FiltersModeUiEntity.HideFilters -> hideFilters()
			else -> Unit // ignore
		}
	}

	private fun showFilterContent() {
		with(binding) {
			layoutFilters.binding.containerBankProductFilters.isVisible = true
			layoutFilters.isVisible = true
		}
	}

	private fun hideFilterContent() {
		with(binding) {
			layoutFilters.binding.containerBankProductFilters.isVisible = false
			layoutFilters.isVisible = true
		}
	}

	private fun hideFilters() {
		with(binding) {
			layoutFilters.isVisible = false
		}
	}

	private fun showTypeFilterDialog() {
		// Each of the three callbacks logs the same analytics event for this screen and then
		// passes its own fixed filter value.
		createTransactionsTypeFilterDialog(
			{
				AnalyticsSender.onFilterTypeComplete("AccountFragment")
				viewModel.onTransactionTypeFilterSelected(TransactionsTypeFilterUiEntity.ALL)
			},
			{
				AnalyticsSender.onFilterTypeComplete("AccountFragment")
				viewModel.onTransactionTypeFilterSelected(TransactionsTypeFilterUiEntity.EXPENSES)
			},
			{
				AnalyticsSender.onFilterTypeComplete("AccountFragment")
				viewModel.onTransactionTypeFilterSelected(TransactionsTypeFilterUiEntity.INCOME)
			}
		).show("filter_by_type_dialog")
	}

	private fun showPeriodFilterDialog() {
		// The three period callbacks go straight to the view model's methods.
		createTransactionsPeriodFilterDialog(
			viewModel::allPeriodSelected,
			viewModel::oneDayPeriodSelected,
			viewModel::dateIntervalSelected
		)
			.show("filter_by_period_dialog")
	}

	private fun showDatePickerDialog(config: DatePickerDialogConfigUiEntity?) {
		// A null config shows no dialog.
		config?.let {
			requireContext().createPickDateDialog(it).show()
		}
	}

	/**
	 * The header receives the account's buy and sell actions as view model callbacks, and the
	 * product type is passed as a separate argument.
	 */
	private fun createAccountHeaderView(
		account: Account,
		design: BankProductDesign
	): View = createAccountHeader(
		requireContext(),
		account,
		viewModel::onBuyClick,
		viewModel::onSellClick,
		design,
		account.productType
	)
}
