/*
 * Holds the properties shared by payment scheme fields: the regexps and selectors for hidden and
 * read-only rules, plus mutable state flags. Each concrete field decides how its current value is
 * tested against a regexp.
 */
package com.zalsavel.legacy.domain.model.payments.scheme.field

import java.io.Serializable

abstract class PaymentSchemeField(val code: String,
                                  var isHidden: Boolean,
                                  var displayName: String,
                                  val description: String?,
                                  val isRequired: Boolean,
                                  val isReadOnly: Boolean,
                                  val readOnlyRegexp: String?,
                                  val readOnlyRelatedSelector: String?,
                                  val groupId: String?,
                                  val hiddenRegexp: String?,
                                  val hiddenRelatedSelector: String?,
                                  var sortOrder: Int) : Serializable {

    /**
     * Starts false; DropdownField sets it to true at construction.
     */
    var isCorrect = false
    var isPreset = false
    var isLocked = false

    abstract fun doesCurrentValueSatisfyRegexp(regexp: String): Boolean
}
