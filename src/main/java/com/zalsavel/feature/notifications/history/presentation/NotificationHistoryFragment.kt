/*
 * Shows the notification history as a vertical Epoxy list and passes user actions to
 * NotificationHistoryViewModel. The lateinit viewModel is only assigned in the installScope block,
 * so onResume, onPause and the list callbacks all depend on that block having run first.
 * onViewCreated binds the layout, sets up the toolbar and list, then observes three streams: the
 * state triple, which goes to the controller's setData; the modal progress flag; and the event
 * queue. ShowNotificationFullInfo events open a bottom sheet, and scrolling near the end of the
 * list asks the view model for more notifications.
 */
package com.zalsavel.feature.notifications.history.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.notifications.NotificationDeliveryMethod
import com.zalsavel.feature.notifications.R
import com.zalsavel.feature.notifications.databinding.FragmentNotificationHistoryBinding
import com.zalsavel.feature.notifications.history.di.NotificationHistoryScope
import com.zalsavel.library.notifications.Notification
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.recycler.doOnThresholdReached
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

/**
 * Tag passed to the dialog's show call for the notification info bottom sheet.
 */
private const val NOTIFICATION_INFO_DIALOG = "notification_info_dialog"

class NotificationHistoryFragment @Inject constructor(
    private val scope: NotificationHistoryScope
) : BaseFragment(R.layout.fragment_notification_history) {

    private lateinit var viewModel: NotificationHistoryViewModel

    private lateinit var binding: FragmentNotificationHistoryBinding

    private val navArgs by navArgs<NotificationHistoryFragmentArgs>()

    /**
     * The lambdas read viewModel only when they run, so building the controller at construction is
     * fine even though viewModel is not assigned yet.
     */
    private val epoxyController = NotificationHistoryEpoxyController(
        onItemClick = { viewModel.onNotificationClick(it) },
        onOpenSettingsClick = { viewModel.onOpenSettingsClick() },
        onRetryClick = { viewModel.onRetryClick() },
    )

    override var isDarkStatusBarIcons: Boolean = true

    override val navigationArguments: NotificationHistoryFragmentArgs get() = navArgs

    /**
     * Passes the navigation arguments into the scope, then resolves the view model from it.
     */
    override fun installScope() = scope.install(this, navigationArguments) {
        viewModel = getInstance(NotificationHistoryViewModel::class.java, null)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        // The view model is told before super.onPause runs, the reverse of onResume, where it is
        // told after super.onResume.
        viewModel.onPause()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.addTopSystemWindowInset()
        binding = FragmentNotificationHistoryBinding.bind(view)
        initViews()

        viewModel.run {
            // Each emission is destructured into state, notification list and delivery method, and
            // either list may be null.
            notificationState.observe(viewLifecycleOwner) {
                (state, notifications, method) -> renderState(state, notifications, method)
            }
            // The qualified this is needed because inside run the receiver is the view model,
            // which also has a showModalProgress member.
            showModalProgress.observe(viewLifecycleOwner) { showLoader -> this@NotificationHistoryFragment.showModalProgress = showLoader }
            observe(eventsQueue, ::onEvent)
        }
    }

    override fun onEvent(event: Event) {
        // Only the full-info event is handled here, and every other event goes to the base
        // fragment.
        when (event) {
            is ShowNotificationFullInfo -> showNotificationInfo(event.date, event.text)
            else -> super.onEvent(event)
        }
    }

    private fun initViews() = with(binding) {
        toolbar.init(
            title = getString(R.string.notifications_fragment_title),
            iconRes = R.drawable.icon_back,
            tintColor = getColor(R.color.black)
        )

        notificationsList.run {
            setVertical()
            setController(epoxyController)
            // Asks the view model for the next batch once scrolling comes within five items of the
            // end of the list.
            doOnThresholdReached(
                elementsFromEnd = 5,
                block = { viewModel.newNotificationsRequested() }
            )
            // Attaching the tracker lets the Epoxy models in this list receive visibility
            // callbacks.
            val visibilityTracker = EpoxyVisibilityTracker()
            visibilityTracker.attach(this)
        }
    }

    private fun renderState(
        state: NotificationHistoryState,
        notifications: List<Notification>?,
        method: NotificationDeliveryMethod?
    ) {
        epoxyController.setData(state, notifications, method)
    }

    private fun showNotificationInfo(
        date: String,
        text: String,
    ) = NotificationInfoBottomSheetDialog
        .newInstance(date = date, text = text)
        .show(NOTIFICATION_INFO_DIALOG)

}
