/*
 * Lists two condition kinds, each of which maps to a lowercase string code.
 */
package com.zalsavel.uicomponent.showcase.entities

import java.util.Locale

enum class ConditionTypeUiEntity {
    TEXT,
    LINK;

    /**
     * Locale.ROOT keeps the code independent of the device locale, so LINK always gives "link".
     */
    fun getCode(): String = name.lowercase(Locale.ROOT)
}
