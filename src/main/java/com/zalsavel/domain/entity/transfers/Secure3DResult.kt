/*
 * Models a transfer result that needs 3-D Secure as one of two closed variants, version 1 or
 * version 2. Both expose the shared challenge fields through the base type and always carry a
 * TransferResult.
 */
package com.zalsavel.domain.entity.transfers

sealed class Secure3DResult {
    abstract val acsUrl: String?
    abstract val paReq: String?
    abstract val termUrl: String?
    abstract val md: String?
    abstract val transferResult: TransferResult

    /**
     * Non-null overrides narrow the base's nullable types, so a version 1 result always has all
     * four challenge values.
     */
    data class Secure3D1Result(
            override val acsUrl: String,
            override val paReq: String,
            override val termUrl: String,
            override val md: String,
            override val transferResult: TransferResult
    ) : Secure3DResult()

    /**
     * acsUrl, paReq, termUrl and md stay nullable here; idDigital and state are the only required
     * strings.
     */
    data class Secure3D2Result(
            val idDigital: String,
            val cReq: String?,
            val threeDSVersion: String?,
            val threeDSMethodUrl: String?,
            val threeDSMethodData: String?,
            val threeDSSessionData: String?,
            val state: String,
            override val acsUrl: String?,
            override val paReq: String?,
            override val termUrl: String?,
            override val md: String?,
            override val transferResult: TransferResult
    ) : Secure3DResult()
}
