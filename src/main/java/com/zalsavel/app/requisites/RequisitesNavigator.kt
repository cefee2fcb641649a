/*
 * Declares opening the requisites root screen for an id, passing its requisites type and design.
 */
package com.zalsavel.app.requisites

import com.zalsavel.app.requisites.entity.BankProductRequisitesDesign
import com.zalsavel.app.requisites.entity.RequisitesType

interface RequisitesNavigator {

    fun pushRequisitesRootScreen(
        id: String,
        requisitesType: RequisitesType,
        design: BankProductRequisitesDesign
    )
}
