/*
 * Result of a deletion, holding only the comment text returned.
 */
package com.zalsavel.feature.myfamily.member.profile.domain

data class DeleteOperationResult(
    val comment: String
)
