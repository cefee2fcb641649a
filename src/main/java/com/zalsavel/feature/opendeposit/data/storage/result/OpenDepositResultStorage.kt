/*
 * Contract for keeping the error raised while opening a deposit.
 */
package com.zalsavel.feature.opendeposit.data.storage.result

interface OpenDepositResultStorage {
    fun getError(): Throwable?
    fun setError(throwable: Throwable)
}
