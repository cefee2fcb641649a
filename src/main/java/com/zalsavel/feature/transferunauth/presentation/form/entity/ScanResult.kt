/*
 * Card-scan request codes, which must differ so that results can be told apart.
 */
package com.zalsavel.feature.transferunauth.presentation.form.entity

const val TRANSFER_UNAUTH_SCAN_SOURCE_REQUEST_CODE = 101
const val TRANSFER_UNAUTH_SCAN_RECIPIENT_REQUEST_CODE = 102
