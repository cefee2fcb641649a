/*
 * Single instruction section from the network, in which the image URL and description may be
 * absent.
 */
package com.zalsavel.feature.investment.details.data

import com.zalsavel.domain.entity.investments.InvestmentInstructionSection
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class InvestmentInstructionSectionNetworkEntity(
    val key: Int,
    val subtitle: String,
    val text: String,
    val imageUrl: String?,
    val imageDescription: String?,
) : Dto<InvestmentInstructionSection> {

    /**
     * The arguments are positional, so their order must match the domain constructor's parameter
     * order.
     */
    override fun convert(): InvestmentInstructionSection {
        return InvestmentInstructionSection(key, subtitle, text, imageUrl, imageDescription)
    }
}
