/*
 * Narrows FieldValidator to SimpleFieldWrapper so plain-value rules share one type.
 */
package com.zalsavel.legacy.domain.model.credit.form.validator

import com.zalsavel.legacy.domain.model.credit.form.wrappers.SimpleFieldWrapper

interface SimpleValidator : FieldValidator<SimpleFieldWrapper>
