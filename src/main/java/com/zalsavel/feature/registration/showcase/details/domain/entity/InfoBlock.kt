/*
 * Wraps the product's advantages as one ordered list for the details screen.
 */
package com.zalsavel.feature.registration.showcase.details.domain.entity

data class InfoBlock(
    val advantages: List<Advantage>,
)
