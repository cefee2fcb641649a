/*
 * Drives the consultation request screen from a single InvestmentConsultationViewState held in
 * stateLiveData. Every change builds a new copy and assigns it through currentState, and three
 * distinctUntilChanged streams derive the content state, the modal progress flag and the request
 * button from it. Loading starts in init through getInfo. The checkbox and phone callbacks edit
 * the Content value and recompute the button with withRequestEnabled. requestConsultation sends
 * the form and, on success, shows a message and pops back through the navigator.
 */
package com.zalsavel.feature.investment.consultation.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.SuccessMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.consultation.LocalInvestmentConsultationNavigator
import com.zalsavel.feature.investment.consultation.domain.InvestmentConsultationInteractor
import com.zalsavel.feature.investment.consultation.presentation.entity.InvestmentConsultationUiEntity
import com.zalsavel.feature.investment.consultation.presentation.entity.toUiEntity
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import javax.inject.Inject
import timber.log.Timber

/**
 * ViewModel for [InvestmentConsultationFragment].
 */
class InvestmentConsultationViewModel @Inject constructor(
  private val navigator: LocalInvestmentConsultationNavigator,
  private val investmentConsultation: InvestmentConsultationInteractor,
  private val resourceReader: ResourceReader,
  private val args: InvestmentConsultationFragmentArgs,
  private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    /**
     * Built by createInitialState, so the screen starts in LcenState.None with the request button
     * disabled until data and valid input exist.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * Reads and writes of currentState go through the delegate built on stateLiveData, so each
     * assignment feeds the mapped LiveData below.
     */
    private var currentState by stateLiveData.delegate()

    private val viewStateData = stateLiveData
      .map { it.consultationLcenState }
      .distinctUntilChanged()

    /**
     * True while a request is in flight (showModalProgress) or while the consultation info itself
     * is loading. For example, during a retry that emits Loading this is true even though
     * showModalProgress is false.
     */
    private val showModalProgressData = stateLiveData
        .map { it.showModalProgress || it.consultationLcenState.isLoading }
        .distinctUntilChanged()

    private val requestButtonStateData = stateLiveData
        .map {
            val buttonState = it.requestButtonState
            // Outside Content this emits null, so a button state is only offered once form data
            // exists.
            if (it.consultationLcenState.isContent) buttonState else null
        }
        .distinctUntilChanged()

    val requestButtonState: LiveData<ActionButtonViewState?>
        get() = requestButtonStateData

    val showModalProgress: LiveData<Boolean>
        get() = showModalProgressData

    init {
        getInfo()
    }

    /**
     * Observe changes in view state.
     */
    fun getViewState() = viewStateData

    /**
     * Notify when checkbox state changed
     */
    fun agreementCheckedChanged(isChecked: Boolean) {
        // Ignored unless the screen is in Content. The new checked value replaces the agreement
        // state, and withRequestEnabled then recomputes the button.
        currentState.consultationLcenState.asContentOrNull()?.let {
            currentState = currentState.copy(
                consultationLcenState = LcenState.Content(
                    it.copy(
                        agreementState = it.agreementState.copy(checked = isChecked)
                    )
                )
            )
                .withRequestEnabled()
        }
    }

    /**
     * Notify when phone number input state changed
     */
    fun changePhoneNumberRequested(number: String,
                                   maskIsFilled: Boolean) {
        // Ignored outside Content. A filled mask marks the phone input Correct and anything else a
        // new Error style; only Correct together with a checked agreement enables the request
        // button.
        currentState.consultationLcenState.asContentOrNull()?.let {
            currentState = currentState.copy(
                consultationLcenState = LcenState.Content(
                    it.copy(
                        phoneState = it.phoneState.copy(
                            text = number,
                            style = if (maskIsFilled) TextInputStyle.Correct else TextInputStyle.Error()
                        )
                    )
                )
            )
                .withRequestEnabled()
        }
    }

    /**
     * Send request to consultation
     */
    fun requestConsultation() {
        // Both guards return silently: nothing is sent without loaded consultation info or a
        // Content state.
        val consultationInfo = currentState.consultationInfo ?: return
        val content = currentState.consultationLcenState.asContentOrNull() ?: return
        val event =
            investmentConsultation
                .requestConsultation(
                    firstName = consultationInfo.firstName,
                    lastName = consultationInfo.lastName,
                    phoneNumber = content.phoneState.extractedText,
                    productName = args.productName,
                    personalDataAgreement = content.agreementState.checked
                )
                .toLcenEventObservable()
                .scheduleIoToUi(threadScheduler)
                .subscribe(
                    { event ->
                        currentState = currentState.copy(showModalProgress = event.isLoading)
                        // showModalProgress has already been set from every event above. Content
                        // shows the success message and calls navigator.pop(), Error shows the
                        // error message, and None or Loading change nothing else.
                        when {
                            event is LcenState.Content -> {
                                eventsQueue.offer(SuccessMessageEvent(R.string.investment_request_consultation_success))
                                navigator.pop()
                            }
                            event is LcenState.Error -> {
                                eventsQueue.offer(ErrorMessageEvent(R.string.investment_request_consultation_error))
                            }
                        }
                    },
                    { Timber.e(it) }
                )
        autoDispose(event)
    }

    /**
     * Retry loading data
     */
    fun retryRequested() {
        getInfo()
    }

    private fun getInfo() {
        val event = investmentConsultation
                .getConsultationInfo()
                .toLcenEventObservable()
                .scheduleIoToUi(threadScheduler)
                .subscribe(
                        { event ->
                            val state = currentState
                            // Non-Content events yield null here, so a retry that emits Loading
                            // clears the stored consultationInfo, and requestConsultation returns
                            // early until new Content arrives.
                            val eventValue = event.asContentOrNull()
                            // Only Content is converted, through toUiEntity with
                            // handleLinkRequested as the link callback; None, Loading and Error
                            // pass through unchanged.
                            val viewState: LcenState<InvestmentConsultationUiEntity> = when (event) {
                                is LcenState.None -> event
                                is LcenState.Loading -> event
                                is LcenState.Content -> LcenState.Content(
                                    event.value.toUiEntity(resourceReader) { handleLinkRequested(it) }
                                )
                                is LcenState.Error -> event
                            }
                            // withRequestEnabled leaves the button untouched unless the new state
                            // is Content, in which case it is recomputed from the fresh phone
                            // style and agreement check.
                            currentState = state
                                .copy(
                                consultationLcenState = viewState,
                                consultationInfo = eventValue
                            )
                                .withRequestEnabled()
                        },
                        { Timber.e(it) }
                )
        autoDispose(event)
    }

    /**
     * The button text is read from resources once here; later updates change only its isEnabled
     * flag.
     */
    private fun createInitialState() = InvestmentConsultationViewState(
            consultationLcenState = LcenState.None,
            consultationInfo = null,
            showModalProgress = false,
            requestButtonState = ActionButtonViewState(
                text = resourceReader.getString(R.string.investment_request_consultation_button),
                isEnabled = false
            )
    )

}
