package com.zalsavel.legacy.data.network

/**
 * The bank's addresses and the forms of its credentials. [init] runs once, from the Application;
 * a blank base URL keeps the default server address.
 */
object NetworkConstants {

    private const val DEFAULT_SERVER_ADDRESS = "https://online.bank.example/api/"

    var serverAddress: String = DEFAULT_SERVER_ADDRESS
        private set

    var friendsApiVersionPath: String = ""
        private set

    var notificationPostfix: String = ""
        private set

    const val webSocketPublicAddress = "wss://online.bank.example/ws/"

    const val tokeInfoAddress = "https://chat.bank.example/"

    const val imageServerAddress = "https://online.bank.example/"

    fun init(baseUrl: String, friendsApiVersionPath: String, notificationPostfix: String) {
        if (baseUrl.isNotBlank()) serverAddress = baseUrl
        this.friendsApiVersionPath = friendsApiVersionPath
        this.notificationPostfix = notificationPostfix
    }

    /** The session's access token travels as the "at" cookie. */
    fun buildCookies(token: String): String = "at=$token"

    fun buildBearer(token: String): String = "Bearer $token"

    /** The token that a confirmed one-time password gives, for the Authorization header. */
    fun superToken(token: String): String = buildBearer(token)
}
