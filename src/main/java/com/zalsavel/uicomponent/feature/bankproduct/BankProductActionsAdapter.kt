/*
 * A two-page RecyclerView adapter: the INFO page shows info actions together with a strip of info
 * blocks that has loading, error and content states, and the SETTING page shows only setting
 * actions. The adapter keeps all data in its own fields. Each setter replaces one list and calls
 * notifyItemChanged for just that page, and the rebind pushes the list into that page's
 * ActionEpoxyController. The click listener is read only when holders are created, while the retry
 * listener is read at click time.
 */
package com.zalsavel.uicomponent.feature.bankproduct

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.design.kit.components.controls.ImageResources
import com.zalsavel.design.kit.components.controls.InfoMode
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewModel_
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.library.extensions.replaceItems
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.viewpager.setNeighboursVisiblePageTransformer
import com.zalsavel.library.resources.DrawableResource
import com.zalsavel.uicomponent.databinding.ItemBankProductUsefulBinding
import com.zalsavel.uicomponent.databinding.ViewBankProductActionsInfoTabBinding
import com.zalsavel.uicomponent.databinding.ViewBankProductActionsSettingsTabBinding
import com.zalsavel.uicomponent.decoration.buildSmallDivider
import com.zalsavel.uicomponent.feature.bankproduct.entity.BankProductActionUiEntity
import com.zalsavel.uicomponent.feature.bankproduct.entity.InfoBlockUiEntity

internal class BankProductActionsAdapter : RecyclerView.Adapter<BankProductActionsAdapter.PageViewHolder>() {

    private val infoActions = mutableListOf<BankProductActionUiEntity>()
    private val settingActions = mutableListOf<BankProductActionUiEntity>()

    /**
     * Handed to each holder in onCreateViewHolder, so it must be set before the pages are first
     * created; holders created earlier keep the old value.
     */
    private var clickListener: ((BankProductActionUiEntity) -> Unit)? = null
    /**
     * Looked up when the retry button is clicked, so it can be set or replaced at any time.
     */
    private var retryListener: (() -> Unit)? = null

    private var infoBlocks: MutableList<InfoBlockUiEntity> = mutableListOf()
    /**
     * Decides whether the error and loading views are visible; whether the content view is visible
     * depends only on infoBlocks.
     */
    private var infoBlocksState: LcenState<Unit> = LcenState.None

    /**
     * There are always two pages, and their positions must match the ProductTabType indices used
     * below.
     */
    override fun getItemCount(): Int = 2

    /**
     * The parameter is really a position, and it is returned as the view type, so each page's view
     * type equals its tab index; any other position throws.
     */
    override fun getItemViewType(viewType: Int): Int = when (viewType) {
        ProductTabType.INFO.index -> viewType
        ProductTabType.SETTING.index -> viewType
        else -> throwInvalidItem()
    }

    /**
     * Each holder creates its own Epoxy controller and passes it the clickListener value current
     * at this moment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        return when (viewType) {
            ProductTabType.INFO.index -> InfoPageViewHolder(
                binding = parent.inflate<ViewBankProductActionsInfoTabBinding>(),
                listener = clickListener,
            )

            ProductTabType.SETTING.index -> SettingPageViewHolder(
                binding = parent.inflate<ViewBankProductActionsSettingsTabBinding>(),
                listener = clickListener,
            )

            else -> throwInvalidItem()
        }
    }

    /**
     * The list is chosen by holder type, so position is not read here.
     */
    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        when (holder) {
            is InfoPageViewHolder -> holder.bind(infoActions)

            is SettingPageViewHolder -> holder.bind(settingActions)

            else -> throwInvalidItem()
        }
    }

    fun setOnActionClickListener(listener: (BankProductActionUiEntity) -> Unit) {
        clickListener = listener
    }

    fun setInfoActions(actions: List<BankProductActionUiEntity>) {
        infoActions.replaceItems(actions)
        // Only the INFO page is rebound; the SETTING page is left as it is.
        notifyItemChanged(ProductTabType.INFO.index)
    }

    fun setSettingActions(actions: List<BankProductActionUiEntity>) {
        settingActions.replaceItems(actions)
        notifyItemChanged(ProductTabType.SETTING.index)
    }

    /**
     * Both the blocks and the state are stored before the single notify, so the rebind sees them
     * as a matching pair.
     */
    fun setInfoBlocks(blocks: List<InfoBlockUiEntity>, fetchInfoBlocksState: LcenState<Unit>) {
        infoBlocks.replaceItems(blocks)
        infoBlocksState = fetchInfoBlocksState
        notifyItemChanged(ProductTabType.INFO.index)
    }

    fun setOnRetryListener(listener: () -> Unit) {
        retryListener = listener
    }

    /**
     * Its Nothing return type lets it serve as a branch of the expression-bodied when blocks.
     */
    private fun throwInvalidItem(): Nothing {
        error("Adapter can contains only 2 items")
    }

    abstract class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(actions: List<BankProductActionUiEntity>)
    }

    /**
     * Declared inner because bind reads infoBlocks, infoBlocksState and retryListener from the
     * adapter.
     */
    inner class InfoPageViewHolder(
        private val binding: ViewBankProductActionsInfoTabBinding,
        listener: ((BankProductActionUiEntity) -> Unit)?,
        pageName: String = "info",
    ) : PageViewHolder(binding.root) {
        val controller: ActionEpoxyController = ActionEpoxyController(
            listener = listener,
            pageName = pageName,
        )

        init {
            binding.actionsContainer.setController(controller)
            binding.content.setNeighboursVisiblePageTransformer(16, 4)
        }

        /**
         * Example: an error state with non-empty blocks left from before shows the error, content
         * and label views together, and the old strip adapter stays because the content branch
         * below is skipped.
         */
        override fun bind(actions: List<BankProductActionUiEntity>) {
            controller.setData(actions)

            binding.error.isVisible = infoBlocksState.isError
            binding.loading.isVisible = infoBlocksState.isLoading
            binding.content.isVisible = infoBlocks.isNotEmpty()
            // The label is shown whenever any of the info block states is visible
            binding.label.isVisible = binding.error.isVisible || binding.loading.isVisible || binding.content.isVisible

            // A new itemsAdapter is built on every bind in the content state; in any other state
            // the strip keeps whatever adapter it last had.
            if (infoBlocks.isNotEmpty() && infoBlocksState.isContent) {
                binding.content.adapter = itemsAdapter(infoBlocks) { item ->
                    bind<ItemBankProductUsefulBinding>(
                        com.zalsavel.uicomponent.R.layout.item_bank_product_useful,
                    ) {
                        imageIcon.setImageResource(item.iconRes)
                        textTitle.setText(item.title)
                        // A blank subtitle hides the view, but its text is still set.
                        textSubtitle.isVisible = item.subtitle.isNotBlank()
                        textSubtitle.setText(item.subtitle)
                    }
                }
            }
            // Set again on every bind, which is harmless because the lambda looks up retryListener
            // only when clicked.
            binding.error.binding.buttonTryAgain.setOnSingleClickListener { retryListener?.invoke() }
        }
    }

    /**
     * Not inner, since it reads no adapter state.
     */
    class SettingPageViewHolder(
        private val binding: ViewBankProductActionsSettingsTabBinding,
        listener: ((BankProductActionUiEntity) -> Unit)?,
        pageName: String = "setting",
    ) : PageViewHolder(binding.root) {
        val controller: ActionEpoxyController = ActionEpoxyController(
            listener = listener,
            pageName = pageName,
        )

        init {
            // Here the layout root is itself the Epoxy view that hosts the controller.
            binding.root.setController(controller)
        }

        override fun bind(actions: List<BankProductActionUiEntity>) {
            controller.setData(actions)
        }
    }

    class ActionEpoxyController(
        private val listener: ((BankProductActionUiEntity) -> Unit)?,
        private val pageName: String,
    ) : TypedEpoxyController<List<BankProductActionUiEntity>>() {
        override fun buildModels(data: List<BankProductActionUiEntity>?) {
            // A null or empty list builds no models at all, not even the leading divider.
            if (!data.isNullOrEmpty()) {
                buildSmallDivider("divider_start")
            }
            data?.forEachIndexed { index, action ->
                add(
                    TitleDescriptionViewModel_().apply {
                        // The id combines the page name and the position, for example
                        // "action-info-0", so ids are unique within one controller but follow the
                        // position rather than the action.
                        id("action-$pageName-$index")
                        // The click lambda calls the listener captured when the controller was
                        // built; if that listener is null, a click does nothing.
                        keyedClickListener(
                            KeyedClickListener(
                                action,
                                { listener?.invoke(action) },
                            )
                        )
                        enableAll(action.enabled)
                        startIcon(
                            ImageResources(
                                DrawableResource.fromRes(action.iconRes),
                            )
                        )
                        iconStartColorAttr(action.iconTintAttr)
                        title(action.textRes)
                        titleColorAttr(action.textColorAttr)
                        info(action.badge)
                        infoMode(InfoMode.NOTIFICATION)
                    }
                )
                // Each action is followed by its own divider, so two actions on the setting page
                // give divider_start, action-setting-0, divider-setting-0, action-setting-1,
                // divider-setting-1.
                buildSmallDivider("divider-$pageName-$index")
            }
        }
    }
}
