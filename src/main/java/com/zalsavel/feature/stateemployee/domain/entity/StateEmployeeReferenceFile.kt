/*
 * Holds the location of a reference file together with its name.
 */
package com.zalsavel.feature.stateemployee.domain.entity

data class StateEmployeeReferenceFile(
    val url: String,
    val fileName: String
)
