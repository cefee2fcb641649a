/*
 * Holds one row of account information: a title string resource and its displayed value.
 */
package com.zalsavel.feature.account.presentation.entity

import androidx.annotation.StringRes

data class AccountInfoItemUIEntity(@StringRes val titleRes: Int, val value: String)
