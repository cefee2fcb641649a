/*
 * One instruction section with key, subtitle and text, plus optional image url and description.
 */
package com.zalsavel.domain.entity.investments

data class InvestmentInstructionSection(
    val key: Int,
    val subtitle: String,
    val text: String,
    val imageUrl: String?,
    val imageDescription: String?,
)
