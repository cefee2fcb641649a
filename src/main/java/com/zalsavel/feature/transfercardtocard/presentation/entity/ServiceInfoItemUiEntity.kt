/*
 * Title and description pair for one service info item.
 */
package com.zalsavel.feature.transfercardtocard.presentation.entity

data class ServiceInfoItemUiEntity(val title: String, val description: String)
