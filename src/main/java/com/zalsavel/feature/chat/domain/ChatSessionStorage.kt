/*
 * Contract for keeping one SessionSnapshot; get may return null.
 */
package com.zalsavel.feature.chat.domain

interface ChatSessionStorage {
    fun get(): SessionSnapshot?

    fun set(session: SessionSnapshot)

    fun clear()
}
