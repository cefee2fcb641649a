/*
 * Two selection purposes; @Keep stops shrinkers from renaming or removing the constants.
 */
package com.zalsavel.domain.entity.serviceselection

import androidx.annotation.Keep

@Keep
enum class ServiceSelectionType {
    CREATE_TEMPLATE,
    CREATE_AUTOPAYMENT
}
