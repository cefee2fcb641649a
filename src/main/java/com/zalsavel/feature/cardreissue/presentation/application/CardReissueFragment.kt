/*
 * Shows the card reissue form and keeps it in step with CardReissueViewModel. Live data for
 * loading state, cards, city, office, price, time and continue availability each feed one render
 * method. Taps, picker callbacks and the error button go back to the view model as requests.
 * View-model events either start location detection behind the runtime permission check, open a
 * browser dialog, or go to the base class. The view model and stateDelegate are lateinit, so
 * installScope must run before onViewCreated, and initViews must run before any loading state is
 * rendered.
 */
package com.zalsavel.feature.cardreissue.presentation.application

import android.Manifest
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.City
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cardreissue.R
import com.zalsavel.feature.cardreissue.databinding.FragmentCardReissueBinding
import com.zalsavel.feature.cardreissue.di.CardReissueScope
import com.zalsavel.legacy.util.string.HtmlCompat
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setTextWithHtmlLinks
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawableWithTint
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import javax.inject.Inject
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * Card reissue fragment
 *
 * @param scope Scope for injecting dependencies.
 */
@RuntimePermissions
internal class CardReissueFragment @Inject constructor(private val scope: CardReissueScope) :
    BaseFragment(R.layout.fragment_card_reissue) {

    private val binding: FragmentCardReissueBinding by viewBinding()
    private val brandBlue by androidLazy { getColor(R.color.brand_blue) }
    private val black by androidLazy { getColor(R.color.black) }

    // overridden properties
    override val navigationArguments: CardReissueFragmentArgs by navArgs()

    private lateinit var viewModel: CardReissueViewModel
    /**
     * Runs the scope with the navigation arguments and takes the view model from it; onViewCreated
     * dereferences viewModel, so this must have run first.
     */
    override fun installScope() = scope.install(this, navigationArguments) {
        viewModel = getInstance(CardReissueViewModel::class.java, null)
    }

    private lateinit var stateDelegate: ViewStateDelegate
    /**
     * Backing value for isDarkStatusBarIcons, so the base class can read and change it; starts as
     * true.
     */
    private var darkStatusBarIcons = true
    override var isDarkStatusBarIcons: Boolean
        get() = darkStatusBarIcons
        set(value) {
            darkStatusBarIcons = value
        }

    override fun onEvent(event: Event) {
        when (event) {
            is CardReissueEvent.DetectCity -> detectCityWithPermissionCheck()
            is CardReissueEvent.OpenBrowserDialogEvent -> showOpenBrowserDialog(event.url)
            else ->  super.onEvent(event)
        }
    }

    /**
     * PermissionsDispatcher generates detectCityWithPermissionCheck, used by onEvent, which calls
     * this only once fine location is granted.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun detectCity(){
        viewModel.detectCityRequested()
    }

    /**
     * Called through the generated permission code when the user refuses fine location, so the
     * view model can leave the detecting state.
     */
    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onLocationPermissionDenied() {
        viewModel.locationPermissionDenied()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the generated dispatcher; without this call neither detectCity nor
        // onLocationPermissionDenied runs after the system dialog closes.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun initViews() = with(binding) {
        root.addVerticalSystemWindowInsets()

        toolbar.init(
            title = getString(R.string.card_reissue_title),
            titleColor = getColor(R.color.black)
        )

        // Views shown as content when the user must pick among several cards.
        val default = listOf(
            textCardsTitle,
            cardPicker,
            containerButtonNext,
            textCityTitle,
            textCity,
            textPrice,
            textTime
        )
        // Same content without the card title and picker, for a fixed product.
        val onlyLcen = listOf(
            containerButtonNext,
            textCityTitle,
            textCity,
            textPrice,
            textTime
        )

        // A blank productId argument means no product was preselected, so the picker is needed.
        val isMultiProductLcen = navigationArguments.productId.isBlank()

        // In the multi-product case the card title and picker also appear in the second and third
        // lists, besides the content list; the single-product case leaves them out of every list.
        stateDelegate = if (isMultiProductLcen) {
            ViewStateDelegate(
                default,
                listOf(textCardsTitle, cardPicker),
                listOf(textCardsTitle, cardPicker),
                listOf(error)
            )
        } else {
            ViewStateDelegate(onlyLcen, emptyList(), emptyList(), listOf(error))
        }

        // Puts the tinted office icon at the end side of the office text.
        textOffice.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            getDrawableWithTint(
                R.drawable.icon_office_48dp,
                brandBlue
            ),
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getLcenStateLive().observe(viewLifecycleOwner, ::renderLcenState)
        viewModel.getPriceLive().observe(viewLifecycleOwner, ::renderPrice)
        viewModel.getTimeLive().observe(viewLifecycleOwner, ::renderTime)
        viewModel.getCityLive().observe(viewLifecycleOwner) { (city, isDetecting) ->
            renderCity(city, isDetecting)
        }
        viewModel.getOfficeLive().observe(viewLifecycleOwner) { (office, needsToShowOffice) ->
            renderOffice(office, needsToShowOffice)
        }
        viewModel.isContinueEnabledLive().observe(viewLifecycleOwner) { enable ->
            renderContinueEnabled(enable)
        }
        observe(viewModel.eventsQueue, ::onEvent)

        viewModel.getRenderCards().observe(viewLifecycleOwner, ::renderCardPicker)

        initViews()
        bindClickListeners()
    }

    private fun renderCardPicker(state: ProductPickerViewState) = with(binding) {
        cardPicker.setState(state)
    }

    private fun renderCity(city: City?, isDetecting: Boolean) = with(binding) {
        // While detecting, the spinner shows, taps on the city are blocked and the pin icon is
        // removed; all three revert when detection ends.
        progressDetectCity.visibility = if (isDetecting) View.VISIBLE else View.GONE
        textCity.isEnabled = !isDetecting
        textCity.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            if (isDetecting) {
                null
            } else {
                getDrawableWithTint(
                    R.drawable.icon_pin_48dp,
                    brandBlue
                )
            },
            null
        )

        // Branch order matters: detection wins even if a city is already known, then a null or
        // blank name shows the brand-blue prompt.
        when {
            isDetecting -> {
                textCity.setText(R.string.card_reissue_location_detection)
                textCity.setTextColor(requireColorFromAttr(android.R.attr.textColorSecondary))
            }
            city?.name.isNullOrBlank() -> {
                textCity.setText(R.string.card_reissue_select_city)
                textCity.setTextColor(brandBlue)
            }
            else -> {
                // Cannot throw, because the previous branch already caught a null city or name.
                textCity.text = checkNotNull(city?.name)
                textCity.setTextColor(black)
            }
        }
    }

    private fun renderContinueEnabled(enabled: Boolean) = with(binding) {
        buttonNext.isEnabled = enabled
    }

    private fun renderOffice(office: String?, needsToShowOffice: Boolean) = with(binding) {
        // Title and value share one visibility flag; the text below is still updated while hidden.
        textOfficeTitle.visibility = if (needsToShowOffice) View.VISIBLE else View.GONE
        textOffice.visibility = if (needsToShowOffice) View.VISIBLE else View.GONE

        if (office.isNullOrBlank()) {
            textOffice.setText(R.string.card_reissue_select_office)
            textOffice.setTextColor(brandBlue)
        } else {
            textOffice.text = office
            textOffice.setTextColor(black)
        }
    }

    /**
     * Maps the loading, content, empty or error state onto the view groups built in initViews.
     */
    private fun renderLcenState(state: LcenState<Unit>) =
        stateDelegate.apply(state)

    private fun renderPrice(price: String?) {
        // A null or blank price leaves whatever text was last shown, unlike renderTime, which
        // hides its view.
        if (price.isNullOrBlank()) return
        val styledHtml: Spanned = HtmlCompat.fromHtml(price)
        val spannableString = SpannableStringBuilder(styledHtml)
        // The bullet, with an 8 dp gap, spans the whole parsed text, so it marks the paragraph
        // once.
        val bulletSpan = BulletSpan(dpToPx(8))
        spannableString.setSpan(bulletSpan, 0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.textPrice.setTextWithHtmlLinks(
            strBuilder = spannableString
        ) {
            // Any link tapped in the price text goes to the view model instead of opening
            // directly.
            viewModel.showPriceUrlRequested()
        }
    }

    private fun renderTime(time: String?) = with(binding.textTime) {
        // A blank time yields null, so the setSpan call is skipped and setNonNullOrHide gets null.
        val html = if (time.isNullOrBlank()) null else SpannableString(time)
        // checkNotNull only runs when html exists, so time is non-null here; for "3 days" the
        // bullet covers indices 0 to 6.
        html?.setSpan(BulletSpan(dpToPx(8)), 0, checkNotNull(time).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        setNonNullOrHide(html)
    }

    private fun bindClickListeners() = with(binding) {
        // Single-click guards keep double taps from sending two requests.
        textCity.setOnSingleClickListener {
            viewModel.selectCityRequested()
        }
        textOffice.setOnSingleClickListener {
            viewModel.selectOfficeRequested()
        }
        buttonNext.setOnSingleClickListener {
            viewModel.continueRequested()
        }
        // The error view's button asks the view model to open chat rather than retry.
        error.setErrorButtonListener {
            viewModel.writeToChatRequested()
        }
        // Picker callbacks go straight to view-model methods; the picker itself holds no selection
        // logic here.
        cardPicker.toggleListener = viewModel::toggleSourcesRequested
        cardPicker.selectListener = viewModel::productSelected
    }
}
