/*
 * Supplies InsuranceApi to Toothpick by having the injected ApiFactory create the InsuranceApi
 * interface, with null as the second argument.
 */
package com.zalsavel.feature.card.insurance.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.card.insurance.data.network.InsuranceApi
import javax.inject.Inject
import javax.inject.Provider

class InsuranceStatusApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<InsuranceApi> {

    override fun get(): InsuranceApi = apiFactory.create(InsuranceApi::class, null)
}
