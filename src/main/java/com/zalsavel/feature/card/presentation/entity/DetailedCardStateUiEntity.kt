/*
 * Memberless sealed marker; implementers must live in this package and module.
 */
package com.zalsavel.feature.card.presentation.entity

sealed interface DetailedCardStateUiEntity
