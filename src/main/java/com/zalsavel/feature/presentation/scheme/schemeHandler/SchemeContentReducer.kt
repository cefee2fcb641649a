package com.zalsavel.feature.presentation.scheme.schemeHandler

import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldStateChangesUiEntity
import com.zalsavel.feature.presentation.scheme.entity.SchemeFieldUiEntity
import com.zalsavel.feature.presentation.scheme.schemeHandler.entity.SchemeContentUiEntity

interface SchemeContentReducer {

    /**
     * The state every later reduceState call starts from.
     */
    fun init(initialState: SchemeContentUiEntity)

    /**
     * Validation is off unless callers pass validate = true. reduce maps the previous state to the
     * next one.
     */
    fun reduceState(validate: Boolean = false, reduce: (previousState: SchemeContentUiEntity) -> SchemeContentUiEntity)

    /**
     * Call when user change the value of some field
     */
    fun onFieldChanged(field: SchemeFieldUiEntity, changes: SchemeFieldStateChangesUiEntity)

    /**
     * Call when user put focus on some field
     */
    fun onFieldFocused(field: SchemeFieldUiEntity)

    /**
     * Call when user removes focus on some field
     */
    fun onFieldUnfocused(field: SchemeFieldUiEntity)
}
