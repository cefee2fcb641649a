/*
 * Loads friend-invite data and keeps the whole screen in one view state that begins as a loading
 * skeleton. The init block logs a screen view and calls loadData, whose content event fills the
 * info and card blocks and pulls a link out of the HTML in the additional info. Every change goes
 * through the viewState property backed by viewStateLiveData, and the two public LiveData streams
 * are derived from that one value. shareLink fetches an invite URL while the same state carries
 * the modal progress flag, and it reports the result through eventsQueue. Card swipes mark cards
 * as viewed and log analytics.
 */
package com.zalsavel.feature.card.friend.invite.presentation

import android.text.style.URLSpan
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.design.kit.components.buttons.primary.PrimaryButtonState
import com.zalsavel.design.kit.components.controls.LoadingMode
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.design.kit.components.subheader.SubheaderMode
import com.zalsavel.design.kit.components.subheader.SubheaderViewState
import com.zalsavel.domain.entity.cardfriendinvite.FriendInviteInfo
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.card.friend.invite.analytics.FriendInviteAnalyticsHandler
import com.zalsavel.feature.card.friend.invite.domain.GetFriendInviteInfoInteractor
import com.zalsavel.feature.card.friend.invite.domain.GetFriendInviteUrlInteractor
import com.zalsavel.feature.card.friend.invite.domain.IsCardViewedInteractor
import com.zalsavel.feature.card.friend.invite.domain.SetCardViewedInteractor
import com.zalsavel.feature.card.friend.invite.R
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber
import com.zalsavel.domain.entity.lcen.asContentOrNull

internal class FriendInviteViewModel @Inject constructor(
    private val friendInviteInfoInteractor: GetFriendInviteInfoInteractor,
    private val args: FriendInviteFragmentArgs,
    private val threadScheduler: ThreadScheduler,
    private val resourceReader: ResourceReader,
    private val friendInviteUrlInteractor: GetFriendInviteUrlInteractor,
    private val analyticsHandler: FriendInviteAnalyticsHandler,
    private val isCardViewedInteractor: IsCardViewedInteractor,
    private val setCardViewedInteractor: SetCardViewedInteractor,
    private val navigator: FriendInviteLocalNavigator
) : BaseViewModel() {

    /**
     * Starts as the skeleton so observers get placeholders before any request finishes; it is
     * built during property initialisation, after the constructor parameters are set.
     */
    private val viewStateLiveData: MutableLiveData<FriendInviteViewState> =
        MutableLiveData(createLoadingViewState())

    /**
     * All reads and writes of the screen state pass through this delegate, so both public streams
     * always reflect the same value.
     */
    private var viewState: FriendInviteViewState by viewStateLiveData.delegate()

    /**
     * Emits only when the flag flips; a content update that leaves the flag false emits nothing
     * here.
     */
    private val modalProgressLiveData: LiveData<Boolean> = viewStateLiveData
        .map { viewState -> viewState.showModalProgress }
        .distinctUntilChanged()

    /**
     * Stays true until the first onCurrentCardChanged call, which is then left out of viewed
     * tracking.
     */
    private var isInitialCardChange = true
    /**
     * Sent with share analytics, so a share before any card change is reported is logged as
     * "unknown".
     */
    private var selectedCardCode: String = "unknown"

    /**
     * The identity map gives a read-only stream, and distinctUntilChanged drops a state that
     * equals the previous one.
     */
    val friendInviteViewState: LiveData<FriendInviteViewState> = viewStateLiveData
        .map { it }
        .distinctUntilChanged()

    val showModalProgress: LiveData<Boolean> get() = modalProgressLiveData


    /**
     * Property initialisers above run before this block, so the LiveData already exists when
     * loadData writes to it.
     */
    init {
        analyticsHandler.onMainScreenViewed()
        loadData()
    }

    private fun currentViewState() = viewState

    private fun createLoadingViewState() = FriendInviteViewState(
        currentState = LcenState.Loading,
        infoBlockTitleState = SubheaderViewState(
            textStart = resourceReader.getString(R.string.friend_invite_info_block_title),
            isClickable = false,
            mode = SubheaderMode.LOADING
        ),
        infoStateList = mutableListOf<TitleDescriptionViewState>().apply {
            // Three placeholder rows shown in the info block while loading.
            repeat(3) { add(TitleDescriptionViewState(loadingMode = LoadingMode.ICON_TITLE_DESCRIPTION)) }
        },
        cardsBlockTitleState = SubheaderViewState(
            textStart = resourceReader.getString(R.string.friend_invite_card_block_title),
            isClickable = false,
            mode = SubheaderMode.LOADING
        ),
        cardsStateList = mutableListOf<CardViewState>().apply {
            // A single placeholder card with empty texts, holding three placeholder benefit rows.
            add(
                CardViewState(
                    code = "",
                    designUrl = "",
                    name = "",
                    description = "",
                    message = "",
                    benefitStateList = mutableListOf<TitleDescriptionViewState>().apply {
                        repeat(3) { add(TitleDescriptionViewState(loadingMode = LoadingMode.ICON_TITLE_DESCRIPTION)) }
                    }
                )
            )
        },
        shareLinkButtonState = PrimaryButtonState.Normal(
            text = resourceReader.getString(R.string.friend_invite_share_button_title)
        ),
        moreInfoButtonState = PrimaryButtonState.Secondary(
            text = resourceReader.getString(R.string.friend_invite_more_button_title)
        ),
        errorMessage = FriendInviteErrorState(
            title = resourceReader.getString(R.string.error_something_went_wrong),
            description = resourceReader.getString(R.string.error_subtitle),
            buttonText = resourceReader.getString(R.string.error_button_label)
        )
    )

    /**
     * If the HTML has several links, only the first URLSpan's url is kept; with none,
     * additionalInfoUrl is null and moreInfo does nothing.
     */
    private fun applyInviteInfo(inviteInfo: FriendInviteInfo) {
        val annotatedText =
            HtmlCompat.fromHtml(inviteInfo.additionalInfo, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val infoUrl = annotatedText
            .getSpans(0, annotatedText.length, URLSpan::class.java)
            .firstOrNull()
            ?.url

        // Both subheaders switch from LOADING to TITLE mode, and the placeholder lists are
        // replaced by the mapped data.
        updateViewState(
            currentViewState().copy(
                infoBlockTitleState = SubheaderViewState(
                    textStart = resourceReader.getString(R.string.friend_invite_info_block_title),
                    isClickable = false,
                    mode = SubheaderMode.TITLE
                ),
                infoStateList = inviteInfo.toInfoStateList(),
                cardsBlockTitleState = SubheaderViewState(
                    textStart = resourceReader.getString(R.string.friend_invite_card_block_title),
                    isClickable = false,
                    mode = SubheaderMode.TITLE
                ),
                cardsStateList = inviteInfo.toCardStateList(resourceReader, args.isCreditCard),
                additionalInfoUrl = infoUrl
            )
        )
    }

    /**
     * This is the only place the state is written, which keeps every change flowing through the
     * LiveData.
     */
    private fun updateViewState(friendInviteViewState: FriendInviteViewState) {
        viewState = friendInviteViewState
    }

    // Shows the modal progress while the request runs and hides it on success or error.
    private fun <T> Single<T>.withModalProgress(onSubscribe: (() -> Unit)?): Single<T> {
        return this
            .doOnSubscribe {
                // The caller's hook runs before the flag is set, so share analytics fire once for
                // each subscription.
                onSubscribe?.invoke()
                updateViewState(currentViewState().copy(showModalProgress = true))
            }
            .doOnEvent { _, _ ->
                updateViewState(currentViewState().copy(showModalProgress = false))
            }
    }

    /**
     * This method is public and can be called again, and each call adds a new subscription to
     * autoDispose. Errors that reach the error callback are only logged, and the state stays as it
     * was.
     */
    fun loadData() {
        autoDispose(
            friendInviteInfoInteractor()
                .toLcenEventObservable()
                .scheduleIoToUi(threadScheduler)
                .subscribe(
                    { viewModelState: LcenState<FriendInviteInfo> ->
                        updateViewState(
                            currentViewState().copy(
                                currentState = viewModelState.mapContentUnit()
                            )
                        )
                        // Only content fills in the blocks. Loading and error events change just
                        // currentState, so the skeleton stays in place until data arrives.
                        viewModelState.asContentOrNull()?.apply {
                            // After currentState changes, the blocks are overwritten with the
                            // content, keeping the fields set in the step above.
                            applyInviteInfo(this)
                        }
                    },
                    { error -> Timber.e(error) }
                )
        )
    }

    fun moreInfo() {
        // Reads the current LiveData value; with no link parsed, nothing is pushed.
        viewStateLiveData.value?.additionalInfoUrl?.let { infoUrl ->
            navigator.pushMoreInfoScreen(infoUrl)
        }
    }

    /**
     * Trace: the first call only stores the code and clears the flag. A later call with an
     * unviewed card "A" marks it viewed and logs onCardViewed("A"), and repeat visits to "A" log
     * nothing. selectedCardCode is updated on every call.
     */
    fun onCurrentCardChanged(currentCardCode: String) {
        selectedCardCode = currentCardCode

        // The first change is not tracked as a card view.
        if (!isCardViewedInteractor(currentCardCode) && !isInitialCardChange) {
            setCardViewedInteractor(currentCardCode)

            analyticsHandler.onCardViewed(currentCardCode)
        }
        if (isInitialCardChange) {
            isInitialCardChange = false
        }
    }

    /**
     * Success queues a ShareInviteUrl event with the fetched URL, and failure queues the generic
     * error message instead.
     */
    fun shareLink() {
        autoDispose(
            friendInviteUrlInteractor()
                .scheduleIoToUi(threadScheduler)
                .withModalProgress {
                    analyticsHandler.onShareClick(selectedCardCode)
                }
                .subscribe(
                    { inviteUrl: String ->
                        eventsQueue.offer(FriendInviteEvent.ShareInviteUrl(inviteUrl))
                    },
                    {
                        eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
                    }
                )
        )

    }
}
