/*
 * Form field state that carries an optional referenceId, null by default, alongside the inherited
 * value, error, visibility and change flags.
 */
package com.zalsavel.legacy.domain.model.credit.form.wrappers

import com.zalsavel.legacy.domain.model.credit.form.TabField

class DictionaryFieldWrapper(
    field: TabField,
    value: String? = null,
    error: String? = null,
    isVisible: Boolean = false,
    isValueChanged: Boolean = false,
    var referenceId: String? = null
) : SimpleFieldWrapper(
    field = field,
    value = value,
    error = error,
    isVisible = isVisible,
    isValueChanged = isValueChanged
)
