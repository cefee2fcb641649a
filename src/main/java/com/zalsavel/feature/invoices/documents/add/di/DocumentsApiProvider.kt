/*
 * Builds DocumentsApi on demand by asking ApiFactory to create an implementation of the interface,
 * passing null as the second argument.
 */
package com.zalsavel.feature.invoices.documents.add.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.invoices.documents.common.data.network.DocumentsApi
import javax.inject.Inject
import javax.inject.Provider

internal class DocumentsApiProvider @Inject constructor(
  private val apiFactory: ApiFactory
) : Provider<DocumentsApi> {

  override fun get(): DocumentsApi = apiFactory.create(DocumentsApi::class, null)
}
