/*
 * A ChatMessage that carries an attached ChatFile, compared by value.
 */
package com.zalsavel.feature.chat.domain

import java.util.Date

data class FileMessage(
    override val id: String,
    override val time: Date,
    override val participant: Participant,
    val file: ChatFile
): ChatMessage
