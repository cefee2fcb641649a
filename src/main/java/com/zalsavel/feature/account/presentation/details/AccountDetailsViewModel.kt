/*
 * Holds the account details screen state as one immutable AccountDetailsViewState inside a
 * MutableLiveData, and exposes each field as its own de-duplicated LiveData. Construction starts
 * two subscriptions keyed by args.productId: a fetch that fills every account-derived field and a
 * live stream that swaps in only the account. User actions either navigate, and only once an
 * account is loaded, or start a rename whose result feeds back through updateAccount. Each handler
 * reads the current state and writes it back with copy, so the other fields survive each change.
 */
package com.zalsavel.feature.account.presentation.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.account.domain.GetAccountLiveInteractor
import com.zalsavel.feature.account.domain.GetLastAccountInteractor
import com.zalsavel.feature.account.domain.RenameAccountInteractor
import com.zalsavel.feature.account.presentation.entity.AccountDetailsActionUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesignFactory
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject
import timber.log.Timber

internal class AccountDetailsViewModel @Inject constructor(
        getLiveAccount: GetAccountLiveInteractor,
        private val args: AccountDetailsFragmentArgs,
        private val navigator: LocalAccountDetailsNavigator,
        private val getLastAccount: GetLastAccountInteractor,
        private val renameAccount: RenameAccountInteractor,
        private val features: Features
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * Reads and writes of state go through the delegate obtained from stateLiveData, so each
     * assignment publishes a whole new snapshot to every derived stream.
     */
    private var state: AccountDetailsViewState by stateLiveData.delegate()

    init {
        fetchAccount(args.productId)
        val subscription = getLiveAccount(args.productId)
                .subscribe(
                        { state = state.copy(account = it) },
                        Timber::e
                )
        autoDispose(subscription)
    }

    private fun createInitialState(): AccountDetailsViewState =
            AccountDetailsViewState(
                    account = null,
                    bankProductDesign = null,
                    fetchAccountLcenState = LcenState.None,
                    renameAccountLcenState = LcenState.None,
                    enabledRenaming = false,
                    draftTitle = null,
                    title = null,
                    actions = emptyList()
            )

    /**
     * Because of distinctUntilChanged, a change to renameAccountLcenState alone does not re-emit
     * here: the design stream fires only when the design value itself differs.
     */
    private val bankProductDesignLiveData = stateLiveData
            .map { it.bankProductDesign }
            .distinctUntilChanged()

    private val actionsLiveData = stateLiveData
            .map { it.actions }
            .distinctUntilChanged()

    private val titleLiveData = stateLiveData
            .map { it.title }
            .distinctUntilChanged()

    private val renameLcenStateLiveData = stateLiveData
            .map { it.renameAccountLcenState }
            .distinctUntilChanged()

    private val enabledRenamingLiveData = stateLiveData
            .map { it.enabledRenaming }
            .distinctUntilChanged()

    fun onNewNameEntered(newName: String) {
        // A snapshot is taken so the old name and the account used for the request come from the
        // state as it was before this call changes it.
        val viewState = state
        val oldName = viewState.account?.title
        when {
            // Blank input, or input equal to the stored name, resets the title to the stored name
            // and clears the draft without sending any request.
            newName.isBlank() -> state = state.copy(draftTitle = null, title = oldName)
            newName == oldName -> state = state.copy(draftTitle = null, title = oldName)
            // Longest account name accepted
            newName.length > 70 -> eventsQueue.offer(nameTooLongErrorMessageEvent)
            else -> {
                // The new name is shown before the request finishes. If no account is loaded yet,
                // the title changes but no rename is sent.
                state = state.copy(draftTitle = newName, title = newName)
                viewState.account?.let { renameAccount(it, newName) }
            }
        }
    }

    fun onShowClosingAccount() {
        val account = state.account
        if (account != null) {
            navigator.pushCloseCurrentAccountScreen(account.bankProductId)
        }
    }

    fun onShowRequisites() {
        // Copying state into a local lets the null check smart-cast account and keeps the check
        // and the call on the same snapshot.
        val viewState = state
        if (viewState.account != null) {
            navigator.pushRequisitesScreen(viewState.account)
        }
    }

    fun onShowStatement() {
        val account = state.account
        if (account != null) {
            navigator.pushStatementScreen(
                    bankProductId = args.productId,
                    productDesign = bankProductDesign.value,
                    productType = account.productType
            )
        }
    }

    fun onShowAboutProduct() {
        val viewState = state
        if (viewState.account != null) {
            navigator.pushAboutProductScreen(viewState.account)
        }
    }

    fun onShowPrivacy() {
        val account = state.account
        if (account != null) {
            navigator.pushProductPrivacySettingsScreen(account.bankProductId)
        }
    }

    val actions: LiveData<List<AccountDetailsActionUiEntity>>
        get() = actionsLiveData

    val renameLcenState: LiveData<LcenState<Unit>>
        get() = renameLcenStateLiveData

    val enabledRenaming: LiveData<Boolean>
        get() = enabledRenamingLiveData

    val title: LiveData<String?>
        get() = titleLiveData

    val bankProductDesign: LiveData<BankProductDesign?>
        get() = bankProductDesignLiveData

    private fun updateAccount(account: Account) {
        // Every account-derived field is recomputed together here and the draft is cleared, so
        // after a fetch or a rename the title shows the account's own title.
        state = state.copy(
                account = account,
                bankProductDesign = BankProductDesignFactory.getDesign(account),
                enabledRenaming = account.restrictions.isRenameAllowed(),
                draftTitle = null,
                title = account.title,
                actions = buildActions(
                        closingAvailable = account.isClosingAvailable,
                        privacyAllowed = account.restrictions.isPrivacyAllowed()
                )
        )
    }

    private fun fetchAccount(productId: String) {
        val subscription = getLastAccount(productId)
                .subscribe(
                        {
                            // Every emission records its LcenState, mapped to Unit content. Only a
                            // Content emission refreshes the account fields, and stream errors are
                            // only logged.
                            state = state.copy(fetchAccountLcenState = it.mapContentUnit())
                            if (it is LcenState.Content) {
                                updateAccount(it.value)
                            }
                        },
                        Timber::e
                )
        autoDispose(subscription)
    }

    private fun renameAccount(account: Account, newName: String) {
        val subscription = renameAccount.invoke(account, newName)
                .subscribe(
                        {
                            // On success, the state is first rebuilt from the returned account and
                            // only then is SuccessRenameEvent offered, so observers see the
                            // updated title before the event.
                            state = state.copy(renameAccountLcenState = it.mapContentUnit())
                            if (it is LcenState.Content) {
                                updateAccount(it.value)
                                eventsQueue.offer(SuccessRenameEvent)
                            }
                        },
                        Timber::e
                )
        autoDispose(subscription)
    }

    /**
     * Requisites is always first, and the others follow in a fixed order when their conditions
     * hold. For example, with every feature point off the list is just [Requisites], and Close
     * needs both closingAvailable and its feature point.
     */
    private fun buildActions(closingAvailable: Boolean, privacyAllowed: Boolean) = listOfNotNull(
            AccountDetailsActionUiEntity.Requisites,
            AccountDetailsActionUiEntity.About.takeIf { features.accountTariffFeature.flipperPointIsEnabled() },
            AccountDetailsActionUiEntity.Privacy.takeIf {
                (privacyAllowed && features.productsPrivacyFeature.flipperPointIsEnabled())
            },
            AccountDetailsActionUiEntity.Statement.takeIf { features.accumulationStatementFeature.flipperPointIsEnabled() },
            AccountDetailsActionUiEntity.Close.takeIf {
                closingAvailable && features.closeAccountFeature.flipperPointIsEnabled()
            }
    )
}
