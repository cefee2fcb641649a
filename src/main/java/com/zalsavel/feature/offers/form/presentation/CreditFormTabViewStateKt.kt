/*
 * Checks whether a field id activates other fields in a tab.
 */
@file:JvmName("CreditFormTabViewStateKt")

package com.zalsavel.feature.offers.form.presentation

fun CreditFormTabViewState.isActivatorField(fieldId: Int): Boolean {
    return this@isActivatorField.activationMap.containsKey(fieldId)
}
