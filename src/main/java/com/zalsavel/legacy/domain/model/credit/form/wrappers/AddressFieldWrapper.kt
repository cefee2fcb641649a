/*
 * Form field state that adds a mutable completeness flag, false by default, to the inherited
 * value, error, visibility and change tracking.
 */
package com.zalsavel.legacy.domain.model.credit.form.wrappers

import com.zalsavel.legacy.domain.model.credit.form.TabField

class AddressFieldWrapper(
    field: TabField,
    value: String? = null,
    error: String? = null,
    isVisible: Boolean = false,
    isValueChanged: Boolean = false,

    var isComplete: Boolean = false
) : SimpleFieldWrapper(
    field = field,
    value = value,
    error = error,
    isVisible = isVisible,
    isValueChanged = isValueChanged
)
