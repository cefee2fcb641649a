/*
 * Drives a screen that toggles two privacy flags for one bank product: whether its balance is
 * hidden and whether the product itself is hidden. On creation it loads the product by the id from
 * the navigation arguments and fills a single PrivacySettingsState, which is published through
 * stateLiveData and split into per-field LiveData for the view. Each toggle flips its flag in the
 * state at once, builds a type-specific request carrying both flags, and sends it through the
 * interactor for the product type. The resulting LcenState is mapped to a message event, and an
 * error event restores the old flag. Dialog texts are chosen by product type and emitted as events
 * without touching state.
 */
package com.zalsavel.feature.privacy.products.presentation.privacysettings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.product.ProductType.ACCOUNT
import com.zalsavel.domain.entity.product.ProductType.ACCUMULATION
import com.zalsavel.domain.entity.product.ProductType.CARD
import com.zalsavel.domain.entity.product.ProductType.DEPOSIT
import com.zalsavel.domain.entity.product.ProductType.METALACCOUNT
import com.zalsavel.domain.entity.product.ProductType.OTHER
import com.zalsavel.feature.privacy.products.R
import com.zalsavel.feature.privacy.products.domain.GetBankProductInteractor
import com.zalsavel.feature.privacy.products.domain.SetAccountPrivacyInteractor
import com.zalsavel.feature.privacy.products.domain.SetAccumulationPrivacyInteractor
import com.zalsavel.feature.privacy.products.domain.SetCardPrivacyInteractor
import com.zalsavel.feature.privacy.products.domain.SetDepositPrivacyInteractor
import com.zalsavel.feature.privacy.products.domain.SetMetalPrivacyInteractor
import com.zalsavel.feature.privacyproducts.data.request.SettingsAccountRequest
import com.zalsavel.feature.privacyproducts.data.request.SettingsCardRequest
import com.zalsavel.feature.privacyproducts.data.request.SettingsDepositRequest
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.isAmountVisible
import com.zalsavel.legacy.model.app.bankproduct.isHidden
import com.zalsavel.legacy.model.app.bankproduct.productType
import io.reactivex.Observable
import timber.log.Timber
import javax.inject.Inject

/**
 * Holds one product's privacy state. Each product type has a pair of request builders and a pair
 * of result-to-message mappers, one of each for the balance flag and one for the product flag.
 */
@Suppress("TooManyFunctions")
internal class PrivacySettingsViewModel @Inject constructor(
    getBankProduct: GetBankProductInteractor,
    private val arguments: PrivacySettingsFragmentArgs,
    private val setCardPrivacy: SetCardPrivacyInteractor,
    private val setDepositPrivacy: SetDepositPrivacyInteractor,
    private val setAccountPrivacy: SetAccountPrivacyInteractor,
    private val setAccumulationPrivacy: SetAccumulationPrivacyInteractor,
    private val setMetalPrivacy: SetMetalPrivacyInteractor,
) : BaseViewModel() {

    /**
     * Seeded with initialState so observers have values before the product loads; the whole screen
     * state lives in this one LiveData.
     */
    private val stateLiveData = MutableLiveData<PrivacySettingsState>(initialState())
    /**
     * Reads and writes of state go through a delegate bound to stateLiveData, so each assignment
     * below replaces the screen state the view observes.
     */
    private var state by delegate(stateLiveData)

    /**
     * Each exposed value is one field of the state. With distinctUntilChanged, toggling the
     * balance, for example, re-emits only isAmountHidden and not the unchanged texts.
     */
    val isAmountHidden = stateLiveData.map { it.isAmountHidden }.distinctUntilChanged()
    val isProductHidden = stateLiveData.map { it.isProductHidden }.distinctUntilChanged()
    val balancePrivacyDescription = stateLiveData.map { it.balancePrivacyDescription }.distinctUntilChanged()
    val productPrivacyTitle = stateLiveData.map { it.productPrivacyTitle }.distinctUntilChanged()
    val productPrivacyDescription = stateLiveData.map { it.productPrivacyDescription }.distinctUntilChanged()

    init {
        // Loads the product once per ViewModel. A failure is only logged, so the screen keeps
        // initialState: both flags false and type OTHER, which routes any toggle through the card
        // interactor.
        getBankProduct(arguments.bankProductId)
            .subscribe(::createContentState, Timber::e)
            .autoDispose()
    }

    /**
     * Builds the confirmation dialog texts for the product toggle and queues them as an event; it
     * changes no state.
     */
    fun requestShowProductPrivacyDialog() {
        // True when the product is currently visible, so the dialog offers to hide it; for
        // example, isProductHidden false selects the "hide" title, description and action.
        val productWillBeShown = !state.isProductHidden

        // The when is used as a value, so it must cover every product type. CARD and OTHER share
        // card texts, the three account-like types share account texts, and all branches use the
        // same pair of action strings.
        val event = when (state.productType) {
            CARD, OTHER -> {
                ToggleProductPrivacyEvent(
                    title = if (productWillBeShown) {
                        R.string.privacy_hide_card_dialog_title
                    } else {
                        R.string.privacy_display_card_dialog_title
                    },
                    description = if (productWillBeShown) {
                        R.string.privacy_hide_card_dialog_description
                    } else {
                        R.string.privacy_display_card_dialog_description
                    },
                    action = if (productWillBeShown) {
                        R.string.privacy_hide_product_dialog_action
                    } else {
                        R.string.privacy_display_product_dialog_action
                    }
                )
            }
            DEPOSIT -> {
                ToggleProductPrivacyEvent(
                    title = if (productWillBeShown) {
                        R.string.privacy_hide_deposit_dialog_title
                    } else {
                        R.string.privacy_display_deposit_dialog_title
                    },
                    description = if (productWillBeShown) {
                        R.string.privacy_hide_deposit_dialog_description
                    } else {
                        R.string.privacy_display_deposit_dialog_description
                    },
                    action = if (productWillBeShown) {
                        R.string.privacy_hide_product_dialog_action
                    } else {
                        R.string.privacy_display_product_dialog_action
                    }
                )
            }
            ACCOUNT, ACCUMULATION, METALACCOUNT -> {
                ToggleProductPrivacyEvent(
                    title = if (productWillBeShown) {
                        R.string.privacy_hide_account_dialog_title
                    } else {
                        R.string.privacy_display_account_dialog_title
                    },
                    description = if (productWillBeShown) {
                        R.string.privacy_hide_account_dialog_description
                    } else {
                        R.string.privacy_display_account_dialog_description
                    },
                    action = if (productWillBeShown) {
                        R.string.privacy_hide_product_dialog_action
                    } else {
                        R.string.privacy_display_product_dialog_action
                    }
                )
            }
        }

        eventsQueue.offer(event)
    }

    /**
     * Flips the balance flag before the request returns. With the balance shown (isAmountHidden
     * false), balanceWillBeDisplayed is true, so the state becomes hidden. The type helper
     * receives true and passes !true = false as needHide, the request sends amountVisible = false,
     * and a successful Content yields the "balance hidden" message.
     */
    fun requestToggleProductBalancePrivacy() {
        val balanceWillBeDisplayed = !state.isAmountHidden

        // Update the state right away and roll it back if the request fails
        state = state.copy(isAmountHidden = balanceWillBeDisplayed)
        // The request is built after the state assignment, so it reads the updated state; the
        // product-hidden flag sent alongside is unchanged.
        setBalancePrivacyForType(balanceWillBeDisplayed)
            .subscribe(
                { event ->
                    if (event is ErrorMessageEvent) {
                        // Reverts just this field on a copy of the current state, restoring the
                        // value read at the start of the call.
                        state = state.copy(isAmountHidden = !balanceWillBeDisplayed)
                    }

                    // Every mapped event is queued, including the error message and EmptyEvent.
                    eventsQueue.offer(event)
                },
                Timber::e
            ).autoDispose()
    }

    /**
     * Same pattern for the product flag: productWillBeDisplayed is the new isProductHidden value.
     * For a visible product it is true, so the state turns hidden and the request sends hidden =
     * true.
     */
    fun requestToggleProductPrivacy() {
        val productWillBeDisplayed = !state.isProductHidden

        // Update the state right away and roll it back if the request fails
        state = state.copy(isProductHidden = productWillBeDisplayed)
        setProductPrivacyForType(productWillBeDisplayed)
            .subscribe(
                { event ->
                    if (event is ErrorMessageEvent) {
                        // Reverts only isProductHidden, so a balance change that arrived meanwhile
                        // is kept.
                        state = state.copy(isProductHidden = !productWillBeDisplayed)
                    }

                    eventsQueue.offer(event)
                },
                Timber::e
            ).autoDispose()
    }

    /**
     * Dispatches on the product type stored by createContentState. Every helper receives the
     * negated argument, so needHide there equals the amountVisible value to send.
     */
    private fun setBalancePrivacyForType(display: Boolean) = when (state.productType) {
        CARD, OTHER -> {
            setCardBalancePrivacy(!display)
        }
        DEPOSIT -> {
            setDepositBalancePrivacy(!display)
        }
        ACCOUNT -> {
            setAccountBalancePrivacy(!display)
        }
        ACCUMULATION -> {
            setAccumulationBalancePrivacy(!display)
        }
        METALACCOUNT -> {
            setMetalBalancePrivacy(!display)
        }
    }

    /**
     * Unlike the balance dispatch, the argument passes through unchanged and becomes the hidden
     * field of the request.
     */
    private fun setProductPrivacyForType(display: Boolean) = when (state.productType) {
        CARD, OTHER -> {
            setCardProductPrivacy(display)
        }
        DEPOSIT -> {
            setDepositProductPrivacy(display)
        }
        ACCOUNT -> {
            setAccountProductPrivacy(display)
        }
        ACCUMULATION -> {
            setAccumulationProductPrivacy(display)
        }
        METALACCOUNT -> {
            setMetalProductPrivacy(display)
        }
    }

    /**
     * Sends the new balance flag as amountVisible together with the current product-hidden flag,
     * because the card request carries both settings.
     */
    private fun setCardBalancePrivacy(needHide: Boolean): Observable<Event> {
        val bankProductId = bankProductId
        val request = SettingsCardRequest(
            hidden = state.isProductHidden,
            amountVisible = needHide
        )

        // Inside map, the lambda parameter state is the interactor's LcenState and shadows the
        // ViewModel's state property.
        return setCardPrivacy(bankProductId, request)
            .map { state ->
                cardBalanceEvent(needHide, state)
            }
    }

    /**
     * Maps the card balance result. Content gives a success message chosen by needHide, which here
     * holds amountVisible, so true yields the "displayed" text. Error gives the shared settings
     * error, and any other state gives EmptyEvent.
     */
    private fun cardBalanceEvent(needHide: Boolean, state: LcenState<*>): Event {
        val eventResId: Int
        return when (state) {
            is LcenState.Content<*> -> {
                eventResId = if (needHide) {
                    R.string.privacy_card_balance_displayed
                } else {
                    R.string.privacy_card_balance_hidden
                }
                MessageEvent(eventResId)
            }
            is LcenState.Error -> ErrorMessageEvent(R.string.privacy_settings_error)
            else -> EmptyEvent()
        }
    }

    /**
     * Sends the new hidden flag with the current balance visibility, derived as the inverse of
     * isAmountHidden.
     */
    private fun setCardProductPrivacy(needHide: Boolean): Observable<Event> {
        val bankProductId = bankProductId
        val request = SettingsCardRequest(
            hidden = needHide,
            amountVisible = !state.isAmountHidden
        )

        return setCardPrivacy(bankProductId, request)
            .map { state ->
                cardProductEvent(needHide, state)
            }
    }

    /**
     * Here needHide is the hidden flag itself, so true yields the "card hidden" text.
     */
    private fun cardProductEvent(needHide: Boolean, state: LcenState<*>): Event {
        val eventResId: Int
        return when (state) {
            is LcenState.Content<*> -> {
                eventResId = if (needHide) {
                    R.string.privacy_card_hidden
                } else {
                    R.string.privacy_card_displayed
                }
                MessageEvent(eventResId)
            }
            is LcenState.Error -> ErrorMessageEvent(R.string.privacy_settings_error)
            else -> EmptyEvent()
        }
    }

    /**
     * Deposit counterpart of the card balance request, using SettingsDepositRequest and the
     * deposit interactor.
     */
    private fun setDepositBalancePrivacy(needHide: Boolean): Observable<Event> {
        val bankProductId = bankProductId
        val request = SettingsDepositRequest(
            hidden = state.isProductHidden,
            amountVisible = needHide
        )

        return setDepositPrivacy(bankProductId, request)
            .map { state ->
                depositBalanceEvent(needHide, state)
            }
    }

    /**
     * needHide holds amountVisible, so true selects privacy_balance_deposit_switched_off and false
     * selects privacy_balance_deposit_switched_on.
     */
    private fun depositBalanceEvent(needHide: Boolean, state: LcenState<*>): Event {
        val eventResId: Int
        return when (state) {
            is LcenState.Content<*> -> {
                eventResId = if (needHide) {
                    R.string.privacy_balance_deposit_switched_off
                } else {
                    R.string.privacy_balance_deposit_switched_on
                }
                MessageEvent(eventResId)
            }
            is LcenState.Error -> ErrorMessageEvent(R.string.privacy_settings_error)
            else -> EmptyEvent()
        }
    }

    /**
     * Deposit request with hidden set to the new flag and amountVisible taken from the current
     * state.
     */
    private fun setDepositProductPrivacy(needHide: Boolean): Observable<Event> {
        val bankProductId = bankProductId
        val request = SettingsDepositRequest(
            hidden = needHide,
            amountVisible = !state.isAmountHidden
        )
        return setDepositPrivacy(bankProductId, request)
            .map { state ->
                depositProductEvent(needHide, state)
            }
    }

    /**
     * needHide is the hidden flag, so true gives the deposit-hidden text and false the
     * deposit-displayed text.
     */
    private fun depositProductEvent(needHide: Boolean, state: LcenState<*>): Event {
        val eventResId: Int
        return when (state) {
            is LcenState.Content<*> -> {
                eventResId = if (needHide) {
                    R.string.privacy_deposit_hidden
                } else {
                    R.string.privacy_deposit_displayed
                }
                MessageEvent(eventResId)
            }
            is LcenState.Error -> ErrorMessageEvent(R.string.privacy_settings_error)
            else -> EmptyEvent()
        }
    }

    /**
     * Account request carrying the new amountVisible value and the current hidden flag.
     */
    private fun setAccountBalancePrivacy(needHide: Boolean): Observable<Event> {
        val bankProductId = bankProductId
        val request = SettingsAccountRequest(
            hidden = state.isProductHidden,
            amountVisible = needHide
        )
        return setAccountPrivacy(bankProductId, request)
            .map { state ->
                accountBalanceEvent(needHide, state)
            }
    }

    /**
     * needHide holds amountVisible, so true gives the "account balance displayed" text.
     */
    private fun accountBalanceEvent(needHide: Boolean, state: LcenState<*>): Event {
        val eventResId: Int
        return when (state) {
            is LcenState.Content<*> -> {
                eventResId = if (needHide) {
                    R.string.privacy_account_balance_displayed
                } else {
                    R.string.privacy_account_balance_hidden
                }
                MessageEvent(eventResId)
            }
            is LcenState.Error -> ErrorMessageEvent(R.string.privacy_settings_error)
            else -> EmptyEvent()
        }
    }

    /**
     * Account request carrying the new hidden flag and the current balance visibility.
     */
    private fun setAccountProductPrivacy(needHide: Boolean): Observable<Event> {
        val bankProductId = bankProductId
        val request = SettingsAccountRequest(
            hidden = needHide,
            amountVisible = !state.isAmountHidden
        )
        return setAccountPrivacy(bankProductId, request)
            .map { state ->
                accountProductEvent(needHide, state)
            }
    }

    private fun accountProductEvent(needHide: Boolean, state: LcenState<*>): Event {
        val eventResId: Int
        return when (state) {
            is LcenState.Content<*> -> {
                eventResId = if (needHide) {
                    R.string.privacy_account_hidden
                } else {
                    R.string.privacy_account_displayed
                }
                MessageEvent(eventResId)
            }
            is LcenState.Error -> ErrorMessageEvent(R.string.privacy_settings_error)
            else -> EmptyEvent()
        }
    }

    /**
     * Accumulation products reuse SettingsAccountRequest but go through their own interactor.
     */
    private fun setAccumulationBalancePrivacy(needHide: Boolean): Observable<Event> {
        val bankProductId = bankProductId
        val request = SettingsAccountRequest(
            hidden = state.isProductHidden,
            amountVisible = needHide
        )
        return setAccumulationPrivacy(bankProductId, request)
            .map { state ->
                accumulationBalanceEvent(needHide, state)
            }
    }

    /**
     * Reuses the account balance strings, with needHide again holding amountVisible.
     */
    private fun accumulationBalanceEvent(needHide: Boolean, state: LcenState<*>): Event {
        val eventResId: Int
        return when (state) {
            is LcenState.Content<*> -> {
                eventResId = if (needHide) {
                    R.string.privacy_account_balance_displayed
                } else {
                    R.string.privacy_account_balance_hidden
                }

                MessageEvent(eventResId)
            }
            is LcenState.Error -> ErrorMessageEvent(R.string.privacy_settings_error)
            else -> EmptyEvent()
        }
    }

    /**
     * Accumulation product-flag request: the new hidden value plus the current balance visibility.
     */
    private fun setAccumulationProductPrivacy(needHide: Boolean): Observable<Event> {
        val bankProductId = bankProductId
        val request = SettingsAccountRequest(
            hidden = needHide,
            amountVisible = !state.isAmountHidden
        )
        return setAccumulationPrivacy(bankProductId, request)
            .map { state ->
                accumulationProductEvent(needHide, state)
            }
    }

    /**
     * Reuses the account hidden and displayed strings for accumulation products.
     */
    private fun accumulationProductEvent(needHide: Boolean, state: LcenState<*>): Event { val eventResId: Int
        return when (state) {
            is LcenState.Content<*> -> {
                eventResId = if (needHide) {
                    R.string.privacy_account_hidden
                } else {
                    R.string.privacy_account_displayed
                }
                MessageEvent(eventResId)
            }
            is LcenState.Error -> ErrorMessageEvent(R.string.privacy_settings_error)
            else -> EmptyEvent()
        }
    }

    /**
     * Metal accounts also use SettingsAccountRequest, sent through the metal interactor.
     */
    private fun setMetalBalancePrivacy(needHide: Boolean): Observable<Event> {
        val bankProductId = bankProductId
        val request = SettingsAccountRequest(
            hidden = state.isProductHidden,
            amountVisible = needHide
        )
        return setMetalPrivacy(bankProductId, request)
            .map { state ->
                metalBalanceEvent(needHide, state)
            }
    }

    /**
     * Same account balance strings as for accounts and accumulation products.
     */
    private fun metalBalanceEvent(needHide: Boolean, state: LcenState<*>): Event {
        val eventResId: Int

        return when (state) {
            is LcenState.Content<*> -> {
                eventResId = if (needHide) {
                    R.string.privacy_account_balance_displayed
                } else {
                    R.string.privacy_account_balance_hidden
                }
                MessageEvent(eventResId)
            }
            is LcenState.Error -> ErrorMessageEvent(R.string.privacy_settings_error)
            else -> EmptyEvent()
        }
    }

    /**
     * Product-flag request for metal accounts, built the same way as for accounts.
     */
    private fun setMetalProductPrivacy(needHide: Boolean): Observable<Event> {
        val bankProductId = bankProductId
        val request = SettingsAccountRequest(
            hidden = needHide,
            amountVisible = !state.isAmountHidden
        )
        return setMetalPrivacy(bankProductId, request)
            .map { state ->
                metalProductEvent(needHide, state)
            }
    }

    /**
     * Reuses the account hidden and displayed strings for metal accounts.
     */
    private fun metalProductEvent(needHide: Boolean, state: LcenState<*>): Event {
        val eventResId: Int
        return when (state) {
            is LcenState.Content<*> -> {
                eventResId = if (needHide) {
                    R.string.privacy_account_hidden
                } else {
                    R.string.privacy_account_displayed
                }
                MessageEvent(eventResId)
            }
            is LcenState.Error -> ErrorMessageEvent(R.string.privacy_settings_error)
            else -> EmptyEvent()
        }
    }

    /**
     * Read from the navigation arguments on each access; the same id is used for loading and for
     * every update.
     */
    private val bankProductId get() = arguments.bankProductId

    /**
     * Copies the loaded product's flags and type into the state and picks the texts for that type.
     * The balance flag is stored inverted: isAmountVisible true gives isAmountHidden false.
     */
    private fun createContentState(product: BankProduct) {
        val amountHidden = !product.isAmountVisible()
        val productHidden = product.isHidden()
        val productType = product.productType()

        val balancePrivacyDescription: Int
        val productPrivacyTitle: Int
        val productPrivacyDescription: Int

        // Every type needs a branch here because each val must be assigned before use. ACCOUNT,
        // ACCUMULATION and METALACCOUNT get identical account strings.
        when (productType) {
            CARD, OTHER -> {
                balancePrivacyDescription = R.string.privacy_balance_card_description
                // The title is the "hide" dialog title whether or not the product is hidden now.
                productPrivacyTitle = R.string.privacy_hide_card_dialog_title
                productPrivacyDescription = R.string.privacy_card_description
            }
            DEPOSIT -> {
                balancePrivacyDescription = R.string.privacy_balance_deposit_description
                productPrivacyTitle = R.string.privacy_hide_deposit_dialog_title
                productPrivacyDescription = R.string.privacy_deposit_description
            }
            ACCOUNT -> {
                balancePrivacyDescription = R.string.privacy_balance_account_description
                productPrivacyTitle = R.string.privacy_hide_account_dialog_title
                productPrivacyDescription = R.string.privacy_account_description
            }
            ACCUMULATION -> {
                balancePrivacyDescription = R.string.privacy_balance_account_description
                productPrivacyTitle = R.string.privacy_hide_account_dialog_title
                productPrivacyDescription = R.string.privacy_account_description
            }
            METALACCOUNT -> {
                balancePrivacyDescription = R.string.privacy_balance_account_description
                productPrivacyTitle = R.string.privacy_hide_account_dialog_title
                productPrivacyDescription = R.string.privacy_account_description
            }
        }

        // Sets all six fields in a single assignment, so observers receive one consistent state.
        state = state.copy(
            isAmountHidden = amountHidden,
            isProductHidden = productHidden,
            productType = productType,
            balancePrivacyDescription = balancePrivacyDescription,
            productPrivacyTitle = productPrivacyTitle,
            productPrivacyDescription = productPrivacyDescription
        )
    }

    /**
     * Matches the CARD/OTHER texts from createContentState, so before loading the screen shows a
     * visible card with a visible balance.
     */
    private fun initialState() = PrivacySettingsState(
        isAmountHidden = false,
        isProductHidden = false,
        productType = OTHER,
        balancePrivacyDescription = R.string.privacy_balance_card_description,
        productPrivacyTitle = R.string.privacy_hide_card_dialog_title,
        productPrivacyDescription = R.string.privacy_card_description
    )
}
