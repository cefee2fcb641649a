/*
 * Runs the card delivery address autocomplete screen. It searches addresses within the city given
 * in the arguments. When a complete suggestion is picked, it checks delivery availability at the
 * suggestion's coordinates and then requests delivery slots. In this class, the save button is
 * turned on only by a positive availability check. An unavailable address, an empty slot list or a
 * failed request shows an error on the input and disables saving. Two states live side by side:
 * the autocomplete state inherited from the base class, and a separate view state that holds only
 * the modal progress flag.
 */
package com.zalsavel.feature.carddelivery.address.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.carddelivery.address.domain.AddressAvailabilityInteractor
import com.zalsavel.feature.carddelivery.address.domain.GetAvailableSlotsInteractor
import com.zalsavel.feature.carddelivery.address.domain.SearchAddressInteractor
import com.zalsavel.feature.carddelivery.address.domain.SetCardDeliveryAddressInteractor
import com.zalsavel.feature.presentation.autocomplete.AutoCompleteViewModel
import com.zalsavel.feature.presentation.autocomplete.enableSaveButton
import com.zalsavel.feature.presentation.autocomplete.LocalAutoCompleteNavigator
import com.zalsavel.feature.presentation.autocomplete.updateQuery
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class CardDeliveryAddressSelectionViewModel @Inject constructor(
    resourceReader: ResourceReader,
    threadScheduler: ThreadScheduler,
    autoCompleteNavigator: LocalAutoCompleteNavigator,
    private val arguments: CardDeliveryAddressSelectionFragmentArgs,
    private val searchAddress: SearchAddressInteractor,
    private val addressAvailability: AddressAvailabilityInteractor,
    private val getAvailableSlots: GetAvailableSlotsInteractor,
    private val setCardDeliveryAddress: SetCardDeliveryAddressInteractor

) : AutoCompleteViewModel<SuggestedAddress>(
    resourceReader,
    AutoCompleteViewModel.Parameters(
        0,
        resourceReader.getString(R.string.card_delivery_address_input_title),
        null
    ),
    threadScheduler,
    autoCompleteNavigator
) {
    /**
     * Screen-specific state kept apart from the inherited autocomplete state, so progress changes
     * do not touch the input or button state.
     */
    private val mutableViewState = MutableLiveData(createInitialViewState())
    private val viewStateDelegate = mutableViewState.delegate()
    /**
     * Every assignment replaces the whole view state object, so changes are made with copy.
     */
    private var viewState: CardDeliveryAddressSelectionViewState by viewStateDelegate

    /**
     * Observers get a value only when the flag actually flips, not on every copy of the view
     * state.
     */
    val showModalProgress: LiveData<Boolean> = mutableViewState.map { it.showModalProgress }.distinctUntilChanged()

    override val inputHint: String?
        get() = resourceReader.getString(R.string.card_delivery_address_input_hint)

    /**
     * Suggestions are listed to the user by their full address text.
     */
    override val optionsItemUiTransform: ((List<SuggestedAddress>) -> List<String>)
        get() = { addresses ->
            addresses.map {
                it.fullAddress
            }
        }

    /**
     * Subscriptions from this screen are cleared before the base class handles the back
     * navigation.
     */
    override fun navigateBackRequested() {
        clearSubscriptions()
        super.navigateBackRequested()
    }

    // No new search is needed while the query equals the already selected complete address.
    override fun proceedSearch(query: String) =
        state.selected?.complete != true || state.selected?.fullAddress != query

    /**
     * Subscriptions are cleared before the base class saves the result.
     */
    override fun saveResultRequested() {
        clearSubscriptions()
        super.saveResultRequested()
    }

    /**
     * Each new query disables saving, so a previously validated address cannot be saved once the
     * text changes. Results are limited to arguments.cityFiasId.
     */
    override fun search(query: String): Observable<LcenState<List<SuggestedAddress>>> {
        state = state.enableSaveButton(false)
        return searchAddress(
            query,
            arguments.cityFiasId
        )
    }

    /**
     * The button can only stay on, never be turned on, here. It requires both a complete selection
     * and an already enabled button. For example, a complete selection whose availability check
     * failed keeps the button off.
     */
    override fun updateButtonState(query: String) {
        val isSaveButtonEnabled = state.selected?.complete == true && state.saveButtonEnabled
        state = state.enableSaveButton(isSaveButtonEnabled)
    }

    override fun saveResult(fieldId: Int, result: SuggestedAddress?) {
        // The field id is not used; only the selected address is passed on.
        setCardDeliveryAddress(result)
    }

    /**
     * A complete suggestion fills the input and starts the availability check. An incomplete one
     * is fed back as a new query so the user can refine it.
     */
    override fun updateStateAfterSelection(selected: SuggestedAddress) {
        if (selected.complete) {
            state = state.updateQuery(selected.fullAddress)
            checkAddressAvailability(selected)
        } else {
            queryStringChanged(selected.fullAddress)
        }
    }

    /**
     * If either coordinate is missing, no check runs and saving stays disabled from the earlier
     * search.
     */
    private fun checkAddressAvailability(address: SuggestedAddress) {
        val lat = address.latitude
        val long = address.longitude

        if (lat != null && long != null) {
            autoDispose(
                addressAvailability(
                    arguments.deliveryId,
                    arguments.cityFiasId,
                    lat,
                    long
                ).flatMapObservable { isAddressAvailable ->
                    state = state.enableSaveButton(isAddressAvailable)

                    // Slots are requested only for an available address. Otherwise the error is
                    // shown and None is emitted, so the chain still emits once and hides the
                    // progress.
                    if (isAddressAvailable) {
                        getAvailableSlots(
                            arguments.deliveryId,
                            arguments.cityFiasId,
                            lat,
                            long
                        )
                    } else {
                        showAddressError()
                        Observable.just(LcenState.None)
                    }
                }.withModalProgress().subscribe(
                    {
                        // Only a content state is inspected, and an empty slot list is treated
                        // like an unavailable address. Other states pass without effect.
                        it.asContentOrNull()?.let { cardDeliverySlots ->
                            if (cardDeliverySlots.isEmpty()) {
                                showAddressError()
                            }
                        }
                    },
                    {
                        // A failure of either request shows the same address error and is logged.
                        showAddressError()
                        Timber.e(it)
                    }
                )
            )
        }
    }

    /**
     * The screen starts with no modal progress.
     */
    private fun createInitialViewState(): CardDeliveryAddressSelectionViewState {
        return CardDeliveryAddressSelectionViewState(
            showModalProgress = false
        )
    }

    /**
     * Clears the hint, shows the error message and disables saving in a single state update.
     */
    private fun showAddressError() {
        state = state.copy(
            inputViewState = state.inputViewState.copy(
                hint = null,
                style = TextInputStyle.Error(
                    message = resourceReader.getString(R.string.card_order2_delivery_address_error)
                )
            ),
            saveButtonEnabled = false
        )
    }

    // Shows the modal progress on subscription and hides it with the first emitted item or an error.
    private fun <T> Observable<T>.withModalProgress(): Observable<T> {
        return this.doOnSubscribe {
            viewState = viewState.copy(
                showModalProgress = true
            )
        }
            .doOnNext {
                viewState = viewState.copy(
                    showModalProgress = false
                )
            }
            .doOnError {
                viewState = viewState.copy(
                    showModalProgress = false
                )
            }
    }
}
