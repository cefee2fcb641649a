/*
 * Serves banners from session storage once it holds a list, and otherwise fetches them from the
 * API and stores the result. Banner click reports go straight to the API.
 */
package com.zalsavel.feature.banners.data

import com.zalsavel.feature.banners.data.network.BannersApi
import com.zalsavel.feature.banners.domain.Banner
import com.zalsavel.feature.banners.domain.BannersRepository
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.library.extensions.onErrorCompleteWithLog
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class BannersDataRepository @Inject constructor(
    private val api: BannersApi,
    private val bannersStorage: BannersStorage
) : BannersRepository {

    override fun getBanners(skipCache: Boolean): Single<List<Banner>> {
        // Deferring moves the cache check to subscription time, so a list stored after getBanners
        // was called but before subscribing is still used.
        return Single.defer {
            // When skipCache is true, the API is always hit, and the fresh result overwrites the
            // stored list.
            if (skipCache || bannersStorage.isEmpty)
                fetchRemoteBanners()
            else
                bannersStorage.getAll()
        }
    }

    override fun sendBannerClick(productCode: String): Completable {
        return api.sendBannerClick(productCode)
            .convertOperationResult()
            .onErrorCompleteWithLog()
    }

    private fun fetchRemoteBanners(): Single<List<Banner>> {
        return api.getBanners()
            .convert()
            .doOnSuccess(bannersStorage::setAll)
    }
}
