/*
 * Loads bank points by id and orders them for display: offices first, then ATMs, with ATMs of
 * priority banks ahead of the rest.
 */
package com.zalsavel.feature.atmsandoffices.domain

import com.zalsavel.feature.atmsandoffices.domain.entity.Atm
import com.zalsavel.feature.atmsandoffices.domain.entity.BankPoint
import com.zalsavel.feature.atmsandoffices.domain.entity.Office
import javax.inject.Inject

class GetSortedByPriorityBankPointsInteractor @Inject constructor(
    private val atmsAndOfficesRepository: AtmsAndOfficesRepository
) {

    private val priorityBankCodes = arrayOf("open", "open_binbank_atm")
    private val atmComparator = Comparator<Atm> { atm1, atm2 -> compareAtms(atm1, atm2) }

    operator fun invoke(ids: List<String>): List<BankPoint> {
        return atmsAndOfficesRepository.getBankPoints(ids = ids)
            .sortedWith(Comparator { bankPoint, bankPoint2 ->
                when {
                    bankPoint is Office && bankPoint2 is Atm -> -1

                    bankPoint is Atm && bankPoint2 is Office -> 1

                    bankPoint is Atm && bankPoint2 is Atm -> {
                        atmComparator.compare(
                            bankPoint,
                            bankPoint2,
                        )
                    }
                    else -> compareValues(bankPoint.address.title, bankPoint2.address.title)
                }
            })
    }

    private fun compareAtms(atm1: Atm, atm2: Atm): Int {
        if (atm1.isPriorityAtm() && !atm2.isPriorityAtm())
            return -1
        if (!atm1.isPriorityAtm() && atm2.isPriorityAtm())
            return 1
        // Both ATMs have the same priority here, so they are ordered by bank value.
        return compareValues(atm1.bank.value, atm2.bank.value)
    }

    private fun Atm.isPriorityAtm(): Boolean {
        return this.bank.code in priorityBankCodes
    }
}
