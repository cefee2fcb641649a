/*
 * Keeps closed insurances in shared preferences as one string of contract-number and end-date
 * pairs. Each call parses the stored string, works on the list of pairs and writes the result
 * back.
 */
package com.zalsavel.feature.credits.data

import android.content.SharedPreferences

import com.zalsavel.base.data.storage.extensions.stringNullable
import com.zalsavel.legacy.model.app.bankproduct.CreditInsurance
import com.zalsavel.library.date.formatAsDayMonthYear
import com.zalsavel.library.extensions.contains
import com.zalsavel.library.extensions.replace

import javax.inject.Inject
import javax.inject.Named

internal class ClosedInsurancePreferencesStorage @Inject constructor(
    @Named("user_preferences")
    val preferences: SharedPreferences
) {

    // Формат: insKey1;;;insKey2;;;insKey3, где insKey: num%%%endDate
    private var closedInsurances: String? by preferences.stringNullable(
        CLOSED_INSURANCES)

    fun clear() {
        preferences.edit().remove(CLOSED_INSURANCES).apply()
    }

    /**
     * Keeps only stored pairs whose contract number and formatted end date both match a valid
     * insurance. It writes those kept pairs back and returns their contract numbers, so pairs with
     * no match are dropped from storage.
     */
    fun getUpdatedClosedInsurancesContractNums(
        validInsurances: List<CreditInsurance>,
    ): List<String> = closedInsurances
        ?.split(SEPARATOR)
        .orEmpty()
        .map { it.split(PARAMS_SEPARATOR) }
        .filter { closedInsurance ->
            validInsurances.contains { insurance ->
                closedInsurance[0] == insurance.insuranceContractNum &&
                    closedInsurance[1] == insurance.endDate.formatAsDayMonthYear()
            }
        }
        .also {
            // The write happens inside also, so storage is pruned before the numbers are mapped
            // out.
            closedInsurances = it
                .joinToString(SEPARATOR) { it.joinToString(PARAMS_SEPARATOR) }
        }
        .map { it[0] }

    fun saveInsurance(contractNum: String, endDate: String) {
        var keys = closedInsurances
            ?.split(SEPARATOR)
            .orEmpty()
            .map { it.split(PARAMS_SEPARATOR) }
            .toMutableList()
        val keyToInsertInList = keys.find { it[0] == contractNum }
        val keyToInsert = listOf(contractNum, endDate)
        // For example, saving N2 with D2 over "N1%%%D1" gives "N1%%%D1;;;N2%%%D2". A pair already
        // found for that contract number goes to replace with the new pair.
        if (keyToInsertInList == null) {
            keys.add(keyToInsert)
        } else {
            keys = keys.replace(keyToInsertInList, keyToInsert).toMutableList()
        }
        closedInsurances = keys.joinToString(SEPARATOR) { it.joinToString(PARAMS_SEPARATOR) }
    }
}
