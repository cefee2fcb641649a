/*
 * Serializable screen input wrapping scheme parameters; Payment is the only shown variant.
 */
package com.zalsavel.legacy.domain.model.payments.scheme

import com.zalsavel.legacy.model.app.scheme.other.SchemeParams

import java.io.Serializable

sealed class SchemeScreenData(val params : SchemeParams) : Serializable {
    class Payment(params: SchemeParams) : SchemeScreenData(params)
}
