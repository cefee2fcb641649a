/*
 * Instruction window response holding a title, an optional app link and its ordered sections.
 */
package com.zalsavel.feature.investment.details.data

import com.zalsavel.domain.entity.investments.InvestmentInstructionWindow
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class InvestmentInstructionWindowNetworkEntity(
    val title: String,
    val appLink: String?,
    val sections: List<InvestmentInstructionSectionNetworkEntity>,
) : Dto<InvestmentInstructionWindow> {

    override fun convert(): InvestmentInstructionWindow {
        // Each section is converted in list order, and an empty list yields an empty one.
        return InvestmentInstructionWindow(title, appLink, sections.map { it.convert() })
    }
}
