/*
 * Error details Gson reads from a server reply; setters are private, so values come only from JSON
 * or from the second constructor, which sets just code and message.
 */
package com.zalsavel.legacy.data.network.api.response

import com.google.gson.annotations.SerializedName

class LegacyServerError {

    /**
     * Internal code from server-side
     */
    @SerializedName(value = "code")
    var code: String? = null
        private set

    /**
     * Human readable error message
     */
    @SerializedName(value = "error_message")
    var message: String? = null
        private set

    @SerializedName(value = "error_title")
    var title: String? = null
        private set

    @SerializedName(value = "attempts_all")
    var attemptsAll: Int? = null
        private set

    @SerializedName(value = "deposit_name")
    var depositName: String? = null
        private set

    @SerializedName(value = "link")
    var link: String? = null
        private set

    /**
     * Leaves every field null for Gson to fill from JSON.
     */
    constructor()

    constructor(code: String, message: String?) {
        this.code = code
        this.message = message
    }
}
