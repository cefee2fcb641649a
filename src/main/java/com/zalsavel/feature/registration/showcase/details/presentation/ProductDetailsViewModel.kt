/*
 * Holds the state of the product details screen. On creation it loads details for the product code
 * from the navigation arguments and turns each loading, content or error event into a
 * ProductDetailsViewState. It also routes presses of the action button. Every update goes through
 * the private state property, which writes into mutableState, while the view observes liveState.
 * Retry reloads with the same code, and button handling reads the action stored by the last
 * successful load.
 */
package com.zalsavel.feature.registration.showcase.details.presentation

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asContentOrNull
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.showcase.details.domain.GetProductDetailsInteractor
import com.zalsavel.feature.registration.showcase.details.domain.entity.ProductDetails
import com.zalsavel.feature.registration.showcase.details.presentation.entity.AdvantageClickEvent
import com.zalsavel.feature.registration.showcase.details.presentation.mappers.getAction
import com.zalsavel.feature.registration.showcase.details.presentation.mappers.toUiEntity
import com.zalsavel.feature.registration.showcase.domain.entity.ProductActionType
import com.zalsavel.feature.registration.showcase.products.presentation.entity.ProductAction
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import timber.log.Timber
import javax.inject.Inject

class ProductDetailsViewModel @Inject constructor(
    private val args: ProductDetailsFragmentArgs,
    private val getProductDetails: GetProductDetailsInteractor,
    private val threadScheduler: ThreadScheduler,
    private val resourceReader: ResourceReader,
    private val navigator: LocalProductDetailsNavigator,
) : BaseViewModel() {
    
    /**
     * Starts in Loading with no details and a null action, so a button press before content
     * arrives does nothing.
     */
    private val mutableState = MutableLiveData(createInitialState())
    private val stateDelegate = mutableState.delegate()
    private var state: ProductDetailsViewState by stateDelegate
    
    /**
     * The identity map plus distinctUntilChanged means an update equal to the current state is not
     * emitted again, because the state is a data class compared by value.
     */
    val liveState: LiveData<ProductDetailsViewState> =
        Transformations.distinctUntilChanged(Transformations.map(mutableState) { it })
    
    init {
        loadProductDetails()
    }
    
    private fun createInitialState() = ProductDetailsViewState(
        productDetails = null,
        actionButtonTitle = resourceReader.getString(R.string.showcase_product_button_cuntinue),
        action = null,
        lcenState = LcenState.Loading,
        showRetryButtonOnError = true
    )
    
    private fun loadProductDetails() {
        getProductDetails(args.code)
            .scheduleIoToUi(threadScheduler)
            .toLcenEventObservable { it }
            .subscribe(::handleData) { error ->
                Timber.e(error)
            }
            .autoDispose()
    }
    
    @VisibleForTesting
    internal fun handleData(state: LcenState<ProductDetails>) {
        // The lcenState is replaced on every event, so during a later Loading or Error the
        // previously loaded details, title and action stay in place.
        this.state = this.state.copy(lcenState = state.mapContentUnit())
        
        val productDetailsOption = state.asContentOrNull()
        if (productDetailsOption != null) {
            // Example: content whose action is SHOW_REGISTRATION gets the
            // showcase_product_button_issue title. Any other action type gets
            // showcase_product_button_cuntinue, the same title as the initial state.
            this.state = this.state.copy(
                productDetails = productDetailsOption.toUiEntity(),
                actionButtonTitle = if (productDetailsOption.action == ProductActionType.SHOW_REGISTRATION)
                    resourceReader.getString(R.string.showcase_product_button_issue)
                else
                    resourceReader.getString(R.string.showcase_product_button_cuntinue),
                action = productDetailsOption.getAction()
            )
        }
    }
    
    fun productAdvantageRequested(event: AdvantageClickEvent) {
        // The click event is offered to the inherited eventsQueue, and the state is left
        // unchanged.
        eventsQueue.offer(event)
    }
    
    fun productOrderRequested() {
        val action = state.action
        // A null action, or any ProductAction other than these two, does nothing.
        if (action is ProductAction.Registration) {
            if (args.isRemoteRegistrationEnabled) {
                navigator.pushRemoteRegistrationStepsScreen()
            } else {
                // When remote registration is disabled, the screen shows an error without a retry
                // button. handleData never sets showRetryButtonOnError back to true.
                state = state.copy(
                    lcenState = LcenState.Error(
                        IllegalStateException("УИ недоступна")
                    ),
                    showRetryButtonOnError = false
                )
            }
        } else if (action is ProductAction.OpenUrl) {
            // A missing details title is sent as an empty string.
            navigator.pushCardOrderScreen(
                title = state.productDetails?.title.orEmpty(),
                url = action.url
            )
        }
    }
    
    /**
     * Starts a new load with the same args.code. Its Loading event replaces the current lcenState
     * but keeps the loaded details.
     */
    fun retryRequested() {
        loadProductDetails()
    }
}
