/*
 * Drives the screen where the user enters the cardholder name for a card reissue. On creation it
 * subscribes to the card stream and triggers a card fetch, so a valid stored name can prefill the
 * field. Each keystroke is normalized, validated and written into one immutable view state held in
 * stateLive, which feeds the input and button LiveData. Continue saves the current name and opens
 * the confirmation screen once the save reports content.
 */
package com.zalsavel.feature.cardreissue.presentation.cardholder

import android.text.InputFilter
import android.text.Spanned
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.domain.FetchCardInteractor
import com.zalsavel.feature.card.domain.GetCardLiveInteractor
import com.zalsavel.feature.cardreissue.R
import com.zalsavel.feature.cardreissue.domain.SetCardholderNameInteractor
import com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigator
import com.zalsavel.feature.cardreissue.presentation.cardholder.util.CardholderNameValidator
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputRestrictions
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import io.reactivex.rxkotlin.cast
import javax.inject.Inject
import timber.log.Timber

internal class CardholderNameEnterViewModel @Inject constructor(
    private val arguments: CardholderNameEnterFragmentArgs,
    private val resourceReader: ResourceReader,
    private val navigator: LocalCardReissueNavigator,
    private val cardholderNameValidator: CardholderNameValidator,
    private val setCardholderName: SetCardholderNameInteractor,
    getCardLive: GetCardLiveInteractor,
    fetchCard: FetchCardInteractor,
) : BaseViewModel() {

    // region STATE

    private val stateLive = MutableLiveData(createInitialState())
    /**
     * The state property reads and writes through this delegate built on stateLive, so every
     * `state = state.copy(...)` also pushes the new value to the derived outputs.
     */
    private val stateDelegate = stateLive.delegate()
    private var state by stateDelegate

    // endregion STATE

    // region OUTPUT

    val nameInputStateLive: LiveData<TextInputViewState> = stateLive.map { it.nameState }

    /**
     * Unlike nameInputStateLive, which emits on every state change, this emits only when the
     * enabled flag actually flips.
     */
    val buttonNextEnabledLive: LiveData<Boolean> = stateLive
        .map { it.buttonNextEnabled }
        .distinctUntilChanged()

    init {

        // Every card emission replaces the name, the field text and the button flag, including any
        // text typed before that emission.
        getCardLive(arguments.productId)
            .subscribe(
                ::applyCardholderName,
                ::logCardError
            )
            .autoDispose()

        // Failures of the fetch are only logged; the screen reacts to the card only through the
        // live stream above.
        fetchCard(arguments.productId, false)
            .subscribe({
                Timber.i("Fetch card success.")
            }, {
                Timber.e(it)
            })
            .autoDispose()
    }

    private fun applyCardholderName(card: Card) {
        // A null or blank stored name leaves the empty initial state untouched.
        if (card.cardholderName.isNullOrBlank()) return
        val nameValid = cardholderNameValidator.isValid(checkNotNull(card.cardholderName))
        // An invalid stored name is not shown: name becomes null and the field empty, so
        // continueRequested does nothing until the user types.
        val isNameValid = if (nameValid) card.cardholderName else null
        state = state.copy(
            name = isNameValid,
            nameState = state.nameState.copy(
                text = isNameValid.orEmpty(),
            ),
            buttonNextEnabled = nameValid,
        )
    }

    private fun logCardError(e: Throwable) {
        Timber.e(e, "get card error for bank product id ${arguments.productId}")
    }

    private fun createInitialState(): CardholderNameEnterViewState {
        val nameProperties = TextInputProperties(
            allCaps = true,
            inputRestrictions = TextInputRestrictions(
                symbols = "[@&]+".toRegex(),
                maxLength = 19,
                additionalFilter = listOf(
                    // Once the text already holds a space, spaces are stripped from new input.
                    object : InputFilter {
                        override fun filter(
                            source: CharSequence?,
                            start: Int,
                            end: Int,
                            dest: Spanned?,
                            dstart: Int,
                            dend: Int,
                        ): CharSequence? {
                            // Returning null tells Android to accept the typed text unchanged;
                            // despite its name, the check below looks for a space anywhere in the
                            // existing text.
                            if (dest == null) return null
                            val hasTrailingSpaces = dest.contains(" ")
                            if (!hasTrailingSpaces) return null
                            return source.toString().replace(" ", "")
                        }
                    }
                )
            )
        )
        val nameState = TextInputViewState(
            text = "",
            title = "",
            hint = null,
            style = TextInputStyle.Default,
            properties = nameProperties
        )
        return CardholderNameEnterViewState(
            name = null,
            nameState = nameState,
            buttonNextEnabled = false,
        )
    }

    // endregion OUTPUT

    // region INPUT

    fun cardHolderNameChanged(input: String) {
        // For example "  IVAN   O’REY " becomes "IVAN O'REY": trimmed, runs of whitespace reduced
        // to one space, curly quote turned into an apostrophe.
        val name = input.collapseWhitespace().normalizeQuotes()
        val nameValid = cardholderNameValidator.isValid(name)
        // errors is read right after isValid on the same name, so the messages match this input.
        val nameErrorText = cardholderNameValidator.errors.joinErrorMessages()
        // When the name is valid the description hint is shown; otherwise the hint is cleared and
        // the field shows the joined error messages.
        val nameState = state.nameState.copy(
            text = name,
            hint = resourceReader.getString(R.string.card_reissue_card_data_input_description).takeIf { nameValid },
            style = if (nameValid) TextInputStyle.Default else TextInputStyle.Error(nameErrorText),
        )
        state = state.copy(
            name = name,
            nameState = nameState,
            buttonNextEnabled = nameValid,
        )
    }

    fun continueRequested() {
        // name is null only while no input has been typed and no valid stored name was applied;
        // typed names are stored even when invalid, but the button is then disabled.
        val name = state.name ?: return
        // Loading and other non-content states are dropped, so navigation happens once per content
        // emission; stream errors are only logged.
        setCardholderName(arguments.productId, name)
            .filter { it is LcenState.Content }
            .cast<LcenState.Content<Unit>>()
            .subscribe({
                navigator.pushRequestConfirmationScreen(arguments.productId)
            }, {
                Timber.e(it)
            })
            .autoDispose()
    }

    // endregion INPUT

    private fun getErrorText(error: CardholderNameValidator.Error) = when (error) {
        CardholderNameValidator.Error.WrongLength -> resourceReader.getString(R.string.card_reissue_wrong_length_error)
        CardholderNameValidator.Error.WrongWordsCount -> resourceReader.getString(R.string.card_reissue_wrong_words_count)
        CardholderNameValidator.Error.ContainsForbiddenSymbols -> resourceReader.getString(R.string.card_reissue_contains_forbidden_symbols_error)
    }

    /**
     * Messages are joined one per line; an empty list gives null instead of an empty string.
     */
    private fun List<CardholderNameValidator.Error>.joinErrorMessages(): String? {
        return if (isEmpty()) null
        else joinToString(separator = "\n") { error ->
            getErrorText(error)
        }
    }
}

/**
 * Maps the right and left single curly quotes and the backtick to a plain apostrophe.
 */
private fun String.normalizeQuotes() =
    this.replace("’", "'")
        .replace("‘", "'")
        .replace("`", "'")

private fun String.collapseWhitespace() =
    this.trim().replace(Regex("\\s+"), " ")
