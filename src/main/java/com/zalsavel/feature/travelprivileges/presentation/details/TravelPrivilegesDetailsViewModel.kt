/*
 * Drives the travel privileges details screen. On creation it loads the details for the code from
 * the navigation arguments and copies them into one immutable view state, which the screen reads
 * through per-field LiveData. Each change assigns a new copy, so the mapped streams see it. When a
 * link is requested, the ticket-bonus code first fetches an access token and shows modal progress
 * meanwhile, while other codes open the given url directly. Both paths end by offering an
 * OpenBrowserEvent to eventsQueue.
 */
package com.zalsavel.feature.travelprivileges.presentation.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.OpenBrowserEvent
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.travelprivileges.domain.GetAccessTokenInteractor
import com.zalsavel.feature.travelprivileges.domain.GetTravelPrivilegesDetailsByCodeInteractor
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import javax.inject.Inject
import timber.log.Timber

private const val TICKET_BONUS_CODE = "ticket-bonus"

class TravelPrivilegesDetailsViewModel @Inject constructor(
    private val arguments: TravelPrivilegesDetailsFragmentArgs,
    getTravelPrivilegesByCode: GetTravelPrivilegesDetailsByCodeInteractor,
    private val getAccessToken: GetAccessTokenInteractor,
    private val threadScheduler: ThreadScheduler
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData(createInitialState())

    private var state by stateLiveData.delegate()

    val title = stateLiveData.map(TravelPrivilegesDetailsViewState::title)

    val steps = stateLiveData.map(TravelPrivilegesDetailsViewState::steps)

    val externalLink = stateLiveData.map(TravelPrivilegesDetailsViewState::externalLink)

    /**
     * distinctUntilChanged stops this stream from emitting again when a new state copy changes
     * only other fields.
     */
    val showModalProgress = stateLiveData.map(TravelPrivilegesDetailsViewState::showModalProgress).distinctUntilChanged()

    init {
        getTravelPrivilegesByCode(arguments.travelPrivilegesCode)
            .subscribe(
                { uiEntity ->
                    val details = uiEntity.conditions.firstOrNull()

                    state = state.copy(
                        title = details?.subtitle ?: uiEntity.title,
                        steps = details?.steps ?: emptyList(),
                        externalLink = uiEntity.externalLink
                    )
                },
                Timber::e
            )
            .autoDispose()
    }

    private fun createInitialState() = TravelPrivilegesDetailsViewState(
        title = "",
        steps = emptyList(),
        externalLink = null,
        showModalProgress = false
    )

    fun externalLinkRequested(url: String) {
        if (arguments.travelPrivilegesCode == TICKET_BONUS_CODE) {
            // Each state emitted by the token call sets the modal progress flag to whether that
            // state is loading.
            getAccessToken()
                .toLcenEventObservable { it }
                .scheduleIoToUi(threadScheduler)
                .subscribe(
                    { state ->
                        this.state = this.state.copy(showModalProgress = state.isLoading)

                        // The browser opens whether the token call ends in content or in error, so
                        // a failed token fetch still lets the user go on.
                        if (state.isContent ||  state.isError) {
                            openExternalUrl(url, state.asContentOrNull())
                        }
                    },
                    Timber::e
                )
                .autoDispose()
        } else {
            eventsQueue.offer(OpenBrowserEvent(url))
        }
    }

    private fun openExternalUrl(url: String, token: String?) {
        // A non-null token replaces the requested url with the sign-in redirect carrying that
        // token. A null token leaves the caller's url unchanged.
        val externalUrl: String = when {
            token != null -> "https://travel.example/sso_login/redirect.html?code=$token"
            else -> url
        }
        eventsQueue.offer(OpenBrowserEvent(externalUrl))
    }
}
