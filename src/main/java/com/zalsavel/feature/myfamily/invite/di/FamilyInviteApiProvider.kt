/*
 * Builds the invite API on request by asking the shared ApiFactory for the interface. The scope
 * binding marks the result as a singleton, so the API is built once per scope.
 */
package com.zalsavel.feature.myfamily.invite.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.myfamily.invite.data.network.FamilyInviteApi

import javax.inject.Inject
import javax.inject.Provider

internal class FamilyInviteApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<FamilyInviteApi> {
    override fun get(): FamilyInviteApi {
        return apiFactory.create(FamilyInviteApi::class, null)
    }
}
