/*
 * Supplies AppUpdateApi to Toothpick by asking ApiFactory for a new instance on each get. The
 * feature module's singleton binding limits how often get runs.
 */
package com.zalsavel.feature.appupdate.common.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.appupdate.common.data.network.AppUpdateApi
import javax.inject.Inject
import javax.inject.Provider

class AppUpdateApiProvider @Inject constructor(private val apiFactory: ApiFactory) : Provider<AppUpdateApi> {

    override fun get(): AppUpdateApi = apiFactory.create(AppUpdateApi::class, null)
}
