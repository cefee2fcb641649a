package com.zalsavel.feature.spendbonuses.presentation.entity

/**
 * Модель ui позиции блока с информацией
 */
data class PartnerInfoPointUiEntity(
    /**
     * хэдер позиции
     */
    val header: String,
    /**
     * описание позиции
     */
    val description: String
)
