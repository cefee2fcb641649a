/*
 * Holds an example's title and URL, which are required; every other text field is nullable.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.entity.group

data class UkExample(
    val title: String,
    val additionalDescription: String?,
    val header: String?,
    val exampleUrl: String,
    val terminology: String?,
    val sectionTitle: String?
)
