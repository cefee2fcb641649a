package com.zalsavel.feature.payments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import com.zalsavel.app.AppRun
import com.zalsavel.app.DeviceOpenbankApp
import com.zalsavel.app.codescan.CodeScanNavigator
import com.zalsavel.app.fines.invoices.AllInvoicesNavigator
import com.zalsavel.app.fines.subscriptions.SubscriptionsNavigator
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.app.services.PaymentServicesSearchNavigator
import com.zalsavel.app.services.ServiceProvidersNavigator
import com.zalsavel.feature.invoices.documents.add.presentation.AddDocumentFragment
import com.zalsavel.feature.invoices.documents.add.presentation.AddDocumentViewModel
import com.zalsavel.feature.invoices.documents.details.presentation.DocumentDetailsFragment
import com.zalsavel.feature.invoices.documents.details.presentation.DocumentDetailsViewModel
import com.zalsavel.feature.templates.typeCode
import com.zalsavel.feature.transferbyphone.ScreenInput
import com.zalsavel.feature.transferbyphone.ScreenInput.tap
import com.zalsavel.feature.transferbyphone.ScreenInput.texts
import com.zalsavel.feature.transferbyphone.ScreenInput.type
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.bankapi.BankApiServer
import toothpick.ktp.KTP

/**
 * Payments and invoices at screen level: each screen opened from the signed-in
 * home screen by the coordinator that the program binds, fed by the bank's API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceOpenbankApp::class, qualifiers = "h1600dp")
class PaymentsScreensTest {

    companion object {
        private lateinit var server: BankApiServer

        @JvmStatic
        @BeforeClass
        fun serve() {
            server = AppRun.serve()
        }

        @JvmStatic
        @AfterClass
        fun stop() = server.stop()
    }

    @After
    fun reset() = AppRun.reset()

    private inline fun <reified T> navigator(): T = KTP.openScopes("app", "root").getInstance(T::class.java)

    private fun RootActivity.destination() = findNavController().currentDestination?.id?.let { resources.getResourceEntryName(it) }

    /** Fails unless each provider's row shows its icon's place (kept when the picture doesn't load) off the edge, and its name beside it. */
    private fun assertIconsBesideNames(activity: RootActivity) {
        val rows = ScreenInput.views<View>(activity).filter { it.id == com.zalsavel.feature.presentation.R.id.text_payment_list_item }
            .map { name -> (name.parent as View).findViewById<View>(com.zalsavel.feature.presentation.R.id.image_payment_list_item) to name }
        assertTrue(texts(activity).toString(), rows.isNotEmpty())
        rows.forEach { (icon, name) ->
            assertTrue("icon ${icon.left}-${icon.right} x ${icon.height}, name at ${name.left}", icon.left > 0 && icon.height > 0 && name.left > icon.right)
        }
    }

    @Test
    fun `a provider found under its kind of service is paid on its form, confirmed with the code, and the result shows`() {
        val activity = AppRun.signIn()
        tap(activity, "Платежи")
        tap(activity, "Интернет и ТВ")
        tap(activity, "Домашний интернет")
        assertEquals(texts(activity).toString(), "paymentSchemeFragment", activity.destination())
        val (account, amount) = ScreenInput.views<EditText>(activity)
        type(account, "1234567890")
        type(amount, "750")
        AppRun.settle()
        // the bank checks the form, then the screen asks to confirm the amount and the commission
        tap(activity, "Продолжить")
        assertTrue(texts(activity).toString(), "Комиссия составит 0,00 ₽. Оплатить 750,00 ₽?" in texts(activity))
        tap(activity, "Оплатить")
        activity.typeCode()

        assertEquals(texts(activity).toString(), "moneyOperationResultFragment", activity.destination())
        // the card's balance before and after the payment, as the bank keeps it
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("15 230,50 ₽", "14 480,50 ₽", "Дебетовая карта *5678")))
    }

    @Test
    fun `a kind of service lists its providers, and one is found by its name among the kinds of service`() {
        val activity = AppRun.signIn()
        // the providers of TV and internet, each with its icon beside its name
        tap(activity, "Платежи")
        navigator<ServiceProvidersNavigator>().pushServiceProvidersScreen("14", null)
        AppRun.settle()
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Домашний интернет", "Кабельное ТВ «Эфир»")))
        assertIconsBesideNames(activity)
        navigator<PaymentServicesSearchNavigator>().pushServicesSearchScreen(null)
        AppRun.settle()
        type(ScreenInput.views<EditText>(activity).first(), "эфир")
        AppRun.settle()
        // of the two providers of TV and internet, the one whose name holds the words
        assertTrue(texts(activity).toString(), "Кабельное ТВ «Эфир»" in texts(activity) && "Домашний интернет" !in texts(activity))
        assertIconsBesideNames(activity)
        tap(activity, "Кабельное ТВ «Эфир»")
        assertEquals(texts(activity).toString(), "paymentSchemeFragment", activity.destination())
        assertTrue(texts(activity).toString(), "Кабельное ТВ «Эфир»" in texts(activity))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `on all payments the region item reads on the dark toolbar, and each kind of service shows its icon beside its name`() {
        val activity = AppRun.signIn()
        tap(activity, "Платежи")
        // the payments' header's "Все"
        val header = ScreenInput.views<android.widget.TextView>(activity).first { it.id == com.zalsavel.feature.moneyoperations.R.id.title && it.text == "Платежи" }
        (header.parent as View).findViewById<View>(com.zalsavel.feature.moneyoperations.R.id.button).performClick()
        AppRun.settle()
        assertTrue(texts(activity).toString(), "Все платежи" in texts(activity))
        ScreenInput.assertReads(activity, listOf(ScreenInput.views<android.widget.TextView>(activity).single { it.text == "Регион" }))
        // each row: its icon's place (kept when the picture doesn't load) off the edge, and its name beside it
        val rows = ScreenInput.views<View>(activity).filter { it.id == com.zalsavel.feature.moneyoperations.R.id.text_title }
            .mapNotNull { title -> (title.parent as View).findViewById<View?>(com.zalsavel.feature.moneyoperations.R.id.icon)?.let { it to title } }
        assertTrue(texts(activity).toString(), rows.isNotEmpty())
        rows.forEach { (icon, title) ->
            assertTrue("icon ${icon.left}-${icon.right} x ${icon.height}, title at ${title.left}", icon.left > 0 && icon.height > 0 && title.left > icon.right)
        }
    }

    /** The toolbar's navigation icon, as its button shows it. */
    private fun navigationButton(activity: RootActivity): View {
        val toolbar = ScreenInput.views<androidx.appcompat.widget.Toolbar>(activity).first { it.navigationIcon != null }
        return (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is android.widget.ImageButton && it.drawable === toolbar.navigationIcon }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the payments calendar shows the month's planned payments, and its back icon brings back the payments tab`() {
        val activity = AppRun.signIn()
        tap(activity, "Платежи", 6000)
        // the calendar icon on the payments tab
        ScreenInput.fingerTap(activity, navigationButton(activity))
        assertEquals("paymentsOperationsFragment", activity.destination())
        // this month's autopayment of home internet, and the month's sum of payments
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Домашний интернет", "750,00 ₽")))
        assertTrue(texts(activity).toString(), texts(activity).any { "декабре" in it && "750,00 ₽" in it })
        AppRun.record(activity, File("target/screens/payments-calendar"))
        // the back icon reads on the calendar's black band (at 3:1 to what the band draws beside it)
        val back = navigationButton(activity)
        ScreenInput.assertIconReads(activity, back)
        ScreenInput.fingerTap(activity, back)
        assertEquals(texts(activity).toString(), "moneyOperationsFragment", activity.destination())
    }

    /** A picture of the QR code that a receipt carries with [text], as a gallery keeps it. */
    private fun qrPicture(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0x000000 else 0xFFFFFF)
        return File.createTempFile("receipt", ".png").also { ImageIO.write(image, "png", it) }
    }

    /** The client opens the QR scan, picks the picture of a receipt's QR code with [code] from the gallery, and the app reads it. */
    private fun scanFromGallery(code: String): RootActivity {
        val activity = AppRun.signIn()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        navigator<CodeScanNavigator>().pushQrCodeScanScreen()
        AppRun.settle()
        ScreenInput.byId<View>(activity, com.zalsavel.feature.codescan.R.id.icon_gallery).performClick()
        AppRun.settle()
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(qrPicture(code))))
        AppRun.settle(6000)
        return activity
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `a receipt's payment QR code picked from the gallery opens its provider's form, filled from the code`() {
        val activity = scanFromGallery(
            "ST00012|Name=ООО Эфир|PersonalAcc=40702810000000000017|BankName=Северный банк|BIC=044525225|" +
                "CorrespAcc=30101810400000000225|PayeeINN=7704123456|PersAcc=12345678|Sum=125000"
        )
        // the provider that the bank found by the code's INN, its form filled with the code's account and sum
        assertEquals(texts(activity).toString(), "paymentSchemeFragment", activity.destination())
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Кабельное ТВ «Эфир»", "12345678", "1 250,00")))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the QR code of a payee who is none of the bank's providers opens a payment by its requisites, filled from the code`() {
        val activity = scanFromGallery(
            "ST00012|Name=ИП Смирнов А.В.|PersonalAcc=40802810000000000031|BankName=Северный банк|BIC=044525225|" +
                "CorrespAcc=30101810400000000225|PayeeINN=771234567890|Purpose=Оплата заказа 15|Sum=350000"
        )
        assertEquals(texts(activity).toString(), "requisitesTransferFragment", activity.destination())
        // the payee's account and the sum, as the form shows them
        val digits = texts(activity).map { it.filter(Char::isDigit) }
        assertTrue(texts(activity).toString(), "40802810000000000031" in digits && digits.any { it.startsWith("3500") })
    }

    /** The subscriptions' item on the invoices' toolbar, failing unless it shows there and its word reads on the toolbar. */
    private fun subscriptionsItem(activity: RootActivity): TextView =
        ScreenInput.views<ActionMenuItemView>(activity).single { it.text.toString() == "Подписки" }.also { ScreenInput.assertReads(activity, listOf(it)) }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the invoices and fines to pay, grouped by who sent them`() {
        val activity = AppRun.signIn()
        navigator<AllInvoicesNavigator>().pushInvoicesScreen(MoneyOperationResultBackNavigation.PAYMENTS)
        AppRun.settle()
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Штраф ГИБДД", "500,00 ₽", "Налог на имущество", "2 350,50 ₽")))
        // the subscriptions' item on the toolbar opens the client's documents that the fines are looked up by
        ScreenInput.fingerTap(activity, subscriptionsItem(activity))
        assertTrue(texts(activity).toString(), "Мои права" in texts(activity))
    }

    /** Fails unless the notices switch's title reads whole on the lines that it keeps. */
    private fun assertNoticesWhole(activity: RootActivity) {
        val notices = ScreenInput.views<TextView>(activity).single { it.text.toString() == "Сообщать о новых начислениях" }
        val lines = minOf(notices.maxLines, notices.layout.lineCount)
        assertEquals(notices.text.length, notices.layout.getLineEnd(lines - 1))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the subscriptions to fines by the client's documents, a document's details, and the form that adds one`() {
        val activity = AppRun.signIn()
        navigator<SubscriptionsNavigator>().pushSubscriptionsScreen()
        AppRun.settle()
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Мои права", "Иванов Иван Иванович 7700123456")))
        // the licence's details as the bank keeps them: its number and name, and the delete button, each reading off the screen's edge
        tap(activity, "Мои права")
        AppRun.record(activity, File("target/screens/fine-documents-details"))
        assertEquals(texts(activity).toString(), "documentDetailsFragment", activity.destination())
        val shown = ScreenInput.views<TextView>(activity).filter { it.text.toString() in listOf("7700123456", "Мои права", "Удалить документ") }
        assertEquals(texts(activity).toString(), 3, shown.size)
        ScreenInput.assertReads(activity, shown)
        shown.forEach { assertTrue("${it.text} at ${it.left}", IntArray(2).also(it::getLocationOnScreen)[0] + it.totalPaddingLeft + it.layout.getLineLeft(0) > 0) }
        assertNoticesWhole(activity)
        activity.onBackPressed()
        AppRun.settle()
        // a driving licence's form: its notices switch (the details' row, reused) reads whole on the line that its title keeps
        tap(activity, "Добавить")
        tap(activity, "Водительское удостоверение")
        assertNoticesWhole(activity)
    }

    @Test
    fun `a document's details and the form that adds one keep their own models in their stores, where the screens recreated by the system find them`() {
        val activity = AppRun.signIn()
        navigator<SubscriptionsNavigator>().pushSubscriptionsScreen()
        AppRun.settle()
        // the stores' own factory can make neither model, so each line fails unless its screen put its model there
        tap(activity, "Мои права")
        assertEquals("documentDetailsFragment", activity.destination())
        ViewModelProvider(AppRun.fragments(activity).filterIsInstance<DocumentDetailsFragment>().single())[DocumentDetailsViewModel::class.java]
        activity.onBackPressed()
        AppRun.settle()
        tap(activity, "Добавить")
        tap(activity, "Водительское удостоверение")
        assertEquals("addDocumentFragment", activity.destination())
        ViewModelProvider(AppRun.fragments(activity).filterIsInstance<AddDocumentFragment>().single())[AddDocumentViewModel::class.java]
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the fines' add-documents page lists the kinds of document one under another`() {
        val activity = AppRun.signIn()
        tap(activity, "Платежи", 6000)
        tap(activity, "Штрафы и налоги")
        tap(activity, "Штрафы ГИБДД")
        // the service's invoices show the subscriptions' item on their toolbar too
        subscriptionsItem(activity)
        // the licence's fines subscribed, their invoices show first
        tap(activity, "Добавить документы")
        AppRun.record(activity, File("target/screens/fine-add-documents"))
        // the licence's and the vehicle registration's fields, then the hint under them
        ScreenInput.assertRowsDown(ScreenInput.byId(activity, com.zalsavel.feature.invoices.R.id.list_documents))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the fees and limits sheet of a transfer by phone lists its blocks one under another`() {
        val activity = AppRun.signIn()
        tap(activity, "Платежи", 6000)
        tap(activity, "По номеру телефона")
        tap(activity, activity.getString(com.zalsavel.feature.transferbyphone.R.string.transfers_by_phone_service_information_title))
        val sheet = ScreenInput.roots(activity).last()
        AppRun.record(activity, File("target/screens/fees-and-limits-sheet"), window = sheet)
        // its limits and its commission, as the phone transfer's info lists them, one under the other
        ScreenInput.assertRowsDown(ScreenInput.byId(activity, com.zalsavel.feature.serviceinfo.R.id.info_recycler), window = sheet)
    }
}
