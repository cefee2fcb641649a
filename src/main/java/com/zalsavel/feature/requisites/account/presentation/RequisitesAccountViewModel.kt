/*
 * Loads the requisites of one product, chosen by id and type in the parameters, and publishes them
 * as UI items plus share text through a single LiveData state. Init starts watching the client's
 * privileged flag and then either subscribes to card requisites or to account, credit or deposit
 * requisites, depending on the type. Card results also grow a list of currencies, starting with
 * RUR, that the user can switch between; a switch rebuilds the items from the stored card
 * requisites. The public actions copy an item, retry loading, open the currency picker and push
 * the share screen, and every state change goes through setState.
 */
package com.zalsavel.feature.requisites.account.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.app.requisites.entity.RequisitesType
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.domain.entity.clientinfo.isPrivileged
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asContent
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.requisites.account.domain.GetAccountRequisitesInteractor
import com.zalsavel.feature.requisites.account.domain.GetCardRequisitesInteractor
import com.zalsavel.feature.requisites.account.domain.GetCreditRequisitesInteractor
import com.zalsavel.feature.requisites.account.domain.GetDepositRequisitesInteractor
import com.zalsavel.feature.requisites.account.presentation.entity.RequisitesAccountItemUiEntity
import com.zalsavel.feature.requisites.root.domain.entity.CardRequisites
import com.zalsavel.feature.requisites.root.domain.entity.ProductRequisites
import com.zalsavel.library.resources.ResourceReader
import kotlinx.parcelize.Parcelize
import timber.log.Timber
import javax.inject.Inject

class RequisitesAccountViewModel @Inject constructor(
    private val registrationFeature: RegistrationFeature,
    private val parameters: RequisitesAccountParameters,
    private val getDepositRequisites: GetDepositRequisitesInteractor,
    private val getCardRequisites: GetCardRequisitesInteractor,
    private val getAccountRequisites: GetAccountRequisitesInteractor,
    private val getCreditRequisites: GetCreditRequisitesInteractor,
    private val localRequisitesNavigator: LocalRequisitesAccountNavigator,
    private val resourceReader: ResourceReader,
    private val clipboardManager: ClipboardManager
) : BaseViewModel() {

    /**
     * Initialized before the delegate and the init block, so the state is non-null by the time
     * init starts any subscription.
     */
    val liveState: MutableLiveData<RequisitesAccountViewState> = MutableLiveData(createInitialState())

    /**
     * Reads and writes go straight to liveState's value. The JVM setter is renamed because the
     * default name would clash with the private setState function, which has the same signature.
     */
    @set:JvmName("putState")
    private var state by liveState.delegate()

    /**
     * Emits only when the selected currency actually changes, not on every state update.
     */
    val selectedForeignCurrency = liveState.map { it.selectedForeignCurrency }.distinctUntilChanged()

    val isPremium = liveState.map { it.isPremium }.distinctUntilChanged()

    /**
     * Index 0 is always RUR, and entries are only ever appended. It is declared above init so it
     * exists before the subscriptions started there deliver results.
     */
    private val foreignCurrencies: MutableList<Money.Currency> = mutableListOf(Money.Currency.RUR)

    init {
        observeClientInfo()
        if (parameters.type == RequisitesType.CARD) {
            subscribeCardRequisites()
        } else {
            loadRequisites()
        }
    }

    //region ====================== State ===================================================================

    private fun createInitialState() = RequisitesAccountViewState(
        cardRequisites = null,
        accountItems = emptyList(),
        sharedText = null,
        fetchContentState = LcenState.None,
        selectedForeignCurrency = null,
        isPremium = false
    )

    //endregion

    //region ====================== Card requisites ============================================================

    private fun subscribeCardRequisites() {
        // Errors are only logged, so fetchContentState moves only with emitted LcenState values.
        // Each call adds a new subscription.
        getCardRequisites(parameters.id)
                .subscribe(::handleCardRequisites, { Timber.e(it) })
                .autoDispose()
    }

    /**
     * The parameter shadows the state property, which is why the view state is reached as
     * this.state below.
     */
    private fun handleCardRequisites(state: LcenState<CardRequisites>) {
        if (state is LcenState.Content) {
            state.value?.let {
                // The currency is appended only when the whole chain is non-null and it is not
                // already listed.
                it.foreignCurrency?.correspondentBank?.currency?.let { foreignCurrency ->
                    if (foreignCurrency !in foreignCurrencies) foreignCurrencies.add(foreignCurrency)
                }

                // The flag comes from the current selection, not from the card. A null or RUR
                // selection gives false; a previously chosen non-RUR currency gives true.
                val cardForeignCurrencyEnabled = this.state.selectedForeignCurrency != null
                        && this.state.selectedForeignCurrency != Money.Currency.RUR

                val accountItems = cardRequisitesToUiItems(it, cardForeignCurrencyEnabled)
                val sharedText = requisitesSharedText(accountItems, resourceReader)

                // A card with a foreign currency keeps the current selection, or starts at RUR
                // (index 0) when none is set. A card without one clears the selection.
                val selectedForeignCurrency = if (it.foreignCurrency != null) this.state.selectedForeignCurrency ?: foreignCurrencies[0] else null

                setState(this.state.copy(
                    cardRequisites = it,
                    accountItems = accountItems,
                    sharedText = sharedText,
                    selectedForeignCurrency = selectedForeignCurrency
                ))
            }
        }
        // This runs for every emission, content or not. It reads this.state after the copy above,
        // so the new items survive, and observers see two updates for a content result.
        setState(this.state.copy(fetchContentState = state.mapContentUnit()))
    }

    //endregion

    //region ====================== Account requisites =========================================================

    private fun loadRequisites() {
        // ACCUMULATION, ACCOUNT and METAL_ACCOUNT share one interactor. Any other type yields
        // null, so nothing is subscribed and fetchContentState stays None.
        when (parameters.type) {
            RequisitesType.ACCUMULATION, RequisitesType.ACCOUNT, RequisitesType.METAL_ACCOUNT -> getAccountRequisites(parameters.id)
            RequisitesType.CREDIT -> getCreditRequisites(parameters.id)
            RequisitesType.DEPOSIT -> getDepositRequisites(parameters.id)
            else -> null
        }?.subscribe(::handleRequisites, { Timber.e(it) })?.autoDispose()
    }

    private fun handleRequisites(state: LcenState<ProductRequisites>) {
        if (state is LcenState.Content) {
            // Unlike the card path, the content value is passed on without a null check.
            val accountItems = requisitesToUiItems(state.value)
            val sharedText = requisitesSharedText(accountItems, resourceReader)

            setState(this.state.copy(accountItems = accountItems, sharedText = sharedText))
        }
        // This is applied after the optional item update, for loading and error states as well.
        setState(this.state.copy(fetchContentState = state.mapContentUnit()))
    }

    //endregion

    //region ====================== Profile ===================================================================

    private fun observeClientInfo() {
        // Only content events change isPremium. Loading and error events are ignored, so the flag
        // keeps its last value, which is false initially.
        registrationFeature.getClientInfo()
                .map(ClientInfo::isPrivileged)
                .toLcenEventObservable()
                .subscribe({
                    when {
                        it.isContent() -> setState(state.copy(isPremium = it.asContent()))
                    }
                }, { Timber.e(it) }).autoDispose()
    }

    //endregion

    //region ====================== Actions ===================================================================

    fun copyRequisiteRequested(requisite: RequisitesAccountItemUiEntity) {
        // The clip label is the item's resolved title, and the clip text is the item's value.
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText(
                resourceReader.getString(requisite.titleRes),
                requisite.text
            )
        )
        eventsQueue.offer(MessageEvent(com.zalsavel.feature.R.string.requisites_copied))
    }

    /**
     * This repeats the branch taken in init. Each retry starts another subscription alongside
     * earlier ones.
     */
    fun onRetryClick() {
        if (parameters.type == RequisitesType.CARD) {
            subscribeCardRequisites()
        } else {
            loadRequisites()
        }
    }

    fun optionSelected(code: String) {
        // The request is ignored until card requisites have been loaded.
        val requisites = state.cardRequisites ?: return

        // The code must match a listed currency; first throws when none matches.
        val currency = foreignCurrencies.first { it.code == code }
        // Choosing RUR rebuilds the domestic items. For example, picking a USD code after a card
        // added USD rebuilds the foreign items and stores USD as the selection.
        val isForeign = currency != Money.Currency.RUR
        val accountItems = cardRequisitesToUiItems(requisites, isForeign)
        val sharedText = requisitesSharedText(accountItems, resourceReader)

        setState(this@RequisitesAccountViewModel.state.copy(
            accountItems = accountItems,
            sharedText = sharedText,
            selectedForeignCurrency = currency
        ))
    }

    fun selectOptionRequested(currency: Money.Currency) {
        // The position is the currency's index in the list, or -1 when it is not listed.
        eventsQueue.offer(RequisitesAccountEvent.ShowSelectOption(
            position = foreignCurrencies.indexOf(currency),
            dialogTitle = resourceReader.getString(com.zalsavel.feature.R.string.requisites_account_currency_exchange),
            selectedCode = currency.code,
            options = foreignCurrencies.toFieldOptionsUiEntity()
        ))
    }

    fun shareRequisitesRequested() {
        state.sharedText ?: return
        // The non-null check above guards this call; shareRequisitesRequested does nothing while
        // no share text has been built.
        localRequisitesNavigator.pushShareScreen(state.sharedText!!)
    }

    //endregion

    //region ====================== State ===================================================================

    private fun setState(newState: RequisitesAccountViewState) {
        state = newState
    }

    //endregion

    //region ====================== Params ====================================================================

    @Parcelize
    data class RequisitesAccountParameters(val id: String, val type: RequisitesType) : Parcelable

    //endregion
}
