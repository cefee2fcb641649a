/*
 * One subcondition entry whose title and subtitle may each be null.
 */
package com.zalsavel.domain.entity.cardshowcase

data class CardSubcondition(
    val title: String?,
    val subtitle: String?
)
