/*
 * Wraps a value as either a Set or an Add identity operation. The companion extensions build
 * these, and a null string becomes a Set holding the literal "undefined".
 */
package com.zalsavel.analytics.api.entity

sealed class IdentityOperation(
    open val value: Any
) {
    data class Set(
        override val value: Any
    ) : IdentityOperation(
        value = value
    )

    data class Add(
        override val value: Any
    ) : IdentityOperation(
        value = value
    )

    companion object {
        fun Any.toSettingIdentityOperation(): Set = Set(value = this)

        fun Any.toAddingIdentityOperation(): Add = Add(value = this)

        fun String?.toSettingIdentityOperationDefault(): Set = Set(value = this ?: "undefined")
    }
}
