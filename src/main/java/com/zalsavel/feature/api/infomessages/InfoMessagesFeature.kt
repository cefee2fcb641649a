package com.zalsavel.feature.api.infomessages

import com.zalsavel.domain.entity.products.Widget

/**
 * Messages are added as plain title and text strings; nothing is returned to await.
 */
interface InfoMessagesFeature {

    /**
     * Return a slider widget
     */
    val sliderWidget: Widget<out Any?>

    /**
     * Add an info message with the given title and text
     */
    fun addInfoMessage(title: String, message: String)
}
