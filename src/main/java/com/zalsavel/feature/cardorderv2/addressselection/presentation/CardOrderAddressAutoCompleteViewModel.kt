/*
 * Drives an address-search screen with autocomplete in the card-order flow, extending the generic
 * AutoCompleteViewModel for SuggestedAddress items searched within the city from the fragment
 * arguments. Choosing a complete suggestion fills the query and starts a chain: coordinates, then
 * an address-availability check, then a delivery-slot request. The result of that chain either
 * enables saving or shows a delivery error. Two pieces of state are kept: the base class `state`,
 * which holds the input, options, selection and save button, and a local `viewState` that holds
 * the warning flag and the office-selection status. Saving finishes the screen only for a complete
 * selected address; otherwise an error is shown.
 */
package com.zalsavel.feature.cardorderv2.addressselection.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.gojuno.koptional.Optional
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.City
import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.R
import com.zalsavel.feature.cardorderv2.addressselection.domain.AddressAvailabilityInteractor
import com.zalsavel.feature.cardorderv2.addressselection.domain.SearchAddressInteractor
import com.zalsavel.feature.cardorderv2.common.SelectCityOfficeInteractor
import com.zalsavel.feature.cardorderv2.common.domain.GetSelectedAddressInteractor
import com.zalsavel.feature.cardorderv2.common.domain.GetSelectedOfficeInteractor
import com.zalsavel.feature.cardorderv2.common.domain.SetSelectedAddressInteractor
import com.zalsavel.feature.cardorderv2.delivery.domain.AvailableSlotsInteractor
import com.zalsavel.feature.presentation.autocomplete.AutoCompleteViewModel
import com.zalsavel.feature.presentation.autocomplete.LocalAutoCompleteNavigator
import com.zalsavel.feature.presentation.autocomplete.showLoading
import com.zalsavel.feature.presentation.autocomplete.updateHint
import com.zalsavel.feature.presentation.autocomplete.updateQuery
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

/**
 * Only the last seven constructor parameters are kept as fields. The others are passed to the base
 * class or used once in init, and the base Parameters are built from the arguments through
 * toParameters.
 */
class CardOrderAddressAutoCompleteViewModel @Inject internal constructor(
    resourceReader: ResourceReader,
    threadScheduler: ThreadScheduler,
    autoCompleteNavigator: LocalAutoCompleteNavigator,
    getSelectedAddress: GetSelectedAddressInteractor,
    getSelectedOffice: GetSelectedOfficeInteractor,
    private val arguments: CardOrderAddressAutoCompleteFragmentArgs,
    private val searchAddress: SearchAddressInteractor,
    private val setSelectedAddress: SetSelectedAddressInteractor,
    private val addressAvailabilityInteractor: AddressAvailabilityInteractor,
    private val availableSlots: AvailableSlotsInteractor,
    private val selectOffice: SelectCityOfficeInteractor,
    private val localNavigator: LocalCardOrderAddressAutoCompleteNavigator
) : AutoCompleteViewModel<SuggestedAddress>(
    resourceReader,
    arguments.toParameters(),
    threadScheduler,
    autoCompleteNavigator
) {

    // Сохранённый адрес подставляется в поле ввода только при первом обновлении
    private var initialAddressPending = true

    /**
     * Holds the flags specific to this screen, apart from the base `state`. It starts with the
     * warning hidden and the office status set to None.
     */
    private val viewStateLiveData = MutableLiveData(createInitialViewState())
    /**
     * Every `viewState = viewState.copy(...)` below goes through this delegate on
     * viewStateLiveData. That is how the two mapped LiveData fields receive changes.
     */
    private var viewState by viewStateLiveData.delegate()

    /**
     * distinctUntilChanged stops observers from firing when a copy changes only the other field of
     * the view state.
     */
    val isInvalidAddressWarningVisible: LiveData<Boolean> = viewStateLiveData.map { it.isInvalidAddressWarningVisible }
        .distinctUntilChanged()
    val selectOfficeLcenState: LiveData<LcenState<Unit>> = viewStateLiveData.map { it.selectOfficeLcenState }
        .distinctUntilChanged()

    init {
        getSelectedAddress()
            .subscribe(
                this::onSelectedAddressUpdated,
                Timber::e
            )
            .autoDispose()

        getSelectedOffice()
            .subscribe(
                this::onCityWithSelectedOfficeUpdated,
                Timber::e
            )
            .autoDispose()
    }

    /**
     * Only the first emission is applied. The flag is cleared even when the Optional is empty, so
     * later emissions never overwrite what the user typed.
     */
    private fun onSelectedAddressUpdated(selected: Optional<SuggestedAddress>) {
        if (initialAddressPending) {
            selected.toNullable()?.let { address ->
                state = state.copy(
                    inputViewState = state.inputViewState.copy(text = address.fullAddress)
                )
            }
            initialAddressPending = false
        }
    }

    private fun onCityWithSelectedOfficeUpdated(city: Optional<City>) {
        // Any emission that carries a city closes this screen through navigateBackRequested, which
        // also clears subscriptions.
        if (city.toNullable() != null) navigateBackRequested()
    }

    private fun createInitialViewState() = CardOrderAddressAutoCompleteViewState(
        isInvalidAddressWarningVisible = false,
        selectOfficeLcenState = LcenState.None
    )

    override val inputHint: String?
        get() = resourceReader.getString(R.string.card_order2_address_field_input_hint)

    /**
     * Left empty because the save button is enabled or disabled by the selection and availability
     * paths instead.
     */
    override fun updateButtonState(query: String) {
        // Ничего не делаем
    }

    /**
     * Labels keep the order of the options, so a clicked position in selectedValueChanged indexes
     * state.options directly.
     */
    override val optionsItemUiTransform: (List<SuggestedAddress>) -> List<String> get() = { items ->
        items.map { item -> item.fullAddress }
    }

    override fun proceedSearch(query: String): Boolean {
        // A search is skipped only when the query equals the full address of a complete selection.
        // For example, after a complete pick writes its fullAddress into the query, typing the
        // same text does not search again.
        return if (state.selected != null && state.selected!!.complete && state.selected!!.fullAddress == query) {
            false
        } else {
            true
        }
    }

    /**
     * Only a complete selected address finishes the screen. A missing or incomplete selection
     * shows the incomplete-address error.
     */
    override fun saveResultRequested() {
        val selectedAddress = state.selected

        if (selectedAddress != null) {
            if (selectedAddress.complete) {
                finishWithSelectedAddress()
            } else {
                showIncompleteAddressError()
            }
        } else {
            showIncompleteAddressError()
        }
    }

    override fun saveResult(fieldId: Int, result: SuggestedAddress?) {
        // A null result is ignored, and nothing is stored.
        result?.let {
            setSelectedAddress(it)
        }
    }

    override fun updateStateAfterSelection(selected: SuggestedAddress) {
        if (selected.complete) {
            state = state.updateQuery(selected.fullAddress)
            checkAddressAvailability(selected)
        } else {
            // An incomplete suggestion is fed back as a new query with a trailing space, so the
            // user keeps typing after it. proceedSearch allows searching for it because the
            // selection is not complete.
            queryStringChanged("${selected.fullAddress} ")
        }
    }

    override fun selectedValueChanged(position: Int) {
        // position must be a valid index in state.options, or this throws.
        val selectedAddress = state.options[position]
        state = state.copy(selected = selectedAddress)
        updateStateAfterSelection(selectedAddress)

        // Checked after updateStateAfterSelection because that call may already have set the error
        // style, for example when the address has no coordinates. In that case the hint stays
        // cleared.
        if (state.inputViewState.style is TextInputStyle.Error) {
            state = state.updateHint(null)
        } else {
            state = state.updateHint(inputHint)
        }
    }

    override fun search(query: String): Observable<LcenState<List<SuggestedAddress>>> {
        // Each new search hides the warning left over from an earlier failed selection.
        viewState = viewState.copy(isInvalidAddressWarningVisible = false)
        return searchAddress.invoke(query, arguments.cityFiasId)
    }

    override fun navigateBackRequested() {
        // Subscriptions are cleared before the base navigation, so pending availability or office
        // requests no longer update this screen.
        clearSubscriptions()
        super.navigateBackRequested()
    }

    fun officesClicked() {
        // Each click starts a new subscription. Loading and None only update
        // selectOfficeLcenState, an error posts a generic message, and content opens the office
        // selection screen.
        selectOffice.invoke(arguments.cityName, arguments.cityFiasId)
            .subscribe({ cityOfficesLcenState ->
                viewState = viewState.copy(selectOfficeLcenState = cityOfficesLcenState.mapContentUnit())

                when (cityOfficesLcenState) {
                    is LcenState.None -> Unit
                    is LcenState.Loading -> Unit
                    is LcenState.Error -> {
                        eventsQueue.offer(ErrorMessageEvent(R.string.something_wrong))
                    }
                    is LcenState.Content -> {
                        localNavigator.pushSelectOfficeScreen()
                    }
                }
            }, {
                Timber.e(it)
            })
            .autoDispose()
    }

    private fun showIncompleteAddressError() {
        // Keeps the save button enabled and clears the options, so pressing save again shows this
        // same error until a complete address is chosen.
        viewState = viewState.copy(isInvalidAddressWarningVisible = true)
        state = state.copy(
            inputViewState = state.inputViewState.copy(
                hint = null,
                style = TextInputStyle.Error(resourceReader.getString(R.string.card_order_no_complete_address))
            ),
            options = emptyList(),
            saveButtonEnabled = true
        )
    }

    private fun showDeliveryAddressError() {
        // Unlike the incomplete-address error, this one disables saving and leaves the options
        // list in place.
        viewState = viewState.copy(isInvalidAddressWarningVisible = true)
        state = state.copy(
            inputViewState = state.inputViewState.copy(
                hint = null,
                style = TextInputStyle.Error(resourceReader.getString(R.string.card_order2_delivery_address_error))
            ),
            saveButtonEnabled = false
        )
    }

    private fun checkAddressAvailability(address: SuggestedAddress) {
        val lat = address.latitude
        val lon = address.longitude

        // Without both coordinates, no request is made and the delivery error appears at once.
        if (lat != null && lon != null) {
            state = state.showLoading(true)
            addressAvailabilityInteractor
                .invoke(arguments.orderNum, arguments.cityFiasId, lat, lon)
                .flatMapObservable { isDeliveryAllowed ->
                    loadSlotsIfAvailable(lat, lon, isDeliveryAllowed)
                }
                .subscribe(
                    this::onAvailableSlotsLoaded,
                    this::onAvailabilityError
                )
                .autoDispose()
        } else {
            showDeliveryAddressError()
        }
    }

    private fun loadSlotsIfAvailable(
        lat: Double,
        lon: Double,
        isDeliveryAllowed: Boolean
    ): Observable<out LcenState<*>> = run {
        // The warning follows the availability answer. When delivery is not allowed, a single None
        // is emitted, so no slot request is made and the chain still ends in
        // onAvailableSlotsLoaded.
        viewState = viewState.copy(isInvalidAddressWarningVisible = !isDeliveryAllowed)

        if (isDeliveryAllowed) {
            availableSlots.invoke(arguments.orderNum, arguments.cityFiasId, lat, lon)
        } else {
            showDeliveryAddressError()
            Observable.just(LcenState.None)
        }
    }

    private fun onAvailabilityError(thr: Throwable) {
        // A failure in either the availability request or the slot request ends here, and it shows
        // the same delivery error as a refused address.
        showDeliveryAddressError()
        Timber.e(thr)
    }

    private fun onAvailableSlotsLoaded(lcenState: LcenState<*>) {
        // An empty slot list counts the same as an error. A non-empty Content resets the input
        // style and enables saving, while Loading changes nothing.
        if ((lcenState.asContentOrNull() as List<*>?)?.isEmpty() == true || lcenState.isError) {
            showDeliveryAddressError()
        } else if (lcenState.isContent) {
            state = state.copy(
                inputViewState = state.inputViewState.copy(
                    style = TextInputStyle.Default
                ),
                saveButtonEnabled = true
            )
        }
    }

    private fun finishWithSelectedAddress() {
        // Subscriptions are cleared before the base save, so no late availability result can
        // change state while the screen finishes.
        clearSubscriptions()
        super.saveResultRequested()
    }

    companion object {
        /**
         * Passes fieldId, fieldTitle and fieldValue from the fragment arguments to the base class
         * Parameters, in that order.
         */
        private fun CardOrderAddressAutoCompleteFragmentArgs.toParameters() = Parameters(fieldId, fieldTitle, fieldValue)
    }
}
