/*
 * Optional extra text attached to an Advantage, where title and description may each be null.
 */
package com.zalsavel.feature.registration.showcase.details.domain.entity

data class AdditionalInfo(
    val title: String?,
    val description: String?,
)
