/*
 * Sealed base, so every request subtype sits in this package and module.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.data.network.request

sealed class CreateInternalTransferAutopaymentRequest
