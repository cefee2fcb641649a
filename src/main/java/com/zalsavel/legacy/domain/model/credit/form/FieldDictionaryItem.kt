/*
 * One reference id with its display value, the unit FieldDictionary searches.
 */
package com.zalsavel.legacy.domain.model.credit.form

import java.io.Serializable

data class FieldDictionaryItem(val referenceId: String, val value: String) : Serializable
