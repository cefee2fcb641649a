package com.zalsavel.feature.myfamily.domain.entity

/**
 * Status title plus an optional list of description lines.
 */
data class InviteStatusDescription(
    val title: String,
    val descriptions: List<String>?
)
