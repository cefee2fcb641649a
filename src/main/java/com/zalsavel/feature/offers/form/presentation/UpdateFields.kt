/*
 * Event carrying the new field list together with a DiffUtil.DiffResult. A RecyclerView adapter
 * can then apply only the changed items instead of redrawing the whole list.
 */
package com.zalsavel.feature.offers.form.presentation

import androidx.recyclerview.widget.DiffUtil
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.legacy.domain.model.credit.form.wrappers.FieldWrapper

data class UpdateFields(val newItems: List<FieldWrapper>, val result: DiffUtil.DiffResult) : Event
