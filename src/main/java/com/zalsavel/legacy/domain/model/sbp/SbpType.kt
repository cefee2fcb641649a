/*
 * SBP transfer kind, and @Keep stops minification from stripping or renaming its constants.
 */
package com.zalsavel.legacy.domain.model.sbp

import androidx.annotation.Keep

@Keep
enum class SbpType {
    EXTERNAL,
    INTERNAL
}
