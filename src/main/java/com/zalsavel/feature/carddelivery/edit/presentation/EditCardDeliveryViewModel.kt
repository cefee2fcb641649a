/*
 * Drives a screen that shows one card delivery's city, address, date, time slot and comment, and
 * lets the user edit and save them. The whole screen lives in one EditCardDeliveryViewState
 * snapshot held by stateLiveData; every change replaces it with a copy, and each public LiveData
 * maps out one slice. On creation the delivery info is loaded, which fills the fields and starts
 * the slot and city-name requests, while city and address picks made on other screens arrive
 * through their own streams. A new city clears address, date and time; a new address clears date
 * and time and reloads slots when its coordinates are known; a new date clears the time. Saving
 * sends the current values and, on success, adopts them as the new initial values and leaves edit
 * mode.
 */
package com.zalsavel.feature.carddelivery.edit.presentation

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.gojuno.koptional.Optional
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.R
import com.zalsavel.feature.card.domain.entity.CardDeliveryInfoItem
import com.zalsavel.feature.carddelivery.edit.domain.ClearSelectedAddressInteractor
import com.zalsavel.feature.carddelivery.edit.domain.ClearSelectedCityInteractor
import com.zalsavel.feature.carddelivery.edit.domain.EditCardDeliveryInfoInteractor
import com.zalsavel.feature.carddelivery.edit.domain.GetAvailableSlotsInteractor
import com.zalsavel.feature.carddelivery.edit.domain.GetCardDeliveryAddressInteractor
import com.zalsavel.feature.carddelivery.edit.domain.GetCardDeliveryCityInteractor
import com.zalsavel.feature.carddelivery.edit.domain.GetDeliveryInfoInteractor
import com.zalsavel.feature.carddelivery.edit.domain.GetInitialCityInteractor
import com.zalsavel.feature.cardorderv2.delivery.presentation.entities.AvailableSlotUiEntity
import com.zalsavel.library.date.formatDateForFullMonth
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputRestrictions
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.textlabel.TextLabelViewState
import com.range.picker.date.DatePickerDialog
import javax.inject.Inject
import org.joda.time.LocalDate
import timber.log.Timber

/**
 * Of args only deliveryId is read; it keys the info load, the slot requests and the choose-address
 * screen.
 */
class EditCardDeliveryViewModel @Inject constructor(
    private val args: EditCardDeliveryFragmentArgs,
    getDeliveryInfo: GetDeliveryInfoInteractor,
    getCardDeliveryCity: GetCardDeliveryCityInteractor,
    getCardDeliveryAddress: GetCardDeliveryAddressInteractor,
    private val getAvailableSlots: GetAvailableSlotsInteractor,
    private val getInitialCity: GetInitialCityInteractor,
    private val clearSelectedAddress: ClearSelectedAddressInteractor,
    private val clearSelectedCity: ClearSelectedCityInteractor,
    private val editCardDeliveryInfo: EditCardDeliveryInfoInteractor,
    private val navigator: LocalEditCardDeliveryNavigator,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    /**
     * Built eagerly during construction; resourceReader is usable here because constructor
     * properties are assigned before body initializers run.
     */
    private val stateLiveData = MutableLiveData(createInitialState())

    /**
     * Reads and writes go through stateLiveData, so each assignment publishes a whole new snapshot
     * that every derived LiveData below maps from.
     */
    private var state: EditCardDeliveryViewState by stateLiveData.delegate()

    /**
     * The picker reports a zero-based month while Joda LocalDate is one-based, hence the +1:
     * picking monthOfYear 0 gives LocalDate(year, 1, day), a January date.
     */
    private val selectDateListener: DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { _: DatePickerDialog, year, monthOfYear, dayOfMonth ->
            updateDate(LocalDate(year, monthOfYear + 1, dayOfMonth))
        }

    /**
     * Each derived stream applies distinctUntilChanged, so observers are notified only when their
     * own slice changes by equals, not on every snapshot.
     */
    val editMode: LiveData<Boolean> =
        stateLiveData.map { it.isInEditMode }.distinctUntilChanged()

    val cityState: LiveData<TextLabelViewState> =
        stateLiveData.map { it.cityState }.distinctUntilChanged()

    val addressState: LiveData<TextLabelViewState> =
        stateLiveData.map { it.addressState }.distinctUntilChanged()

    val dateState: LiveData<TextLabelViewState> =
        stateLiveData.map { it.dateState }.distinctUntilChanged()

    val timeState: LiveData<TextLabelViewState> =
        stateLiveData.map { it.timeState }.distinctUntilChanged()

    val commentState: LiveData<TextInputViewState> =
        stateLiveData.map { it.commentState }.distinctUntilChanged()

    /**
     * cityNameState and addressesState start as Loading, so the modal progress shows from creation
     * until the info load, city-name load and slot load settle, or until the info load fails and
     * resets both to None.
     */
    val showModalProgress: LiveData<Boolean> =
        stateLiveData.map {
            it.cityNameState.isLoading() || it.addressesState.isLoading() || it.editState.isLoading()
        }.distinctUntilChanged()

    /**
     * Recomputed from the full snapshot, then filtered by equals like the other slices.
     */
    val buttonState: LiveData<ActionButtonViewState> =
        stateLiveData.map { it.toActionButtonState(resourceReader) }.distinctUntilChanged()

    /**
     * These streams are subscribed once for the ViewModel's life. A failed delivery load is shown
     * to the user; the other errors are only logged.
     */
    init {
        // doOnError runs before the error reaches subscribeWithErrorMessage and turns the two
        // initial Loading states into None, which hides the modal progress; without it the spinner
        // would stay up after a failure.
        getDeliveryInfo(args.deliveryId)
            .doOnError { state = state.copy(cityNameState = LcenState.None, addressesState = LcenState.None) }
            .subscribeWithErrorMessage(eventsQueue, ::processDeliveryInfo)
            .autoDispose()

        // Emissions carry an Optional; empty ones are ignored by processSelectedCity.
        getCardDeliveryCity()
            .subscribe(::processSelectedCity, Timber::e)
            .autoDispose()

        // Same pattern as the city stream; empty Optionals are dropped in processSelectedAddress.
        getCardDeliveryAddress()
            .subscribe(::processSelectedAddress, Timber::e)
            .autoDispose()
    }

    fun addToCalendarRequested() {
        // Nothing is queued when toAddToCalendarEvent returns null.
        state.toAddToCalendarEvent(resourceReader)?.let(eventsQueue::offer)
    }

    fun chooseAddressRequested() {
        if (state.isInEditMode) {
            // The city id prefers the city picked during this edit and falls back to the loaded
            // info's city; with neither, the request is dropped silently.
            val cityFiasId = state.currentCity?.fiasId ?: state.initialInfo?.cityFiasId ?: return

            navigator.pushChooseAddressScreen(args.deliveryId, cityFiasId)
        }
    }

    fun editDateRequested() {
        if (state.isInEditMode) {
            // Waits for slots to load; until then the tap does nothing. Dates are taken per slot,
            // so a date with several slots appears once per slot in this list.
            val availableDates = state.availableSlots?.map { it.date } ?: return
            val currentDate = state.currentDate

            // A current date preselects that day in the picker; without one the picker opens on
            // its own default.
            val event: EditCardDeliveryEvent =
                if (currentDate != null)
                    EditCardDeliveryEvent.ShowDatePickerDialogWithInitDate(selectDateListener, currentDate, availableDates)
                else
                    EditCardDeliveryEvent.ShowDatePickerDialog(selectDateListener, availableDates)

            eventsQueue.offer(event)
        }
    }

    /**
     * One button toggles the mode: outside edit mode it enters it, inside it saves when the
     * snapshot passes isValidToSave, and otherwise discards the edits by restoring the initial
     * values rather than showing an error.
     */
    fun editOrSaveRequested() {
        if (state.isInEditMode) {
            if (state.isValidToSave(resourceReader))
                saveDeliveryInfo()
            else
                restoreInitialValues()
        } else enterEditMode()
    }

    fun editTimeRequested() {
        if (state.isInEditMode) {
            // Both slots and a chosen date are required; missing either makes the tap a no-op.
            val availableSlots = state.availableSlots ?: return
            val currentDate = state.currentDate ?: return
            // Only slots on the chosen date are offered, so the dialog lists times for that one
            // day.
            val filteredSlots = availableSlots.filter { it.date == currentDate }
            val currentTimeSlot = state.currentTimeSlot

            eventsQueue.offer(
                EditCardDeliveryEvent.ShowAvailableTimeSlotsDialog(
                    dialogTitle = resourceReader.getString(R.string.edit_card_delivery_time_title),
                    selectedCode = currentTimeSlot?.code,
                    options = filteredSlots.toFieldOptionsUiEntity()
                )
            )
        }
    }

    /**
     * Without a current date nothing changes. Otherwise code must match a slot offered for the
     * current date: first throws when no such slot exists, including when slots are not loaded and
     * the empty list is searched.
     */
    fun onTimeSelected(code: String) {
        state.currentDate?.let { currentDate ->
            (state.availableSlots ?: emptyList())
                .filter { it.date == currentDate }
                .first { it.code == code }
                .let { slot ->
                    state = state.copy(
                        currentTimeSlot = slot,
                        timeState = state.timeState.copy(description = slot.code)
                    )
                }
        }
    }

    fun updateCommentRequested(text: String) {
        // Only the text changes; the input style set on entering edit mode stays as it was.
        state = state.copy(commentState = state.commentState.copy(text = text))
    }

    /**
     * Labels start locked-looking: no underline, an optional icon, and the blue attribute as
     * default icon color.
     */
    private fun createLabel(
        @StringRes labelRes: Int,
        @DrawableRes iconRes: Int? = null,
        @AttrRes colorAttrRes: Int = R.attr.color_bg_blue
    ): TextLabelViewState {
        return TextLabelViewState(
            title = resourceReader.getString(labelRes),
            iconRes = iconRes,
            iconColorMode = TextLabelViewState.IconColorMode.Solid(colorAttrRes),
            style = TextLabelViewState.Style.Default(true),
            isUnderlineVisible = false
        )
    }

    /**
     * Both load states start as Loading because the info load begins in init; editState starts as
     * None since no save has run. The comment input is limited to 140 characters and starts
     * locked.
     */
    private fun createInitialState(): EditCardDeliveryViewState {
        return EditCardDeliveryViewState(
            initialInfo = null,
            initialCity = null,
            cityState = createLabel(R.string.edit_card_delivery_city_title),
            currentCity = null,
            addressState = createLabel(R.string.edit_card_delivery_address_title),
            currentAddress = null,
            dateState = createLabel(R.string.edit_card_delivery_data_title),
            currentDate = null,
            timeState = createLabel(R.string.edit_card_delivery_time_title),
            currentTimeSlot = null,
            commentState = TextInputViewState(
                title = resourceReader.getString(R.string.edit_card_delivery_comment_title),
                style = TextInputStyle.Locked(false),
                options = TextInputOptions(isUnderlineVisible = false),
                properties = TextInputProperties(
                    inputRestrictions = TextInputRestrictions(maxLength = 140)
                )
            ),
            availableSlots = null,
            isInEditMode = false,
            cityNameState = LcenState.Loading,
            addressesState = LcenState.Loading,
            editState = LcenState.None
        )
    }

    /**
     * Adds an underline and an edit icon to each label and unlocks the comment; its style is
     * Correct when text is already present and Default when empty.
     */
    private fun enterEditMode() {
        state = state.copy(
            cityState = state.cityState.copy(
                isUnderlineVisible = true,
                iconRes = R.drawable.icon_boomerang_arrow_down,
                iconColorMode = TextLabelViewState.IconColorMode.Solid(R.attr.color_gray_30)
            ),
            addressState = state.addressState.copy(
                iconRes = R.drawable.icon_geoposition,
                iconColorMode = TextLabelViewState.IconColorMode.Solid(R.attr.color_bg_blue),
                isUnderlineVisible = true
            ),
            dateState = state.dateState.copy(
                iconRes = R.drawable.icon_calendar,
                iconColorMode = TextLabelViewState.IconColorMode.Solid(R.attr.color_bg_blue),
                isUnderlineVisible = true
            ),
            timeState = state.timeState.copy(
                iconRes = R.drawable.icon_time_closed,
                iconColorMode = TextLabelViewState.IconColorMode.Solid(R.attr.color_bg_blue),
                isUnderlineVisible = true
            ),
            commentState = state.commentState.copy(
                style = if (state.commentState.text.isNotEmpty()) TextInputStyle.Correct else TextInputStyle.Default,
                options = TextInputOptions(isUnderlineVisible = true)
            ),
            isInEditMode = true
        )
    }

    /**
     * addressesState tracks this slot request with its payload dropped by mapContentUnit, so it
     * feeds only the progress flag.
     */
    private fun loadAvailableSlots(cityFiasId: String, latitude: Double, longitude: Double) {
        getAvailableSlots(args.deliveryId, cityFiasId, latitude, longitude)
            .subscribeWithErrorMessage(eventsQueue) { lcenState ->
                state = state.copy(addressesState = lcenState.mapContentUnit())

                // Slots are replaced only on Content; Loading and Error emissions leave the
                // previous availableSlots in place.
                lcenState.asContentOrNull()?.let { slots ->
                    state = state.copy(
                        availableSlots = slots
                            .map { slot -> slot.toUiEntity(resourceReader) }
                    )
                }
            }
            .autoDispose()
    }

    /**
     * The city comes from the loaded info's id and becomes both the initial and the current city.
     */
    private fun loadCityName(cityFiasId: String) {
        getInitialCity(cityFiasId)
            .subscribe({ cityNameState ->
                cityNameState.asContentOrNull()?.toNullable().let { city ->
                    state = state.copy(
                        initialCity = city,
                        cityState = state.cityState.copy(description = city?.name ?: ""),
                        currentCity = city,
                        cityNameState = cityNameState.mapContentUnit()
                    )
                }
            }, Timber::e)
            .autoDispose()
    }

    private fun processSelectedAddress(suggestedAddressOpt: Optional<SuggestedAddress>) {
        // Empty Optionals return early, before clearSelectedAddress, so clearing happens only once
        // a real selection has been read.
        val address = suggestedAddressOpt.toNullable() ?: return

        clearSelectedAddress()

        // Reselecting the current address changes nothing; a different one resets date and time
        // because slots depend on location.
        if (address != state.currentAddress) {
            state = state.copy(
                addressState = state.addressState.copy(description = address.fullAddress),
                currentAddress = address,
                dateState = state.dateState.copy(description = ""), // clear description text
                currentDate = null,
                timeState = state.timeState.copy(description = ""), // clear description text
                currentTimeSlot = null
            )

            // An address without coordinates still updates the label and clears date and time, but
            // no slot request is made and the old availableSlots remain.
            val latitude = address.latitude ?: return
            val longitude = address.longitude ?: return
            // Same fallback as in chooseAddressRequested: picked city first, then the info's city.
            val cityFiasId = state.currentCity?.fiasId ?: state.initialInfo?.cityFiasId ?: return

            loadAvailableSlots(cityFiasId, latitude, longitude)
        }
    }

    private fun processSelectedCity(selectedCityOpt: Optional<City>) {
        // Empty Optionals return before clearSelectedCity is called.
        val selectedCity = selectedCityOpt.toNullable() ?: return

        clearSelectedCity()

        // Cities compare by fiasId only. A new city clears address, date and time but issues no
        // slot request; slots reload once an address with coordinates is picked.
        if (selectedCity.fiasId != state.currentCity?.fiasId) {
            state = state.copy(
                cityState = state.cityState.copy(description = selectedCity.name),
                currentCity = selectedCity,
                addressState = state.addressState.copy(description = ""), // clear description text
                currentAddress = null,
                dateState = state.dateState.copy(description = ""), // clear description text
                currentDate = null,
                timeState = state.timeState.copy(description = ""), // clear description text
                currentTimeSlot = null
            )
        }
    }

    private fun processDeliveryInfo(info: Optional<CardDeliveryInfoItem>) {
        // Once initialInfo is set, later emissions are ignored. An empty first emission leaves
        // initialInfo null, so a later non-empty one is still processed.
        if (state.initialInfo != null) return // we need only first emission

        info.toNullable()?.let { initialInfo ->
            val initDate = initialInfo.deliveryDate

            // When the info yields no slot, the current slot is kept; on the first load that is
            // null, leaving the time label empty.
            val initTimeSlot = initialInfo.mapTimeSlot(resourceReader)
                ?: state.currentTimeSlot

            val initComment = initialInfo.clientComment
                ?: ""

            state = state.copy(
                initialInfo = initialInfo,
                addressState = state.addressState.copy(description = initialInfo.address),
                currentAddress = SuggestedAddress(initialInfo.address, true, null, null, null, null),
                dateState = state.dateState.copy(description = formatDateForFullMonth(initDate.toDateTimeAtStartOfDay())
                    ?: ""),
                currentDate = initDate,
                timeState = state.timeState.copy(description = initTimeSlot?.code ?: ""),
                currentTimeSlot = initTimeSlot,
                commentState = state.commentState.copy(text = initComment)
            )

            // Slots and the city name load in parallel from the info's own city id and
            // coordinates, each updating its own load state.
            loadAvailableSlots(
                initialInfo.cityFiasId,
                initialInfo.latitude,
                initialInfo.longitude
            )

            loadCityName(initialInfo.cityFiasId)
        }
    }

    private fun restoreInitialValues() {
        val initialInfo = state.initialInfo
        // Computed before the copy below because it compares the address edited so far with the
        // initial one. If the user picked address B over initial A, slots were loaded for B, so
        // they are reloaded for A; after the copy the comparison would always be false.
        val reloadSlots = initialInfo != null && state.currentAddress?.fullAddress != initialInfo.address
        // Every current value is reset from initialInfo and initialCity, and each label loses its
        // underline and icon, reversing enterEditMode.
        state = state.copy(
            currentCity = state.initialCity,
            currentAddress = initialInfo?.let { SuggestedAddress(it.address, true, null, null, null, null) },
            currentDate = initialInfo?.deliveryDate,
            currentTimeSlot = initialInfo?.mapTimeSlot(resourceReader),
            cityState = state.cityState.copy(
                isUnderlineVisible = false,
                iconRes = null,
                description = state.initialCity?.name ?: ""
            ),
            addressState = state.addressState.copy(
                isUnderlineVisible = false,
                iconRes = null,
                description = state.initialInfo?.address ?: ""
            ),
            dateState = state.dateState.copy(
                isUnderlineVisible = false,
                iconRes = null,
                description = formatDateForFullMonth(state.initialInfo?.deliveryDate?.toDateTimeAtStartOfDay())
                    ?: ""
            ),
            timeState = state.timeState.copy(
                isUnderlineVisible = false,
                iconRes = null,
                description = state.initialInfo?.mapTimeSlot(resourceReader)?.code ?: ""
            ),
            commentState = state.commentState.copy(
                text = state.initialInfo?.clientComment ?: "",
                style = TextInputStyle.Locked(false),
                options = TextInputOptions(isUnderlineVisible = false)
            ),
            isInEditMode = false
        )

        // The null check repeats because the smart cast of initialInfo is needed for the call.
        if (reloadSlots && initialInfo != null) {
            loadAvailableSlots(initialInfo.cityFiasId, initialInfo.latitude, initialInfo.longitude)
        }
    }

    private fun saveDeliveryInfo() {
        // When the snapshot cannot build parameters, the save is skipped without any message.
        state
            .toEditCardDeliveryInfoParams()
            ?.let { params ->
                editCardDeliveryInfo(params)
                    .subscribe({ editState ->
                        state = state.copy(editState = editState)

                        when (editState) {
                            is LcenState.Content<Unit> -> {
                                // On success the sent parameters become the new initialInfo and
                                // the current city becomes initialCity, so the following restore
                                // displays the saved values instead of the old ones.
                                state = state.copy(
                                    initialInfo = state.initialInfo?.copy(
                                        cityFiasId = params.cityFiasId,
                                        deliveryDate = params.deliveryDate,
                                        startTimeSlot = params.startTimeSlot,
                                        endTimeSlot = params.endTimeSlot,
                                        latitude = params.latitude,
                                        longitude = params.longitude,
                                        address = params.address,
                                        clientComment = params.clientComment
                                    ),

                                    initialCity = state.currentCity,

                                    currentAddress = SuggestedAddress(params.address, true, null, null, null, null),
                                    currentDate = params.deliveryDate,
                                    currentTimeSlot = AvailableSlotUiEntity(
                                        date = params.deliveryDate,
                                        fromTime = params.startTimeSlot,
                                        toTime = params.endTimeSlot,
                                        code = resourceReader.getString(
                                            R.string.card_delivery_time_slot_text,
                                            params.startTimeSlot,
                                            params.endTimeSlot
                                        )
                                    )
                                )

                                // Leaves edit mode with labels rebuilt from the updated initial
                                // values; reloadSlots is false here because currentAddress was
                                // just set to the saved address.
                                restoreInitialValues()
                                eventsQueue.offer(MessageEvent(R.string.edit_card_delivery_success_message))
                            }
                            is LcenState.Error -> {
                                // The server's error message is used when present, otherwise the
                                // screen's generic error string.
                                eventsQueue.offer(
                                    ErrorMessageEvent(
                                        editState.asErrorOrNull()?.message
                                            ?: resourceReader.getString(R.string.edit_card_delivery_error_message)
                                    )
                                )
                            }
                            is LcenState.Loading -> Unit
                            is LcenState.None -> Unit
                        }
                    }, Timber::e)
                    .autoDispose()
            }
    }

    private fun updateDate(newDate: LocalDate) {
        // Picking the same date keeps the chosen time; a different date clears it, since slots
        // belong to a single date.
        if (state.currentDate != newDate) {
            // A null formatting result shows an empty date label while currentDate still holds the
            // new date.
            val formattedDate = formatDateForFullMonth(newDate.toDateTimeAtStartOfDay())

            state = state.copy(
                currentDate = newDate,
                dateState = state.dateState.copy(description = formattedDate ?: ""),
                timeState = state.timeState.copy(description = ""), // clear description text
                currentTimeSlot = null
            )
        }
    }
}
