/*
 * Carries a single flag telling whether an automatic payment was created.
 */
package com.zalsavel.legacy.model.app.bankproduct.accumulation

class OpenAccumulationResult(
    val autoPaymentCreated: Boolean
)
