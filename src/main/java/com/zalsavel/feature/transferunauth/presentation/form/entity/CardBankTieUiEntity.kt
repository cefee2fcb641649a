/*
 * Reuses the domain card-to-bank link type unchanged as the UI model.
 */
package com.zalsavel.feature.transferunauth.presentation.form.entity

import com.zalsavel.feature.transferunauth.domain.entity.CardBankTie

typealias CardBankTieUiEntity = CardBankTie
