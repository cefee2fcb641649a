/*
 * Models an SBP transfer recipient as a Name variant plus an optional default bank id. The create
 * factory maps a nullable string to Undefined or Recognized, while MYSELF is built directly with
 * Myself.
 */
package com.zalsavel.legacy.domain.model.sbp

/**
 * Клиент, который получит перевод по СБП
 */
data class TransferClient(
    val name: Name,
    val defaultBankId: String?
) {

    sealed class Name {
        object Undefined : Name()
        object Myself : Name()
        data class Recognized(val value: String) : Name()
    }

    companion object {

        fun create(name: String?, bankId: String? = null): TransferClient {
            // A null name becomes Undefined, so NOT_RECOGNIZED equals create(null), and any
            // non-null name is kept verbatim.
            val usedName = when {
                name == null -> Name.Undefined
                else -> Name.Recognized(name)
            }

            return TransferClient(usedName, bankId)
        }

        /**
         * Когда нет информации по клиенту
         */
        val NOT_RECOGNIZED = create(null, null)
        /**
         * Когда получатель - текущий пользователь
         */
        val MYSELF = TransferClient(Name.Myself, null)
    }
}
