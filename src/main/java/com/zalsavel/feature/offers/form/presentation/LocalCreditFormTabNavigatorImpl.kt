/*
 * Implements tab navigation along two paths. The address and organization screens open through the
 * lazily fetched NavController, using actions from CreditFormFragmentDirections. Dictionary fields
 * are handed to the shared FieldSelectionNavigator instead.
 */
package com.zalsavel.feature.offers.form.presentation

import androidx.navigation.NavController
import com.zalsavel.app.fieldSelection.FieldSelectionNavigator
import com.zalsavel.app.fieldSelection.entity.FieldDictionaryItem
import com.zalsavel.app.fieldSelection.entity.FieldListWrapper
import javax.inject.Inject
import toothpick.Lazy

class LocalCreditFormTabNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>,
    private val fieldSelectionNavigator: FieldSelectionNavigator
) : LocalCreditFormTabNavigator {

    override fun pushAddressAutoCompleteScreen(
        fieldId: Int,
        fieldTitle: String,
        fieldValue: String?
    ) {
        // A null fieldValue is passed to the action unchanged.
        navController.get().navigate(CreditFormFragmentDirections.addressForm(fieldId, fieldTitle, fieldValue))
    }

    override fun pushOrganizationAutoCompleteScreen(
        fieldId: Int,
        fieldTitle: String,
        fieldValue: String?
    ) {
        navController.get().navigate(CreditFormFragmentDirections.organizationForm(fieldId, fieldTitle, fieldValue))
    }

    override fun pushDictionary(
        fieldId: Int,
        fieldName: String?,
        referenceId: String?,
        dictionary: List<FieldDictionaryItem>?
    ) {
        // A null dictionary becomes an empty list, so the selection screen always receives a
        // FieldListWrapper.
        fieldSelectionNavigator.pushFieldSelectionScreen(fieldId, fieldName, referenceId, FieldListWrapper(dictionary ?: listOf()))
    }
}
