/*
 * Lists six product kinds; @Keep stops shrinkers from renaming or removing them.
 */
package com.zalsavel.app.requisites.entity

import androidx.annotation.Keep

@Keep
enum class RequisitesType {
    CARD,
    DEPOSIT,
    ACCOUNT,
    METAL_ACCOUNT,
    ACCUMULATION,
    CREDIT
}
