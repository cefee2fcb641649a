package com.zalsavel.feature.registration.common.domain.repository

import com.zalsavel.domain.entity.clientinfo.ClientInfo

import io.reactivex.Single

/**
 * Source of the client's data. Both getters default forceUpdate to false, so a caller must ask for
 * a refresh explicitly.
 */
interface ClientInfoRepository {

    /**
     * Получить данные клиента
     */
    fun getClientInfo(forceUpdate: Boolean = false): Single<ClientInfo>

    /**
     * Получить телефон авторизованного клиента
     */
    fun getClientPhone(forceUpdate: Boolean = false): Single<String>

    /**
     * Признак доступности функции перевода через СБП
     */
    fun setSbpEnabled(enabled: Boolean)

    /**
     * Признак отображения баннера о миграции в ClientInfo
     */
    fun setShowMigrationMessageBinbank(show: Boolean)
}
