package com.zalsavel.feature.cardservices

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.location.LocationManager
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.zalsavel.app.AppRun
import com.zalsavel.app.destination
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.R
import com.zalsavel.app.additionalcard.AdditionalCardOrderNavigator
import com.zalsavel.app.attached.AddAttachedCardNavigator
import com.zalsavel.app.card.CardReissueNavigator
import com.zalsavel.app.cardactivation.CardActivationPanNavigator
import com.zalsavel.app.cardclose.CardCloseNavigator
import com.zalsavel.app.carddelivery.CardDeliveryNavigator
import com.zalsavel.app.cardlimits.CardLimitsNavigator
import com.zalsavel.app.cardshowcase.CardShowcaseNavigator
import com.zalsavel.app.pinchange.PinChangeNavigator
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.feature.cardactivation.pin.presentation.CardActivationPinFragmentDirections
import com.zalsavel.feature.carddelivery.list.presentation.CardDeliveryListFragment
import com.zalsavel.feature.carddelivery.list.presentation.CardDeliveryListViewModel
import com.zalsavel.feature.credit.awaitTexts
import com.zalsavel.feature.templates.shown
import com.zalsavel.feature.templates.typeCode as typeSentCode
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.byId
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import com.zalsavel.feature.transferbyphone.ScreenInput.type
import com.zalsavel.uicomponent.button.ActionButton
import com.zalsavel.uicomponent.keyboard.KeyboardView
import java.time.LocalDate
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.bankapi.BankApiServer
import stubs.bankapi.FixedHosts
import toothpick.ktp.KTP

/**
 * Card services on their screens, opened by the navigators that the program
 * binds, with the client's card "Дебетовая карта" (VC-0001) at the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class CardServicesScreensTest {

    companion object {
        private lateinit var server: BankApiServer
        private lateinit var hosts: FixedHosts

        /**
         * The client's data with the card's term ending in 20 days, as the home screen's expiry slide
         * needs, and a card on its way to the client on the next working day, a day couriers serve.
         */
        @JvmStatic
        @BeforeClass
        fun serve() {
            server = AppRun.serve { data ->
                data.getAsJsonArray("cards")[0].asJsonObject.addProperty("cardExpDate", "${LocalDate.now().plusDays(20)}T00:00:00.000")
                // a second card, not the main one, with no money on it
                data.getAsJsonArray("cards").add(data.getAsJsonArray("cards")[0].deepCopy().asJsonObject.apply {
                    addProperty("cardId", "card-2"); addProperty("virtualCardNum", "VC-0002"); addProperty("pan", "4276380087654321")
                    addProperty("maskCardNum", "427638******4321"); addProperty("name", "Вторая карта"); addProperty("main", false)
                    addProperty("accNum", "40817810000000000002"); addProperty("cardExpDate", "2029-05-31T00:00:00.000")
                    getAsJsonObject("balance").addProperty("amount", 0)
                })
                val day = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek.value <= 5 }
                data.getAsJsonObject("cardDeliveries").getAsJsonArray("deliveries").add(JsonParser.parseString(
                    """{"id": "DLV-1", "applicationId": "APP-1", "productName": "Кредитная карта", "currency": "RUR",
                    "cityFiasId": "0c5b2444-70a0-4932-980c-b4dc0d3f02b5", "deliveryDate": "$day", "startTimeSlot": "10:00", "endTimeSlot": "14:00",
                    "latitude": 55.7575, "longitude": 37.6136, "address": "Москва, ул. Тверская, д. 7"}"""
                ))
            }
            // the offices list's fixed address reaches the stand-in
            hosts = FixedHosts.routeTo(server)
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            AppRun.reset()
            hosts.close()
            server.stop()
        }
    }

    @After
    fun reset() = AppRun.reset()

    private inline fun <reified T : Any> navigator(): T = KTP.openScopes("app", "root").getInstance(T::class.java)

    private fun RootActivity.assertTexts(vararg expected: String) {
        val shown = awaitTexts(this, *expected)
        assertTrue("${destination()}: $shown", shown.containsAll(expected.toList()))
    }

    /** The SMS code, typed once the code screen shows: the bank's answers that open it come on other threads, late on a slow machine. */
    private fun RootActivity.typeCode() = AppRun.settleUntil { destination() == "otpFragment" }.also { typeSentCode() }

    /** Types [digits] on the screen's keypad. */
    private fun RootActivity.keypad(digits: String) {
        digits.forEach(checkNotNull(shown<KeyboardView>().first().keyClickListener))
        AppRun.settle()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the third four digits of the card's number and a new PIN twice with the SMS code activate the card`() {
        val activity = AppRun.signIn()
        navigator<CardActivationPanNavigator>().pushCardActivationPanScreen("VC-0001")
        AppRun.settle()
        activity.assertTexts("Введите недостающие цифры номера карты «Дебетовая карта»")

        byId<EditText>(activity, R.id.text_input_part_card_number).requestFocus()
        AppRun.settle(1000)
        // the keypad's digits read on the screen
        ScreenInput.assertReads(activity, listOf(byId(activity, R.id.number_1)))
        activity.keypad("1234")
        byId<View>(activity, R.id.button_card_number_next).performClick()
        AppRun.settle()
        activity.assertTexts("Придумайте PIN-код для карты «Дебетовая карта»")

        activity.keypad("4821")
        activity.keypad("4821")
        activity.typeCode()

        assertEquals(texts(activity).toString(), "physicalCardActivationSuccessFragment", activity.destination())
    }

    @Test
    fun `digits that are not the card's show the bank's error, and the PIN is not asked`() {
        val activity = AppRun.signIn()
        navigator<CardActivationPanNavigator>().pushCardActivationPanScreen("VC-0001")
        AppRun.settle()

        byId<EditText>(activity, R.id.text_input_part_card_number).requestFocus()
        activity.keypad("9999")
        byId<View>(activity, R.id.button_card_number_next).performClick()
        AppRun.settle(1000)

        // the field turns red and the bank's words show
        activity.assertTexts("Цифры не совпадают с номером карты")
        assertEquals("cardActivationPanFragment", activity.destination())
    }

    @Test
    fun `a new PIN typed twice and confirmed by the SMS code is the card's PIN`() {
        val activity = AppRun.signIn()
        navigator<PinChangeNavigator>().pushPinChangeScreen("VC-0001")
        AppRun.settle()
        activity.assertTexts("Придумайте PIN-код для карты «Дебетовая карта»")

        activity.keypad("4821")
        activity.keypad("4821")
        activity.typeCode()

        assertEquals(texts(activity).toString(), "pinChangeSuccessFragment", activity.destination())
    }

    @Test
    fun `the card's limits come from the bank, and a new day limit for purchases is saved with the SMS code`() {
        val activity = AppRun.signIn()
        navigator<CardLimitsNavigator>().pushCardLimitsScreen("card-1")
        AppRun.settle()
        activity.assertTexts("Все операции", "Снятие наличных", "Покупки")

        tap(activity, "Покупки")
        // the month's limit, then the day's
        type(ScreenInput.views<TextInputLayout>(activity).filter { it.id == R.id.layout_amount }[1], "150000")
        AppRun.settle()
        activity.findViewById<ActionButton>(R.id.button_save).findViewById<View>(com.zalsavel.uicomponent.R.id.button).performClick()
        AppRun.settle()
        // the code, then the save's snackbar, looked for in short steps as it hides again
        AppRun.settleUntil { activity.destination() == "otpFragment" }
        "1234".forEach(checkNotNull(activity.shown<KeyboardView>().firstOrNull()?.keyClickListener))
        repeat(300) { if ("Лимиты сохранены" !in AppRun.visibleTexts(activity)) AppRun.settle(100) }
        activity.assertTexts("Лимиты сохранены")
    }

    @Test
    fun `the main card that holds money can't be closed, and the screen tells why`() {
        val activity = AppRun.signIn()
        navigator<CardCloseNavigator>().pushCloseCardScreen("VC-0001")
        AppRun.settle()

        assertEquals("cardUnclosableFragment", activity.destination())
        activity.assertTexts("Переведите остаток с основной карты")
    }

    @Test
    fun `a card that is not the main one and holds no money is closed with the SMS code`() {
        val activity = AppRun.signIn()
        navigator<CardCloseNavigator>().pushCloseCardScreen("VC-0002")
        AppRun.settle()
        assertEquals("cardCloseFragment", activity.destination())

        byId<View>(activity, R.id.button_close_card).performClick()
        AppRun.settle()
        activity.typeCode()

        assertEquals(texts(activity).toString(), "cardCloseSuccessFragment", activity.destination())
        activity.assertTexts("Карта Вторая карта закрыта")
    }

    @Test
    fun `the showcase card's tariff opens the conditions of its free service`() {
        val activity = AppRun.signIn()
        navigator<CardShowcaseNavigator>().pushCardShowcaseScreen(null, null, true)
        AppRun.settle()
        activity.assertTexts("При покупках от 10 000 ₽ в месяц, условия")

        // the link in the tariff's text
        val text = ScreenInput.views<TextView>(activity).first { it.text.toString() == "При покупках от 10 000 ₽ в месяц, условия" }
        (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java).single().onClick(text)
        AppRun.settle()

        assertEquals("cardConditionsFragment", activity.destination())
        activity.assertTexts("Условия бесплатного обслуживания", "Покупки от 10 000 ₽", "Остаток от 30 000 ₽")
    }

    @Test
    fun `the client orders the showcase card to the phone typed on its check screen, and the bank takes the order`() {
        val activity = AppRun.signIn()
        navigator<CardShowcaseNavigator>().pushCardShowcaseScreen(null, null, true)
        AppRun.settle()
        byId<View>(activity, R.id.button_order_card).performClick()
        AppRun.settle()
        assertEquals(texts(activity).toString(), "cardOrderAuthFragment", activity.destination())
        // the row under the phone says that it calls the bank, and offers the ways to call; the client goes back to the form
        tap(activity, "Позвонить в банк")
        assertTrue(texts(activity).toString(), "Позвонить через интернет" in texts(activity))
        ShadowDialog.getLatestDialog().onBackPressed()
        AppRun.settle()

        // the client's phone, shown, and the number that the client types for the order
        activity.assertTexts("+7 (900) 000 00 01")
        // cleared, then typed digit by digit as the keyboard does
        type(byId(activity, R.id.text_input_phone), "")
        "9161234567".forEach { digit -> ScreenInput.views<EditText>(activity).single { it.isFocused }.append(digit.toString()) }
        AppRun.settle()
        tap(activity, "Отправить заявку")

        // the bank's order number
        assertEquals(texts(activity).toString(), "cardOrderConfirmedFragment", activity.destination())
        activity.assertTexts("1001")
    }

    @Test
    fun `the card is connected to the card's protection insurance with the SMS code`() {
        val activity = AppRun.signIn()
        // the card's settings offer the insurance that the card may join
        tap(activity, "*5678")
        tap(activity, "Настройки")
        tap(activity, activity.getString(R.string.card_insurance_title))
        assertEquals(texts(activity).toString(), "cardInsuranceDetailFragment", activity.destination())

        byId<View>(activity, R.id.button_action).performClick()
        AppRun.settle()
        activity.typeCode()

        assertEquals(texts(activity).toString(), "toggleInsuranceSuccessFragment", activity.destination())
        activity.assertTexts("Защита карты", "Страховка подключена")
    }

    @Test
    fun `another bank's credit card is paid off from the client's credit card's settings with the SMS code`() {
        val activity = AppRun.signIn()
        // the credit card with a refinancing offers it in its settings
        tap(activity, "*4444")
        tap(activity, "Настройки")
        tap(activity, activity.getString(R.string.credit_card_refinance_title))
        byId<View>(activity, R.id.button_refinance).performClick()
        AppRun.settle()
        assertEquals(texts(activity).toString(), "transferCardToCardFragment", activity.destination())

        type(byId(activity, R.id.number_card), "5536910000123457")
        type(byId(activity, R.id.amount_text), "5000")
        AppRun.settle()
        tap(activity, "Продолжить")
        tap(activity, "Перевести")
        activity.typeCode()
        AppRun.settle()

        assertEquals(texts(activity).toString(), "moneyOperationResultRefinanceFragment", activity.destination())
        // the amount, and the commission of a transfer to another bank's card with none later on
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("5 000 00 ₽",
            "Комиссия 75,00 ₽\nКомиссия банка по карте  *3457: 0,00 ₽")))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `another bank's card attached under a name joins the home screen's attached cards`() {
        val activity = AppRun.signIn()
        navigator<AddAttachedCardNavigator>().pushAddAttachedCardScreen()
        AppRun.settle()

        type(byId(activity, R.id.edit_number), "5500000000000004")
        type(byId(activity, R.id.edit_validity), "0730")
        type(byId(activity, R.id.attach_card_name_card), "Зарплатная")
        AppRun.settle()
        tap(activity, "Добавить")
        assertTrue(activity.findViewById<View>(R.id.container_success).isShown)
        activity.findViewById<View>(R.id.attach_card_go_main_container).performClick()
        AppRun.settle()

        assertEquals("productsFragment", activity.destination())
        // the attached cards stand below the client's cards and the new-year report: the client scrolls down to them
        ScreenInput.scrollTo(activity, R.id.list_products, "Зарплатная")
        activity.assertTexts("Карта другого банка", "Зарплатная")

        // the new card's screen: its name and term read on the header's brand blue, the term's translucent white too
        tap(activity, "Зарплатная")
        assertEquals("attachedCardDetailsFragment", activity.destination())
        AppRun.record(activity, java.io.File("target/screens/attached-card-details"))
        ScreenInput.assertReads(activity, listOf(R.id.text_title, R.id.text_subtitle).map { byId<TextView>(activity, it) })
    }

    @Test
    fun `the home screen's attached card opens with its operations`() {
        val activity = AppRun.signIn()
        activity.assertTexts("Карта другого банка")
        tap(activity, "Карта другого банка")

        assertEquals("attachedCardDetailsFragment", activity.destination())
        activity.assertTexts("Карта другого банка *1111", "Пополнение с карты другого банка", "Перевод на карту другого банка")
    }

    @Test
    fun `the attached card's refill brings money onto the card from the client's card`() {
        val activity = AppRun.signIn()
        activity.assertTexts("Карта другого банка")
        tap(activity, "Карта другого банка")
        tap(activity, activity.getString(R.string.bp_credit_card_button_refill))
        AppRun.settle()

        // the money comes from the client's own card, not from the attached one
        assertEquals(texts(activity).toString(), "transferCardToCardFragment", activity.destination())
        assertEquals(texts(activity).toString(), "Дебетовая карта", texts(activity).let { it[it.indexOf("Откуда") + 1] })
    }

    @Test
    fun `the activation's success screen of a card the bank doesn't find says the card is not found`() {
        val activity = AppRun.signIn()
        activity.findNavController().navigate(R.id.card_activation_pin_graph, Bundle().apply { putString("bankProductId", "VC-9999"); putBoolean("isVirtual", false) })
        AppRun.settle()
        activity.findNavController().navigate(CardActivationPinFragmentDirections.physicalCardActivationSuccess("VC-9999"))
        activity.assertTexts(activity.getString(R.string.card_not_found_error))
    }

    @Test
    fun `an additional Visa card to the card's account is ordered with the SMS code`() {
        val activity = AppRun.signIn()
        navigator<AdditionalCardOrderNavigator>().pushAdditionalCardOrderScreen("card-1")
        AppRun.settle()
        activity.assertTexts("Платёжная система", "Мир", "0 ₽ в месяц")

        tap(activity, "Мир")
        tap(activity, "Visa")
        byId<View>(activity, R.id.button_order).performClick()
        AppRun.settle()
        activity.typeCode()

        activity.assertTexts("Дополнительная карта VISA заказана")
    }

    @Test
    fun `the home screen's slide of the expiring card opens its reissue`() {
        val activity = AppRun.signIn()
        // the strip shows a slide and a half: it is swiped on to the card's slide
        val expiry = "Срок действия карты «Дебетовая карта» закончится через месяц"
        val slides = byId<RecyclerView>(activity, R.id.recycler_banners_slider)
        (0 until 10).firstOrNull { position ->
            slides.scrollToPosition(position)
            AppRun.settle(500)
            expiry in texts(activity)
        }
        activity.assertTexts(expiry)
        tap(activity, "Перевыпустить")

        assertEquals("cardReissueFragment", activity.destination())
        // the card's reissue terms, as the bank holds them
        activity.assertTexts("Бесплатно", "5 дней")
    }

    @Test
    fun `the card's tariff plan opens its document, which comes from the bank and is saved as a PDF`() {
        val activity = AppRun.signIn()
        tap(activity, "*5678")
        tap(activity, activity.getString(R.string.card_tariff_link_title))
        tap(activity, "Классика")

        assertEquals(texts(activity).toString(), "cardTariffExportDocumentFragment", activity.destination())
        // the document, not the screen's error
        assertTrue(texts(activity).toString(), byId<View>(activity, R.id.pdfview).isShown)
        // saved as a PDF to Downloads, the app's message naming the file
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(activity, activity.getString(R.string.card_tariff_document_export_save), 500)
        assertTrue(texts(activity).toString(), "Файл Тариф Классика.pdf сохранён в папку Download" in texts(activity))
    }

    @Test
    @Config(qualifiers = "w360dp-h560dp")
    fun `the salary card's abilities lead to the bank's application for an employer to transfer the salary`() {
        val activity = AppRun.signIn()
        ScreenInput.scrollTo(activity, R.id.list_products, "*5678")
        tap(activity, "*5678")
        tap(activity, "Настройки")
        tap(activity, activity.getString(R.string.card_convert_to_salary))
        // the sheet's description and benefits one under another, down to the last, over its button whole on a small phone
        assertTrue(texts(activity).toString(), activity.getString(R.string.salary_card_ability_description) in texts(activity))
        ScreenInput.assertRowsDown(byId(activity, R.id.list_items), byId(activity, R.id.button_ok), ScreenInput.roots(activity).last())
        assertTrue(texts(activity).toString(), activity.getString(R.string.salary_card_ability_item_5_title) in texts(activity))
        byId<View>(activity, R.id.button_ok).performClick()
        AppRun.settle()

        // the bank's form, to save or send to the employer, not the screen's error
        assertEquals(texts(activity).toString(), "exportDocumentFragment", activity.destination())
        assertTrue(texts(activity).toString(), byId<View>(activity, R.id.pdfview).isShown && byId<View>(activity, R.id.save_or_send_button).isShown)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the card's reissue at the office of the city that the client picks goes on to the name on the card`() {
        val activity = AppRun.signIn()
        // the app may see the phone's location, but the phone's location is off: the client picks the city
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        navigator<CardReissueNavigator>().pushCardReissueScreen("VC-0001", true)
        AppRun.settle()
        assertEquals("cardReissueFragment", activity.destination())

        byId<View>(activity, R.id.text_city).performClick()
        AppRun.settle()
        tap(activity, "Москва")
        // the city's office that takes reissued cards
        activity.assertTexts("Москва", "Офис «Центральный»")
        byId<View>(activity, R.id.button_next).performClick()
        AppRun.settle()

        assertEquals(texts(activity).toString(), "cardholderNameEnterFragment", activity.destination())
        // the name typed, the confirmation's title reads on its black toolbar
        type(byId(activity, R.id.edit_cardholder_name), "IVAN IVANOV")
        byId<View>(activity, R.id.button_next).performClick()
        AppRun.settle()
        val title = activity.getString(R.string.card_reissue_confirmation_title)
        ScreenInput.assertReads(activity, listOf(ScreenInput.views<TextView>(activity).single { it.text.toString() == title }))
    }

    @Test
    fun `the card's delivery goes to another address of the city, on a day and at a time the courier comes there`() {
        val activity = AppRun.signIn()
        navigator<CardDeliveryNavigator>().pushCardDeliveryListScreen()
        AppRun.settle()
        tap(activity, "Кредитная карта ₽")
        tap(activity, activity.getString(R.string.edit_card_delivery_button_edit))
        tap(activity, activity.getString(R.string.edit_card_delivery_address_title))

        // the address as the client types it, among the bank's suggestions for the city
        type(byId(activity, R.id.edit_query), "Тверская 13")
        // the screen asks the bank once the typing pauses for a second
        AppRun.settle(10000)
        tap(activity, "Москва, ул. Тверская, д. 13")
        byId<View>(activity, R.id.button_save).performClick()
        AppRun.settle()
        tap(activity, activity.getString(R.string.edit_card_delivery_data_title))
        val day = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek.value <= 5 }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(day.year, day.monthValue - 1, day.dayOfMonth) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.settle()
        tap(activity, activity.getString(R.string.edit_card_delivery_time_title))
        tap(activity, "С 10:00 до 14:00")
        tap(activity, activity.getString(R.string.edit_card_delivery_button_save))

        // the bank keeps the new address: the delivery shows it again
        navigator<CardDeliveryNavigator>().pushCardDeliveryDetailsScreen("DLV-1")
        AppRun.settle()
        activity.assertTexts("Москва, ул. Тверская, д. 13")
    }

    @Test
    fun `the deliveries' list keeps its own model in its store, where the screen recreated by the system finds it`() {
        val activity = AppRun.signIn()
        navigator<CardDeliveryNavigator>().pushCardDeliveryListScreen()
        AppRun.settle()
        assertEquals("cardDeliveryListFragment", activity.destination())
        val list = AppRun.fragments(activity).filterIsInstance<CardDeliveryListFragment>().single()
        // the store's own factory can make no model of the list, so this fails unless the screen put its model there
        ViewModelProvider(list)[CardDeliveryListViewModel::class.java]
    }

    @Test
    fun `the card's delivery moves to the afternoon`() {
        val activity = AppRun.signIn()
        navigator<CardDeliveryNavigator>().pushCardDeliveryListScreen()
        AppRun.settle()
        tap(activity, "Кредитная карта ₽")
        activity.assertTexts("Москва, ул. Тверская, д. 7", "С 10:00 до 14:00")
        tap(activity, "Изменить")
        tap(activity, "Время")
        tap(activity, "С 14:00 до 18:00")
        tap(activity, "Сохранить")

        // the bank keeps the new time: the list shows it
        navigator<CardDeliveryNavigator>().pushCardDeliveryListScreen()
        AppRun.settle()
        assertTrue(texts(activity).toString(), texts(activity).any { it.endsWith(", с 14:00 до 18:00") })
    }

    @Test
    fun `an edit given up leaves the delivery's address, date and time, and its times are offered again`() {
        val activity = AppRun.signIn()
        navigator<CardDeliveryNavigator>().pushCardDeliveryListScreen()
        AppRun.settle()
        tap(activity, "Кредитная карта ₽")
        val address = texts(activity).first { it.startsWith("Москва, ул. Тверская, д. ") }
        // another address clears the date and time, so the button gives the edit up
        tap(activity, "Изменить")
        tap(activity, activity.getString(R.string.edit_card_delivery_address_title))
        type(byId(activity, R.id.edit_query), "Арбат 10")
        AppRun.settle(10000)
        tap(activity, "Москва, ул. Арбат, д. 10")
        byId<View>(activity, R.id.button_save).performClick()
        AppRun.settle()
        tap(activity, "Сохранить")
        activity.assertTexts(address)

        // a new edit offers the times of the delivery's day
        tap(activity, "Изменить")
        tap(activity, "Время")
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("С 10:00 до 14:00", "С 14:00 до 18:00")))
    }
}
