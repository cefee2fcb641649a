/*
 * Drives a card delivery screen where the user either books a courier (city, address, date, time
 * slot and an optional comment) or picks an office, then submits the order. All screen data lives
 * in one immutable CardDeliveryViewState held in a LiveData. Every change is made with
 * viewState.copy and updateViewState, and the public LiveData fields expose single slices of that
 * state. The selected city, address and office arrive from interactor streams subscribed in init,
 * and a new address triggers a slot lookup that feeds the date and time pickers. Most changes are
 * saved with persistDeliveryParams and read back by restoreStoredParams at start-up, and
 * submission sends the office or courier request and navigates on its result.
 */
package com.zalsavel.feature.cardorderv2.delivery.presentation

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.gojuno.koptional.Optional
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.subscribeWithErrorMessage
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.cardorder.AvailableSlot
import com.zalsavel.domain.entity.cardorder.City
import com.zalsavel.domain.entity.cardorder.SuggestedAddress
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.R
import com.zalsavel.feature.cardorderv2.common.SelectCityOfficeInteractor
import com.zalsavel.feature.cardorderv2.common.domain.GetSelectedAddressInteractor
import com.zalsavel.feature.cardorderv2.common.domain.GetSelectedCityInteractor
import com.zalsavel.feature.cardorderv2.common.domain.GetSelectedOfficeInteractor
import com.zalsavel.feature.cardorderv2.common.domain.SetSelectedAddressInteractor
import com.zalsavel.feature.cardorderv2.delivery.domain.AvailableSlotsInteractor
import com.zalsavel.feature.cardorderv2.delivery.domain.GetCardDeliveryParamsInteractor
import com.zalsavel.feature.cardorderv2.delivery.domain.OrderCardByCourierInteractor
import com.zalsavel.feature.cardorderv2.delivery.domain.OrderCardToOfficeInteractor
import com.zalsavel.feature.cardorderv2.delivery.domain.SetCardDeliveryParamsInteractor
import com.zalsavel.feature.cardorderv2.delivery.domain.entity.CardDeliveryParameters
import com.zalsavel.feature.cardorderv2.delivery.domain.entity.OrderCardByCourierParameters
import com.zalsavel.feature.cardorderv2.delivery.domain.entity.OrderCardToOfficeParameters
import com.zalsavel.library.date.formatDateForFullMonth
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputRestrictions
import com.zalsavel.uicomponent.textlabel.TextLabelViewState
import com.zalsavel.uicomponent.textlabel.TextLabelViewState.Style
import com.range.picker.date.DatePickerDialog
import javax.inject.Inject
import org.joda.time.LocalDate
import timber.log.Timber

internal class CardDeliveryViewModel @Inject constructor(
    getSelectedCity: GetSelectedCityInteractor,
    getSelectedAddress: GetSelectedAddressInteractor,
    getSelectedOffice: GetSelectedOfficeInteractor,
    private val setSelectedAddress: SetSelectedAddressInteractor,
    private val availableSlots: AvailableSlotsInteractor,
    private val orderCardByCourier: OrderCardByCourierInteractor,
    private val orderCardToOffice: OrderCardToOfficeInteractor,
    private val selectOffice: SelectCityOfficeInteractor,
    private val getCardDeliveryParams: GetCardDeliveryParamsInteractor,
    private val setCardDeliveryParams: SetCardDeliveryParamsInteractor,
    private val parameters: CardDeliveryFragmentArgs,
    private val resourceReader: ResourceReader,
    private val navigator: LocalCardDeliveryNavigator
) : BaseViewModel() {

    lateinit var analyticsTag: String

    /**
     * Seeded from the initialViewState getter, which builds a fresh state on each read. This works
     * here even though that property is declared further down, because the getter has no backing
     * field to wait for and only needs the constructor-held resourceReader.
     */
    private val viewStateLiveData = MutableLiveData(initialViewState)
    /**
     * viewState is delegated to viewStateLiveData, so assigning it replaces the whole state object
     * that the mapped LiveData fields below are derived from.
     */
    private var viewState by viewStateLiveData.delegate()

    /**
     * Created once and handed to every date picker event from dateSelected, so any date the user
     * picks flows into selectDate. For example, monthOfYear 11 with day 31 becomes LocalDate(year,
     * 12, 31).
     */
    private val selectDateListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        // The picker reports zero-based months
        val selectedDate = LocalDate(year, monthOfYear + 1, dayOfMonth)
        selectDate(selectedDate)
    }

    /**
     * Each exposed field maps one slice of the state, and distinctUntilChanged makes observers
     * fire only when that slice stops being equal to its previous value, not on every copy of the
     * whole state.
     */
    val textInputCityState = viewStateLiveData.map { it.textInputCityState }.distinctUntilChanged()
    val textInputAddressState = viewStateLiveData.map { it.textInputAddressState }.distinctUntilChanged()
    val textInputDateState = viewStateLiveData.map { it.textInputDateState }.distinctUntilChanged()
    val textInputTimeState = viewStateLiveData.map { it.textInputTimeState }.distinctUntilChanged()
    val textInputCommentState = viewStateLiveData.map { it.textInputCommentState }.distinctUntilChanged()
    val textInputOfficeNameState = viewStateLiveData.map { it.textInputOfficeNameState }.distinctUntilChanged()
    val textInputOfficeAddressState = viewStateLiveData.map { it.textInputOfficeAddressState }.distinctUntilChanged()
    val textInputProductionTimeState = viewStateLiveData.map { it.textInputProductionTimeState }.distinctUntilChanged()

    val isOrderCardAvailable = viewStateLiveData.map { it.isOrderCardAvailable }.distinctUntilChanged()
    val isOfficeDeliveryMode = viewStateLiveData.map { it.isOfficeDeliveryMode }.distinctUntilChanged()
    val orderCardLcenState = viewStateLiveData.map { it.orderCardLcenState }.distinctUntilChanged()

    /**
     * Set to true in two cases: when a slot lookup returns an empty list, or when the chosen city
     * has no courier delivery. Picking a date, picking a new address or switching to office
     * delivery hides it again.
     */
    val isInvalidAddressWarningVisible = viewStateLiveData.map { it.isInvalidAddressWarningVisible }.distinctUntilChanged()

    /**
     * The starting state has nothing selected, ordering disabled, courier mode
     * (isOfficeDeliveryMode false) and an idle order state.
     */
    private val initialViewState: CardDeliveryViewState
        get() {
            val lcenState = LcenState.None

            // The city label gets a gray icon tint, while every other label keeps the default blue
            // tint from createLabelState.
            val textInputCityState = createLabelState(R.string.card_order2_delivery_city_hint, R.drawable.icon_arrow_down, R.attr.color_gray_30)
            val textInputAddressState = createLabelState(R.string.card_order2_delivery_address_hint, R.drawable.icon_geoposition)
            val textInputDateState = createLabelState(R.string.card_order2_delivery_data_hint, R.drawable.icon_calendar)
            val textInputTimeState = createLabelState(R.string.card_order2_delivery_time_hint, R.drawable.icon_time_closed)
            // The comment is an editable input rather than a label, and its length is capped at
            // CARD_COMMENT_MAX_LENGTH characters.
            val textInputComment = TextInputViewState(
                title = resourceReader.getString(R.string.card_order2_delivery_comment_hint),
                properties = TextInputProperties(
                    inputRestrictions = TextInputRestrictions(maxLength = CARD_COMMENT_MAX_LENGTH)
                )
            )
            val textInputOfficeNameState = createLabelState(R.string.card_order2_delivery_office_name_hint, R.drawable.icon_map_blue)
            // The office address and production time labels are text-only, with no icon.
            val textInputOfficeAddressState = createLabelState(R.string.card_order2_delivery_office_address_hint)
            val textInputProductionTimeState = createLabelState(R.string.card_order2_delivery_production_time_hint)

            return CardDeliveryViewState(
                selectedCity = null,
                selectedAddress = null,
                selectedDate = null,
                selectedTimeSlot = null,
                selectedOffice = null,
                availableSlots = null,
                clientComment = null,
                isOrderCardAvailable = false,
                isOfficeDeliveryMode = false,
                orderCardLcenState = lcenState,
                isInvalidAddressWarningVisible = false,
                textInputCityState = textInputCityState,
                textInputAddressState = textInputAddressState,
                textInputDateState = textInputDateState,
                textInputTimeState = textInputTimeState,
                textInputCommentState = textInputComment,
                textInputOfficeNameState = textInputOfficeNameState,
                textInputOfficeAddressState = textInputOfficeAddressState,
                textInputProductionTimeState = textInputProductionTimeState
            )
        }

    /**
     * Errors from the three selection streams are only logged. restoreStoredParams runs after the
     * subscriptions are made, so the values it restores are written on top of whatever those
     * streams have already delivered by then.
     */
    init {
        autoDispose(getSelectedCity().subscribe(::onSelectedCityUpdated, Timber::e))

        autoDispose(getSelectedAddress().subscribe(::onSelectedAddressUpdated, Timber::e))

        autoDispose(getSelectedOffice().subscribe(::onCityWithSelectedOfficeUpdated, Timber::e))

        restoreStoredParams()
    }

    /**
     * With the defaults, the label has no icon, a blue tint and a divider.
     */
    private fun createLabelState(
        @StringRes labelRes: Int,
        @DrawableRes iconRes: Int? = null,
        @AttrRes iconColorRes: Int = R.attr.color_bg_blue
    ) =
        TextLabelViewState(
            title = resourceReader.getString(labelRes),
            iconRes = iconRes,
            iconColorMode = TextLabelViewState.IconColorMode.Solid(iconColorRes),
            style = TextLabelViewState.Style.Default(hasDivider = true)
        )

    /**
     * Clears the chosen date and time slot along with their displayed texts. It does not persist
     * anything itself.
     */
    private fun clearDateAndTime() {
        updateViewState(
            viewState.copy(
                selectedDate = null,
                selectedTimeSlot = null,
                textInputDateState = viewState.textInputDateState.copy(description = null),
                textInputTimeState = viewState.textInputTimeState.copy(description = null)
            )
        )
    }

    /**
     * Returns false when the city is null or its deliveryTypes is null, as well as when the list
     * lacks the courier marker.
     */
    private fun hasCourierDelivery(city: City?): Boolean = city?.deliveryTypes?.contains(DELIVERY_TYPE_COURIER) == true

    /**
     * There are two ways to pass. Courier orders need a city, date, time slot and an address with
     * a latitude. Office orders need only a selected office, which alone makes this true even with
     * every courier field empty.
     */
    private val canOrderCard: Boolean
        get() = (viewState.selectedCity != null &&
            viewState.selectedAddress != null &&
            viewState.selectedDate != null && viewState.selectedTimeSlot != null &&
            viewState.selectedAddress?.latitude != null) || viewState.selectedOffice != null

    /**
     * This stream carries a different City type, the one from the domain.entity package, and it is
     * ignored unless it holds a city that has a selected office. switchToOfficeDelivery must run
     * first because the next copy reads the viewState it has just replaced, so the office fields
     * are layered on top of the cleared courier fields.
     */
    private fun onCityWithSelectedOfficeUpdated(optionalCity: Optional<com.zalsavel.domain.entity.City>) {
        val city = optionalCity.toNullable() ?: return
        val office = city.selectedOffice ?: return

        switchToOfficeDelivery()
        updateViewState(
            viewState.copy(
                selectedOffice = office,
                isOrderCardAvailable = true,
                textInputOfficeNameState = viewState.textInputOfficeNameState.copy(description = office.pointTitle),
                textInputOfficeAddressState = viewState.textInputOfficeAddressState.copy(description = office.street),
                textInputProductionTimeState = viewState.textInputProductionTimeState.copy(
                    description = resourceReader.getString(R.string.card_order2_delivery_production_time_value)
                )
            )
        )
    }

    /**
     * Compares against the date in the stored parameters, not the one in viewState. Picking the
     * stored date again is a no-op that keeps the current time slot. Any other date clears the
     * slot and disables ordering until a time is chosen.
     */
    private fun selectDate(date: LocalDate) {
        val currentParams = getCardDeliveryParams()
        val selectedDate = currentParams?.selectedAvailableSlot?.date
        if (selectedDate == date) return

        updateViewState(
            viewState.copy(
                selectedDate = date,
                selectedTimeSlot = null,
                isOrderCardAvailable = false,
                isInvalidAddressWarningVisible = false,
                textInputDateState = viewState.textInputDateState.copy(
                    description = formatDateForFullMonth(date.toDateTimeAtStartOfDay())
                ),
                textInputTimeState = viewState.textInputTimeState.copy(description = null)
            )
        )
        persistDeliveryParams()
    }

    /**
     * The early return compares with the stored address, so a null address with no stored
     * parameters also returns at once. Otherwise the address is shown, the old slots are dropped
     * and ordering is disabled.
     */
    private fun onSelectedAddressUpdated(optionalAddress: Optional<SuggestedAddress>) {
        val address = optionalAddress.toNullable()

        val currentParams = getCardDeliveryParams()
        if (currentParams?.selectedAddress == address) return

        updateViewState(
            viewState.copy(
                selectedAddress = address,
                availableSlots = null,
                isOrderCardAvailable = false,
                isInvalidAddressWarningVisible = false,
                textInputAddressState = viewState.textInputAddressState.copy(description = address?.fullAddress),
                textInputDateState = viewState.textInputDateState.copy(description = null),
                textInputTimeState = viewState.textInputTimeState.copy(description = null)
            )
        )

        // The copy above leaves selectedDate as it was, and this call also clears selectedDate and
        // selectedTimeSlot.
        clearDateAndTime()

        val cityFiasId = viewState.selectedCity?.fiasId
        val addressLatitude = address?.latitude
        val addressLongitude = address?.longitude

        // A new slot lookup needs the city's fiasId and both coordinates. Without them, the
        // cleared state stays and nothing is saved at this point.
        if (cityFiasId == null || addressLatitude == null || addressLongitude == null) return

        // Only the content state is handled inside this block.
        autoDispose(
            availableSlots(parameters.orderNum, cityFiasId, addressLatitude, addressLongitude)
                .subscribeWithErrorMessage(eventsQueue) { lcenState ->
                    lcenState.asContentOrNull()?.let { slots ->
                        if (slots.isEmpty()) {
                            // An empty result keeps availableSlots as an empty list rather than
                            // null and shows the invalid-address warning. Nothing is saved in this
                            // branch.
                            updateViewState(
                                viewState.copy(
                                    availableSlots = emptyList(),
                                    isInvalidAddressWarningVisible = true
                                )
                            )
                        } else {
                            // Non-empty results are converted to UI entities. The new address and
                            // slots are saved only here, together with the rest of the state.
                            val slotsUiEntity = slots.map { it.toUiEntity(resourceReader) }

                            updateViewState(viewState.copy(availableSlots = slotsUiEntity))
                            persistDeliveryParams()
                        }
                    }
                }
        )
    }

    /**
     * An empty Optional is ignored. A city without courier delivery is still selected, but its
     * label gets an error style and the warning becomes visible.
     */
    private fun onSelectedCityUpdated(optionalCity: Optional<City>) {
        val city = optionalCity.toNullable() ?: return

        val courierDelivery = hasCourierDelivery(city)
        val textInputCityStyle = if (courierDelivery) {
            Style.Default(hasDivider = true)
        } else {
            Style.Error(resourceReader.getString(R.string.card_order2_delivery_city_error))
        }

        // Clears the selected address through the interactor, so the previous city's address is
        // not kept.
        setSelectedAddress(null)
        // Choosing a city always leaves office mode and clears every office field, even for a city
        // that only supports offices.
        updateViewState(
            viewState.copy(
                selectedCity = city,
                selectedOffice = null,
                isOrderCardAvailable = false,
                isOfficeDeliveryMode = false,
                isInvalidAddressWarningVisible = !courierDelivery,
                textInputCityState = viewState.textInputCityState.copy(description = city.name, style = textInputCityStyle),
                textInputOfficeNameState = viewState.textInputOfficeNameState.copy(description = null),
                textInputOfficeAddressState = viewState.textInputOfficeAddressState.copy(description = null),
                textInputProductionTimeState = viewState.textInputProductionTimeState.copy(description = null)
            )
        )
        persistDeliveryParams()
    }

    /**
     * Each checkNotNull throws IllegalStateException when its field is null. A slot without time
     * bounds is sent as empty strings.
     */
    private fun submitCourierOrder() {
        val address = checkNotNull(viewState.selectedAddress)
        val cardId = parameters.orderNum
        val cityFiasId = checkNotNull(viewState.selectedCity).fiasId
        val cardDeliveryDate = checkNotNull(viewState.selectedDate)

        val timeSlot = checkNotNull(viewState.selectedTimeSlot)
        val deliveryTimeFrom = timeSlot.fromTime.orEmpty()
        val deliveryTimeTo = timeSlot.toTime.orEmpty()

        val latitude = checkNotNull(address.latitude)
        val longitude = checkNotNull(address.longitude)
        val deliveryAddress = address.fullAddress

        val clientComment = viewState.clientComment

        val orderCardParams = OrderCardByCourierParameters(
            orderNum = cardId,
            cityFiasId = cityFiasId,
            deliveryDate = cardDeliveryDate,
            startTimeSlot = deliveryTimeFrom,
            endTimeSlot = deliveryTimeTo,
            latitude = latitude,
            longitude = longitude,
            address = deliveryAddress,
            clientComment = clientComment
        )

        // Results go to handleCourierOrderResult, and a stream error goes to
        // handleCourierOrderError.
        autoDispose(
            orderCardByCourier(orderCardParams, parameters.plasticTypeCode)
                .subscribe(
                    { handleCourierOrderResult(it) },
                    { handleCourierOrderError(it) }
                )
        )
    }

    /**
     * Every emission is stored in the state so the UI can reflect it. Content leads to the success
     * screen and Error to the error screen, while any other state only updates the view.
     */
    private fun handleCourierOrderResult(state: LcenState<*>) {
        updateViewState(viewState.copy(orderCardLcenState = state.mapContentUnit()))
        if (state is LcenState.Content) {
            navigator.pushPhysicalCardOrderSuccessScreen()
        } else if (state is LcenState.Error) {
            navigator.pushPhysicalCardOrderErrorScreen()
        }
    }

    /**
     * A stream failure only logs the error and opens the error screen. orderCardLcenState keeps
     * its last emitted value.
     */
    private fun handleCourierOrderError(error: Throwable) {
        Timber.e(error)
        navigator.pushPhysicalCardOrderErrorScreen()
    }

    /**
     * The office request carries only the order number, the office's rdmId converted with toInt,
     * and its street as the address.
     */
    private fun submitOfficeOrder() {
        val selectedOffice = checkNotNull(viewState.selectedOffice)
        val orderCardParams = OrderCardToOfficeParameters(
            orderNum = parameters.orderNum,
            officeId = selectedOffice.rdmId.toInt(),
            officeAddress = selectedOffice.street
        )

        autoDispose(
            orderCardToOffice(orderCardParams, parameters.plasticTypeCode)
                .subscribe(
                    { handleOfficeOrderResult(it) },
                    { handleOfficeOrderError(it) }
                )
        )
    }

    /**
     * Behaves the same as handleCourierOrderResult, but for the office request.
     */
    private fun handleOfficeOrderResult(state: LcenState<*>) {
        updateViewState(viewState.copy(orderCardLcenState = state.mapContentUnit()))
        if (state is LcenState.Content) {
            navigator.pushPhysicalCardOrderSuccessScreen()
        } else if (state is LcenState.Error) {
            navigator.pushPhysicalCardOrderErrorScreen()
        }
    }

    /**
     * Behaves the same as handleCourierOrderError: the error is logged, the error screen opens and
     * the view state is not touched.
     */
    private fun handleOfficeOrderError(error: Throwable) {
        Timber.e(error)
        navigator.pushPhysicalCardOrderErrorScreen()
    }

    /**
     * Does nothing when no parameters are stored. The office is not restored here, so restored
     * state is always on the courier path.
     */
    private fun restoreStoredParams() {
        val storedParams = getCardDeliveryParams() ?: return

        val selectedSlot = storedParams.selectedAvailableSlot?.toUiEntity(resourceReader)
        val selectedDate = selectedSlot?.date
        // A stored slot with neither time bound restores only the date. This is the form
        // persistDeliveryParams writes when a date is picked before a time.
        val selectedTimeSlot = selectedSlot?.takeIf { it.fromTime != null || it.toTime != null }

        val selectedDateText = formatDateForFullMonth(selectedDate?.toDateTimeAtStartOfDay())
        val selectedCity = storedParams.selectedCity
        val selectedAddress = storedParams.selectedAddress
        val clientComment = storedParams.clientComment
        val availableSlots = storedParams.availableSlots?.map { it.toUiEntity(resourceReader) }

        val itputCityStateCity = viewState.textInputCityState.copy(description = selectedCity?.name)
        val textInputAddressState = viewState.textInputAddressState.copy(description = selectedAddress?.fullAddress)
        val textInputDateState = viewState.textInputDateState.copy(description = selectedDateText)
        val textInputTimeState = viewState.textInputTimeState.copy(description = selectedTimeSlot?.code)
        // A null stored comment shows as an empty input.
        val textInputCommentState = viewState.textInputCommentState.copy(text = clientComment ?: "")

        updateViewState(
            viewState.copy(
                selectedCity = selectedCity,
                selectedAddress = selectedAddress,
                selectedDate = selectedDate,
                selectedTimeSlot = selectedTimeSlot,
                availableSlots = availableSlots,
                clientComment = clientComment,
                textInputCityState = itputCityStateCity,
                textInputAddressState = textInputAddressState,
                textInputDateState = textInputDateState,
                textInputTimeState = textInputTimeState,
                textInputCommentState = textInputCommentState
            )
        )
        // Has to be a second update because canOrderCard reads viewState, which holds the restored
        // fields only after the first update.
        updateViewState(viewState.copy(isOrderCardAvailable = canOrderCard))
    }

    /**
     * Writes a full snapshot each time, replacing the previously stored one. For example, a picked
     * date with no time yet is stored as AvailableSlot(date, null, null), and with no date no slot
     * is stored at all.
     */
    private fun persistDeliveryParams() {
        val selectedDate = viewState.selectedDate
        val selectedTimeSlot = viewState.selectedTimeSlot
        val selectedAvailableSlot = if (selectedDate == null) {
            null
        } else {
            AvailableSlot(
                date = selectedDate,
                fromTime = selectedTimeSlot?.fromTime,
                toTime = selectedTimeSlot?.toTime
            )
        }
        val selectedCity = viewState.selectedCity
        val selectedAddress = viewState.selectedAddress
        val availableSlots = viewState.availableSlots?.map { it.toDomainEntity() }
        val clientComment = viewState.clientComment

        setCardDeliveryParams(
            CardDeliveryParameters(
                selectedCity = selectedCity,
                selectedAddress = selectedAddress,
                selectedAvailableSlot = selectedAvailableSlot,
                availableSlots = availableSlots,
                clientComment = clientComment
            )
        )
    }

    /**
     * The single place where the state is replaced, so every LiveData slice is recomputed from
     * here.
     */
    private fun updateViewState(state: CardDeliveryViewState) {
        viewState = state
    }

    /**
     * Drops the courier address, date and time, hides the warning and removes the city divider.
     * availableSlots is kept and nothing is saved.
     */
    private fun switchToOfficeDelivery() {
        updateViewState(
            viewState.copy(
                selectedAddress = null,
                selectedDate = null,
                selectedTimeSlot = null,
                isInvalidAddressWarningVisible = false,
                isOfficeDeliveryMode = true,
                textInputCityState = viewState.textInputCityState.copy(
                    style = Style.Default(hasDivider = false)
                )
            )
        )
    }

    /**
     * Opens address search only when a city that supports courier delivery is selected, passing
     * the city's fiasId and name along.
     */
    fun addressSelected() {
        val city = viewState.selectedCity ?: return
        if (!hasCourierDelivery(city)) return
        val title = resourceReader.getString(R.string.card_order2_address_selection_title)
        navigator.pushAddressScreen(
            parameters.orderNum,
            1,
            title,
            null,
            city.fiasId,
            city.name
        )
    }

    fun citySelected() {
        navigator.pushCitiesScreen()
    }

    /**
     * Does nothing until slots have been loaded. The picker receives the date of every slot, so a
     * date shared by several slots appears once per slot, and it opens on the current date when
     * one is chosen.
     */
    fun dateSelected() {
        val slots = viewState.availableSlots ?: return
        val availableDates = mutableListOf<LocalDate>()
        slots.mapTo(availableDates) { it.date }
        val initDate = viewState.selectedDate
        val event = if (initDate == null) {
            CardDeliveryEvent.ShowDatePickerDialog(selectDateListener, availableDates)
        } else {
            CardDeliveryEvent.ShowDatePickerDialogWithInitDate(selectDateListener, initDate, availableDates)
        }
        eventsQueue.offer(event)
    }

    /**
     * Needs a selected city. The lookup state is stored on orderCardLcenState, content opens the
     * office list, an Error state queues a generic message and a stream error is only logged.
     */
    fun officesClicked() {
        val city = viewState.selectedCity ?: return

        autoDispose(
            selectOffice(city.name, city.fiasId)
                .subscribe(
                    {
                        updateViewState(viewState.copy(orderCardLcenState = it.mapContentUnit()))
                        if (it is LcenState.Content) {
                            navigator.pushSelectOfficeScreen()
                        } else if (it is LcenState.Error) {
                            eventsQueue.offer(ErrorMessageEvent(R.string.something_wrong))
                        }
                    },
                    Timber::e
                )
        )
    }

    /**
     * Finds the slot by code among the slots for the selected date. first throws
     * NoSuchElementException when none matches. Ordering is enabled directly, without checking
     * canOrderCard.
     */
    fun onTimeSelected(code: String) {
        val currentSlots = viewState.availableSlots
        val selectedDate = viewState.selectedDate ?: return
        val filteredByDate = currentSlots.orEmpty().filter { it.date == selectedDate }
        val selectedTime = filteredByDate.first { it.code == code }
        updateViewState(
            viewState.copy(
                selectedTimeSlot = selectedTime,
                isOrderCardAvailable = true,
                textInputTimeState = viewState.textInputTimeState.copy(description = selectedTime.code)
            )
        )
        persistDeliveryParams()
    }

    /**
     * When both paths qualify, the office order wins whenever selectedOffice is set.
     */
    fun orderCardRequested() {
        if (!canOrderCard) return
        if (viewState.selectedOffice != null) {
            submitOfficeOrder()
        } else {
            submitCourierOrder()
        }
    }

    /**
     * Offers only the slots for the chosen date and preselects the current slot's code, or an
     * empty string when no slot is chosen yet.
     */
    fun timeSelected() {
        val currentSlots = viewState.availableSlots ?: return
        val selectedDate = viewState.selectedDate ?: return
        val filteredByDate = currentSlots.filter { it.date == selectedDate }
        eventsQueue.offer(
            CardDeliveryEvent.ShowAvailableTimeSlotsDialog(
                resourceReader.getString(R.string.card_order2_delivery_time_hint),
                viewState.selectedTimeSlot?.code.orEmpty(),
                filteredByDate.toFieldOptionsUiEntity()
            )
        )
    }

    /**
     * Every text change is saved immediately along with the rest of the state.
     */
    fun updateCommentRequested(text: String) {
        updateViewState(
            viewState.copy(
                clientComment = text,
                textInputCommentState = viewState.textInputCommentState.copy(text = text)
            )
        )
        persistDeliveryParams()
    }

    companion object {
        /**
         * Matched against City.deliveryTypes in hasCourierDelivery.
         */
        private const val DELIVERY_TYPE_COURIER = "courier"
        private const val CARD_COMMENT_MAX_LENGTH = 140
    }
}
