/*
 * Event asking the view to show a delete message for one template.
 */
package com.zalsavel.feature.templates.list.presentation

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.templates.list.presentation.model.TemplateUi

data class ShowDeleteMessage(val template: TemplateUi) : Event
