/*
 * Drives an investment instruction screen. On creation it loads the instruction, turns its
 * sections into step rows and stores them with the title, app link and confirm window in one state
 * object. Observers read that state through LiveData projections that emit only when their own
 * slice changes. Hiding the instruction sets a loading flag, pops the screen on success and queues
 * an error message on an Error state. The open-link action queues a URL event only once a link is
 * present.
 */
package com.zalsavel.feature.investment.details.presentation.instruction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.details.domain.GetInvestmentInstructionInteractor
import com.zalsavel.feature.investment.details.domain.HideInvestmentInstructionInteractor
import com.zalsavel.feature.investment.details.presentation.LocalInvestmentNavigator
import com.zalsavel.feature.investment.openaccount.common.event.InvestmentEvent
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.control.ControlViewState
import javax.inject.Inject
import timber.log.Timber

class InvestmentInstructionViewModel @Inject constructor(
    private val getInstruction: GetInvestmentInstructionInteractor,
    private val resourceReader: ResourceReader,
    private val hideInvestmentInstruction: HideInvestmentInstructionInteractor,
    private val navigator: LocalInvestmentNavigator
) : BaseViewModel() {
    /**
     * This is the single source of truth: every update replaces the whole state with a copy, and
     * the delegated state property reads and writes this value.
     */
    private val mutableState = MutableLiveData(createInitialState())
    private var state: InvestmentInstructionViewState by mutableState.delegate()

    /**
     * Each projection uses distinctUntilChanged, so changing only loading re-emits liveState and
     * loadingState but not actionButtonState or confirmWindowState.
     */
    val liveState = mutableState.map { it }.distinctUntilChanged()
    val actionButtonState = mutableState.map { it.actionButtonViewState }.distinctUntilChanged()
    val confirmWindowState = mutableState.map { it.confirmWindow }.distinctUntilChanged()
    val loadingState = mutableState.map { it.loading }.distinctUntilChanged()

    init {
        loadInstruction()
    }

    /**
     * The button text is resolved once here, and no later copy changes it.
     */
    private fun createInitialState() = InvestmentInstructionViewState(
        lcenState = LcenState.None,
        title = null,
        appLink = null,
        actionButtonViewState = ActionButtonViewState(
            text = resourceReader.getString(R.string.broker_account_open_app)
        ),
        confirmWindow = null,
        loading = false
    )

    /**
     * Content is mapped to a list of step rows, and the other LcenState cases pass through
     * unchanged. Title, appLink and confirmWindow come only from Content and are reset to null for
     * every other case.
     */
    fun loadInstruction() = getInstruction()
        .subscribe(
            { lcenState ->
                val newState: LcenState<List<ControlViewState>> = when (lcenState) {
                    is LcenState.Content -> lcenState
                        .value
                        .instruction
                        .sections
                        .map {
                            // A section's key becomes the row's symbol text, so key 2 gives "2".
                            // Every row shares the same step icon.
                            ControlViewState(
                                imageSymbol = it.key.toString(),
                                title = it.subtitle,
                                description = it.text,
                                startIconRes = R.drawable.icon_step_by_step
                            )
                        }
                        .run { LcenState.Content(this) }
                    is LcenState.None -> lcenState
                    is LcenState.Loading -> lcenState
                    is LcenState.Error -> lcenState
                }

                state = state.copy(
                    lcenState = newState,
                    title = lcenState.asContentOrNull()?.instruction?.title,
                    appLink = lcenState.asContentOrNull()?.instruction?.appLink,
                    confirmWindow = lcenState.asContentOrNull()?.confirmWindow
                )

                // Failures of the stream itself are only logged; only an Error state shows a
                // message.
                if (lcenState.asErrorOrNull() != null) {
                    eventsQueue.offer(ErrorMessageEvent(R.string.error_common))
                }
            },
            { Timber.e(it) }
        )
        .autoDispose()

    fun hideInstruction() = hideInvestmentInstruction()
        .subscribe(
            {
                // The flag is true only while Loading is emitted and false for every other result.
                state = state.copy(loading = it is LcenState.Loading)
                // Only Content leaves the screen. None and Loading do not navigate, and Error shows
                // the common message without navigating.
                if (it is LcenState.Content) {
                    navigator.pop()
                } else if (it is LcenState.Error) {
                    eventsQueue.offer(ErrorMessageEvent(R.string.error_common))
                }
            },
            {
                // A stream failure clears the spinner but shows no message, unlike an Error state.
                state = state.copy(loading = false)
                Timber.e(it)
            }
        )
        .autoDispose()

    /**
     * This does nothing while appLink is null, for example before Content arrives or after an
     * Error has reset it.
     */
    fun openUrlRequested() {
        state.appLink?.let {
            eventsQueue.offer(
                InvestmentEvent.OpenUrlEvent(it)
            )
        }
    }
}
