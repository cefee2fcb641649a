/*
 * Mutable holder for a successful card-close result, or null.
 */
package com.zalsavel.feature.cardclose.close.domain

import com.zalsavel.feature.cardclose.close.domain.entity.CloseCardSuccess

interface CardCloseSuccessStorage {

    var closeCardSuccessResult: CloseCardSuccess?

}
