/*
 * Holds a File together with an authority string as one immutable domain value.
 */
package com.zalsavel.feature.moneyoperations.check.domain.entity

import java.io.File

data class DetailedCheckDestinationDomainEntity(
    val file: File,
    val authority: String,
)
