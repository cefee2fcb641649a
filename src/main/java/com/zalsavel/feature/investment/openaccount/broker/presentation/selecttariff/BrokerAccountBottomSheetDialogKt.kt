/*
 * Holds the address of the broker legal-information page opened from the info sheet.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff

const val BROKER_JURIDIC_INFO_URL = "https://investments.example/documents/legal-info/"
