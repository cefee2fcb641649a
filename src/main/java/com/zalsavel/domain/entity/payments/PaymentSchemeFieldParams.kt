package com.zalsavel.domain.entity.payments

/**
 * Представляет дополнительные параметры для поля платежа.
 */
data class PaymentSchemeFieldParams(
    val code: String,
    val isHidden: Boolean,
    val displayName: String,
    val description: String?,
    val isRequired: Boolean,
    val isReadOnly: Boolean,
    val readOnlyRegexp: String?,
    val readOnlyRelatedSelector: String?,
    val groupId: String?,
    val hiddenRegexp: String?,
    val hiddenRelatedSelector: String?,
    /**
     * Индекс порядка сортировки поля.
     */
    val sortOrder: Int,
    val isCorrect: Boolean,
    val isPreset: Boolean,
    val isLocked: Boolean,
)
