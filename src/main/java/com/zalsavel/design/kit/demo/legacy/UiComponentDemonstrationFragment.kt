/*
 * Builds one scrolling demo screen that shows design-kit widgets as Epoxy models on an
 * Epoxy-backed list. State for the interactive widgets lives in mutable fields of the fragment. A
 * listener replaces its field with a modified copy and asks for a model build. The withModels
 * block set up in initViews then rebuilds every model from the current fields. The order of the
 * add calls in that block fixes the order on screen, and each model id must stay the same from one
 * build to the next so Epoxy can match old and new models. Most other widgets are rebuilt from
 * fixed literal states on every pass, so input they receive is not kept.
 */
package com.zalsavel.design.kit.demo.legacy

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModelGroup
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.suggestions.entity.ImeSuggestion
import com.zalsavel.design.kit.components.buttons.primary.PrimaryButtonState
import com.zalsavel.design.kit.components.buttons.primary.primaryButton
import com.zalsavel.design.kit.components.buttons.primary.state
import com.zalsavel.design.kit.components.comment.commentView
import com.zalsavel.design.kit.components.recycler.KeyedClickListener
import com.zalsavel.design.kit.components.subheader.SubheaderMode
import com.zalsavel.design.kit.components.subheader.SubheaderViewState
import com.zalsavel.design.kit.components.subheader.state
import com.zalsavel.design.kit.components.subheader.subheaderView
import com.zalsavel.design.kit.demo.R
import com.zalsavel.design.kit.demo.databinding.FragmentUiComponentDemonstrationBinding
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.library.date.getGenitive
import com.zalsavel.library.date.getLocativus
import com.zalsavel.library.date.getMonthDay
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.toTextResource
import com.zalsavel.uicomponent.button.ActionButtonModel_
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.button.actionButton
import com.zalsavel.uicomponent.calendar.entity.PaymentCalendarMonthViewState
import com.zalsavel.uicomponent.calendar.entity.PaymentCalendarViewState
import com.zalsavel.uicomponent.calendar.entity.selectDay
import com.zalsavel.uicomponent.calendar.entity.selectMonth
import com.zalsavel.uicomponent.calendar.paymentsCalendarView
import com.zalsavel.uicomponent.checkbox.CheckboxViewState
import com.zalsavel.uicomponent.checkbox.checkboxView
import com.zalsavel.uicomponent.decoration.LabledSwitchViewState
import com.zalsavel.uicomponent.decoration.RotatableArrowModel_
import com.zalsavel.uicomponent.decoration.divider
import com.zalsavel.uicomponent.decoration.emphasizedTitle
import com.zalsavel.uicomponent.decoration.labledSwitch
import com.zalsavel.uicomponent.decoration.opaqueSpace
import com.zalsavel.uicomponent.decoration.space
import com.zalsavel.uicomponent.dropdown.DropdownViewState
import com.zalsavel.uicomponent.dropdown.dropdownView
import com.zalsavel.uicomponent.dropdown.entity.DropdownOptionUiEntity
import com.zalsavel.uicomponent.error.errorView
import com.zalsavel.uicomponent.feature.bank.BankSelectionViewState
import com.zalsavel.uicomponent.feature.bank.bankSelectionView
import com.zalsavel.uicomponent.feature.conversion.ConversionFieldStatus
import com.zalsavel.uicomponent.feature.conversion.ConversionViewState
import com.zalsavel.uicomponent.feature.conversion.PromoteRateViewState
import com.zalsavel.uicomponent.feature.conversion.conversionView
import com.zalsavel.uicomponent.feature.credentials.CredentialsViewState
import com.zalsavel.uicomponent.feature.credentials.credentialsView
import com.zalsavel.uicomponent.feature.payment.invoice.amount.InvoiceAmountViewState
import com.zalsavel.uicomponent.feature.payment.invoice.amount.invoiceAmountView
import com.zalsavel.uicomponent.feature.payment.phoneoperator.PhoneAndOperatorViewState
import com.zalsavel.uicomponent.feature.payment.phoneoperator.entity.PhoneOperatorUiEntity
import com.zalsavel.uicomponent.feature.payment.phoneoperator.phoneAndOperatorView
import com.zalsavel.uicomponent.feature.payment.provider.PaymentProviderViewState
import com.zalsavel.uicomponent.feature.payment.provider.paymentProviderView
import com.zalsavel.uicomponent.icontext.IconTextViewState
import com.zalsavel.uicomponent.icontext.leftIconText
import com.zalsavel.uicomponent.icontext.rightBottomIconText
import com.zalsavel.uicomponent.input.AmountInputViewState
import com.zalsavel.uicomponent.input.TextInputViewState
import com.zalsavel.uicomponent.input.amountInfoInput
import com.zalsavel.uicomponent.input.amountInput
import com.zalsavel.uicomponent.input.hiddenPlainTextInput
import com.zalsavel.uicomponent.input.inputconfig.TextInputKeyboard
import com.zalsavel.uicomponent.input.inputconfig.TextInputMask
import com.zalsavel.uicomponent.input.inputconfig.TextInputOptions
import com.zalsavel.uicomponent.input.inputconfig.TextInputProperties
import com.zalsavel.uicomponent.input.inputconfig.TextInputRestrictions
import com.zalsavel.uicomponent.input.inputconfig.TextInputStyle
import com.zalsavel.uicomponent.input.textInput
import com.zalsavel.uicomponent.input.transliteratedTextInput
import com.zalsavel.uicomponent.model.ViewSpaces
import com.zalsavel.uicomponent.radiobuttonview.RadioButtonViewState
import com.zalsavel.uicomponent.radiobuttonview.RadioGroupViewState
import com.zalsavel.uicomponent.radiobuttonview.verticalRadioGroupView
import com.zalsavel.uicomponent.selector.DatePickerViewState
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import com.zalsavel.uicomponent.selector.datePicker
import com.zalsavel.uicomponent.selector.mapContent
import com.zalsavel.uicomponent.selector.productPicker
import com.zalsavel.uicomponent.tab.epoxyTabLayout
import com.zalsavel.uicomponent.text.LineDecoratedTextViewState
import com.zalsavel.uicomponent.text.lineDecoratedText
import com.zalsavel.uicomponent.textlabel.TextLabelViewState
import com.zalsavel.uicomponent.textlabel.textLabel
import com.redmadrobot.inputmask.model.Notation
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.MonthDay
import org.joda.time.YearMonth
import timber.log.Timber

/**
 * Fragment whose whole content is the Epoxy list from its layout. A widget keeps user changes
 * across rebuilds only if its state is held in one of the var fields below and a listener writes
 * back to that field. Everything else is recreated from constants on each build. The suppression
 * covers the size checks this long builder class exceeds.
 */
@Suppress("LongMethod", "LargeClass")
class UiComponentDemonstrationFragment :
    BaseFragment(
        R.layout.fragment_ui_component_demonstration
    ) {
    /**
     * Declared before the fields it writes. That is fine because the body runs only when the
     * listener fires, long after construction, by which point suggestionsInputState and binding
     * are both usable. It puts the received String into the suggestions field's text and rebuilds
     * the list so the field shows it. It is registered with the base fragment in onViewCreated,
     * after initViews.
     */
    private val imeSuggestionListener: (String) -> Unit = { id: String ->
        suggestionsInputState = suggestionsInputState.copy(text = id)
        binding.list.requestModelBuild()
    }
    /**
     * Bound to the fragment's view. Only initViews and the listeners read it, and both run after
     * onViewCreated, when the view exists.
     */
    private val binding: FragmentUiComponentDemonstrationBinding by viewBinding()
    /**
     * Index of the last tab picked. onTabSelected writes it without asking for a rebuild. Any
     * later build passes it to selectTabByIndex, so rebuilds caused by other widgets keep the
     * chosen tab instead of jumping back to index 0.
     */
    private var selectedTabIndex = 0
    /**
     * Counter used by addSpacer to make ids. It is set back to 0 at the start of every build pass
     * in initViews.
     */
    private var spacerCounter = 0
    /**
     * Passed to the rotatable arrow's toggle on every build. Only the button in the same model
     * group flips it, and that button then rebuilds the list.
     */
    private var arrowExpanded = false
    private var labelState = TextLabelViewState(
        title = "TextLabel с тайтлом",
        description = "Описание"
    )
    private var dividerLabelState = TextLabelViewState(
        title = "TextLabel с тайтлом и разделителем",
        description = "Описание",
        iconRes = R.drawable.icon_arrow_down,
        style = TextLabelViewState.Style.Default(hasDivider = true)
    )
    /**
     * Starts in the Error style. Each click in addTextLabelError swaps it between Error and
     * Default(hasDivider = true).
     */
    private var errorLabelState = TextLabelViewState(
        title = "TextLabel с тайтлом и ошибкой",
        description = "нажмите, чтобы показать ошибку",
        style = TextLabelViewState.Style.Error(message = "Сообщение об ошибке")
    )
    /**
     * Built with no description. The click listener in addTextLabelEmpty adds a description text
     * and clears it on alternate clicks.
     */
    private var emptyLabelState = TextLabelViewState(
        title = "TextLabel с иконкой без описания",
        iconRes = R.drawable.icon_arrow_down,
        iconColorMode = TextLabelViewState.IconColorMode.Solid(R.attr.color_status_danger),
        style = TextLabelViewState.Style.Default(hasDivider = true)
    )
    private var clickableLabelState = TextLabelViewState(
        title = "TextLabel с кликабельным описанием",
        description = "Кликабельное описание",
        iconRes = R.drawable.icon_info_blue,
        iconColorMode = TextLabelViewState.IconColorMode.Solid(R.attr.color_bg_blue)
    )
    /**
     * isChecked is inverted on each click in addLabeledSwitch, followed by a rebuild so the switch
     * shows the new value.
     */
    private var switchState = LabledSwitchViewState(
        title = "Комиссия %s",
        isChecked = false
    )
    /**
     * State of the editable amount field in addAmounts. Both of its listeners replace only
     * sum.amount, so currency, increase buttons, style and description stay as set here.
     */
    private var amountState = AmountInputViewState(
        sum = Money(amount = 0, currency = Money.Currency.RUR),
        style = AmountInputViewState.Style.DEFAULT,
        increaseButtons = listOf(
            AmountInputViewState.IncreaseButton(10_000),
            AmountInputViewState.IncreaseButton(20_000),
            AmountInputViewState.IncreaseButton(30_000)
        ),
        description = AmountInputViewState.Description.Info(
            text = "Все пусто"
        )
    )
    /**
     * Conversion factor shared by the two linked amount fields. A destination amount multiplied by
     * it gives the source amount, and a source amount multiplied by its inverse gives the
     * destination. For example, 700.0 on the source side becomes 10.0 on the destination side.
     */
    private val exchangeRate = 70.0
    /**
     * Source side of the linked amount pair. It starts at zero RUR with no buttons and a hidden
     * description. Its focus listeners show the rate text while the field is focused and hide it
     * again when focus leaves.
     */
    private var sourceAmountState = AmountInputViewState(
        sum = Money(amount = 0, currency = Money.Currency.RUR),
        style = AmountInputViewState.Style.DEFAULT,
        increaseButtons = emptyList(),
        description = AmountInputViewState.Description.Hidden
    )
    /**
     * Destination side of the linked pair, starting at zero USD. Its sum is rewritten whenever the
     * source field changes, and the reverse also holds.
     */
    private var destinationAmountState = AmountInputViewState(
        sum = Money(amount = 0, currency = Money.Currency.USD),
        style = AmountInputViewState.Style.DEFAULT,
        increaseButtons = emptyList(),
        description = AmountInputViewState.Description.Hidden
    )
    /**
     * Required field with a digits keyboard and a phone mask. Its text is replaced with the
     * formatted text on every change in addTextInputDefault.
     */
    private var phoneInputState: TextInputViewState =
        TextInputViewState(
            title = "Обязательное с маской телефона",
            text = "",
            style = TextInputStyle.Default,
            options = TextInputOptions(
                hasAsterix = true
            ),
            properties = TextInputProperties(
                keyboard = TextInputKeyboard.Digits(),
                mask = TextInputMask.Phone()
            )
        )

    /**
     * Locked field with a custom input-mask format. The Notation adds a slot character 'K' that
     * accepts only characters from the given set and is not optional. customPlaceholder supplies
     * the hint text shown for that format.
     */
    private var lockedInputState: TextInputViewState =
        TextInputViewState(
            title = "Заблокированное",
            text = "33232323",
            style = TextInputStyle.Locked(),
            properties = TextInputProperties(
                keyboard = TextInputKeyboard.All(),
                mask = TextInputMask.Custom(
                    format = "[00KK000000]{-}[00]{-}[0000]",
                    notations = listOf(Notation('K', "АВЕКМНОРСТУХ", false))
                ),
                inputRestrictions = TextInputRestrictions(symbols = Regex("[@&]+")),
                customPlaceholder = "00АА000000-00-0000"
            )
        )

    /**
     * Loading-style field without a mask. Its text is updated from typing in addTextInputLoading.
     */
    private var loadingInputState = TextInputViewState(
        title = "В состоянии загрузки без маски",
        text = "33232323",
        style = TextInputStyle.Loading,
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.All(),
            inputRestrictions = TextInputRestrictions(symbols = Regex("[@&]+")),
            customPlaceholder = "Введите что-нибудь"
        )
    )

    /**
     * Shared by three fields. addTextInputCorrect shows this state as it is. Both hidden plain
     * inputs show copies with their own title, options and, for the locked one, style. All three
     * change listeners write their text back here, so text typed into any one of them appears in
     * all three after the rebuild.
     */
    private var correctInputState = TextInputViewState(
        title = "Распознаемое корректное числовое числовое",
        text = "33232323",
        style = TextInputStyle.Correct,
        options = TextInputOptions(
            custom = TextInputOptions.Custom.Recognition()
        ),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.Digits(),
            inputRestrictions = TextInputRestrictions(symbols = Regex("[@&]+")),
            customPlaceholder = "00АА000000-00-0000"
        )
    )

    /**
     * Error style with a hint. It uses the same custom mask, restrictions and placeholder as the
     * locked field.
     */
    private var errorInputState = TextInputViewState(
        title = "С ошибкой и информацией",
        text = "33232323",
        hint = "Введите числа или буквы в этом поле",
        style = TextInputStyle.Error("Что-то пошло не так, нужно заполнить поле другими данными"),
                properties = TextInputProperties(
            keyboard = TextInputKeyboard.All(),
            mask = TextInputMask.Custom(
                format = "[00KK000000]{-}[00]{-}[0000]",
                notations = listOf(Notation('K', "АВЕКМНОРСТУХ", false))
            ),
            inputRestrictions = TextInputRestrictions(symbols = Regex("[@&]+")),
            customPlaceholder = "00АА000000-00-0000"
        )
    )

    /**
     * Picker in Content style, holding the items from buildProductPickerItems plus a separate item
     * with an arrow decoration. Calling buildProductPickerItems during field initialization works
     * because it is a function and reads no fields. toggleListener flips isExpanded.
     */
    private var productPickerState = ProductPickerViewState(
        ProductPickerViewState.Style.Content(
            buildProductPickerItems(),
            ProductPickerItemViewState(
                id = "product_to_pick",
                title = "Сторонняя карта райфайзена",
                titlePostfix = "[*123]",
                subtitle = Money(3_333_333_333, Money.Currency.RUR).format(withCents = false),
                icon = ProductPickerItemViewState.Icon.Resource(
                    R.drawable.icon_external_income,
                    Color.parseColor("#00bbe4")
                ),
                decoration = ProductPickerItemViewState.Decoration.Arrow(false)
            ),
            isExpanded = false
        )
    )

    /**
     * Field for transliterated input. Its initial text equals its title, and the change listener
     * replaces it with the formatted text.
     */
    private var transliteratedInputState = TextInputViewState(
        title = "Поле с транслитерацией",
        text = "Поле с транслитерацией",
        style = TextInputStyle.Default,
        options = TextInputOptions(
            hasAsterix = true
        ),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.All()
        )
    )

    /**
     * Five options with ids "1" to "5", starting on id "3". No style is passed here. The expand
     * listener casts the style to Style.Default, so the style must be that type whenever the
     * dropdown is clicked.
     */
    private var dropdownState = DropdownViewState(
        options = (1..5).map { DropdownOptionUiEntity("$it", "Опция $it") },
        currentOption = DropdownOptionUiEntity("3", "Опция 3"),
        title = "Заголовок",
        description = "Описание"
    )

    /**
     * Both dates are computed once, when the fragment object is created. The start date and the
     * initial date are both sixteen years before that moment, and there is no end date.
     * selectedDate starts as null and is set from onDateSelected.
     */
    private var datePickerState: DatePickerViewState =
        DatePickerViewState(
            selectedDate = null,
            title = "DatePicker",
            isEnabled = true,
            titleColorRes = R.color.dark_gray,
            restrictions = DatePickerViewState.Restrictions(
                startDate = DateTime.now().minusYears(16),
                endDate = null,
                initialDate = DateTime.now().minusYears(16)
            )
        )

    /**
     * Only checkedButtonId is ever replaced, through copy in addVerticalRadioGroup. The first
     * button sets its own text appearance and the other two leave it out.
     */
    private var radioGroupState = RadioGroupViewState(
        title = "Заголовок радио группы",
        buttons = mutableListOf(
            RadioButtonViewState(buttonText = "Радио кнопка №1", textAppearanceRes = R.style.TextAppearance_MaterialComponents_Body2),
            RadioButtonViewState(buttonText = "Радио кнопка №2"),
            RadioButtonViewState(buttonText = "Радио кнопка №3")
        ),
        viewSpaces = ViewSpaces(8),
        buttonVerticalMargin = 2,
        titleAppearanceRes = R.style.TextAppearance_MaterialComponents_Headline5
    )

    /**
     * The Digits keyboard carries two IME suggestions. The text is set both by typing, in
     * addSuggestionsTextInput, and by imeSuggestionListener.
     */
    private var suggestionsInputState: TextInputViewState = TextInputViewState(
        title = "Поле с подсказками",
        text = "",
        style = TextInputStyle.Default,
        options = TextInputOptions(
            hasAsterix = true
        ),
        properties = TextInputProperties(
            keyboard = TextInputKeyboard.Digits(
                suggestions = listOf(
                    ImeSuggestion(
                        value = "Подсказка",
                        image = ImeSuggestion.Icon.Resource(R.drawable.icon_contact_brand_blue),
                        idDigital = "ID Подсказка"
                    ),
                    ImeSuggestion(
                        value = "Другая подсказка",
                        image = ImeSuggestion.Icon.Resource(R.drawable.icon_24_pfm),
                        idDigital = "ID Другая подсказка"
                    )
                )
            )
        )
    )

    /**
     * toggled is inverted by its click listener. textEnd has its own click listener, which only
     * shows a Snackbar.
     */
    private var startArrowSubheaderState = SubheaderViewState(
        textStart = "Заголовок",
        isClickable = true,
        textEnd = "Открыть+",
        mode = SubheaderMode.START_ARROW
    )
    /**
     * toggled is inverted by its click listener in addSubheaders, followed by a rebuild.
     */
    private var endArrowSubheaderState: SubheaderViewState = SubheaderViewState(
        textStart = "Заголовок подлиннее",
        isClickable = true,
        mode = SubheaderMode.END_ARROW
    )
    /**
     * Never reassigned. It is shown as it is in the two-text mode.
     */
    private var twoTextSubheaderState: SubheaderViewState = SubheaderViewState(
        textStart = "Заголовок",
        isClickable = true,
        textEnd = "15:20",
        mode = SubheaderMode.TWO_TEXTS
    )

    /**
     * Starts on the current month with a description from getLocativus. buildCalendarMonths
     * supplies five months, from two before to two after now. Both listeners in addPaymentCalendar
     * replace this state and then rebuild.
     */
    private var paymentCalendarState: PaymentCalendarViewState = PaymentCalendarViewState(
        selectedMonth = YearMonth.now(),
        selectedMonthDescription = "Платежи в " + YearMonth.now().getLocativus(),
        months = buildCalendarMonths()
    )

    /**
     * Call once, after the view exists, which is why onViewCreated calls it. It installs the build
     * block and then sets focus on the list.
     */
    private fun initViews() {
        // Spacer ids come from this counter, so each addSpacer call in a pass gets its own id.
        // addPrimaryButtons makes eight calls, which gives spacer_0 to spacer_7 on every
        // build.
        // This block runs again on every requestModelBuild and rebuilds all models from the
        // current state fields. The call order here is the on-screen order.
        binding.list.withModels {
            // Without this reset the counter would keep growing, every rebuild would produce new
            // spacer ids, and Epoxy would see the old spacers as removed and new ones as inserted
            // instead of keeping them. Repeated ids within one build would also collide.
            spacerCounter = 0
            addErrorView()
            addTextLabels()
            addDatePicker()
            addLabeledSwitch()
            addActionButtons()
            addArrowButton()
            addAmounts()
            addConversionField()
            addBankSelection()
            addRecipientCredentials()
            addEditTexts()
            addProductPicker()
            addCheckboxes()
            addChargeAmounts()
            addChargeProviders()
            addPhoneAndOperatorViews()
            addDefaultAndLockedDropdowns()
            addPaymentCalendar()
            addIconTexts()
            addTabLayout()
            addLineDecoratedText()
            addVerticalRadioGroup()
            addComment()
            addPrimaryButtons()
            addSubheaders()
        }
        // FOCUS_BEFORE_DESCENDANTS offers focus to the list itself before any child input. The
        // following requestFocus is therefore aimed at the list rather than at the first text
        // field in it.
        binding.list.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        binding.list.requestFocus()
    }

    /**
     * Adds an 8-high space whose id comes from spacerCounter. Callers may use it any number of
     * times in one pass and still get distinct ids.
     */
    private fun EpoxyController.addSpacer() {
        space {
            id("spacer_$spacerCounter")
            height(8)
        }
        // Incremented after the model is added, so the first call in a pass uses spacer_0 and the
        // next one spacer_1.
        spacerCounter++
    }

    /**
     * The same local list feeds both the tab titles and the Snackbar text, so tab.position indexes
     * it directly. Position 1, for example, shows "Tab2".
     */
    private fun EpoxyController.addTabLayout() {
        val tabTitles = listOf("Tab1", "Tab2", "Tab3")
        opaqueSpace {
            id("space_tab_before_layout")
            backgroundResource(R.color.white)
            height(16)
        }
        epoxyTabLayout {
            id("tab_layout")
            tabTitles(tabTitles)
            // Restores the stored selection on every build.
            selectTabByIndex(selectedTabIndex)
            backgroundResColor(com.zalsavel.R.color.white)
            indicatorResColor(com.zalsavel.R.color.black)
            tabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                    }

                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // Only remembers the index and does not request a build. The value takes
                        // effect on the next rebuild caused by anything else.
                        selectedTabIndex = tab.position
                        Snackbar.make(
                            binding.list,
                            "Выбран ${tabTitles[tab.position]}", Snackbar.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            )
        }
    }

    private fun EpoxyController.addVerticalRadioGroup() {
        opaqueSpace {
            id("space_tab_layout")
            backgroundResource(R.color.white)
            height(16)
        }
        verticalRadioGroupView {
            id("vertical_radio_group")
            state(radioGroupState)
            // Stores the checked id without rebuilding. Later builds pass radioGroupState back, so
            // the checked button survives rebuilds.
            checkedChangeListener { id ->
                radioGroupState = radioGroupState.copy(checkedButtonId = id)
            }
        }
    }

    private fun EpoxyController.addComment() {
        commentView {
            id(
                "comment_view"
            )
            // Explicit line breaks in the title make the comment view render several lines.
            this.title("Сообщение \n 2 строки \n 3 строка")
        }
    }

    private fun EpoxyController.addLineDecoratedText() {
        opaqueSpace {
            id("space_before_line_decorated_text")
            backgroundResource(R.color.white)
            height(16)
        }
        // The line colour is resolved to a colour value here, while the text colour is passed as a
        // resource id. The state type takes the two in different forms.
        val lineColor = getColor(R.color.brand_blue_dark)
        val state = LineDecoratedTextViewState(
            text = "Текст с пунктирной линией слева \n \n и ещё немного текста",
            textColorRes = R.color.black,
            lineColor = lineColor
        )
        lineDecoratedText {
            id("line_decorated_text_view")
            state(state)
            // Adds bottom padding of 8 only. The other sides are left to the ViewSpaces defaults.
            padding(ViewSpaces(bottom = 8))
        }
    }

    private fun EpoxyController.addIconTexts() {
        leftIconText {
            id("left_icon_text")
            state(
                IconTextViewState(
                    text = "Документ",
                    iconRes = R.drawable.icon_document_48dp,
                    textColorAttrRes = R.attr.color_text_primary,
                    iconColorAttrRes = R.attr.color_bg_blue,
                    backgroundColorAttrRes = R.attr.color_bg_primary
                )
            )
            // Logs, then shows a Snackbar. No state changes, so nothing is rebuilt.
            clickListener {
                Timber.d("Left icon click listener")
                Snackbar.make(binding.list, "Кликнут текст с иконкой слева", Snackbar.LENGTH_SHORT).show()
            }
        }

        opaqueSpace {
            id("space_after_left_icon_text")
            backgroundResource(R.color.white)
            height(16)
        }

        // The long text is meant to wrap over more than one line, showing how this variant places
        // its icon next to multi-line text.
        rightBottomIconText {
            id("right_bottom_icon_text")
            state(
                IconTextViewState(
                    text = "Длинный длинный текст описания чего либо. Такой длинный, что не уместится в одну строку",
                    iconRes = R.drawable.icon_pip_question_blue,
                    textColorAttrRes = R.attr.color_text_primary,
                    iconColorAttrRes = R.attr.color_bg_blue,
                    backgroundColorAttrRes = R.attr.color_bg_primary
                )
            )
            // Same pattern as the left-icon click: log and Snackbar only.
            clickListener {
                Timber.d("Right bottom icon click listener")
                Snackbar.make(binding.list, "Кликнут текст с иконкой справа внизу", Snackbar.LENGTH_SHORT).show()
            }
            contentAppearance(R.style.TextAppearance_Openbank_BodyN)
        }
    }

    /**
     * The five label variants are added in this order, which is their order on screen.
     */
    private fun EpoxyController.addTextLabels() {
        addTextLabel()
        addTextLabelDivider()
        addTextLabelError()
        addTextLabelEmpty()
        addTextLabelClickableDescription()
    }

    private fun EpoxyController.addTextLabel() {
        textLabel {
            id("text_label")
            state(labelState)
            clickListener {
                Snackbar.make(binding.list, "Кликнуто text_label", Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun EpoxyController.addTextLabelDivider() {
        textLabel {
            id("text_label_divider")
            state(dividerLabelState)
            clickListener {
                Snackbar.make(binding.list, "Кликнуто text_label_divider", Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The only text label whose click changes its own state and rebuilds the list.
     */
    private fun EpoxyController.addTextLabelError() {
        textLabel {
            id("text_label_error")
            state(errorLabelState)
            clickListener {
                // A safe cast gives null when the current style is not Error. A label in Error
                // therefore goes to Default(hasDivider = true), and one in Default goes back to
                // Error with the same message.
                val style = errorLabelState.style as? TextLabelViewState.Style.Error
                errorLabelState = errorLabelState.copy(
                    style = if (style != null) {
                        TextLabelViewState.Style.Default(hasDivider = true)
                    } else {
                        TextLabelViewState.Style.Error("Сообщение об ошибке")
                    }
                )
                // Resolves to the EpoxyController receiver, which reruns the build block so the
                // label shows the new style.
                requestModelBuild()
                Snackbar.make(binding.list, "Кликнуто text_label_error", Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun EpoxyController.addTextLabelEmpty() {
        textLabel {
            id("text_label_empty")
            state(emptyLabelState)
            clickListener {
                // isNullOrEmpty treats null and "" alike. The first click gives the label a
                // description, and the next click empties it again.
                val hasDescription = !emptyLabelState.description.isNullOrEmpty()
                emptyLabelState = emptyLabelState.copy(
                    description = if (hasDescription) "" else "Описание"
                )
                requestModelBuild()
                Snackbar.make(binding.list, "Кликнуто text_label_empty", Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun EpoxyController.addTextLabelClickableDescription() {
        textLabel {
            id("text_label_clickable_description")
            state(clickableLabelState)
            clickListener {
                Snackbar.make(binding.list, "Кликнуто text_label_clickable_description", Snackbar.LENGTH_SHORT)
                    .show()
            }
            descriptionClickListener {
                Snackbar.make(binding.list, "Кликнуто описание", Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Section order: the title, divider and space, then six text inputs, then a second title and
     * two hidden plain inputs sharing correctInputState, then the transliterated field and the
     * linked amount pair.
     */
    private fun EpoxyController.addEditTexts() {
        emphasizedTitle {
            id("title_before_edit_texts")
            title("Разные состояния полей ввода")
        }
        divider("title_before_edit_texts_divider")
        space {
            id("space_before_edit_texts")
            height(16)
        }
        addTextInputDefault()
        addTextInputLocked()
        addSuggestionsTextInput()
        addTextInputLoading()
        addTextInputCorrect()
        addTextInputError()
        emphasizedTitle {
            id("title_before_hidden_plain_text_input")
            title("Скрытое простое поле ввода")
        }
        addHiddenPlainTextInputCorrect()
        addHiddenPlainTextInputLocked()
        addTransliteratedTextInput()
        addDoubleAmountInputs()
    }

    private fun EpoxyController.addDefaultAndLockedDropdowns() {
        addDefaultDropdowns()
        addLockedDropdowns()
    }

    /**
     * Seven buttons, each preceded by a spacer, plus one trailing spacer, for eight addSpacer
     * calls in all. Their Snackbars attach to binding.root rather than to the list.
     */
    private fun EpoxyController.addPrimaryButtons() {
        addSpacer()
        primaryButton {
            id("primary_button")
            state(
                PrimaryButtonState.Normal(
                    text = "Primary"
                )
            )
            clickListener {
                Snackbar.make(binding.root, "primary_button click", Snackbar.LENGTH_SHORT).show()
            }
        }
        addSpacer()
        primaryButton {
            id("primary_button_all_caps")
            state(
                PrimaryButtonState.Normal(
                    "Primary allCaps",
                    true
                )
            )
            clickListener {
                Snackbar.make(binding.root, "primary_button click", Snackbar.LENGTH_SHORT).show()
            }
        }
        addSpacer()
        primaryButton {
            id("primary_button_disabled")
            state(
                PrimaryButtonState.Normal(
                    text = "Primary",
                    isEnabled = false
                )
            )
            clickListener {
                Snackbar.make(binding.root, "primary_button_disabled click", Snackbar.LENGTH_SHORT).show()
            }
        }
        addSpacer()
        primaryButton {
            id("primary_button_white")
            state(
                PrimaryButtonState.White(
                    text = "White primary"
                )
            )
            clickListener {
                Snackbar.make(binding.root, "primary_button_white click", Snackbar.LENGTH_SHORT).show()
            }
        }
        addSpacer()
        primaryButton {
            id("primary_button_white_disabled")
            state(
                PrimaryButtonState.White(
                    text = "White primary",
                    isEnabled = false
                )
            )
            clickListener {
                Snackbar.make(binding.root, "primary_button_white_disabled click", Snackbar.LENGTH_SHORT).show()
            }
        }
        addSpacer()
        primaryButton {
            id("primary_button_product")
            state(
                PrimaryButtonState.Product(
                    text = "Product"
                )
            )
            clickListener {
                Snackbar.make(binding.root, "primary_button_product click", Snackbar.LENGTH_SHORT).show()
            }
        }
        addSpacer()
        primaryButton {
            id("primary_button_product_disabled")
            state(
                PrimaryButtonState.Product(
                    text = "Product disabled",
                    isEnabled = false
                )
            )
            clickListener {
                Snackbar.make(binding.root, "primary_button_product_disabled click", Snackbar.LENGTH_SHORT).show()
            }
        }
        addSpacer()
    }

    /**
     * The loading subheader is rebuilt from a literal state each pass. The start-arrow and
     * end-arrow subheaders read fields their click listeners invert.
     */
    private fun EpoxyController.addSubheaders() {
        subheaderView {
            id("subheadr_loading")
            state(SubheaderViewState("Title", false, mode = SubheaderMode.LOADING))
        }
        subheaderView {
            id("subheadr_start_arrow_view")
            state(startArrowSubheaderState)
            clickListener(
                KeyedClickListener("subheadr_start_arrow_view_click") {
                    Snackbar.make(binding.list, "Кликнуто SubheaderView", Snackbar.LENGTH_SHORT).show()
                    // Inverts toggled and rebuilds, so the arrow state flips on every click.
                    startArrowSubheaderState =
                        startArrowSubheaderState.copy(toggled = !startArrowSubheaderState.toggled)
                    binding.list.requestModelBuild()
                }
            )
            endTextClickListener(
                KeyedClickListener("subheadr_start_arrow_view_end_click") {
                    Snackbar.make(binding.list, "Кликнут текст справа SubheaderView", Snackbar.LENGTH_SHORT).show()
                }
            )
        }
        subheaderView {
            id("subheadr_end_arrow_view")
            state(endArrowSubheaderState)
            clickListener(
                KeyedClickListener("subheadr_end_arrow_view_click") {
                    Snackbar.make(binding.list, "Кликнуто SubheaderView", Snackbar.LENGTH_SHORT).show()
                    endArrowSubheaderState = endArrowSubheaderState.copy(toggled = !endArrowSubheaderState.toggled)
                    binding.list.requestModelBuild()
                }
            )
        }
        subheaderView {
            id("subheader_two_text_view")
            state(twoTextSubheaderState)
        }
        subheaderView {
            id("subheader_title_view")
            state(
                SubheaderViewState(
                    textStart = "Заголовок подлиннее",
                    isClickable = false,
                    mode = SubheaderMode.TITLE
                )
            )
        }
    }

    /**
     * Phone field. Only the formatted text is stored, and the raw value is only logged. Storing it
     * and passing phoneInputState back keeps the field's text across rebuilds.
     */
    private fun EpoxyController.addTextInputDefault() {
        textInput {
            id("text_input_default")
            // A no-op listener. Losing focus changes nothing.
            unfocusedListener { }
            formattedChangeListener { text, raw ->
                Timber.e("phone input changed $text, $raw")
                phoneInputState = phoneInputState.copy(text = text)
                binding.list.requestModelBuild()
            }
            state(phoneInputState)
        }
    }

    /**
     * Same store-and-rebuild pattern as the phone field, using transliteratedInputState.
     */
    private fun EpoxyController.addTransliteratedTextInput() {
        transliteratedTextInput {
            id("transliterated_text_input_default")
            unfocusedListener { }
            formattedChangeListener { text, raw ->
                Timber.e("transliterated input changed $text, $raw")
                transliteratedInputState = transliteratedInputState.copy(text = text)
                binding.list.requestModelBuild()
            }
            state(transliteratedInputState)
        }
    }

    /**
     * Locked field. Any text change it reports is written back to lockedInputState, so rebuilds
     * keep it.
     */
    private fun EpoxyController.addTextInputLocked() {
        textInput {
            id("text_input_locked")
            unfocusedListener { }
            formattedChangeListener { text, raw ->
                Timber.e("text input changed $text, $raw")
                lockedInputState = lockedInputState.copy(text = text)
                binding.list.requestModelBuild()
            }
            state(lockedInputState)
        }
    }

    /**
     * Shows a copy of correctInputState with its own title and options. Its text therefore comes
     * from, and is written to, the state shared with the other two fields.
     */
    private fun EpoxyController.addHiddenPlainTextInputCorrect() {
        hiddenPlainTextInput {
            id("hidden_plain_text_input_correct")
            unfocusedListener { }
            formattedChangeListener { text, raw ->
                Timber.e("text input changed $text, $raw")
                correctInputState = correctInputState.copy(text = text)
                binding.list.requestModelBuild()
            }
            textColorAttr(R.attr.color_text_primary)
            customOptionClickListener {
                Snackbar.make(binding.list, "Кликнуто распознавание", Snackbar.LENGTH_SHORT).show()
            }
            infoClickListener {
                Snackbar.make(binding.list, "Кликнута информация", Snackbar.LENGTH_SHORT).show()
            }
            // The copy is made on every build, so the title and option overrides always win, while
            // the text follows correctInputState.
            state(
                correctInputState.copy(
                    title = "Дефолтное",
                    options = TextInputOptions(
                        hasAsterix = true,
                        custom = TextInputOptions.Custom.Recognition()
                    )
                )
            )
        }
    }

    /**
     * Like the other hidden input, but the copy forces the Locked style. Text changes still go
     * into correctInputState.
     */
    private fun EpoxyController.addHiddenPlainTextInputLocked() {
        hiddenPlainTextInput {
            id("hidden_plain_text_input_locked")
            unfocusedListener { }
            formattedChangeListener { text, raw ->
                Timber.e("text input changed $text, $raw")
                correctInputState = correctInputState.copy(text = text)
                binding.list.requestModelBuild()
            }
            textColorAttr(R.attr.color_text_primary)
            customOptionClickListener {
                Snackbar.make(binding.list, "Кликнуто распознавание", Snackbar.LENGTH_SHORT).show()
            }
            infoClickListener {
                Snackbar.make(binding.list, "Кликнута информация", Snackbar.LENGTH_SHORT).show()
            }
            state(
                correctInputState.copy(
                    title = "Заблокированное",
                    style = TextInputStyle.Locked(),
                    options = TextInputOptions(
                        hasAsterix = true,
                        custom = TextInputOptions.Custom.Recognition()
                    )
                )
            )
        }
    }

    /**
     * No unfocused listener is set here. Typing and IME suggestions both end in
     * suggestionsInputState.text.
     */
    private fun EpoxyController.addSuggestionsTextInput() {
        textInput {
            id("text_input_suggestions")
            formattedChangeListener { text, _ ->
                suggestionsInputState = suggestionsInputState.copy(text = text)
                binding.list.requestModelBuild()
            }
            state(suggestionsInputState)
        }
    }

    /**
     * Loading-style field that stores its formatted text back into loadingInputState and then
     * rebuilds.
     */
    private fun EpoxyController.addTextInputLoading() {
        textInput {
            id("text_input_loading")
            unfocusedListener { }
            formattedChangeListener { text, raw ->
                Timber.e("text input changed $text, $raw")
                loadingInputState = loadingInputState.copy(text = text)
                binding.list.requestModelBuild()
            }
            state(loadingInputState)
        }
    }

    /**
     * Shows correctInputState as it is. The recognition option's click only shows a Snackbar.
     */
    private fun EpoxyController.addTextInputCorrect() {
        textInput {
            id("text_input_correct")
            unfocusedListener { }
            formattedChangeListener { text, raw ->
                Timber.e("text input changed $text, $raw")
                correctInputState = correctInputState.copy(text = text)
                binding.list.requestModelBuild()
            }
            customOptionClickListener {
                Snackbar.make(binding.list, "Кликнуто распознование", Snackbar.LENGTH_SHORT).show()
            }
            state(correctInputState)
        }
    }

    /**
     * Stores its text in errorInputState. The error style stays unchanged whatever is typed.
     */
    private fun EpoxyController.addTextInputError() {
        textInput {
            id("text_input_error")
            unfocusedListener { }
            formattedChangeListener { text, raw ->
                Timber.e("text input changed $text, $raw")
                errorInputState = errorInputState.copy(text = text)
                binding.list.requestModelBuild()
            }
            infoClickListener {
                Snackbar.make(binding.list, "Кликнуто на показ информации", Snackbar.LENGTH_SHORT).show()
            }
            state(errorInputState)
        }
    }

    /**
     * Shown in this order: error, correct, the editable default field, then locked. Only the
     * default field keeps user changes.
     */
    private fun EpoxyController.addAmounts() {
        emphasizedTitle {
            id("title_before_amounts")
            title("Разные состояния полей суммы")
        }
        space {
            id("space_before_amounts")
            height(16)
        }
        addAmountInputError()
        addAmountInputCorrect()
        amountInput {
            id("amount_input_default")
            state(amountState)
            changeAmountListener { sum ->
                Timber.e("new sum before rebuild = $sum")
                // Replaces just the amount inside sum, so the currency stays RUR.
                amountState = amountState.copy(sum = amountState.sum.copy(amount = sum))
                binding.list.requestModelBuild()
            }
            increaseAmountListener { increaseSum ->
                Timber.e("increase sum $increaseSum")
                // Adds the pressed button's value to the current amount. From 0, pressing the
                // 10_000 button gives 10_000, and then pressing the 20_000 button gives 30_000.
                amountState =
                    amountState.copy(sum = amountState.sum.copy(amount = amountState.sum.amount + increaseSum))
                binding.list.requestModelBuild()
            }
        }
        addAmountInputLocked()
    }

    private fun EpoxyController.addDoubleAmountInputs() {
        addDoubleAmountInputSource()
        addDoubleAmountInputDestination()
    }

    /**
     * Typing here rewrites both sides. The typed sum keeps the source currency, and the
     * destination is derived from it and saved before rebuilding.
     */
    private fun EpoxyController.addDoubleAmountInputSource() {
        amountInfoInput {
            id("double_amount_input_source")
            state(sourceAmountState)
            title("Сумма списания")
            changeAmountListener { sum ->
                val money = Money(sum, sourceAmountState.currency)
                val newMoney = convertMoney(money, 1 / exchangeRate, destinationAmountState.currency)

                sourceAmountState = sourceAmountState.copy(sum = money)
                destinationAmountState = destinationAmountState.copy(sum = newMoney)
                binding.list.requestModelBuild()
            }
            focusedListener {
                // Shows the rate while focused. With exchangeRateFormat, 1 / 70.0 ≈ 0.0142857 is
                // printed with two decimals as 0.01 between the two currency codes. String.format
                // uses the default locale here, so the decimal separator depends on the device.
                sourceAmountState = sourceAmountState.copy(
                    description = AmountInputViewState.Description.Info(
                        String.format(
                            exchangeRateFormat,
                            sourceAmountState.currency.code,
                            1 / exchangeRate,
                            destinationAmountState.currency.code
                        )
                    )
                )
                binding.list.requestModelBuild()
            }
            // Hides the rate text again and rebuilds.
            unfocusedListener {
                sourceAmountState =
                    sourceAmountState.copy(description = AmountInputViewState.Description.Hidden)
                binding.list.requestModelBuild()
            }
        }
    }

    private fun EpoxyController.addDoubleAmountInputDestination() {
        amountInfoInput {
            id("double_amount_input_destination")
            state(destinationAmountState)
            title("Сумма зачисления")
            // Mirror of the source listener. The typed destination sum drives the source amount.
            changeAmountListener { sum ->
                val newMoney = Money(sum, destinationAmountState.currency)
                // Multiplies by the rate itself. A destination of 10.0 gives a source of 10.0 ×
                // 70.0 = 700.0.
                val money = convertMoney(newMoney, exchangeRate, sourceAmountState.currency)

                sourceAmountState = sourceAmountState.copy(sum = money)
                destinationAmountState = destinationAmountState.copy(sum = newMoney)
                binding.list.requestModelBuild()
            }
            // Here the formatted rate is printed directly, as 70.00 with the default locale's
            // decimal separator.
            focusedListener {
                destinationAmountState = destinationAmountState.copy(
                    description = AmountInputViewState.Description.Info(
                        String.format(
                            exchangeRateFormat,
                            destinationAmountState.currency.code,
                            exchangeRate,
                            sourceAmountState.currency.code
                        )
                    )
                )
                binding.list.requestModelBuild()
            }
            unfocusedListener {
                destinationAmountState =
                    destinationAmountState.copy(description = AmountInputViewState.Description.Hidden)
                binding.list.requestModelBuild()
            }
        }
    }

    private fun convertMoney(money: Money, rate: Double, currency: Money.Currency) =
        Money(money.toDouble() * rate, currency)

    /**
     * Fixed state rebuilt each pass, so this field shows 1_000_000 with CORRECT style after every
     * build. Its increase buttons only show a Snackbar.
     */
    private fun EpoxyController.addAmountInputCorrect() {
        amountInput {
            id("amount_input_correct")
            state(
                AmountInputViewState(
                    sum = Money(1_000_000, Money.Currency.RUR),
                    increaseButtons = listOf(
                        AmountInputViewState.IncreaseButton(10_000),
                        AmountInputViewState.IncreaseButton(20_000),
                        AmountInputViewState.IncreaseButton(30_000)
                    ),
                    description = AmountInputViewState.Description.Info("Все супер"),
                    style = AmountInputViewState.Style.CORRECT
                )
            )
            increaseAmountListener {
                Snackbar.make(binding.list, "Кликнуто увеличение суммы", Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Same fixed sum and buttons as the correct field, but with the ERROR style and a warning
     * description.
     */
    private fun EpoxyController.addAmountInputError() {
        amountInput {
            id("amount_input_error")
            state(
                AmountInputViewState(
                    sum = Money(1_000_000, Money.Currency.RUR),
                    increaseButtons = listOf(
                        AmountInputViewState.IncreaseButton(10_000),
                        AmountInputViewState.IncreaseButton(20_000),
                        AmountInputViewState.IncreaseButton(30_000)
                    ),
                    description = AmountInputViewState.Description.Warning("Произошло что-то странное"),
                    style = AmountInputViewState.Style.ERROR
                )
            )
            increaseAmountListener {
                Snackbar.make(binding.list, "Кликнуто увеличение суммы", Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Locked field with no buttons or description passed. Its listener only shows a Snackbar.
     */
    private fun EpoxyController.addAmountInputLocked() {
        amountInput {
            id("amount_input_locked")
            state(
                AmountInputViewState(
                    sum = Money(1_000_000, Money.Currency.RUR),
                    style = AmountInputViewState.Style.LOCKED
                )
            )
            increaseAmountListener {
                Snackbar.make(binding.list, "Кликнуто увеличение суммы", Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Fixed bank-selection state with CORRECT status, built from positional arguments.
     */
    private fun EpoxyController.addBankSelection() {
        emphasizedTitle {
            id("title_beneficiary_bank_selection")
            title("Поле выбора банка")
        }
        space {
            id("space_before_beneficiary_bank_selection")
            height(16)
        }
        bankSelectionView {
            id("beneficiary_bank_selection")
            state(
                BankSelectionViewState(
                    BankSelectionViewState.Status.CORRECT,
                    "Примербанк",
                    true,
                    null,
                    true
                )
            )
        }
    }

    /**
     * Credentials view in Info status, built from a fixed name.
     */
    private fun EpoxyController.addRecipientCredentials() {
        emphasizedTitle {
            id("title_recipient_credentials")
            title("Получатель")
        }
        space {
            id("space_before_recipient_credentials")
            height(16)
        }
        credentialsView {
            id("recipient_credentials")
            state(CredentialsViewState(CredentialsViewState.Status.Info("Иванов Иван Иванович")))
        }
    }

    /**
     * Three checkboxes with the same texts, each created unchecked in its own style. Their
     * listeners do nothing, and each build passes false again.
     */
    private fun EpoxyController.addCheckboxes() {
        space {
            id("space_before_checkboxes")
            height(16)
        }
        addCheckboxDefault()
        addLockedCheckbox()
        addCheckboxErrorStyle()
    }

    private fun EpoxyController.addCheckboxDefault() {
        emphasizedTitle {
            id("title_checkbox_default_style")
            title("Чекбокс в дефолтном стиле")
        }
        space {
            id("space_before_default_checkbox")
            height(8)
        }
        checkboxView {
            id("default_checkbox_style")
            state(
                CheckboxViewState(
                    "Я подтверждаю, что ознакомлен и принимаю условия оферты".toTextResource(),
                    "Условия оферты доступны на сайте банка".toTextResource(),
                    false,
                    CheckboxViewState.Style.Default
                )
            )
            checkedChangeListener { }
        }
    }

    private fun EpoxyController.addLockedCheckbox() {
        emphasizedTitle {
            id("title_checkbox_locked_style")
            title("Чекбокс в заблокированном стиле")
        }
        space {
            id("space_before_locked_checkbox")
            height(8)
        }
        checkboxView {
            id("locked_checkbox_style")
            state(
                CheckboxViewState(
                    "Я подтверждаю, что ознакомлен и принимаю условия оферты".toTextResource(),
                    "Условия оферты доступны на сайте банка".toTextResource(),
                    false,
                    CheckboxViewState.Style.Locked
                )
            )
            checkedChangeListener { }
        }
    }

    private fun EpoxyController.addCheckboxErrorStyle() {
        emphasizedTitle {
            id("title_checkbox_error_style")
            title("Чекбокс в стиле ошибки")
        }
        space {
            id("space_before_error_checkbox")
            height(8)
        }
        checkboxView {
            id("error_checkbox_style")
            state(
                CheckboxViewState(
                    "Я подтверждаю, что ознакомлен и принимаю условия оферты".toTextResource(),
                    "Условия оферты доступны на сайте банка".toTextResource(),
                    false,
                    CheckboxViewState.Style.Error()
                )
            )
            checkedChangeListener { }
        }
    }

    /**
     * An enabled button with a custom background attribute, and a disabled one whose state is
     * built from positional arguments. Both clicks only show a Snackbar.
     */
    private fun EpoxyController.addActionButtons() {
        emphasizedTitle {
            id("title_before_buttons")
            title("Разные состояния кнопок")
        }
        space {
            id("space_before_buttons")
            height(16)
        }
        actionButton {
            id("button_enabled")
            state(
                ActionButtonViewState(
                    text = "Далее",
                    backgroundColorAttr = R.attr.color_status_warning_pale
                )
            )
            clickListener {
                Snackbar.make(binding.list, "Кликнута кнопка", Snackbar.LENGTH_SHORT).show()
            }
        }
        actionButton {
            id("button_disabled")
            state(
                ActionButtonViewState(
                    "Заблокировано",
                    false,
                    ActionButtonViewState.Margins.NotSpecified()
                )
            )
            clickListener {
                Snackbar.make(binding.list, "Кликнута кнопка", Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The arrow and its button share one group layout, so they are handled as a single unit in the
     * list.
     */
    private fun EpoxyController.addArrowButton() {
        emphasizedTitle {
            id("title_before_arrow")
            title("Кнопка со стрелочкой")
        }
        space {
            id("space_before_arrow")
            height(16)
        }
        // The group is built directly rather than through a DSL function. Its child models are
        // configured with apply and the group is added to this controller with addTo.
        EpoxyModelGroup(
            R.layout.layout_arrow_with_button,
            RotatableArrowModel_().apply {
                id("rotatable_arrow")
                // Reads arrowExpanded on every build, which is how the button's flip reaches the
                // arrow.
                toggle(arrowExpanded)
            },
            ActionButtonModel_().apply {
                id("button_toggle_arrow")
                state(
                    ActionButtonViewState(
                        text = "Повернуть стрелочку",
                        margins = ActionButtonViewState.Margins.NotSpecified()
                    )
                )
                clickListener {
                    // Flip first, so the Snackbar text and the rebuild both use the new value.
                    arrowExpanded = !arrowExpanded
                    Snackbar.make(
                        binding.list,
                        if (arrowExpanded) "Развернуто" else "Свернуто",
                        Snackbar.LENGTH_SHORT
                    ).show()
                    binding.list.requestModelBuild()
                }
            }
        ).addTo(this)
    }

    /**
     * Only the first dropdown keeps state. The loading and single-option ones are rebuilt from
     * literals each pass.
     */
    private fun EpoxyController.addDefaultDropdowns() {
        emphasizedTitle {
            id("title_before_dropdown_default")
            title("Дефолтный дропдаун")
        }
        dropdownView {
            id("dropdown_default")
            // Casts to Style.Default, which throws ClassCastException if dropdownState holds any
            // other style. It then inverts expanded.
            expandCollapseListener {
                dropdownState = dropdownState.copy(
                    style = DropdownViewState.Style.Default(
                        expanded = !(dropdownState.style as DropdownViewState.Style.Default).expanded
                    )
                )
                binding.list.requestModelBuild()
            }
            // Choosing an option stores it and always collapses the dropdown by setting
            // Default(expanded = false).
            selectOptionListener {
                dropdownState = dropdownState.copy(
                    currentOption = it,
                    style = DropdownViewState.Style.Default(expanded = false)
                )
                binding.list.requestModelBuild()
            }
            state(dropdownState)
        }
        // Loading variant with no options, no current option and no description.
        dropdownView {
            id("dropdown_loading")
            state(
                DropdownViewState(
                    options = emptyList(),
                    currentOption = null,
                    title = "Заголовок",
                    description = null,
                    style = DropdownViewState.Style.Loading
                )
            )
        }
        emphasizedTitle {
            id("title_before_dropdown_default_expanded_size_1")
            title("Дефолтный развернутый дропдаун с 1 опцией")
        }
        // Forced open with a single option. Its listeners are no-ops, so clicks do not change it.
        dropdownView {
            id("dropdown_default_expanded_size_1")
            expandCollapseListener { }
            selectOptionListener { }
            state(
                DropdownViewState(
                    options = listOf(DropdownOptionUiEntity("3", "Опция 3")),
                    currentOption = DropdownOptionUiEntity("3", "Опция 3"),
                    title = "Заголовок",
                    description = "Описание",
                    style = DropdownViewState.Style.Default(expanded = true)
                )
            )
        }
    }

    /**
     * Default phone-and-operator state with no number. All five listeners are no-ops.
     */
    private fun EpoxyController.addPhoneAndOperatorDefault() {
        emphasizedTitle {
            id("title_before_phone_and_operator_view_default")
            title("Дефолтное состояние вью оператора")
        }
        phoneAndOperatorView {
            id("phone_and_operator_view_default")
            state(
                PhoneAndOperatorViewState(
                    title = "Получатель платежа",
                    style = PhoneAndOperatorViewState.Style.Default
                )
            )
            phoneChangeListener { _, _ -> }
            focusedListener { }
            unfocusedListener { }
            customOptionClickListener { }
            operatorSelectClickListener { }
        }
    }

    /**
     * Loading state with a fixed number. The listeners do nothing.
     */
    private fun EpoxyController.addPhoneAndOperatorLoading() {
        emphasizedTitle {
            id("title_before_phone_and_operator_view_loading")
            title("Состояние заргузки вью оператора")
        }
        phoneAndOperatorView {
            id("phone_and_operator_view_loading")
            state(
                PhoneAndOperatorViewState(
                    title = "Получатель платежа",
                    phoneNumber = "+70000000000",
                    style = PhoneAndOperatorViewState.Style.Loading
                )
            )
            phoneChangeListener { _, _ -> }
            focusedListener { }
            unfocusedListener { }
            customOptionClickListener { }
            operatorSelectClickListener { }
        }
    }

    /**
     * Error state with a message. The listeners do nothing.
     */
    private fun EpoxyController.addPhoneAndOperatorError() {
        emphasizedTitle {
            id("title_before_phone_and_operator_view_error")
            title("Состояние ошибки вью оператора")
        }
        phoneAndOperatorView {
            id("phone_and_operator_view_error")
            state(
                PhoneAndOperatorViewState(
                    title = "Получатель платежа",
                    phoneNumber = "+70000000000",
                    style = PhoneAndOperatorViewState.Style.Error("Что-то пошло не так")
                )
            )
            phoneChangeListener { _, _ -> }
            focusedListener { }
            unfocusedListener { }
            customOptionClickListener { }
            operatorSelectClickListener { }
        }
    }

    /**
     * Correct state with a fixed operator entity and number.
     */
    private fun EpoxyController.addPhoneAndOperatorCorrect() {
        emphasizedTitle {
            id("title_before_phone_and_operator_view_correct")
            title("Корректное состояние вью оператора")
        }
        phoneAndOperatorView {
            id("phone_and_operator_view_correct")
            state(
                PhoneAndOperatorViewState(
                    title = "Получатель платежа",
                    phoneOperator = PhoneOperatorUiEntity("123", "Оператор 1", null),
                    phoneNumber = "+70000000000",
                    style = PhoneAndOperatorViewState.Style.Correct
                )
            )
            phoneChangeListener { _, _ -> }
            focusedListener { }
            unfocusedListener { }
            customOptionClickListener { }
            operatorSelectClickListener { }
        }
    }

    /**
     * One space, then the four fixed phone-and-operator variants in this order.
     */
    private fun EpoxyController.addPhoneAndOperatorViews() {
        space {
            id("space_before_phone_and_operator_views")
            height(16)
        }
        addPhoneAndOperatorDefault()
        addPhoneAndOperatorLoading()
        addPhoneAndOperatorError()
        addPhoneAndOperatorCorrect()
    }

    /**
     * Locked and error dropdowns share the five options and the current option "3". All their
     * listeners are no-ops.
     */
    private fun EpoxyController.addLockedDropdowns() {
        emphasizedTitle {
            id("title_before_dropdown_locked")
            title("Заблокированный дропдаун")
        }
        dropdownView {
            id("dropdown_locked")
            expandCollapseListener { }
            selectOptionListener { }
            state(
                DropdownViewState(
                    options = (1..5).map { DropdownOptionUiEntity("$it", "Опция $it") },
                    currentOption = DropdownOptionUiEntity("3", "Опция 3"),
                    title = "Заголовок",
                    description = "Описание",
                    style = DropdownViewState.Style.Locked
                )
            )
        }
        emphasizedTitle {
            id("title_before_dropdown_error")
            title("Дропдаун в состоянии ошибки")
        }
        dropdownView {
            id("dropdown_error")
            expandCollapseListener { }
            selectOptionListener { }
            state(
                DropdownViewState(
                    options = (1..5).map { DropdownOptionUiEntity("$it", "Опция $it") },
                    currentOption = DropdownOptionUiEntity("3", "Опция 3"),
                    title = "Заголовок",
                    description = "Описание",
                    style = DropdownViewState.Style.Error(null)
                )
            )
        }
    }

    /**
     * The chosen date is stored in datePickerState and the controller rebuilds, so the picker
     * shows the selection.
     */
    private fun EpoxyController.addDatePicker() {
        datePicker {
            id("date_picker")
            state(datePickerState)
            onDateSelected {
                datePickerState = datePickerState.copy(selectedDate = it)
                requestModelBuild()
            }
        }
    }

    /**
     * Each click inverts isChecked and rebuilds through the controller receiver.
     */
    private fun EpoxyController.addLabeledSwitch() {
        labledSwitch {
            id("switch_labled")
            state(switchState)
            clickListener {
                switchState = switchState.copy(isChecked = !switchState.isChecked)
                requestModelBuild()
            }
        }
    }

    /**
     * Item selection and reload only show a Snackbar. Only the toggle changes state.
     */
    private fun EpoxyController.addProductPicker() {
        emphasizedTitle {
            id("title_before_product_picker")
            title("Поле выбора продуктов")
        }
        space {
            id("space_before_product_picker")
            height(16)
        }
        productPicker {
            id("product_picker")
            state(productPickerState)
            selectListener {
                Snackbar.make(binding.list, "Кликнтут продукт из списка", Snackbar.LENGTH_SHORT).show()
            }
            toggleListener {
                // mapContent receives a lambda that copies its receiver with isExpanded inverted.
                productPickerState = productPickerState.mapContent { copy(isExpanded = !isExpanded) }
                binding.list.requestModelBuild()
            }
            reloadListener {
                Snackbar.make(binding.list, "Запрошена перезагрузка продуктов", Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * initViews runs after super, once the view exists. The IME suggestion listener is registered
     * after the list is set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        this.setImeSuggestionListener(imeSuggestionListener)
    }

    /**
     * The error view gets full-width, wrap-height margin layout params. Its button only logs and
     * shows a Snackbar.
     */
    private fun EpoxyController.addErrorView() {
        errorView {
            id("error_view")
            layoutParams(ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            errorButtonListener {
                Timber.d("Button click ErrorView listener")
                Snackbar.make(binding.list, "Кликнута кнопка на ErrorView", Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Three items: the first with a square symbol icon, the second with a URL icon plus a
     * drawable, and the third with only an id and title. Subtitles are formatted without cents.
     */
    private fun buildProductPickerItems() = listOf(
        ProductPickerItemViewState(
            id = "product_to_select_1",
            title = "Карта Банкбана",
            titlePostfix = "[*666]",
            subtitle = Money(111, Money.Currency.RUR).format(withCents = false),
            icon = ProductPickerItemViewState.Icon.Symbol(
                value = "AA",
                shape = ProductPickerItemViewState.IconShape.SQUARE,
                shapeColorInt = Color.parseColor("#00bbe4")
            )
        ),
        ProductPickerItemViewState(
            id = "product_to_select_2",
            title = "Металлический счет",
            subtitle = Money(222, Money.Currency.RUR).format(withCents = false),
            icon = ProductPickerItemViewState.Icon.Url(
                "blblbl", com.zalsavel.legacy.R.drawable
                    .ico_card_visa_small
            )
        ),
        ProductPickerItemViewState(
            id = "product_to_select_3",
            title = "Счет-капилка"
        )
    )

    /**
     * Two invoice amounts with the same sum and discount text. The second adds the Error style.
     */
    private fun EpoxyController.addChargeAmounts() {
        space {
            id("space_before_charge_amounts")
            height(16)
        }
        emphasizedTitle {
            id("title_charge_amount_default")
            title("Дефолтное состояние со скидкой")
        }
        invoiceAmountView {
            id("charge_amount_default")
            state(
                InvoiceAmountViewState(
                    amount = Money(10_000, Money.Currency.RUR),
                    discountText = "Включая скидку 500,00₽ при оплате до 31.07.2019"
                )
            )
        }
        emphasizedTitle {
            id("title_charge_amount_error")
            title("Состояние ошибки без скидки")
        }
        invoiceAmountView {
            id("charge_amount_error")
            state(
                InvoiceAmountViewState(
                    amount = Money(10_000, Money.Currency.RUR),
                    discountText = "Включая скидку 500,00₽ при оплате до 31.07.2019",
                    style = InvoiceAmountViewState.Style.Error()
                )
            )
        }
    }

    /**
     * Two provider rows with the same name. The second also has an icon resource.
     */
    private fun EpoxyController.addChargeProviders() {
        space {
            id("space_before_charges_providers")
            height(16)
        }
        emphasizedTitle {
            id("title_charges_provider_1")
            title("Получатель платежа без иконки")
        }
        paymentProviderView {
            id("charges_provider_1")
            state(
                PaymentProviderViewState(
                    "ФССП России №4 по Волгоградской области"
                )
            )
        }
        space {
            id("space_before_charges_provider_2")
            height(8)
        }
        emphasizedTitle {
            id("title_charges_provider_2")
            title("Получатель платежа с иконкой")
        }
        paymentProviderView {
            id("charges_provider_2")
            state(
                PaymentProviderViewState(
                    "ФССП России №4 по Волгоградской области",
                    R.drawable.icon_logo_fssp_40dp
                )
            )
        }
    }

    /**
     * Month and day selection both replace paymentCalendarState, refresh its description and
     * rebuild the list.
     */
    private fun EpoxyController.addPaymentCalendar() {
        paymentsCalendarView {
            id("payment_calendar_view")
            backgroundColorRes(R.color.oxford_blue)
            // selectMonth is applied first. The description is then overwritten using the chosen
            // month's locative form.
            onMonthSelectedListener { month ->
                paymentCalendarState = paymentCalendarState.selectMonth(month).copy(
                    selectedMonthDescription = "Платежи в " + month.getLocativus()
                )
                binding.list.requestModelBuild()
            }
            // The description uses the month that is selected before selectDay runs, with the
            // day-of-month number from the tapped day.
            onDaySelectedListener { day ->
                val description =
                    "Платежи ${day.dayOfMonth} ${paymentCalendarState.selectedMonth.getGenitive()}"
                paymentCalendarState =
                    paymentCalendarState.selectDay(day.getMonthDay())
                        .copy(selectedMonthDescription = description)
                binding.list.requestModelBuild()
            }
            state(paymentCalendarState)
        }
    }

    /**
     * Five months, offsets -2 to 2 from the current month. In March, for example, the list runs
     * from January to May.
     */
    private fun buildCalendarMonths(): List<PaymentCalendarMonthViewState> {
        val currentMonth = YearMonth.now()
        return (-2..2).map { buildCalendarMonth(currentMonth.plusMonths(it)) }
    }

    /**
     * With no selected day given, it defaults to null. Every month lists all of its days and marks
     * the odd-numbered ones.
     */
    private fun buildCalendarMonth(month: YearMonth, selectedDay: MonthDay? = null) =
        PaymentCalendarMonthViewState(
            month = month,
            dateRange = daysOfMonth(month),
            selectedDay = selectedDay,
            markedDays = oddDays(month)
        )

    /**
     * Keeps list indexes 0, 2, 4 and so on, which are days 1, 3, 5 and so on. A 31-day month gets
     * 16 marked days and a 30-day month gets 15.
     */
    private fun oddDays(month: YearMonth): List<MonthDay> = daysOfMonth(month).filterIndexed { index, _ ->
        index % 2 == 0
    }

    /**
     * Builds the first day of the month so that dayOfMonth().maximumValue gives that month's
     * length. February 2024 gives days 1 to 29.
     */
    private fun daysOfMonth(month: YearMonth): List<MonthDay> {
        val currentMonth = LocalDate(month.year, month.monthOfYear, 1)
        return (1..currentMonth.dayOfMonth().maximumValue).map {
            MonthDay(month.monthOfYear, it)
        }
    }

    /**
     * Conversion field with fixed content and promotion texts. It has no listeners, so it never
     * changes.
     */
    private fun EpoxyController.addConversionField() {
        emphasizedTitle {
            id("title_conversion_field")
            title("Поле конвертации валют")
        }
        space {
            id("space_before_conversion_field")
            height(16)
        }
        conversionView {
            id("conversion_field")
            state(
                ConversionViewState(
                    status = ConversionFieldStatus.Content("Курс 67,57 ₽ за 1 $"),
                    promoteState = PromoteRateViewState(
                        status = PromoteRateViewState.Status.Content("Дополнительная информация о курсе")
                    )
                )
            )
        }
    }

    /**
     * Declared last, but only read by focus listeners that run after construction, so it is
     * already set when used. It takes two currency codes around a rate formatted with two
     * decimals.
     */
    private val exchangeRateFormat = "1 %s = %.2f %s"
}
