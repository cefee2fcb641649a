/*
 * Holds the address of the agreement document opened from the agreement text.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.personaldata

internal const val AGREEMENT_URL = "https://www.investment-docs.example/common/img/uploaded/asset-management/pdf/personal_data.pdf"
