/*
 * Event carrying one FieldWrapper for the view to update on its own.
 */
package com.zalsavel.feature.offers.form.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper

data class UpdateField(val fieldWrapper: FieldWrapper) : Event
