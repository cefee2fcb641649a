/*
 * Three interaction kinds; code lowercases the name, so RANGE gives "range".
 */
package com.zalsavel.uicomponent.showcase.entities

enum class FieldInteractionMethodUiEntity {

    SELECT,
    RANGE,
    INPUT;

    val code: String
        get() = name.lowercase()
}
