package com.zalsavel.domain.entity.payments

/**
 * Класс, представляющий мобильного оператора.
 */
data class PhoneOperator(val id: String, val name: String, val iconUrl: String?)
