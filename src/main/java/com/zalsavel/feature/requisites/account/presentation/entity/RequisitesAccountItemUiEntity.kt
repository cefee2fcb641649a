/*
 * Pairs a string resource title with optional text for one account requisites row.
 */
package com.zalsavel.feature.requisites.account.presentation.entity

import androidx.annotation.StringRes

data class RequisitesAccountItemUiEntity(@StringRes val titleRes: Int, val text: String?)
