/*
 * get asks ApiFactory to create the BonusExchangeApi implementation, and the scope binding marks
 * its result as a singleton.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.myfamily.bonus.sendbonus.data.api.BonusExchangeApi
import javax.inject.Inject
import javax.inject.Provider

class BonusExchangeApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<BonusExchangeApi> {

    override fun get(): BonusExchangeApi = apiFactory.create(BonusExchangeApi::class, null)
}
