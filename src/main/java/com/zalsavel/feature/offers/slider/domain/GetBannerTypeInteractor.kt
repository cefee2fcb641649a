/*
 * Chooses the analytics banner group for the signed-in user based on the clientId held in
 * SessionStorage.
 */
package com.zalsavel.feature.offers.slider.domain

import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.offers.list.presentation.OfferAnalyticsBannerType
import javax.inject.Inject

class GetBannerTypeInteractor @Inject constructor(
  private val sessionStorage: SessionStorage,
) {
  operator fun invoke(): OfferAnalyticsBannerType {
    // GROUP_1 is returned when userInfo or clientId is null.
    return sessionStorage.userInfo?.clientId?.toBannerType() ?: OfferAnalyticsBannerType.GROUP_1
  }
}
