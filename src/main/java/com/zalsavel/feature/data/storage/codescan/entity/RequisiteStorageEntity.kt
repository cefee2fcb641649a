/*
 * A single requisite held as a code and value pair.
 */
package com.zalsavel.feature.data.storage.codescan.entity

data class RequisiteStorageEntity(val code: String,
                                  val value: String)
