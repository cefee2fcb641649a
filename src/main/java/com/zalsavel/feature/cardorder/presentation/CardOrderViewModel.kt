/*
 * Drives a card order form: it loads the chosen tariff and the selected region, holds the surname,
 * name, phone and email inputs plus an agreement switch, and decides when the form may be
 * submitted. All of this lives in one immutable CardOrderViewState kept in a single
 * MutableLiveData, and every change replaces it with a copy. Public LiveData fields are
 * projections of that state, so the screen observes separate pieces while edits and async results
 * all go through setViewState. Navigation to the check screen and the region picker is handed to
 * LocalCardOrderNavigator.
 */
package com.zalsavel.feature.cardorder.presentation

import android.os.Parcelable
import androidx.core.util.PatternsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.extensions.requireValue
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.Region
import com.zalsavel.feature.R
import com.zalsavel.feature.cardshowcase.domain.GetTariffInteractor
import com.zalsavel.feature.cardshowcase.presentation.entities.PromoCardTariffUiEntity
import com.zalsavel.feature.cardshowcase.presentation.entities.toUiEntity
import com.zalsavel.feature.selection.region.domain.GetSelectedRegionInteractor
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import kotlinx.parcelize.Parcelize
import timber.log.Timber
import javax.inject.Inject

/**
 * The tariff and region requests start in init, so the state fills in asynchronously after
 * construction; until then tariff and selectedRegion are null.
 */
internal class CardOrderViewModel @Inject constructor(
    private val args: CardOrderFragmentArgs,
    private val resourceReader: ResourceReader,
    getTariffInteractor: GetTariffInteractor,
    getSelectedRegion: GetSelectedRegionInteractor,
    private val localNavigator: LocalCardOrderNavigator
) : BaseViewModel() {

    private val viewStateLiveData: MutableLiveData<CardOrderViewState> =
        MutableLiveData(createInitialViewState())
    /**
     * The delegated property's setter would otherwise compile to setViewState(CardOrderViewState),
     * the same JVM signature as the private function below, so its name is changed to avoid the
     * clash.
     */
    @set:JvmName("putViewState")
    private var viewState by viewStateLiveData.delegate()

    /**
     * Each projection uses distinctUntilChanged, so typing in one field does not re-emit the other
     * fields' LiveData even though the whole state object is replaced.
     */
    val tariff: LiveData<PromoCardTariffUiEntity?> = viewStateLiveData
        .map { it.tariff }
        .distinctUntilChanged()

    val selectedRegion: LiveData<Region?> = viewStateLiveData
        .map { it.selectedRegion }
        .distinctUntilChanged()

    val textInputSurnameState: LiveData<TextInputViewState> = viewStateLiveData
        .map { it.textInputSurnameState }
        .distinctUntilChanged()

    val textInputNameState: LiveData<TextInputViewState> = viewStateLiveData
        .map { it.textInputNameState }
        .distinctUntilChanged()

    val textInputPhoneState: LiveData<TextInputViewState> = viewStateLiveData
        .map { it.textInputPhoneState }
        .distinctUntilChanged()

    val textInputEmailState: LiveData<TextInputViewState> = viewStateLiveData
        .map { it.textInputEmailState }
        .distinctUntilChanged()

    val selectorAgreementChecked: LiveData<Boolean> = viewStateLiveData
        .map { it.selectorAgreementChecked }
        .distinctUntilChanged()

    /**
     * Recomputed from the full state on every change, so any edit, region update or switch toggle
     * can flip the submit availability.
     */
    val isUserDataValid: LiveData<Boolean> = viewStateLiveData
        .map(::isFormValid)
        .distinctUntilChanged()

    init {
        // Asks for the tariff matching the navigation arguments outside the authorised zone; a
        // failure is only logged and tariff stays null.
        getTariffInteractor.invoke(
            cardName = args.cardName,
            paymentSystemCode = args.paymentSystemCode,
            tariffCode = args.tariffCode,
            isAuthZone = false
        )
            .map { it.toUiEntity() }
            .subscribe(
                { tariff -> setViewState(viewState.copy(tariff = tariff)) },
                Timber::e
            )
            .autoDispose()

        // Each emission overwrites selectedRegion; a null result keeps isFormValid false until a
        // region arrives.
        getSelectedRegion.invoke()
            .subscribe(
                { region -> setViewState(viewState.copy(selectedRegion = region.toNullable())) },
                Timber::e
            )
            .autoDispose()
    }

    /**
     * The agreement starts checked, but isPhoneMaskFilled starts false, so the form is invalid
     * until the phone mask is reported complete.
     */
    private fun createInitialViewState(): CardOrderViewState {
        val state = CardOrderViewState(
            tariff = null,
            selectedRegion = null,
            textInputSurnameState = TextInputViewState(
                title = resourceReader.getString(R.string.card_order_surname_title),
                hint = resourceReader.getString(R.string.card_order_surname_hint)
            ),
            textInputNameState = TextInputViewState(
                title = resourceReader.getString(R.string.card_order_name_title),
                hint = resourceReader.getString(R.string.card_order_name_hint)
            ),
            textInputPhoneState = TextInputViewState(
                title = resourceReader.getString(R.string.card_order_phone_title),
                hint = resourceReader.getString(R.string.card_order_phone_hint),
                properties = TextInputProperties(
                    keyboard = TextInputKeyboard.Digits(),
                    mask = TextInputMask.Phone(),
                    customPlaceholder = ""
                )
            ),
            textInputEmailState = TextInputViewState(
                title = resourceReader.getString(R.string.card_order_email_title),
                hint = resourceReader.getString(R.string.card_order_email_hint)
            ),
            selectorAgreementChecked = true,
            isPhoneMaskFilled = false
        )
        return state
    }

    private fun isFormValid(viewState: CardOrderViewState): Boolean {
        val emailIsValid: Boolean = viewState.textInputEmailState.text.isNotEmpty()
                && PatternsCompat.EMAIL_ADDRESS.matcher(viewState.textInputEmailState.text.trim()).matches()
        // Every text field must be non-empty, the phone mask filled, the email valid, a region
        // present and the agreement checked; one failing condition makes the whole form invalid.
        return viewState.textInputSurnameState.text.isNotEmpty()
                && viewState.textInputNameState.text.isNotEmpty()
                && viewState.textInputPhoneState.text.isNotEmpty()
                && viewState.isPhoneMaskFilled
                && emailIsValid
                && viewState.selectedRegion != null
                && viewState.selectorAgreementChecked
    }

    private fun setViewState(viewState: CardOrderViewState) {
        this.viewState = viewState
    }

    /**
     * Only text is replaced; title, hint and properties are kept from the current field state read
     * through the public LiveData.
     */
    fun emailEdited(text: String) {
        setViewState(
            viewState.copy(
                textInputEmailState = textInputEmailState.requireValue().copy(text = text)
            )
        )
    }

    fun nameEdited(text: String) {
        setViewState(
            viewState.copy(
                textInputNameState = textInputNameState.requireValue().copy(text = text)
            )
        )
    }

    /**
     * Does nothing when no region has been selected; the field values are sent as extractedText,
     * not the raw text.
     */
    fun orderContinueRequested() {
        selectedRegion.value?.let { region ->
            localNavigator.pushCardOrderCheckScreen(
                cardName = args.cardName,
                paymentSystemCode = args.paymentSystemCode,
                tariffCode = args.tariffCode,
                surname = viewState.textInputSurnameState.extractedText,
                name = viewState.textInputNameState.extractedText,
                phone = viewState.textInputPhoneState.extractedText,
                email = viewState.textInputEmailState.extractedText,
                regionTitle = region.title
            )
        }
    }

    /**
     * Text and mask completeness are written in one copy, so validity never sees a new phone text
     * with an old mask flag.
     */
    fun phoneEdited(text: String, maskFilled: Boolean) {
        setViewState(
            viewState.copy(
                textInputPhoneState = textInputPhoneState.requireValue().copy(text = text),
                isPhoneMaskFilled = maskFilled
            )
        )
    }

    fun regionSelectRequested() {
        localNavigator.pushSelectRegionScreen(isAuthZone = false)
    }

    fun selectorAgreementChanged(checked: Boolean) {
        setViewState(viewState.copy(selectorAgreementChecked = checked))
    }

    fun surnameEdited(text: String) {
        setViewState(
            viewState.copy(
                textInputSurnameState = textInputSurnameState.requireValue().copy(text = text)
            )
        )
    }

    /**
     * Carries the same three tariff identifiers as the navigation arguments in a parcelable form.
     */
    @Parcelize
    internal data class Parameters(
        val cardName: String,
        val paymentSystemCode: String,
        val tariffCode: String,
    ) : Parcelable
}
