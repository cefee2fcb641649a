/*
 * Models the rows of a selection list: Header rows carry only a name, and Value rows add a payload
 * and a selected flag.
 */
package com.zalsavel.feature.selection.base.domain

sealed class SelectableData<out T>(open val name: String) {

    data class Header<T>(
        override val name: String
    ) : SelectableData<T>(name)

    data class Value<T>(
        override val name: String,
        val data: T,
        val isSelected: Boolean
    ) : SelectableData<T>(name)

}
