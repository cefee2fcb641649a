/*
 * Loads the detailed offers for the slider from OffersListRepository and applies the
 * ThreadScheduler through scheduleIoToUi before returning them to the caller.
 */
package com.zalsavel.feature.offers.slider.domain

import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.feature.offers.list.domain.OffersListRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class FetchOffersSlideInteractor @Inject constructor(
  private val repository: OffersListRepository,
  private val scheduler: ThreadScheduler
) {

  /**
   * skipCache is passed unchanged to repository.offers. Like any RxJava Single, nothing runs until
   * a subscriber attaches.
   */
  operator fun invoke(skipCache: Boolean): Single<List<DetailedOffer>> =
    repository.offers(skipCache).scheduleIoToUi(scheduler)
}
