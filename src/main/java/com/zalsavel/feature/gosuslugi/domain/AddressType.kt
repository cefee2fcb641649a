/*
 * Three address categories: HOME, REGISTRATION and UNKNOWN, used by Address.type.
 */
package com.zalsavel.feature.gosuslugi.domain

enum class AddressType {
    HOME, REGISTRATION, UNKNOWN
}
