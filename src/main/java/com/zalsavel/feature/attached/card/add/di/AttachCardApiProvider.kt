/*
 * Lets Toothpick create AttachCardApi by delegating to ApiFactory; AttachCardScope binds it with
 * providesSingleton, so get runs at most once per scope.
 */
package com.zalsavel.feature.attached.card.add.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.attached.card.add.data.network.AttachCardApi

import javax.inject.Inject
import javax.inject.Provider

internal class AttachCardApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
): Provider<AttachCardApi> {
    override fun get(): AttachCardApi {
        return apiFactory.create(AttachCardApi::class, null)
    }
}
