/*
 * Turns a screen state, an optional list of notifications and an optional delivery method into
 * Epoxy models. buildModels picks one builder per state. The content and loading builders share
 * buildContentState, which groups notifications by local calendar day and emits a date header,
 * spacers and one row per notification. The no-item and disabled paths lead to buildStubState,
 * which chooses between an activation prompt and a plain stub. User actions leave the controller
 * only through the three constructor callbacks.
 */
package com.zalsavel.feature.notifications.history.presentation

import com.airbnb.epoxy.Typed3EpoxyController
import com.zalsavel.design.kit.components.infoalert.InfoAlertViewModel_
import com.zalsavel.design.kit.components.recycler.KeyedLinkClickListener
import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import com.zalsavel.feature.notifications.R
import com.zalsavel.feature.notifications.history.presentation.view.NotificationHistoryActivationViewModel_
import com.zalsavel.feature.notifications.history.presentation.view.NotificationHistoryDateViewModel_
import com.zalsavel.feature.notifications.history.presentation.view.NotificationHistorySkeletonViewModel_
import com.zalsavel.feature.notifications.history.presentation.view.NotificationHistoryStubViewModel_
import com.zalsavel.feature.notifications.history.presentation.view.NotificationSkeletonViewModel_
import com.zalsavel.feature.notifications.history.presentation.view.NotificationViewModel_
import com.zalsavel.library.date.formatDateFullMonthNoLeadingZero
import com.zalsavel.library.date.isToday
import com.zalsavel.library.date.isYesterday
import com.zalsavel.library.date.weekDayNumberToNameGenitive
import com.zalsavel.library.notifications.Notification
import com.zalsavel.uicomponent.decoration.SpaceModel_
import com.zalsavel.uicomponent.error.ErrorViewModel_
import java.util.Calendar
import java.util.GregorianCalendar
import org.joda.time.DateTime

/**
 * setData on this Typed3EpoxyController supplies the state, list and delivery method that reach
 * buildModels.
 */
class NotificationHistoryEpoxyController(
    private val onItemClick: (Notification) -> Unit,
    private val onOpenSettingsClick: () -> Unit,
    private val onRetryClick: () -> Unit
) : Typed3EpoxyController<NotificationHistoryState, List<Notification>?, NotificationDeliveryMethod?>() {

    // region ---------------------------------------------- Internals ----------------------------------------------

    override fun buildModels(
        state: NotificationHistoryState,
        items: List<Notification>?,
        deliveryMethod: NotificationDeliveryMethod?
    ) {
        // Content with a null list returns before adding any model, which leaves the list empty.
        // StubDisabled treats null as an empty list, and that shows the activation prompt. Loading
        // passes null through because null there selects the full skeleton.
        when (state) {
            is NotificationHistoryState.Stub -> buildNoItemState(deliveryMethod)
            is NotificationHistoryState.StubDisabled -> buildDisabledState(items
                ?: listOf(), deliveryMethod)
            is NotificationHistoryState.Content -> buildContentState(items ?: return, deliveryMethod)
            is NotificationHistoryState.Loading -> buildLoadingState(items, deliveryMethod)
            is NotificationHistoryState.Error -> buildErrorState()
            else -> return
        }
    }

    /**
     * Only ONLY_SMS counts as disabled here; a null or any other delivery method shows the plain
     * stub.
     */
    private fun buildNoItemState(deliveryMethod: NotificationDeliveryMethod?) =
        buildStubState(deliveryMethod == NotificationDeliveryMethod.ONLY_SMS)

    /**
     * An empty list always yields the activation prompt, whatever the delivery method. A non-empty
     * list renders as normal content, including the ONLY_SMS alert.
     */
    private fun buildDisabledState(
        notifications: List<Notification>,
        deliveryMethod: NotificationDeliveryMethod?
    ) =
        if (notifications.isEmpty()) buildStubState(true)
        else buildContentState(notifications, deliveryMethod)

    private fun buildContentState(
        notifications: List<Notification>,
        deliveryMethod: NotificationDeliveryMethod?
    ) {
        // With ONLY_SMS delivery a warning alert heads the list, and its link opens settings
        // through onOpenSettingsClick.
        if (deliveryMethod == NotificationDeliveryMethod.ONLY_SMS) {
            InfoAlertViewModel_()
                .id("activation_hint")
                .text(R.string.notifications_turned_off_warning)
                .textColor(R.attr.color_text_primary)
                .startIconColor(R.attr.color_gray_60)
                .colorBackground(R.attr.color_bg_primary)
                .linkClickListener(KeyedLinkClickListener(Unit) { onOpenSettingsClick() })
                .addTo(this)
        }

        // Groups come in the order in which their first notification appears, because groupBy
        // keeps key insertion order; the incoming list is not re-sorted. Each key is a local
        // midnight, so its millis give ids that are unique per day and stable across rebuilds.
        notifications
            .groupByDay()
            .forEach { (date, items) ->
                val dayId = date.millis.toString()

                SpaceModel_()
                    .id("space_before_group_$dayId")
                    .height(SPACE_12_DP)
                    .addTo(this)

                val formattedDate = formatDateFullMonthNoLeadingZero(date)
                NotificationHistoryDateViewModel_()
                    .id("day_$dayId")
                    .dateText(
                        when {
                            // Today and yesterday get a fixed word prefix. Any other day is
                            // prefixed with a weekday name taken from Joda's ISO dayOfWeek, which
                            // runs from 1 for Monday to 7 for Sunday.
                            date.isToday() -> "Сегодня, $formattedDate"
                            date.isYesterday() -> "Вчера, $formattedDate"
                            else -> "${weekDayNumberToNameGenitive(date.dayOfWeek().get())}, $formattedDate"
                        }
                    )
                    .addTo(this)

                SpaceModel_()
                    .id("space_after_day_$dayId")
                    .height(SPACE_12_DP)
                    .addTo(this)

                items.forEach {
                    // Row ids come straight from the notification id, so two notifications sharing
                    // an id would produce clashing Epoxy models.
                    NotificationViewModel_()
                        .id(it.id)
                        .date(it.dateTime.millis)
                        .message(it.text)
                        .clickListener { onItemClick(it) }
                        .addTo(this)

                    SpaceModel_()
                        .id("space_after_item_${it.id}")
                        .height(SPACE_8_DP)
                        .addTo(this)
                }
            }
    }

    private fun buildLoadingState(
        notifications: List<Notification>?,
        deliveryMethod: NotificationDeliveryMethod?
    ) {
        // A null list means nothing has loaded yet, so one full skeleton stands in for everything.
        // Otherwise the loaded content stays visible, followed by a single skeleton row and 12 of
        // bottom space.
        if (notifications == null) {
            NotificationHistorySkeletonViewModel_()
                .id("loading")
                .addTo(this)
        } else {
            buildContentState(notifications, deliveryMethod)
            NotificationSkeletonViewModel_()
                .id("skeleton")
                .addTo(this)
            buildSpace("skeleton_padding_bottom")
        }
    }

    private fun buildErrorState() {
        // The error view shows no list items, even if some were loaded, and its button calls
        // onRetryClick.
        ErrorViewModel_()
            .id("error")
            .title(R.string.error_offers_title)
            .description(R.string.notifications_load_error_text)
            .buttonLabel(R.string.error_button_label)
            .errorButtonListener(onRetryClick)
            .addTo(this)
    }

    private fun buildSpace(id: String) {
        SpaceModel_()
            .id(id)
            .height(SPACE_12_DP)
            .addTo(this)
    }

    /**
     * When disabled, this shows an activation view whose click opens settings; otherwise it shows
     * a static stub with no callback.
     */
    private fun buildStubState(isNotificationDisabled: Boolean) {
        if (isNotificationDisabled) {
            NotificationHistoryActivationViewModel_()
                .id("activation_view")
                .clickListener(onOpenSettingsClick)
                .addTo(this)
        } else {
            NotificationHistoryStubViewModel_()
                .id("stub")
                .addTo(this)
        }
    }

    /**
     * Reuses one Calendar in the device's default time zone, resetting it for each notification
     * and zeroing the time fields to get local midnight. For example, notifications at 09:15 and
     * 22:40 on the same day both map to that day's 00:00 and share a group, while one at 00:05 the
     * next day starts a new group.
     */
    private fun List<Notification>.groupByDay(): Map<DateTime, List<Notification>> =
        with(GregorianCalendar.getInstance()) {
            groupBy {
                timeInMillis = it.dateTime.millis
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                DateTime(timeInMillis)
            }
        }

    // endregion

    // region ------------------------------------------------- Mics ------------------------------------------------

    companion object {
        /**
         * Heights passed to SpaceModel_: 12 is used around date headers and as bottom padding, and
         * 8 follows each notification row.
         */
        private const val SPACE_8_DP = 8
        private const val SPACE_12_DP = 12
    }

    // endregion
}
