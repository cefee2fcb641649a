/*
 * One selectable option; both its title and code may be null.
 */
package com.zalsavel.feature.additionalcard.domain.entity

data class AdditionalCardFieldOption(
    val title: String?,
    val code: String?
)
