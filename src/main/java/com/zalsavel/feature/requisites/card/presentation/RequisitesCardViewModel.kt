/*
 * Backs a screen that lists a card's requisites (number, expiry, cardholder, CVV) and lets the
 * user reveal the number or the CVV. On creation it loads the card and its availability flag to
 * build the rows, watches the client's privilege status, and may queue a requisites alert for the
 * card. A reveal request uses the cached secure requisites if present, or fetches them first.
 * Revealing one secret hides the other, copies the revealed value to the clipboard, queues a
 * message and logs the reveal. Every change is a copy of one immutable view state published
 * through liveState.
 */
package com.zalsavel.feature.requisites.card.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.domain.entity.clientinfo.isPrivileged
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.R
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.requisites.card.domain.CardSecureLogRequisitesInteractor
import com.zalsavel.feature.requisites.card.domain.CardSecureRequisitesInteractor
import com.zalsavel.feature.requisites.card.domain.FetchCardInteractor
import com.zalsavel.feature.requisites.card.domain.HideAlertRequisitesInteractor
import com.zalsavel.feature.requisites.card.domain.IsShowAlertRequisitesInteractor
import com.zalsavel.feature.requisites.card.domain.entity.CardSecureLogRequisites
import com.zalsavel.feature.requisites.card.domain.entity.CardSecureRequisites
import com.zalsavel.feature.requisites.card.presentation.entity.RequisiteCardUiEntity
import com.zalsavel.feature.requisites.card.presentation.entity.RequisiteType
import com.zalsavel.feature.requisites.card.presentation.entity.RequisiteType.CARD_NUMBER
import com.zalsavel.feature.requisites.card.presentation.entity.RequisiteType.CVV
import com.zalsavel.feature.requisites.card.presentation.entity.hide
import com.zalsavel.feature.requisites.card.presentation.entity.reveal
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.resources.ResourceReader
import kotlinx.parcelize.Parcelize
import org.joda.time.format.DateTimeFormat
import timber.log.Timber
import javax.inject.Inject

class RequisitesCardViewModel @Inject constructor(
    hideAlertRequisites: HideAlertRequisitesInteractor,
    isShowAlertRequisites: IsShowAlertRequisitesInteractor,
    private val fetchCardInteractor: FetchCardInteractor,
    private val registrationFeature: RegistrationFeature,
    private val parameters: RequisitesCardParameters,
    private val cardSecureRequisitesInteractor: CardSecureRequisitesInteractor,
    private val cardSecureLogRequisitesInteractor: CardSecureLogRequisitesInteractor,
    private val clipboardManager: ClipboardManager,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    init {
        observePremiumStatus()
        loadCardRequisitesAvailability()

        // The flag is cleared as soon as it is seen, before the alert event is queued.
        if (isShowAlertRequisites(parameters.cardId)) {
            hideAlertRequisites(parameters.cardId)
            eventsQueue.offer(ShowRequisitesAlert)
        }
    }

    val liveState = MutableLiveData(createInitialState())
    /**
     * Reads and writes go through liveState's value, so each copy assigned here reaches state
     * observers.
     */
    private var viewState: RequisitesCardViewState by delegate(liveState)
    /**
     * Derived from the whole state; distinctUntilChanged keeps unrelated state updates from
     * re-emitting the same premium flag.
     */
    val isPremium: LiveData<Boolean> = liveState.map { it.isPremium }.distinctUntilChanged()
    /**
     * Raw masked number from the card, used to build the revealed PAN and to restore the row when
     * the CVV is revealed; empty until the card has loaded.
     */
    private var maskedCardNumber = ""

    val state: LiveData<RequisitesCardViewState>
        get() = liveState

    /**
     * By argument type: no fetch state, no cached secure requisites, no rows and isPremium false.
     */
    private fun createInitialState() = RequisitesCardViewState(LcenState.None, null, emptyList(), false)

    private fun loadCardRequisitesAvailability() {
        // Emits the availability flag with the card; the flag decides whether the number and CVV
        // rows get the eye icon. Errors are only logged and leave the rows empty.
        fetchCardInteractor(parameters.cardId)
            .subscribe(
                { (isCardRequisitesAvailable, card) ->
                    viewState = viewState.copy(cardRequisites = buildRequisites(isCardRequisitesAvailable, card))
                    maskedCardNumber = card.maskCardNum
                },
                { Timber.e(it) }
            ).autoDispose()
    }

    private fun observePremiumStatus() {
        registrationFeature.getClientInfo()
            .map { it.isPrivileged() }
            .toLcenEventObservable()
            .subscribe(
                {
                    // Only Content events update isPremium; other events keep the previous value.
                    if (it.isContent()) {
                        viewState = viewState.copy(isPremium = it.asContent())
                    }
                },
                { Timber.e(it) }
            ).autoDispose()
    }

    fun revealAttributeRequested(cardRequisite: RequisiteCardUiEntity) {
        // Already revealed rows are ignored, so repeated taps don't refetch, copy or log again.
        if (cardRequisite.isRevealed) return

        // Takes the current row of the same type rather than the passed one; first requires that
        // cardRequisites holds that type, which is true once the card has loaded.
        val clickedRequisite = viewState.cardRequisites.first { it.requisiteType == cardRequisite.requisiteType }
        // Once fetched, secure requisites stay in the view state and later reveals reuse them
        // without another request.
        viewState.cardSecureRequisites?.let {
            revealAttribute(clickedRequisite, it)
        } ?: loadSecureRequisites(clickedRequisite)
    }

    /**
     * Row order is positional: revealAttribute reads and writes rows by RequisiteType ordinal, so
     * the rows must stay in the enum's declaration order.
     */
    private fun buildRequisites(isCardRequisitesAvailable: Boolean, card: Card): List<RequisiteCardUiEntity> =
        mutableListOf<RequisiteCardUiEntity>().apply {
            add(
                RequisiteCardUiEntity(
                    requisiteType = RequisiteType.CARD_NUMBER,
                    titleText = resourceReader.getString(R.string.card_number_title),
                    text = groupCardNumber(card.maskCardNum),
                    iconRes = if (isCardRequisitesAvailable) R.drawable.icon_eye_close else null
                )
            )

            add(
                RequisiteCardUiEntity(
                    requisiteType = RequisiteType.EXPIRE_DATE,
                    titleText = resourceReader.getString(R.string.card_validity_to),
                    text = card.closingDate?.let {
                        // Joda pattern for a two-digit month and two-digit year; a null closing
                        // date leaves the text empty.
                        DateTimeFormat.forPattern("MM/YY").print(it)
                    }.orEmpty()
                )
            )

            add(
                RequisiteCardUiEntity(
                    requisiteType = RequisiteType.CARDHOLDER,
                    titleText = resourceReader.getString(R.string.card_holder_title),
                    text = card.cardholderName.orEmpty()
                )
            )

            add(
                RequisiteCardUiEntity(
                    requisiteType = RequisiteType.CVV,
                    titleText = resourceReader.getString(R.string.requisites_cvv_title),
                    text = "***",
                    iconRes = if (isCardRequisitesAvailable) R.drawable.icon_eye_close else null
                )
            )
        }

    private fun loadSecureRequisites(cardRequisite: RequisiteCardUiEntity) {
        cardSecureRequisitesInteractor(parameters.cardId)
            .subscribe(
                {
                    // Every emission updates both the fetch state and the cached secure
                    // requisites; the reveal only happens on Content.
                    viewState = viewState.copy(
                        fetchCardSecureRequisitesState = it.mapContentUnit(),
                        cardSecureRequisites = it.asContentOrNull()
                    )

                    if (it is LcenState.Content) {
                        revealAttribute(cardRequisite, it.value)
                    }
                },
                { Timber.e(it) }
            ).autoDispose()
    }

    private fun revealAttribute(cardRequisite: RequisiteCardUiEntity, characteristics: CardSecureRequisites) {
        var revealedCardNumber = viewState.cardRequisites[CARD_NUMBER.ordinal]
        var revealedCvv = viewState.cardRequisites[CVV.ordinal]

        // Only one secret is shown at a time: revealing either re-hides the other, restoring "***"
        // for the CVV or the raw masked number, without grouping spaces, for the PAN. Other types
        // change neither row.
        when (cardRequisite.requisiteType) {
            CARD_NUMBER -> {
                revealedCardNumber = revealedCardNumber.reveal(formatRevealedPan(characteristics.croppedPAN))
                revealedCvv = revealedCvv.hide(newText = "***")
                // Copies the already revealed row, so the clipboard gets the unmasked value.
                copyToClipboard(revealedCardNumber, R.string.requisites_pan_copied)
                logRequisite(CardSecureLogRequisites(cardId = parameters.cardId, isPanShown = true))
            }
            CVV -> {
                revealedCardNumber = revealedCardNumber.hide(newText = maskedCardNumber)
                revealedCvv = revealedCvv.reveal(characteristics.cvv)
                copyToClipboard(revealedCvv, R.string.requisites_cvv_copied)
                logRequisite(CardSecureLogRequisites(cardId = parameters.cardId, isCvvShown = true))
            }
            else -> {}
        }

        // Both rows are written back in one copy, so observers see a single update.
        viewState = viewState.copy(
            cardRequisites = viewState.cardRequisites.toMutableList().also {
                it[CARD_NUMBER.ordinal] = revealedCardNumber
                it[CVV.ordinal] = revealedCvv
            }
        )
    }

    private fun logRequisite(requisites: CardSecureLogRequisites) {
        // The result is ignored and failures are only logged, so logging never blocks the reveal.
        cardSecureLogRequisitesInteractor.invoke(requisites).subscribe({}, { Timber.e(it) }).autoDispose()
    }

    private fun copyToClipboard(artifact: RequisiteCardUiEntity, stringId: Int) {
        // The row title becomes the clip label; grouping spaces are stripped from the copied text.
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText(
                artifact.titleText,
                artifact.text.replace(" ", "")
            )
        )

        eventsQueue.offer(MessageEvent(stringId))
    }

    private fun formatRevealedPan(revealedPan: String): String =
        groupCardNumber(maskedCardNumber.replace(CARD_MASK, revealedPan))

    // Inserts a space in front of every group of four characters
    private fun groupCardNumber(cardNumber: String): String {
        val builder = StringBuilder(cardNumber)

        // For length 16: 16 / 4 - 1 = 3, so inserts land at 0, 5, 10 and 15, each index counting
        // the spaces already added, giving " 1234 5678 9012 3456". Fewer than four characters give
        // an empty range and no spaces.
        val requiredWhitespacesNumber = cardNumber.length / 4 - 1
        for (itr in 0..requiredWhitespacesNumber) {
            try {
                builder.insert(4 * itr + itr, " ")
            } catch (exception: IndexOutOfBoundsException) {
                Timber.e(exception)
            }
        }

        return builder.toString()
    }

    /**
     * Carries only the card id passed to the card interactors; Parcelable so it can travel in a
     * bundle.
     */
    @Parcelize
    data class RequisitesCardParameters(val cardId: String) : Parcelable
}
