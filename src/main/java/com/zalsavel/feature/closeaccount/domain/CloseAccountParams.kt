/*
 * Input for closing: the type, defaulting to ACCOUNT, plus optional destination account and
 * virtual card numbers.
 */
package com.zalsavel.feature.closeaccount.domain

data class CloseAccountParams(val closingType : AccountClosingType = AccountClosingType.ACCOUNT,
                              val destinationAccNum: String?,
                              val destinationVirtualCardNum: String?)
