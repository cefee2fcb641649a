/*
 * isEmpty decides whether the repository reads this cache or calls the network.
 */
package com.zalsavel.feature.banners.data

import com.zalsavel.feature.banners.domain.Banner
import io.reactivex.Single

interface BannersStorage {

    fun getAll(): Single<List<Banner>>

    val isEmpty: Boolean

    fun setAll(banners: List<Banner>)
}
