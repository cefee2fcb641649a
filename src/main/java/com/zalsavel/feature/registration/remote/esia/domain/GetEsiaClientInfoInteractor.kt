/*
 * Returns the ESIA client data held by the storage, or null when the storage holds none.
 */
package com.zalsavel.feature.registration.remote.esia.domain

import com.zalsavel.feature.registration.common.data.storage.EsiaClientInfoStorage
import com.zalsavel.feature.registration.common.domain.model.EsiaClientData

import javax.inject.Inject

class GetEsiaClientInfoInteractor @Inject constructor(
    private val storage: EsiaClientInfoStorage
) {

    operator fun invoke(): EsiaClientData? = storage.esiaClientData
}
