/*
 * Gson-read error item converted into ServerException.Error, with its code checked by getOrDie and
 * the message passed unchanged.
 */
package com.zalsavel.legacy.data.network.api.response.base

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.legacy.model.converter.getOrDie

class ServerErrorEntity : Dto<ServerException.Error> {
    @SerializedName(value = "code")
    var code: String? = null
        private set

    @SerializedName(value = "message")
    var message: String? = null
        private set

    /**
     * The string label passed with code identifies this field to getOrDie.
     */
    override fun convert(): ServerException.Error = ServerException.Error(
            code = getOrDie(code, "ServerErrorEntity/code"),
            message = message
    )
}
