/*
 * Supplies DocumentsApi to Toothpick by asking the injected ApiFactory to create an implementation
 * of the interface. The module marks this provider as a singleton for its scope.
 */
package com.zalsavel.feature.invoices.documents.details.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.invoices.documents.common.data.network.DocumentsApi
import javax.inject.Inject
import javax.inject.Provider

internal class DocumentsApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<DocumentsApi> {
    override fun get(): DocumentsApi = apiFactory.create(DocumentsApi::class, null)
}
