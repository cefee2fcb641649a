/*
 * Network response for a confirmation window; convert copies title and message unchanged into the
 * domain InvestmentConfirmWindow.
 */
package com.zalsavel.feature.investment.details.data

import com.zalsavel.domain.entity.investments.InvestmentConfirmWindow
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class InvestmentConfirmWindowNetworkEntity(
    val title: String,
    val message: String,
) : Dto<InvestmentConfirmWindow> {

    override fun convert(): InvestmentConfirmWindow {
        return InvestmentConfirmWindow(title, message)
    }
}
