/*
 * Base implementation of FieldWrapper that keeps every property as a constructor parameter; all
 * defaults are null or false, so only field is required.
 */
package com.zalsavel.legacy.domain.model.credit.form.wrappers

import com.zalsavel.legacy.domain.model.credit.form.TabField

open class SimpleFieldWrapper(
    override val field: TabField,
    override var value: String? = null,
    override var error: String? = null,
    override var isVisible: Boolean = false,
    override var isValueChanged: Boolean = false) : FieldWrapper
