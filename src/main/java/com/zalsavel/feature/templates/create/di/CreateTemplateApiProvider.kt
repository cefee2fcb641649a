/*
 * Supplies CreateTemplateApi to the injector through ApiFactory; the create-template scope binds
 * this provider as a singleton, so get runs once per scope.
 */
package com.zalsavel.feature.templates.create.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.templates.create.data.network.CreateTemplateApi
import javax.inject.Inject
import javax.inject.Provider

internal class CreateTemplateApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<CreateTemplateApi> {

    override fun get(): CreateTemplateApi {
        return apiFactory.create(CreateTemplateApi::class, null)
    }
}
