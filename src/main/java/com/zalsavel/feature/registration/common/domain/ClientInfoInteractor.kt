/*
 * Wraps the client-info repository for callers: reads of the info, the phone and the masked phone
 * come back as Singles that go through scheduleIoToUi with the injected threadScheduler. The two
 * setters write flags straight to the repository without any scheduling.
 */
package com.zalsavel.feature.registration.common.domain

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.feature.registration.common.domain.repository.ClientInfoRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Single

import javax.inject.Inject

class ClientInfoInteractor @Inject constructor(
        private val clientInfoRepository: ClientInfoRepository,
        private val threadScheduler: ThreadScheduler
) {

    fun getClientInfo(forceUpdate: Boolean): Single<ClientInfo> {
        return clientInfoRepository
                .getClientInfo(forceUpdate)
                .scheduleIoToUi(threadScheduler)
    }

    fun getClientPhone(forceUpdate: Boolean): Single<String> {
        return clientInfoRepository
                .getClientPhone(forceUpdate)
                .scheduleIoToUi(threadScheduler)
    }

    /**
     * Fetches the whole ClientInfo, passing forceUpdate on, and keeps only clientMaskedPhone. The
     * mapping is applied before scheduleIoToUi.
     */
    fun getMaskedClientPhone(forceUpdate: Boolean): Single<String> {
        return clientInfoRepository
                .getClientInfo(forceUpdate)
                .map(::extractMaskedPhone)
                .scheduleIoToUi(threadScheduler)
    }

    private fun extractMaskedPhone(info: ClientInfo): String = info.clientMaskedPhone

    /**
     * Runs synchronously on the caller's thread, unlike the reads above.
     */
    fun setSbpEnabled(enabled: Boolean) {
        clientInfoRepository.setSbpEnabled(enabled)
    }

    fun setShowMigrationMessageBinbank(show: Boolean) {
        clientInfoRepository.setShowMigrationMessageBinbank(show)
    }

}
