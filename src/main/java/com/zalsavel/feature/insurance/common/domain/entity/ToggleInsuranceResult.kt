package com.zalsavel.feature.insurance.common.domain.entity

/**
 * Данные доменной модели, возвращаемые операцией activate/deactivate
 *
 * @property title заголовок результата операции.
 * @property comment поясняющий текст результата операции.
 */
data class ToggleInsuranceResult(
    val title: String,
    val comment: String
)
