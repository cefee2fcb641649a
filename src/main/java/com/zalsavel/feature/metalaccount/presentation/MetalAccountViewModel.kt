/*
 * Holds and updates the state of a metal account screen. At construction it subscribes to a live
 * account stream, which fills the header and both tabs' action lists. It also loads the account
 * load state, cached on start and fresh on pull to refresh, into metalAccountState. Every change
 * goes through updateState into one MutableLiveData, which the view observes through a
 * distinct-until-changed LiveData. Navigation handlers act only when the load state yields
 * content.
 */
package com.zalsavel.feature.metalaccount.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.design.kit.components.tab.TabsViewState
import com.zalsavel.design.kit.extensions.money.colorAttrRes
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.domain.money.converter.toDomain
import com.zalsavel.feature.metalaccount.domain.GetLastMetalAccountInteractor
import com.zalsavel.feature.metalaccount.domain.GetMetalAccountLiveInteractor
import com.zalsavel.feature.metalaccount.domain.GetNewMetalAccountInteractor
import com.zalsavel.feature.metalaccount.presentation.view.MetalViewState
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.R
import com.redmadrobot.flipper.flipperPointIsEnabled
import presentation.entity.MetalActionType
import timber.log.Timber
import javax.inject.Inject

internal class MetalAccountViewModel @Inject constructor(
    metalAccount: GetMetalAccountLiveInteractor,
    private val args: MetalAccountFragmentArgs,
    private val getLastMetalAccount: GetLastMetalAccountInteractor,
    private val getNewMetalAccount: GetNewMetalAccountInteractor,
    private val navigator: LocalMetalAccountNavigator,
    private val resourceReader: ResourceReader
) : BaseViewModel() {


    /**
     * createInitialState can use resourceReader here because constructor properties are set before
     * property initializers run.
     */
    private val stateLiveData = MutableLiveData(createInitialState())

    /**
     * Reads and writes go through the delegate extension backed by stateLiveData; updateState
     * assigns through this property.
     */
    private var state by stateLiveData.delegate()


    /**
     * map { it } passes values through unchanged, and distinctUntilChanged drops a value equal to
     * the previous one, for example selecting the tab that is already selected.
     */
    private val viewStateLiveData = stateLiveData.map { it }.distinctUntilChanged()

    init {
        val accountObservable = metalAccount(args.productId)

        val metalAccountState = accountObservable.subscribe({
            // Each emission replaces the header and both action lists but keeps metalAccountState
            // and tabState, so the selected tab survives account updates.
            updateState(
                currentState()
                    .copy(
                        metalViewState = MetalViewState(
                            it.toAmountText(resourceReader),
                            it.toWeightText(resourceReader),
                            it.money.toDomain().currency.colorAttrRes
                        ),
                        firstTab = createInfoActions(it),
                        secondTab = createSettingsActions()
                    )
            )
        }, {
            // Errors are only logged, so the header and action lists keep their previous values,
            // or stay null and empty before the first emission.
            Timber.e(it)
        })

        // Registered with BaseViewModel's autoDispose alongside the load subscriptions.
        autoDispose(metalAccountState)

        // The first load passes refresh = false, so it uses getLastMetalAccount.
        loadAccount(args.productId, false)
    }

    val viewState: LiveData<MetalAccountViewState>
        get() = viewStateLiveData

    private fun createInitialState(): MetalAccountViewState {
        // Starts in LcenState.None with no header, info and settings tab titles with position 0
        // selected, and no actions in either tab.
        return MetalAccountViewState(
            LcenState.None,
            null,
            TabsViewState(
                listOf(
                    resourceReader.getString(R.string.bank_product_actions_info_title),
                    resourceReader.getString(R.string.bank_product_actions_settings_title)
                ),
                0
            ),
            emptyList(),
            emptyList()
        )
    }

    /**
     * listOfNotNull drops the null that takeIf returns, so the info tab has three rows or just
     * Requisites and About when History is excluded.
     */
    private fun createInfoActions(metalAccount: MetalAccount): List<MetalAction> {
        return listOfNotNull(
            // History is shown only when the feature is on and the account allows it
            MetalAction(
                MetalActionType.History,
                MetalActionType.History.toControlViewState(resourceReader)
            ).takeIf {
                // Both checks must pass: the unitedHistory feature point and the account's
                // transaction history restriction.
                flipperPointIsEnabled(Features.unitedHistory) &&
                        metalAccount.restrictions.isShowTransactionHistoryAllowed()
            },

            MetalAction(
                MetalActionType.Requisites,
                MetalActionType.Requisites.toControlViewState(resourceReader)
            ),

            MetalAction(
                MetalActionType.About,
                MetalActionType.About.toControlViewState(resourceReader)
            )
        )
    }

    /**
     * No item here can be null, so the settings tab always holds Privacy then Rename.
     */
    private fun createSettingsActions(): List<MetalAction> {
        return listOfNotNull(
            MetalAction(
                MetalActionType.Privacy,
                MetalActionType.Privacy.toControlViewState(resourceReader)
            ),

            MetalAction(
                MetalActionType.Rename,
                MetalActionType.Rename.toControlViewState(resourceReader)
            )
        )
    }


    private fun currentState() = state

    private fun openTransactionHistory() {
        // If the load state is not content, nothing is pushed and the tap is ignored.
        currentState().metalAccountState.asContentOrNull()?.let {
            navigator.pushMetalTransactionsScreen(it.bankProductId)
        }
    }

    private fun loadAccount(
        productId: String,
        refresh: Boolean
    ) {
        // Pull to refresh asks getNewMetalAccount, while the initial load uses
        // getLastMetalAccount.
        val account = if (refresh) {
            getNewMetalAccount(productId)
        } else {
            getLastMetalAccount(productId)
        }

        val subscription = account.subscribe(
            {
                // Stores whatever LcenState the interactor emits and leaves the header, tabs and
                // actions as they are.
                updateState(
                    currentState().copy(metalAccountState = it)
                )
            },
            {
                Timber.e(it)
            }
        )

        // Each call registers another subscription, so every refresh adds one more to autoDispose.
        autoDispose(subscription)
    }

    private fun updateState(state: MetalAccountViewState) {
        this.state = state
    }

    private fun onShowAboutProduct() {
        currentState().metalAccountState.asContentOrNull()?.let {
            navigator.pushAboutProductScreen(it)
        }
    }

    private fun onShowPrivacy() {
        currentState().metalAccountState.asContentOrNull()?.run {
            // The privacy screen gets the id, product type and both visibility flags from the
            // current content.
            navigator.pushProductPrivacySettingsScreen(
                bankProductId,
                productType,
                isAmountVisible,
                isHidden
            )
        }
    }

    private fun onShowRename() {
        currentState().metalAccountState.asContentOrNull()?.let {
            navigator.pushRenameScreen(it.bankProductId)
        }
    }

    private fun onShowRequisites() {
        currentState().metalAccountState.asContentOrNull()?.let {
            navigator.pushRequisitesScreen(it)
        }
    }

    /**
     * Routes the action type of a tapped row to its handler; types without a branch fall into else
     * and do nothing.
     */
    internal fun handleActions(action: MetalActionType) {
        when (action) {
            MetalActionType.History -> {
                openTransactionHistory()
            }
            MetalActionType.Privacy -> {
                onShowPrivacy()
            }
            MetalActionType.Rename -> {
                onShowRename()
            }
            MetalActionType.Requisites -> {
                onShowRequisites()
            }
            MetalActionType.About -> {
                onShowAboutProduct()
            }
            else -> {

            }
        }
    }


    fun onBuyClick() {
        val product = currentState().metalAccountState.asContentOrNull()
        product?.let {
            // Buy and sell navigate with sourceId, while the other screens use bankProductId or
            // the whole account.
            navigator.pushBuyScreen(it.sourceId)
        }
    }

    fun onPullToRefresh() {
        loadAccount(args.productId, true)
    }

    fun onSellClick() {
        val product = currentState().metalAccountState.asContentOrNull()
        product?.let {
            navigator.pushSellScreen(it.sourceId)
        }
    }

    /**
     * A nested copy changes only selectedTabPosition, keeping the titles; the controller then
     * shows the second tab's actions only for position 1.
     */
    fun onTabSelected(position: Int) {
        updateState(
            currentState().copy(
                tabState = currentState().tabState.copy(
                    selectedTabPosition = position
                )
            )
        )
    }
}
