package com.zalsavel.feature.transfercardtocard.analytics

import androidx.annotation.Keep

/**
 * Kept so that code shrinking leaves the constant names intact.
 */
@Keep
enum class CardOperationType {
    // Из внешней в свою
    EXTERNAL_INTERNAL,
    // Из своей во внешнюю
    INTERNAL_EXTERNAL,
    // Из своей в свою
    INTERNAL_INTERNAL,
    // ИЗ внешней во внешнюю
    EXTERNAL_EXTERNAL
}
