/*
 * Turns a NotificationsActivationViewState into the screen's Epoxy rows in a fixed order: top
 * space, an optional card row, a hairline divider, an optional phone block, a big divider, the
 * notifications switch, and then a description. The description has two layouts chosen by
 * useFreePush: a delivery-method text, or tariff and offer texts separated by a shadow and a gray
 * spacer. User actions are not handled here. Clicks are forwarded to the three constructor
 * callbacks.
 */
package com.zalsavel.feature.smsinfo.activation.presentation

import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.divider.DividerView
import com.zalsavel.design.kit.components.divider.dividerView
import com.zalsavel.feature.smsinfo.activation.presentation.view.EditableUserPhoneViewModel_
import com.zalsavel.uicomponent.decoration.LabledSwitchModel_
import com.zalsavel.uicomponent.decoration.OpaqueSpaceModel_
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.decoration.elevatedDivider
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.selector.ProductPickerItemModel_
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.text.TextWithHtmlLinkViewModel_

/**
 * onSwitchNotification drives the switch row. onSmsPriceClicked serves both the delivery text and
 * the tariff text. onOfferClicked serves only the offer text.
 */
class NotificationsActivationEpoxyController(
    private val onSwitchNotification: () -> Unit,
    private val onSmsPriceClicked: () -> Unit,
    private val onOfferClicked: () -> Unit
) : TypedEpoxyController<NotificationsActivationViewState>() {

    override fun buildModels(data: NotificationsActivationViewState) {
        add(SpaceModel_().apply {
            id("top_space")
            height(4)
        })
        // With no card the card row is skipped, but the divider below it is still added.
        data.card?.let { card ->
            add(ProductPickerItemModel_().apply {
                id("card_info")
                state(
                    ProductPickerItemViewState(
                        id = "card_title_${card.cardName}",
                        title = card.cardName,
                        subtitle = card.number,
                        icon = ProductPickerItemViewState.Icon.Url(
                            value = card.cardFullImageUrl.orEmpty(),
                            placeholderRes = card.smallIconRes,
                            shape = ProductPickerItemViewState.IconShape.TRANSPARENT
                        )
                    )
                )
            })
        }
        // This is a 0.5-high gray hairline added via addTo. The same pattern separates the phone
        // block and the free-push description.
        OpaqueSpaceModel_().apply {
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            id("card-phone_divider")
            height(0.5f)
        }.addTo(this)
        buildPhone(data)
        dividerView(
            "space_before_receive_notifications",
            DividerView.Type.BIG
        )
        add(LabledSwitchModel_().apply {
            id("receive_notifications")
            state(data.notificationsState)
            clickListener(onSwitchNotification)
        })
        buildDescription(data)
    }

    private fun buildPhone(data: NotificationsActivationViewState) {
        // phoneTextLabelState only decides whether the block is built, and its value is not
        // otherwise read here. The title comes from smsInfo?.phone, so it can be null while the
        // block shows.
        data.phoneTextLabelState ?: return
        add(EditableUserPhoneViewModel_().apply {
            id("editable_user_phone")
            title(data.smsInfo?.phone)
            // The phone row is always built disabled with a lock icon.
            enabledState(false)
            icon(com.zalsavel.feature.R.drawable.icon_lock)
        })
        OpaqueSpaceModel_().apply {
            backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
            id("phone-descr-divider")
            height(0.5f)
        }.addTo(this)
        add(TextWithHtmlLinkViewModel_().apply {
            id("editable_user_phone_description")
            textColorRes(com.zalsavel.feature.R.color.dark_gray)
            titleAppearance(com.zalsavel.feature.R.style.TextAppearance_Openbank_SubtitleN)
            textWithHtmlLinks(data.disabledPhoneMessage)
            padding(ViewSpaces(16))
        })
    }

    private fun buildDescription(data: NotificationsActivationViewState) {
        // useFreePush picks the layout: true shows only the delivery-method text, while false
        // shows the tariff and offer texts.
        if (data.useFreePush) {
            OpaqueSpaceModel_().apply {
                backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
                id("switcher-delivery_method_description_divider")
                height(0.5f)
            }.addTo(this)
            add(TextWithHtmlLinkViewModel_().apply {
                id("delivery_method_description")
                textColorRes(com.zalsavel.feature.R.color.dark_gray)
                titleAppearance(com.zalsavel.feature.R.style.TextAppearance_Openbank_SubtitleN)
                // A null deliveryInfo shows as empty text, but the row and its divider are still
                // added.
                textWithHtmlLinks(data.deliveryInfo.orEmpty())
                padding(ViewSpaces(16))
                clickListener {
                    onSmsPriceClicked.invoke()
                }
            })
        } else {
            // The tariff and offer rows are skipped when their message is null. The shadow and the
            // 12-high gray spacer are still added in this branch.
            data.tariffMessage?.let { tariffMessage ->
                add(TextWithHtmlLinkViewModel_().apply {
                    id("sms_price_notifications_info")
                    textWithHtmlLinks(tariffMessage)
                    padding(ViewSpaces(16))
                    clickListener { onSmsPriceClicked.invoke() }
                    textColorAttr(android.R.attr.textColorSecondary)
                })
            }
            elevatedDivider("shadow")
            OpaqueSpaceModel_().apply {
                backgroundAttribute(com.zalsavel.uicomponent.R.attr.color_gray_20)
                id("sms_price-offer_divider")
                height(12)
            }.addTo(this)
            data.offerMessage?.let { offerMessage ->
                add(TextWithHtmlLinkViewModel_().apply {
                    id("offer_info")
                    textWithHtmlLinks(offerMessage)
                    padding(ViewSpaces(16))
                    clickListener { onOfferClicked.invoke() }
                    // The offer text uses the primary text color, while the tariff text above uses
                    // the secondary one.
                    textColorAttr(android.R.attr.textColorPrimary)
                })
            }
        }
    }
}
