/*
 * Plain domain value for one user email, compared by all four fields.
 */
package com.zalsavel.feature.useremail.list.domain.entity

data class UserEmail(
    val id: String,
    val email: String,
    val isConfirmed: Boolean,
    val isMain: Boolean
)
