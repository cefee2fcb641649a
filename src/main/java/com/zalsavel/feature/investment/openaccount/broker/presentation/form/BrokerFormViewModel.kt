/*
 * Drives the broker account confirmation form: it loads questionnaires, tracks a modal progress
 * flag and an optional extra description, and sends confirm, close and cannot-open actions to the
 * navigator. All screen data lives in one BrokerFormViewState held by stateLiveData. Every change
 * replaces that state with a copy, and the public LiveData fields are projections of it.
 * Questionnaire loading starts in init, while account confirmation runs only when confirmRequested
 * is called.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.investments.broker.BrokerQuestionnaire
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.broker.domain.ConfirmBrokerAccountInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerHasIiaInteractor
import com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerQuestionnairesInteractor
import com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender
import com.zalsavel.library.presentation.system.entity.ScreenSize
import javax.inject.Inject
import timber.log.Timber

class BrokerFormViewModel @Inject constructor(
    private val confirmBrokerAccount: ConfirmBrokerAccountInteractor,
    private val navigator: LocalOpenBrokerAccountNavigator,
    private val screenSize: ScreenSize,
    getBrokerQuestionnaires: GetBrokerQuestionnairesInteractor,
    hasIiaInteractor: GetBrokerHasIiaInteractor,
    analyticsSender: InvestmentsAnalyticsSender
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(createInitialState())
    /**
     * Delegated to stateLiveData, from which every LiveData below is derived.
     */
    var state: BrokerFormViewState by stateLiveData.delegate()

    /**
     * BrokerFormViewState is a data class, so distinctUntilChanged compares field values and
     * assigning an equal copy emits nothing.
     */
    val viewState: LiveData<BrokerFormViewState> = stateLiveData.map { it }.distinctUntilChanged()
    val showModalProgress: LiveData<Boolean> = stateLiveData.map { it.showModalProgress }.distinctUntilChanged()
    val questionnaires: LiveData<List<BrokerQuestionnaire>?> = stateLiveData.map { it.questionnaires }.distinctUntilChanged()
    val additionalDescription: LiveData<String?> = stateLiveData.map { it.additionalDescription }.distinctUntilChanged()

    init {
        // Loading shows the modal progress and Content stores the list, while stream errors are
        // only logged.
        getBrokerQuestionnaires()
            .subscribe(::setQuestionnaires, Timber::e)
            .autoDispose()
        // Sent once per view model instance, with the current result of hasIiaInteractor.
        analyticsSender.onViewedBrokerConfirm(hasIiaInteractor())
    }

    /*
     * PRIVATE METHODS
     */

    private fun createInitialState() = BrokerFormViewState(
        showModalProgress = false,
        questionnaires = null,
        additionalDescription = null
    )

    private fun setQuestionnaires(state: LcenState<List<BrokerQuestionnaire>>) {
        // The else branch covers any other LcenState, such as an error: progress is hidden but
        // previously loaded questionnaires are kept.
        when (state) {
            is LcenState.Loading -> this.state = this.state.copy(showModalProgress = true)
            is LcenState.Content -> this.state = this.state.copy(
                showModalProgress = false,
                questionnaires = state.value
            )
            else -> this.state = this.state.copy(showModalProgress = false)
        }
    }

    /*
     * EVENTS
     */

    fun additionalDescriptionShowRequested(description: String?) {
        // Passing null clears the description.
        state = state.copy(additionalDescription = description)
    }

    fun cantOpenScreenRequested() {
        navigator.pushCantOpenAccountScreen()
    }

    fun closeRequested() {
        navigator.popToInvestmentShowCaseScreen()
    }

    fun confirmRequested() {
        // The screen size is sent as width x height in pixels, e.g. 1080 and 2340 give
        // "1080x2340".
        confirmBrokerAccount("${screenSize.widthPx}x${screenSize.heightPx}")
            .subscribe({ lcenState ->
                state = state.copy(showModalProgress = lcenState is LcenState.Loading)

                // Content opens the document signing screen, Error queues a generic error message,
                // and other states do nothing.
                when (lcenState) {
                    is LcenState.Content -> navigator.pushDocsSignScreen()
                    is LcenState.Error -> eventsQueue.offer(
                        ErrorMessageEvent(R.string.error_common)
                    )
                    else -> Unit
                }
            }, Timber::e)
            .autoDispose()
    }

}
