/*
 * Wraps a single optional description string for an info block.
 */
package com.zalsavel.uicomponent.showcase.entities

data class InfoBlockMessageUiEntity(
    val description: String?,
)
