/*
 * Reuses the domain transfer-limits type unchanged as the UI model.
 */
package com.zalsavel.feature.transferunauth.presentation.form.entity

import com.zalsavel.feature.transferunauth.domain.entity.TransferLimitations

typealias TransferLimitsUiEntity = TransferLimitations
