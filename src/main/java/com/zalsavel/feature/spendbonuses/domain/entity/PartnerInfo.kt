/*
 * Holds a partner's display content: a code, images, texts, a list of points and one button.
 */
package com.zalsavel.feature.spendbonuses.domain.entity

data class PartnerInfo(
    val code: String,
    val logo: String,
    val image: String,
    val title: String,
    val description: String,
    val pageName: String,
    val points: List<PartnerInfoPoint>,
    val button: PartnerInfoButton,
)
