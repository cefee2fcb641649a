/*
 * Shows one loyalty history transaction, with its list of bonuses, in a bottom-sheet dialog. The
 * companion factory takes the fragment from a Toothpick scope and stores the transaction and a
 * header flag as its parameters. installScope passes those parameters into a child scope, and the
 * view model comes from that scope. After the view is created, the fragment observes two streams.
 * The transaction stream fills the header views, and the load state stream drives the view-state
 * delegate, feeds the Epoxy controller and resets the sheet's peek height after the next layout.
 */
package com.zalsavel.feature.loyaltyhistory.presentation.details

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.feature.loyaltyhistory.R
import com.zalsavel.feature.loyaltyhistory.databinding.FragmentLoyaltyHistoryOperationDetailsBinding
import com.zalsavel.feature.loyaltyhistory.databinding.LayoutLoyaltyHistoryOperationDetailsContentBinding
import com.zalsavel.feature.loyaltyhistory.di.LoyaltyHistoryOperationDetailsScope
import com.zalsavel.feature.loyaltyhistory.presentation.history.entities.LoyaltyHistoryTransactionUiEntity
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.parcelable
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.statedelegate.LazyViewStateDelegate
import com.zalsavel.library.presentation.statedelegate.ViewState
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import javax.inject.Inject
import kotlin.math.max
import androidx.fragment.app.DialogFragment
import toothpick.Scope

internal class LoyaltyHistoryOperationDetailsFragment @Inject constructor(
    private val scope: LoyaltyHistoryOperationDetailsScope
) : BaseBottomSheetDialogFragment(R.layout.fragment_loyalty_history_operation_details) {

    /**
     * Backed by the fragment's arguments bundle. newInstance must set it, because installScope
     * reads it.
     */
    private var parameters: LoyaltyHistoryDetailsViewModel.Parameters by arguments.parcelable()
    private val binding: FragmentLoyaltyHistoryOperationDetailsBinding by viewBinding()
    private val epoxyController = LoyaltyHistoryDetailsEpoxyController()

    /**
     * Attached only in setupViewState, which runs after initViews has already subscribed to the
     * state stream.
     */
    private val viewStateDelegate = LazyViewStateDelegate(initialState = ViewState.LOADING)

    /**
     * Assigned in installScope. initViews reads it, so the scope must be installed before
     * onViewCreated runs.
     */
    private lateinit var viewModel: LoyaltyHistoryDetailsViewModel

    override fun installScope() {
        // Passes the parameters into the scope so that the view model built inside it receives the
        // transaction and the header flag.
        scope.install(this, parameters) {
            viewModel = getInstance(LoyaltyHistoryDetailsViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupViewState()
    }

    private fun setupViewState() {
        // The card root is listed as both a content and a loading view, so it stays shown while
        // loading under the skeleton. The bonus list appears only with content.
        with(binding.transactionContent) {
            viewStateDelegate.attach(
                ViewStateDelegate(
                    contentViews = listOf(root, listBonus),
                    loadingViews = listOf(root),
                    errorViews = listOf(binding.transactionError),
                    skeletonViews = listOf(transactionDetailsSkeleton)
                )
            )
        }
    }

    private fun bindTransaction(
        binding: FragmentLoyaltyHistoryOperationDetailsBinding,
        transaction: LoyaltyHistoryTransactionUiEntity
    ) {
        with(binding.transactionContent) {
            // A header entry drops the date and icon, uses a fixed subtitle and shows the bonus
            // message. Title, amount and MCC are filled in either case.
            if (parameters.isHeader) {
                binding.transactionDateText.isVisible = false
                transactionIcon.isVisible = false
                transactionSubtitleText.text = getString(
                    R.string.loyalty_history_past_month_bonus_subtitle
                )
                textBonusMessage.isVisible = true
            } else {
                binding.transactionDateText.text = transaction.formattedDate
                loadTransactionIcon(this, transaction)
            }
            transactionTitleText.text = transaction.name
            transactionAmountText.text = transaction.amount
            transactionAmountText.setTextColor(transaction.bonusColor)
            imageBonus.setColorFilter(transaction.bonusColor)
            // The MCC row is removed from the layout when there is no code, so it takes no space
            // in the peek height.
            transactionMccGroup.visibility =
                if (transaction.mccCode != null) View.VISIBLE else View.GONE
            transactionMccText.text = transaction.mccCode
        }
    }

    private fun handleState(state: LcenState<LoyaltyDetailsHistoryViewState>) = with(binding) {
        viewStateDelegate.apply(state)
        if (state is LcenState.Content) {
            epoxyController.setData(state.value)
        }
        // A fresh listener is added for every state and removes itself on its first call. Because
        // it runs after layout, the view bounds it reads are the measured ones.
        root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)
                // On error the whole sheet is shown, otherwise it peeks down to the lowest content view
                val peekHeight = if (state.isError) {
                    root.height
                } else {
                    // Child bounds are relative to the card, so the card's top is added. Example:
                    // top 40, list bottom 300, divider top 320, MCC space bottom 280 gives 40 +
                    // 320 = 360.
                    transactionContent.root.top + max(
                        transactionContent.listBonus.bottom,
                        max(transactionContent.viewDivider.top, transactionContent.mccSpace.bottom)
                    )
                }
                behavior.peekHeight = peekHeight
                // Collapsing moves the sheet to the newly computed peek height.
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        })
    }

    private fun initViews() {
        binding.transactionContent.listBonus.setVertical()
        binding.transactionContent.listBonus.setController(epoxyController)
        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed and restarts
        // with a new view.
        viewModel.state.observe(viewLifecycleOwner, ::handleState)
        viewModel.transactionState.observe(viewLifecycleOwner, ::handleTransaction)
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun handleTransaction(transaction: LoyaltyHistoryTransactionUiEntity) {
        bindTransaction(binding, transaction)
    }

    private fun loadTransactionIcon(
        binding: LayoutLoyaltyHistoryOperationDetailsContentBinding,
        transaction: LoyaltyHistoryTransactionUiEntity
    ) {
        // A load starts only while the icon is empty. After the placeholder or the image is set,
        // later transaction emissions skip reloading.
        if (binding.transactionIcon.drawable == null) {
            loadImage(transaction.iconUrl)
                .placeholder(R.drawable.product_operation_details_skeleton_icon)
                .fitCenter()
                .listener(object : RequestListener<Drawable> {

                    override fun onLoadFailed(
                        error: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirst: Boolean
                    ): Boolean {
                        // Falls back to the transaction's acronym text. Returning false leaves
                        // Glide free to finish its own failure handling on the target.
                        binding.textIcon.text = transaction.iconAcronym
                        binding.textIcon.isVisible = true

                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        source: DataSource?,
                        isFirst: Boolean
                    ): Boolean {
                        // Hides any earlier acronym fallback. Returning false lets Glide put the
                        // drawable into the view.
                        binding.textIcon.isVisible = false

                        return false
                    }
                })
                .into(binding.transactionIcon)
        }
    }

    // Named apart from the parameters property's own setter, which has the same JVM signature.
    @JvmName("applyParameters")
    private fun setParameters(newParameters: LoyaltyHistoryDetailsViewModel.Parameters) {
        // Writes through the argument-backed delegate, so the value is kept in the fragment's
        // arguments.
        parameters = newParameters
    }

    companion object {

        /**
         * The fragment is built by the scope through its injected constructor. Its parameters are
         * set before it is returned, so they are in place before the fragment is shown and
         * installScope reads them.
         */
        fun newInstance(
            scope: Scope,
            transactionEntity: LoyaltyHistoryTransactionUiEntity,
            isHeader: Boolean,
        ): DialogFragment = scope
            .getInstance(LoyaltyHistoryOperationDetailsFragment::class.java, null)
            .apply {
                setParameters(
                    LoyaltyHistoryDetailsViewModel.Parameters(
                        transactionUiEntity = transactionEntity,
                        isHeader = isHeader
                    )
                )
            }
    }
}
