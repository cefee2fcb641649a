/*
 * Backs a web page that shows offer stories. It builds the first view state from a token and a
 * cookie header, and exposes slices of that state as LiveData that emit only on change. It turns
 * page events into analytics, navigation and one-shot events. URL changes go through a debouncer
 * before the close fragment is read. Requested URLs are routed by deeplink path to saving, an
 * offer check, a credit check or the browser. Rx subscriptions are tied to the view model through
 * autoDispose, and script runs, cache clearing and browser opening are sent through eventsQueue
 * for the view to carry out.
 */
package com.zalsavel.feature.rubbles.presentation.details

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.deeplink.DEEPLINK_OPENBANK_HOST_AS_SCHEME_PART
import com.zalsavel.domain.entity.deeplink.Deeplink
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.api.cards.CardsFeature
import com.zalsavel.feature.api.deeplink.DeeplinkFeature
import com.zalsavel.feature.api.offers.OffersFeature
import com.zalsavel.feature.rubbles.domain.GetRubblesOfferInteractor
import com.zalsavel.feature.rubbles.domain.GetTokenInteractor
import com.zalsavel.feature.rubbles.domain.SendFeedbackInteractor
import com.zalsavel.feature.rubbles.presentation.LocalRubblesNavigator
import com.zalsavel.legacy.app.analytics.rubbles.RubblesAnalyticsSender
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.library.deeplink.toUri
import com.zalsavel.library.deeplink.tryParseDeeplink
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.startsWith
import com.zalsavel.library.presentation.extensions.Debounce
import com.zalsavel.library.presentation.extensions.debounce
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import timber.log.Timber
import javax.inject.Inject

class RubblesOfferDetailsViewModel @Inject constructor(
    getToken: GetTokenInteractor,
    sendFeedback: SendFeedbackInteractor,
    private val offersFeature: OffersFeature,
    private val navigator: LocalRubblesNavigator,
    private val analyticsSender: RubblesAnalyticsSender,
    internal val args: RubblesOfferDetailsFragmentArgs,
    private val deeplinkFeature: DeeplinkFeature,
    private val cardsFeature: CardsFeature,
    private val getRubblesOffer: GetRubblesOfferInteractor
) : BaseViewModel() {

    /**
     * The pause and resume scripts each post a plain message to the page window. pauseJsRequested
     * and resumeJsRequested send them as RunJs events.
     */
    private val pauseScript = "window.postMessage('pause')"
    private val resumeScript = "window.postMessage('resume')"
    /**
     * Each URL from onUrlChanged is fed into this debouncer, and only what it emits reaches
     * onUrlChangedDebounced.
     */
    private val urlDebouncer: Debounce<String> = debounce(afterDebounce = ::onUrlChangedDebounced)
    /**
     * The token is read once, while the LiveData below is built. A null token leaves headers null,
     * so no Cookie header is attached.
     */
    private val initialViewState by androidLazy {
        val token = getToken()
        RubblesOfferDetailsViewState(
            webPageState = LcenState.None,
            url = args.url,
            token = token,
            headers = token?.let { mapOf("Cookie" to NetworkConstants.buildCookies(it)) }
        )
    }
    private val viewStateLiveData = MutableLiveData<RubblesOfferDetailsViewState>(initialViewState)
    private var _viewState by delegate(viewStateLiveData)

    val webPageState = viewStateLiveData.map { it.webPageState }.distinctUntilChanged()
    /**
     * Equality on the triple keeps updates from webPageStateChanged from re-emitting the offer to
     * load.
     */
    val offerState = viewStateLiveData.map { Triple(it.url, it.headers, it.token) }.distinctUntilChanged()

    init {
        // The analytics id is the text after the first underscore, so "story_42" gives "42". An id
        // with no underscore is passed whole.
        analyticsSender.storyScreenViewed(args.offerId.substringAfter("_"), args.offerName)
        // PUSH_OPEN feedback is sent only when the args carry no offer name. Errors are only
        // logged.
        if (args.offerName == null) {
            sendFeedback(communicationId = args.offerId, feedbackType = "PUSH_OPEN")
                .subscribe({}, Timber::e)
                .autoDispose()
        }
    }

    // The page signals closing through a "close-<id>" URL fragment
    private fun onUrlChangedDebounced(url: String) {
        val uri = Uri.parse(url)
        uri.fragment?.let { fragment ->
            if (!fragment.startsWith("close-", ignoreCase = true)) return
            // For the fragment "close-story_7", closeId starts as "story_7". It is replaced by
            // that offer's preview text when the offer is found.
            var closeId = fragment.removePrefix("close-")
            getRubblesOffer(closeId)?.body?.previewText?.let {
                closeId = it
            }
            // Every "seen" value except "-1" and "-2" is kept. The sequence is walked twice. An id
            // with no known offer drops out of the names but stays in the ids, so the two lists
            // can differ in length.
            val seen = uri.getQueryParameters("seen")
            val validSeen = seen.asSequence()
                .filter { it != "-1" && it != "-2" }
            analyticsSender.storyScreenClosed(
                lastStoryName = closeId,
                storiesNames = validSeen.mapNotNull { getRubblesOffer(it) }.map { it.body.previewText }.toList(),
                storiesIds = validSeen.map { it.substringAfterUnderscore() }.toList()
            )
            navigateBackRequested()
        }
    }

    fun onUrlChanged(url: String) {
        urlDebouncer.onNext(url)
    }

    fun onUrlRequested(url: String) {
        Timber.i("Open url requested: $url")
        analyticsSender.storyButtonClicked(url)
        // Any URL that does not parse as a deeplink opens in the browser.
        val deeplink = url.tryParseDeeplink()
        if (deeplink == null) {
            showBrowser(url)
            return
        }

        when {
            // Branches are tried in order and the first match wins. A deeplink with an unmatched
            // path also opens in the browser.
            deeplink.matchesDeeplinkPath("partners") -> {
                saveDeeplinkAndGoBack(deeplink.toUri())
            }
            deeplink.matchesDeeplinkPath("credit-offer") -> {
                checkOfferExitsAndOpen(deeplink.toUri())
            }
            deeplink.matchesDeeplinkPath("credit-site", "cash") -> {
                checkCreditCashAndOpen(deeplink.toUri())
            }
            deeplink.matchesDeeplinkPath("credit-site", "card") -> {
                clearCacheAndSaveDeeplink(deeplink.toUri())
            }
            else -> {
                showBrowser(url)
            }
        }
    }

    /**
     * The deeplink matches when its scheme passes and its path begins with the given segments. For
     * example, the path credit-site/cash/x matches ("credit-site", "cash").
     */
    private fun Deeplink.matchesDeeplinkPath(vararg pathSegment: String): Boolean =
        (scheme == "openbank" || scheme.endsWith(DEEPLINK_OPENBANK_HOST_AS_SCHEME_PART)) &&
            pathSegments.startsWith(pathSegment.toList())

    fun pauseJsRequested() {
        eventsQueue.offer(RubblesOfferDetailsEvent.RunJs(pauseScript))
    }

    fun resumeJsRequested() {
        eventsQueue.offer(RubblesOfferDetailsEvent.RunJs(resumeScript))
    }

    fun saveDeeplinkRequested(deeplink: Uri) {
        deeplinkFeature.saveDeeplink(deeplink)
    }

    fun navigateBackRequested() {
        navigator.pop()
    }

    fun webPageStateChanged(pageState: LcenState<Unit>) {
        // webPageState re-emits only when the new page state differs from the old one.
        _viewState = _viewState.copy(webPageState = pageState)
    }

    private fun saveDeeplinkAndGoBack(uri: Uri) {
        navigateBackRequested()
        deeplinkFeature.saveDeeplink(uri)
    }

    private fun checkOfferExitsAndOpen(uri: Uri) {
        val offerId = uri.getQueryParameter("id")
        // A link without an id pops the screen without any check.
        if (offerId == null) {
            navigateBackRequested()
            return
        }
        val isActive = offersFeature.isRubblesOfferExits(offerId)
        // An existing offer has its deeplink saved while the screen stays open. A missing offer
        // pops the screen. An error is only logged, and the screen stays.
        isActive.subscribe({
            if (it) {
                deeplinkFeature.saveDeeplink(uri)
            } else {
                navigateBackRequested()
            }
        }, Timber::e)
            .autoDispose()
    }

    private fun checkCreditCashAndOpen(uri: Uri) {
        // Credit is allowed only when cash credit is not flagged unavailable and a physical card
        // is present. For example, (false, true) gives true. Only the card stream's first value is
        // used, and an empty stream ends in the error handler.
        val checkCreditAvailability = Single.zip(
            offersFeature.isRubblesCreditCashNotAvailable(),
            cardsFeature.isPhysicalCardAvailable().firstOrError(),
            BiFunction { creditNotAvailable: Boolean, haveDebitCard: Boolean ->
                !creditNotAvailable && haveDebitCard
            }
        )
        checkCreditAvailability.subscribe({ canCredit ->
            if (canCredit) {
                // This sends the same event as the credit-site/card branch.
                clearCacheAndSaveDeeplink(uri)
            } else {
                navigateBackRequested()
            }
        }, Timber::e)
            .autoDispose()
    }

    private fun String.substringAfterUnderscore() = substringAfter("_")

    private fun clearCacheAndSaveDeeplink(uri: Uri) {
        // The cache clearing and saving are done by whoever consumes eventsQueue, not here.
        eventsQueue.offer(RubblesOfferDetailsEvent.ClearCacheAndSaveDeeplink(uri))
    }

    private fun showBrowser(url: String) {
        eventsQueue.offer(RubblesOfferDetailsEvent.ShowBrowser(url))
    }
}
