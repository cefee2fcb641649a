/*
 * Tag shared by showing and dismissing the details list sheet.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map

internal const val BANK_POINT_DETAILS_LIST_TAG = "bank_point_details_list"
