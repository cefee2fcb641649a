/*
 * Holds the benefits screen state, which starts with fixed info and benefit content. It loads
 * salary card candidates as soon as it is created. The load runs off the UI thread and is
 * delivered back on it as loading, content or error states, and each of these replaces a single
 * state value. Content and progress are exposed as separate LiveData streams. Benefit links become
 * open-URL events, and navigation uses the loaded target card's account number.
 */
package com.zalsavel.feature.card.salary.benefits.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.design.kit.components.infoalert.InfoAlertViewState
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.salary.R
import com.zalsavel.feature.card.salary.benefits.analytics.SalaryCardBenefitsAnalyticsHandler
import com.zalsavel.feature.card.salary.benefits.domain.GetSalaryCardCandidatesInteractor
import com.zalsavel.feature.card.salary.benefits.domain.SalaryCardCandidateList
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import javax.inject.Inject
import timber.log.Timber

internal class SalaryCardBenefitsViewModel @Inject constructor(
    args: SalaryCardBenefitsFragmentArgs,
    getSalaryCardCandidatesInteractor: GetSalaryCardCandidatesInteractor,
    private val resourceReader: ResourceReader,
    private val analyticsHandler: SalaryCardBenefitsAnalyticsHandler,
    private val navigator: SalaryCardBenefitsLocalNavigator,
    threadScheduler: ThreadScheduler,
) : BaseViewModel() {
    /**
     * The initial value is built during construction; createInitialState can use resourceReader
     * because constructor properties are set before body properties.
     */
    private val stateLiveData = MutableLiveData(createInitialState())
    private val stateDelegate = stateLiveData.delegate()
    private var state by stateDelegate

    init {
        // Loading starts at construction, so the static content is already visible while
        // candidates load; errors from the stream itself are only logged.
        getSalaryCardCandidatesInteractor(args.cardId)
            .scheduleIoToUi(threadScheduler)
            .toLcenEventObservable()
            .subscribe(
                this::handleSalaryCardCandidatesResult,
                Timber::e,
            )
            .autoDispose()
    }

    /**
     * distinctUntilChanged skips emissions when only progress or card data change, so the list is
     * not re-sent on each loading toggle.
     */
    val content: LiveData<List<ContentItemUiEntity>> = stateLiveData
        .map(SalaryCardBenefitsViewState::content)
        .distinctUntilChanged()

    val showModalProgress: LiveData<Boolean> = stateLiveData
        .map(SalaryCardBenefitsViewState::showModalProgress)
        .distinctUntilChanged()

    private fun createInitialState(): SalaryCardBenefitsViewState = SalaryCardBenefitsViewState(
        content = listOf(
            ContentItemUiEntity.Info(
                state = InfoAlertViewState(
                    text = resourceReader.getString(R.string.salary_card_benefits_info),
                    iconRes = R.drawable.icon_24_info_2,
                ),
            ),
            ContentItemUiEntity.Benefits(
                items = getBenefits(resourceReader, ::openUrl),
            ),
        ),
        targetCard = null,
        cards = emptyList(),
        showModalProgress = false,
    )

    private val currentState: SalaryCardBenefitsViewState
        get() = state

    /**
     * Each branch rebuilds the state with copy, and only Content stores the target and cards.
     * Error keeps any previously loaded cards and only hides progress. For example, Loading
     * followed by Content sets progress to true, then back to false with the target filled in.
     */
    private fun handleSalaryCardCandidatesResult(newState: LcenState<SalaryCardCandidateList>) {
        val nextState = when (newState) {
            is LcenState.None -> {
                currentState.copy(
                    showModalProgress = false,
                )
            }

            is LcenState.Loading -> {
                currentState.copy(
                    showModalProgress = true,
                )
            }

            is LcenState.Content -> {
                currentState.copy(
                    targetCard = newState.value.target,
                    cards = newState.value.cards,
                    showModalProgress = false,
                )
            }

            is LcenState.Error -> {
                currentState.copy(
                    showModalProgress = false,
                )
            }
        }

        state = nextState
    }

    private fun openUrl(url: String) {
        // Benefit items reach this method through the callback passed in createInitialState.
        eventsQueue.offer(SalaryCardBenefitsEvent.OpenUrlEvent(url))
    }

    fun convertToSalaryCardRequested() {
        // Does nothing until a target card with a non-null accountNumber has loaded, and analytics
        // is recorded only when navigation happens.
        currentState.targetCard?.accountNumber?.let { accountNumber ->
            analyticsHandler.onMyProductsCardMakeSalaryClicked()

            navigator.pushSalaryCardFormScreen(
                accountCardNumber = accountNumber,
            )
        }
    }
}
