/*
 * Shows the debit card screen on top of BaseCardFragment. It installs the card scope from the
 * navigation arguments to obtain CardViewModel, passes String dialog results to that view model,
 * and builds a debit header whose buttons call back into it. viewModel is assigned only inside
 * installScope, so the other overrides that read it rely on that having run first.
 */
package com.zalsavel.feature.card.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.handleDialogResult
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.di.CardScope
import com.zalsavel.feature.card.presentation.entity.CardBrandInfoUiEntity
import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity
import com.zalsavel.feature.card.presentation.entity.CardUiEntity
import com.zalsavel.feature.card.presentation.entity.DebitCardHeaderConfigUiEntity
import com.zalsavel.feature.card.presentation.view.debit.DebitCardHeaderFactory
import javax.inject.Inject

class DebitCardFragment @Inject constructor(
    private val scope: CardScope,
) : BaseCardFragment() {

    private val navArgs by navArgs<DebitCardFragmentArgs>()

    override val navigationArguments: DebitCardFragmentArgs
        get() = navArgs

    /**
     * The scope is installed for this fragment with the card navigation arguments, and the view
     * model is pulled from it with a null second argument.
     */
    override fun installScope() = scope.install(this, navigationArguments.cardNavigationArguments) {
        viewModel = getInstance(CardViewModel::class.java, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results from dialogs tied to the debitCardFragment destination arrive as Strings and are
        // handed to the view model unchanged.
        handleDialogResult<String>(R.id.debitCardFragment) { viewModel.dialogResultRequested(it) }
    }

    override fun getHeaderView(
        card: CardUiEntity,
        theme: CardThemeUiEntity,
    ): View {
        // The card must be a DebitCardUiEntity, because any other subtype makes the cast throw.
        // Refill branches on currency: a RUR card calls showRefill, and any other currency goes
        // straight to refillCardMy with a null amount. isSmartCard is true only when brandInfo is
        // SmartCardInfo.
        return DebitCardHeaderFactory.create(
            context = requireContext(),
            data = DebitCardHeaderConfigUiEntity(
                card = card as CardUiEntity.DebitCardUiEntity,
                onUnblock = viewModel::showUnblockRequested,
                onRefill = {
                    if (card.money.currency == Money.Currency.RUR) viewModel.showRefill()
                    else viewModel.refillCardMy(null)
                },
                onPay = viewModel::payFromCard,
                onShowRequisites = viewModel::showRequisitesRequested,
                onOpenCardDetail = viewModel::openCardDetail,
                theme = theme,
                isSmartCard = card.brandInfo is CardBrandInfoUiEntity.SmartCardInfo,
            ),
        )
    }
}
