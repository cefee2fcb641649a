/*
 * Contract for loading the banner list as a Single and for reporting a click as a Completable.
 */
package com.zalsavel.feature.banners.domain

import io.reactivex.Completable
import io.reactivex.Single

interface BannersRepository {

    fun getBanners(skipCache: Boolean): Single<List<Banner>>

    fun sendBannerClick(productCode: String): Completable
}
