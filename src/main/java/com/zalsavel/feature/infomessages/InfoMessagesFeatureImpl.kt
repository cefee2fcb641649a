/*
 * Exposes the info-messages feature by lazily resolving its slider widget and add-message
 * interactor from InfoMessagesScope. Each child scope is closed right after resolution, so the
 * instances kept here outlive it.
 */
package com.zalsavel.feature.infomessages

import com.zalsavel.domain.entity.products.Widget
import com.zalsavel.feature.api.infomessages.InfoMessagesFeature
import com.zalsavel.feature.infomessages.di.InfoMessagesScope
import com.zalsavel.feature.infomessages.domain.AddInfoMessageInteractor
import com.zalsavel.feature.presentation.products.SliderWidget
import com.zalsavel.legacy.domain.model.info_message.InfoMessage
import com.zalsavel.library.extensions.androidLazy

import javax.inject.Inject

internal class InfoMessagesFeatureImpl @Inject constructor(private val scope: InfoMessagesScope) : InfoMessagesFeature {

    override val sliderWidget: Widget<out Any> by androidLazy {
        lateinit var widget: SliderWidget
        // installWidget runs the block synchronously before closing the scope, so widget is
        // assigned before it is read below.
        scope.installWidget { widget = getInstance(SliderWidget::class.java, null) }
        widget
    }

    private val interactor by androidLazy {
        lateinit var interactor: AddInfoMessageInteractor
        scope.install { interactor = getInstance(AddInfoMessageInteractor::class.java, null) }
        interactor
    }

    override fun addInfoMessage(title: String, message: String) {
        // The first call also triggers the interactor's lazy resolution.
        interactor(InfoMessage(title, message))
    }
}
