/*
 * Server reply adding a typed data Dto to the ServerResponse fields, which it forwards unchanged
 * to the base constructor.
 */
package com.zalsavel.legacy.data.network.api.response.base

import com.google.gson.annotations.SerializedName

@Suppress("unused")
class Wrapper<NetworkT : Dto<AppT>, out AppT>(
    @SerializedName(value = "data")
    val data: NetworkT? = null,

    success: Boolean = false,
    message: String? = null,
    code: String? = null,
    errors: List<ServerErrorEntity>? = null,
    stackTrace: String? = null,
    session: String? = null
) : ServerResponse(success, message, code, errors, stackTrace, session)
