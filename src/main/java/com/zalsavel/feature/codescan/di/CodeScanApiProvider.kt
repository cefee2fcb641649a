/*
 * Builds the scanned-code network client on demand by passing the CodeScanApi interface to the
 * shared ApiFactory, with null as the second argument.
 */
package com.zalsavel.feature.codescan.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.codescan.network.CodeScanApi

import javax.inject.Inject
import javax.inject.Provider

internal class CodeScanApiProvider @Inject constructor(private val apiFactory: ApiFactory) :
    Provider<CodeScanApi> {

    override fun get(): CodeScanApi {
        return apiFactory.create(CodeScanApi::class, null)
    }
}
