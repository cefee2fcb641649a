/*
 * Loads one offer by the id from the screen arguments as soon as the view model is created, then
 * opens a screen chosen from the offer's group status and card type. While the request runs, a
 * loading flag is set true on subscribe and back to false when it succeeds or fails. Success goes
 * through routeByGroupStatus to the navigator; failure becomes an error message event on
 * eventsQueue.
 */
package com.zalsavel.feature.offers.router.presentation

import androidx.lifecycle.MutableLiveData
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.domain.entity.offer.isDistanceCredit
import com.zalsavel.domain.entity.offer.isRecallCard
import com.zalsavel.domain.entity.offer.isRefinanceCard
import com.zalsavel.domain.entity.offer.isVirtualCard
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor
import com.zalsavel.feature.offers.slider.domain.GetBannerTypeInteractor
import com.zalsavel.legacy.app.analytics.offers.OfferDetailsAnalytics
import com.zalsavel.legacy.app.analytics.offers.OffersBannerTypeAnalytics
import com.zalsavel.library.date.asStamp
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class OfferRouterViewModel @Inject constructor(
  args: OfferRouterFragmentArgs,
  getOffer: GetOfferInteractor,
  private val navigator: LocalOfferMainNavigator,
  private val bannerTypeInteractor: GetBannerTypeInteractor
) : BaseViewModel() {

  /**
   * Observers read the loading flag here; it is written only from the two loading hooks.
   */
  val liveData = MutableLiveData<Boolean>()
  private var state: Boolean by liveData.delegate()

  init {
    // The subscription goes to autoDispose, and modalProgress wraps the request so loading turns
    // on before any result arrives.
    autoDispose(
        getOffer(args.offerId)
            .modalProgress()
            .subscribe({ offer ->
              routeByGroupStatus(offer)
            }, {
              handleError(it)
            })
    )
  }

  private fun setLoadingTrue(subscription: Disposable) {
    state = true
  }

  private fun setLoadingFalse(response: Any?, error: Throwable?) {
    state = false
  }

  private fun navigateToAcceptedOffer(offer: DetailedOffer) {
    // Virtual cards take the virtual confirm path; others pass applicationId, with null replaced
    // by an empty string, and the focus-group flag.
    if (offer.isVirtualCard) {
      navigator.pushVirtualConfirmScreen(offer.id)
    } else {
      navigator.pushConfirmScreen(offer.id, offer.applicationId ?: "", offer.isFocusGroupOfCreditByEfr)
    }
  }

  private fun openOfferDetails(offer: DetailedOffer) {
    // Only a distance credit with status NEW gets the info screen and banner analytics; an ACTIVE
    // distance credit falls to the else branch.
    if (offer.isDistanceCredit && offer.groupStatus == DetailedOffer.GroupStatusOffer.NEW) {
      OffersBannerTypeAnalytics.onOpenDetails(bannerTypeInteractor().eventId)
      navigator.pushInfoScreen(offer.id, offer.isFocusGroupOfCreditByEfr)
    } else {
      OfferDetailsAnalytics(
          OfferDetailsAnalytics.Details(
              offer.description.name,
              offer.money.amount,
              offer.money.currency.code,
              offer.description.description,
              offer.expirationDate.asStamp(),
              offer.description.type.name
          ),
          OfferDetailsAnalytics.OpenedFrom.MAIN
      ).onUserOpenOfferDetailsScreen()

      // Checks run in order, so an offer matching several card types goes to the first match; with
      // no match nothing is pushed.
      when {
        offer.isRecallCard -> navigator.pushRecallScreen(offer.id)
        offer.isVirtualCard -> navigator.pushShowcaseScreen(offer.id)
        offer.isDistanceCredit -> navigator.pushDetailsScreen(offer.id, offer.isFocusGroupOfCreditByEfr)
        offer.isRefinanceCard -> navigator.pushCardRefinanceScreen(offer.id)
      }
    }
  }

  private fun routeByGroupStatus(offer: DetailedOffer) {
    when (offer.groupStatus) {
      DetailedOffer.GroupStatusOffer.NEW -> openOfferDetails(offer)
      DetailedOffer.GroupStatusOffer.ACTIVE -> openOfferDetails(offer)
      // NEW and ACTIVE share openOfferDetails; any status not listed pops back.
      DetailedOffer.GroupStatusOffer.ACCEPTED -> navigateToAcceptedOffer(offer)
      DetailedOffer.GroupStatusOffer.DONE -> navigator.pushContractScreen(offer.id)
      DetailedOffer.GroupStatusOffer.NEED_MORE_DETAILS -> navigator.pushCallScreen("8 800 000\u201300\u201300")
      else -> navigator.pop()
    }
  }

  private fun handleError(throwable: Throwable) {
    // A throwable with no message falls back to the generic error string resource.
    throwable.message?.let {
      eventsQueue.offer(ErrorMessageEvent(it))
    } ?: eventsQueue.offer(ErrorMessageEvent(R.string.error_something_went_wrong))
  }

  // Keeps the progress state on while the request is running.
  private fun <T> Single<T>.modalProgress(): Single<T> {
    // doOnEvent fires on both success and error, so the flag is cleared either way.
    return this
        .doOnSubscribe { setLoadingTrue(it) }
        .doOnEvent { response, error -> setLoadingFalse(response, error) }
  }
}
