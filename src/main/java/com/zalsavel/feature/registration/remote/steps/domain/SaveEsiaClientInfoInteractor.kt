package com.zalsavel.feature.registration.remote.steps.domain

import com.zalsavel.feature.registration.common.data.storage.EsiaClientInfoStorage
import com.zalsavel.feature.registration.common.domain.model.EsiaClientData
import javax.inject.Inject

/**
 * Keeps the client data that ESIA sent, for the confirmation screen (GetEsiaClientInfoInteractor).
 */
class SaveEsiaClientInfoInteractor @Inject constructor(
    private val esiaClientInfoStorage: EsiaClientInfoStorage
) {

    operator fun invoke(info: EsiaClientData) {
        esiaClientInfoStorage.esiaClientData = info
    }
}
