/*
 * Open form field state that adds mutable hasFocus and isUpdating flags, both false by default, to
 * the inherited value, error, visibility and change tracking.
 */
package com.zalsavel.legacy.domain.model.credit.form.wrappers

import com.zalsavel.legacy.domain.model.credit.form.TabField

open class FocusableFieldWrapper(
    field: TabField,
    value: String? = null,
    error: String? = null,
    isVisible: Boolean = false,
    isValueChanged: Boolean = false,
    var hasFocus: Boolean = false,
    var isUpdating: Boolean = false
) : SimpleFieldWrapper(field = field, value = value, error = error, isVisible = isVisible,
    isValueChanged = isValueChanged)
