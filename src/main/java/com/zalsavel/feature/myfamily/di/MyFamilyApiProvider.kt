/*
 * Creates the FamilyApi service through the shared ApiFactory whenever Toothpick asks this
 * Provider for one.
 */
package com.zalsavel.feature.myfamily.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.myfamily.data.network.FamilyApi
import javax.inject.Inject
import javax.inject.Provider

class MyFamilyApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<FamilyApi> {
    override fun get(): FamilyApi = apiFactory.create(FamilyApi::class, null)
}
