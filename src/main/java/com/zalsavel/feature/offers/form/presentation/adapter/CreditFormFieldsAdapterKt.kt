/*
 * Declares the callback shapes that the form adapter passes to its row holders, and the integer
 * view-type ids that getItemViewType returns and onCreateViewHolder switches on.
 */
package com.zalsavel.feature.offers.form.presentation.adapter

import com.zalsavel.legacy.domain.model.credit.form.FieldHint
import com.zalsavel.legacy.domain.model.credit.form.wrappers.DictionaryFieldWrapper
import com.zalsavel.legacy.domain.model.credit.form.wrappers.SimpleFieldWrapper

/** The row callbacks, as the holders take them. */
internal typealias OnHintClickListener = (FieldHint) -> Unit
internal typealias OnFieldClickListener = (SimpleFieldWrapper) -> Unit
internal typealias OnValueChangeListener = (fieldId: Int, value: String?) -> Unit
internal typealias OnFieldFocusChanged = (fieldId: Int, hasFocus: Boolean) -> Unit
internal typealias OnDictionaryClickListener = (DictionaryFieldWrapper) -> Unit
/**
 * Here referenceId is non-null, unlike the optional referenceId of updateFieldValue.
 */
internal typealias OnDictionaryValueListener = (fieldId: Int, value: String?, referenceId: String) -> Unit

/**
 * The ids must stay distinct. Separator is also the fallback for field types with no mapping.
 */
internal const val TYPE_SEPARATOR = 0
internal const val TYPE_DEFAULT = 1
internal const val TYPE_CLICKABLE = 2
internal const val TYPE_DICTIONARY = 3
internal const val TYPE_CHECK = 4
internal const val TYPE_SWITCH = 5
internal const val TYPE_TEXT = 6
internal const val TYPE_HEADER = 7
internal const val TYPE_HINT = 8
