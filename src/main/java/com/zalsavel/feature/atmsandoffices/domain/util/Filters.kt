/*
 * Picks out offices that offer card reissuance and whose id is in a given list.
 */
package com.zalsavel.feature.atmsandoffices.domain.util

import com.zalsavel.feature.atmsandoffices.domain.entity.BankPoint
import com.zalsavel.feature.atmsandoffices.domain.entity.Office

private fun isOfficeWithCardReissuance(point: BankPoint) =
    (point as? Office)?.services?.hasCardReissuance == true

/**
 * rdmId is compared as a string; non-office points and offices without services are dropped.
 */
internal fun filterOfficesWithCardReissuance(list: List<BankPoint>, officeIds: List<String>) =
    list.filter { isOfficeWithCardReissuance(it) && (it.rdmId.toString() in officeIds) }
