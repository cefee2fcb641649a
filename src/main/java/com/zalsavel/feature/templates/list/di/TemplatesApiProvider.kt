/*
 * Supplies TemplatesApi to the injector by asking the injected ApiFactory to create one for the
 * TemplatesApi class on every get call.
 */
package com.zalsavel.feature.templates.list.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.templates.list.data.network.TemplatesApi
import javax.inject.Inject
import javax.inject.Provider

internal class TemplatesApiProvider @Inject constructor(private val apiFactory: ApiFactory) : Provider<TemplatesApi> {

    override fun get(): TemplatesApi {
        return apiFactory.create(TemplatesApi::class, null)
    }
}
