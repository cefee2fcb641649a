/*
 * Gives Toothpick the document API by having the shared ApiFactory build it;
 * ContractPdfViewerScope keeps the result as a singleton.
 */
package com.zalsavel.feature.contract.pdf.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.contract.pdf.data.network.ContractPdfViewerApi
import javax.inject.Inject
import javax.inject.Provider

internal class ContractPdfViewerApiProvider @Inject constructor(private val apiFactory: ApiFactory) :
    Provider<ContractPdfViewerApi> {

    override fun get(): ContractPdfViewerApi = apiFactory.create()
}
