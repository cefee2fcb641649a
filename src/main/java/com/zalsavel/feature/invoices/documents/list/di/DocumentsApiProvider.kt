/*
 * Supplies the DocumentsApi network interface to injection by having the shared ApiFactory create
 * it.
 */
package com.zalsavel.feature.invoices.documents.list.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.invoices.documents.common.data.network.DocumentsApi
import javax.inject.Inject
import javax.inject.Provider

internal class DocumentsApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<DocumentsApi> {

    override fun get(): DocumentsApi {
        // The second argument is passed as null; its meaning is defined by ApiFactory.
        return apiFactory.create(DocumentsApi::class, null)
    }
}
