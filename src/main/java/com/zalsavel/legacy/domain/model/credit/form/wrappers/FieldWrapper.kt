/*
 * Contract for a form field's state: a fixed TabField plus a mutable value, error, visibility and
 * change flag.
 */
package com.zalsavel.legacy.domain.model.credit.form.wrappers

import com.zalsavel.legacy.domain.model.credit.form.TabField

interface FieldWrapper {

    val field: TabField

    var error: String?

    var value: String?

    var isValueChanged: Boolean

    var isVisible: Boolean

}
