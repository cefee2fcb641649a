/*
 * Product kinds whose documents can be listed; @Keep keeps the names through minification.
 */
package com.zalsavel.app.documents.entity

import androidx.annotation.Keep

@Keep
enum class DocumentProductType {
    CARD,
    CREDIT
}
