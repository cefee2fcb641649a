package com.zalsavel.legacy.data.network
// LOCAL ONLY (never committed)
object NetworkConstants {
    const val serverAddress = "http://127.0.0.1/"
    const val webSocketPublicAddress = "ws://127.0.0.1/"
    const val tokeInfoAddress = "http://127.0.0.1/"
}
