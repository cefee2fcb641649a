/*
 * Hosts a card screen whose content comes entirely from CardViewModel streams. onViewCreated
 * subscribes each stream to a render method, then sets up insets, scrolling, tabs and click
 * handlers. User input flows the other way: alert taps, action-list items and refresh gestures are
 * forwarded to view-model methods. One-shot events from the event queue become dialogs, a browser
 * page or the refill bottom sheet. Subclasses supply the header view and may render the detailed
 * card state, and viewModel must be assigned before onViewCreated runs.
 */
package com.zalsavel.feature.card.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.databinding.FragmentCardBinding
import com.zalsavel.feature.card.presentation.entity.CardActionUiEntity
import com.zalsavel.feature.card.presentation.entity.CardAlertUiEntity
import com.zalsavel.feature.card.presentation.entity.CardInformationUiEntity
import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity
import com.zalsavel.feature.card.presentation.entity.CardUiEntity
import com.zalsavel.feature.card.presentation.entity.DetailedCardStateUiEntity
import com.zalsavel.feature.card.presentation.extensions.showBlockCardDialog
import com.zalsavel.feature.card.presentation.extensions.showChangePinDialog
import com.zalsavel.feature.card.presentation.extensions.showUnblockCardDialog
import com.zalsavel.feature.card.presentation.util.createRefillCardDialog
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.openUrl
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.uicomponent.feature.bankproduct.ProductTabType
import com.zalsavel.uicomponent.feature.bankproduct.entity.BankProductActionUiEntity
import androidx.annotation.StringRes

abstract class BaseCardFragment : BaseFragment(R.layout.fragment_card) {

    protected val binding by viewBinding<FragmentCardBinding>()
    /**
     * Never assigned in this class. Reading it before assignment, which onViewCreated does at
     * once, throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: CardViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop with the view rather than the
        // fragment, and each re-creation of the view subscribes afresh.
        viewModel.toolbarTitleLive.observe(viewLifecycleOwner, ::renderToolbarTitle)
        viewModel.card.observe(viewLifecycleOwner, ::renderCard)
        viewModel.cardLcenState.observe(viewLifecycleOwner, ::renderRefreshing)
        // The triple arrives as (card state, entity, detailed state) and is reordered to match
        // renderDetailedCardState's parameters, where the entity comes last.
        viewModel.detailedCardState.observe(viewLifecycleOwner, { (cardState, detailedCardStateEntity, detailedCardLcenState) ->
            renderDetailedCardState(cardState, detailedCardLcenState, detailedCardStateEntity)
        })
        viewModel.showOtpModalProgress.observe(viewLifecycleOwner, ::renderModalProgress)
        viewModel.alert.observe(viewLifecycleOwner, ::renderAlerts)
        // Events use the base fragment's observe helper rather than a LiveData observer and are
        // delivered to onEvent below.
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.infoActions.observe(viewLifecycleOwner, ::renderInfoActions)
        viewModel.settingsActions.observe(viewLifecycleOwner, ::renderSettingsActions)
        viewModel.informationBlocks.observe(viewLifecycleOwner, { (informationBlocks, informationBlocksLcenState) ->
            renderInformationBlocks(informationBlocks, informationBlocksLcenState)
        })
        viewModel.tabBadges.observe(viewLifecycleOwner, ::renderTabBadges)
        // Runs after the observers are registered. initViews and setupClicks both read viewModel,
        // so it must be set by then.
        initViews()
        setupClicks()
    }

    override fun onResume() {
        super.onResume()
        // The refresh listener is attached on every resume rather than with the other view setup,
        // and each call replaces the previous listener.
        setupRefresh()
    }

    /**
     * Does nothing by default; subclasses that show detailed state override it.
     */
    protected open fun renderDetailedCardState(
        cardLcenState: LcenState<Unit>,
        detailedCardStateLcenState: LcenState<Unit>,
        detailedCardStateEntity: DetailedCardStateUiEntity?
    ) = Unit

    private fun renderRefreshing(lcenState: LcenState<Unit>) {
        // The spinner follows only the card's loading state; detailed-state and information-block
        // loading do not drive it.
        binding.cardRefresh.isRefreshing = lcenState.isLoading()
    }

    private fun renderCard(cardUiEntity: CardUiEntity?) {
        // A null card leaves the previous header, theme and migration text in place instead of
        // clearing them.
        if (cardUiEntity == null) return
        renderTheme(cardUiEntity.theme)
        // The new header is built before the old one is removed. Clearing the container first
        // means it holds exactly one header child after each emission.
        val view = getHeaderView(cardUiEntity, cardUiEntity.theme)
        binding.cardContainerBankProductHeader.removeAllViews()
        binding.cardContainerBankProductHeader.addView(view)
        renderMigrationDescription(cardUiEntity.isMigrated(), cardUiEntity.isBusinessMigration())
    }

    private fun renderModalProgress(showModalProgress: Boolean) {
        this.showModalProgress = showModalProgress
    }

    private fun renderInfoActions(actions: List<BankProductActionUiEntity>) {
        binding.cardActions.setInfoActions(actions)
    }

    private fun renderInformationBlocks(
        informationBlockUiEntities: List<CardInformationUiEntity>,
        lcenState: LcenState<Unit>
    ) {
        binding.cardActions.setInfoBlocks(informationBlockUiEntities, lcenState)
    }

    private fun renderSettingsActions(actions: List<BankProductActionUiEntity>) {
        binding.cardActions.setSettingsActions(actions)
    }

    private fun renderToolbarTitle(@StringRes titleRes: Int?) {
        // A null title resource passes null to the toolbar instead of a string.
        binding.cardToolbar.init(titleRes?.let(::getString))
    }

    private fun renderAlerts(alert: CardAlertUiEntity?) {
        // Only one alert is held at a time, so at most one of the three alert views is visible,
        // and null hides all three. The arrow is rendered only for the alert that is shown.
        binding.cardLayoutReissueInfoRoot.isVisible = alert is CardAlertUiEntity.ReplacementActive
        if (alert is CardAlertUiEntity.ReplacementActive) {
            binding.cardLayoutReissueInfoRoot.renderArrowRight(alert.showArrowRight)
        }

        binding.cardContainerCardExpiryAlert.isVisible = alert is CardAlertUiEntity.CloseExpiry
        if (alert is CardAlertUiEntity.CloseExpiry) {
            binding.cardContainerCardExpiryAlert.renderArrowRight(alert.showArrowRight)
        }

        binding.cardContainerCardBlockedByBankInfo.binding.root.isVisible =
            alert is CardAlertUiEntity.BlockedByBank
    }

    private fun renderTabBadges(types: Set<ProductTabType>) {
        binding.cardActions.updateTabBadges(types)
    }

    private fun initViews() {
        binding.cardAppbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        // Pull-to-refresh is enabled only while the content is scrolled to the very top: scrollY 0
        // enables it, while scrollY 120 disables it until the user scrolls back.
        binding.cardScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.cardRefresh.isEnabled = scrollY == 0
        })
        with(binding) {
            cardActions.setUserInputEnabled(false)
            cardActions.setupWithTabLayout(cardTabs)
            cardActions.attachMediator()
            // Tab selections from the actions view are reported to the view model through
            // changeProductTab.
            cardActions.tabSelectedListener = viewModel::changeProductTab
        }
    }

    private fun setupClicks() {
        binding.cardLayoutReissueInfoRoot.binding.layoutCardReissueRequestInfo.setOnSingleClickListener {
            viewModel.showReissueInfo()
        }
        binding.cardContainerCardExpiryAlert.binding.layoutCardExpiryAlert.setOnSingleClickListener {
            viewModel.reissueFromAlertRequested()
        }
        binding.cardActions.setOnRetryClickListener(viewModel::retryFetchCardDetails)
        // Every action tapped in the actions view is routed through setCardActionHandler.
        binding.cardActions.setActionsListener(::setCardActionHandler)
        binding.cardContainerCardBlockedByBankInfo.binding.layoutCardBlockedByBankInfo.setOnSingleClickListener {
            viewModel.openChat()
        }
    }

    private fun renderTheme(theme: CardThemeUiEntity) {
        // An image resource takes priority; the background colour is used only when no image is
        // set.
        if (theme.backgroundImageRes != null) {
            binding.cardImageBankProductBackground.setImageResource(theme.backgroundImageRes!!)
        } else {
            binding.cardImageBankProductBackground.setImageDrawable(getDrawable(theme.backgroundColorRes))
        }
        binding.cardToolbar.updateTint(getColor(theme.textColorRes))
    }

    /**
     * For example, isMigrated true with isBusiness false selects the history-only text. When
     * isMigrated is false the block is hidden, though the history text is still set on the hidden
     * view.
     */
    private fun renderMigrationDescription(isMigrated: Boolean, isBusiness: Boolean) {
        binding.cardLayoutMigrationDescriptionRoot.isVisible = isMigrated
        if (isMigrated && isBusiness) {
            binding.cardLayoutMigrationDescriptionRoot.binding.textCardMigrationDescription
                .setText(R.string.card_migrated_repay_only_by_requisites_description)
        } else {
            binding.cardLayoutMigrationDescriptionRoot.binding.textCardMigrationDescription
                .setText(R.string.card_migrated_only_history_description)
        }
        // The click listener is set again on each card render, replacing the one from the previous
        // render.
        binding.cardLayoutMigrationDescriptionRoot.setOnSingleClickListener {
            viewModel.openChat()
        }
    }

    private fun setupRefresh() {
        binding.cardRefresh.setOnRefreshListener(viewModel::refreshCard)
    }

    /**
     * Called on each non-null card emission with the card and its theme. The returned view is
     * added to the header container, so a view still attached to a different parent would make
     * addView throw.
     */
    abstract fun getHeaderView(
        card: CardUiEntity,
        theme: CardThemeUiEntity
    ): View

    private fun setCardActionHandler(action: BankProductActionUiEntity) {
        // Object actions match by equality, while InviteFriend and ConvertToSalaryCard match by
        // type, so any instance of those two classes is routed. An action matching no branch does
        // nothing here.
        when (action) {
            CardActionUiEntity.Rename -> viewModel.showRenameRequested()
            CardActionUiEntity.History -> viewModel.showHistoryRequested()
            CardActionUiEntity.Tariff -> viewModel.showTariffRequested()
            CardActionUiEntity.Requisites -> viewModel.showRequisitesRequested()
            CardActionUiEntity.ChangePin -> viewModel.showPinChangeRequested()
            CardActionUiEntity.CloseCard -> viewModel.closeCardRequested()
            CardActionUiEntity.Reissue -> viewModel.reissueRequested()
            CardActionUiEntity.Block -> viewModel.showBlockRequested()
            CardActionUiEntity.Unblock -> viewModel.showUnblockRequested()
            CardActionUiEntity.Refinance -> viewModel.showRefinanceInfoRequested()
            CardActionUiEntity.Limits -> viewModel.showLimitsRequested()
            CardActionUiEntity.AdditionalCard -> viewModel.showAdditionalCardRequested()
            CardActionUiEntity.Privacy -> viewModel.showPrivacyRequested()
            CardActionUiEntity.GracePeriodAndDebt -> viewModel.showGracePeriodAndDebtRequested()
            CardActionUiEntity.TariffAndCardDetails -> viewModel.showTariffAndDetailsRequested()
            CardActionUiEntity.SmsInfo -> viewModel.showSmsInfoRequested()
            CardActionUiEntity.Insurance -> viewModel.showCardInsuranceRequested()
            CardActionUiEntity.Privilege -> viewModel.showPrivilegesRequested()
            CardActionUiEntity.Loyalty -> viewModel.showLoyaltyRequested()
            is CardActionUiEntity.InviteFriend -> viewModel.inviteFriendRequested()
            CardActionUiEntity.AvailableDocuments -> viewModel.showAvailableDocumentsRequested()
            CardActionUiEntity.Debt -> viewModel.showDebtRequested()
            is CardActionUiEntity.ConvertToSalaryCard -> viewModel.convertToSalaryCardRequested()
        }
    }

    override fun onEvent(event: Event) {
        // The base fragment handles the event first. Card-specific events then open dialogs whose
        // confirm callbacks call back into the view model, and other events are ignored here.
        super.onEvent(event)
        when (event) {
            is CardEvent.ShowBlock -> showBlockCardDialog(
                event.cardName,
                viewModel::confirmBlock
            )
            is CardEvent.ShowUnblock -> showUnblockCardDialog(
                event.cardName,
                viewModel::confirmUnblock
            )
            is CardEvent.ShowChangePin -> showChangePinDialog(viewModel::confirmPinChange)
            is CardEvent.ShowPrivileges -> openUrl(CARD_PRIVILEGES_URL)
            is CardEvent.ShowRefill -> {
                showRefillBottomSheet(
                    samsungPayAvailable = event.samsungPayAvailable,
                    googlePayAvailable = event.googlePayAvailable
                )
            }
            else -> Unit
        }
    }

    /**
     * amount defaults to null and is passed only to the P2P and own-account refill calls; the
     * wallet callbacks take no amount.
     */
    protected fun showRefillBottomSheet(
        amount: Long? = null,
        onCancel: () -> Unit = {},
        samsungPayAvailable: Boolean = false,
        googlePayAvailable: Boolean = false
    ) {
        // takeIf turns each wallet callback into null when its flag is false. With
        // samsungPayAvailable false and googlePayAvailable true, the dialog receives samsungPay =
        // null and a non-null googlePay.
        val dialog = createRefillCardDialog(
            onP2PSelected = {
                viewModel.refillCardP2P(amount)
            },
            onMySelected = {
                viewModel.refillCardMy(amount)
            },
            samsungPay = {
                viewModel.refillCardSamsungPay()
            }.takeIf { samsungPayAvailable },
            googlePay = {
                viewModel.refillCardGooglePay()
            }.takeIf { googlePayAvailable },
            onCancel = onCancel
        )
        // Every refill sheet this class opens is shown under the same fixed tag.
        dialog.show(REFILL_BOTTOM_SHEET_TAG)
    }

    companion object {
        /**
         * Opened through openUrl when a ShowPrivileges event arrives.
         */
        private const val CARD_PRIVILEGES_URL = "https://www.bank.example/cc_privileges"
        private const val REFILL_BOTTOM_SHEET_TAG = "refill_card_dialog"
    }
}
