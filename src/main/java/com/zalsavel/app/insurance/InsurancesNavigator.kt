/*
 * Declares navigation to the insurances list screen and to the details of one insurance, looked up
 * by code.
 */
package com.zalsavel.app.insurance

interface InsurancesNavigator {

    fun pushInsuranceDetailsScreen(code: String)

    fun pushInsurancesScreen()

}
