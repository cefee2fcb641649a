/*
 * Exposes a string value naming where an analytics event came from.
 */
package com.zalsavel.legacy.app.analytics

interface EventSource {

    val value: String
}
