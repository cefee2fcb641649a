/*
 * Shows a screen listing each card's notification status, with a global notifications switch and a
 * delivery-method picker. The view model is taken from the injected scope in installScope.
 * onViewCreated then builds the views, wires click handlers and subscribes to the view model
 * streams. Each stream feeds one render or setter method. User actions and screen resumes are sent
 * back to the view model. renderSmsInfoList drives the screen's overall layout from one state
 * object, and bindSmsInfoItem fills each row according to the card's item variant.
 */
package com.zalsavel.feature.smsinfo.allcards.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isNone
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentAllCardsNotificationsBinding
import com.zalsavel.feature.databinding.ItemSmsInfoBinding
import com.zalsavel.feature.smsinfo.allcards.di.AllCardsNotificationsScope
import com.zalsavel.feature.smsinfo.allcards.presentation.entity.SmsInfoItemUiEntity
import com.zalsavel.feature.smsinfo.allcards.presentation.entity.SmsInfoListStateUiEntity
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setTextWithHtmlLinks
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.goToSettings
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColorFromAttr
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.textlabel.TextLabelViewState
import javax.inject.Inject

class AllCardsNotificationsFragment @Inject constructor(
  private val scope: AllCardsNotificationsScope
) : BaseFragment(R.layout.fragment_all_cards_notifications) {

  override var isDarkStatusBarIcons: Boolean = true

  private val binding by ViewBindingDelegate(this, FragmentAllCardsNotificationsBinding::class) { view }

  private lateinit var viewModel: AllCardsNotificationsViewModel

  private lateinit var stateDelegate: ViewStateDelegate

  /**
   * viewModel is lateinit, so this assignment has to happen before onViewCreated reads it; reading
   * it earlier throws UninitializedPropertyAccessException.
   */
  override fun installScope() {
    scope.install(this) {
      viewModel = getInstance(AllCardsNotificationsViewModel::class.java, null)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // initViews must run before the observers are attached, because renderSmsInfoList calls
    // stateDelegate, which is a lateinit created inside initViews.
    initViews()
    setupClickListeners()

    viewModel.smsInfoList.observe(viewLifecycleOwner) {
      renderSmsInfoList(it)
    }

    viewModel.isNotificationsSwitchOn.observe(viewLifecycleOwner) {
      setNotificationsSwitchChecked(it)
    }

    viewModel.showModalProgress.observe(viewLifecycleOwner) {
      setModalProgressVisible(it)
    }

    viewModel.textNotificationSelection.observe(viewLifecycleOwner) {
      renderNotificationSelection(it)
    }

    viewModel.notificationDeliveryMethodDescription.observe(viewLifecycleOwner) {
      setNotificationDeliveryDescription(it)
    }

    // The fragment only passes the delivery method back to the view model here; nothing on screen
    // changes directly from this stream.
    viewModel.notificationDeliveryMethod.observe(viewLifecycleOwner) {
      viewModel.deliveryTypeChanged(it)
    }

    observe(viewModel.eventsQueue, ::onEvent)
  }

  override fun onResume() {
    super.onResume()

    viewModel.onViewResume()
  }

  private fun setupClickListeners() {
    binding.buttonOpenCard.setOnSingleClickListener {
      viewModel.onOpenNewCardClick()
    }
    binding.error.setErrorButtonListener(viewModel::onRetryClick)

    // On Android, assigning isChecked in code also fires this listener when the value changes. So
    // a value pushed through setNotificationsSwitchChecked comes back to
    // onNotificationsSwitchChange as well.
    binding.switchNotifications.setOnCheckedChangeListener { _, isChecked ->
      viewModel.onNotificationsSwitchChange(isChecked)
    }

    binding.textNotificationSelection.setOnSingleClickListener(viewModel::notificationSelectionRequested)
  }

  private fun initViews() {
    binding.run {
      toolbar.addTopSystemWindowInset()
      root.addBottomSystemWindowInset()

      toolbar.init(
        title = getString(R.string.notifications_fragment_title),
        iconRes = R.drawable.icon_back,
        tintColor = getColorFromAttr(R.attr.color_text_primary)
      )

      // The delegate switches visibility between the content, loading, stub and error containers
      // according to the LcenState given to apply.
      stateDelegate = ViewStateDelegate(
        contentView = containerContent,
        loadingView = containerLoading,
        stubView = containerStub,
        errorView = error,
        skeletonViews = listOf(
          skeleton1,
          skeleton2,
          skeleton3
        )
      )

      listSmsInfo.setVertical()

      binding.listSmsInfo.setHasFixedSize(true)
    }
  }

  private fun renderSmsInfoList(list: SmsInfoListStateUiEntity) {
    binding.run {
      stateDelegate.apply(list.state)

      // The permission banner stays hidden when notifications are enabled or no explanatory text
      // is supplied. Otherwise it shows the text, and tapping its link opens the system settings.
      if (list.areNotificationsEnabled || list.disabledNotificationsTextRes == null) {
        containerPermissionSettings.isVisible = false
      } else {
        permissionSettings.setTextWithHtmlLinks(getString(list.disabledNotificationsTextRes), false) {
          goToSettings()
        }
        // This is the else branch, so areNotificationsEnabled is false here and the banner is
        // always made visible.
        containerPermissionSettings.isVisible = !list.areNotificationsEnabled
      }

      // These explicit visibilities run after stateDelegate.apply, so they override it. For
      // example, with useFreePush true and Content state, the free-push block shows and the
      // activation block hides.
      containerNotificationsActivation.isVisible = list.areNotificationsEnabled && !list.useFreePush
      containerFreePush.isVisible = list.useFreePush && (list.state.isContent() || list.state.isNone())

      containerContent.isVisible = list.state.isContent() || list.state.isNone()

      textSmsInfo.isVisible = list.state.isContent()
      listSmsInfo.isVisible = list.state.isContent()

      // A new adapter is built on every Content emission that has items. Any other state leaves
      // the current adapter in place.
      if (list.state is LcenState.Content && list.smsInfoList.isNotEmpty()) {
        listSmsInfo.adapter = itemsAdapter(list.smsInfoList) { smsInfo ->
          bind<ItemSmsInfoBinding>(R.layout.item_sms_info) { bindSmsInfoItem(smsInfo) }
        }
      }
    }
  }

  private fun renderNotificationSelection(labelState: TextLabelViewState) {
    binding.textNotificationSelection.setState(labelState)
  }

  private fun setNotificationsSwitchChecked(isChecked: Boolean) {
    binding.switchNotifications.isChecked = isChecked
  }

  private fun setModalProgressVisible(isVisible: Boolean) {
    setShowModalProgress(isVisible)
  }

  private fun setNotificationDeliveryDescription(text: CharSequence) {
    binding.textNotificationSelectionDescription.text = text
  }

  /**
   * Binds one row. Tapping the row sends the card's bankProductId to the view model. Which fields
   * are shown depends on the item's subtype.
   */
  private fun ItemSmsInfoBinding.bindSmsInfoItem(item: SmsInfoItemUiEntity) {
    root.setOnSingleClickListener {
      viewModel.onCardNotificationsClick(item.bankProductId)
    }

    // Only Activated and Unactivated rows have a phone number. Error rows swap the status line for
    // the error container, and Stub rows show just the status.
    phone.isVisible = item is SmsInfoItemUiEntity.Activated ||
      item is SmsInfoItemUiEntity.Unactivated
    containerError.isVisible = item is SmsInfoItemUiEntity.Error
    status.isVisible = !(item is SmsInfoItemUiEntity.Error)

    // Without a usable full image URL, the small icon resource is shown directly. Otherwise that
    // same icon is the placeholder while the remote image loads.
    if (item.cardFullImageUrl.isNullOrBlank()) {
      imageCardIcon.setImageResource(item.smallIconRes)
    } else {
      loadImage(item.cardFullImageUrl)
        .placeholder(item.smallIconRes)
        .into(imageCardIcon)
    }

    textCardName.text = item.cardName
    textCardNumberMask.text = item.maskCardNum

    // The fee shows only for an Activated item with non-blank feeText. For any other subtype the
    // safe cast gives null, null == true is false, and the fee stays hidden.
    textFee.isVisible = (item as? SmsInfoItemUiEntity.Activated)?.feeText?.isNotBlank() == true

    when (item) {
      is SmsInfoItemUiEntity.Activated -> {
        phone.text = item.phoneNumber
        status.setText(item.statusRes)
        status.setTextColor(requireColorFromAttr(item.statusColorAttrRes))
        // The fee text takes the same colour as the status so the two read as a pair.
        if (item.feeText != null) {
          textFee.text = item.feeText
          textFee.setTextColor(requireColorFromAttr(item.statusColorAttrRes))
        }
      }

      is SmsInfoItemUiEntity.Unactivated -> {
        phone.text = item.phoneNumber
        status.setText(item.statusRes)
        status.setTextColor(requireColorFromAttr(item.statusColorAttrRes))
      }

      is SmsInfoItemUiEntity.Stub -> {
        status.setText(item.statusRes)
        status.setTextColor(requireColorFromAttr(item.statusColorAttrRes))
      }

      is SmsInfoItemUiEntity.Error -> {
        // The reload button retries only this card, identified by its bankProductId, rather than
        // reloading the whole list.
        buttonReload.setOnSingleClickListener {
          viewModel.onReloadSmsInfoClick(item.bankProductId)
        }
      }
    }
  }
}
