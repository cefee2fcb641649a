/*
 * Distinguishes a JKU INN type from an undefined one.
 */
package com.zalsavel.domain.entity.transfers.requisites

/**
 * Тип ИНН
 */
enum class InnType {

    JKU,

    UNDEFINED
}
