/*
 * Rate-app event sources, each sending the string given by its value.
 */
package com.zalsavel.legacy.app.analytics

enum class RateAppEventSource(override val value: String) : EventSource {

    MAIN("Main"),
    TRANSACTION("Transaction");
}
