package com.zalsavel.feature.registration.common.domain.storage

import com.zalsavel.base.data.storage.Clearable
import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment

import io.reactivex.Observable

/**
 * Client state kept across the registration flow. Only clientInfo is nullable, so a missing cache
 * reads as null. The other properties are non-null types and always return a value.
 */
interface RegistrationStorage : Clearable {

    /**
     * Идентификатор установки
     */
    var installId: String

    /**
     * Псевдоним пользователя
     */
    var userPseudonym: String

    /**
     * Тип клиента [ClientInfoSegment.Type]
     */
    var clientType: ClientInfoSegment.Type

    /**
     * Статус клиента
     * @see [ClientInfoSegment.status]
     */
    var clientStatus: String

    /**
     * Реактивный доступ к [ClientInfoSegment]
     */
    val clientInfoSegmentLive: Observable<ClientInfoSegment>

    /**
     * Кэшированное значение [ClientInfo]
     */
    var clientInfo: ClientInfo?
}
