/*
 * Holds the banner list in SessionMemory, where null means nothing has been stored yet.
 */
package com.zalsavel.feature.banners.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.feature.banners.domain.Banner
import io.reactivex.Single
import javax.inject.Inject

class BannersInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : BannersStorage {

    private var banners: List<Banner>? by memory.nullable()

    override fun getAll(): Single<List<Banner>> = Single.fromCallable {
        // Null becomes an empty list, but isEmpty checks for null, so a stored empty list counts
        // as cached while an unset one does not.
        banners.orEmpty()
    }

    override val isEmpty: Boolean
        get() = banners == null

    override fun setAll(banners: List<Banner>) {
        this.banners = banners
    }
}
