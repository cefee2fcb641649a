/*
 * Pairs a title with message text; unlike the other models, it is not Serializable.
 */
package com.zalsavel.legacy.domain.model.info_message

data class InfoMessage(
    val title: String,
    val message: String
)
