/*
 * Supplies the template API to injection by having the shared API factory create it, passing null
 * as the factory's second argument.
 */
package com.zalsavel.feature.templates.edit.commontemplate.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.templates.edit.commontemplate.data.network.EditCommonTemplateApi
import javax.inject.Inject
import javax.inject.Provider

internal class EditCommonTemplateApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<EditCommonTemplateApi> {

    override fun get(): EditCommonTemplateApi = apiFactory.create(EditCommonTemplateApi::class, null)
}
