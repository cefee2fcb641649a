/*
 * Manages the ordered list of products that repay a credit: the first one is the main account, and
 * the rest are additional accounts the user can add, remove and reorder in edit mode, then save.
 * Loaded accounts and cards are filtered and resolved against the account numbers in args to build
 * originalProducts, the saved order. currentProducts is the edited copy that every handler
 * changes. After each change the handlers call the update functions, which copy new values into
 * one RepaymentAccountsViewState. Each public LiveData maps one slice of that state and drops
 * repeated values.
 */
package com.zalsavel.feature.credit.repaymentaccounts.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.app.creditrepaymentaccounts.entity.CreditRepaymentAccountsType
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.SuccessMessageEvent
import com.zalsavel.design.kit.extensions.longMoneyToString
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credit.repaymentaccounts.LocalRepaymentAccountsNavigator
import com.zalsavel.feature.credit.repaymentaccounts.R
import com.zalsavel.feature.credit.repaymentaccounts.domain.RepaymentAccountsInteractor
import com.zalsavel.feature.credit.repaymentaccounts.presentation.product.ProductSelectViewState
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.BankProductStatus
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CardStatus
import com.zalsavel.legacy.model.app.bankproduct.card.DebitCard
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.library.extensions.contains
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

internal class RepaymentAccountsViewModel @Inject constructor(
    private val args: RepaymentAccountsFragmentArgs,
    private val resourceReader: ResourceReader,
    private val navigator: LocalRepaymentAccountsNavigator,
    private val interactor: RepaymentAccountsInteractor
) : BaseViewModel() {

    /**
     * Filtered results of the latest load; findProductByNumber, getUnselectedProducts and the
     * visibility rules all read these.
     */
    private var accounts: List<Account> = mutableListOf()
    private var cards: List<Card> = mutableListOf()

    /**
     * Saved order, one entry per number in args.params.accountList, with null where the number
     * matched no loaded account or card; index 0 is the main account.
     */
    private var originalProducts: MutableList<BankProduct?> = mutableListOf()
    /**
     * Working copy compared with originalProducts by hasChanges; it is reset to a copy of it on
     * every load, discard and failed save.
     */
    private var currentProducts: MutableList<BankProduct?> = mutableListOf()

    /**
     * Drag tracking for handleItemMoved and handleItemReleased; equal values mean no drag start is
     * recorded yet.
     */
    private var fromIndex = 0
    private var toIndex = 0

    /**
     * Kept so that loadAccounts can dispose the previous subscription before subscribing again on
     * refresh.
     */
    private var accountsDisposable: Disposable? = null

    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * Every state change in this class assigns a copy to currentState, which is delegated to
     * stateLiveData, the source of all the LiveData fields below.
     */
    private var currentState: RepaymentAccountsViewState by stateLiveData.delegate()

    val repaymentAccountsState: LiveData<LcenState<Unit>> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.accountsState })
    val mainAccount: LiveData<ProductSelectViewState> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.mainAccount })
    val additionalAccounts: LiveData<List<ProductSelectViewState>> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.additionalAccounts })
    /**
     * Holds hint visibility, the formatted remaining amount and the type-specific ending; null
     * amount or ending become empty strings.
     */
    val header: LiveData<Triple<Boolean, String, String>> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { state ->
            Triple(
                state.isHeaderHintVisible,
                state.moneyAmountForHeader.orEmpty(),
                state.endingForHeader.orEmpty()
            )
        })
    val saveButton: LiveData<ActionButtonViewState> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.saveButtonState })
    val changeText: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.isTextChangeVisible })
    val addAccountText: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.isTextAddAccountVisible })
    val emptyAccounts: LiveData<Boolean> =
        Transformations.distinctUntilChanged(Transformations.map(stateLiveData) { it.isEmptyAccountsVisible })

    init {
        // Loading starts as soon as the view model is created.
        loadAccounts()
    }

    /**
     * Hidden in edit mode, for a redeemed credit, or when any saved number was not resolved;
     * otherwise shown only when there are at least two products to reorder.
     */
    private fun updateChangeTextVisibility(isEditMode: Boolean) {
        currentState = if (isEditMode || args.params.redeemed || originalProducts.contains(null)) {
            currentState.copy(isTextChangeVisible = false)
        } else {
            currentState.copy(isTextChangeVisible = originalProducts.size > 1)
        }
    }

    /**
     * A non-null saveButtonState also marks edit mode, which handleNavigateBackClick checks; in
     * edit mode additional rows get drag and close icons, and outside it both icon ids are set to
     * 0.
     */
    private fun setEditMode(isEditModeEnabled: Boolean) {
        updateChangeTextVisibility(isEditModeEnabled)
        updateAddAccountVisibility(isEditModeEnabled)

        if (isEditModeEnabled) {
            currentState = currentState.copy(
                saveButtonState = ActionButtonViewState(
                    resourceReader.getString(R.string.repayment_accounts_button_save)
                ),
                additionalAccounts = currentState.additionalAccounts.map { state ->
                    state.copy(
                        leadingIconResId = R.drawable.icon_12_drag,
                        trailingIconResId = R.drawable.icon_12_close
                    )
                })
        } else {
            currentState = currentState.copy(
                saveButtonState = null,
                additionalAccounts = currentState.additionalAccounts.map { state ->
                    state.copy(
                        leadingIconResId = 0,
                        trailingIconResId = 0
                    )
                })
        }
    }

    private fun updateEmptyAccountsVisibility() {
        // Shown only when the credit lists at most one account, at most one matching account was
        // loaded, and no matching card exists.
        currentState = currentState.copy(
            isEmptyAccountsVisible = args.params.accountList.size <= 1 && accounts.size <= 1 && cards.isEmpty()
        )
    }

    private fun updateHeader() {
        // For example, a next payment of 10000 with balances 4000 and 3000 gives 3000, so the hint
        // is shown unless a saved product is unresolved.
        val amount = calculateRemainingAmount(
            amountToPay = args.params.nextPaymentAmount,
            selectedProducts = currentProducts
        )
        val isEnoughMoney = amount <= 0

        // The ending is picked by credit type; the when covers DEFAULT, CDP and PDP.
        val ending: String = when (args.params.creditRepaymentAccountsType) {
            CreditRepaymentAccountsType.DEFAULT -> resourceReader.getString(R.string.repayment_accounts_not_enough_money_hint_ending_default)
            CreditRepaymentAccountsType.CDP -> resourceReader.getString(R.string.repayment_accounts_not_enough_money_hint_ending_cdp)
            CreditRepaymentAccountsType.PDP -> resourceReader.getString(R.string.repayment_accounts_not_enough_money_hint_ending_pdp)
        }

        currentState = currentState.copy(
            isHeaderHintVisible = !isEnoughMoney && !originalProducts.contains(null),
            moneyAmountForHeader = longMoneyToString(amount, null),
            endingForHeader = ending
        )
    }

    /**
     * The size check runs first, so currentProducts[index] is only read when both lists have the
     * same size; two null entries count as equal.
     */
    private fun hasChanges() =
        originalProducts.size != currentProducts.size
            || originalProducts.withIndex().any { it.value?.productAccountNumber != currentProducts[it.index]?.productAccountNumber }

    /**
     * Turns an Error row into Loading before a refetch and returns every other row unchanged, so
     * mapNotNull drops no additional row.
     */
    private fun clearErrorState(productSelectViewState: ProductSelectViewState?) =
        if (productSelectViewState != null && productSelectViewState.style is ProductSelectViewState.Style.Error) {
            productSelectViewState.copy(style = ProductSelectViewState.Style.Loading)
        } else {
            productSelectViewState
        }

    private fun createInitialState(): RepaymentAccountsViewState {
        return RepaymentAccountsViewState(accountsState = LcenState.Content(Unit))
    }

    /**
     * Keeps ruble accounts with bsc "3C", NORMAL status, the repayment flag set and the same bic
     * as the credit.
     */
    private fun filterRepaymentAccounts(accounts: List<Account>): List<Account> {
        return accounts.filter {
            it.bsc == "3C"
                && it.currency is Currency.RUR
                && it.status == BankProductStatus.NORMAL
                && it.repayment
                && it.bic == args.params.bic
        }
    }

    /**
     * Keeps only debit cards with bsc "3C", NORMAL status, rubles and the credit's bic; unlike
     * accounts, no repayment flag is checked.
     */
    private fun filterRepaymentCards(cards: List<Card>): List<Card> {
        return cards.filter {
            it.bsc == "3C"
                && it is DebitCard
                && it.status == CardStatus.NORMAL
                && it.currency is Currency.RUR
                && it.bic == args.params.bic
        }
    }

    /**
     * Lists accounts first, then cards, keeping those whose account number matches no product in
     * currentProducts.
     */
    private fun getUnselectedProducts(): List<BankProduct?> {
        return accounts.filter { account -> !currentProducts.contains { it?.productAccountNumber == account.accountNumber } }.toMutableList<BankProduct?>()
            .apply { addAll(cards.filter { card -> !currentProducts.contains { it?.productAccountNumber == card.accountNumber } }) }
    }

    private fun findProductByNumber(number: String): BankProduct? {
        // Accounts are searched before cards; the result is null when neither list has the number.
        return accounts.firstOrNull { it.accountNumber == number }
            ?: cards.firstOrNull { it.accountNumber == number }
    }

    private fun loadAccounts() {
        accountsDisposable?.dispose()
        // zip pairs the nth emission of each stream, so nothing is applied until both have
        // emitted; errors are only logged and the state is left as it was.
        accountsDisposable = Observable
            .zip(
                interactor.accountsLive(),
                interactor.cardsLive()
            ) { accounts, cards -> Pair(accounts, cards) }
            .subscribe(
                { (accounts, cards) ->
                    applyLoadedAccounts(
                        accounts = filterRepaymentAccounts(accounts),
                        cards = filterRepaymentCards(cards)
                    )
                },
                { error -> Timber.e(error) }
            )
            .autoDispose()
    }

    private fun handleAddRepaymentAccountItemClick(accountNumber: String) {
        // Unknown numbers are ignored; a found product is appended last and edit mode is turned
        // on.
        val product = findProductByNumber(accountNumber) ?: return
        currentProducts.add(product)
        updateAdditionalAccounts()
        setEditMode(true)
        updateHeader()
    }

    private fun handlePositiveButtonClick() {
        // Runs from the confirmation dialog and discards every edit by restoring the saved order.
        currentProducts = originalProducts.toMutableList()
        updateAdditionalAccounts()
        setEditMode(false)
        updateHeader()
    }

    private fun applyLoadedAccounts(accounts: List<Account>, cards: List<Card>) {
        // The lists must be stored first because findProductByNumber reads them while
        // originalProducts is rebuilt.
        this.accounts = accounts
        this.cards = cards

        // Each load rebuilds the saved order and replaces any unsaved edits.
        originalProducts.clear()
        args.params.accountList.forEach { accountNumber ->
            originalProducts.add(findProductByNumber(accountNumber))
        }
        currentProducts = originalProducts.toMutableList()

        updateEmptyAccountsVisibility()
        updateChangeTextVisibility(false)
        updateAddAccountVisibility(false)
        updateAdditionalAccounts()
        updateHeader()

        // The main account comes from the first saved entry and may be built from null when the
        // list is empty or that number did not resolve.
        currentState = currentState.copy(
            mainAccount = originalProducts.firstOrNull().toProductSelectUiEntity(resourceReader)
        )
    }

    private fun calculateRemainingAmount(amountToPay: Long, selectedProducts: List<BankProduct?>): Long {
        // Null products count as a balance of 0; a negative or zero result means the selected
        // balances cover the payment.
        return amountToPay - selectedProducts.sumOf { it?.balance ?: 0L }
    }

    private fun showSaveErrorMessage() {
        eventsQueue.offer(ErrorMessageEvent(R.string.repayment_accounts_saving_error))
    }

    private fun showSaveSuccessMessage() {
        eventsQueue.offer(SuccessMessageEvent(R.string.repayment_accounts_saving_success))
    }

    private fun updateAddAccountVisibility(isEditMode: Boolean) {
        // Hidden for a redeemed credit, an unresolved saved number, or when nothing is left to
        // add; otherwise it needs fewer than four products, another account or a card, and either
        // edit mode or a single saved product.
        currentState =
            if (args.params.redeemed || originalProducts.contains(null) || getUnselectedProducts().isEmpty()) {
                currentState.copy(isTextAddAccountVisible = false)
            } else {
                currentState.copy(isTextAddAccountVisible = currentProducts.size < 4
                    && (accounts.size > 1 || cards.isNotEmpty())
                    && (isEditMode || originalProducts.size == 1))
            }
    }

    private fun updateAdditionalAccounts() {
        // The first product is the main account; the rest are shown as additional ones
        val additionalAccounts = currentProducts.drop(1)
            .map {
                it.toProductSelectUiEntity(resourceReader)
            }

        currentState = currentState.copy(additionalAccounts = additionalAccounts)
    }

    fun handleAddAccountClick() {
        // The dialog lists what getUnselectedProducts returns, and the chosen number is passed to
        // handleAddRepaymentAccountItemClick.
        val unselectedProducts = getUnselectedProducts()
        navigator.showAddRepaymentAccountDialog(
            unselectedProducts.map { product ->
                product.toProductSelectUiEntity(resourceReader)
            }
        ) { accountNumber -> handleAddRepaymentAccountItemClick(accountNumber) }
    }

    fun handleChangeClick() {
        // Products are unchanged, so hasChanges stays false and back only leaves edit mode.
        setEditMode(true)
    }

    /**
     * The start of the drag and the latest position are recorded. The reorder is applied once, in
     * handleItemReleased.
     */
    fun handleItemMoved(from: Int, to: Int) {
        // For example, moves (1→2) then (2→3) store fromIndex 1, then only move toIndex to 3,
        // giving a total distance of 2.
        if (fromIndex == toIndex) fromIndex = from
        toIndex = to
    }

    fun handleItemReleased(accNum: String) {
        // Nothing happens when the number is not found, and the recorded drag stays as it is.
        val currentIndex = currentProducts.indexOfFirst { it?.productAccountNumber == accNum }
        if (currentIndex == -1) return

        // Shift the released item by the distance it was dragged
        val diff = toIndex - fromIndex
        // Both are reset so that the first move of the next drag records a new start.
        fromIndex = 0
        toIndex = 0

        val product = currentProducts.removeAt(currentIndex)
        currentProducts.add(currentIndex + diff, product)

        updateAdditionalAccounts()
        setEditMode(true)
    }

    fun handleNavigateBackClick() {
        // Unsaved changes ask for confirmation, and confirming discards them; edit mode with no
        // changes is simply left; otherwise the screen is closed.
        when {
            hasChanges() -> {
                navigator.showConfirmationDialog {
                    handlePositiveButtonClick()
                }
            }

            currentState.saveButtonState != null -> {
                setEditMode(false)
            }

            else -> navigator.navigateBack()
        }
    }

    fun handleOrderCardClick() {
        navigator.pushCardShowcaseScreen()
    }

    fun handleRefreshButtonClick() {
        currentState = currentState.copy(
            mainAccount = clearErrorState(currentState.mainAccount),
            additionalAccounts = currentState.additionalAccounts.mapNotNull(::clearErrorState)
        )

        // Accounts are fetched, then cards, and only after both succeed is loadAccounts subscribed
        // again; a failure is only logged, so rows already set to Loading stay that way.
        interactor.fetchAccounts()
            .andThen(interactor.fetchCards())
            .subscribe({
                loadAccounts()
            }, { error ->
                Timber.e(error)
            }).autoDispose()
    }

    fun handleRemoveRepaymentAccountItemClick(accountNumber: String) {
        val product = findProductByNumber(accountNumber) ?: return
        // Removes the first product in currentProducts equal to the found one, then enters edit
        // mode and recomputes the header.
        currentProducts.remove(product)
        updateAdditionalAccounts()
        setEditMode(true)
        updateHeader()
    }

    fun handleSaveButtonClick() {
        // Without changes, no request is made and success is reported right away.
        if (hasChanges()) {
            currentState = currentState.copy(accountsState = LcenState.Loading)

            // The products are saved first, then the credit is updated with their account numbers;
            // null entries are left out of both calls.
            interactor.saveChangesInRepaymentAccounts(
                args.params.accNum,
                currentProducts.filterNotNull()
            ).andThen(
                interactor.updateCredit(
                    args.params.accNum,
                    currentProducts.mapNotNull { it?.productAccountNumber }
                )
            ).doFinally {
                // doFinally runs after the subscriber callbacks, so this exits edit mode with the
                // saved order or the restored order already in place.
                setEditMode(false)
            }.subscribe({
                currentState = currentState.copy(accountsState = LcenState.None)
                // A copy becomes the new saved order, so hasChanges returns false afterwards.
                originalProducts = currentProducts.toMutableList()
                showSaveSuccessMessage()
            }, { error ->
                Timber.e(error)
                currentState = currentState.copy(accountsState = LcenState.None)
                // On failure the edits are dropped and the rows are rebuilt from the saved order.
                currentProducts = originalProducts.toMutableList()
                updateAdditionalAccounts()
                showSaveErrorMessage()
            }).autoDispose()
        } else {
            showSaveSuccessMessage()
            setEditMode(false)
        }
    }
}
