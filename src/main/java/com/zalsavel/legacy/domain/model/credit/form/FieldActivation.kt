/*
 * Pairs a field id and value with a predicate; serializing it also serializes the predicate.
 */
package com.zalsavel.legacy.domain.model.credit.form

import com.zalsavel.legacy.data.entity.network.credit.FieldActivationPredicate
import java.io.Serializable

data class FieldActivation(
    val fieldId: Int, val value: String, val predicate: FieldActivationPredicate
) : Serializable
