/*
 * Turns the notification selection state into Epoxy models: an optional warning caption, then one
 * selectable row per delivery method, each followed by a one-unit grey divider. Clicking a row
 * reports that method's id to the callback.
 */
package com.zalsavel.feature.notifications.selection.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.feature.notifications.selection.presentation.model.NotificationSelectionStateUiEntity
import com.zalsavel.feature.notifications.selection.presentation.view.SelectableItemModel_
import com.zalsavel.uicomponent.decoration.CaptionMessage
import com.zalsavel.uicomponent.decoration.CaptionMessageModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_

class NotificationSelectionEpoxyController(
    private val onItemSelected: (String) -> Unit
) : TypedEpoxyController<NotificationSelectionStateUiEntity>() {

    override fun buildModels(state: NotificationSelectionStateUiEntity) {
        state.captionMessage?.let {
            add(CaptionMessageModel_().apply {
                id("message")
                message(it)
                imageResId(com.zalsavel.R.drawable.icon_attention)
                iconGravity(CaptionMessage.IconGravity.TOP)
            })
        }

        state.notificationMethods.forEach { method ->
            add(SelectableItemModel_().apply {
                // Row and divider ids are built from the method id, so each one stays unique and
                // stable across rebuilds.
                id("notification_${method.id}")
                title(method.titleRes)
                description(method.descriptionRes)
                selectedState(method.id == state.selectedNotificationMethodId)
                // Rows whose id is missing from the enabled list are shown disabled; ids are
                // compared as plain strings.
                enabledState(state.enabledDeliveryMethodsIds.contains(method.id))
                clickListener {
                    onItemSelected(method.id)
                }
            })

            // addTo places the divider in this controller directly after its row.
            OpaqueSpaceModel_().apply {
                backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
                id("notification_divider_${method.id}")
                height(1)
            }.addTo(this)
        }
    }
}
