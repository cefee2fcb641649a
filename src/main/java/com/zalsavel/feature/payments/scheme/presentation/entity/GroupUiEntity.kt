/*
 * A group identified by id, with an optional display name and an integer sort key.
 */
package com.zalsavel.feature.payments.scheme.presentation.entity

data class GroupUiEntity(
    val id: String,
    val name: String?,
    val sortOrder: Int,
)
