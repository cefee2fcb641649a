/*
 * Supplies ChangePinApi to Toothpick by asking UidmApiFactory for an implementation.
 * ChangePinScope marks this provider providesSingleton, so its result is reused within that scope.
 */
package com.zalsavel.feature.session.changepin.di

import com.zalsavel.base.data.network.UidmApiFactory
import com.zalsavel.feature.session.changepin.data.network.ChangePinApi
import javax.inject.Inject
import javax.inject.Provider

internal class ChangePinApiProvider @Inject constructor(
    private val apiFactory: UidmApiFactory
) : Provider<ChangePinApi> {

    override fun get(): ChangePinApi {
        return apiFactory.create(ChangePinApi::class)
    }
}
