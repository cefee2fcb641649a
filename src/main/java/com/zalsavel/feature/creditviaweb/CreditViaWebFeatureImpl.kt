/*
 * Exposes the web credit feature: it resolves a CreateWebLinkInteractor once from a short-lived
 * feature scope and hands each link request to it.
 */
package com.zalsavel.feature.creditviaweb

import com.zalsavel.feature.api.creditviaweb.CreditViaWebFeature
import com.zalsavel.feature.creditviaweb.di.CreditViaWebFeatureScope
import com.zalsavel.feature.creditviaweb.domain.CreateWebLinkInteractor
import com.zalsavel.library.extensions.androidLazy
import javax.inject.Inject

internal class CreditViaWebFeatureImpl @Inject constructor(
    private val scope: CreditViaWebFeatureScope
) : CreditViaWebFeature {

    /**
     * Resolved on first access only. The lateinit local is assigned inside the install block, and
     * that subscope is closed afterwards while the resolved instance stays held here.
     */
    private val interactor: CreateWebLinkInteractor by androidLazy {
        lateinit var interactor: CreateWebLinkInteractor
        scope.install { interactor = getInstance(CreateWebLinkInteractor::class.java, null) }
        interactor
    }

    /**
     * Calls the interactor as a function with the phone string and returns its link unchanged.
     */
    override fun createWebLink(phone: String): String {
        return interactor(phone)
    }
}
