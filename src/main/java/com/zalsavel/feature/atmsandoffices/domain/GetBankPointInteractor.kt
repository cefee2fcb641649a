/*
 * Looks up one bank point by id synchronously through the repository, and passes a null through
 * when the repository has no match.
 */
package com.zalsavel.feature.atmsandoffices.domain

import com.zalsavel.feature.atmsandoffices.domain.entity.BankPoint
import javax.inject.Inject

class GetBankPointInteractor @Inject constructor(
    private val atmsAndOfficesRepository: AtmsAndOfficesRepository
) {

    operator fun invoke(id: String): BankPoint? {
        return atmsAndOfficesRepository.getBankPoint(id)
    }
}
