/*
 * Runs a close-account screen. On creation it loads the product being closed and fills one
 * immutable view state. If there is money to move, it also loads destination products into a
 * picker. Every UI field is a distinctUntilChanged projection of one MutableLiveData, so each
 * change goes through state.copy and observers fire only for the parts that changed. View actions
 * (pick, toggle, refresh, close) update the picker or submit the close request; on success,
 * subclass hooks refresh data and send analytics before navigation.
 */
package com.zalsavel.feature.closeaccount.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.closeaccount.domain.AccountClosingType
import com.zalsavel.feature.closeaccount.domain.CloseAccountInteractor
import com.zalsavel.feature.closeaccount.domain.CloseAccountParams
import com.zalsavel.feature.closeaccount.domain.GetAccountDestinationsInteractor
import com.zalsavel.feature.closeaccount.domain.GetBankProductInteractor
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerDefaultState
import com.zalsavel.feature.presentation.bankproduct.converters.toPickerItemDefaultState
import com.zalsavel.legacy.model.app.bankproduct.AnotherCard
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.selector.currentItemId
import com.zalsavel.uicomponent.selector.pick
import com.zalsavel.uicomponent.selector.toggle
import io.reactivex.Completable
import timber.log.Timber

/**
 * Модель презентации для закрытия счета.
 *
 * @param bankProductId идентификатор закрываемого продукта
 * @param accountClosingType тип закрытия счета, по умолчанию ACCOUNT
 */
abstract class CloseAccountViewModel(
    private val bankProductId: String,
    private val closeAccount: CloseAccountInteractor,
    private val requestAccountDestinations: GetAccountDestinationsInteractor,
    requestBankProduct: GetBankProductInteractor,
    private val navigator: LocalCloseAccountNavigator,
    private val resourceReader: ResourceReader,
    private val accountClosingType: AccountClosingType = AccountClosingType.ACCOUNT
): BaseViewModel() {

    /**
     * Holds the loaded product and stays null until the init request delivers it.
     */
    protected var account: BaseAccount? = null

    private val stateLive = MutableLiveData(initialState())
    /**
     * Reads and writes go through stateLive, so each assignment publishes a full new snapshot;
     * several copies in one callback emit several times.
     */
    protected var state: CloseAccountViewState by stateLive.delegate()
    /**
     * Each projection emits only when its own field differs from the previous value, so unrelated
     * state changes do not re-render that part of the screen.
     */
    val paymentAmountLive = stateLive.map { it.paymentAmount }.distinctUntilChanged()
    private val destinationPickerLive = stateLive.map { it.productPickerState }.distinctUntilChanged()
    private val accountStateLive = stateLive.map { it.accountState }.distinctUntilChanged()
    private val bankProductDesignLive = stateLive.map { it.bankProductDesign }.distinctUntilChanged()
    val tariffInfoUrlLive = stateLive.map { it.tariffInfoUrl }.distinctUntilChanged()
    private val closeAccountStateLive = stateLive.map { it.closeAccountState }.distinctUntilChanged()
    private val paymentPercentLive = stateLive.map { it.paymentPercent }.distinctUntilChanged()
    private val destinationIsVisibleLive = stateLive.map { it.destinationIsVisible }.distinctUntilChanged()

    /**
     * The request is tied to the view model's lifetime through autoDispose and starts as soon as
     * the instance is built.
     */
    init {
        autoDispose(
            requestBankProduct(bankProductId, accountClosingType).subscribe({ bankProduct ->
                account = bankProduct as BaseAccount

                // getPaymentAmount is called twice with the same balance. For a balance of 0 it
                // yields 0, so destinationIsVisible is false and no destination picker is needed.
                state = state.copy(
                    paymentAmount = Money(getPaymentAmount(bankProduct.balance), Money.Currency.fromCode(bankProduct.currency.name)),
                    bankProductDesign = BankProductDesignFactory.getDesign(bankProduct),
                    accountState = bankProduct.toPickerItemDefaultState(resourceReader),
                    tariffInfoUrl = (bankProduct as? Accumulation)?.tariffInfoUrl,
                    destinationIsVisible = getPaymentAmount(bankProduct.balance) != 0L
                )

                // Closing becomes available either right away when there is nothing to transfer,
                // or later in loadDestinations once the destinations arrive as content.
                if (state.destinationIsVisible) loadDestinations()
                else state = state.copy(closeAccountState = LcenState.Content(Unit))
            }) {
                // A failed product load leaves the screen unusable, so the user is sent to the
                // error screen instead of being shown an empty form.
                Timber.e(it)
                navigator.pushErrorScreen()
            }
        )
    }

    /**
     * Subclasses can override this hook; its result sets both the displayed amount and whether a
     * destination must be chosen.
     */
    protected open fun getPaymentAmount(balance: Long): Long = balance

    /**
     * The picker starts in Loading, and closeAccountState starts as None, so closing stays
     * unavailable until a load finishes.
     */
    private fun initialState() = CloseAccountViewState(
        paymentAmount = null,
        products = null,
        productPickerState = LcenState.Loading.toPickerDefaultState(resourceReader),
        accountState = null,
        bankProductDesign = null,
        tariffInfoUrl = null,
        closeAccountState = LcenState.None,
        destinationIsVisible = false,
        paymentPercent = null
    )

    val accountState: LiveData<ProductPickerItemViewState?> get() = accountStateLive

    val bankProductDesign: LiveData<BankProductDesign?> get() = bankProductDesignLive

    val closeAccountState: LiveData<LcenState<Unit>> get() = closeAccountStateLive

    val destinationIsVisible: LiveData<Boolean> get() = destinationIsVisibleLive

    val destinationPicker: LiveData<ProductPickerViewState?> get() = destinationPickerLive

    val paymentPercent: LiveData<String?> get() = paymentPercentLive

    /**
     * If the picker state is null, the safe call keeps it null and nothing is selected.
     */
    internal fun onProductPickerPick(bankProductId: String) {
        state = state.copy(
            productPickerState = state.productPickerState?.pick(bankProductId)
        )
    }

    internal fun onProductPickerRefresh() {
        loadDestinations()
    }

    internal fun onProductPickerToggle() {
        state = state.copy(
            productPickerState = state.productPickerState?.toggle()
        )
    }

    /**
     * Products are stored only when the result is content. Loading or error results set products
     * to null, so onCloseAccount then finds no destination.
     */
    private fun loadDestinations() {
        autoDispose(
            requestAccountDestinations(bankProductId).subscribe({ productPickerState ->
                state = state.copy(
                    products = productPickerState.asContentOrNull(),
                    productPickerState = productPickerState.toPickerDefaultState(resourceReader)
                )

                // Only a content result makes closing available; loading or error emissions leave
                // closeAccountState unchanged.
                if (productPickerState.asContentOrNull() != null) {
                    state = state.copy(closeAccountState = LcenState.Content(Unit))
                }
            }
        ) {
            // A stream failure shows an error in the picker, from which the user can retry through
            // onProductPickerRefresh, while closeAccountState keeps its previous value.
            Timber.e(it)

            state = state.copy(
                productPickerState = LcenState.Error(it).toPickerDefaultState(resourceReader)
            )
        })
    }

    /**
     * Card-like products are sent as a card number, and all other products as an account number.
     */
    private fun isCardProduct(product: BankProduct) = product is Card ||
        product is AnotherCard ||
        product is AttachedCard

    internal fun onCloseAccount() {
        // Matches the picker's current item against the loaded products. For example, if the
        // selected id belongs to an AttachedCard, destinationCardNumber gets that id and
        // destinationAccountNumber stays null. If nothing matches, both are null.
        val destination = state.products
                ?.firstOrNull { it.bankProductId == state.productPickerState?.currentItemId }
        val destinationAccountNumber = destination?.let { if (isCardProduct(it)) null else it.bankProductId }
        val destinationCardNumber = destination?.let { if (isCardProduct(it)) it.bankProductId else null }

        autoDispose(closeAccount(bankProductId, CloseAccountParams(accountClosingType, destinationAccountNumber, destinationCardNumber))
            .subscribe(
            {
                // Stored before branching so the UI reflects Loading or Error immediately.
                state = state.copy(closeAccountState = it)

                when (it) {
                    is LcenState.Content -> {
                        // The refresh runs without being awaited, and its errors are only logged,
                        // so navigation to the success screen is never held back by it.
                        autoDispose(fetchData().subscribe({  }, { Timber.e(it) }))

                        sendCloseAccountAnalytics()

                        navigator.pushSuccessScreen(destination?.bankProductId)
                    }
                    is LcenState.Error -> {
                        navigator.pushErrorScreen()
                    }
                    is LcenState.None -> {
                        // A None result switches the state to Content, which makes the close
                        // action available again.
                        state = state.copy(closeAccountState = LcenState.Content(Unit))
                    }
                    is LcenState.Loading -> {}
                }
            },
            {
                // A stream error is only logged; closeAccountState keeps whatever value it held
                // last.
                Timber.e(it)
            }
        ))
    }

    /**
     * Called only after the close request returns Content.
     */
    protected abstract fun sendCloseAccountAnalytics()

    /**
     * Обновить данные.
     */
    protected abstract fun fetchData(): Completable
}
