/*
 * One signed file as shown in the list, with its zero-based position.
 */
package com.zalsavel.feature.contract.signing.presentation.entity

data class FileUiEntity(
        val index: Int,
        val url: String,
        val name: String,
)
