/*
 * Enum with two values, CONFIRM and REGISTER, and no behaviour.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.entity

enum class RegistrationType {
    CONFIRM,
    REGISTER
}
