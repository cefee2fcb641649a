/*
 * Declares the registration contract. It offers a synchronous registered check and the client
 * segment, either as a live Observable stream or as a one-shot Single. Phone, masked phone and
 * client info lookups each return a Single.
 */
package com.zalsavel.feature.api.registration

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import io.reactivex.Observable
import io.reactivex.Single

interface RegistrationFeature {

    fun isUserRegistered(): Boolean

    val clientTypeLive: Observable<ClientInfoSegment>

    val clientType: Single<ClientInfoSegment>

    /**
     * forceUpdate defaults to false here, as it does on the other lookups.
     */
    fun getClientPhone(forceUpdate: Boolean = false): Single<String>

    fun getMaskedClientPhone(forceUpdate: Boolean = false): Single<String>

    fun dropRegistration()

    fun setShowMigrationMessageBinbank(isShow: Boolean)

    fun getClientInfo(forceUpdate: Boolean = false): Single<ClientInfo>

    fun setSbpEnabled(isEnabled: Boolean)
}
