/*
 * Stand-in for the bank's HTTP API: the server behind the app's Retrofit interfaces (legacy
 * Api/PublicApi at NetworkConfigurator.serverAddress, and the SSO AuthorizationSsoApi at the same
 * address with "api/" replaced by "sso/oauth2/"). Not the bank's code: a small server on the JDK's
 * com.sun.net.httpserver, bound to loopback on a free port, answering from the one test client in
 * test_client.json beside it. Legacy calls answer {"success":…, "data":…}; SSO calls answer the
 * token JSON.
 */
package stubs.bankapi

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

class BankApiServer private constructor(private val data: JsonObject) {

    /** One request as the routes see it: query and form fields decoded, JSON body parsed. */
    private class Call(
        val query: Map<String, String>,
        val form: Map<String, String>,
        val body: JsonElement?,
        val token: String?,
        val path: Map<String, String> = emptyMap(),
        val lists: Map<String, List<String>> = emptyMap(),
    )

    private class Reply(val status: Int, val json: JsonElement?)

    private class Route(val authorized: Boolean, val handle: (Call) -> Reply)

    /** A registration's SMS code: the attempts left, when it was sent and how many times, the imprint once it is right, and the person of a remote registration. */
    private class Registration(var otpAttempts: Int, var imprint: String? = null, var sentAt: Long = System.currentTimeMillis(), var sends: Int = 1, val person: JsonObject? = null)

    private val client = data.getAsJsonObject("client")
    private var login = client["login"].asString
    private var password = client["pin"].asString
    private var pinAttempts = client["maxPinAttempts"].asInt
    private var displayBalances = client["displayBalances"].asBoolean
    private val executions = mutableSetOf<String>()
    private val accessTokens = mutableSetOf<String>()
    private val refreshTokens = mutableSetOf<String>()
    private val registrations = mutableMapOf<String, Registration>()
    /** The client's answers to the real-time marketing offers (shown, tapped, closed) that the bank has taken. */
    val rtmFeedback = mutableListOf<JsonObject>()

    // Calls answered, but not under "/api/": the SSO's "POST /sso/oauth2/access_token" and
    // "POST /sso/oauth2/revoke" below (AuthorizationSsoApi's and SsoAuthApi's "POST /access_token",
    // "POST /revoke"); PoisApi's "GET /offices_atms.json" and "GET /offices_atms_update_date.json" below
    // under /storage/mobile/; and the chat's, by its own stand-in (stubs/chatserver) at the chat's
    // hosts: "GET /tokens/@current/", "GET /interactions", "GET /interactions/{interactionId}/",
    // "GET /CustomGetLimits", "POST /chat-ntf", "POST /chat-ntf/upload", "POST /openmedia/CSI".

    /** Paths are the Retrofit annotations' paths under this server's "/api/" and "/sso/oauth2/". */
    private val routes: Map<String, Route> = mapOf(
        "POST /sso/oauth2/access_token" to Route(false, ::accessToken),
        "POST /sso/oauth2/revoke" to Route(false) { call ->
            accessTokens.remove(call.form["token"])
            Reply(200, null)
        },
        "POST /api/v1.0/auth/registration/pan/" to Route(false, ::registerByCard),
        "POST /api/v1.0/auth/registration/otp/validate/" to Route(false, ::validateOtp),
        "POST /api/v1.0/auth/registration/otp/send/" to Route(false, ::resendOtp),
        "POST /api/v1.0/auth/registration/register/" to Route(false, ::register),
        "POST /uidm-webapi-1/customers/@me/credentials" to Route(true, ::changePassword),
        "POST /api/auth/registration/phone/" to Route(false, ::registerByPhone),
        "GET /api/v1.0/exchange/rates/regular/" to Route(false) { ok(data["rates"]) },
        // PoisApi, at its fixed https://www.bank.example/storage/mobile/ (FixedHosts routes it here)
        "GET /storage/mobile/offices_atms_update_date.json" to Route(false) {
            ok(JsonObject().apply { add("last_update", data.getAsJsonObject("pois")["lastUpdate"]) })
        },
        "GET /storage/mobile/offices_atms.json" to Route(false) {
            ok(JsonObject().apply { add("poi_list", data.getAsJsonObject("pois")["list"]) })
        },
        "GET /api/v1.0/client-info/client/info/" to Route(true) { ok(client["info"]) },
        "GET /api/v1.3/card/product/card/" to Route(true) { ok(cards()) },
        "GET /api/v1.0/account/product/account/current/list/" to Route(true) { ok(data["accounts"]) },
        "GET /api/v1.3/deposit/deposit/list/" to Route(true) { ok(data["deposits"]) },
        "GET /api/v1.2/credit/product/credit/list/" to Route(true) { ok(data["credits"]) },
        "GET /api/credit/product/credit/list/actual" to Route(true) { call ->
            val archive = call.query["archive"] == "true"
            ok(filter(data.getAsJsonArray("credits")) { (it["status"].asString == "closed") == archive })
        },
        "GET /api/v1.1/account/accumulation/" to Route(true) { ok(data["accumulations"]) },
        "GET /api/v1.0/account/product/account/metal/list/" to Route(true) { ok(data["metalAccounts"]) },
        "GET /api/v1.0/financial-info/balance/" to Route(true) { ok(totalBalance()) },
        "GET /api/v1.0/financial-info/bonus/" to Route(true) { ok(data["bonus"]) },
        "GET /api/v1.0/financial-info/balance/settings" to Route(true) {
            ok(JsonObject().apply { addProperty("displayBalances", displayBalances) })
        },
        "PUT /api/v1.0/financial-info/balance/settings" to Route(true) { call ->
            displayBalances = call.body!!.asJsonObject["displayBalances"].asBoolean
            Reply(200, null)
        },
        "GET /api/v1.2/restrictions/list/" to Route(true) { ok(data["restrictions"]) },
        "GET /api/v1.6/credit-online/offers/" to Route(true) {
            ok(JsonObject().apply { add("offers", data["offers"]) })
        },
        // Cards: a card, its status, name, service conditions, tariff and transactions.
        "GET /api/v1.3/card/product/card/{id}/" to Route(true) { call ->
            card(call.path["id"])?.let { ok(withoutPan(it)) } ?: refuse("CARD_NOT_FOUND", "Карта не найдена")
        },
        "PUT /api/v1.3/card/product/card/{id}/status/" to Route(true, ::changeCardStatus),
        "PUT /api/v1.3/card/rename/" to Route(true, ::renameCard),
        "GET /api/v1.3/card/product/card/conditions/" to Route(true) { call ->
            card(call.query["virtualCardNum"])?.let { ok(it["costOfService"]) } ?: refuse("CARD_NOT_FOUND", "Карта не найдена")
        },
        // a credit card's limit and the debt that its spent part makes, and its rate
        "GET /api/v1.3/card/product/card/credit/details/" to Route(true) { call ->
            val card = card(call.query["cardIds"]) ?: return@Route refuse("CARD_NOT_FOUND", "Карта не найдена")
            val debt = (card["creditLimit"].asBigDecimal - card.getAsJsonObject("balance")["amount"].asBigDecimal).max(BigDecimal.ZERO)
            ok(JsonArray().apply { add(JsonObject().apply { add("creditLimitAmount", card["creditLimit"]); addProperty("debtAmount", debt); addProperty("loanDebts", debt) }) })
        },
        "GET /api/v1.0/card/product/card/credit/info/" to Route(true) { call ->
            val card = card(call.query["cardIds"]) ?: return@Route refuse("CARD_NOT_FOUND", "Карта не найдена")
            ok(JsonArray().apply { add(JsonObject().apply { add("cardId", card["cardId"]); add("rate", card["rate"]) }) })
        },
        "GET /api/v1.0/card/delivery/list/" to Route(true) { ok(data["cardDeliveries"]) },
        "GET /api/v1.0/card/showcase/" to Route(false) { ok(data["showcaseCards"]) },
        "GET /api/v1.0/card/{id}/tariff/info" to Route(true) { call ->
            card(call.path["id"])?.let { ok(it["tariff"]) } ?: refuse("CARD_NOT_FOUND", "Карта не найдена")
        },
        "GET /api/client-info/limits/info" to Route(true) { ok(data["limitsInfo"]) },
        "GET /api/v1.3/card/transactions/" to Route(true) { call -> ok(transactionsPage(call, call.query["cardIds"])) },
        "GET /api/v1.3/card/transactions/feed/" to Route(true) { call -> ok(transactionsPage(call, call.query["cardId"])) },
        "GET /api/v1.0/card/transactions/search/" to Route(true) { call -> ok(transactionsPage(call, call.query["cardIds"])) },
        "PUT /api/v1.0/card/transactions/category/" to Route(true, ::changeTransactionCategory),
        "GET /api/v1.1/card/transactions/categories/" to Route(true) { ok(data["transactionCategories"]) },
        "GET /api/v1.1/card/transactions/statistic/" to Route(true) { call -> ok(transactionStatistic(call)) },
        // The salary card application: the employer is picked among the organisations found by name or INN.
        "GET /api/v1.0/transfer-free-requisites/organization" to Route(true) { call ->
            val query = call.query["query"].orEmpty().trim().lowercase()
            ok(JsonArray().apply {
                data.getAsJsonArray("organizations").map { it.asJsonObject }
                    .filter { query.isNotEmpty() && (it["inn"].asString.startsWith(query) || query in it["orgName"].asString.lowercase()) }
                    .take(call.query["count"]?.toInt() ?: 20).forEach(::add)
            })
        },
        "GET /api/v1.0/card/salary/application/export" to Route(true) { call ->
            val account = call.query["receiverAccount"]
            when {
                call.query["companyName"].isNullOrBlank() -> refuse("WRONG_COMPANY", "Укажите организацию")
                data.getAsJsonArray("cards").none { it.asJsonObject["accNum"].asString == account } ->
                    refuse("ACCOUNT_NOT_FOUND", "Счёт не найден")
                else -> ok(JsonObject().apply { addProperty("url", "${baseUrl}documents/salary_application_$account.pdf") })
            }
        },
        "GET /api/v1.0/mgm/info/" to Route(true) { ok(data["friendInvite"]) },
        "POST /api/v1.1/mgm/registration/" to Route(true) { call ->
            val program = call.body?.asJsonObject?.get("code")?.asString ?: "FRIEND"
            ok(JsonObject().apply { addProperty("link", "https://app.bank.example/invite/${program.lowercase()}/$login") })
        },
        // Contracts to sign: the list (those in the asked states, if any), one contract, and signing or rejecting it.
        "GET /api/v1.0/contract/operations" to Route(true) { call ->
            val states = call.query["state"]?.split(",")
            ok(JsonObject().apply { add("operations", filter(data.getAsJsonArray("contracts")) { states == null || it["state"].asString in states }) })
        },
        // The profile's contracts row and its counter: all of the client's contracts, and those in the asked states.
        "GET /api/v1.0/contract/operations/count" to Route(true) { call ->
            val contracts = data.getAsJsonArray("contracts").map { it.asJsonObject }
            val states = call.query["state"]?.split(",").orEmpty()
            ok(JsonObject().apply {
                addProperty("allCount", contracts.size)
                addProperty("stateCount", contracts.count { it["state"].asString in states })
            })
        },
        "GET /api/v1.0/contract/operations/{id}" to Route(true) { call ->
            contract(call.path["id"])?.let { ok(it) } ?: refuse("CONTRACT_NOT_FOUND", "Договор не найден")
        },
        "PUT /api/v1.0/contract/operations/{id}/state" to Route(true) { call ->
            val contract = contract(call.path["id"]) ?: return@Route refuse("CONTRACT_NOT_FOUND", "Договор не найден")
            val state = call.body!!.asJsonObject["state"].asString
            when {
                contract["state"].asString != "NEW" -> refuse("CONTRACT_NOT_NEW", "Договор уже рассмотрен")
                state !in setOf("CONFIRMED", "REJECTED_CLIENT") -> refuse("BAD_STATE", "Недопустимое состояние")
                else -> {
                    contract.addProperty("state", state)
                    if (state == "CONFIRMED") contract.addProperty("signDate", org.joda.time.DateTime.now().toString())
                    ok(null)
                }
            }
        },
        // Real-time marketing offers and the client's answer to one.
        "GET /api/v1.0/client-profile/rtmOffers" to Route(true) { ok(data["rtmOffers"]) },
        "POST /api/v1.0/client-profile/rtmOffers/contentAction" to Route(true) { call ->
            val offerId = call.body!!.asJsonObject["offerId"].asString
            if (data.getAsJsonArray("rtmOffers").any { it.asJsonObject["id"].asString == offerId }) Reply(200, null).also { rtmFeedback += call.body!!.asJsonObject }
            else Reply(404, error("OFFER_NOT_FOUND", "Предложение не найдено"))
        },
        // Transfers by phone: the banks of the Faster Payments System; me2me asks for
        // those that take transfers between the client's own accounts.
        "GET /api/v1.0/sbp/members/" to Route(true) { call ->
            val me2me = call.query["me2me"] == "true"
            ok(JsonObject().apply { add("members", filter(data.getAsJsonArray("sbpMembers")) { !me2me || it["me2me"].asBoolean }) })
        },
        // Card-to-card transfer without sign-in: limits, the banks behind card numbers,
        // the commission and the transfer, which answers with the 3-D Secure page to open.
        "GET /api/v1.0/money-transfer/option/public/" to Route(false) {
            ok(JsonArray().apply {
                data.getAsJsonObject("p2pOptions").entrySet().forEach { (key, value) ->
                    add(JsonObject().apply { addProperty("key", key); add("value", value) })
                }
            })
        },
        "GET /api/v1.0/bank-info/public/" to Route(false) { ok(data["cardBanks"]) },
        "POST /api/v1.0/money-transfer/commission/public/" to Route(false) { call ->
            ok(JsonObject().apply {
                addProperty("amount", p2pCommission(call.body!!.asJsonObject["amount"].asBigDecimal))
                addProperty("currency", "RUR")
            })
        },
        "POST /api/v1.0/money-transfer/p2p-external/public/" to Route(false, ::transferP2P),
        // Banners and product offers: the banner list, a click on an offer banner, the
        // card and deposit offers, hiding one of them and the reasons offered for that.
        "GET /api/v1.0/client-info/banner/" to Route(true) { ok(data["banners"]) },
        "PUT /api/v1.0/client-info/offer/accept/" to Route(true) { ok(null) },
        "GET /api/v1.0/{service}/offer/" to Route(true) { call ->
            data.getAsJsonObject("productOffers")[call.path["service"]]?.let(::ok) ?: refuse("OFFER_NOT_FOUND", "Предложений нет")
        },
        "POST /api/v1.0/{service}/offer/hide/" to Route(true) { call ->
            val body = call.body?.asJsonObject ?: JsonObject()
            val reason = body["reason"]?.asString
            if (data.getAsJsonArray("offerCloseReasons").none { it.asJsonObject["code"].asString == reason }) return@Route refuse("UNKNOWN_REASON", "Причина не найдена")
            // the hidden offer no longer comes with its product: the deposit of the contract, the card of the account
            val (products, key) = if (call.path["service"] == "deposit") "deposits" to "contractName" else "cards" to "accNum"
            data.getAsJsonArray(products).map { it.asJsonObject }.filter { it[key] == body[key] }.forEach { it.remove("offer") }
            ok(null)
        },
        "GET /api/v1.0/{service}/offer/close/reasons/" to Route(true) { ok(data["offerCloseReasons"]) },
    ) + otpRoutes() + userDataRoutes() + appInfoRoutes() + cardInsuranceRoutes() + statementRoutes() +
        cardServicesRoutes() + creditOfferRoutes() + cardOrderAndPremiumRoutes() + loyaltyRoutes() +
        loyaltyHistoryRoutes() + officesRoutes() + investmentRoutes() + templateRoutes() + airBackAndNewYearRoutes() +
        enrollmentRoutes() + metalRoutes() + creditRoutes() + insuranceRenewalRoutes() + historyRoutes() + depositRoutes() + accountRoutes() +
        invoiceRoutes() + currencyExchangeRoutes() + requisitesRoutes() + transferRoutes() + moneyOperationsRoutes() + cardLimitsAndOrderRoutes() + savingsRoutes() +
        privacyRoutes() + cardToCardRoutes() + familyRoutes() + creditByEfrRoutes() + paymentSchemeRoutes() + documentRoutes() + autopaymentRoutes() + spendBonusesRoutes() + attachedCardRoutes() + phoneTransferRoutes() + worldwideTransferRoutes() + operationDetailsRoutes() + offerActionRoutes() + accumulationPlanRoutes() + registrationRoutes() +
        notificationRoutes() + smsInfoRoutes() + esiaRoutes() + brokerTermsRoutes() + incidentalScreenCallsRoutes() +
        sbpTransferRoutes() + creditRepaymentRoutes() + clientAndPremiumInfoRoutes() +
        cardNumberAndRepeatRoutes() + templateFromOperationRoutes() + samsungPayTopUpRoutes() +
        subscriptionRoutes() + sbpDefaultBankRoutes() +
        cardReferenceAndReceiptRoutes() + paymentExtrasRoutes() + accountExtrasRoutes() + premiumStatusRoutes() +
        cardSecureRequisitesRoutes() + budgetRequisitesRoutes() + exchangeQuestionsAndFamilyRoutes() +
        remoteRegistrationFormRoutes() + investmentOpeningRoutes() + trustInvestmentRoutes()

    /** The credits' messages that the client hid, as "accNum messageType". */
    private val hiddenCreditMessages = mutableSetOf<String>()

    /** The brokerage account request under way, by its guid, once the client begins one. */
    private var brokerRequestGuid: String? = null

    /**
     * Calls that the screens make on the way (the home screen, the payments, the transfers by
     * phone): the credits' hidden messages, the recent recipients, the open brokerage request, a
     * provider's subscription, the bank that takes a phone's transfers, the salary card offer and
     * the early repayments asked for.
     */
    private fun incidentalScreenCallsRoutes(): Map<String, Route> = mapOf(
        "GET /api/credit/message/hide" to Route(true) { call ->
            ok(JsonObject().apply { addProperty("isHide", "${call.query["accNum"]} ${call.query["messageType"]}" in hiddenCreditMessages) })
        },
        "POST /api/credit/message/hide" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            hiddenCreditMessages += "${request["accNum"]?.takeIf { !it.isJsonNull }?.asString} ${request["messageType"].asString}"
            Reply(200, JsonObject().apply { addProperty("success", true) })
        },
        // The recipients of the client's last transfers by phone, newest first.
        "GET /api/v1.0/digital-history/prompt" to Route(true) { call ->
            val codes = if (call.query["type"] == "by_phone") setOf("C2P", "A2P") else emptySet()
            ok(JsonObject().apply {
                add("prompts", JsonArray().apply {
                    madeOperations.values.reversed().filter { it.getAsJsonObject("operationType")["code"].asString in codes }.forEach { operation ->
                        add(JsonObject().apply { add("value", operation.getAsJsonObject("beneficiary")["value"]); add("idDigital", operation["idDigital"]) })
                    }
                })
            })
        },
        "GET /api/v1.0/investments-creator/broker/checkRequest/" to Route(true) {
            ok(JsonObject().apply { addProperty("requestGuid", brokerRequestGuid); addProperty("exist", brokerRequestGuid != null) })
        },
        "GET /api/v1.0/payment/provider/info/" to Route(true) { call ->
            val provider = provider(call.query["serviceId"]) ?: return@Route refuse("PROVIDER_NOT_FOUND", "Поставщик не найден")
            ok(JsonObject().apply { addProperty("subscriptionAvailable", provider["scheme"].asJsonObject["subscriptionAvailable"]?.asBoolean == true) })
        },
        // The bank that takes the transfers to a phone: the bank's own client's, with the name it shows.
        "POST /api/v1.0/sbp/member/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val phone = request["phoneNumber"]?.takeIf { !it.isJsonNull }?.asString
            val owner = data.getAsJsonArray("phoneClients").map { it.asJsonObject }
                .firstOrNull { phone != null && it["phone"].asString.filter(Char::isDigit) == phone.filter(Char::isDigit) }
                ?: return@Route refuse("CLIENT_NOT_FOUND", "Получатель не найден")
            ok(JsonObject().apply {
                add("defaultMemberId", owner["sbpMemberId"])
                addProperty("beneficiaryPam", "${owner["name"].asString} ${owner["lastName"].asString}")
                addProperty("session", request["session"]?.takeIf { !it.isJsonNull }?.asString ?: UUID.randomUUID().toString())
                add("beneficiaryInfo", JsonArray())
            })
        },
        "GET /api/card/offer/virtual-salary" to Route(true) {
            data["virtualSalaryCardOffer"]?.let(::ok) ?: refuse("OFFER_NOT_FOUND", "Предложения зарплатной карты нет")
        },
        "PUT /api/v1.2/credit/product/credit/repayment/info/" to Route(true) { call ->
            val accounts = call.body!!.asJsonObject.getAsJsonArray("accNums").map { it.asString }
            ok(filter(data.getAsJsonArray("repaymentRequests")) { it["accNum"].asString in accounts })
        },
    )

    /**
     * Opening a brokerage account: a tariff's terms from the data (the e-mail that the
     * account's documents go to is userDataRoutes()' "PUT /api/v1.0/client-info/email/").
     */
    private fun brokerTermsRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/investments-creator/broker/productCatalog/{tariffGroupId}/term" to Route(true) { call ->
            investments.getAsJsonObject("brokerTerms")[call.path["tariffGroupId"]]?.let(::ok) ?: refuse("TARIFF_NOT_FOUND", "Тариф не найден")
        },
    )

    /** The Faster Payments System transfers checked (the beneficiary's name in its bank), by session. */
    private val sbpSessions = mutableMapOf<String, JsonObject>()

    /** The Faster Payments System transfers made this month, which its free monthly amount counts. */
    private var sbpPaidThisMonth = BigDecimal.ZERO

    /**
     * Transfers through the Faster Payments System (SBP): to a phone's owner in the
     * bank that the client picks, or to the client's own account in another bank (me2me). The
     * commission is free up to the data's monthly amount, then its percent, up to its maximum; the
     * check finds the beneficiary in the bank by phone and opens a session that the transfer takes.
     */
    private fun sbpTransferRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/sbp/commission/" to Route(true) { call -> sbpCommissionReply(call) },
        "GET /api/v1.2/sbp/commission/" to Route(true) { call -> sbpCommissionReply(call) },
        "POST /api/v1.0/sbp/confirm/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val memberId = request["memberId"].asString
            if (data.getAsJsonArray("sbpMembers").none { it.asJsonObject["id"].asString == memberId }) return@Route refuse("MEMBER_NOT_FOUND", "Банк не найден")
            val name = if (request["me2me"]?.asBoolean == true) client.getAsJsonObject("info")["clientFullName"].asString
            else {
                val phone = request["phoneNumber"]?.asString?.filter(Char::isDigit)
                val owner = data.getAsJsonArray("phoneClients").map { it.asJsonObject }
                    .firstOrNull { it["phone"].asString.filter(Char::isDigit) == phone && it["sbpMemberId"].asString == memberId }
                    ?: return@Route refuse("BENEFICIARY_NOT_FOUND", "Получатель не найден в выбранном банке")
                "${owner["name"].asString} ${owner["lastName"].asString}"
            }
            val session = UUID.randomUUID().toString()
            sbpSessions[session] = JsonObject().apply {
                addProperty("memberId", memberId)
                addProperty("name", name)
                add("phone", request["phoneNumber"])
            }
            ok(JsonObject().apply {
                addProperty("session", session)
                addProperty("beneficiaryPam", name)
                addProperty("defaultMemberId", memberId)
            })
        },
        "POST /api/v1.0/sbp/transfer/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val checked = request["session"]?.takeIf { !it.isJsonNull }?.asString?.let(sbpSessions::get)
                ?: return@Route refuse("SESSION_NOT_FOUND", "Проверьте получателя ещё раз")
            if (checked["memberId"].asString != request["beneficiarySbpMemberId"]?.asString) return@Route refuse("MEMBER_NOT_FOUND", "Банк не найден")
            val payerId = request["payerVirtualCardNum"]?.takeIf { !it.isJsonNull }?.asString ?: request["payerAccountNum"]?.takeIf { !it.isJsonNull }?.asString
            val payer = ownProducts().map { it.first }.find { payerId != null && (it["virtualCardNum"]?.asString == payerId || it["accNum"].asString == payerId) }
                ?: return@Route refuse("SOURCE_NOT_FOUND", "Счёт списания не найден")
            val amount = request["amount"].asBigDecimal
            val commission = sbpCommission(amount)
            val balance = payer.getAsJsonObject("balance")
            if (amount.signum() <= 0) return@Route refuse("WRONG_AMOUNT", "Неверная сумма перевода")
            if (balance["amount"].asBigDecimal < amount + commission) return@Route refuse("INSUFFICIENT_FUNDS", "Недостаточно средств")
            balance.addProperty("amount", balance["amount"].asBigDecimal - amount - commission)
            sbpPaidThisMonth += amount
            sbpSessions.remove(request["session"].asString)
            val id = recordTransfer("SBP", payer, amount, commission) {
                if (!checked["phone"].isJsonNull) add("beneficiary", JsonObject().apply { addProperty("type", "phone"); add("value", checked["phone"]) })
                add("beneficiaryName", checked["name"])
                add("beneficiaryBankId", checked["memberId"])
            }
            ok(JsonObject().apply {
                addProperty("idDigital", id)
                addProperty("receiptable", true)
                addProperty("templatable", true)
            })
        },
    )

    private fun sbpCommission(amount: BigDecimal): BigDecimal {
        val rule = data.getAsJsonObject("sbpCommission")
        val paid = (sbpPaidThisMonth + amount - rule["freeMonthly"].asBigDecimal).max(BigDecimal.ZERO).min(amount)
        return (paid * rule["percent"].asBigDecimal).divide(BigDecimal(100)).min(rule["max"].asBigDecimal).setScale(2, java.math.RoundingMode.HALF_UP)
    }

    private fun sbpCommissionReply(call: Call): Reply {
        val source = call.query["sourceValue"]
        if (ownProducts().none { productKey(it.first) == source || it.first["virtualCardNum"]?.asString == source }) return refuse("SOURCE_NOT_FOUND", "Счёт списания не найден")
        val amount = call.query["amount"]?.toBigDecimalOrNull() ?: return refuse("WRONG_AMOUNT", "Неверная сумма перевода")
        return ok(JsonObject().apply {
            addProperty("amount", sbpCommission(amount))
            addProperty("commissionPayload", "sbp:$source:$amount")
        })
    }

    /**
     * The loan's early repayment: the amounts that repay the whole loan on its next payment
     * dates (what remains before the date's payment, with the date's interest), the request for an
     * early repayment from one of the client's accounts, which the loan then lists, its withdrawal,
     * and a repaid loan moved to the archive.
     */
    private fun creditRepaymentRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.2/credit/product/credit/repayment/full/dates" to Route(true) { call ->
            val credit = credit(call.query["accNum"]) ?: return@Route refuse("CREDIT_NOT_FOUND", "Кредит не найден")
            val dates = JsonArray()
            paymentsSchedule(credit).getAsJsonArray("years").flatMap { it.asJsonObject.getAsJsonArray("future") }.take(3).forEach {
                val payment = it.asJsonObject
                dates.add(JsonObject().apply {
                    add("date", payment["date"])
                    addProperty("amount", payment["remains"].asBigDecimal + payment["debt"].asBigDecimal + payment["percent"].asBigDecimal)
                })
            }
            ok(JsonObject().apply { add("dates", dates) })
        },
        "POST /api/v1.2/credit/product/credit/repayment/create/" to Route(true) { call ->
            val details = call.body!!.asJsonObject.getAsJsonObject("repaymentDetails")
            val credit = credit(details["creditAccNum"].asString) ?: return@Route refuse("CREDIT_NOT_FOUND", "Кредит не найден")
            val amount = details["amount"].asBigDecimal
            val debitAccNum = details["debitAccNum"].asString
            when {
                ownProducts().none { it.first["accNum"].asString == debitAccNum } -> return@Route refuse("ACCOUNT_NOT_FOUND", "Счёт списания не найден")
                amount.signum() <= 0 || amount > credit["debt"].asBigDecimal + credit.getAsJsonObject("payment")["debtPercent"].asBigDecimal ->
                    return@Route refuse("WRONG_AMOUNT", "Сумма больше долга по кредиту")
                data.getAsJsonArray("repaymentRequests").any { it.asJsonObject["accNum"].asString == details["creditAccNum"].asString } ->
                    return@Route refuse("REQUEST_EXISTS", "Заявка на досрочное погашение уже подана")
            }
            val date = details["date"]?.takeIf { !it.isJsonNull }?.asString ?: credit.getAsJsonObject("payment")["date"].asString.take(10)
            val full = details["type"].asString == "PDP"
            data.getAsJsonArray("repaymentRequests").add(JsonObject().apply {
                add("accNum", details["creditAccNum"])
                addProperty("sum", amount)
                add("type", details["type"])
                add("scheduleRecalcMode", details["scheduleRecalcMode"])
                addProperty("shortInfo", if (full) "Полное досрочное погашение" else "Частичное досрочное погашение")
                addProperty("fullInfo", "Спишем ${amount.toPlainString()} ₽ со счёта *${debitAccNum.takeLast(4)} ${date.take(10).split('-').reversed().joinToString(".")}")
                addProperty("earlyRepaymentDate", "${date.take(10)}T00:00:00.000")
                addProperty("refillAvailable", true)
                add("restrictions", JsonArray())
            })
            ok(null)
        },
        "PUT /api/v1.0/credit/product/credit/repayment/decline" to Route(true) { call ->
            val accNum = call.body!!.asJsonObject["accNum"].asString
            val requests = data.getAsJsonArray("repaymentRequests")
            val request = requests.firstOrNull { it.asJsonObject["accNum"].asString == accNum } ?: return@Route refuse("REQUEST_NOT_FOUND", "Заявка не найдена")
            requests.remove(request)
            ok(null)
        },
        "POST /api/credit/archive" to Route(true) { call ->
            val credit = credit(call.body!!.asJsonObject["accNum"].asString) ?: return@Route refuse("CREDIT_NOT_FOUND", "Кредит не найден")
            if (credit["status"].asString != "closed") return@Route refuse("CREDIT_NOT_CLOSED", "В архив переносится только погашенный кредит")
            credit.addProperty("archived", true)
            ok(null)
        },
    )

    /**
     * The client's phone as the bank keeps it, the regions the client picks from before signing in,
     * and for a premium client the office of the personal manager, found in
     * the bank's offices by its id.
     */
    private fun clientAndPremiumInfoRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/client-info/phone" to Route(true) { ok(JsonObject().apply { add("phone", client.getAsJsonObject("info")["phone"]) }) },
        "GET /api/v1.0/client-info/regions/" to Route(false) { ok(data["regions"]) },
        "GET /api/v1.3/client-info/manager/office/" to Route(true) { call ->
            val office = data.getAsJsonArray("offices").map { it.asJsonObject }
                .firstOrNull { it["id"].asString == call.query["officeId"] || it["ehdId"]?.asString == call.query["officeId"] }
                ?: return@Route refuse("OFFICE_NOT_FOUND", "Офис не найден")
            val address = office.getAsJsonObject("address")
            ok(JsonObject().apply {
                add("office", JsonObject().apply {
                    addProperty("latitude", address["latitude"].asDouble)
                    addProperty("longitude", address["longitude"].asDouble)
                    add("title", office["shortName"])
                    add("addressCity", address["cityName"])
                    add("address", address["value"])
                    addProperty("serviceHours", office.getAsJsonObject("workingMode").getAsJsonArray("public").joinToString(", ") { it.asString })
                })
            })
        },
    )

    /**
     * A transfer to a card by its number: the country of the bank that issued the card (the
     * data's banks by their first digits, the bank's own cards Russian), the holder's name of a card
     * of the bank's own, and a transfer repeated from its operation: a transfer by
     * phone again to the same phone, a top-up from another bank's card again to the same card.
     */
    private fun cardNumberAndRepeatRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/external-p2p/card-issuer-country/" to Route(true) { call ->
            val number = call.query["cardNum"].orEmpty().filter(Char::isDigit)
            val country = if (data.getAsJsonArray("cards").any { it.asJsonObject["pan"].asString.take(6) == number.take(6) }) "RUS"
            else data.getAsJsonArray("cardBanks").map { it.asJsonObject }.firstOrNull { bank -> bank.getAsJsonArray("bins").any { number.startsWith(it.asString) } }?.get("countryCode")?.asString
            country?.let { ok(JsonObject().apply { addProperty("countryCode", it) }) } ?: refuse("BANK_NOT_FOUND", "Банк карты не найден")
        },
        "POST /api/v1.0/money-transfer/p2p/beneficiary/name/" to Route(true) { call ->
            val number = call.body!!.asJsonObject["cardNum"].asString.filter(Char::isDigit)
            if (data.getAsJsonArray("cards").none { it.asJsonObject["pan"].asString == number }) return@Route refuse("CLIENT_NOT_FOUND", "Получатель не найден")
            ok(JsonObject().apply { add("name", client.getAsJsonObject("info")["clientPD"]) })
        },
        "POST /api/v1.2/money-transfer/money/transfer/repeat/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val operation = madeOperations[request["idDigital"].asString] ?: return@Route refuse("OPERATION_NOT_FOUND", "Операция не найдена")
            val code = operation.getAsJsonObject("operationType")["code"].asString
            if (code !in setOf("C2P", "A2P")) return@Route refuse("REPEAT_NOT_AVAILABLE", "Эту операцию нельзя повторить")
            val payerKey = if (code == "C2P") "payerVirtualCardNum" else "payerAccountNum"
            transferToPhone(JsonObject().apply {
                add(payerKey, request["payer"])
                add("beneficiaryPhoneNumber", operation.getAsJsonObject("beneficiary")["value"])
                add("amount", request["amount"])
            }, payerKey)
        },
        "POST /api/v1.0/external-p2p/3ds2/transfer/repeat/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val operation = madeOperations[request["idDigital"].asString]?.takeIf { it.getAsJsonObject("operationType")["code"].asString == "S2P" }
                ?: return@Route refuse("OPERATION_NOT_FOUND", "Операция не найдена")
            topUpFromOtherBankCard(Call(call.query, call.form, JsonObject().apply {
                add("payerCardNum", request["payerCardNum"]?.takeIf { !it.isJsonNull } ?: operation.getAsJsonObject("payer")["value"])
                add("payerCVC2", request["cvc"])
                add("beneficiaryVirtualCardNum", request["beneficiaryVirtualCardNum"]?.takeIf { !it.isJsonNull } ?: operation.getAsJsonObject("beneficiary")["value"])
                add("amount", request["amount"])
            }, call.token))
        },
    )

    /**
     * A template saved from an operation (from the operation's result or its details): the
     * operation's amount and, for a transfer, its payer and beneficiary, under the name the client
     * gives; and a template changed to the operation made from it (the result screen's offer).
     */
    private fun templateFromOperationRoutes(): Map<String, Route> = mapOf(
        "POST /api/v1.0/template/template/create/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val operation = operationDetails(request["idDigital"].asString) ?: return@Route refuse("OPERATION_NOT_FOUND", "Операция не найдена")
            val name = request["templateName"]?.asString.orEmpty().trim()
            if (name.isEmpty()) return@Route refuse("WRONG_TEMPLATE", "Укажите название шаблона")
            templates += JsonObject().apply {
                add("idDigital", operation["idDigital"])
                addProperty("templateId", "tpl-" + UUID.randomUUID())
                addProperty("type", if (operation.has("beneficiary")) "transfer" else "payment")
                addProperty("templateName", name)
                addProperty("categoryIconUrl", "")
                add("balance", operation["beneficiaryAmount"] ?: operation["payerAmount"])
                addProperty("planned", false)
                addProperty("createDate", stamp(org.joda.time.DateTime.now()))
                if (operation.has("beneficiary")) add("transfer", JsonObject().apply {
                    add("payer", operation["payer"])
                    add("beneficiary", operation["beneficiary"])
                    add("code", operation.getAsJsonObject("operationType")["code"])
                })
            }
            ok(null)
        },
        "PUT /api/v1.5/template/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val template = templates.find { it["templateId"].asString == request["templateId"].asString } ?: return@Route refuse("TEMPLATE_NOT_FOUND", "Шаблон не найден")
            val operation = operationDetails(request["idDigital"].asString) ?: return@Route refuse("OPERATION_NOT_FOUND", "Операция не найдена")
            template.add("idDigital", operation["idDigital"])
            template.add("templateName", request["templateName"])
            template.add("balance", operation["beneficiaryAmount"] ?: operation["payerAmount"])
            ok(null)
        },
    )

    // Calls left unserved, each for the reason given:
    // - the notification inbox's older history call, which the app makes only with the toggle
    //   new_notifications_history off (on in its config, so it asks "GET /api/v2.0/notification/history"):
    //   "GET /api/v1.0/push/history";
    // - a document of an ended chat's history, which the chat's stand-in (stubs/chatserver) doesn't
    //   keep: its ended chats hold messages only, and a live chat's files come through chat-ntf:
    //   "GET /interactions/document/{documentId}";
    // - the transfer to a friend by a link (SendToFriendApi, and its cancel), behind the toggle
    //   transfer_send_to_friend, off in the app's config: "GET /api/v1.0/send-to-friend/sources/",
    //   "GET /api/v1.0/send-to-friend/commission/", "POST /api/v1.0/send-to-friend/", "PUT /api/v1.0/send-to-friend/cancel/";
    // - the 3-D Secure 1 transfers to a card, which the app makes only with three_ds_version_2_feature
    //   off (on in its config, so it asks "POST /api/v1.0/external-p2p/3ds2/transfer/"):
    //   "POST /api/v1.2/money-transfer/money/transfer/p2p-external/", "POST /api/v1.2/money-transfer/money/transfer/p2p-external/repeat";
    // - the 3-D Secure 2 method step, which the confirmation asks only when the issuer's answer
    //   is "2_METHOD"; this stand-in's issuer answers "2_NON_METHOD" (a challenge, no method step):
    //   "GET /api/v1.0/external-p2p/3ds2/method/state/", "POST /api/v1.0/external-p2p/3ds2/method/completion/";
    // - Google Pay's top-up and its key, behind the toggle google_pay, off in the app's config:
    //   "POST /api/v1.0/external-p2p/google-pay", "GET /api/v1.0/external-p2p/google-pay/pk";
    // - the QR library's limit, asked only under the bank's test scenario "QR:testQRLib", which the
    //   data's client doesn't have: "GET /api/v1.0/payment/requisites/new-lib-limit";
    // - the promo card before sign-in: RegistrationRepository.getPromoInfo has no caller: "GET /api/v1.0/card/promo".
    // - the virtual salary card's order, sent only for the card that "GET /api/card/offer/virtual-salary"
    //   offers; the data's client has no such offer: "POST /api/card/virtual-salary/order/send".
    // - the scheme of a scanned QR code, asked only with the toggle choose_service off (on in the
    //   app's config, so the scan asks "POST /api/v1.4/payment/requisites/qrCode/"): "POST /api/v1.3/payment/requisites/qrCode/";
    // - a mobile operator found by the phone typed, asked only for a form's phone-and-operator
    //   field; none of the data's providers has one: "GET /api/v1.2/payment/provider-by-phone/";
    // - a subscription's regularity, asked only for an operation of the SUBSCRIPTION category; the
    //   data's operations have none: "GET /api/v1.0/card/transaction/subscription/info/".
    // - the autopayments by a balance's threshold or by a debt (their fields, made and edited),
    //   offered only for an operation that the bank marks thresholdAutopayAvailable or
    //   debtAutopayAvailable; the data's providers (internet, TV, fines, an instalment) are marked
    //   neither: "GET /api/v1.0/autopayments/fields/", "POST /api/v1.0/autopayments/debt",
    //   "POST /api/v1.0/autopayments/threshold", "PUT /api/v1.0/autopayments/debt", "PUT /api/v1.0/autopayments/threshold".
    // - the investment instruction's screen and its hiding, opened only for a partner whose
    //   productInstruction.showInstruction is true; the data's broker has it false, so the app opens
    //   the partner's app link instead: "GET /api/v1.0/investments-summary/client/broker/instruction/",
    //   "POST /api/v1.0/investments-summary/client/broker/instruction/hide";
    // - the transfers to a foreign bank's card, made only when the card's issuing country (asked of
    //   "GET /api/v1.0/external-p2p/card-issuer-country/") isn't Russia; the data's banks are all Russian:
    //   "POST /api/v1.0/external-p2p/foreign-transfer/external-foreign", "POST /api/v1.0/external-p2p/foreign-transfer/internal-foreign/".

    /**
     * A top-up of the client's card by Samsung Pay: the wallet's payment credential pays
     * the amount onto the card at once (no 3-D Secure), and the operation is kept.
     */
    private fun samsungPayTopUpRoutes(): Map<String, Route> = mapOf(
        "POST /api/v1.0/external-p2p/samsung-pay" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            if (request["paymentCredential"]?.asString.isNullOrBlank()) return@Route refuse("WRONG_CREDENTIAL", "Платёж Samsung Pay не подтверждён")
            val card = card(request["beneficiaryVirtualCardNum"].asString) ?: return@Route refuse("CARD_NOT_FOUND", "Карта зачисления не найдена")
            val amount = request["amount"].asBigDecimal
            if (amount.signum() <= 0) return@Route refuse("WRONG_AMOUNT", "Неверная сумма перевода")
            val balance = card.getAsJsonObject("balance")
            balance.addProperty("amount", balance["amount"].asBigDecimal + amount)
            val id = UUID.randomUUID().toString()
            madeOperations[id] = JsonObject().apply {
                addProperty("idDigital", id)
                addProperty("authDate", stamp(org.joda.time.DateTime.now()))
                add("operationType", JsonObject().apply { addProperty("code", "S2P"); addProperty("value", "Пополнение через Samsung Pay") })
                add("status", JsonObject().apply { addProperty("code", "PROCESSED"); addProperty("value", "Исполнена") })
                add("beneficiary", participant(card))
                add("payerAmount", money(amount, balance["currency"].asString))
                add("beneficiaryAmount", money(amount, balance["currency"].asString))
                add("commission", money(BigDecimal.ZERO, balance["currency"].asString))
                addProperty("receiptable", true)
            }
            ok(JsonObject().apply { addProperty("idDigital", id); addProperty("receiptable", true); addProperty("templatable", false) })
        },
    )

    /**
     * The fines' and taxes' subscriptions by the client's documents: each kind of document
     * with the subscriptions of the client's documents of that kind (by their number, named as the
     * document); subscriptions made for new documents; a subscription renamed or its notices turned
     * on or off; and a document edited (its number, name, subscription and notices).
     */
    private fun subscriptionRoutes(): Map<String, Route> {
        val list = Route(true) {
            ok(JsonArray().apply {
                documentTypes.forEach { type ->
                    add(JsonObject().apply {
                        listOf("documentName", "documentTypeCode", "mask").forEach { add(it, type[it]) }
                        add("regExp", type.getAsJsonArray("fields").map { it.asJsonObject }.firstOrNull { it["code"].asString == "number" }?.get("regExp"))
                        addProperty("iconUrl", "")
                        add("documentServiceIds", type["serviceIds"] ?: JsonArray())
                        add("subscriptionEnabled", type["subscription"])
                        add("subscriptions", JsonArray().apply {
                            type.getAsJsonArray("documents").map { it.asJsonObject }.filter { it["subscriptionId"]?.isJsonNull == false }.forEach { document ->
                                add(JsonObject().apply {
                                    add("id", document["subscriptionId"])
                                    add("subscriptionName", document["documentCustomName"])
                                    add("documentNumber", document["number"])
                                    addProperty("notice", document["notice"]?.asBoolean ?: true)
                                })
                            }
                        })
                    })
                }
            })
        }
        fun documents() = documentTypes.flatMap { it.getAsJsonArray("documents").map { document -> document.asJsonObject } }
        fun bySubscription(id: Long) = documents().firstOrNull { it["subscriptionId"]?.takeIf { s -> !s.isJsonNull }?.asLong == id }
        return mapOf(
            "GET /api/v1.3/subscription/" to list,
            "GET /api/v1.0/subscription/" to list,
            "POST /api/v1.3/subscription/list/" to Route(true) { call ->
                val requested = call.body!!.asJsonObject.getAsJsonArray("documents").map { it.asJsonObject }
                requested.forEach { request ->
                    val type = documentTypes.firstOrNull { it["documentTypeCode"].asString == request["documentTypeCode"].asString }
                        ?: return@Route refuse("DOCUMENT_TYPE_NOT_FOUND", "Тип документа не найден")
                    val pattern = type.getAsJsonArray("fields").map { it.asJsonObject }.first { it["code"].asString == "number" }["regExp"]?.asString
                    if (pattern != null && !Regex(pattern).matches(request["documentNumber"].asString)) return@Route refuse("DOCUMENT_NUMBER_INVALID", "Неверный номер документа")
                }
                requested.forEach { request ->
                    val type = documentTypes.first { it["documentTypeCode"].asString == request["documentTypeCode"].asString }
                    val all = documents()
                    val existing = all.firstOrNull { it["number"].asString == request["documentNumber"].asString && type.getAsJsonArray("documents").contains(it) }
                    val subscriptionId = ((all + invoices).mapNotNull { it["subscriptionId"]?.takeIf { id -> !id.isJsonNull }?.asLong }.maxOrNull() ?: 500) + 1
                    (existing ?: JsonObject().apply {
                        addProperty("number", request["documentNumber"].asString)
                        addProperty("documentId", (all.maxOfOrNull { it["documentId"].asLong } ?: 7000) + 1)
                        type.getAsJsonArray("documents").add(this)
                    }).apply {
                        add("documentCustomName", request["subscriptionName"])
                        if (this["subscriptionId"]?.isJsonNull != false) addProperty("subscriptionId", subscriptionId)
                        addProperty("notice", true)
                    }
                }
                ok(null)
            },
            "PUT /api/v1.3/subscription/" to Route(true) { call ->
                val request = call.body!!.asJsonObject
                val document = bySubscription(request["subscriptionId"].asLong) ?: return@Route refuse("SUBSCRIPTION_NOT_FOUND", "Подписка не найдена")
                request["subscriptionName"]?.asString?.let { name ->
                    if (name.isBlank()) return@Route refuse("WRONG_NAME", "Укажите название")
                    document.addProperty("documentCustomName", name)
                }
                request["notice"]?.let { document.addProperty("notice", it.asBoolean) }
                ok(null)
            },
            "PUT /api/v1.0/document-info/document/" to Route(true) { call ->
                val request = call.body!!.asJsonObject
                val id = request["documentId"].asLong
                val type = documentTypes.firstOrNull { type -> type.getAsJsonArray("documents").any { it.asJsonObject["documentId"].asLong == id } }
                    ?: return@Route refuse("DOCUMENT_NOT_FOUND", "Документ не найден")
                val document = type.getAsJsonArray("documents").map { it.asJsonObject }.first { it["documentId"].asLong == id }
                val number = request["number"].asString
                val pattern = type.getAsJsonArray("fields").map { it.asJsonObject }.first { it["code"].asString == "number" }["regExp"]?.asString
                if (pattern != null && !Regex(pattern).matches(number)) return@Route refuse("DOCUMENT_NUMBER_INVALID", "Неверный номер документа")
                document.addProperty("number", number)
                request["documentCustomName"]?.takeIf { !it.isJsonNull }?.let { document.add("documentCustomName", it) }
                request["holderFullName"]?.takeIf { !it.isJsonNull }?.let { document.add("holderName", it) }
                val subscriptionId = document["subscriptionId"]?.takeIf { !it.isJsonNull }?.asLong
                when {
                    !request["subscription"].asBoolean -> document.add("subscriptionId", com.google.gson.JsonNull.INSTANCE)
                    subscriptionId == null -> document.addProperty("subscriptionId",
                        ((documents() + invoices).mapNotNull { it["subscriptionId"]?.takeIf { s -> !s.isJsonNull }?.asLong }.maxOrNull() ?: 500) + 1)
                }
                document.addProperty("notice", request["notice"].asBoolean)
                documentDetails[id] = (documentDetails[id] ?: JsonObject()).apply {
                    request.entrySet().forEach { (key, value) -> add(key, value) }
                    add("documentCustomName", document["documentCustomName"])
                    add("documentName", type["documentName"])
                }
                ok(null)
            },
        )
    }

    /** The codes sent to make the bank the client's default one in the Faster Payments System: their control value and attempts left, by operation id. */
    private val sbpDefaultBankCodes = mutableMapOf<String, Pair<String, Int>>()

    /**
     * This bank made the default one for the client's incoming transfers: a code sent to
     * the client's phone, then checked (the client's operation code, as each operation's); a wrong
     * one leaves fewer attempts, and the last one refuses as the app's ValidateOtpInteractor reads
     * it (BUSINESS_TooManyWrongCode).
     */
    private fun sbpDefaultBankRoutes(): Map<String, Route> = mapOf(
        "POST /api/v1.0/sbp/member/otp" to Route(true) {
            val id = UUID.randomUUID().toString()
            val control = UUID.randomUUID().toString()
            sbpDefaultBankCodes[id] = control to client["maxPinAttempts"].asInt
            ok(JsonObject().apply {
                addProperty("operationId", id)
                addProperty("operationControlValue", control)
                addProperty("otpLength", client["operationOtp"].asString.length)
            })
        },
        "PUT /api/v1.0/sbp/member/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val id = request["operationId"].asString
            val (control, attempts) = sbpDefaultBankCodes[id]?.takeIf { it.first == request["operationControlValue"].asString }
                ?: return@Route refuse("OPERATION_NOT_FOUND", "Запросите код ещё раз")
            when {
                request["otp"].asString == client["operationOtp"].asString -> {
                    sbpDefaultBankCodes.remove(id)
                    sbpDefaultMember = data["sbpOwnMemberId"].asString
                    ok(null)
                }
                attempts <= 1 -> {
                    sbpDefaultBankCodes.remove(id)
                    refuse("BUSINESS_TooManyWrongCode", "Превышено количество попыток ввода кода")
                }
                else -> {
                    sbpDefaultBankCodes[id] = control to attempts - 1
                    refuse("BUSINESS_WrongCode", "Неверный код. Осталось попыток: ${attempts - 1}")
                }
            }
        },
    )

    /**
     * A card's references: the data's references for a card of the client's and the PDF of
     * one that is available; and the receipt of an operation that has one, as a PDF under
     * "documents/" (the operation's check).
     */
    private fun cardReferenceAndReceiptRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.3/card/reference/list/" to Route(true) { call ->
            if (card(call.query["cardId"]) != null) ok(data["cardReferences"]) else refuse("CARD_NOT_FOUND", "Карта не найдена")
        },
        "POST /api/v1.3/card/reference/export/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val card = card(request["cardId"]?.asString)
            val reference = data.getAsJsonArray("cardReferences").map { it.asJsonObject }.firstOrNull { it["code"].asString == request["code"]?.asString }
            when {
                card == null -> refuse("CARD_NOT_FOUND", "Карта не найдена")
                reference == null || reference["disabled"].asBoolean -> refuse("REFERENCE_NOT_AVAILABLE", "Справка недоступна")
                else -> ok(JsonObject().apply { addProperty("url", "${baseUrl}documents/card_${reference["code"].asString}_${card["cardId"].asString}.pdf") })
            }
        },
        "GET /api/v1.3/digital-history/receipt/" to Route(true) { call ->
            val operation = operationDetails(call.query["idDigital"]) ?: return@Route refuse("OPERATION_NOT_FOUND", "Операция не найдена")
            if (operation["receiptable"]?.asBoolean != true) return@Route refuse("RECEIPT_NOT_AVAILABLE", "Квитанция по операции недоступна")
            ok(JsonObject().apply { addProperty("receiptUrl", "${baseUrl}documents/receipt_${operation["idDigital"].asString}.pdf") })
        },
    )

    /**
     * Paying a provider: the provider's information sheet (its name and kind of service,
     * the amounts its form takes, no commission unless its form names one), the form refreshed with
     * the values typed (unchecked, as the form changes), and a payment made again as a new one.
     */
    private fun paymentExtrasRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/payment/payment/provider/additional-info/" to Route(true) { call ->
            val scheme = provider(call.query["id"])?.getAsJsonObject("scheme") ?: return@Route refuse("PROVIDER_NOT_FOUND", "Поставщик не найден")
            fun block(heading: String, vararg fields: Pair<String, String>) = JsonObject().apply {
                addProperty("heading", heading)
                add("fields", JsonArray().apply { fields.forEach { (title, value) -> add(JsonObject().apply { addProperty("title", title); addProperty("value", value) }) } })
            }
            val category = data.getAsJsonArray("paymentCategories").map { it.asJsonObject }.firstOrNull { it["id"] == scheme["serviceTypeId"] }
            val amount = scheme.getAsJsonArray("fields").map { it.asJsonObject }.firstOrNull { it["code"].asString == "amount" }
            ok(JsonObject().apply {
                add("supplierInfo", block("Получатель", "Название" to scheme["serviceName"].asString, "Категория" to (category?.get("title")?.asString ?: "")))
                add("limitInfo", block("Ограничения", "Минимальная сумма" to "${amount?.get("minValue")?.asBigDecimal?.stripTrailingZeros()?.toPlainString() ?: "1"} ₽"))
                add("commissionInfo", block("Комиссия").apply { addProperty("commission", !scheme.has("commission")) })
            })
        },
        "POST /api/v1.2/payment/payment/refresh/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val provider = provider(request["serviceId"].asString) ?: return@Route refuse("PROVIDER_NOT_FOUND", "Поставщик не найден")
            val values = request.getAsJsonArray("data").associate { it.asJsonObject["code"].asString to it.asJsonObject["value"].asString }
            ok(provider["scheme"].deepCopy().asJsonObject.apply {
                addProperty("sessionId", request["sessionId"]?.takeIf { !it.isJsonNull }?.asString ?: UUID.randomUUID().toString())
                getAsJsonArray("fields").map { it.asJsonObject }.forEach { field -> values[field["code"].asString]?.let { field.addProperty("defaultValue", it) } }
            })
        },
        // the same request as a payment's, paid again as a new payment
        "POST /api/v1.4/payment/payment/repeat/" to Route(true) { call -> routes.getValue("POST /api/v1.2/payment/payment/").handle(call) },
    )

    /**
     * A loan account's operations, as a current account's: the same page of the data's
     * account operations; and a savings account's closing: the interest earned this month
     * at its rate, which closing it pays out with the balance, and that rate.
     */
    private fun accountExtrasRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.3/account/transaction/list" to Route(true) { call -> routes.getValue("GET /api/v1.0/deposit/transaction/account/list/").handle(call) },
        "GET /api/v1.1/account/close/" to Route(true) { call ->
            val account = data.getAsJsonArray("accumulations").map { it.asJsonObject }.firstOrNull { it["contractName"].asString == call.query["contractName"] }
                ?: return@Route refuse("ACCOUNT_NOT_FOUND", "Счёт не найден")
            ok(JsonObject().apply {
                addProperty("deptAmountAtClosing", closingInterest(account))
                addProperty("percentAtClosing", account["currentPercent"].asBigDecimal)
            })
        },
    )

    /** A savings account's interest earned this month at its rate, which its closing pays out with the balance. */
    private fun closingInterest(account: JsonObject): BigDecimal {
        val balance = account.getAsJsonObject("balance")["amount"].asBigDecimal
        val days = LocalDate.now().dayOfMonth - 1
        return (balance * account["currentPercent"].asBigDecimal * BigDecimal(days)).divide(BigDecimal(36500), 2, java.math.RoundingMode.HALF_UP)
    }

    /**
     * The premium status's description: a heading, then each of the status's advantages
     * in the data (its name and description) in order.
     */
    private fun premiumStatusRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/client-info/status/description/" to Route(true) {
            ok(JsonObject().apply {
                add("elements", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("id", 1); addProperty("type", "heading"); addProperty("content", "Преимущества премиального статуса"); addProperty("order", 0)
                    })
                    data.getAsJsonArray("premiumAdvantages").map { it.asJsonObject }.filter { !it["isDisabled"].asBoolean }.forEachIndexed { index, advantage ->
                        add(JsonObject().apply {
                            addProperty("id", index + 2)
                            addProperty("type", "list")
                            add("title", advantage["name"])
                            add("items", JsonArray().apply { add(JsonObject().apply { addProperty("order", 1); add("elements", JsonArray().apply { add(JsonObject().apply {
                                addProperty("id", 100 + index); addProperty("parentId", index + 2); addProperty("type", "text"); add("content", advantage["description"]); addProperty("order", 1)
                            }) }) }) })
                            addProperty("order", index + 1)
                        })
                    }
                })
            })
        },
    )

    /** The cards whose hidden number or CVV the client was shown: card id to what was shown. */
    private val secureRequisitesShown = mutableListOf<JsonObject>()

    /**
     * A card's requisites revealed: the digits that the card's mask hides, its holder, its
     * expiry as on the card (MM/YY) and its CVV; and the bank's log of what was shown.
     */
    private fun cardSecureRequisitesRoutes(): Map<String, Route> = mapOf(
        "GET /api/card/{cardId}/requisites/secure/" to Route(true) { call ->
            val card = card(call.path["cardId"]) ?: return@Route refuse("CARD_NOT_FOUND", "Карта не найдена")
            val pan = card["pan"].asString
            val expiry = LocalDate.parse(card["cardExpDate"].asString.take(10))
            ok(JsonObject().apply {
                addProperty("croppedPAN", card["maskCardNum"].asString.withIndex().filter { it.value == '*' }.map { pan[it.index] }.joinToString(""))
                add("holderName", card["holderName"])
                addProperty("expDate", "%02d/%02d".format(expiry.monthValue, expiry.year % 100))
                add("cvv", card["cvv"])
            })
        },
        "POST /api/card/requisites/secure/show/log/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            if (card(request["cardId"].asString) == null) return@Route refuse("CARD_NOT_FOUND", "Карта не найдена")
            secureRequisitesShown += request
            ok(null)
        },
    )

    /**
     * A transfer by requisites to an organisation or the budget: the organisations by the
     * INN typed, whether an INN's payee takes a housing payment's extra fields, the kind of budget
     * payee by the budget classification code's administrator (its first three digits), and the
     * payer's documents and the payment's reasons that such a payee takes, from the data.
     */
    private fun budgetRequisitesRoutes(): Map<String, Route> {
        val budget = data.getAsJsonObject("budgetPayments")
        // the query names the subtype by its enum constant (TAX), the answer by its JSON name (tax)
        fun forSubtype(list: String, subtype: String?) = JsonArray().apply {
            budget.getAsJsonArray(list).map { it.asJsonObject }.filter { entry -> entry.getAsJsonArray("subtypes").any { it.asString == subtype?.lowercase() } }
                .forEach { add(it.deepCopy().apply { remove("subtypes") }) }
        }
        return mapOf(
            "GET /api/v1.2/transfer-free-requisites/organization/" to Route(true) { call ->
                val inn = call.query["inn"].orEmpty().trim()
                ok(JsonArray().apply {
                    data.getAsJsonArray("organizations").map { it.asJsonObject }.filter { inn.isNotEmpty() && it["inn"].asString.startsWith(inn) }
                        .take(call.query["count"]?.toIntOrNull() ?: 20)
                        .forEach { add(JsonObject().apply { listOf("inn", "kpp", "orgName").forEach { key -> add(key, it[key]) } }) }
                })
            },
            "GET /api/v1.2/transfer-free-requisites/fields/extra/" to Route(true) { call ->
                val group = data.getAsJsonArray("organizations").map { it.asJsonObject }.firstOrNull { it["inn"].asString == call.query["beneficiaryInn"] }?.get("extraFieldsGroup")
                ok(JsonObject().apply { addProperty("extraFieldsSign", group != null); add("extraFieldsGroup", group) })
            },
            "GET /api/v1.2/transfer-free-requisites/beneficiary/subtype/" to Route(true) { call ->
                val account = call.query["beneficiaryAccountNum"].orEmpty()
                val kbk = call.query["beneficiaryKbk"].orEmpty()
                if (!account.matches(Regex("\\d{20}")) || !kbk.matches(Regex("\\d{20}"))) return@Route refuse("WRONG_REQUISITES", "Проверьте счёт получателя и КБК")
                ok(JsonObject().apply { addProperty("beneficiarySubtype", budget.getAsJsonObject("kbkSubtypes")[kbk.take(3)]?.asString ?: "budget_other") })
            },
            "GET /api/v1.2/transfer-free-requisites/doc-types-list/" to Route(true) { call -> ok(forSubtype("documentTypes", call.query["beneficiarySubtype"])) },
            "GET /api/v1.2/transfer-free-requisites/reason-list/" to Route(true) { call -> ok(forSubtype("reasons", call.query["beneficiarySubtype"])) },
        )
    }

    /**
     * The currency exchange orders' questions and answers, from the data; and the family
     * dissolved by its head: each other member then waits to leave, as one excluded does.
     */
    private fun exchangeQuestionsAndFamilyRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/exchange/description" to Route(true) { ok(JsonObject().apply { add("questions", data["exchangeOrderQuestions"]) }) },
        "DELETE /api/v1.0/family/" to Route(true) {
            val me = familyMembers().firstOrNull { it["isCurrent"].asBoolean }
            if (me == null || me["role"].asString != "ADMIN") return@Route refuse("NOT_ALLOWED", "Распустить семью может только глава семьи")
            family.addProperty("status", "WAIT_FOR_DELETE")
            familyMembers().forEach { it.addProperty("status", "WAIT_FOR_DELETE") }
            ok(JsonObject().apply { addProperty("comment", "Семья будет расформирована") })
        },
    )

    /**
     * After the ID check: the questionnaire's choices from the data; the questionnaire,
     * which the bank refuses as the app's form reads it (CHECK_FAILED) for a person that acts for
     * someone else, holds a public office or is related to one, pays taxes abroad or whose
     * reputation is negative; and the registration of the person who passed it, which sends the
     * SMS code to the phone from ESIA, as a registration by card does.
     */
    private fun remoteRegistrationFormRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/remote-registration/directory" to Route(false) { ok(data["remoteRegistrationDirectory"]) },
        "POST /api/v1.0/remote-registration/profile" to Route(false) { call ->
            val form = call.body!!.asJsonObject
            val person = remoteClients[form["remoteClientId"]?.asString] ?: return@Route refuse("CLIENT_NOT_FOUND", "Начните регистрацию заново")
            fun answer(name: String) = form[name]?.takeIf { !it.isJsonNull }?.asString
            val failed = listOf("hasBeneficiary", "isPublicOfficer", "hasRelationPublicOfficers").any { answer(it) == "true" } ||
                answer("taxpayerRFOnly") == "false" || answer("reputation") == "NEGATIVE"
            if (failed) return@Route refuse("CHECK_FAILED", "Открыть счёт дистанционно не получится: обратитесь в офис банка")
            person.add("profile", form)
            ok(null)
        },
        "POST /api/v1.0/remote-registration/registration" to Route(false) { call ->
            val person = remoteClients[call.body!!.asJsonObject["remoteClientId"].asString]?.takeIf { it.has("profile") }
                ?: return@Route refuse("CLIENT_NOT_FOUND", "Начните регистрацию заново")
            val sessionId = UUID.randomUUID().toString()
            registrations[sessionId] = Registration(otpAttempts = 3, person = person)
            ok(JsonObject().apply {
                addProperty("sessionId", sessionId)
                add("phone", person.getAsJsonObject("contacts")["mobilePhone"])
                addProperty("validateAttempts", 3)
                addProperty("otpLifeTime", OTP_LIFE_TIME_SECONDS)
                addProperty("sendInterval", OTP_SEND_INTERVAL_SECONDS)
            })
        },
    )

    /** The investment accounts being opened, by their request's (broker) or pack's (trust, fund) guid: what is opened, and the code's attempts left. */
    private val investmentOpenings = mutableMapOf<String, JsonObject>()

    /**
     * Opening a brokerage account or a trust management one, or buying a fund's
     * units: the countries of birth and the questionnaire the forms ask, whether the client holds an
     * IIA at the asset manager, the trust's questions and answers and its investor profile
     * questionnaire; then the account confirmed with the client's e-mail (a request the documents,
     * the SMS code and its check then name), the documents to sign, the code sent and sent again,
     * and the code checked: the client's operation code, three attempts (a trust's or a fund's: the asset
     * manager's six-digit code, as the app asks it); the first payment, named with its payer
     * in the confirmation, leaves the payer once the code is right, if it holds it (the answer's refilled).
     */
    private fun investmentOpeningRoutes(): Map<String, Route> {
        fun sms() = JsonObject().apply { addProperty("smsTimeout", 60); addProperty("smsTryCount", 3); addProperty("smsLifeTime", 300) }
        fun open(kind: String, product: String, email: String?, request: JsonObject? = null): Reply {
            if (email == null || !email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) return refuse("WRONG_EMAIL", "Укажите адрес электронной почты")
            val guid = UUID.randomUUID().toString()
            investmentOpenings[guid] = JsonObject().apply {
                addProperty("kind", kind); addProperty("product", product); addProperty("attempts", 3)
                request?.get("payerAmount")?.takeIf { it.isJsonObject }?.let { add("payerAmount", it); add("payerInfo", request["payerInfo"]) }
            }
            lastUsedEmail = email
            return ok(JsonObject().apply { addProperty(if (kind == "broker") "requestGuid" else "packGuid", guid) })
        }
        fun documents(guid: String?): Reply {
            val opening = investmentOpenings[guid] ?: return refuse("REQUEST_NOT_FOUND", "Заявка не найдена")
            return ok(JsonObject().apply {
                addProperty("status", "READY")
                add("documents", JsonArray().apply {
                    investments.getAsJsonArray("openingDocuments").forEachIndexed { index, name ->
                        add(JsonObject().apply {
                            add("name", name)
                            addProperty("url", "${baseUrl}documents/${opening["kind"].asString}_${index + 1}_$guid.pdf")
                            addProperty("hash", "${guid.orEmpty().take(8)}${index + 1}")
                        })
                    }
                })
                add("smsInfo", JsonObject().apply { addProperty("smsTimeout", "60"); addProperty("smsTryCount", "3"); addProperty("smsLifeTime", "300") })
            })
        }
        fun resend(guid: String?): Reply {
            val opening = investmentOpenings[guid] ?: return refuse("REQUEST_NOT_FOUND", "Заявка не найдена")
            opening.addProperty("attempts", 3)
            return ok(sms())
        }
        fun validate(guid: String?, code: String?): Reply {
            val opening = investmentOpenings[guid] ?: return refuse("REQUEST_NOT_FOUND", "Заявка не найдена")
            val attempts = opening["attempts"].asInt
            val expected = client[if (opening["kind"].asString == "broker") "operationOtp" else "assetManagerOtp"].asString
            return when {
                code == expected -> {
                    investmentOpenings.remove(guid)
                    if (opening["kind"].asString == "broker") brokerRequestGuid = null
                    val payer = payerNamed(opening["payerInfo"]?.takeIf { it.isJsonObject }?.asJsonObject, "cards", "accounts")
                    val paid = opening["payerAmount"]?.asJsonObject?.get("amount")?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0
                    val balance = payer?.getAsJsonObject("balance")
                    val refilled = balance != null && paid > 0 && balance["amount"].asDouble >= paid
                    if (refilled) balance!!.addProperty("amount", balance["amount"].asDouble - paid)
                    ok(JsonObject().apply { addProperty("validated", true); addProperty("refilled", refilled) })
                }
                attempts <= 1 -> {
                    investmentOpenings.remove(guid)
                    refuse("OTP_ATTEMPTS_EXCEEDED", "Код введён неверно слишком много раз. Запросите новый")
                }
                else -> {
                    opening.addProperty("attempts", attempts - 1)
                    ok(JsonObject().apply { addProperty("validated", false); addProperty("refilled", false); addProperty("message", "Неверный код. Осталось попыток: ${attempts - 1}") })
                }
            }
        }
        fun email(request: JsonObject) = request["eMail"]?.takeIf { !it.isJsonNull }?.asString
        return mapOf(
            "GET /api/v1.0/investments-creator/broker/country/" to Route(true) { ok(investments["brokerCountries"]) },
            "GET /api/v1.0/investments-creator/broker/questionnaire/" to Route(true) { ok(investments["brokerQuestionnaire"]) },
            "GET /api/v1.0/investments-summary/client/check/iia" to Route(true) {
                val iia = investments.getAsJsonObject("broker").getAsJsonArray("partnerSet").flatMap { it.asJsonObject.getAsJsonArray("productSet") }
                    .any { it.asJsonObject["productCategoryCode"].asString == "IIA" }
                ok(JsonObject().apply { addProperty("hasOpenAmIia", iia) })
            },
            "POST /api/v1.0/investments-creator/broker/account/confirm/" to Route(true) { call ->
                val request = call.body!!.asJsonObject
                val tariff = request["productId"]?.takeIf { !it.isJsonNull }?.asString
                if (investments.getAsJsonArray("brokerCatalog").none { it.asJsonObject["id"].asString == tariff }) return@Route refuse("TARIFF_NOT_FOUND", "Тариф не найден")
                open("broker", tariff!!, email(request)).also { reply ->
                    (reply.json as? JsonObject)?.getAsJsonObject("data")?.get("requestGuid")?.asString?.let { brokerRequestGuid = it }
                }
            },
            "GET /api/v1.0/investments-creator/broker/documents/" to Route(true) { call -> documents(call.query["requestGuid"]) },
            "POST /api/v1.0/investments-creator/broker/otp/send/" to Route(true) { call -> resend(call.body!!.asJsonObject["requestGuid"]?.asString) },
            "POST /api/v1.0/investments-creator/broker/otp/resend/" to Route(true) { call -> resend(call.body!!.asJsonObject["requestGuid"]?.asString) },
            "POST /api/v1.0/investments-creator/broker/otp/validate/" to Route(true) { call ->
                val request = call.body!!.asJsonObject
                validate(request["requestGuid"]?.asString, request["code"]?.asString)
            },
            "GET /api/v1.0/investments-creator/openuk/productCatalog/faq/" to Route(true) { call ->
                val group = investments.getAsJsonObject("ukGroups").entrySet().firstOrNull { (_, group) ->
                    group.asJsonObject.getAsJsonArray("products").any { it.asJsonObject["id"].asString == call.query["id"] } || group.asJsonObject["id"].asString == call.query["id"]
                }?.key
                investments.getAsJsonObject("ukFaq")[group]?.let(::ok) ?: refuse("PRODUCT_NOT_FOUND", "Продукт не найден")
            },
            "GET /api/v1.0/investments-creator/openuk/questionnaire/" to Route(true) { ok(investments["ukQuestionnaire"]) },
            // a trust's product or a fund, by its id
            "POST /api/v1.0/investments-creator/openuk/account/confirm/" to Route(true) { call ->
                val request = call.body!!.asJsonObject
                val product = request["productId"]?.takeIf { !it.isJsonNull }?.asString
                val trust = investments.getAsJsonObject("ukGroups").entrySet().any { (_, group) -> group.asJsonObject.getAsJsonArray("products").any { it.asJsonObject["id"].asString == product } }
                val fund = investments.getAsJsonArray("funds").any { it.asJsonObject["id"].asString == product }
                if (!trust && !fund) return@Route refuse("PRODUCT_NOT_FOUND", "Продукт не найден")
                open(if (trust) "trust" else "fund", product!!, email(request), request)
            },
            "GET /api/investments-creator/openuk/documents/" to Route(true) { call -> documents(call.query["packGuid"]) },
            "POST /api/v1.0/investments-creator/openuk/otp/resend/" to Route(true) { call -> resend(call.body!!.asJsonObject["packGuid"]?.asString) },
            "POST /api/v1.0/investments-creator/openuk/otp/validate/" to Route(true) { call ->
                val request = call.body!!.asJsonObject
                validate(request["packGuid"]?.asString, request["code"]?.asString)
            },
        )
    }

    /**
     * Trust management: the client's holdings at the asset manager that the
     * relationship names (the data's categories, none yet); a strategy's conditions from its group
     * and product in the data (the amounts, the horizon), the assets a product holds, and the IIA's
     * terms, which a product without an IIA refuses.
     */
    private fun trustInvestmentRoutes(): Map<String, Route> {
        fun groupOf(id: String?) = investments.getAsJsonObject("ukGroups").entrySet().map { it.value.asJsonObject }
            .firstOrNull { group -> group["id"].asString == id || group.getAsJsonArray("products").any { it.asJsonObject["id"].asString == id } }
        fun productOf(id: String?) = groupOf(id)?.getAsJsonArray("products")?.map { it.asJsonObject }?.let { products -> products.firstOrNull { it["id"].asString == id } ?: products.first() }
        fun money(amount: JsonObject) = JsonObject().apply { add("amount", amount["amount"]); add("currency", amount["currency"]) }
        return mapOf(
            "GET /api/v1.0/investments-summary/view/direction/trust/category/" to Route(true) {
                val partner = investments.getAsJsonObject("relationship").getAsJsonArray("direction").map { it.asJsonObject }
                    .firstOrNull { it["code"].asString == "trust" }?.getAsJsonArray("partner")?.firstOrNull()?.asJsonObject
                    ?: return@Route refuse("DIRECTION_NOT_FOUND", "Нет доверительного управления")
                ok(JsonObject().apply {
                    add("partnerSet", JsonArray().apply {
                        add(JsonObject().apply {
                            add("partnerName", partner["name"])
                            add("partnerCode", partner["code"])
                            addProperty("actualDate", stamp(org.joda.time.DateTime.now().withTimeAtStartOfDay()))
                            add("categorySet", investments.getAsJsonObject("trust")["categorySet"])
                        })
                    })
                })
            },
            "GET /api/v1.0/investments-creator/openuk/productCatalog/term" to Route(true) { call ->
                val group = groupOf(call.query["id"]) ?: return@Route refuse("PRODUCT_NOT_FOUND", "Продукт не найден")
                val product = productOf(call.query["id"])!!
                ok(JsonObject().apply {
                    addProperty("conditionUrlText", "Условия доверительного управления")
                    add("minInvestAmount", JsonObject().apply {
                        addProperty("name", "Минимальная сумма")
                        add("value", JsonArray().apply {
                            add(money(product.getAsJsonObject("minInvestAmount")).apply { add("iia", product["iia"]); addProperty("description", "Первый взнос") })
                        })
                    })
                    add("minRefillAmount", JsonObject().apply { addProperty("name", "Минимальное пополнение"); add("value", money(product.getAsJsonObject("minInvestAmount"))) })
                    add("maxInvestAmountAnnually", JsonObject().apply { addProperty("name", "Максимум в год"); add("value", money(product.getAsJsonObject("maxInvestAmount"))) })
                    add("investHorizon", JsonObject().apply { addProperty("name", "Срок инвестирования"); add("value", group["recommendedInvestPeriod"]) })
                })
            },
            "GET /api/v1.0/investments-creator/openuk/productAssets/" to Route(true) { call ->
                productOf(call.query["productId"])?.let { ok(it["assets"]) } ?: refuse("PRODUCT_NOT_FOUND", "Продукт не найден")
            },
            "GET /api/v1.0/investments-creator/openuk/iia/" to Route(true) { call ->
                val group = groupOf(call.query["groupId"]) ?: return@Route refuse("PRODUCT_NOT_FOUND", "Продукт не найден")
                val iia = group.getAsJsonArray("products").map { it.asJsonObject }.firstOrNull { it["iia"].asBoolean }
                    ?: return@Route refuse("IIA_NOT_AVAILABLE", "Для этой стратегии ИИС не открывается")
                ok(JsonObject().apply {
                    addProperty("name", "Индивидуальный инвестиционный счёт")
                    add("mainDescription", JsonArray()); add("conditions", JsonArray()); add("importantInfo", JsonArray())
                    add("minInvestAmount", iia["minInvestAmount"])
                })
            },
        )
    }

    /** Push delivery of the bank's notifications: the type the client chose, and each device's push address by its uid. */
    private var notificationDeliveryType = data["notificationDeliveryType"].asString
    val pushAddresses = mutableMapOf<String, String>()

    /**
     * Notifications: the inbox of the notifications sent to the client, a page at a time;
     * push delivery switched on with a delivery type (or
     * automatically, keeping the type), off (SMS only) or reset on a device, and a device's new
     * push address.
     */
    private fun notificationRoutes(): Map<String, Route> = mapOf(
        "GET /api/v2.0/notification/history" to Route(true) { call ->
            val offset = call.query["offset"]?.toInt() ?: 0
            val page = data.getAsJsonArray("notifications").drop(offset).take(call.query["count"]?.toInt() ?: 15)
            ok(JsonObject().apply {
                addProperty("newOffset", offset + page.size)
                add("notifications", JsonArray().apply { page.forEach(::add) })
            })
        },
        "GET /api/v1.0/client-info/settings/" to Route(true) {
            ok(JsonObject().apply { addProperty("notificationDeliveryType", notificationDeliveryType) })
        },
        "PUT /api/v1.0/push/enable" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val address = request["deviceAddress"]?.takeIf { !it.isJsonNull }?.asString
            if (address.isNullOrBlank()) return@Route refuse("NO_PUSH_ADDRESS", "Устройство не получает уведомлений")
            pushAddresses[request["deviceUid"].asString] = address
            request["deliveryType"]?.takeIf { !it.isJsonNull && request["auto"]?.asBoolean != true }?.let { notificationDeliveryType = it.asString }
            ok(JsonObject().apply { addProperty("status", "TURNED_ON") })
        },
        "PUT /api/v1.0/push/disable" to Route(true) { call ->
            pushAddresses.remove(call.body!!.asJsonObject["deviceUid"].asString)
            notificationDeliveryType = "only_sms"
            ok(null)
        },
        "PUT /api/v1.0/push/disable/auto" to Route(true) { call ->
            pushAddresses.remove(call.body!!.asJsonObject["deviceUid"].asString)
            ok(null)
        },
        "PUT /api/v1.0/push/address" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val uid = request["deviceUid"].asString
            if (uid !in pushAddresses) return@Route refuse("DEVICE_NOT_FOUND", "Уведомления на устройстве не включены")
            pushAddresses[uid] = request["deviceAddress"].asString
            ok(null)
        },
    )

    /**
     * The bank sends the client a notification by push: it joins the inbox's history, newest first,
     * dated now, and its number (the history's id is "n-" and the number) is the push's serverMessageId.
     */
    @Synchronized
    fun sendNotification(text: String): String {
        val history = data.getAsJsonArray("notifications")
        val number = (history.size() + 1).toString()
        val sent = JsonObject().apply {
            addProperty("id", "n-$number")
            addProperty("text", text)
            addProperty("sentDate", stamp(org.joda.time.DateTime.now()))
        }
        data.add("notifications", JsonArray().apply { add(sent); history.forEach(::add) })
        return number
    }

    /**
     * Privacy of the client's products: a card (by its cardId), an account or a savings
     * account (by its number) or a deposit (by its contract name) is hidden or shown, and its
     * balance shown or not, in the lists the bank answers from then on.
     */
    /**
     * Offers beside the credit offer: the credit cards of a virtual card offer and the
     * limit and name chosen for it, and the bank's proposals to restructure a loan, which the
     * client declines or signs.
     */
    private fun offerActionRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.2/card/showcase/" to Route(true) { call ->
            ok(JsonObject().apply { add("cards", filter(data.getAsJsonArray("creditCards")) { it["type"].asString == call.query["type"] }) })
        },
        "PUT /api/v1.3/credit-online/offers/" to Route(true) { call ->
            val body = call.body!!.asJsonObject
            val offer = offer(body["offerId"].asString) ?: return@Route refuse("OFFER_NOT_FOUND", "Предложение не найдено")
            val limit = body["creditAmount"].asDouble
            when {
                limit < offer["minAmount"].asDouble || limit > offer["maxAmount"].asDouble -> refuse("BAD_AMOUNT", "Лимит вне допустимых границ")
                body["holderName"]?.asString.isNullOrBlank() -> refuse("NO_HOLDER_NAME", "Укажите имя на карте")
                else -> {
                    offer.add("clientData", JsonObject().apply { addProperty("amount", limit); add("rate", body["rate"]) })
                    ok(JsonObject().apply { addProperty("status", offer.getAsJsonObject("status")["code"].asString) })
                }
            }
        },
        "GET /api/v1.0/credit-online/loan-application/actions/" to Route(true) {
            ok(filter(data.getAsJsonArray("restructurings")) { it["status"].asString == "NEW" })
        },
        "PUT /api/v1.0/credit-online/loan-application/status" to Route(true) { call -> restructuringTo(call, "REJECTED") },
        "POST /api/v1.0/credit-online/loan-application/contract-sign" to Route(true) { call -> restructuringTo(call, "SIGNED") },
    )

    /**
     * Opening a savings account: the bank's plans with their rates by term, the goals
     * to save for, a plan's rates, and the calculator: what an amount earns on each asked plan over
     * the term at the plan's rate for it (simple interest), the best plan named.
     */
    private fun accumulationPlanRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.1/account/accumulation/available/" to Route(true) { ok(data["accumulationPlans"]) },
        "GET /api/v1.0/account/accumulation/goal/" to Route(true) { ok(data["accumulationGoals"]) },
        // Raising a savings account's rate for the client's bonuses: each term's raise has its price.
        "GET /api/v1.3/financial-info/bonus/" to Route(true) { ok(data["bonus"]) },
        "GET /api/v1.0/account/loyalty/info" to Route(true) { call ->
            if (accumulation(call.query["accNum"]) == null) refuse("ACCOUNT_NOT_FOUND", "Счёт не найден") else ok(data["accumulationLoyalty"])
        },
        "POST /api/v1.0/account/loyalty/increasePercent/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val account = accumulation(request["accNum"].asString) ?: return@Route refuse("ACCOUNT_NOT_FOUND", "Счёт не найден")
            val raise = data.getAsJsonArray("accumulationLoyalty").map { it.asJsonObject }.firstOrNull { it["period"].asInt == request["period"].asInt }
                ?: return@Route refuse("PERIOD_NOT_FOUND", "Нет такого срока")
            val bonus = data.getAsJsonObject("bonus").getAsJsonObject("openBonus")
            if (bonus["amount"].asDouble < raise["bonusValue"].asDouble) return@Route refuse("NOT_ENOUGH_BONUSES", "Недостаточно бонусов")
            bonus.addProperty("amount", bonus["amount"].asDouble - raise["bonusValue"].asDouble)
            account.addProperty("currentPercent", account["currentPercent"].asDouble + raise["bonusPercent"].asDouble)
            // the new rate as the app writes rates ("15%"), from the date on which the raise's screen says it begins
            val rate = account["currentPercent"].asBigDecimal.stripTrailingZeros().toPlainString().replace('.', ',')
            ok(JsonObject().apply { addProperty("description", "Новая ставка $rate% начнёт действовать с ${raise["newPercentDate"].asString}") })
        },
        "GET /api/v1.0/account/product/account/accumulation/available/percent/" to Route(true) { call ->
            val plan = accumulationPlan(call.query["productCode"]) ?: return@Route refuse("PLAN_NOT_FOUND", "Тариф не найден")
            ok(JsonObject().apply {
                add("productCode", plan["code"])
                add("accumulationPercents", JsonArray().apply {
                    plan.getAsJsonArray("accumulationPercents").map { it.asJsonObject }.forEach { rate ->
                        add(JsonObject().apply {
                            add("maxInterestRate", rate["percent"]); add("minAmount", rate["minAmount"])
                            add("minPeriod", JsonObject().apply { add("value", rate["period"]); addProperty("dimension", "month") })
                        })
                    }
                })
            })
        },
        "POST /api/v1.1/account/accumulation/calculator/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val months = request["inputPeriod"].asInt
            ok(JsonObject().apply {
                addProperty("endOfSettlementPeriod", org.joda.time.DateTime.now().plusMonths(months).toString())
                add("accumulation", JsonArray().apply {
                    request.getAsJsonArray("productList").map { it.asJsonObject }.forEach { product ->
                        val amount = product["inputAmount"].asDouble
                        val results = product.getAsJsonArray("codes").mapNotNull { code -> accumulationPlan(code.asString) }.map { plan ->
                            val percent = plan.getAsJsonArray("accumulationPercents").map { it.asJsonObject }
                                .filter { it["period"].asInt <= months && it["minAmount"].asDouble <= amount }.maxOfOrNull { it["percent"].asDouble } ?: 0.0
                            JsonObject().apply {
                                add("code", plan["code"]); addProperty("resultPercent", percent)
                                addProperty("income", Math.round(amount * percent / 100 * months / 12 * 100) / 100.0)
                            }
                        }
                        add(JsonObject().apply {
                            add("currency", product["currency"])
                            add("betterChoice", results.maxByOrNull { it["income"].asDouble }?.get("code"))
                            add("resultList", JsonArray().apply { results.forEach(::add) })
                        })
                    }
                })
            })
        },
    )

    private fun accumulation(number: String?): JsonObject? =
        data.getAsJsonArray("accumulations").map { it.asJsonObject }.firstOrNull { it["accNum"].asString == number }

    private fun accumulationPlan(code: String?): JsonObject? =
        data.getAsJsonArray("accumulationPlans").map { it.asJsonObject }.firstOrNull { it["code"].asString == code }

    private fun restructuringTo(call: Call, status: String): Reply {
        val id = call.body!!.asJsonObject["id"].asString
        val restructuring = data.getAsJsonArray("restructurings").map { it.asJsonObject }.firstOrNull { it["id"].asString == id }
        return when {
            restructuring == null -> refuse("NOT_FOUND", "Предложение не найдено")
            restructuring["status"].asString != "NEW" -> refuse("NOT_NEW", "Предложение уже рассмотрено")
            else -> ok(null).also { restructuring.addProperty("status", status) }
        }
    }

    private fun privacyRoutes(): Map<String, Route> {
        fun save(call: Call, lists: List<String>, key: String): Reply {
            val request = call.body!!.asJsonObject
            val product = lists.flatMap { data.getAsJsonArray(it).map(JsonElement::getAsJsonObject) }
                .firstOrNull { it[key]?.asString == request[key].asString } ?: return refuse("PRODUCT_NOT_FOUND", "Продукт не найден")
            val settings = request.getAsJsonObject("settings")
            product.add("hidden", settings["hidden"])
            product.add("amountVisible", settings["amountVisible"])
            return ok(null)
        }
        return mapOf(
            "POST /api/v1.3/card/settings/" to Route(true) { call -> save(call, listOf("cards"), "cardId") },
            "POST /api/v1.3/account/settings/" to Route(true) { call -> save(call, listOf("accounts", "accumulations", "metalAccounts"), "accNum") },
            "POST /api/v1.3/deposit/settings/" to Route(true) { call -> save(call, listOf("deposits"), "contractName") },
        )
    }

    private val compensation = data.getAsJsonObject("compensation")

    /**
     * Spending bonuses: the card purchases that bonuses can pay back, by category, and
     * the partners' offers. A compensation pays the purchase back onto one of the return products,
     * one bonus a rouble, and takes as many bonuses off the client's balance (the answer is the
     * bonuses left); a purchase is paid back once, and never for more bonuses than the client has.
     */
    private fun spendBonusesRoutes(): Map<String, Route> = mapOf(
        "GET /api/v2.0/card/transactions/compensation/" to Route(true) {
            ok(JsonObject().apply {
                add("transactions", compensation["transactions"])
                addProperty("totalTransactions", compensation.getAsJsonArray("transactions").size())
                add("returnProducts", compensation["returnProducts"])
                add("categories", compensation["categories"])
            })
        },
        "GET /api/v1.0/card/loyalty/partners-info" to Route(true) {
            ok(JsonObject().apply { add("partners", compensation["partners"]) })
        },
        "POST /api/v2.0/card/transactions/compensation/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val purchase = compensation.getAsJsonArray("transactions").map { it.asJsonObject }
                .find { it["id"].asString == request["transactionId"]?.asString }
            val bonus = data.getAsJsonObject("bonus").getAsJsonObject("openBonus")
            val cost = purchase?.getAsJsonObject("transAmount")?.get("amount")?.asBigDecimal?.negate()
            when {
                purchase == null || cost == null -> refuse("TRANSACTION_NOT_FOUND", "Операция не найдена")
                !purchase["isAvailable"].asBoolean -> refuse("ALREADY_COMPENSATED", "Покупка уже компенсирована")
                compensation.getAsJsonArray("returnProducts").none { it.asString == request["destinationProductId"]?.asString } ->
                    refuse("PRODUCT_NOT_ALLOWED", "На этот продукт компенсация невозможна")
                bonus["amount"].asBigDecimal < cost -> refuse("NOT_ENOUGH_BONUSES", "Недостаточно бонусов")
                else -> {
                    bonus.addProperty("amount", bonus["amount"].asBigDecimal - cost)
                    purchase.addProperty("isAvailable", false)
                    purchase.add("compensationStatus", JsonObject().apply {
                        addProperty("title", "Покупка компенсирована")
                        addProperty("text", "Бонусы списаны, деньги вернутся на карту")
                    })
                    ok(JsonObject().apply { addProperty("bonusAmount", bonus["amount"].asBigDecimal) })
                }
            }
        },
    )

    private val attachedCards = data.getAsJsonArray("attachedCards")

    private fun attachedCard(id: String?) = attachedCards.map { it.asJsonObject }.find { it["cardId"].asString == id }

    /** The Luhn check of a card number. */
    private fun luhn(number: String) = number.reversed().map { it - '0' }
        .mapIndexed { i, d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d }.sum() % 10 == 0

    /**
     * Other banks' cards attached by the client: the list, attaching one (a valid number,
     * not one of the client's own cards nor one already attached, and an expiry not past), a new
     * name, removing one, and a card's operations page by page (pages from 1), newest first.
     */
    private fun attachedCardRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.3/card/attached/" to Route(true) {
            ok(JsonArray().apply { attachedCards.forEach { add(it.asJsonObject.deepCopy().apply { remove("pan") }) } })
        },
        "POST /api/v1.3/card/attached/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val number = request["cardNum"].asString.filter(Char::isDigit)
            val expiry = LocalDate.of(2000 + request["expYear"].asString.takeLast(2).toInt(), request["expMonth"].asString.toInt(), 1)
            when {
                number.length !in 16..19 || !luhn(number) -> refuse("INVALID_CARD_NUMBER", "Неверный номер карты")
                expiry.plusMonths(1) <= LocalDate.now() -> refuse("CARD_EXPIRED", "Срок действия карты истёк")
                data.getAsJsonArray("cards").any { it.asJsonObject["pan"].asString == number } ->
                    refuse("OWN_CARD", "Это ваша карта нашего банка")
                attachedCards.any { it.asJsonObject["pan"]?.asString == number } -> refuse("ALREADY_ATTACHED", "Карта уже привязана")
                else -> {
                    attachedCards.add(JsonObject().apply {
                        addProperty("name", request["name"]?.takeIf { !it.isJsonNull }?.asString ?: "Карта *${number.takeLast(4)}")
                        addProperty("type", if (number.startsWith("4")) "VISA" else if (number.startsWith("5")) "MASTERCARD" else "MIR")
                        addProperty("cardId", "ATT-" + UUID.randomUUID())
                        addProperty("channel", "MOBILE")
                        addProperty("expYear", expiry.year.toString())
                        addProperty("expMonth", "%02d".format(expiry.monthValue))
                        addProperty("maskCardNum", number.take(6) + "*".repeat(number.length - 10) + number.takeLast(4))
                        addProperty("pan", number)
                    })
                    ok(null)
                }
            }
        },
        "PUT /api/v1.3/card/attached/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val card = attachedCard(request["cardId"].asString) ?: return@Route refuse("CARD_NOT_FOUND", "Карта не найдена")
            val name = request["name"].asString.trim()
            if (name.isEmpty()) return@Route refuse("EMPTY_NAME", "Введите название карты")
            card.addProperty("name", name)
            ok(null)
        },
        "DELETE /api/v1.3/card/attached/" to Route(true) { call ->
            val card = attachedCard(call.query["cardId"]) ?: return@Route refuse("CARD_NOT_FOUND", "Карта не найдена")
            attachedCards.remove(card)
            ok(null)
        },
        "GET /api/v1.3/digital-history/history/feed/" to Route(true) { call ->
            val operations = data.getAsJsonArray("attachedCardOperations").map { it.asJsonObject }
                .filter { it["cardId"].asString == call.query["productId"] }
                .sortedByDescending { it["authDate"].asString }
            val count = call.query["count"]?.toInt() ?: 20
            val page = call.query["pageNum"]?.toInt() ?: 1
            ok(JsonObject().apply {
                add("operations", JsonArray().apply {
                    operations.drop((page - 1) * count).take(count).forEach { add(it.deepCopy().apply { remove("cardId") }) }
                })
                addProperty("totalOperations", operations.size)
                addProperty("totalPages", (operations.size + count - 1) / count)
            })
        },
    )

    /**
     * Savings accounts: one savings account by its number, and renaming a current or
     * savings account (the name the bank keeps is answered back).
     */
    private fun savingsRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.1/account/product/account/accumulation/{accNum}/" to Route(true) { call ->
            data.getAsJsonArray("accumulations").map { it.asJsonObject }.find { it["accNum"].asString == call.path["accNum"] }
                ?.let(::ok) ?: refuse("ACCOUNT_NOT_FOUND", "Счёт не найден")
        },
        "PUT /api/v1.0/account/rename/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val account = (data.getAsJsonArray("accounts") + data.getAsJsonArray("accumulations") + data.getAsJsonArray("metalAccounts")).map { it.asJsonObject }
                .find { it["accNum"].asString == request["accNum"]?.asString } ?: return@Route refuse("ACCOUNT_NOT_FOUND", "Счёт не найден")
            account.add("accName", request["name"])
            ok(JsonObject().apply { add("name", request["name"]) })
        },
        // Opens a savings account of the asked plan: the first payment leaves the payer's account
        // (refused when it holds less) and the new account holds it.
        "POST /api/v1.0/account/product/account/accumulation/open" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val info = request.getAsJsonObject("accumulationAccountInfo")
            val paid = request.getAsJsonObject("payerAmount")["amount"].asDouble
            val payer = payerNamed(request.getAsJsonObject("payerInfo"), "cards", "accounts", "accumulations")
                ?: return@Route refuse("SOURCE_NOT_FOUND", "Счёт списания не найден")
            val payerBalance = payer.getAsJsonObject("balance")
            if (payerBalance["amount"].asDouble < paid) return@Route refuse("NOT_ENOUGH_MONEY", "Недостаточно средств")
            payerBalance.addProperty("amount", payerBalance["amount"].asDouble - paid)
            val accumulations = data.getAsJsonArray("accumulations")
            val number = "40817810%012d".format(9000 + accumulations.size())
            accumulations.add(JsonObject().apply {
                addProperty("accNum", number)
                addProperty("accName", "Накопительный счёт")
                add("balance", JsonObject().apply { add("amount", info["amount"]); add("currency", info["currency"]) })
                addProperty("contractName", "ACC-$number")
                addProperty("contractId", "CNT-$number")
                addProperty("amountVisible", true)
                addProperty("openDate", LocalDate.now().toString() + "T00:00:00.000")
                add("status", JsonObject().apply { addProperty("code", "NORMAL"); addProperty("value", "Открыт") })
                add("code", info["productCode"])
                // The plan's rate, as the client's savings account of the same plan has it.
                add("currentPercent", accumulations.map { it.asJsonObject }.find { it["code"]?.asString == info["productCode"].asString }?.get("currentPercent"))
                addProperty("type", "DEMAND")
                add("restrictions", JsonArray().apply { listOf("INTERNAL_SOURCE", "INTERNAL_DESTINATION", "TOTAL_CLIENT_BALANCE").forEach { add(it) } })
            })
            val goal = request["goal"]?.takeIf { !it.isJsonNull }?.asJsonObject
            ok(JsonObject().apply { addProperty("autoPaymentCreated", goal?.get("autoPayment")?.asBoolean == true) })
        },
    )

    /**
     * Card limits and the card order of showcase v2. A card's limits change only
     * within each period's maximum. An order is opened on a showcase card with one of its
     * products, a plastic card gets its delivery (courier or office), and the order is sent once.
     */
    private fun cardLimitsAndOrderRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/card/limits/" to Route(true) { call ->
            data.getAsJsonObject("cardLimits")[call.query["cardId"]]?.let { ok(it) } ?: refuse("CARD_NOT_FOUND", "Карта не найдена")
        },
        "PUT /api/v1.0/card/limits/" to Route(true, ::saveCardLimits),
        "GET /api/v2.1/card/showcase/" to Route(true) { ok(JsonObject().apply { add("cards", data["orderCards"]) }) },
        "POST /api/v1.2/card/order/init" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val card = request.getAsJsonObject("card")
            val offered = data.getAsJsonArray("orderCards").map { it.asJsonObject }.firstOrNull { it["code"].asString == card["code"].asString }
            when {
                offered == null -> refuse("CARD_NOT_FOUND", "Такой карты нет")
                offered.getAsJsonArray("availableProducts").none { it == card["product"] } -> refuse("PRODUCT_NOT_FOUND", "Такого варианта карты нет")
                else -> {
                    val number = 2001 + cardOrdersV2.size
                    cardOrdersV2[number] = JsonObject().apply { add("card", offered); addProperty("sent", false) }
                    ok(JsonObject().apply { addProperty("id", number) })
                }
            }
        },
        "POST /api/v1.0/card/delivery/courier/" to Route(true) { call -> deliverCard(call, "courier") },
        "POST /api/v1.0/card/delivery/office/" to Route(true) { call -> deliverCard(call, "office") },
        "POST /api/v1.2/card/order/send" to Route(true) { call ->
            val number = call.body!!.asJsonObject["id"].asInt
            val order = cardOrdersV2[number] ?: return@Route refuse("ORDER_NOT_FOUND", "Заявка не найдена")
            val card = order.getAsJsonObject("card")
            val virtual = card["plasticType"].asString == "virtual"
            when {
                order["sent"].asBoolean -> refuse("ORDER_ALREADY_SENT", "Заявка уже отправлена")
                !virtual && !order.has("delivery") -> refuse("DELIVERY_REQUIRED", "Выберите способ получения карты")
                else -> {
                    order.addProperty("sent", true)
                    ok(JsonObject().apply {
                        addProperty("id", number.toString())
                        addProperty("title", "${card["title"].asString} заказана")
                        add("infoMessages", JsonArray().apply {
                            add(if (virtual) "Карта появится в приложении через несколько минут" else "Мы сообщим, когда карта будет готова")
                        })
                    })
                }
            }
        },
    )

    /** Orders of showcase v2 by number: the card, its delivery once chosen, whether it was sent. */
    private val cardOrdersV2 = mutableMapOf<Int, JsonObject>()

    /** A plastic card's delivery, before the order is sent. */
    private fun deliverCard(call: Call, way: String): Reply {
        val request = call.body!!.asJsonObject
        val order = cardOrdersV2[request["id"].asInt] ?: return refuse("ORDER_NOT_FOUND", "Заявка не найдена")
        return when {
            order.getAsJsonObject("card")["plasticType"].asString == "virtual" -> refuse("DELIVERY_NOT_NEEDED", "Виртуальную карту не доставляют")
            order["sent"].asBoolean -> refuse("ORDER_ALREADY_SENT", "Заявка уже отправлена")
            else -> {
                order.add("delivery", request.deepCopy().apply { addProperty("way", way) })
                ok(null)
            }
        }
    }

    /** New limits replace the stored ones; an amount above its period's maximum is refused. */
    private fun saveCardLimits(call: Call): Reply {
        val request = call.body!!.asJsonObject
        val stored = data.getAsJsonObject("cardLimits")[request["cardId"].asString]?.asJsonObject ?: return refuse("CARD_NOT_FOUND", "Карта не найдена")
        if (stored["locked"].asBoolean) return refuse("LIMITS_LOCKED", "Лимиты по карте изменить нельзя")
        val limits = stored.getAsJsonArray("limits").associateBy { it.asJsonObject["type"].asString }
        for (change in request.getAsJsonArray("limits").map { it.asJsonObject }) {
            val limit = limits[change["type"].asString]?.asJsonObject ?: return refuse("LIMIT_NOT_FOUND", "Нет такого лимита")
            for (name in listOf("dayPeriod", "monthPeriod")) {
                val period = change[name]?.takeIf { !it.isJsonNull }?.asJsonObject ?: continue
                val amount = period["amount"]?.takeIf { !it.isJsonNull }?.asLong ?: continue
                if (amount > limit.getAsJsonObject(name)["maxAmount"].asLong) return refuse("LIMIT_TOO_HIGH", "Лимит больше допустимого")
            }
        }
        for (change in request.getAsJsonArray("limits").map { it.asJsonObject }) {
            val limit = limits.getValue(change["type"].asString).asJsonObject
            limit.addProperty("forbidden", change["forbidden"].asBoolean)
            for (name in listOf("dayPeriod", "monthPeriod")) {
                val period = change[name]?.takeIf { !it.isJsonNull }?.asJsonObject ?: continue
                limit.getAsJsonObject(name).apply {
                    add("amount", period["amount"])
                    add("disabled", period["disabled"])
                }
            }
        }
        return ok(null)
    }

    /**
     * The feed of money operations: the client's card and account operations (those made
     * through the stand-in among them), newest first, a page of count of them; pages count from 0.
     */
    private fun moneyOperationsRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/digital-history/history/feed/" to Route(true) { call ->
            val operations = (data.getAsJsonArray("cardTransactions") + data.getAsJsonArray("accountTransactions"))
                .map { it.asJsonObject }.sortedByDescending { it["authDate"].asString }
            val count = call.query["count"]?.toInt() ?: 20
            val page = call.query["pageNum"]?.toInt() ?: 0
            ok(JsonObject().apply {
                add("operations", JsonArray().apply {
                    operations.drop(page * count).take(count).forEach { operation ->
                        add(JsonObject().apply {
                            listOf("idDigital", "authDate", "authAmount", "operationType", "status", "merchantLogoUrl")
                                .forEach { add(it, operation[it]) }
                            add("description", operation["description"] ?: operation["place"])
                            addProperty("plannable", plannable(operation))
                        })
                    }
                })
                addProperty("totalOperations", operations.size)
                addProperty("totalPages", (operations.size + count - 1) / count)
            })
        },
    )

    /**
     * Current and savings accounts: a current account and its operations; closing an
     * account by its contract, which then leaves the client's lists. Money left on it goes to
     * the destination account or card, which must be the client's own open one.
     */
    private fun accountRoutes(): Map<String, Route> = mapOf(
        // A current account by its number, and its operations page by page from 1, newest first (dts
        // and dtf as in the card lists; moneyIncome true keeps incomes, false spendings).
        "GET /api/v1.0/account/product/account/current/{accNum}/" to Route(true) { call ->
            data.getAsJsonArray("accounts").map { it.asJsonObject }.find { it["accNum"].asString == call.path["accNum"] }
                ?.let(::ok) ?: refuse("ACCOUNT_NOT_FOUND", "Счёт не найден")
        },
        "GET /api/v1.0/deposit/transaction/account/list/" to Route(true) { call ->
            val count = call.query["count"]?.toInt() ?: 20
            val page = call.query["pageNum"]?.toInt() ?: 1
            val income = call.query["moneyIncome"]?.toBooleanStrictOrNull()
            val operations = data.getAsJsonArray("accountTransactions").map { it.asJsonObject }
                .filter { it["accNum"].asString == call.query["accList"] && inDates(call, it["authDate"].asString) }
                .filter { income == null || (it.getAsJsonObject("transAmount")["amount"].asDouble > 0) == income }
                .sortedByDescending { it["authDate"].asString }
                .drop((page - 1) * count).take(count)
            ok(JsonObject().apply { add("transactions", JsonArray().apply { operations.forEach { add(it.deepCopy().apply { remove("accNum") }) } }) })
        },
        "POST /api/v1.1/account/close/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val products = (data.getAsJsonArray("accounts") + data.getAsJsonArray("accumulations")).map { it.asJsonObject }
            val open = { it: JsonObject -> it["status"].asJsonObject["code"].asString == "NORMAL" }
            val account = products.find { it["contractId"]?.asString == request["contractId"].asString && open(it) }
            val destination = request["destinationAccNum"]?.takeIf { !it.isJsonNull }?.asString
            val card = request["destinationVirtualCardNum"]?.takeIf { !it.isJsonNull }?.asString
            val receiver = (products + ownProducts().map { it.first }).find { it !== account && (destination != null && it["accNum"]?.asString == destination || card != null && card in listOf(it["virtualCardNum"]?.asString, it["cardId"]?.asString)) }
            when {
                account == null -> refuse("ACCOUNT_NOT_FOUND", "Счёт не найден")
                destination != null && products.none { it["accNum"].asString == destination && it !== account && open(it) } ->
                    refuse("DESTINATION_NOT_FOUND", "Счёт зачисления не найден")
                card != null && receiver == null -> refuse("DESTINATION_NOT_FOUND", "Карта зачисления не найдена")
                else -> {
                    val interest = if (account in data.getAsJsonArray("accumulations")) closingInterest(account) else BigDecimal.ZERO
                    receiver?.getAsJsonObject("balance")?.let { it.addProperty("amount", it["amount"].asBigDecimal + account.getAsJsonObject("balance")["amount"].asBigDecimal + interest) }
                    listOf("accounts", "accumulations").forEach { data.getAsJsonArray(it).remove(account) }
                    ok(null)
                }
            }
        },
    )

    /** Closing an account (ACCOUNT_CLOSE): each current and savings account may send its money to the client's other cards and current accounts. */
    private fun closeSources() = JsonObject().apply {
        val accounts = ownProducts().filter { it.second == "CURRENT" } + data.getAsJsonArray("accumulations").map { it.asJsonObject to "ACCUMULATION" }
        add("operations", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("type", "ACCOUNT_CLOSE")
                add("sources", JsonArray().apply {
                    accounts.forEach { (source, sourceType) ->
                        add(JsonObject().apply {
                            addProperty("value", productKey(source)); addProperty("type", sourceType)
                            add("destinations", JsonArray().apply {
                                ownProducts().filter { it.first !== source }.forEach { (destination, type) ->
                                    add(JsonObject().apply { addProperty("value", productKey(destination)); addProperty("type", type) })
                                }
                            })
                        })
                    }
                })
            })
        })
    }

    /**
     * Deposits: one deposit of the client by its contract name (and its new name), and the deposits the bank
     * offers for the terms asked on the open-deposit form (currency, residency, refill, withdrawal,
     * term and amount), each with the income it would bring at the end of the term.
     */
    private fun depositRoutes(): Map<String, Route> = mapOf(
        "GET /api/{api}/deposit-creator/product/deposit/available/" to Route(true) { call -> ok(availableDeposits(call.query)) },
        "GET /api/v1.3/deposit/product/deposit/{contractName}/" to Route(true) { call ->
            data.getAsJsonArray("deposits").firstOrNull { it.asJsonObject["contractName"].asString == call.path["contractName"] }
                ?.let(::ok) ?: refuse("DEPOSIT_NOT_FOUND", "Вклад не найден")
        },
        "PUT /api/v1.0/deposit/rename/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val deposit = data.getAsJsonArray("deposits").map { it.asJsonObject }
                .firstOrNull { it["contractName"].asString == request["contractName"].asString }
                ?: return@Route refuse("DEPOSIT_NOT_FOUND", "Вклад не найден")
            val name = request["name"].asString.trim()
            if (name.isEmpty()) return@Route refuse("EMPTY_NAME", "Введите название вклада")
            deposit.addProperty("name", name)
            ok(JsonObject().apply { addProperty("name", name) })
        },
        // Closing a deposit early: its accounts at closing, where its money may go (every open card
        // and current account), and the closing, which pays that money to the destination.
        "GET /api/v1.0/account/product/account/" to Route(true) { call ->
            val deposit = openDeposit(call.query["contractName"]) ?: return@Route refuse("DEPOSIT_NOT_FOUND", "Вклад не найден")
            ok(JsonObject().apply {
                add("contractId", deposit["contractName"]); add("contractName", deposit["contractName"])
                add("contracts", JsonArray().apply { closingAccounts(deposit).forEach(::add) })
            })
        },
        "GET /api/v1.0/deposit/sources/" to Route(true) { call ->
            val type = call.query["operationType"] ?: "DEPOSIT_CLOSE"
            // the interest of a deposit being opened is paid to an open card or current account
            if (type != "DEPOSIT_CLOSE") return@Route ok(sourcesOnly(type))
            ok(JsonObject().apply {
                add("operations", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("type", type)
                        add("sources", JsonArray().apply {
                            data.getAsJsonArray("deposits").map { it.asJsonObject }.filter { it["status"].asJsonObject["code"].asString == "NORMAL" }
                                .flatMap { it.getAsJsonArray("contracts").map { contract -> contract.asJsonObject } }.forEach { contract ->
                                    add(JsonObject().apply {
                                        add("value", contract["contractNum"]); addProperty("type", "DEPOSIT")
                                        add("destinations", JsonArray().apply {
                                            ownProducts().forEach { (product, productType) ->
                                                add(JsonObject().apply { addProperty("value", productKey(product)); addProperty("type", productType) })
                                            }
                                        })
                                    })
                                }
                        })
                    })
                })
            })
        },
        "POST /api/v1.1/deposit/close/" to Route(true, ::closeDeposit),
        // Opening a deposit: the terms and currencies on offer, the cards and accounts that pay for
        // it, a programme's rates by term and amount, and the opening, which debits the payer.
        "GET /api/v1.0/deposit-creator/product/deposit/available/conditions/" to Route(true) {
            val products = data.getAsJsonArray("depositProducts").map { it.asJsonObject }
            ok(JsonObject().apply {
                add("periods", JsonArray().apply { products.map { it["period"].asInt }.distinct().forEach(::add) })
                add("currencies", JsonArray().apply { products.map { it["currency"].asString }.distinct().forEach(::add) })
            })
        },
        "GET /api/v1.0/deposit-creator/sources/" to Route(true) { call -> ok(sourcesOnly(call.query["operationType"] ?: "DEPOSIT_OPEN")) },
        "GET /api/v1.0/deposit-creator/product/deposit/available/percent/" to Route(true) { call ->
            val product = depositProduct(call.query["productCode"]) ?: return@Route refuse("PRODUCT_NOT_FOUND", "Вклад не найден")
            val programme = data.getAsJsonArray("depositProducts").map { it.asJsonObject }
                .filter { it["programName"] == product["programName"] && it["currency"].asString == call.query["currency"] }
            ok(JsonObject().apply {
                add("productCode", product["productCode"]); add("programName", product["programName"])
                add("depositPercents", JsonArray().apply {
                    programme.sortedBy { it["period"].asInt }.forEach { term ->
                        add(JsonObject().apply {
                            add("minPeriod", term["period"])
                            add("amountPercents", JsonArray().apply {
                                add(JsonObject().apply { add("minAmount", term["minAmount"]); add("maxInterestRate", term["interestRate"]) })
                            })
                        })
                    }
                })
            })
        },
        "POST /api/v1.0/deposit-creator/product/deposit/open/" to Route(true, ::openDeposit),
    )

    private fun depositProduct(code: String?): JsonObject? =
        data.getAsJsonArray("depositProducts").map { it.asJsonObject }.firstOrNull { it["productCode"].asString == code }

    /** The payer's money becomes a new deposit of the product for its term, at the product's rate. */
    private fun openDeposit(call: Call): Reply {
        val request = call.body!!.asJsonObject
        val terms = request.getAsJsonObject("depositOpen")
        val product = depositProduct(terms["productCode"]?.asString) ?: return refuse("PRODUCT_NOT_FOUND", "Вклад не найден")
        val payerInfo = request.getAsJsonObject("payerInfo")
        val payerId = (payerInfo["virtualCardNum"]?.takeIf { !it.isJsonNull } ?: payerInfo["accNum"]?.takeIf { !it.isJsonNull })?.asString
        val payer = ownProducts().map { it.first }.find { payerId != null && (it["virtualCardNum"]?.asString == payerId || it["accNum"].asString == payerId) }
            ?: return refuse("SOURCE_NOT_FOUND", "Счёт списания не найден")
        val amount = request.getAsJsonObject("payerAmount")["amount"].asBigDecimal
        val balance = payer.getAsJsonObject("balance")
        when {
            terms["period"].asInt != product["period"].asInt -> return refuse("WRONG_PERIOD", "Недопустимый срок вклада")
            amount < product["minAmount"].asBigDecimal -> return refuse("AMOUNT_TOO_SMALL", "Сумма меньше минимальной")
            balance["currency"].asString != product["currency"].asString -> return refuse("WRONG_CURRENCY", "Неверная валюта списания")
            balance["amount"].asBigDecimal < amount -> return refuse("INSUFFICIENT_FUNDS", "Недостаточно средств")
        }
        balance.addProperty("amount", balance["amount"].asBigDecimal - amount)
        val deposits = data.getAsJsonArray("deposits")
        val contractName = "DEP-%04d".format(deposits.size() + 100)
        val currencyCode = if (product["currency"].asString == "RUR") "810" else "840"
        val today = LocalDate.now()
        deposits.add(JsonObject().apply {
            addProperty("contractName", contractName)
            add("productName", product["productName"]); add("name", product["productName"])
            add("status", JsonObject().apply { addProperty("code", "NORMAL"); addProperty("value", "Открыт") })
            addProperty("percentFrequency", 1)
            addProperty("openDate", "${today}T00:00:00.000")
            addProperty("expDate", "${today.plusDays(product["period"].asLong)}T00:00:00.000")
            add("paySign", product["topupSign"]); add("withdrawalSign", product["productWithdrawal"])
            addProperty("closeable", true); addProperty("amountVisible", true)
            add("contractDuration", product["period"]); addProperty("percentAtClosing", 0.01)
            add("contracts", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("contractNum", "42305%s%012d".format(currencyCode, deposits.size()))
                    addProperty("bic", "044525985")
                    add("balance", JsonObject().apply { addProperty("amount", amount); add("currency", product["currency"]) })
                    add("percent", product["interestRate"]); addProperty("deptAmount", 0.0)
                    add("maxPaymentAmount", product["maxRenewalAmt"])
                })
            })
            add("restrictions", JsonArray().apply { add("INTERNAL_DESTINATION"); add("TOTAL_CLIENT_BALANCE") })
        })
        return ok(JsonObject().apply {
            addProperty("id", contractName); addProperty("status", "PROCESSED")
            addProperty("description", "Вклад «${product["productName"].asString}» открыт")
        })
    }

    private fun openDeposit(contractName: String?): JsonObject? = data.getAsJsonArray("deposits").map { it.asJsonObject }
        .firstOrNull { it["contractName"].asString == contractName && it["status"].asJsonObject["code"].asString == "NORMAL" }

    /**
     * Each contract's main account (its balance) and interest account at an early closing: the
     * interest paid so far (deptAmount) is taken back and the interest at the deposit's closing
     * rate, for the days since it opened, is paid instead.
     */
    private fun closingAccounts(deposit: JsonObject): List<JsonObject> {
        val days = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(deposit["openDate"].asString.take(10)), LocalDate.now())
        val rate = deposit["percentAtClosing"].asDouble
        return deposit.getAsJsonArray("contracts").map { it.asJsonObject }.map { contract ->
            val balance = contract.getAsJsonObject("balance")
            val atClosing = BigDecimal(balance["amount"].asDouble * rate / 100 * days / 365).setScale(2, java.math.RoundingMode.HALF_UP)
            JsonObject().apply {
                add("mainAccount", JsonObject().apply { add("productNum", contract["contractNum"]); add("balance", balance) })
                add("interestAccountAtClosing", JsonObject().apply {
                    add("productNum", contract["contractNum"])
                    add("balance", JsonObject().apply { add("amount", contract["deptAmount"]); add("currency", balance["currency"]) })
                    add("deptAmount", contract["deptAmount"]); addProperty("deptAmountAtClosing", atClosing); addProperty("percentAtClosing", rate)
                })
            }
        }
    }

    /**
     * The money of each contract at closing goes to the client's open card or current account, or,
     * for a multi-currency deposit, stays on the accounts that the closing names; the deposit then
     * stands closed.
     */
    private fun closeDeposit(call: Call): Reply {
        val request = call.body!!.asJsonObject
        val deposit = openDeposit(request["contractId"]?.asString) ?: return refuse("DEPOSIT_NOT_FOUND", "Вклад не найден")
        if (request["closingType"]?.asString == "MULTI_CURRENCY") {
            if (deposit["multiCurSign"]?.asBoolean != true) return refuse("NOT_MULTI_CURRENCY", "Вклад не мультивалютный")
            deposit.add("status", JsonObject().apply { addProperty("code", "CLOSED"); addProperty("value", "Закрыт") })
            return ok(null)
        }
        val destinationId = (request["destinationVirtualCardNum"]?.takeIf { !it.isJsonNull } ?: request["destinationAccNum"]?.takeIf { !it.isJsonNull })?.asString
        val destination = ownProducts().map { it.first }.find { destinationId != null && (it["virtualCardNum"]?.asString == destinationId || it["accNum"].asString == destinationId) }
            ?: return refuse("DESTINATION_NOT_FOUND", "Счёт зачисления не найден")
        val balance = destination.getAsJsonObject("balance")
        val paid = closingAccounts(deposit).map { accounts ->
            val interest = accounts.getAsJsonObject("interestAccountAtClosing")
            accounts.getAsJsonObject("mainAccount").getAsJsonObject("balance") to
                interest["deptAmountAtClosing"].asBigDecimal - interest["deptAmount"].asBigDecimal.abs()
        }
        if (paid.any { (main, _) -> main["currency"].asString != balance["currency"].asString }) return refuse("WRONG_CURRENCY", "Счёт зачисления в другой валюте")
        paid.forEach { (main, interest) -> balance.addProperty("amount", balance["amount"].asBigDecimal + main["amount"].asBigDecimal + interest) }
        deposit.add("status", JsonObject().apply { addProperty("code", "CLOSED"); addProperty("value", "Закрыт") })
        return ok(null)
    }

    private fun availableDeposits(query: Map<String, String>): JsonArray {
        val amount = query["depositAmount"]!!.toDouble()
        val period = query["depositPeriod"]!!.toInt()
        fun asked(name: String) = query[name] == "true"
        return JsonArray().apply {
            data.getAsJsonArray("depositProducts").map { it.asJsonObject }.filter {
                it["currency"].asString == query["currency"] && it["period"].asInt == period &&
                    (!asked("resident") || it["resident"].asBoolean) && (!asked("topupSign") || it["topupSign"].asBoolean) &&
                    (!asked("productWithdrawal") || it["productWithdrawal"].asBoolean) && amount >= it["minAmount"].asDouble
            }.forEach { product ->
                val income = BigDecimal(amount * product["interestRate"].asDouble / 100 * period / 365).setScale(2, java.math.RoundingMode.HALF_UP)
                add(product.deepCopy().apply {
                    addProperty("amount", amount)
                    addProperty("maxIncome", BigDecimal(amount).add(income))
                })
            }
        }
    }

    /** Metal accounts: one of the client's metal accounts by its number. */
    private fun metalRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/account/product/account/metal/{accNum}/" to Route(true) { call ->
            data.getAsJsonArray("metalAccounts").map { it.asJsonObject }.firstOrNull { it["accNum"].asString == call.path["accNum"] }
                ?.let { ok(it) } ?: refuse("NOT_FOUND", "Счёт не найден")
        },
        // Opening a metal account: the metals on offer, the sources that pay for the first grams,
        // and the opening, which debits the source at the rate sent and adds the account.
        "GET /api/v1.0/account/metal/available/" to Route(true) { call ->
            ok(filter(data.getAsJsonArray("availableMetals")) { it["resident"].asString == call.query["resident"] })
        },
        "GET /api/v1.0/account/sources/" to Route(true) { call -> ok(if (call.query["operationType"] == "ACCOUNT_CLOSE") closeSources() else sourcesOnly(call.query["operationType"] ?: "METAL_OPEN")) },
        "POST /api/v1.0/account/metal/open" to Route(true, ::openMetalAccount),
    )

    /** Buying metal: from a card or current account to a metal account; selling: the other way round. */
    private fun metalSources(types: List<String>) = JsonObject().apply {
        val metals = data.getAsJsonArray("metalAccounts").map { it.asJsonObject to "METAL" }
        fun JsonArray.addAll(from: List<Pair<JsonObject, String>>, to: List<Pair<JsonObject, String>>) = from.forEach { (source, type) ->
            add(JsonObject().apply {
                addProperty("value", productKey(source)); addProperty("type", type)
                add("destinations", JsonArray().apply {
                    to.forEach { (destination, destinationType) -> add(JsonObject().apply { addProperty("value", productKey(destination)); addProperty("type", destinationType) }) }
                })
            })
        }
        add("operations", JsonArray().apply {
            types.forEach { type ->
                add(JsonObject().apply {
                    addProperty("type", type)
                    add("sources", JsonArray().apply { if (type == "METAL_BUY") addAll(ownProducts(), metals) else addAll(metals, ownProducts()) })
                })
            }
        })
    }

    private fun openMetalAccount(call: Call): Reply {
        val request = call.body!!.asJsonObject
        val payerInfo = request.getAsJsonObject("payerInfo")
        val payerId = (payerInfo["virtualCardNum"]?.takeIf { !it.isJsonNull } ?: payerInfo["accNum"])?.asString
        val payer = ownProducts().map { it.first }.find { payerId != null && (it["virtualCardNum"]?.asString == payerId || it["accNum"].asString == payerId) }
            ?: return refuse("SOURCE_NOT_FOUND", "Счёт списания не найден")
        val info = request.getAsJsonObject("metalAccountInfo")
        val metal = data.getAsJsonArray("availableMetals").map { it.asJsonObject }.firstOrNull { it["code"].asString == info["productCode"].asString }
            ?: return refuse("METAL_NOT_FOUND", "Металл не найден")
        val amount = request.getAsJsonObject("payerAmount")["amount"].asBigDecimal
        val balance = payer.getAsJsonObject("balance")
        if (balance["amount"].asBigDecimal < amount) return refuse("INSUFFICIENT_FUNDS", "Недостаточно средств")
        balance.addProperty("amount", balance["amount"].asBigDecimal - amount)
        val accounts = data.getAsJsonArray("metalAccounts")
        val number = "20309" + metal["currency"].asString + (accounts.size() + 7).toString().padStart(12, '0')
        accounts.add(accounts[0].asJsonObject.deepCopy().apply {
            addProperty("accNum", number)
            addProperty("accName", metal["name"].asString)
            add("balance", JsonObject().apply { add("amount", info["amount"]); add("currency", metal["currency"]) })
            add("balanceRur", JsonObject().apply { addProperty("amount", amount); addProperty("currency", "RUR") })
            addProperty("openDate", LocalDate.now().toString() + "T00:00:00.000")
        })
        return ok(JsonObject().apply {
            addProperty("idDigital", System.currentTimeMillis()); addProperty("status", "SUCCESS"); addProperty("description", "Счёт открыт")
            addProperty("templatable", false); addProperty("receiptable", true); addProperty("repeatable", false); addProperty("plannable", false)
        })
    }

    /** Offices and ATMs: those of the data file within the radius, in km, of the point asked about. */
    private fun officesRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/atms-and-offices/" to Route(false) { call ->
            val latitude = call.query["latitude"]?.toDoubleOrNull() ?: return@Route refuse("BAD_POINT", "Не указана точка")
            val longitude = call.query["longitude"]?.toDoubleOrNull() ?: return@Route refuse("BAD_POINT", "Не указана точка")
            val radiusKm = call.query["radius"]?.toDoubleOrNull() ?: 10.0
            val near = { point: JsonObject ->
                val address = point["address"].asJsonObject
                distanceKm(latitude, longitude, address["latitude"].asDouble, address["longitude"].asDouble) <= radiusKm
            }
            ok(JsonObject().apply {
                add("offices", filter(data.getAsJsonArray("offices"), near))
                add("atms", filter(data.getAsJsonArray("atms"), near))
            })
        },
    )

    /** The client's payment templates; the planned ones are the regular autopayments. */
    private val templates = data.getAsJsonArray("templates").map { it.asJsonObject }.toMutableList()

    /**
     * Templates and autopayments: the templates of one kind (type=PLANNED for the regular
     * autopayments, else the simple ones), deleting one by its id, and the debt and threshold
     * autopayments of the data file.
     */
    private fun templateRoutes(): Map<String, Route> {
        val list = { call: Call ->
            val planned = call.query["type"] == "PLANNED"
            ok(JsonObject().apply { add("templates", filter(JsonArray().apply { templates.forEach(::add) }) { it["planned"].asBoolean == planned }) })
        }
        return mapOf(
            "GET /api/v1.1/template/" to Route(true, list),
            "GET /api/v1.2/template/" to Route(true, list),
            "DELETE /api/v1.0/template/" to Route(true) { call ->
                if (templates.removeIf { it["templateId"].asString == call.query["templateId"] }) ok(null)
                else refuse("TEMPLATE_NOT_FOUND", "Шаблон не найден")
            },
            // A template's operation as its edit screen shows it: the transfer that the template repeats.
            "GET /api/v1.1/template/details/" to Route(true) { call ->
                val template = templates.find { it["templateId"].asString == call.query["templateId"] && it.has("transfer") }
                    ?: return@Route refuse("TEMPLATE_NOT_FOUND", "Шаблон не найден")
                val transfer = template.getAsJsonObject("transfer")
                ok(JsonObject().apply {
                    add("idDigital", template["idDigital"])
                    listOf("payer", "beneficiary").forEach { add(it, transfer[it]) }
                    add("payerAmount", template["balance"])
                    add("beneficiaryAmount", template["balance"])
                    add("operationType", JsonObject().apply { add("code", transfer["code"]); addProperty("value", "Перевод между своими счетами") })
                    listOf("detailsData", "readOnlyData", "additionalData").forEach { add(it, JsonArray()) }
                })
            },
            // A simple template's new name and amount.
            "PUT /api/v1.0/template/" to Route(true) { call ->
                val request = call.body!!.asJsonObject
                val template = templates.find { it["templateId"].asString == request["templateId"].asString && !it["planned"].asBoolean }
                    ?: return@Route refuse("TEMPLATE_NOT_FOUND", "Шаблон не найден")
                if (request["templateName"].asString.isBlank() || request["amount"].asBigDecimal.signum() <= 0) return@Route refuse("WRONG_TEMPLATE", "Неверные данные шаблона")
                template.add("templateName", request["templateName"])
                template.add("balance", JsonObject().apply { add("amount", request["amount"]); add("currency", template.getAsJsonObject("balance")["currency"]) })
                ok(null)
            },
            "GET /api/v1.3/autopayments/" to Route(true) { ok(data["autopayments"]) },
            // The kinds of service that the client pays, and the providers of one kind: every
            // provider, or those whose payment may repeat on a schedule (also found by name).
            "GET /api/v1.2/payment/payment/service-types/" to Route(true) { ok(data["paymentCategories"]) },
            "GET /api/v1.2/payment/payment/providers/" to Route(true) { call -> ok(providersOf(call.query["serviceTypeId"], plannable = false)) },
            "GET /api/v1.0/payment/payment/providers/autopayment" to Route(true) { call ->
                ok(JsonObject().apply { add("providers", providersOf(call.query["serviceTypeId"], plannable = true)) })
            },
            "GET /api/v1.0/payment/payment/providers/search/autopayment" to Route(true) { call -> searchProviders(call, plannable = true) },
            // A provider takes no commission unless its form names one, which the app passes on.
            "GET /api/v1.2/payment/commission/" to Route(true) { call ->
                when {
                    provider(call.query["serviceId"]) == null -> refuse("PROVIDER_NOT_FOUND", "Поставщик не найден")
                    card(call.query["sourceValue"]) == null -> refuse("SOURCE_NOT_FOUND", "Карта списания не найдена")
                    else -> ok(JsonObject().apply { addProperty("amount", call.query["commission"]?.toBigDecimal() ?: BigDecimal.ZERO) })
                }
            },
            // The cards that pay a provider: each open card of the client.
            "GET /api/v1.3/payment/sources/" to Route(true) {
                ok(JsonObject().apply {
                    add("operations", JsonArray().apply {
                        add(JsonObject().apply {
                            addProperty("type", "EKASSIR")
                            add("sources", JsonArray().apply {
                                ownProducts().filter { it.second == "CARD" }.forEach { (card, type) ->
                                    add(JsonObject().apply { addProperty("value", productKey(card)); addProperty("type", type); add("destinations", JsonArray()) })
                                }
                            })
                        })
                    })
                })
            },
        )
    }

    /**
     * Creating and editing autopayments: the operations that may repeat on a schedule, the
     * check of a schedule (it may not start before today), a regular transfer between two of the
     * client's own products or a provider's payment, which the bank keeps as a planned template,
     * its details, and a change of its name, amount or schedule.
     */
    private fun autopaymentRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/digital-history/plannable/" to Route(true) { ok(data["plannableOperations"]) },
        "GET /api/v1.0/template/planned/check" to Route(true) { call ->
            if (LocalDate.parse(call.query["startDate"]!!.take(10)) < LocalDate.now()) refuse("WRONG_START_DATE", "Дата первого платежа уже прошла")
            else ok(null)
        },
        "GET /api/v1.0/template/planned/details" to Route(true) { call ->
            val template = templates.find { it["templateId"].asString == call.query["templateId"] && (it.has("transfer") || it.has("payment")) }
                ?: return@Route refuse("TEMPLATE_NOT_FOUND", "Автоплатёж не найден")
            template.getAsJsonObject("payment")?.let { return@Route ok(plannedPaymentDetails(template, it)) }
            val transfer = template.getAsJsonObject("transfer")
            ok(JsonObject().apply {
                listOf("templateName", "idDigital", "plannedData").forEach { add(it, template[it]) }
                listOf("payer", "beneficiary").forEach { add(it, transfer[it]) }
                add("payerAmount", template["balance"])
                add("beneficiaryAmount", template["balance"])
                add("operationType", JsonObject().apply { add("code", transfer["code"]); addProperty("value", "Перевод между своими счетами") })
                addProperty("plannable", true)
                listOf("detailsData", "readOnlyData", "additionalData").forEach { add(it, JsonArray()) }
            })
        },
        "PUT /api/v1.0/template/planned" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val template = templates.find { it["templateId"].asString == request["templateId"].asString }
                ?: return@Route refuse("TEMPLATE_NOT_FOUND", "Автоплатёж не найден")
            if (request["templateName"].asString.isBlank() || request["payerAmount"].asBigDecimal.signum() <= 0) return@Route refuse("WRONG_TEMPLATE", "Неверные данные автоплатежа")
            template.add("templateName", request["templateName"])
            template.add("balance", JsonObject().apply { add("amount", request["payerAmount"]); add("currency", request["payerCurrency"]) })
            schedule(template, request.getAsJsonObject("plannedData"))
            // a finished autopayment given a new schedule runs again
            template.addProperty("state", "ACTIVE")
            ok(null)
        },
        // An operation made earlier (by its idDigital) repeated on a schedule, when its kind may repeat.
        "POST /api/v1.0/template/planned" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val operation = operationDetails(request["idDigital"].asString)?.takeIf { it["plannable"].asBoolean }
                ?: return@Route refuse("OPERATION_NOT_PLANNABLE", "Эту операцию нельзя сделать автоплатежом")
            if (request["templateName"].asString.isBlank() || request["payerAmount"].asBigDecimal.signum() <= 0) return@Route refuse("WRONG_TEMPLATE", "Неверные данные автоплатежа")
            templates += JsonObject().apply {
                addProperty("idDigital", UUID.randomUUID().toString())
                addProperty("templateId", "ap-${templates.size + 1}")
                addProperty("type", if (operation.has("serviceId")) "payment" else "transfer")
                operation["serviceTypeId"]?.let { category -> addProperty("categoryIconUrl", "icons/category-${category.asString}"); add("idCategory", category) }
                if (operation.has("serviceId")) add("payment", plannedPayment(operation["payer"], operation["serviceId"], operation.getAsJsonArray("additionalData")))
                else add("transfer", JsonObject().apply {
                    listOf("payer", "beneficiary").forEach { add(it, operation[it]) }
                    add("code", operation.getAsJsonObject("operationType")["code"])
                })
                add("templateName", request["templateName"])
                add("balance", JsonObject().apply { add("amount", request["payerAmount"]); add("currency", request["payerCurrency"]) })
                addProperty("planned", true)
                addProperty("state", "ACTIVE")
                addProperty("createDate", LocalDate.now().toString() + "T00:00:00.000")
                schedule(this, request.getAsJsonObject("plannedData"))
            }
            ok(null)
        },
        // A provider's payment repeated on a schedule, from a checked form paid by one of the client's cards.
        "POST /api/v1.0/template/planned/payment/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val provider = provider(request["serviceId"].asString) ?: return@Route refuse("PROVIDER_NOT_FOUND", "Поставщик не найден")
            val values = request.getAsJsonArray("additionalData").associate { it.asJsonObject["code"].asString to it.asJsonObject["value"].asString } +
                ("amount" to request["amount"].asString)
            when {
                request["templateName"].asString.isBlank() -> refuse("TEMPLATE_NAME_EMPTY", "Укажите название автоплатежа")
                card(request["source"].asString) == null -> refuse("SOURCE_NOT_FOUND", "Карта списания не найдена")
                else -> wrongField(provider, values)?.let { refuse("FIELD_INVALID", "Неверно заполнено поле «$it»") } ?: run {
                    templates += JsonObject().apply {
                        addProperty("idDigital", UUID.randomUUID().toString())
                        addProperty("templateId", "ap-${templates.size + 1}")
                        addProperty("type", "payment")
                        add("templateName", request["templateName"])
                        add("payment", plannedPayment(participant(card(request["source"].asString)!!), request["serviceId"], request.getAsJsonArray("additionalData")))
                        val category = provider["scheme"].asJsonObject["serviceTypeId"].asString
                        addProperty("categoryIconUrl", "icons/category-$category")
                        addProperty("idCategory", category)
                        add("balance", JsonObject().apply { add("amount", request["amount"]); add("currency", request["currency"]) })
                        addProperty("planned", true)
                        addProperty("state", "ACTIVE")
                        addProperty("createDate", LocalDate.now().toString() + "T00:00:00.000")
                        schedule(this, request.getAsJsonObject("plannedData"))
                    }
                    ok(null)
                }
            }
        },
        // A regular transfer by requisites from the client's card or account to an account of a
        // bank that the directory knows; the bank keeps it as a planned template.
        "POST /api/v1.0/template/requisites/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val id = (request["payerVirtualCardNum"] ?: request["payerAccountNum"])?.takeIf { !it.isJsonNull }?.asString
            val payer = ownProducts().map { it.first }.find { product -> listOf("virtualCardNum", "accNum").any { product[it]?.asString == id } }
                ?: return@Route refuse("SOURCE_NOT_FOUND", "Счёт списания не найден")
            when {
                data.getAsJsonArray("requisitesBanks").none { it.asJsonObject["bic"].asString == request["beneficiaryBic"].asString } ->
                    refuse("BANK_NOT_FOUND", "Банк с таким БИК не найден")
                !request["beneficiaryAccountNum"].asString.matches(Regex("\\d{20}")) -> refuse("WRONG_ACCOUNT", "Неверный номер счёта")
                request["templateName"].asString.isBlank() || request["beneficiaryFullName"].asString.isBlank() || request["amount"].asBigDecimal.signum() <= 0 ->
                    refuse("WRONG_TRANSFER", "Перевод невозможен")
                else -> {
                    templates += JsonObject().apply {
                        addProperty("idDigital", UUID.randomUUID().toString())
                        addProperty("templateId", "ap-${templates.size + 1}")
                        addProperty("type", "transfer")
                        add("templateName", request["templateName"])
                        add("balance", JsonObject().apply { add("amount", request["amount"]); add("currency", request["currency"]) })
                        addProperty("planned", true)
                        addProperty("state", "ACTIVE")
                        addProperty("createDate", LocalDate.now().toString() + "T00:00:00.000")
                        add("transfer", JsonObject().apply {
                            add("payer", JsonObject().apply {
                                addProperty("type", if (payer.has("virtualCardNum")) "card" else "account")
                                add("value", payer["virtualCardNum"] ?: payer["accNum"])
                            })
                            add("beneficiary", JsonObject().apply { addProperty("type", "freeRequisitesAccount"); add("value", request["beneficiaryAccountNum"]) })
                            addProperty("code", if (payer.has("virtualCardNum")) "C2F" else "A2F")
                        })
                        schedule(this, request.getAsJsonObject("plannedData"))
                    }
                    ok(null)
                }
            }
        },
        "POST /api/v1.1/template/planned/internal/card/tocard/" to Route(true, ::createTransferAutopayment),
        "POST /api/v1.1/template/planned/internal/card/toaccount" to Route(true, ::createTransferAutopayment),
        "POST /api/v1.1/template/planned/internal/account/tocard/" to Route(true, ::createTransferAutopayment),
        "POST /api/v1.1/template/planned/internal/account/toaccount/" to Route(true, ::createTransferAutopayment),
    )

    /** What a planned payment repeats: the paying card, the provider and the values of its form's fields. */
    private fun plannedPayment(payer: JsonElement, serviceId: JsonElement, fields: JsonArray) = JsonObject().apply {
        add("payer", payer)
        add("serviceId", serviceId)
        add("additionalData", JsonArray().apply {
            fields.map { it.asJsonObject }.forEach { add(JsonObject().apply { add("code", it["code"]); add("value", it["value"]) }) }
        })
    }

    /** A planned payment's details as its edit screen reads them: the card, the provider and its form's values with their names. */
    private fun plannedPaymentDetails(template: JsonObject, payment: JsonObject) = JsonObject().apply {
        val scheme = provider(payment["serviceId"].asString)!!["scheme"].asJsonObject
        listOf("templateName", "idDigital", "plannedData").forEach { add(it, template[it]) }
        add("payer", payment["payer"])
        add("serviceId", scheme["serviceId"])
        add("serviceTypeId", scheme["serviceTypeId"])
        add("beneficiaryName", scheme["serviceName"])
        add("payerAmount", template["balance"])
        add("beneficiaryAmount", template["balance"])
        add("operationType", JsonObject().apply { addProperty("code", "PAY"); add("value", scheme["serviceName"]) })
        addProperty("plannable", true)
        add("additionalData", JsonArray().apply {
            payment.getAsJsonArray("additionalData").map { it.asJsonObject }.forEach { field ->
                val name = scheme.getAsJsonArray("fields").map { it.asJsonObject }.firstOrNull { it["code"] == field["code"] }?.get("displayName")
                add(field.deepCopy().apply { add("displayName", name) })
            }
        })
        listOf("detailsData", "readOnlyData").forEach { add(it, JsonArray()) }
    }

    private fun createTransferAutopayment(call: Call): Reply {
        val request = call.body!!.asJsonObject
        fun find(vararg keys: String) = keys.mapNotNull { request[it]?.asString }.firstOrNull()?.let { id ->
            ownProducts().map { it.first }.find { product -> listOf("cardId", "virtualCardNum", "accNum").any { product[it]?.asString == id } }
        }
        val payer = find("payerVirtualCardNum", "payerAccountNum") ?: return refuse("SOURCE_NOT_FOUND", "Счёт списания не найден")
        val beneficiary = find("beneficiaryVirtualCardNum", "beneficiaryAccountNum")
            ?: return refuse("DESTINATION_NOT_FOUND", "Счёт зачисления не найден")
        if (payer === beneficiary || request["payerAmount"].asBigDecimal.signum() <= 0) return refuse("WRONG_TRANSFER", "Перевод невозможен")
        fun participant(product: JsonObject) = JsonObject().apply {
            addProperty("type", if (product.has("virtualCardNum")) "card" else "account")
            add("value", product["virtualCardNum"] ?: product["accNum"])
        }
        templates += JsonObject().apply {
            addProperty("idDigital", UUID.randomUUID().toString())
            addProperty("templateId", "ap-${templates.size + 1}")
            addProperty("type", "transfer")
            add("templateName", request["templateName"])
            add("balance", JsonObject().apply { add("amount", request["payerAmount"]); add("currency", request["payerCurrency"]) })
            addProperty("planned", true)
            addProperty("state", "ACTIVE")
            addProperty("createDate", LocalDate.now().toString() + "T00:00:00.000")
            add("transfer", JsonObject().apply {
                add("payer", participant(payer))
                add("beneficiary", participant(beneficiary))
                addProperty("code", (if (payer.has("virtualCardNum")) "C2" else "A2") + (if (beneficiary.has("virtualCardNum")) "C" else "A"))
            })
            schedule(this, request.getAsJsonObject("plannedData"))
        }
        return ok(null)
    }

    /** A planned template's schedule and next payment, from the schedule of a create or edit request. */
    private fun schedule(template: JsonObject, request: JsonObject) {
        val startDate = request["startDate"].asString.take(10) + "T00:00:00.000"
        template.addProperty("nextExecutionDate", startDate)
        template.add("plannedData", JsonObject().apply {
            add("type", request["type"])
            addProperty("startDate", startDate)
            request["monthDay"]?.let { day -> add("monthDays", JsonArray().apply { add(day) }) }
            request["weekDay"]?.let { day -> add("weekDays", JsonArray().apply { add(day) }) }
            request["repetitionCount"]?.let { add("repetitionCount", it) }
            addProperty("repetitionPeriod", 1)
        })
    }

    /** The service providers' payment forms, by provider id. */
    private val providers = data.getAsJsonArray("paymentProviders").map { it.asJsonObject }

    /**
     * Payment forms of service providers: a provider's form; the check of a filled
     * form, each value against its field's pattern, answered with the form holding those values as
     * the last step; and a payment template saved from a checked form, which joins the client's
     * templates.
     */
    private fun paymentSchemeRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.2/payment/payment/provider/" to Route(true) { call ->
            provider(call.query["id"])?.let { ok(it["scheme"]) } ?: refuse("PROVIDER_NOT_FOUND", "Поставщик не найден")
        },
        "POST /api/v1.2/payment/payment/check/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val provider = provider(request["serviceId"].asString) ?: return@Route refuse("PROVIDER_NOT_FOUND", "Поставщик не найден")
            val values = request.getAsJsonArray("data").associate { it.asJsonObject["code"].asString to it.asJsonObject["value"].asString }
            wrongField(provider, values)?.let { return@Route refuse("FIELD_INVALID", "Неверно заполнено поле «$it»") }
            ok(provider["scheme"].deepCopy().asJsonObject.apply {
                addProperty("lastStep", true)
                addProperty("sessionId", request["sessionId"]?.takeIf { !it.isJsonNull }?.asString ?: UUID.randomUUID().toString())
                getAsJsonArray("fields").map { it.asJsonObject }.forEach { field ->
                    values[field["code"].asString]?.let { field.addProperty("defaultValue", it) }
                }
            })
        },
        // The providers whose name holds the words typed, under their kind of service.
        "GET /api/v1.2/payment/payment/providers/search/" to Route(true) { call -> searchProviders(call, plannable = false) },
        // A provider paid from the client's card: the form's fields checked as the check does, the
        // amount taken from the card, kept as a payment operation; an invoice paid so leaves the list.
        "POST /api/v1.2/payment/payment/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val provider = provider(request["serviceId"].asString) ?: return@Route refuse("PROVIDER_NOT_FOUND", "Поставщик не найден")
            val payer = card(request["virtualCardNum"].asString) ?: return@Route refuse("SOURCE_NOT_FOUND", "Карта списания не найдена")
            val fields = request["data"]?.takeIf { !it.isJsonNull }?.asJsonArray ?: JsonArray()
            val values = fields.associate { it.asJsonObject["code"].asString to it.asJsonObject["value"].asString } + ("amount" to request["amount"].asString)
            wrongField(provider, values)?.let { return@Route refuse("FIELD_INVALID", "Неверно заполнено поле «$it»") }
            val amount = request["amount"].asBigDecimal
            val balance = payer.getAsJsonObject("balance")
            if (amount.signum() <= 0) return@Route refuse("WRONG_AMOUNT", "Неверная сумма платежа")
            if (balance["amount"].asBigDecimal < amount) return@Route refuse("INSUFFICIENT_FUNDS", "Недостаточно средств")
            balance.addProperty("amount", balance["amount"].asBigDecimal - amount)
            request["invoiceId"]?.takeIf { !it.isJsonNull }?.let { id -> invoices.removeIf { it["id"] == id } }
            val scheme = provider["scheme"].asJsonObject
            val id = recordOperation("PAY", scheme["serviceName"].asString, payer, amount) {
                add("serviceId", scheme["serviceId"])
                add("serviceTypeId", scheme["serviceTypeId"])
                addProperty("beneficiaryName", scheme["serviceName"].asString)
                // the details sheet's name, as the feed gives it
                add("description", scheme["serviceName"])
                add("beneficiaryAmount", money(amount, "RUR"))
                add("additionalData", JsonArray().apply {
                    fields.map { it.asJsonObject }.forEach { field ->
                        val name = scheme.getAsJsonArray("fields").map { it.asJsonObject }.firstOrNull { it["code"] == field["code"] }?.get("displayName")
                        add(JsonObject().apply { add("code", field["code"]); add("displayName", name); add("value", field["value"]) })
                    }
                })
                // the receipt's rows: the provider paid, then the form's fields
                add("detailsData", JsonArray().apply {
                    add(JsonObject().apply { addProperty("code", "serviceName"); addProperty("displayName", "Получатель"); add("value", scheme["serviceName"]) })
                    addAll(this@recordOperation.getAsJsonArray("additionalData"))
                })
            }
            ok(JsonObject().apply {
                addProperty("idDigital", id)
                addProperty("receiptable", true)
                addProperty("repeatable", true)
                addProperty("templatable", true)
            })
        },
        // A payment QR code (ST0001x, then its Name=value requisites): the providers whose INN it
        // names, each with the requisites that fill its form; then the form of the one picked. A
        // payee that is none of them is paid freely by the code's requisites (account and BIC).
        "POST /api/v1.4/payment/requisites/qrCode/" to Route(true) { call ->
            val requisites = qrRequisites(call.body!!.asJsonObject["qrCode"].asString)
            fun codes(values: List<Pair<String, String?>>) = JsonArray().apply {
                values.forEach { (code, value) -> if (value != null) add(JsonObject().apply { addProperty("code", code); addProperty("value", value) }) }
            }
            ok(JsonArray().apply {
                val found = providers.filter { requisites != null && it["inn"]?.asString == requisites["PayeeINN"] }
                if (found.isEmpty() && requisites?.keys?.containsAll(listOf("PersonalAcc", "BIC")) == true) add(JsonObject().apply {
                    addProperty("id", 0); addProperty("isFreePayment", true); addProperty("name", requisites["Name"] ?: "Оплата по реквизитам")
                    addProperty("serviceTypeName", "Оплата по реквизитам")
                    add("requisites", codes(requisites.toList()))
                })
                found.map { it["scheme"].asJsonObject }.forEach { scheme ->
                    add(JsonObject().apply {
                        addProperty("id", scheme["serviceId"].asLong)
                        addProperty("isFreePayment", false)
                        add("name", scheme["serviceName"])
                        add("serviceTypeId", scheme["serviceTypeId"])
                        add("serviceTypeName", data.getAsJsonArray("paymentCategories").first { it.asJsonObject["id"] == scheme["serviceTypeId"] }.asJsonObject["title"])
                        add("requisites", codes(listOf("account" to requisites!!["PersAcc"], "amount" to qrSum(requisites))))
                    })
                }
            })
        },
        "POST /api/v1.0/payment/requisites/fields/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val values = request.getAsJsonArray("requisites").associate { it.asJsonObject["code"].asString to it.asJsonObject["value"].asString }
            if (request["isFreePayment"]?.asBoolean == true) return@Route ok(freePaymentScheme(values))
            val provider = provider(request["id"].asString) ?: return@Route refuse("PROVIDER_NOT_FOUND", "Поставщик не найден")
            ok(provider["scheme"].deepCopy().asJsonObject.apply {
                addProperty("qrCodeRecognition", true)
                addProperty("sessionId", UUID.randomUUID().toString())
                getAsJsonArray("fields").map { it.asJsonObject }.forEach { field -> values[field["code"].asString]?.let { field.addProperty("defaultValue", it) } }
            })
        },
        "POST /api/v1.3/template/payment/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val provider = provider(request["serviceId"].asString) ?: return@Route refuse("PROVIDER_NOT_FOUND", "Поставщик не найден")
            // The template's amount goes beside its fields, not among them.
            val values = request.getAsJsonArray("additionalData").associate { it.asJsonObject["code"].asString to it.asJsonObject["value"].asString } +
                ("amount" to request["amount"].asString)
            when {
                request["templateName"].asString.isBlank() -> refuse("TEMPLATE_NAME_EMPTY", "Укажите название шаблона")
                card(request["source"].asString) == null -> refuse("SOURCE_NOT_FOUND", "Карта списания не найдена")
                else -> wrongField(provider, values)?.let { refuse("FIELD_INVALID", "Неверно заполнено поле «$it»") } ?: run {
                    templates += JsonObject().apply {
                        addProperty("idDigital", "op-${600 + templates.size}")
                        addProperty("templateId", "tpl-${templates.size + 1}")
                        addProperty("type", "payment")
                        addProperty("templateName", request["templateName"].asString)
                        val category = provider["scheme"].asJsonObject["serviceTypeId"].asString
                        addProperty("categoryIconUrl", "icons/category-$category")
                        addProperty("idCategory", category)
                        add("balance", JsonObject().apply {
                            add("amount", request["amount"])
                            add("currency", request["currency"])
                        })
                        addProperty("planned", false)
                        addProperty("createDate", stamp(org.joda.time.DateTime.now()))
                    }
                    ok(null)
                }
            }
        },
    )

    private fun provider(id: String?) = providers.firstOrNull { it["id"].asString == id }

    /**
     * The form of a free payment by a QR code's requisites (as the transfer by requisites names its
     * fields), which the bank does not recognise as a provider's: the app opens it as a transfer.
     */
    private fun freePaymentScheme(values: Map<String, String>) = JsonObject().apply {
        val fields = listOf(Triple("beneficiaryFullName", "Name", "Получатель"), Triple("beneficiaryAccountNum", "PersonalAcc", "Счёт получателя"),
            Triple("beneficiaryBic", "BIC", "БИК"), Triple("beneficiaryInn", "PayeeINN", "ИНН"), Triple("beneficiaryKpp", "KPP", "КПП"),
            Triple("beneficiaryPurpose", "Purpose", "Назначение платежа"))
        add("fields", JsonArray().apply {
            fields.filter { values[it.second] != null }.forEach { (code, name, title) ->
                add(JsonObject().apply { addProperty("code", code); addProperty("type", "string"); addProperty("displayName", title); addProperty("required", true); addProperty("defaultValue", values[name]) })
            }
            qrSum(values)?.let { sum ->
                add(JsonObject().apply { addProperty("code", "amount"); addProperty("type", "amount"); addProperty("displayName", "Сумма"); addProperty("required", true); addProperty("defaultValue", sum) })
            }
        })
        addProperty("lastStep", true)
        addProperty("qrCodeRecognition", false)
        addProperty("sessionId", UUID.randomUUID().toString())
    }

    /** The requisites of a payment QR code (ST0001 and its encoding digit, then Name=value parts split by |), or null for another code. */
    private fun qrRequisites(code: String): Map<String, String>? =
        if (!code.startsWith("ST0001")) null
        else code.split('|').drop(1).filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }

    /** A QR code's sum (its Sum, in kopecks) in roubles, or null when it names none. */
    private fun qrSum(requisites: Map<String, String>) = requisites["Sum"]?.toBigDecimalOrNull()?.movePointLeft(2)?.toPlainString()

    /** The providers (those whose payment may repeat, when [plannable]) whose name holds the words typed, under their kind of service. */
    private fun searchProviders(call: Call, plannable: Boolean): Reply {
        val title = call.query["title"].orEmpty().trim().lowercase()
        return ok(JsonArray().apply {
            data.getAsJsonArray("paymentCategories").map { it.asJsonObject }
                .filter { type -> call.query["serviceTypeId"].let { it == null || it == type["id"].asString } }
                .forEach { type ->
                    val found = filter(providersOf(type["id"].asString, plannable)) { title.isNotEmpty() && title in it["title"].asString.lowercase() }
                    if (found.size() > 0) add(JsonObject().apply { add("serviceTypeId", type["id"]); add("serviceTypeName", type["title"]); add("providers", found) })
                }
        })
    }

    /** The providers of a kind of service as a list shows them, only the plannable ones when asked. */
    private fun providersOf(serviceTypeId: String?, plannable: Boolean) = JsonArray().apply {
        providers.map { it["scheme"].asJsonObject }
            .filter { it["serviceTypeId"].asString == serviceTypeId && (!plannable || it["plannable"]?.asBoolean == true) }
            .forEach { scheme ->
                add(JsonObject().apply {
                    add("id", scheme["serviceId"])
                    add("title", scheme["serviceName"])
                    addProperty("logoUrl", "icons/provider-${scheme["serviceId"].asString}")
                    add("subscriptionAvailable", scheme["subscriptionAvailable"])
                })
            }
    }

    /** The name of the first required field left empty or any field whose value is off its pattern. */
    private fun wrongField(provider: JsonObject, values: Map<String, String>): String? =
        provider["scheme"].asJsonObject.getAsJsonArray("fields").map { it.asJsonObject }
            .firstOrNull { field ->
                val value = values[field["code"].asString].orEmpty()
                val pattern = field["regExp"]?.asString
                (field["required"]?.asBoolean == true && value.isEmpty()) ||
                    (value.isNotEmpty() && pattern != null && !Regex(pattern).matches(value))
            }?.get("displayName")?.asString

    /** The client's documents, under their document types, and the details of each. */
    private val documentTypes = data.getAsJsonArray("documentTypes").map { it.asJsonObject }
    private val documentDetails = mutableMapOf<Long, JsonObject>()

    /**
     * Documents for fines and taxes: the document types with the client's documents,
     * the fields of a type's form, a document added from that form (its number checked against the
     * number field's pattern; a subscription to the document's fines when asked for), its details,
     * and deleting it.
     */
    private fun documentRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/document-info/document/list" to Route(true) { ok(JsonArray().apply { documentTypes.forEach(::add) }) },
        "GET /api/v1.0/document-info/document/fields" to Route(true) { call ->
            documentType(call.query["typeCodeId"]?.toIntOrNull())?.let { type ->
                ok(JsonObject().apply {
                    addProperty("typeCodeId", type["typeCodeId"].asString)
                    add("fields", type["fields"])
                })
            } ?: refuse("DOCUMENT_TYPE_NOT_FOUND", "Тип документа не найден")
        },
        "POST /api/v1.0/document-info/document/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val type = documentType(request["typeCodeId"].asInt) ?: return@Route refuse("DOCUMENT_TYPE_NOT_FOUND", "Тип документа не найден")
            val number = request["number"]?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            val pattern = type.getAsJsonArray("fields").map { it.asJsonObject }.first { it["code"].asString == "number" }["regExp"]?.asString
            if (number.isEmpty() || (pattern != null && !Regex(pattern).matches(number))) {
                return@Route refuse("DOCUMENT_NUMBER_INVALID", "Неверный номер документа")
            }
            val all = documentTypes.flatMap { it.getAsJsonArray("documents").map { document -> document.asJsonObject } }
            val id = (all.maxOfOrNull { it["documentId"].asLong } ?: 7000) + 1
            // A new subscription takes an id that no document's or invoice's subscription has.
            val subscriptionIds = (all + invoices).mapNotNull { it["subscriptionId"]?.takeIf { id -> !id.isJsonNull }?.asLong }
            val subscriptionId = if (request["subscription"].asBoolean) (subscriptionIds.maxOrNull() ?: 500) + 1 else null
            val name = request["documentCustomName"]?.takeIf { !it.isJsonNull }?.asString ?: type["documentName"].asString
            type.getAsJsonArray("documents").add(JsonObject().apply {
                addProperty("documentCustomName", name)
                addProperty("number", number)
                add("holderName", request["holderFullName"])
                addProperty("subscriptionId", subscriptionId)
                addProperty("documentId", id)
            })
            documentDetails[id] = request.deepCopy().apply {
                addProperty("documentCustomName", name)
                add("documentTypeCode", type["documentTypeCode"])
                add("documentName", type["documentName"])
                addProperty("typeCodeId", type["typeCodeId"].asString)
            }
            ok(JsonObject().apply {
                addProperty("documentCustomName", name)
                addProperty("number", number)
                addProperty("subscription", subscriptionId != null)
                addProperty("documentId", id)
                addProperty("subscriptionsId", subscriptionId)
            })
        },
        "GET /api/v1.0/document-info/document/details" to Route(true) { call ->
            val id = call.query["documentId"]?.toLongOrNull()
            // A document of the client's data, never filed or edited here, answers from its record under its type.
            (documentDetails[id] ?: documentTypes.firstNotNullOfOrNull { type ->
                type.getAsJsonArray("documents").map { it.asJsonObject }.firstOrNull { it["documentId"].asLong == id }?.let { document ->
                    JsonObject().apply {
                        listOf("number", "documentCustomName").forEach { add(it, document[it]) }
                        add("holderFullName", document["holderName"])
                        listOf("documentTypeCode", "documentName").forEach { add(it, type[it]) }
                        addProperty("typeCodeId", type["typeCodeId"].asString)
                    }
                }
            })?.let(::ok) ?: refuse("DOCUMENT_NOT_FOUND", "Документ не найден")
        },
        "DELETE /api/v1.0/document-info/document" to Route(true) { call ->
            val id = call.query["documentId"]?.toLongOrNull()
            if (documentTypes.any { type -> type.getAsJsonArray("documents").removeAll { it.asJsonObject["documentId"].asLong == id } }) {
                documentDetails.remove(id)
                ok(null)
            } else refuse("DOCUMENT_NOT_FOUND", "Документ не найден")
        },
    )

    private fun documentType(typeCodeId: Int?) = documentTypes.firstOrNull { it["typeCodeId"].asInt == typeCodeId }

    /**
     * Currency exchange orders of the client, of one status (ALL_FINISHED: every closed
     * one) in a period of days: an open order stands in every period until it expires, a closed
     * one in the period of its last status change; a page of them when pageNum and count are given.
     */
    private fun currencyExchangeRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.1/exchange/request" to Route(true) { call ->
            val open = setOf("NEW", "IN_PROGRESS")
            val status = call.query["statusType"]
            val from = call.query["dts"]?.let(org.joda.time.LocalDate::parse)
            val to = call.query["dtf"]?.let(org.joda.time.LocalDate::parse)
            fun day(order: JsonObject, key: String) = order[key]?.takeIf { !it.isJsonNull }?.asString?.let { org.joda.time.LocalDate.parse(it.take(10)) }
            val found = data.getAsJsonArray("exchangeOrders").map { it.asJsonObject }.filter { order ->
                val orderStatus = order["status"].asString
                val statusFits = if (status == "ALL_FINISHED") orderStatus !in open else orderStatus == status
                val dayFits = if (orderStatus in open) {
                    from == null || !day(order, "expirationTime")!!.isBefore(from)
                } else {
                    val changed = day(order, "statusChangeDate")
                    changed != null && (from == null || !changed.isBefore(from)) && (to == null || changed.isBefore(to))
                }
                statusFits && dayFits
            }
            val count = call.query["count"]?.toInt() ?: found.size
            val page = call.query["pageNum"]?.toInt() ?: 1
            ok(JsonArray().apply { found.drop((page - 1) * count).take(count).forEach(::add) })
        },
        // The bank's better rates for larger sums, asked again after refreshInterval milliseconds.
        "GET /api/v1.0/exchange/rates/preferential/" to Route(true) {
            ok(JsonObject().apply { add("rates", data["preferentialRates"]); addProperty("refreshInterval", 60_000) })
        },
        "POST /api/v1.0/exchange/request/" to Route(true) { call -> saveOrder(call.body!!.asJsonObject, null) },
        "PUT /api/v1.0/exchange/request" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val order = openOrder(request["id"]?.asString) ?: return@Route refuse("ORDER_NOT_FOUND", "Заявка не найдена")
            saveOrder(request, order)
        },
        "DELETE /api/v1.0/exchange/request" to Route(true) { call ->
            val order = openOrder(call.query["id"]) ?: return@Route refuse("ORDER_NOT_FOUND", "Заявка не найдена")
            order.addProperty("status", "CANCELED")
            order.addProperty("statusChangeDate", org.joda.time.LocalDateTime.now().toString())
            ok(null)
        },
    )

    private fun openOrder(id: String?) = data.getAsJsonArray("exchangeOrders").map { it.asJsonObject }
        .firstOrNull { it["id"].asString == id && it["status"].asString in setOf("NEW", "IN_PROGRESS") }

    /**
     * A new order, or the open one being changed: the client's own card or account pays, the side
     * not given is worked out at the desired rate, and the order stays open for 30 days.
     */
    private fun saveOrder(request: JsonObject, existing: JsonObject?): Reply {
        fun own(card: String, account: String) = request[card]?.takeIf { !it.isJsonNull }?.asString?.let { id ->
            ownProducts().map { it.first }.firstOrNull { it["virtualCardNum"]?.asString == id || it["accNum"].asString == id }
        } ?: request[account]?.takeIf { !it.isJsonNull }?.asString?.let { id -> ownProducts().map { it.first }.firstOrNull { it["accNum"].asString == id } }
        val payer = own("payerVirtualCardNum", "payerAccountNum") ?: return refuse("SOURCE_NOT_FOUND", "Счёт списания не найден")
        val beneficiary = own("beneficiaryVirtualCardNum", "beneficiaryAccountNum") ?: return refuse("DESTINATION_NOT_FOUND", "Счёт зачисления не найден")
        val rate = request["desiredRate"].asBigDecimal
        if (rate.signum() <= 0) return refuse("WRONG_RATE", "Укажите курс")
        fun amount(key: String) = request[key]?.takeIf { !it.isJsonNull }?.asBigDecimal
        val buysForeign = request["beneficiaryCurrency"].asString != "RUR"
        val payerAmount = amount("payerAmount")
            ?: amount("beneficiaryAmount")?.let { if (buysForeign) it * rate else it.divide(rate, 2, java.math.RoundingMode.HALF_UP) }
            ?: return refuse("WRONG_AMOUNT", "Укажите сумму")
        val beneficiaryAmount = amount("beneficiaryAmount")
            ?: if (buysForeign) payerAmount.divide(rate, 2, java.math.RoundingMode.HALF_UP) else payerAmount * rate
        if (payer.getAsJsonObject("balance")["amount"].asBigDecimal < payerAmount) return refuse("INSUFFICIENT_FUNDS", "Недостаточно средств")
        val orders = data.getAsJsonArray("exchangeOrders")
        val order = existing ?: JsonObject().apply {
            addProperty("id", orders.maxOf { it.asJsonObject["id"].asInt } + 1)
            orders.add(this)
        }
        val now = org.joda.time.LocalDateTime.now()
        order.addProperty(if (payer.has("virtualCardNum")) "payerVirtualCardNum" else "payerAccountNum", (payer["virtualCardNum"] ?: payer["accNum"]).asString)
        order.addProperty(if (beneficiary.has("virtualCardNum")) "beneficiaryVirtualCardNum" else "beneficiaryAccountNum", (beneficiary["virtualCardNum"] ?: beneficiary["accNum"]).asString)
        order.addProperty("payerAmount", payerAmount)
        order.addProperty("payerCurrency", request["payerCurrency"].asString)
        order.addProperty("beneficiaryAmount", beneficiaryAmount)
        order.addProperty("beneficiaryCurrency", request["beneficiaryCurrency"].asString)
        order.addProperty("desiredRate", rate)
        order.addProperty("commission", request["commission"]?.asBigDecimal ?: java.math.BigDecimal.ZERO)
        order.addProperty("status", "IN_PROGRESS")
        order.addProperty("statusChangeDate", now.toString())
        order.addProperty("expirationTime", now.plusDays(30).toString())
        order.addProperty("exchangeRequestOperationType", if (buysForeign) "BUY_STRONG" else "SELL_STRONG")
        return ok(null)
    }

    /**
     * Requisites: the bank's details with the client's account as the beneficiary's,
     * for a current account by its number or a card by its virtual number or its id (the card's account, and
     * the holder's name in Latin letters as on the card).
     */
    private fun requisitesRoutes(): Map<String, Route> {
        fun requisites(accNum: String?, latinName: String? = null) = accNum?.let {
            ok(JsonObject().apply {
                addProperty("bankName", "Банк (стенд)")
                addProperty("bic", "044525985")
                addProperty("corrAccount", "30101810300000000985")
                addProperty("bankInn", "7706092528")
                addProperty("bankKpp", "770543002")
                add("beneficiary", JsonObject().apply {
                    addProperty("account", it)
                    add("name", data.getAsJsonObject("client").getAsJsonObject("userInfo")["full_name"])
                    latinName?.let { name -> addProperty("transliteratedName", name) }
                })
            })
        } ?: refuse("ACCOUNT_NOT_FOUND", "Счёт не найден")
        return mapOf(
            "GET /api/v1.0/account/product/account/requisites/" to Route(true) { call ->
                requisites(data.getAsJsonArray("accounts").map { it.asJsonObject }
                    .find { it["accNum"].asString == call.query["accNum"] }?.get("accNum")?.asString)
            },
            // a deposit's account is its contract's number
            "GET /api/v1.0/deposit/product/deposit/requisites/" to Route(true) { call ->
                requisites(data.getAsJsonArray("deposits").flatMap { it.asJsonObject.getAsJsonArray("contracts") }
                    .map { it.asJsonObject["contractNum"].asString }.find { it == call.query["accNum"] })
            },
            "GET /api/v1.3/card/product/card/{virtualCardNum}/requisites/" to Route(true) { call ->
                val card = card(call.path["virtualCardNum"])
                requisites(card?.get("accNum")?.asString, card?.get("holderName")?.asString)
            },
        )
    }

    /** The client's invoices and fines: the list, with its date in v1.4, and the mark of one as paid. */
    private val invoices = data.getAsJsonArray("invoices").map { it.asJsonObject }.toMutableList()

    /**
     * Transfers between the client's own cards and accounts: which product may send to
     * which (every open card and current account to every other one), the transfer limits, the
     * commission (none between own products) and the transfer itself, which moves the payer's
     * amount from the payer's balance to the beneficiary's.
     */
    private fun transferRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.3/money-transfer/sources/" to Route(true) { call ->
            call.query["operationType"]?.takeIf { "INTERNAL" !in it && "METAL" in it }?.let { return@Route ok(metalSources(it.split(','))) }
            // another bank's card debt is paid off only from the client's cards with an active refinancing
            if (call.query["operationType"] == "REFINANCE_P2P") return@Route ok(sourcesOnly("REFINANCE_P2P") { it["refinance"]?.asJsonObject?.get("status")?.asString == "ACTIVE" })
            val products = ownProducts()
            ok(JsonObject().apply {
                add("operations", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("type", "INTERNAL")
                        add("sources", JsonArray().apply {
                            products.forEach { (source, sourceType) ->
                                add(JsonObject().apply {
                                    addProperty("value", productKey(source)); addProperty("type", sourceType)
                                    add("destinations", JsonArray().apply {
                                        products.filter { it.first !== source }.forEach { (destination, type) ->
                                            add(JsonObject().apply { addProperty("value", productKey(destination)); addProperty("type", type) })
                                        }
                                    })
                                })
                            }
                        })
                    })
                })
            })
        },
        // with the card-to-card limits: the p2p ones and the largest transfer from or to another bank's card
        "GET /api/v1.2/money-transfer/option/" to Route(true) {
            val p2p = data.getAsJsonObject("p2pOptions").entrySet().map { it.key to it.value.asString } +
                ("p2p_ext_max_amount_transfer" to data.getAsJsonObject("cardToCardTransfer")["maxExtAmount"].asString) +
                // an exchange order's largest sum of a pair: its largest preferential rate's volume
                data.getAsJsonArray("preferentialRates").map { it.asJsonObject }.groupBy { "preferential_rate_max_volume_${it["currPairName"].asString.replace('/', '_').lowercase()}" }
                    .map { (key, rates) -> key to rates.maxOf { it["rateVolume"].asBigDecimal }.toPlainString() }
            ok(JsonArray().apply {
                (listOf("min_amount_transfer" to "10", "max_amount_transfer" to "600000") + p2p).forEach { (key, value) ->
                    add(JsonObject().apply { addProperty("key", key); addProperty("value", value) })
                }
            })
        },
        // Free between the client's own products; to another bank's card by its number, the card-to-card terms.
        "POST /api/v1.2/money-transfer/commission/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val toOtherBank = request.getAsJsonObject("destination")?.get("type")?.asString == "EXT_CARD"
            ok(JsonObject().apply {
                addProperty("amount", if (toOtherBank) cardToCardCommission(request["amount"].asBigDecimal) else BigDecimal.ZERO)
                add("currency", request["currency"])
                // a refinancing takes no commission later on
                addProperty("delayedCommission", BigDecimal.ZERO)
            })
        },
        "POST /api/v1.2/money-transfer/money/transfer/internal/client/{from}/{to}/" to Route(true, ::transferInternal),
        // Transfers by requisites: from a card or current account to any account by its number and
        // BIC; free to the bank's own BIC, otherwise the data's percent with its minimum.
        "GET /api/v1.2/transfer-free-requisites/sources/" to Route(true) {
            ok(JsonObject().apply {
                add("operations", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("type", "FREE_REQUISITES")
                        add("sources", JsonArray().apply {
                            ownProducts().forEach { (product, type) ->
                                add(JsonObject().apply { addProperty("value", productKey(product)); addProperty("type", type); add("destinations", JsonArray()) })
                            }
                        })
                    })
                })
            })
        },
        "PUT /api/v1.2/transfer-free-requisites/commission/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            ok(JsonObject().apply {
                addProperty("amount", requisitesCommission(request))
                add("currency", request["currency"])
            })
        },
        "POST /api/v1.2/transfer-free-requisites/money/transfer/requisites/" to Route(true, ::transferByRequisites),
        // The recipient's bank by its BIC, from the data's directory; the recipient's type by the
        // balance account that the number starts with (a person's 408 or 423, the treasury's 03100
        // or 401, otherwise a company).
        "GET /api/v1.2/transfer-free-requisites/bank/details/" to Route(true) { call ->
            data.getAsJsonArray("requisitesBanks").map { it.asJsonObject }.find { it["bic"].asString == call.query["beneficiaryBic"] }
                ?.let(::ok) ?: refuse("BANK_NOT_FOUND", "Банк с таким БИК не найден")
        },
        "GET /api/v1.2/transfer-free-requisites/beneficiary/type/" to Route(true) { call ->
            val account = call.query["beneficiaryAccNum"].orEmpty()
            val type = when {
                account.startsWith("408") || account.startsWith("423") -> "individual"
                account.startsWith("03100") || account.startsWith("401") -> "budget"
                else -> "business"
            }
            ok(JsonObject().apply { addProperty("beneficiaryType", type) })
        },
    )

    /** Records a processed transfer of [amount] (and [commission]) from the client's [payer] and returns its idDigital. */
    private fun recordTransfer(code: String, payer: JsonObject, amount: BigDecimal, commission: BigDecimal, details: JsonObject.() -> Unit): String {
        val currency = payer.getAsJsonObject("balance")["currency"].asString
        return recordOperation(code, "Перевод", payer, amount + commission) {
            add("payer", JsonObject().apply {
                addProperty("type", if (payer.has("virtualCardNum")) "card" else "account")
                add("value", payer["virtualCardNum"] ?: payer["accNum"])
                add("maskCardNum", payer["maskCardNum"])
            })
            add("beneficiaryAmount", money(amount, currency))
            add("commission", money(commission, currency))
            details()
        }
    }

    // Card-to-card transfers from the client's own card to a card of another bank, by its number, and
    // top-ups of the client's card from another bank's card, confirmed by 3-D Secure: the data's
    // percent of the amount with its minimum, paid by the paying card on top of the amount.
    private fun cardToCardRoutes(): Map<String, Route> = mapOf(
        "POST /api/v1.0/external-p2p/commission/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            ok(JsonObject().apply {
                addProperty("amount", cardToCardCommission(request["amount"].asBigDecimal))
                add("currency", request["currency"])
            })
        },
        "POST /api/v1.2/money-transfer/money/transfer/external/p2p/" to Route(true, ::transferToCardNumber),
        // a transfer may start from the client's own open card or account, named by its product id, or,
        // topping up the client's card (EXTERNAL_P2P), from another bank's card, named by its number
        "POST /api/v1.2/money-transfer/p2p/validate/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val source = request["sourceId"].asString
            if (ownProducts().any { (product, _) -> listOf("cardId", "virtualCardNum", "accNum").any { product[it]?.asString == source } } ||
                request["operationType"]?.asString == "EXTERNAL_P2P" && source.matches(Regex("\\d{16,19}"))) ok(null)
            else refuse("SOURCE_NOT_FOUND", "Карта списания не найдена")
        },
        "POST /api/v1.0/external-p2p/3ds2/transfer/" to Route(true, ::topUpFromOtherBankCard),
        // the banks whose cards the screen recognises by their first digits, each bin as {"bin": ...}
        "GET /api/v1.2/money-transfer/money/transfer/external/p2p/details/bank/" to Route(true) {
            ok(JsonArray().apply {
                data.getAsJsonArray("cardBanks").map { it.asJsonObject.deepCopy() }.forEach { bank ->
                    bank.add("bins", JsonArray().apply { bank.getAsJsonArray("bins").forEach { add(JsonObject().apply { add("bin", it) }) } })
                    add(bank)
                }
            })
        },
    )

    private fun cardToCardCommission(amount: BigDecimal): BigDecimal {
        val terms = data.getAsJsonObject("cardToCardTransfer")
        val percent = amount * terms["commissionPercent"].asBigDecimal / BigDecimal(100)
        return percent.max(terms["minCommission"].asBigDecimal).setScale(2, java.math.RoundingMode.HALF_UP)
    }

    /** Top-ups from other banks' cards waiting for the card issuer's 3-D Secure answer: the card to credit, by the operation's idDigital. */
    private val challenges = mutableMapOf<String, JsonObject>()

    // A top-up of the client's card from another bank's card: the operation waits for the card
    // issuer's 3-D Secure challenge ("2_NON_METHOD": no method step), the /acs/ pages below, that the
    // app's WebView opens with the creq that names the operation.
    private fun topUpFromOtherBankCard(call: Call): Reply {
        val request = call.body!!.asJsonObject
        val number = request["payerCardNum"]?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        if (!number.matches(Regex("\\d{16,19}")) || request["payerCVC2"]?.asString?.length != 3) return refuse("WRONG_CARD", "Неверные данные карты отправителя")
        val card = card(request["beneficiaryVirtualCardNum"]?.takeIf { !it.isJsonNull }?.asString) ?: return refuse("CARD_NOT_FOUND", "Карта зачисления не найдена")
        val amount = request["amount"].asBigDecimal
        val currency = card.getAsJsonObject("balance")["currency"].asString
        val id = UUID.randomUUID().toString()
        madeOperations[id] = JsonObject().apply {
            addProperty("idDigital", id)
            addProperty("authDate", stamp(org.joda.time.DateTime.now()))
            add("operationType", JsonObject().apply { addProperty("code", "S2P"); addProperty("value", "Пополнение с карты другого банка") })
            add("status", JsonObject().apply { addProperty("code", "NEW"); addProperty("value", "Ожидает подтверждения банком карты") })
            add("payer", JsonObject().apply { addProperty("type", "P2PCard"); addProperty("value", number) })
            add("beneficiary", participant(card))
            add("payerAmount", money(amount + cardToCardCommission(amount), currency))
            add("beneficiaryAmount", money(amount, currency))
            add("commission", money(cardToCardCommission(amount), currency))
        }
        challenges[id] = card
        val creq = JsonObject().apply { addProperty("acsTransID", id); addProperty("messageType", "CReq"); addProperty("messageVersion", "2.1.0") }
        return ok(JsonObject().apply {
            addProperty("idDigital", id)
            addProperty("threeDSVersion", "2_NON_METHOD")
            addProperty("receiptable", true)
            add("authData", JsonObject().apply {
                addProperty("acsUrl", baseUrl.removeSuffix("api/") + "acs/3ds2/challenge")
                addProperty("crypReq", Base64.getUrlEncoder().withoutPadding().encodeToString(creq.toString().toByteArray()))
                addProperty("threeDSSessionData", id)
            })
        })
    }

    private fun transferToCardNumber(call: Call): Reply {
        val request = call.body!!.asJsonObject
        val payerId = request["payerVirtualCardNum"]?.takeIf { !it.isJsonNull }?.asString
        val payer = data.getAsJsonArray("cards").map { it.asJsonObject }.find { payerId != null && it["virtualCardNum"]?.asString == payerId }
            ?: return refuse("SOURCE_NOT_FOUND", "Карта списания не найдена")
        val number = request["beneficiaryCardNum"]?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        if (!number.matches(Regex("\\d{16,19}"))) return refuse("WRONG_CARD", "Неверный номер карты получателя")
        val total = request["amount"].asBigDecimal + cardToCardCommission(request["amount"].asBigDecimal)
        val balance = payer.getAsJsonObject("balance")
        if (balance["amount"].asBigDecimal < total) return refuse("INSUFFICIENT_FUNDS", "Недостаточно средств")
        balance.addProperty("amount", balance["amount"].asBigDecimal - total)
        val id = recordTransfer("P2P", payer, request["amount"].asBigDecimal, cardToCardCommission(request["amount"].asBigDecimal)) {
            add("beneficiary", JsonObject().apply { addProperty("type", "P2PCard"); addProperty("value", number) })
        }
        return ok(JsonObject().apply {
            addProperty("idDigital", id)
            addProperty("receiptable", true)
            addProperty("repeatable", true)
            addProperty("templatable", true)
        })
    }

    /**
     * Transfers by phone number to another client of the bank: the client that the
     * number belongs to, and the transfer from a card or current account, which debits the source.
     */
    private fun phoneTransferRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.2/money-transfer/money/transfer/clientinfo/byphone/" to Route(true) { call ->
            phoneClient(call.query["phoneNumber"])?.let(::ok) ?: refuse("CLIENT_NOT_FOUND", "Получатель не найден")
        },
        "POST /api/v1.2/money-transfer/money/transfer/internal/bank/card/tophone/" to Route(true) { call ->
            transferToPhone(call.body!!.asJsonObject, "payerVirtualCardNum")
        },
        "POST /api/v1.2/money-transfer/money/transfer/internal/bank/account/tophone/" to Route(true) { call ->
            transferToPhone(call.body!!.asJsonObject, "payerAccountNum")
        },
        // The Faster Payments System (SBP): its sources, limits, the client's consent, the bank that
        // takes the client's incoming transfers and the product they go to.
        "GET /api/v1.0/sbp/sources/" to Route(true) { call -> ok(sourcesOnly(call.query["operationType"] ?: "SBP")) },
        "GET /api/v1.2/sbp/option/" to Route(true) { ok(keyValues("sbp_min_amount_transfer" to "10", "sbp_max_amount_transfer" to "150000")) },
        "GET /api/v1.0/send-to-friend/option/" to Route(true) { ok(keyValues("send_to_friend_min_amount_transfer" to "10", "send_to_friend_max_amount_transfer" to "150000")) },
        "GET /api/v1.0/sbp/member/" to Route(true) { ok(JsonObject().apply { addProperty("defaultMemberId", sbpDefaultMember) }) },
        "GET /api/v1.0/sbp/account/" to Route(true) { ok(sbpDefaultProduct) },
        "PUT /api/v1.0/sbp/account/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            sbpDefaultProduct = JsonObject().apply { add("type", request["type"]); add("value", request["value"]); add("system", request["bsc"]) }
            ok(null)
        },
        "PUT /api/v1.0/client-info/consent/" to Route(true) { call ->
            val granted = call.body!!.asJsonObject["value"].asString
            client.getAsJsonObject("info").addProperty("sbpConsent", granted)
            ok(null)
        },
    )

    private var sbpDefaultMember: String? = null
    private var sbpDefaultProduct = JsonObject()

    /** The client's cards and current accounts ([which] of them) as the sources of [operationType], with no destinations. */
    private fun sourcesOnly(operationType: String, which: (JsonObject) -> Boolean = { true }) = JsonObject().apply {
        add("operations", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("type", operationType)
                add("sources", JsonArray().apply {
                    ownProducts().filter { which(it.first) }.forEach { (product, type) ->
                        add(JsonObject().apply { addProperty("value", productKey(product)); addProperty("type", type); add("destinations", JsonArray()) })
                    }
                })
            })
        })
    }

    private fun keyValues(vararg entries: Pair<String, String>) = JsonArray().apply {
        entries.forEach { (key, value) -> add(JsonObject().apply { addProperty("key", key); addProperty("value", value) }) }
    }

    /** The bank's client with this phone number, whatever its formatting. */
    private fun phoneClient(phone: String?): JsonObject? {
        val digits = phone?.filter(Char::isDigit) ?: return null
        return data.getAsJsonArray("phoneClients").map { it.asJsonObject }
            .firstOrNull { it["phone"].asString.filter(Char::isDigit) == digits }
            ?.let { client -> JsonObject().apply { add("name", client["name"]); add("lastName", client["lastName"]) } }
    }

    private fun transferToPhone(request: JsonObject, payerKey: String): Reply {
        val payerId = request[payerKey]?.asString
        val payer = ownProducts().map { it.first }.find { payerId != null && (it["virtualCardNum"]?.asString == payerId || it["accNum"].asString == payerId) }
            ?: return refuse("SOURCE_NOT_FOUND", "Счёт списания не найден")
        val beneficiary = phoneClient(request["beneficiaryPhoneNumber"]?.asString) ?: return refuse("CLIENT_NOT_FOUND", "Получатель не найден")
        val amount = request["amount"].asBigDecimal
        val balance = payer.getAsJsonObject("balance")
        if (amount.signum() <= 0) return refuse("WRONG_AMOUNT", "Неверная сумма перевода")
        if (balance["amount"].asBigDecimal < amount) return refuse("INSUFFICIENT_FUNDS", "Недостаточно средств")
        balance.addProperty("amount", balance["amount"].asBigDecimal - amount)
        // kept as the other transfers keep theirs, so that the result screen finds its details
        val id = recordTransfer(if (payer.has("virtualCardNum")) "C2P" else "A2P", payer, amount, BigDecimal.ZERO) {
            add("beneficiary", JsonObject().apply { addProperty("type", "phone"); add("value", request["beneficiaryPhoneNumber"]) })
            add("beneficiaryName", beneficiary["name"])
            add("beneficiarySurname", beneficiary["lastName"])
        }
        return ok(JsonObject().apply {
            addProperty("idDigital", id)
            addProperty("receiptable", true)
            addProperty("templatable", true)
        })
    }

    /**
     * Transfers abroad through Western Union: the sources, the transfer's scheme of
     * fields, its check (the commission, the amount the recipient gets, the names in Latin) and the
     * transfer itself, which debits the amount and the commission from the source.
     */
    private fun worldwideTransferRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/international-transfer/wu/sources/" to Route(true) { ok(sourcesOnly("WESTERN_UNION")) },
        "POST /api/v1.0/international-transfer/wu/start/" to Route(true) {
            ok(data.getAsJsonObject("worldwideTransfer").deepCopy().apply {
                addProperty("safetyAccepted", wuSafetyAccepted)
                addProperty("session", UUID.randomUUID().toString())
            })
        },
        "POST /api/v1.0/international-transfer/wu/accept/" to Route(true) { wuSafetyAccepted = true; ok(null) },
        "POST /api/v1.1/international-transfer/wu/refresh/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val values = wuValues(request["data"].asJsonArray)
            ok(JsonObject().apply {
                add("session", request["session"])
                add("fields", JsonArray().apply {
                    data.getAsJsonObject("worldwideTransfer").getAsJsonArray("fields").forEach { field ->
                        add(field.asJsonObject.deepCopy().apply { values[this["code"].asString]?.let { addProperty("defaultValue", it) } })
                    }
                })
                if (wuRefusal(request["data"].asJsonArray) == null) add("paymentParameters", wuParameters(request["data"].asJsonArray))
            })
        },
        "POST /api/v1.0/international-transfer/wu/confirm" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            wuRefusal(request["data"].asJsonArray) ?: ok(JsonObject().apply {
                add("session", request["session"])
                add("serviceId", request["serviceId"])
                add("paymentParameters", wuParameters(request["data"].asJsonArray))
            })
        },
        "POST /api/v1.1/international-transfer/wu/transfer/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val sourceId = request.getAsJsonObject("source")["value"].asString
            val payer = ownProducts().map { it.first }.find { productKey(it) == sourceId || it["accNum"].asString == sourceId }
                ?: return@Route refuse("SOURCE_NOT_FOUND", "Счёт списания не найден")
            wuRefusal(request["data"].asJsonArray)?.let { return@Route it }
            val amount = wuAmount(request["data"].asJsonArray)
            val total = amount + wuCommission(amount)
            val balance = payer.getAsJsonObject("balance")
            if (balance["amount"].asBigDecimal < total) return@Route refuse("INSUFFICIENT_FUNDS", "Недостаточно средств")
            balance.addProperty("amount", balance["amount"].asBigDecimal - total)
            val id = recordOperation("WESTERN_UNION", "Перевод за рубеж", payer, total) {
                add("beneficiaryAmount", money(amount.divide(data.getAsJsonObject("worldwideTransfer")["usdRate"].asBigDecimal, 2, java.math.RoundingMode.DOWN), "USD"))
                add("commission", money(wuCommission(amount), "RUR"))
                val values = wuValues(request["data"].asJsonArray)
                addProperty("beneficiaryFullName", "${values["wu_dest_first_name"]} ${values["wu_dest_last_name"]}")
                // the check's parameters (the recipient's names in Latin among them), those given
                add("additionalData", JsonArray().apply { wuParameters(request["data"].asJsonArray).filter { it.asJsonObject["value"].asString.isNotEmpty() }.forEach(::add) })
                addProperty("beneficiaryCountry", values["wu_dest_country"])
            }
            ok(JsonObject().apply { addProperty("idDigital", id); addProperty("receiptable", true) })
        },
    )

    /** The money operations made through the stand-in, by idDigital, with the details that their result screens read. */
    private val madeOperations = mutableMapOf<String, JsonObject>()

    private fun operationDetailsRoutes(): Map<String, Route> {
        val details = Route(true) { call ->
            operationDetails(call.query["idDigital"])?.let { ok(it) } ?: Reply(404, error("NOT_FOUND", "Операция не найдена"))
        }
        return mapOf("GET /api/v1.0/digital-history/history/details/" to details, "GET /api/v1.1/digital-history/history/details/" to details)
    }

    /**
     * An operation's details by idDigital; it may repeat on a schedule when its kind may
     * (plannableOperations), a payment when its provider's form may.
     */
    private fun operationDetails(id: String?): JsonObject? = (madeOperations[id] ?: productOperation(id))?.deepCopy()?.apply {
        addProperty("plannable", plannable(this))
    }

    private fun plannable(operation: JsonObject): Boolean {
        val code = operation.getAsJsonObject("operationType")["code"].asString
        if (code == "PAY") return provider(operation["serviceId"]?.asString)?.getAsJsonObject("scheme")?.get("plannable")?.asBoolean == true
        return data.getAsJsonArray("plannableOperations").map { it.asJsonObject }.any { it["type"].asString == code && it["plannable"].asBoolean }
    }

    /** The details of one of the client's card or account operations (its history and the payments' feed), by idDigital. */
    private fun productOperation(id: String?): JsonObject? {
        val operation = (data.getAsJsonArray("cardTransactions") + data.getAsJsonArray("accountTransactions"))
            .map { it.asJsonObject }.firstOrNull { it["idDigital"].asString == id } ?: return null
        val product = card(operation["cardId"]?.asString)
            ?: data.getAsJsonArray("accounts").map { it.asJsonObject }.first { it["accNum"].asString == operation["accNum"].asString }
        val amount = operation.getAsJsonObject("transAmount")
        return JsonObject().apply {
            listOf("idDigital", "authDate", "operationType", "status", "merchantLogoUrl").forEach { add(it, operation[it]) }
            add("payer", participant(product))
            add("payerAmount", money(amount["amount"].asBigDecimal.abs(), amount["currency"].asString))
            add("description", operation["description"] ?: operation["place"])
        }
    }

    /** Records an operation made now that took [paid] from [payer], and returns its idDigital. */
    private fun recordOperation(type: String, name: String, payer: JsonObject, paid: BigDecimal, details: JsonObject.() -> Unit): String {
        val id = UUID.randomUUID().toString()
        madeOperations[id] = JsonObject().apply {
            addProperty("idDigital", id)
            addProperty("authDate", stamp(org.joda.time.DateTime.now()))
            add("operationType", JsonObject().apply { addProperty("code", type); addProperty("value", name) })
            // the details sheet's name, as the feed and the history give it
            addProperty("description", name)
            add("status", JsonObject().apply { addProperty("code", "PROCESSED"); addProperty("value", "Исполнена") })
            add("payer", participant(payer))
            add("payerAmount", money(paid, payer.getAsJsonObject("balance")["currency"].asString))
            addProperty("receiptable", true)
            details()
        }
        // the paying card's or account's own transaction, which its history and the payments' feed show
        val operation = madeOperations.getValue(id)
        val (list, key) = if (payer.has("cardId")) "cardTransactions" to "cardId" else "accountTransactions" to "accNum"
        data.getAsJsonArray(list).add(JsonObject().apply {
            add(key, payer[key])
            addProperty("id", id)
            listOf("idDigital", "authDate", "operationType", "status").forEach { add(it, operation[it]) }
            val amount = money(paid.negate(), payer.getAsJsonObject("balance")["currency"].asString)
            add("transAmount", amount)
            add("authAmount", amount)
            add("category", data.getAsJsonArray("transactionCategories").first { it.asJsonObject["code"].asString == "OTHER" })
            addProperty("place", name)
            listOf("categoryIconUrl", "mccCode", "merchantLogoUrl").forEach { addProperty(it, "") }
            addProperty("digitalSign", false)
        })
        return id
    }

    /** A card stands in an operation by its virtualCardNum, as the app names it in a transfer; an account by its number. */
    private fun participant(product: JsonObject) = JsonObject().apply {
        addProperty("type", if (product.has("cardId")) "card" else "account")
        add("value", product["virtualCardNum"] ?: product["accNum"])
        // a card's own number, masked, which the receipt and the details show (the id above is the bank's)
        add("maskCardNum", product["maskCardNum"])
    }

    private fun money(amount: BigDecimal, currency: String) = JsonObject().apply {
        addProperty("amount", amount)
        addProperty("currency", currency)
    }

    private var wuSafetyAccepted = false

    private fun wuValues(fields: JsonArray): Map<String, String> =
        fields.map { it.asJsonObject }.associate { it["code"].asString to it["value"].asString }

    private fun wuAmount(fields: JsonArray) =
        wuValues(fields)["sender_account_sum"]?.replace(',', '.')?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    private fun wuCommission(amount: BigDecimal): BigDecimal {
        val terms = data.getAsJsonObject("worldwideTransfer")
        val percent = amount * terms["commissionPercent"].asBigDecimal / BigDecimal(100)
        return percent.max(terms["minCommission"].asBigDecimal).setScale(2, java.math.RoundingMode.HALF_UP)
    }

    /** A VALIDATION refusal that names each required field left empty, or null when all are filled. */
    private fun wuRefusal(fields: JsonArray): Reply? {
        val values = wuValues(fields)
        val missing = data.getAsJsonObject("worldwideTransfer").getAsJsonArray("fields").map { it.asJsonObject }
            .filter { it["required"].asBoolean && values[it["code"].asString].isNullOrBlank() }
        val errors = missing.map { error(it["code"].asString, "Заполните поле «${it["displayName"].asString}»") }
            .toMutableList()
        if (missing.none { it["code"].asString == "sender_account_sum" } && wuAmount(fields).signum() <= 0) {
            errors += error("sender_account_sum", "Неверная сумма перевода")
        }
        if (errors.isEmpty()) return null
        return Reply(200, error("VALIDATION_ERROR", "Проверьте данные перевода").apply {
            addProperty("success", false)
            add("errors", JsonArray().apply { errors.forEach(::add) })
        })
    }

    /** The check's answer: what the sender pays, the commission, what the recipient gets, the names in Latin. */
    private fun wuParameters(fields: JsonArray): JsonArray {
        val values = wuValues(fields)
        val terms = data.getAsJsonObject("worldwideTransfer")
        val country = terms.getAsJsonArray("fields").map { it.asJsonObject }.first { it["code"].asString == "wu_dest_country" }
            .getAsJsonArray("selectionFields").map { it.asJsonObject }.first { it["value"].asString == values["wu_dest_country"] }
        val amount = wuAmount(fields)
        val rate = terms["usdRate"].asBigDecimal
        return JsonArray().apply {
            listOf(
                "sender_account_sum" to amount.setScale(2).toPlainString(),
                "sender_account_cur_iso" to "RUR",
                "sender_account_commission" to wuCommission(amount).toPlainString(),
                "wu_dest_sum" to amount.divide(rate, 2, java.math.RoundingMode.DOWN).toPlainString(),
                "wu_dest_currency_iso" to "USD",
                "wu_dest_first_name_lat" to values.getValue("wu_dest_first_name"),
                "wu_dest_middle_name_lat" to values["wu_dest_middle_name"].orEmpty(),
                "wu_dest_last_name_lat" to values.getValue("wu_dest_last_name"),
                "wu_dest_country_name" to country["displayName"].asString,
            ).forEach { (code, value) -> add(JsonObject().apply { addProperty("code", code); addProperty("value", value) }) }
        }
    }

    private fun requisitesCommission(request: JsonObject): BigDecimal {
        val terms = data.getAsJsonObject("requisitesTransfer")
        if (request["beneficiaryBic"].asString == terms["bankBic"].asString) return BigDecimal.ZERO
        val percent = request["amount"].asBigDecimal * terms["commissionPercent"].asBigDecimal / BigDecimal(100)
        return percent.max(terms["minCommission"].asBigDecimal).setScale(2, java.math.RoundingMode.HALF_UP)
    }

    private fun transferByRequisites(call: Call): Reply {
        val request = call.body!!.asJsonObject
        val payerId = (request["payerVirtualCardNum"]?.takeIf { !it.isJsonNull } ?: request["payerAccountNum"])?.asString
        val payer = ownProducts().map { it.first }.find { payerId != null && (it["virtualCardNum"]?.asString == payerId || it["accNum"].asString == payerId) }
            ?: return refuse("SOURCE_NOT_FOUND", "Счёт списания не найден")
        if (!request["beneficiaryAccountNum"].asString.matches(Regex("\\d{20}"))) return refuse("WRONG_ACCOUNT", "Неверный номер счёта получателя")
        if (!request["beneficiaryBic"].asString.matches(Regex("\\d{9}"))) return refuse("WRONG_BIC", "Неверный БИК банка получателя")
        val total = request["amount"].asBigDecimal + requisitesCommission(request)
        val balance = payer.getAsJsonObject("balance")
        if (balance["amount"].asBigDecimal < total) return refuse("INSUFFICIENT_FUNDS", "Недостаточно средств")
        balance.addProperty("amount", balance["amount"].asBigDecimal - total)
        val id = recordTransfer(if (payer.has("virtualCardNum")) "C2F" else "A2F", payer, request["amount"].asBigDecimal, requisitesCommission(request)) {
            add("beneficiary", JsonObject().apply { addProperty("type", "freeRequisitesAccount"); add("value", request["beneficiaryAccountNum"]) })
            listOf("beneficiaryBic", "beneficiaryInn", "beneficiaryKpp", "beneficiaryPurpose", "beneficiaryFullName").forEach { add(it, request[it]) }
            addProperty("beneficiaryType", if (request["beneficiaryInn"]?.takeIf { !it.isJsonNull }?.asString.isNullOrEmpty()) "individual" else "business")
        }
        return ok(JsonObject().apply {
            addProperty("idDigital", id)
            addProperty("receiptable", true)
            addProperty("templatable", true)
        })
    }

    /** The payer that a request's payerInfo names among the data's [lists]: the client's card by its virtualCardNum, an account by its number. */
    private fun payerNamed(payerInfo: JsonObject?, vararg lists: String): JsonObject? {
        fun payerId(key: String) = payerInfo?.get(key)?.takeIf { !it.isJsonNull }?.asString
        return lists.flatMap { data.getAsJsonArray(it).map { product -> product.asJsonObject } }
            .find { if (it.has("virtualCardNum")) it["virtualCardNum"].asString == payerId("virtualCardNum") else it["accNum"].asString == payerId("accNum") }
    }

    private fun ownProducts(): List<Pair<JsonObject, String>> =
        data.getAsJsonArray("cards").map { it.asJsonObject to "CARD" }.filter { it.first["status"].asJsonObject["code"].asString == "NORMAL" } +
            data.getAsJsonArray("accounts").map { it.asJsonObject to "CURRENT" }.filter { it.first["status"].asJsonObject["code"].asString == "NORMAL" }

    /** A card is named by its cardId in the relations and by its virtualCardNum in a transfer; an account by its number. */
    private fun productKey(product: JsonObject) = (product["cardId"] ?: product["accNum"]).asString

    private fun transferInternal(call: Call): Reply {
        val request = call.body!!.asJsonObject
        transferMetal(request)?.let { return it }
        fun find(id: String?) = ownProducts().map { it.first }.find { id != null && (it["virtualCardNum"]?.asString == id || it["accNum"].asString == id) }
        val payer = find((request["payerVirtualCardNum"] ?: request["payerAccountNum"])?.asString)
            ?: return refuse("SOURCE_NOT_FOUND", "Счёт списания не найден")
        val beneficiary = find((request["beneficiaryVirtualCardNum"] ?: request["beneficiaryAccountNum"])?.asString)
            ?: return refuse("DESTINATION_NOT_FOUND", "Счёт зачисления не найден")
        val amount = request["payerAmount"].asBigDecimal
        val balance = payer.getAsJsonObject("balance")
        if (payer === beneficiary || amount.signum() <= 0) return refuse("WRONG_TRANSFER", "Перевод невозможен")
        if (balance["amount"].asBigDecimal < amount) return refuse("INSUFFICIENT_FUNDS", "Недостаточно средств")
        if (request["payerCurrency"].asString != balance["currency"].asString) return refuse("WRONG_CURRENCY", "Неверная валюта списания")
        balance.addProperty("amount", balance["amount"].asBigDecimal - amount)
        val credit = beneficiary.getAsJsonObject("balance")
        credit.addProperty("amount", credit["amount"].asBigDecimal + request["beneficiaryAmount"].asBigDecimal)
        val currencies = listOf(request["payerCurrency"].asString, credit["currency"].asString)
        val kind = { product: JsonObject -> if (product.has("cardId")) "C" else "A" }
        val type = if (currencies.distinct().size > 1 && currencies.none { it.matches(Regex("A\\d\\d")) }) "EXCHANGE" else "${kind(payer)}2${kind(beneficiary)}"
        val id = recordOperation(type, if (type == "EXCHANGE") "Обмен валюты" else "Перевод между своими счетами", payer, amount) {
            add("beneficiary", participant(beneficiary))
            add("beneficiaryAmount", money(request["beneficiaryAmount"].asBigDecimal, credit["currency"].asString))
            request["rate"]?.let { add("rate", it) }
        }
        return ok(JsonObject().apply {
            addProperty("idDigital", id)
            addProperty("receiptable", true)
            addProperty("repeatable", true)
            addProperty("templatable", true)
        })
    }

    /**
     * Buying metal into a metal account or selling it from one: the bank weighs the
     * grams at its own rate of the day (its sale rate when the client buys, its buy rate when the
     * client sells), to the account's precision; null when neither side is a metal account.
     */
    private fun transferMetal(request: JsonObject): Reply? {
        val metals = data.getAsJsonArray("metalAccounts").map { it.asJsonObject }
        fun find(id: String?) = (ownProducts().map { it.first } + metals).find { id != null && (it["virtualCardNum"]?.asString == id || it["accNum"].asString == id) }
        val payer = find((request["payerVirtualCardNum"] ?: request["payerAccountNum"])?.asString)
        val beneficiary = find((request["beneficiaryVirtualCardNum"] ?: request["beneficiaryAccountNum"])?.asString)
        val metal = listOf(payer, beneficiary).firstOrNull { it in metals } ?: return null
        if (payer == null) return refuse("SOURCE_NOT_FOUND", "Счёт списания не найден")
        if (beneficiary == null) return refuse("DESTINATION_NOT_FOUND", "Счёт зачисления не найден")
        val rate = data.getAsJsonArray("rates").map { it.asJsonObject }
            .first { it["outputCurrency"].asString == metal.getAsJsonObject("balance")["currency"].asString }
        val amount = request["payerAmount"].asBigDecimal
        val balance = payer.getAsJsonObject("balance")
        if (amount.signum() <= 0 || request["payerCurrency"].asString != balance["currency"].asString) return refuse("WRONG_TRANSFER", "Перевод невозможен")
        if (balance["amount"].asBigDecimal < amount) return refuse("INSUFFICIENT_FUNDS", "Недостаточно средств")
        val credited = if (beneficiary === metal) {
            amount.divide(rate["saleRate"].asBigDecimal, metal["precision"].asInt, java.math.RoundingMode.DOWN)
        } else {
            (amount * rate["buyRate"].asBigDecimal).setScale(2, java.math.RoundingMode.DOWN)
        }
        balance.addProperty("amount", balance["amount"].asBigDecimal - amount)
        val credit = beneficiary.getAsJsonObject("balance")
        credit.addProperty("amount", credit["amount"].asBigDecimal + credited)
        val id = recordOperation("A2A", "Операция с драгоценным металлом", payer, amount) {
            add("beneficiary", participant(beneficiary))
            add("beneficiaryAmount", money(credited, credit["currency"].asString))
            add("rate", rate[if (beneficiary === metal) "saleRate" else "buyRate"])
        }
        return ok(JsonObject().apply { addProperty("idDigital", id); addProperty("receiptable", true) })
    }

    private fun invoiceRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.3/subscription/invoice/" to Route(true) { ok(JsonArray().apply { invoices.forEach(::add) }) },
        "GET /api/v1.4/subscription/invoice/" to Route(true) {
            ok(JsonObject().apply {
                addProperty("responseDate", stamp(org.joda.time.DateTime.now()))
                add("invoices", JsonArray().apply { invoices.forEach(::add) })
            })
        },
        // An invoice to pay on its provider's form: the form's fields filled with the invoice's UIN and amount.
        "GET /api/v1.3/subscription/invoice/details/" to Route(true) { call ->
            val invoice = invoices.firstOrNull { it["id"].asString == call.query["id"] } ?: return@Route refuse("INVOICE_NOT_FOUND", "Счёт не найден")
            val scheme = provider(invoice["serviceId"].asString)?.getAsJsonObject("scheme") ?: return@Route refuse("PROVIDER_NOT_FOUND", "Поставщик не найден")
            val values = mapOf("uin" to invoice["uin"], "amount" to invoice.getAsJsonArray("amounts")[0].asJsonObject["value"])
            ok(JsonObject().apply {
                addProperty("lastStep", true)
                addProperty("sessionId", UUID.randomUUID().toString())
                add("invoice", invoice.deepCopy().apply {
                    add("fields", scheme["fields"].deepCopy().asJsonArray.onEach { field -> values[field.asJsonObject["code"].asString]?.let { field.asJsonObject.add("defaultValue", it) } })
                })
            })
        },
        "PUT /api/v1.3/subscription/invoice/mark/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val invoice = invoices.firstOrNull { it["id"].asString == request["invoiceId"].asString }
                ?: return@Route refuse("INVOICE_NOT_FOUND", "Счёт не найден")
            invoice.addProperty("markedAsPaid", request["markedAsPaid"].asBoolean)
            ok(null)
        },
    )

    /**
     * Before sign-in and after it: the bank's products showcase and a product's details,
     * and the intros that the bank offers the client, one taken off the list once the client has
     * seen it.
     */
    private fun registrationRoutes(): Map<String, Route> = mapOf(
        "GET /api/client-profile/products" to Route(false) { ok(data["showcase"]) },
        "GET /api/client-profile/products/{code}" to Route(false) { call ->
            data.getAsJsonObject("showcaseDetails")[call.path["code"]]?.let(::ok) ?: refuse("PRODUCT_NOT_FOUND", "Продукт не найден")
        },
        "GET /api/v1.0/client-profile/intros" to Route(true) { ok(data["profileIntros"]) },
        // Becoming a client remotely: the person the ESIA data of the registration socket named
        // (remoteClientInfo), their agreements, the SMS code to their phone and the ID check's token.
        "POST /api/v1.0/remote-registration/agreement" to Route(false) { call ->
            val request = call.body!!.asJsonObject
            val person = remoteClients[request["remoteClientId"].asString] ?: return@Route refuse("CLIENT_NOT_FOUND", "Начните регистрацию заново")
            person.add("agreements", request)
            ok(null)
        },
        "GET /api/v1.0/remote-registration/client-verifier/uniqueness" to Route(false) { call ->
            val person = remoteClients[call.query["remoteClientId"]] ?: return@Route refuse("CLIENT_NOT_FOUND", "Начните регистрацию заново")
            val document = person.getAsJsonArray("documents").first().asJsonObject
            val same = remoteClients.values.any { other ->
                other !== person && other.has("agreements") && other.getAsJsonArray("documents").any { it.asJsonObject["number"] == document["number"] && it.asJsonObject["series"] == document["series"] }
            }
            if (same) refuse("EXCEPTION_VERIFICATION_FAIL_UNIQUE", "Вы уже подали заявку") else ok(null)
        },
        "POST /api/v1.0/remote-registration/client/{remoteClientId}/otp/send" to Route(false) { call ->
            if (call.path["remoteClientId"] !in remoteClients) return@Route refuse("CLIENT_NOT_FOUND", "Начните регистрацию заново")
            registrations[call.path["remoteClientId"]!!] = Registration(otpAttempts = 3)
            ok(JsonObject().apply { addProperty("otpNumber", 1) })
        },
        "POST /api/v1.0/remote-registration/client/{remoteClientId}/otp/validate" to Route(false) { call ->
            checkOtp(registrations[call.path["remoteClientId"]], call.body!!.asJsonObject["otp"].asString)
        },
        "GET /api/v1.0/remote-registration/sumsub/token" to Route(false) { call ->
            val person = remoteClients[call.query["remoteClientId"]]
            if (person?.has("agreements") != true) return@Route refuse("CLIENT_NOT_FOUND", "Начните регистрацию заново")
            val token = UUID.randomUUID().toString()
            person.addProperty("idCheckToken", token)
            ok(JsonObject().apply {
                addProperty("token", token)
                addProperty("url", "https://id-check.bank.example")
                addProperty("flowName", "remote-registration")
                addProperty("local", "ru")
            })
        },
        "PUT /api/v1.0/client-profile/clientintros" to Route(true) { call ->
            val intros = data.getAsJsonArray("profileIntros")
            intros.firstOrNull { it.asJsonObject["id"].asString == call.query["id"] }?.let(intros::remove)
            ok(null)
        },
    )

    /**
     * SMS notifications of the client's cards: the service of each card asked for, as
     * its data gives it, switched on to a phone number or off.
     */
    private fun smsInfoRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.3/card/sms-info/" to Route(true) { call ->
            ok(JsonArray().apply {
                call.lists["cardIds"].orEmpty().mapNotNull(::card).forEach { card ->
                    card["smsInfo"]?.let { add(it.deepCopy().asJsonObject.apply { add("cardId", card["cardId"]) }) }
                }
            })
        },
        "PUT /api/v1.3/card/sms-info/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val info = card(request["cardId"].asString)?.getAsJsonObject("smsInfo") ?: return@Route refuse("CARD_NOT_FOUND", "Карта не найдена")
            val phone = request["phoneNumber"]?.takeIf { !it.isJsonNull }?.asString
            when {
                request["event"].asString == "Off" -> info.addProperty("status", "Inactive")
                phone == null || !phone.filter(Char::isDigit).matches(Regex("7?\\d{10}")) -> return@Route refuse("PHONE_INVALID", "Неверный номер телефона")
                else -> {
                    info.addProperty("status", "Active")
                    info.addProperty("phone", phone)
                }
            }
            ok(null)
        },
    )

    /** The Gosuslugi (ESIA) account of the client as the bank reads it, and the SNILS and e-mail imported from it. */
    private fun esiaRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/remote-registration/esia/account" to Route(true) { ok(data["esiaAccount"]) },
        "POST /api/v1.0/remote-registration/esia/import" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val snils = request["snils"].asString
            when {
                !snilsValid(snils) -> refuse("SNILS_INVALID", "Неверный СНИЛС")
                !request["email"].asString.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) -> refuse("EMAIL_INVALID", "Неверный адрес почты")
                else -> {
                    data.getAsJsonObject("esiaAccount").addProperty("snils", snils)
                    data.getAsJsonObject("esiaAccount").add("email", request["email"])
                    ok(null)
                }
            }
        },
    )

    /** Eleven digits whose last two check the first nine: their sum weighted 9 down to 1, modulo 101, 100 as 00. */
    private fun snilsValid(snils: String): Boolean {
        if (!snils.matches(Regex("\\d{11}"))) return false
        val sum = snils.take(9).mapIndexed { i, digit -> (9 - i) * digit.digitToInt() }.sum()
        return (sum % 101 % 100) == snils.takeLast(2).toInt()
    }

    /** Branch visits: reservations held for a slot, and the client's enrollments made from them. */
    private val reservations = mutableMapOf<String, JsonObject>()
    private val enrollments = mutableMapOf<String, JsonObject>()

    /**
     * Branch visits, at the server's root as the enrollment service: an office's reasons,
     * its working days (all but Sunday) and free times, a reservation held for one free time, and
     * the signed-in client's enrollment made from it, which takes the time until it is cancelled.
     */
    private fun enrollmentRoutes(): Map<String, Route> {
        val enrollment = data.getAsJsonObject("enrollment")
        val prefix = "/anketa/api/public/enrollment"
        fun office(id: String?) = data.getAsJsonArray("offices").map { it.asJsonObject }.firstOrNull { it["ehdId"]?.asString == id }
        fun operations(officeId: String?) = enrollment.getAsJsonObject("offices").getAsJsonArray(officeId)
            ?.map { id -> enrollment.getAsJsonArray("operations").first { it.asJsonObject["id"] == id } }
        fun isTaken(officeId: String, date: String, time: String) = enrollments.values.any {
            it["office"].asJsonObject["id"].asString == officeId && it["date"].asString == date && it["time"].asString == time
        }
        fun workingDay(date: LocalDate) = date.dayOfWeek != java.time.DayOfWeek.SUNDAY
        val notFound = Reply(404, error("NOT_FOUND", "Офис не найден"))
        return mapOf(
            "GET $prefix/operations" to Route(false) {
                Reply(200, JsonObject().apply { add("individual", JsonObject().apply {
                    add("categories", enrollment["categories"])
                    add("operations", enrollment["operations"])
                }) })
            },
            "GET $prefix/offices/{officeId}" to Route(false) { call ->
                operations(call.path["officeId"])?.let { list -> Reply(200, JsonObject().apply { add("operations", JsonArray().apply { list.forEach(::add) }) }) } ?: notFound
            },
            "GET $prefix/days/available" to Route(false) { call ->
                if (operations(call.query["officeId"]) == null) return@Route notFound
                Reply(200, JsonArray().apply {
                    (1L..enrollment["days"].asLong).map { LocalDate.now().plusDays(it) }.forEach { day ->
                        add(JsonObject().apply { addProperty("date", day.toString()); addProperty("isWorking", workingDay(day)) })
                    }
                })
            },
            "GET $prefix/timeslots" to Route(false) { call ->
                val officeId = call.query["officeId"]!!
                val date = call.query["date"]!!
                if (operations(officeId)?.any { it.asJsonObject["id"].asString == call.query["operationId"] } != true) return@Route notFound
                Reply(200, JsonArray().apply {
                    if (workingDay(LocalDate.parse(date))) enrollment.getAsJsonArray("times").forEach { time ->
                        // a slot is told with its seconds; a reservation names it by hours and minutes
                        add(JsonObject().apply { addProperty("timeSlot", "${time.asString}:00"); addProperty("isAvailable", !isTaken(officeId, date, time.asString)) })
                    }
                })
            },
            "POST $prefix/reservations" to Route(false) { call ->
                val request = call.body!!.asJsonObject
                val officeId = request["officeId"].asString
                when {
                    operations(officeId)?.any { it.asJsonObject["id"] == request["operationId"] } != true -> notFound
                    request["time"] !in enrollment.getAsJsonArray("times") || isTaken(officeId, request["date"].asString, request["time"].asString) ->
                        Reply(409, error("SLOT_TAKEN", "Это время уже занято"))
                    else -> UUID.randomUUID().toString().let { id ->
                        reservations[id] = request
                        Reply(200, JsonObject().apply { addProperty("reservationId", id) })
                    }
                }
            },
            "POST $prefix/enrollments" to Route(true) { call ->
                val request = call.body!!.asJsonObject
                val reservation = reservations.remove(request["reservationId"].asString)
                    ?: return@Route Reply(404, error("RESERVATION_NOT_FOUND", "Бронь истекла, выберите время заново"))
                val officeId = reservation["officeId"].asString
                if (isTaken(officeId, reservation["date"].asString, reservation["time"].asString)) return@Route Reply(409, error("SLOT_TAKEN", "Это время уже занято"))
                val office = office(officeId)!!
                val id = UUID.randomUUID().toString()
                enrollments[id] = JsonObject().apply {
                    addProperty("enrollmentId", id)
                    add("phone", request["phone"])
                    addProperty("text", "Возьмите паспорт")
                    add("office", JsonObject().apply {
                        addProperty("id", officeId.toInt())
                        add("name", office["address"].asJsonObject["title"])
                        add("address", office["address"].asJsonObject["value"])
                    })
                    add("operation", operations(officeId)!!.first { it.asJsonObject["id"] == reservation["operationId"] })
                    add("date", reservation["date"])
                    add("time", reservation["time"])
                    addProperty("dayOfWeek", LocalDate.parse(reservation["date"].asString).dayOfWeek.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale("ru")))
                    addProperty("isActive", true)
                }
                Reply(200, JsonObject().apply { addProperty("enrollmentId", id); addProperty("isNew", true) })
            },
            "GET $prefix/v1/enrollments" to Route(false) { call ->
                val list = enrollments.values.filter { it["phone"].asString == call.query["phone"] }
                if (list.isEmpty()) Reply(404, error("NOT_FOUND", "Записей нет")) else Reply(200, JsonArray().apply { list.forEach(::add) })
            },
            "GET $prefix/v1/enrollments/available" to Route(false) { Reply(200, com.google.gson.JsonPrimitive(true)) },
            "DELETE $prefix/enrollments/{enrollmentId}" to Route(false) { call ->
                if (enrollments.remove(call.path["enrollmentId"]) != null) Reply(200, null) else Reply(404, error("NOT_FOUND", "Запись не найдена"))
            },
        )
    }

    /** Consultation requests on investment products that the bank has taken. */
    val consultationRequests = mutableListOf<JsonObject>()

    /**
     * Investments: the client's data for a consultation request, and the request, taken only with the consent to
     * process personal data; the brokerage portfolio and its refill; the brokerage tariffs and the trust-management products.
     */
    private fun investmentRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/investments-summary/consultation/" to Route(true) { ok(data["investmentConsultation"]) },
        "POST /api/v1.0/investments-summary/consultation/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            when {
                request["personalDataAgree"]?.asBoolean != true -> refuse("AGREEMENT_REQUIRED", "Нужно согласие на обработку данных")
                request["phoneNumber"]?.asString.isNullOrBlank() -> refuse("PHONE_REQUIRED", "Укажите телефон")
                else -> {
                    consultationRequests += request
                    ok(null)
                }
            }
        },
        // The client's investment directions and brokerage portfolio, as the investments widget and details read them.
        "GET /api/v1.0/investments-summary/client/relationship/" to Route(true) { ok(investments["relationship"]) },
        "GET /api/v1.0/investments-summary/view/direction/broker/product/" to Route(true) { ok(investments["broker"]) },
        "GET /api/v1.0/investments-summary/client/info/" to Route(true) {
            ok(JsonObject().apply {
                val person = data.getAsJsonObject("investmentConsultation")
                addProperty("fullName", listOf("lastName", "firstName", "middleName").joinToString(" ") { person[it].asString })
                add("phoneNumber", person["phoneNumber"])
                addProperty("canBeBrokerClient", true)
            })
        },
        // The client's investment insurances (the data's "insurances"); the brokerage request in progress is incidentalScreenCallsRoutes()'.
        "GET /api/v1.2/investments-summary/invest-insurance/list/" to Route(true) { ok(investments["insurances"] ?: JsonArray()) },
        // Opening a brokerage account: the tariffs and the offer of one tariff.
        "GET /api/v1.0/investments-creator/broker/productCatalog/" to Route(true) { ok(investments["brokerCatalog"]) },
        "GET /api/v1.0/investments-creator/broker/productCatalog/{tariffGroupId}/offer" to Route(true) { call ->
            investments.getAsJsonObject("brokerOffers")[call.path["tariffGroupId"]]?.let(::ok) ?: refuse("TARIFF_NOT_FOUND", "Тариф не найден")
        },
        // Opening a trust-management account: the product groups, one group, and the income the
        // calculator expects of a sum kept for the product's period at its rate, as simple interest.
        "GET /api/v1.0/investments-creator/openuk/productCatalog/" to Route(true) { ok(investments["ukCatalog"]) },
        // The trust-management products the client has already opened: none.
        "GET /api/v1.0/investments-creator/openuk/productCatalog/check" to Route(true) { ok(JsonArray()) },
        "GET /api/v1.0/investments-creator/openuk/productCatalog/group" to Route(true) { call ->
            investments.getAsJsonObject("ukGroups")[call.query["id"]]?.let(::ok) ?: refuse("GROUP_NOT_FOUND", "Продукт не найден")
        },
        "POST /api/v1.0/investments-creator/openuk/productCatalog/calculator/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val product = investments.getAsJsonObject("ukGroups").entrySet().flatMap { it.value.asJsonObject.getAsJsonArray("products") }
                .map { it.asJsonObject }.firstOrNull { it["id"].asInt == request["productId"].asInt } ?: return@Route refuse("PRODUCT_NOT_FOUND", "Продукт не найден")
            val amount = request["amount"].asBigDecimal
            if (amount < product.getAsJsonObject("minInvestAmount")["amount"].asBigDecimal) return@Route refuse("AMOUNT_LIMIT", "Сумма меньше минимальной")
            val years = request["period"].asBigDecimal.divide(BigDecimal(if (request["periodUnit"].asString == "MONTH") 12 else 1), 4, java.math.RoundingMode.HALF_UP)
            val income = (amount * product["interestRate"].asBigDecimal * years).divide(BigDecimal(100), 2, java.math.RoundingMode.HALF_UP)
            val currency = request["currency"].asString
            ok(JsonObject().apply {
                add("expectedReturn", JsonObject().apply { addProperty("amount", income); addProperty("currency", currency); add("pct", product["interestRate"]) })
                add("total", JsonObject().apply { addProperty("amount", amount + income); addProperty("currency", currency) })
                addProperty("disclaimer", "Расчёт не является обещанием дохода")
            })
        },
        // Mutual funds: the funds on offer, and one fund's details.
        "GET /api/v1.1/investments-creator/fund/list/" to Route(true) {
            ok(JsonArray().apply { investments.getAsJsonArray("funds").forEach { add(it.asJsonObject.deepCopy().apply { remove("details") }) } })
        },
        "GET /api/v1.0/investments-creator/fund/details/" to Route(true) { call ->
            investments.getAsJsonArray("funds").map { it.asJsonObject }.firstOrNull { it["id"].asString == call.query["productId"] }
                ?.let { ok(it["details"]) } ?: refuse("FUND_NOT_FOUND", "Фонд не найден")
        },
        // A trust-management strategy of a product group.
        "GET /api/v1.0/investments-creator/openuk/strategy/" to Route(true) { call ->
            investments.getAsJsonObject("ukStrategies")[call.query["groupId"]]?.let(::ok) ?: refuse("STRATEGY_NOT_FOUND", "Стратегия не найдена")
        },
        // Refilling a brokerage account from a card or account: the partner's products, the sources,
        // the check of the sum against the sub-product's limits and the payer's balance, and the payment.
        "GET /api/v1.0/investments-payment/refill/{partnerCode}/products" to Route(true) { call ->
            investments.getAsJsonObject("refillProducts")[call.path["partnerCode"]]
                ?.let { ok(JsonObject().apply { add("productSet", it) }) } ?: refuse("PARTNER_NOT_FOUND", "Партнёр не найден")
        },
        "GET /api/v1.1/investments-payment/sources/" to Route(true) { call -> ok(sourcesOnly(call.query["operationType"] ?: "INVEST_BROKER")) },
        "POST /api/v1.0/investments-payment/refill/{partnerCode}/check" to Route(true) { call -> checkRefill(call.path["partnerCode"], call.body!!.asJsonObject) },
        "POST /api/v1.0/investments-payment/refill/{partnerCode}/process" to Route(true) { call ->
            val transactionId = call.body!!.asJsonObject["transactionId"]?.asString
            val (payer, amount, productId) = refillChecks.remove(transactionId) ?: return@Route refuse("TRANSACTION_NOT_FOUND", "Операция не найдена")
            val balance = payer.getAsJsonObject("balance")
            if (balance["amount"].asBigDecimal < amount) return@Route refuse("INSUFFICIENT_FUNDS", "Недостаточно средств")
            balance.addProperty("amount", balance["amount"].asBigDecimal - amount)
            brokerProduct(productId)?.getAsJsonArray("currencySet")?.get(0)?.asJsonObject?.let {
                it.addProperty("investmentsAmount", it["investmentsAmount"].asBigDecimal + amount)
            }
            val partner = investments.getAsJsonObject("relationship").getAsJsonArray("direction").flatMap { it.asJsonObject.getAsJsonArray("partner") }
                .map { it.asJsonObject }.first { it["code"].asString == call.path["partnerCode"] }
            val id = recordOperation(if (payer.has("cardId")) "C2I" else "A2I", "Пополнение брокерского счёта", payer, amount) { add("beneficiaryName", partner["name"]) }
            ok(JsonObject().apply { addProperty("idDigital", id) })
        },
    )

    private val investments get() = data.getAsJsonObject("investments")

    /** Refill checks the bank has passed: transaction id to the payer, the sum and the brokerage product. */
    private val refillChecks = mutableMapOf<String, Triple<JsonObject, BigDecimal, String>>()

    private fun brokerProduct(id: String?): JsonObject? = investments.getAsJsonObject("broker").getAsJsonArray("partnerSet")
        .flatMap { it.asJsonObject.getAsJsonArray("productSet") }.map { it.asJsonObject }.firstOrNull { it["productId"].asString == id }

    private fun checkRefill(partnerCode: String?, request: JsonObject): Reply {
        val product = investments.getAsJsonObject("refillProducts").getAsJsonArray(partnerCode)?.map { it.asJsonObject }
            ?.firstOrNull { it["productId"].asString == request["productId"]?.asString } ?: return refuse("PRODUCT_NOT_FOUND", "Продукт не найден")
        val subProduct = product.getAsJsonArray("subProductSet").map { it.asJsonObject }
            .firstOrNull { it["subProductId"].asString == request["subProductId"]?.asString } ?: return refuse("PRODUCT_NOT_FOUND", "Продукт не найден")
        val payerKey = (request["payerVirtualCardNum"] ?: request["payerAccountNum"])?.takeIf { !it.isJsonNull }?.asString
        val payer = ownProducts().map { it.first }.find { payerKey != null && (it["virtualCardNum"]?.asString == payerKey || it["accNum"].asString == payerKey) }
            ?: return refuse("SOURCE_NOT_FOUND", "Счёт списания не найден")
        val amount = request["amount"].asBigDecimal
        return when {
            amount < subProduct["minAmount"].asBigDecimal || amount > subProduct["maxAmount"].asBigDecimal ->
                refuse("AMOUNT_LIMIT", "Сумма вне лимитов пополнения")
            payer.getAsJsonObject("balance")["amount"].asBigDecimal < amount -> refuse("INSUFFICIENT_FUNDS", "Недостаточно средств")
            else -> {
                val id = UUID.randomUUID().toString()
                refillChecks[id] = Triple(payer, amount, product["productId"].asString)
                ok(JsonObject().apply { addProperty("transactionId", id) })
            }
        }
    }

    /** The great-circle distance between two points, in km. */
    private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2).let { it * it }
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    /** The client's e-mail addresses, as the data file holds them; the last one used for statements. */
    private val emails = data.getAsJsonArray("emails").map { it.asJsonObject }.toMutableList()
    private var lastUsedEmail: String? = emails.firstOrNull { it["isMain"].asBoolean }?.get("email")?.asString

    /** An address waiting for its code: given with no id, it is added once confirmed; with an id, it replaces that one. */
    private var pendingEmail: Pair<String?, String>? = null

    /**
     * Profile data: e-mail addresses (list, add or change behind a code, delete), the
     * address for statements, the statements the client can order, and the home screen's backgrounds
     * that the bank offers, each with its image's address.
     */
    private fun userDataRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/client-info/email" to Route(true) {
            ok(JsonObject().apply { add("emailList", JsonArray().apply { emails.forEach(::add) }) })
        },
        "POST /api/v1.0/client-info/email/request" to Route(true) { call -> requestEmail(null, call) },
        "PUT /api/v1.0/client-info/email/request/{id}" to Route(true) { call -> requestEmail(call.path["id"], call) },
        "POST /api/v1.0/client-info/email/otp/resend" to Route(true) {
            if (pendingEmail == null) refuse("OTP_NOT_SENT", "Код не запрашивался") else ok(emailOtp())
        },
        "POST /api/v1.0/client-info/email/otp/validate" to Route(true) { call ->
            val pending = pendingEmail
            when {
                pending == null -> refuse("OTP_NOT_SENT", "Код не запрашивался")
                // ConfirmEmailViewModel counts an attempt off on this code alone
                call.body?.asJsonObject?.get("otpCode")?.asString != client["operationOtp"].asString -> refuse("BUSINESS_AUTH_OTP_EMAIL_VALIDATION_FAILED", "Неверный код")
                else -> {
                    pendingEmail = null
                    val (id, address) = pending
                    val entry = emails.firstOrNull { it["id"].asString == id }
                    if (entry != null) {
                        entry.addProperty("email", address)
                        entry.addProperty("confirmed", true)
                    } else {
                        emails += JsonObject().apply {
                            addProperty("id", UUID.randomUUID().toString())
                            addProperty("email", address)
                            addProperty("confirmed", true)
                            addProperty("isMain", emails.isEmpty())
                        }
                    }
                    ok(null)
                }
            }
        },
        "DELETE /api/v1.0/client-info/email/{id}" to Route(true) { call ->
            if (emails.removeIf { it["id"].asString == call.path["id"] }) ok(null) else refuse("EMAIL_NOT_FOUND", "Адрес не найден")
        },
        "GET /api/v1.0/client-info/suggestions/" to Route(true) {
            ok(JsonObject().apply { addProperty("lastUsedEmail", lastUsedEmail) })
        },
        "PUT /api/v1.0/client-info/suggestion" to Route(true) { call ->
            lastUsedEmail = call.body!!.asJsonObject["email"].asString
            ok(null)
        },
        // The address that an account's opening takes becomes the last one used.
        "PUT /api/v1.0/client-info/email/" to Route(true) { call ->
            val email = call.body!!.asJsonObject["email"]?.asString.orEmpty()
            if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) return@Route refuse("EMAIL_INVALID", "Неверный адрес почты")
            lastUsedEmail = email
            ok(null)
        },
        "GET /api/v1.0/statement/list/" to Route(true) { ok(data["statements"]) },
        "GET /api/v1.0/client-info/background/" to Route(true) {
            ok(JsonArray().apply {
                data.getAsJsonArray("backgrounds").map { it.asJsonObject }.forEach { background ->
                    add(JsonObject().apply {
                        addProperty("imageUrl", "${baseUrl}backgrounds/${background["id"].asString}.png")
                        add("name", background["name"])
                        add("text", background["text"])
                    })
                }
            })
        },
    )

    /** The employees that the client has thanked, by id, in order. */
    val thankedEmployees = mutableListOf<Long>()

    /** Thanking a bank employee found by code, and the app update notice. */
    private fun appInfoRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/motivation/employee/" to Route(true) { call ->
            employee { it["number"].asString == call.query["number"] }?.let(::ok)
                ?: refuse("EXCEPTION_employeeNotFound", "Сотрудник не найден")
        },
        "POST /api/v1.0/motivation/employee/feedback/" to Route(true) { call ->
            val id = call.body!!.asJsonObject["id"].asLong
            if (employee { it["employeeId"].asLong == id } == null) return@Route refuse("EXCEPTION_employeeNotFound", "Сотрудник не найден")
            thankedEmployees += id
            ok(null)
        },
        "GET /api/v1.0/auth/version-notifications" to Route(false) { ok(data["appUpdate"]) },
        // The regions a payment's provider list is picked by, and the beta features the bank turns on for this client.
        "GET /api/v1.2/payment/payment/region/list/" to Route(true) { ok(data["regions"]) },
        "GET /api/v1.0/client-info/feature/beta/" to Route(true) {
            ok(JsonObject().apply { add("features", data["betaFeatures"]) })
        },
        // before sign-in: the beta features the bank turns on for every user
        "GET /api/toggles/" to Route(false) {
            ok(JsonArray().apply { data.getAsJsonArray("unauthorizedBetaFeatures").forEach { add(JsonObject().apply { add("key", it) }) } })
        },
        "GET /api/v1.0/client-info/features/scenarios/" to Route(true) {
            ok(JsonObject().apply { add("scenarios", data["testScenarios"]) })
        },
    )

    private fun employee(match: (JsonObject) -> Boolean) = data.getAsJsonArray("employees").map { it.asJsonObject }.firstOrNull(match)
    /**
     * The united operations history: the categories, and the operations of the products
     * asked for (the cards' operations, under their card ids), narrowed by dates, income or
     * spending, categories and a search term, newest first, in pages counted from 1.
     */
    private fun historyRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/digital-history/common/categories/" to Route(true) {
            ok(JsonArray().apply {
                data.getAsJsonArray("transactionCategories").forEach { category ->
                    add(category.deepCopy().asJsonObject.apply {
                        add("productTypes", JsonArray().apply { add("CARD"); add("ACCOUNT") })
                    })
                }
            })
        },
        "POST /api/v1.0/digital-history/history/common/transactions/" to Route(true, ::historyPage),
        "POST /api/v1.0/digital-history/history/common/transactions/feed/" to Route(true, ::historyPage),
    )

    private fun historyPage(call: Call): Reply {
        val request = call.body!!.asJsonObject
        fun ids(key: String) = request[key]?.takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonArray("CARD")?.map { it.asString }
        fun day(key: String) = request[key]?.takeIf { !it.isJsonNull }?.let {
            if (it.isJsonPrimitive) it.asString.take(10)
            else org.joda.time.DateTime(it.asJsonObject["iMillis"].asLong).toString("yyyy-MM-dd")
        }
        val cards = ids("productIds").orEmpty()
        val categories = ids("transactionCategories").orEmpty()
        val income = request["moneyIncome"]?.takeIf { !it.isJsonNull }?.asBoolean
        val term = request["searchTerm"]?.takeIf { !it.isJsonNull }?.asString?.lowercase()
        val (from, to) = day("dts") to day("dtf")
        val found = cardTransactions(cards, income, categories.toSet(), term, from, to)
        val count = request["count"].asInt
        val page = found.drop((request["pageNum"].asInt - 1) * count).take(count)
        return ok(JsonObject().apply {
            add("transactions", JsonArray().apply {
                page.forEach { transaction ->
                    add(transaction.deepCopy().apply {
                        addProperty("productType", "CARD")
                        addProperty("productId", transaction["cardId"].asString)
                        addProperty("description", transaction["place"].asString)
                    })
                }
            })
            addProperty("totalTransactions", found.size)
            addProperty("totalPages", (found.size + count - 1) / count)
            if (request["showStatistic"]?.asBoolean == true) add("transactionsStatistic", historyStatistic(found))
        })
    }

    /**
     * The analytics of the operations found: their sums by category and in all, debit the money that
     * came in and credit the money spent (as the app reads them), each sum signed as its operations are.
     */
    private fun historyStatistic(found: List<JsonObject>): JsonObject {
        fun amount(transaction: JsonObject) = transaction.getAsJsonObject("transAmount")["amount"].asDouble
        val currency = found.firstOrNull()?.getAsJsonObject("transAmount")?.get("currency")?.asString ?: "RUR"
        fun money(amount: Double) = JsonObject().apply { addProperty("amount", amount); addProperty("currency", currency) }
        return JsonObject().apply {
            listOf("Debit" to true, "Credit" to false).forEach { (side, income) ->
                val operations = found.filter { (amount(it) > 0) == income }
                add("categoriesStat$side", JsonArray().apply {
                    operations.groupBy { it.getAsJsonObject("category")["code"].asString }.values.forEach { group ->
                        add(JsonObject().apply {
                            add("category", group.first()["category"].deepCopy())
                            add("total", money(group.sumOf { amount(it) }))
                        })
                    }
                })
                add("total$side", money(operations.sumOf { amount(it) }))
            }
        }
    }

    /**
     * Statements of an account (by its number) or a deposit (by its contract) of the client:
     * the kinds that the product offers, and one ordered for a period, which answers with the
     * address of its file, whether it is downloaded or sent by e-mail.
     */
    private fun statementRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.1/{service}/reference/list/" to Route(true) { call ->
            if (statementProduct(call)) ok(data["productStatements"]) else refuse("PRODUCT_NOT_FOUND", "Продукт не найден")
        },
        "GET /api/v1.1/{service}/transactions/export/" to Route(true) { call ->
            val from = call.query["dts"]?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            val to = call.query["dtf"]?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            val format = call.query["fileFormat"]
            when {
                !statementProduct(call) -> refuse("PRODUCT_NOT_FOUND", "Продукт не найден")
                from == null || to == null || from.isAfter(to) -> refuse("WRONG_PERIOD", "Неверный период")
                call.query["action"] !in setOf("DOWNLOAD", "SEND_TO_EMAIL") -> refuse("WRONG_ACTION", "Неизвестное действие")
                data.getAsJsonArray("productStatements").none { statement ->
                    statement.asJsonObject.getAsJsonArray("formats").any { it.asJsonObject["code"].asString == format }
                } -> refuse("WRONG_FORMAT", "Формат не поддерживается")
                else -> ok(JsonObject().apply {
                    val name = "statement_${from}_$to.${format!!.lowercase()}"
                    addProperty("url", "${baseUrl}documents/$name")
                    addProperty("fileName", name)
                })
            }
        },
    )

    /** Whether the account number or the deposit contract asked for is the client's own. */
    private fun statementProduct(call: Call): Boolean = when (call.path["service"]) {
        "account" -> data.getAsJsonArray("accounts").any { it.asJsonObject["accNum"].asString == call.query["accNum"] }
        "deposit" -> data.getAsJsonArray("deposits").any { it.asJsonObject["contractName"].asString == call.query["contractName"] }
        else -> false
    }

    /**
     * Card services: a new PIN, activating a card with its first PIN, the request to
     * reissue a card at an office, and closing a card once nothing holds it open. A PIN is four
     * digits.
     */
    private fun cardServicesRoutes(): Map<String, Route> = mapOf(
        "POST /api/v1.3/card/card/pin/change/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val card = card(request["virtualCardNum"]?.asString) ?: return@Route refuse("CARD_NOT_FOUND", "Карта не найдена")
            when {
                card["pinChangeAvailable"]?.asBoolean != true -> refuse("PIN_CHANGE_UNAVAILABLE", "Смена PIN-кода недоступна")
                !isPin(request["pin"]?.asString) -> refuse("WRONG_PIN", "PIN-код должен состоять из 4 цифр")
                else -> ok(null)
            }
        },
        // The client proves holding the card by the third group of four digits of its number.
        "GET /api/v1.3/card/card/activate/checkpan/" to Route(true) { call ->
            val card = card(call.query["virtualCardNum"]) ?: return@Route refuse("CARD_NOT_FOUND", "Карта не найдена")
            val matches = card["pan"].asString.substring(8, 12) == call.query["thirdPartNum"]
            ok(JsonObject().apply {
                addProperty("status", matches)
                if (!matches) addProperty("message", "Цифры не совпадают с номером карты")
            })
        },
        "POST /api/v1.3/card/card/activate/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val card = card(request["virtualCardNum"]?.asString) ?: return@Route refuse("CARD_NOT_FOUND", "Карта не найдена")
            if (!isPin(request["pin"]?.asString)) return@Route refuse("WRONG_PIN", "PIN-код должен состоять из 4 цифр")
            card.add("status", JsonObject().apply {
                addProperty("code", "NORMAL")
                addProperty("value", CARD_STATUSES["NORMAL"])
            })
            ok(JsonObject().apply {
                addProperty("title", "Карта ${card["name"].asString} активирована")
                add("infoMessages", JsonArray().apply {
                    add(JsonObject().apply { addProperty("key", "refill"); addProperty("head", "Пополните карту"); addProperty("text", "С другой карты или счёта") })
                    add(JsonObject().apply { addProperty("key", "requisites"); addProperty("head", "Реквизиты"); addProperty("text", "Для зачисления зарплаты") })
                })
            })
        },
        "POST /api/v1.3/card/replacement/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val card = card(request["cardId"]?.asString) ?: return@Route refuse("CARD_NOT_FOUND", "Карта не найдена")
            val reissue = card.getAsJsonObject("reissueInfo")
            when {
                reissue?.get("available")?.asBoolean != true -> refuse("REISSUE_UNAVAILABLE", "Перевыпуск карты недоступен")
                request["cardHolderName"]?.asString.isNullOrBlank() -> refuse("EMPTY_NAME", "Укажите имя держателя")
                else -> {
                    reissue.add("request", JsonObject().apply {
                        addProperty("officeId", request["officeId"].asString)
                        addProperty("createDate", java.time.LocalDateTime.now().withNano(0).toString() + ".000")
                        addProperty("status", "NEW")
                    })
                    ok(null)
                }
            }
        },
        // An additional card to the card's account: the products offered for the card's product, and
        // the order of one of them, whose choices must be those of the product.
        "GET /api/v2.0/card/additional/showcase" to Route(true) { call ->
            val card = card(call.query["cardId"]) ?: return@Route refuse("CARD_NOT_FOUND", "Карта не найдена")
            data.getAsJsonObject("additionalCardShowcases")[card["productCode"].asString]?.let(::ok)
                ?: refuse("NO_ADDITIONAL_CARDS", "К этой карте нельзя заказать дополнительную")
        },
        "POST /api/v2.0/card/additional/order/send" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val card = card(request["mainCardId"].asString) ?: return@Route refuse("CARD_NOT_FOUND", "Карта не найдена")
            val offered = data.getAsJsonObject("additionalCardShowcases")[card["productCode"].asString]?.asJsonObject
                ?.getAsJsonArray("availableProducts") ?: JsonArray()
            val product = request.getAsJsonObject("product")
            when {
                product !in offered -> refuse("PRODUCT_NOT_FOUND", "Такой карты нет")
                request.getAsJsonObject("inputs").entrySet().any { (key, value) -> product[key] != value } ->
                    refuse("WRONG_CHOICE", "Выбранные условия не совпадают с картой")
                else -> {
                    val orders = card.getAsJsonArray("additionalCardOrders") ?: JsonArray().also { card.add("additionalCardOrders", it) }
                    orders.add(product)
                    ok(JsonObject().apply {
                        addProperty("id", "ADD-${orders.size()}")
                        addProperty("title", "Дополнительная карта ${product["paySystem"].asString} заказана")
                        add("infoMessages", JsonArray().apply { add("Карта появится в приложении в течение дня") })
                    })
                }
            }
        },
        // Refinancing another bank's credit card: a transfer from the client's card to its number.
        "POST /api/v1.2/money-transfer/refinance-p2p/" to Route(true, ::transferToCardNumber),
        // A card's courier delivery: the cities served, the slots of the next working days at a
        // place of one of them, and a new date, time or address for a delivery not yet made.
        "GET /api/v1.0/card/delivery/cities" to Route(true) { ok(JsonObject().apply { add("cities", data["deliveryCities"]) }) },
        // The addresses of a city that hold the typed words, and whether couriers go to a place of a served city.
        "GET /api/v1.0/credit-online/suggest/address" to Route(true) { call ->
            val words = call.query["query"].orEmpty().lowercase().split(' ', ',').filter { it.isNotBlank() }
            ok(JsonArray().apply {
                data.getAsJsonArray("deliveryAddresses").map { it.asJsonObject }
                    .filter { it["cityFiasId"].asString == call.query["cityFiasId"] && words.all { word -> word in it["fullAddress"].asString.lowercase() } }
                    .take(call.query["limit"]?.toInt() ?: 10).forEach(::add)
            })
        },
        "GET /api/v1.0/card/delivery/availability" to Route(true) { call ->
            val served = deliveryCity(call.query["cityFiasId"])?.getAsJsonArray("deliveryTypes")?.any { it.asString == "courier" } == true
            val known = data.getAsJsonArray("deliveryAddresses").map { it.asJsonObject }.any {
                it["cityFiasId"].asString == call.query["cityFiasId"] &&
                    it["latitude"]?.asDouble == call.query["latitude"]?.toDouble() && it["longitude"]?.asDouble == call.query["longitude"]?.toDouble()
            }
            ok(JsonObject().apply { addProperty("deliveryAvailable", served && known) })
        },
        "GET /api/v1.0/card/delivery/available-slots" to Route(true) { call ->
            if (deliveryCity(call.query["cityFiasId"]) == null) return@Route refuse("CITY_NOT_SERVED", "В этот город карты не доставляют")
            ok(JsonObject().apply { add("slots", deliverySlots()) })
        },
        "PUT /api/v1.0/card/delivery/courier/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val delivery = data.getAsJsonObject("cardDeliveries").getAsJsonArray("deliveries").map { it.asJsonObject }
                .firstOrNull { it["id"].asString == request["id"].asString } ?: return@Route refuse("DELIVERY_NOT_FOUND", "Доставка не найдена")
            val slot = deliverySlots().map { it.asJsonObject }.firstOrNull {
                it["date"].asString.take(10) == request["deliveryDate"].asString && it["fromTime"].asString == request["startTimeSlot"].asString
            }
            when {
                deliveryCity(request["cityFiasId"].asString) == null -> refuse("CITY_NOT_SERVED", "В этот город карты не доставляют")
                slot == null || slot["toTime"].asString != request["endTimeSlot"].asString -> refuse("SLOT_NOT_AVAILABLE", "Это время уже занято")
                else -> {
                    listOf("cityFiasId", "deliveryDate", "startTimeSlot", "endTimeSlot", "latitude", "longitude", "address", "clientComment")
                        .forEach { key -> delivery.add(key, request[key]) }
                    ok(null)
                }
            }
        },
        "GET /api/v1.2/card/{cardId}/close/check" to Route(true) { call ->
            val card = card(call.path["cardId"]) ?: return@Route refuse("CARD_NOT_FOUND", "Карта не найдена")
            ok(closeCheck(card))
        },
        "POST /api/v1.2/card/{cardId}/close" to Route(true) { call ->
            val card = card(call.path["cardId"]) ?: return@Route refuse("CARD_NOT_FOUND", "Карта не найдена")
            if (!closeCheck(card)["canBeClosed"].asBoolean) return@Route refuse("CARD_NOT_CLOSEABLE", "Карту нельзя закрыть")
            card.add("status", JsonObject().apply { addProperty("code", "CLOSED"); addProperty("value", "Закрыта") })
            ok(JsonObject().apply {
                addProperty("title", "Карта ${card["name"].asString} закрыта")
                add("infoMessages", JsonArray().apply { add("Счёт карты будет закрыт в течение 5 рабочих дней") })
            })
        },
    )

    private fun deliveryCity(fiasId: String?): JsonObject? =
        data.getAsJsonArray("deliveryCities").map { it.asJsonObject }.firstOrNull { it["fiasId"].asString == fiasId }

    /** Couriers come on the next three working days, in the morning or in the afternoon. */
    private fun deliverySlots() = JsonArray().apply {
        generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }
            .filter { it.dayOfWeek.value <= 5 }.take(3)
            .forEach { day ->
                listOf("10:00" to "14:00", "14:00" to "18:00").forEach { (from, to) ->
                    add(JsonObject().apply { addProperty("date", "${day}T00:00:00.000"); addProperty("fromTime", from); addProperty("toTime", to) })
                }
            }
    }

    /** The main card can't be closed while it holds money: the client moves the rest out first. */
    private fun closeCheck(card: JsonObject): JsonObject {
        val holdsMoney = card.getAsJsonObject("balance")["amount"].asBigDecimal.signum() > 0
        val closeable = !(card["main"]?.asBoolean == true && holdsMoney)
        return JsonObject().apply {
            addProperty("canBeClosed", closeable)
            if (!closeable) {
                addProperty("title", "Карту нельзя закрыть")
                add("conditions", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("message", "Переведите остаток с основной карты")
                        addProperty("displayType", "simple")
                    })
                })
            }
        }
    }

    /**
     * Travel privileges, the partner stories (read once shown or opened from a push), the
     * order of a showcase card, and the state employee's salary reference (a file to download or a
     * letter to an address, for a period the bank holds); the premium client's personal manager.
     */
    private fun cardOrderAndPremiumRoutes(): Map<String, Route> = mapOf(
        "GET /api/card/loyalty/privileges" to Route(true) {
            ok(JsonObject().apply { add("items", data["travelPrivileges"]) })
        },
        "GET /api/partners/rubbles/communications/" to Route(true) { Reply(200, data["rubblesOffers"]) },
        "POST /api/partners/rubbles/communications/feedback/{id}" to Route(true) { call ->
            val offer = data.getAsJsonArray("rubblesOffers").map { it.asJsonObject }
                .firstOrNull { it["id"].asString == call.path["id"] } ?: return@Route Reply(404, error("NOT_FOUND", "Предложение не найдено"))
            if (call.body!!.asJsonObject["feedback"].asString in setOf("SHOW", "PUSH_OPEN")) {
                offer.getAsJsonObject("body").addProperty("is_read", true)
            }
            Reply(200, null)
        },
        "POST /api/v1.0/card/order/" to Route(false, ::orderCard),
        // Whether the client may order a card (the AirBack card among them): a client the bank knows is verified.
        "GET /api/v2.0/card/order/check-client" to Route(true) {
            ok(JsonObject().apply { addProperty("isVerified", true) })
        },
        // the same check as the showcase's card order asks it (cardorderv2)
        "GET /api/v1.2/card/order/check-client" to Route(true) {
            ok(JsonObject().apply { addProperty("isVerified", true) })
        },
        "GET /api/v1.0/statement/state-employee/" to Route(true) { ok(data["stateEmployeeStatement"]) },
        "POST /api/v1.0/statement/state-employee/export/" to Route(true, ::exportStateEmployeeReference),
        "GET /api/v1.3/client-info/advantages/" to Route(true) { ok(JsonObject().apply { add("advantages", data["premiumAdvantages"]) }) },
        "GET /api/v1.3/client-info/manager/info/" to Route(true) {
            data["premiumManager"]?.let { ok(JsonObject().apply { add("employee", it) }) }
                ?: refuse("EXCEPTION_NOEMPLOYEE", "Персональный менеджер не назначен")
        },
    )

    /** Card orders taken so far: card and tariff to the phone they were ordered for (the client's own when none is given). */
    private val cardOrders = mutableMapOf<Pair<String, String>, Int>()

    /** An order of a showcase card's tariff: numbered from 1001, once per card, tariff and phone. */
    private fun orderCard(call: Call): Reply {
        val request = call.body!!.asJsonObject
        val cardCode = request["cardCode"].asString
        val tariffCode = request["tariffCode"].asString
        val card = data.getAsJsonArray("showcaseCards").map { it.asJsonObject }.firstOrNull { it["cardCode"].asString == cardCode }
        val tariffs = card?.getAsJsonArray("paySystems")?.map { it.asJsonObject }
            ?.filter { it["paySystem"].asString == request["paySystem"]?.takeIf { p -> !p.isJsonNull }?.asString }
            ?.flatMap { it.getAsJsonArray("tariffs").map { tariff -> tariff.asJsonObject["code"].asString } }.orEmpty()
        val phone = request.getAsJsonObject("clientInfo")?.get("phone")?.takeIf { !it.isJsonNull }?.asString ?: client["info"].asJsonObject["phone"]?.asString.orEmpty()
        return when {
            card == null || tariffCode !in tariffs -> refuse("CARD_NOT_FOUND", "Такой карты нет")
            phone.isBlank() -> refuse("PHONE_REQUIRED", "Укажите телефон")
            "$cardCode/$tariffCode" to phone in cardOrders -> refuse("CARD_ALREADY_ORDERED", "Вы уже заказали эту карту")
            else -> {
                val number = 1001 + cardOrders.size
                cardOrders["$cardCode/$tariffCode" to phone] = number
                ok(JsonObject().apply { addProperty("orderNum", number) })
            }
        }
    }

    private fun isPin(pin: String?) = pin != null && pin.length == 4 && pin.all(Char::isDigit)

    private fun exportStateEmployeeReference(call: Call): Reply {
        val statement = data.getAsJsonObject("stateEmployeeStatement")
        val request = call.body!!.asJsonObject
        val year = request["reportYear"].asString
        val date = request["reportDate"].asString
        val period = statement.getAsJsonArray("periods").map { it.asJsonObject }.firstOrNull { it["year"].asString == year }
        return when {
            period == null || period.getAsJsonArray("days").none { it.asString == date } -> refuse("PERIOD_NOT_FOUND", "Нет данных за этот период")
            statement["remoteFormationRequired"].asBoolean -> refuse("EXCEPTION_AVAILABLE_ONLY_HAND_FORMATION", "Справку выдадут в отделении")
            request["action"].asString == "DOWNLOAD" ->
                if (!statement["downloadAvailable"].asBoolean) refuse("DOWNLOAD_UNAVAILABLE", "Скачать справку нельзя")
                else ok(JsonObject().apply {
                    addProperty("url", "${baseUrl}v1.0/statement/state-employee/file/$date.pdf")
                    addProperty("fileName", "spravka_$date.pdf")
                })
            else -> {
                val email = request["email"]?.takeIf { !it.isJsonNull }?.asString
                if (!statement["sendToEmailAvailable"].asBoolean || email.isNullOrBlank()) refuse("EMAIL_REQUIRED", "Укажите адрес")
                else {
                    lastUsedEmail = email
                    ok(null)
                }
            }
        }
    }

    private fun requestEmail(id: String?, call: Call): Reply {
        val address = call.body?.asJsonObject?.get("email")?.asString ?: return refuse("EMAIL_REQUIRED", "Укажите адрес")
        if (id != null && emails.none { it["id"].asString == id }) return refuse("EMAIL_NOT_FOUND", "Адрес не найден")
        pendingEmail = id to address
        return ok(emailOtp())
    }

    private fun emailOtp() = JsonObject().apply {
        addProperty("otpResendInterval", 60)
        addProperty("otpSendAttempts", client["maxPinAttempts"].asInt)
    }

    /** The commission of a card-to-card transfer: its percent of the amount, at least its minimum. */
    private fun p2pCommission(amount: BigDecimal): BigDecimal {
        val options = data.getAsJsonObject("p2pOptions")
        val percent = amount * options["p2p_commission_percent"].asBigDecimal / BigDecimal(100)
        return percent.max(options["p2p_commission_min"].asBigDecimal).setScale(2, java.math.RoundingMode.HALF_UP)
    }

    /** A transfer within the limits waits for 3-D Secure; one out of them is rejected. */
    private fun transferP2P(call: Call): Reply {
        val request = call.body!!.asJsonObject
        val amount = request["amount"].asBigDecimal
        val options = data.getAsJsonObject("p2pOptions")
        val allowed = amount >= options["p2p_min_amount_transfer"].asBigDecimal && amount <= options["p2p_max_amount_transfer"].asBigDecimal
        val operation = UUID.randomUUID().toString()
        return ok(JsonObject().apply {
            addProperty("state", if (allowed) "WAITING_3DS" else "REJECTED")
            addProperty("acsUrl", "${baseUrl}v1.0/money-transfer/acs/")
            addProperty("paReq", operation)
            addProperty("termUrl", "${baseUrl}v1.0/money-transfer/status/success")
            addProperty("md", request["payerCardNum"].asString.takeLast(4))
            addProperty("idDigital", operation)
        })
    }

    /** Open one-time password flows: flow id to the attempts left. */
    private val otpFlows = mutableMapOf<String, Int>()

    /**
     * Loans: one loan of the data file, a new name for it, the accounts that repay it,
     * its insurances, its payments schedule (the monthly payment split into interest on what is
     * owed and debt, the last payment closing the loan), and the references the bank issues on a
     * loan with the address of one ordered.
     */
    private fun creditRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.2/credit/product/credit/{accNum}/" to Route(true) { call ->
            credit(call.path["accNum"])?.let { ok(it) } ?: refuse("CREDIT_NOT_FOUND", "Кредит не найден")
        },
        "PUT /api/v1.2/credit/rename/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val credit = credit(request["accNum"]?.asString) ?: return@Route refuse("CREDIT_NOT_FOUND", "Кредит не найден")
            credit.add("name", request["name"])
            ok(JsonObject().apply { add("name", request["name"]) })
        },
        "PUT /api/v1.0/credit/product/credit/repayment/accounts" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val credit = credit(request["accNum"]?.asString) ?: return@Route refuse("CREDIT_NOT_FOUND", "Кредит не найден")
            val accounts = request.getAsJsonArray("accountList").map { it.asJsonObject["accNum"] }
            credit.getAsJsonObject("payment").add("accountList", JsonArray().apply { accounts.forEach { add(it) } })
            ok(null)
        },
        "GET /api/v1.0/credit/product/credit/insurance" to Route(true) { call ->
            credit(call.query["accNum"])?.let { ok(it["insurances"] ?: JsonArray()) } ?: refuse("CREDIT_NOT_FOUND", "Кредит не найден")
        },
        "GET /api/v1.2/credit/paymentSchedule" to Route(true) { call ->
            credit(call.query["accNum"])?.let { ok(paymentsSchedule(it)) } ?: refuse("CREDIT_NOT_FOUND", "Кредит не найден")
        },
        "GET /api/v1.0/credit/reference/list/" to Route(true) { call ->
            if (credit(call.query["accNum"]) != null) ok(data["creditReferences"]) else refuse("CREDIT_NOT_FOUND", "Кредит не найден")
        },
        "POST /api/v1.2/credit/reference/export/" to Route(true) { call ->
            val request = call.body!!.asJsonObject
            val accNum = request["accNum"]?.asString
            val reference = data.getAsJsonArray("creditReferences").map { it.asJsonObject }
                .firstOrNull { it["code"].asString == request["code"]?.asString }
            when {
                credit(accNum) == null -> refuse("CREDIT_NOT_FOUND", "Кредит не найден")
                reference == null || reference["disabled"].asBoolean -> refuse("REFERENCE_NOT_AVAILABLE", "Справка недоступна")
                else -> ok(JsonObject().apply { addProperty("url", "${baseUrl}documents/credit_${reference["code"].asString}_$accNum.pdf") })
            }
        },
    )

    /** Renewed loan insurances: contract number to the end date of the period renewed and the date the documents came. */
    private val insuranceRenewals = mutableMapOf<String, Pair<String, String>>()

    /**
     * A loan insurance's renewal: whether the documents for the period that ends on the
     * given date were sent, and the upload of the documents (one "files" part each) that renews the
     * insurance's current period.
     */
    private fun insuranceRenewalRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.1/credit/insurance/renewal" to Route(true) { call ->
            val number = call.query["insuranceContractNum"]
            if (loanInsurance(number) == null) return@Route refuse("INSURANCE_NOT_FOUND", "Страховка не найдена")
            val renewal = insuranceRenewals[number]?.takeIf { it.first == call.query["endDate"] }
            ok(JsonObject().apply { addProperty("docsSent", renewal != null); addProperty("sendDate", renewal?.second) })
        },
        "POST /api/v1.0/credit/insurance/renewal" to Route(true) { call ->
            val number = call.form["insuranceContractNum"]
            val insurance = credit(call.form["accNum"])?.getAsJsonArray("insurances")?.map { it.asJsonObject }
                ?.firstOrNull { it["insuranceContractNum"].asString == number }
            when {
                insurance == null -> refuse("INSURANCE_NOT_FOUND", "Страховка не найдена")
                call.form["files"].isNullOrEmpty() -> refuse("NO_DOCUMENTS", "Документы не приложены")
                else -> {
                    insuranceRenewals[number!!] = insurance["endDate"].asString.take(10) to "${LocalDate.now()}T00:00:00.000"
                    ok(null)
                }
            }
        },
    )

    private fun loanInsurance(number: String?): JsonObject? = data.getAsJsonArray("credits").map { it.asJsonObject }
        .flatMap { it.getAsJsonArray("insurances")?.map { i -> i.asJsonObject }.orEmpty() }
        .firstOrNull { it["insuranceContractNum"].asString == number }

    /** The loan's future payments by year, from its next payment date to its end date. */
    private fun paymentsSchedule(credit: JsonObject): JsonObject {
        val monthlyRate = credit["percent"].asBigDecimal.divide(BigDecimal(1200), 10, java.math.RoundingMode.HALF_UP)
        val payment = credit.getAsJsonObject("payment")
        val end = LocalDate.parse(credit["endDate"].asString.take(10))
        var date = LocalDate.parse(payment["date"].asString.take(10))
        var remains = credit["debt"].asBigDecimal
        val years = sortedMapOf<Int, JsonArray>()
        while (remains.signum() > 0 && !date.isAfter(end)) {
            val percent = (remains * monthlyRate).setScale(2, java.math.RoundingMode.HALF_UP)
            val debt = if (date.plusMonths(1).isAfter(end)) remains else (payment["amount"].asBigDecimal - percent).min(remains)
            remains -= debt
            years.getOrPut(date.year) { JsonArray() }.add(JsonObject().apply {
                addProperty("date", "${date}T00:00:00.000")
                addProperty("amount", debt + percent)
                addProperty("debt", debt)
                addProperty("percent", percent)
                addProperty("remains", remains)
            })
            date = date.plusMonths(1)
        }
        return JsonObject().apply {
            add("years", JsonArray().apply {
                years.forEach { (year, future) ->
                    add(JsonObject().apply { addProperty("year", year); add("actual", JsonArray()); add("future", future) })
                }
            })
        }
    }

    private fun credit(accNum: String?): JsonObject? =
        data.getAsJsonArray("credits").map { it.asJsonObject }.firstOrNull { it.getAsJsonObject("account")["accNum"].asString == accNum }

    /**
     * Card insurances: the showcase list, each with the cards connected to it and those
     * that can be, and connecting or disconnecting a card (given by its contract) to one of them.
     */
    private fun cardInsuranceRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/card/insurance/list" to Route(true) { ok(data["cardInsurances"]) },
        "GET /api/v1.0/card/insurance/status" to Route(true) { call ->
            val insurance = cardInsurance(call.query["code"]) ?: return@Route refuse("INSURANCE_NOT_FOUND", "Страховка не найдена")
            ok(JsonArray().apply {
                insurance.getAsJsonArray("pluggedCards").forEach { cardId ->
                    add(JsonObject().apply {
                        add("code", insurance["code"]); add("cardId", cardId)
                        addProperty("isActive", true); addProperty("isPaid", true)
                    })
                }
            })
        },
        "POST /api/v1.0/card/insurance/register" to Route(true, ::toggleCardInsurance),
    )

    private fun cardInsurance(code: String?): JsonObject? =
        data.getAsJsonArray("cardInsurances").map { it.asJsonObject }.firstOrNull { it["code"].asString == code }

    private fun toggleCardInsurance(call: Call): Reply {
        val request = call.body!!.asJsonObject
        val insurance = cardInsurance(request["code"]?.asString) ?: return refuse("INSURANCE_NOT_FOUND", "Страховка не найдена")
        val contractId = request["productId"]?.asString
        val cardId = data.getAsJsonArray("cards").map { it.asJsonObject }
            .firstOrNull { it["contractId"]?.asString == contractId }?.get("cardId")
            ?: return refuse("CARD_NOT_FOUND", "Карта не найдена")
        val enable = request["enable"].asBoolean
        val (from, to) = if (enable) "unpluggedCards" to "pluggedCards" else "pluggedCards" to "unpluggedCards"
        if (!insurance.getAsJsonArray(from).remove(cardId)) {
            return refuse("INSURANCE_STATE", if (enable) "Карта уже подключена" else "Карта не подключена")
        }
        insurance.getAsJsonArray(to).add(cardId)
        return ok(JsonObject().apply {
            addProperty("title", if (enable) "Страховка подключена" else "Страховка отключена")
            addProperty("comment", insurance["name"].asString)
        })
    }

    /**
     * One-time password confirmation of each service (OtpApi): every operation needs a code, which
     * is the client's "operationOtp" (four digits, as the code screen takes them); the flow state
     * travels back in each request. Answers are plain JSON.
     */
    // Served for each service of the list below: "POST /api/v1.3/{service}/policyEvaluation",
    // "POST /api/v1.3/{service}/otp/send", "POST /api/v1.3/{service}/otp/resend", "POST /api/v1.3/{service}/otp/validate"
    // (OtpApi), and UidmOtpApi's "POST /uidm-webapi-1/policyEvaluation", "POST /uidm-webapi-1/otp/send",
    // "POST /uidm-webapi-1/otp/resend", "POST /uidm-webapi-1/otp/validate".
    private fun otpRoutes(): Map<String, Route> =
        listOf("account", "autopayments", "card", "contract", "credit", "deposit", "deposit-creator", "family", "international-transfer", "investments-payment", "money-transfer", "payment", "remote-registration", "sbp", "template", "transfer-free-requisites", "uidm-webapi-1")
            // the profile asks the UIDM service for the code of a change of credentials; the code screen checks it at /api/
            .map { "/api/v1.3/$it" }.plus("/uidm-webapi-1")
            .flatMap { service ->
                listOf(
                    "POST $service/policyEvaluation" to Route(true) {
                        Reply(200, JsonObject().apply {
                            addProperty("decision", "NEEDS_SUPER_TOKEN")
                            add("advices", JsonObject().apply {
                                addProperty("PerOperationTokenConditionAdvice", "PerOperationTokenRequired")
                            })
                        })
                    },
                    "POST $service/otp/send" to Route(true) {
                        val flow = UUID.randomUUID().toString()
                        otpFlows[flow] = client["maxPinAttempts"].asInt
                        otpReply("OTP_REQUIRED", flow)
                    },
                    "POST $service/otp/resend" to Route(true) { call ->
                        val flow = call.body!!.asJsonObject["execution"].asString
                        if (flow in otpFlows) otpReply("OTP_REQUIRED", flow) else otpReply("EXCEPTION", flow)
                    },
                    "POST $service/otp/validate" to Route(true, ::validateOperationOtp),
                )
            }.toMap()

    private fun validateOperationOtp(call: Call): Reply {
        val flow = call.body!!.asJsonObject["execution"].asString
        val attempts = otpFlows[flow] ?: return otpReply("EXCEPTION", flow)
        return when {
            call.query["otp"] == client["operationOtp"].asString -> {
                otpFlows.remove(flow)
                Reply(200, JsonObject().apply {
                    addProperty("status", "SUCCESS")
                    addProperty("token", UUID.randomUUID().toString())
                })
            }
            attempts <= 1 -> {
                otpFlows.remove(flow)
                otpReply("TOO_MANY_WRONG_CODE", flow)
            }
            else -> {
                otpFlows[flow] = attempts - 1
                otpReply("OTP_REQUIRED", flow)
            }
        }
    }

    /**
     * Pre-approved credit offers: the offer's figures for a term and an amount (an
     * annuity at the offer's rate), the client's changes, a status set by the client (declined
     * offers leave the list), a call-back request and the signature of the contract.
     */
    private fun creditOfferRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/credit-online/offers/{offerId}/calculate" to Route(true) { call ->
            val offer = offer(call.path["offerId"]) ?: return@Route refuse("OFFER_NOT_FOUND", "Предложение не найдено")
            val term = call.query["term"]?.toIntOrNull() ?: 0
            val amount = call.query["creditAmount"]?.toDoubleOrNull() ?: 0.0
            when {
                term !in 1..offer["term"].asInt -> refuse("BAD_TERM", "Недопустимый срок")
                amount < offer["minAmount"].asDouble || amount > offer["maxAmount"].asDouble ->
                    refuse("BAD_AMOUNT", "Сумма вне допустимых границ")
                else -> ok(annuity(offer["rate"].asDouble, term, amount))
            }
        },
        "PUT /api/v1.0/credit-online/offers/changes" to Route(true) { call -> changeOffer(call, null) },
        "PUT /api/v1.1/credit-online/offers/changes" to Route(true) { call -> changeOffer(call, null) },
        "PUT /api/v1.2/credit-online/offers/changes" to Route(true) { call -> changeOffer(call, "LONG_ACCEPTED") },
        "PUT /api/v1.0/credit-online/offers/status" to Route(true) { call ->
            val body = call.body!!.asJsonObject
            val offer = offer(body["offerId"].asString) ?: return@Route refuse("OFFER_NOT_FOUND", "Предложение не найдено")
            when (body["status"].asString) {
                "DELETED" -> { data.getAsJsonArray("offers").remove(offer); ok(null) }
                "LONG_ACCEPTED" -> { setOfferStatus(offer, "LONG_ACCEPTED"); ok(null) }
                else -> refuse("BAD_STATUS", "Недопустимый статус")
            }
        },
        "POST /api/v1.0/credit-online/offers/callback" to Route(true) { call ->
            val offer = offer(call.body!!.asJsonObject["offerId"].asString) ?: return@Route refuse("OFFER_NOT_FOUND", "Предложение не найдено")
            setOfferStatus(offer, "SHORT_ACCEPTED")
            ok(null)
        },
        // The credit form: a sent page's fields are kept as the offer's form data; the completed
        // form is checked and approved at once, so the offer becomes LONG_ACCEPTED with its contract.
        "PUT /api/v1.1/credit-online/offers/form" to Route(true) { call ->
            val body = call.body!!.asJsonObject
            val offer = offer(body["offerId"].asString) ?: return@Route refuse("OFFER_NOT_FOUND", "Предложение не найдено")
            val form = offer.getAsJsonObject("formData") ?: JsonObject().also { offer.add("formData", it) }
            body.getAsJsonArray("fields").forEach { field -> form.add(field.asJsonObject["id"].asString, field.asJsonObject["value"]) }
            ok(null)
        },
        // A page of the bank's credit form, its fields holding what the client has sent for them.
        "GET /api/v1.0/credit-online/offers/form" to Route(true) { call ->
            val offer = offer(call.query["offerId"]) ?: return@Route refuse("OFFER_NOT_FOUND", "Предложение не найдено")
            val page = data.getAsJsonArray("creditFormPages").map { it.asJsonObject }
                .firstOrNull { it["pageNum"].asString == call.query["pageNum"] } ?: return@Route refuse("PAGE_NOT_FOUND", "Нет такой страницы анкеты")
            val sent = offer.getAsJsonObject("formData") ?: JsonObject()
            ok(page.deepCopy().apply {
                getAsJsonArray("tabs").flatMap { it.asJsonObject.getAsJsonArray("fields") }.map { it.asJsonObject }
                    .forEach { field -> sent[field["id"].asString]?.let { field.add("value", it) } }
            })
        },
        "POST /api/v1.1/credit-online/offers/form" to Route(true) { call ->
            val offer = offer(call.body!!.asJsonObject["offerId"].asString) ?: return@Route refuse("OFFER_NOT_FOUND", "Предложение не найдено")
            setOfferStatus(offer, "LONG_ACCEPTED")
            // the approved form's contract, on the bank's file server, for the client to read and sign
            (offer.getAsJsonObject("clientData") ?: JsonObject().also { offer.add("clientData", it) })
                .addProperty("contractUrl", "https://cdn.bank.example/storage/files/credit_contract_${offer["id"].asString}.pdf")
            ok(null)
        },
        "POST /api/v1.0/credit-online/offers/sign" to Route(true) { call ->
            val offer = offer(call.body!!.asJsonObject["offerId"].asString) ?: return@Route refuse("OFFER_NOT_FOUND", "Предложение не найдено")
            setOfferStatus(offer, "ISSUE_WAITING")
            ok(null)
        },
    )

    private fun offer(id: String?): JsonObject? =
        data.getAsJsonArray("offers").map { it.asJsonObject }.firstOrNull { it["id"].asString == id }

    private fun setOfferStatus(offer: JsonObject, code: String) {
        offer.getAsJsonObject("status").addProperty("code", code)
    }

    /**
     * The client's term, amount and dates become the offer's client data (issued on the offer's first
     * issue date unless the client chose one), and the offer's monthly payment becomes that of the
     * client's term and amount; the answer is the offer's status.
     */
    private fun changeOffer(call: Call, newStatus: String?): Reply {
        val body = call.body!!.asJsonObject
        val offer = offer(body["offerId"].asString) ?: return refuse("OFFER_NOT_FOUND", "Предложение не найдено")
        offer.add("clientData", JsonObject().apply {
            listOf("term", "rate", "issueDate", "paymentDate", "insuranceIndividual").forEach { key -> body[key]?.let { add(key, it) } }
            body["creditAmount"]?.let { add("amount", it) }
            if (body["issueDate"] == null) offer.getAsJsonArray("issueDates").firstOrNull()?.let { add("issueDate", it) }
            // the contract of the approved form stays the offer's
            offer.getAsJsonObject("clientData")?.get("contractUrl")?.let { add("contractUrl", it) }
        })
        if (body["term"] != null && body["creditAmount"] != null) {
            offer.add("monthlyPay", annuity(offer["rate"].asDouble, body["term"].asInt, body["creditAmount"].asDouble)["monthlyPayment"])
        }
        newStatus?.let { setOfferStatus(offer, it) }
        return ok(JsonObject().apply { addProperty("status", offer.getAsJsonObject("status")["code"].asString) })
    }

    /** Equal monthly payments of a credit: amount * r / (1 - (1 + r)^-term), r the monthly rate. */
    private fun annuity(yearRate: Double, term: Int, amount: Double) = JsonObject().apply {
        val r = yearRate / 1200
        val monthly = Math.round(amount * r / (1 - Math.pow(1 + r, -term.toDouble())) * 100) / 100.0
        addProperty("term", term)
        addProperty("rateDetail", yearRate)
        addProperty("rateCalculated", yearRate)
        addProperty("monthlyPayment", monthly)
        addProperty("monthlyPaymentBasic", Math.round(monthly * 100))
        addProperty("creditFullAmount", Math.round(monthly * term * 100) / 100.0)
    }

    private fun contract(id: String?): JsonObject? =
        data.getAsJsonArray("contracts").map { it.asJsonObject }.firstOrNull { it["operationId"].asString == id }

    private fun otpReply(status: String, flow: String) = Reply(200, JsonObject().apply {
        addProperty("status", status)
        addProperty("blockedFor", 0)
        addProperty("availableAttempts", otpFlows[flow] ?: 0)
        add("otpFlowState", JsonObject().apply {
            addProperty("execution", flow)
            addProperty("serverUrl", "otp")
        })
    })

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val executor: ExecutorService = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "bank-api-stand-in").apply { isDaemon = true }
    }

    /**
     * The state employee's salary reference as the file that the export's url names: a PDF for a day
     * that the statement holds, to a signed-in client.
     */
    init {
        server.createContext("/api/v1.0/statement/state-employee/file/") { exchange ->
            exchange.use {
                val date = it.requestURI.rawPath.substringAfterLast('/').removeSuffix(".pdf")
                val held = synchronized(this) {
                    tokenOf(it) in accessTokens && data.getAsJsonObject("stateEmployeeStatement").getAsJsonArray("periods")
                        .any { period -> period.asJsonObject.getAsJsonArray("days").any { day -> day.asString == date } }
                }
                if (!held) return@use it.sendResponseHeaders(404, -1)
                val pdf = "%PDF-1.4\n% ${data.getAsJsonObject("stateEmployeeStatement")["title"].asString}, $date\n%%EOF\n".toByteArray()
                it.responseHeaders.add("Content-Type", "application/pdf")
                it.sendResponseHeaders(200, pdf.size.toLong())
                it.responseBody.write(pdf)
            }
        }
    }

    /**
     * The files that the export routes name under "documents/" (a loan's references, statements,
     * applications): a PDF that names the file, to a signed-in client.
     */
    init {
        server.createContext("/api/documents/") { exchange ->
            exchange.use {
                if (synchronized(this) { tokenOf(it) !in accessTokens }) return@use it.sendResponseHeaders(401, -1)
                val pdf = "%PDF-1.4\n% ${it.requestURI.rawPath.substringAfterLast('/')}\n%%EOF\n".toByteArray()
                it.responseHeaders.add("Content-Type", "application/pdf")
                it.sendResponseHeaders(200, pdf.size.toLong())
                it.responseBody.write(pdf)
            }
        }
    }

    init {
        contractFileRoutes()
    }

    /**
     * The contracts' documents on the bank's file host (cdn.bank.example, which FixedHosts brings
     * here): a PDF, titled as the document, for each file that a contract of the client names, its
     * copy to sign, its signed copy and its general terms.
     */
    private fun contractFileRoutes() {
        server.createContext("/contracts/") { exchange ->
            exchange.use {
                val title = synchronized(this) {
                    data.getAsJsonArray("contracts").map { it.asJsonObject }.flatMap { contract ->
                        contract.getAsJsonArray("docs").map { it.asJsonObject }.flatMap { doc ->
                            listOf("docUrlTemp", "docUrlTempWithConfirm").mapNotNull { key -> doc[key]?.asString?.let { url -> url to doc["title"].asString } }
                        } + contract.getAsJsonArray("generalDocs").map { it.asJsonObject }.map { doc -> doc["url"].asString to doc["title"].asString }
                    }.firstOrNull { (url, _) -> java.net.URI(url).rawPath == it.requestURI.rawPath }?.second
                } ?: return@use it.sendResponseHeaders(404, -1)
                val pdf = "%PDF-1.4\n% $title\n%%EOF\n".toByteArray()
                it.responseHeaders.add("Content-Type", "application/pdf")
                it.sendResponseHeaders(200, pdf.size.toLong())
                it.responseBody.write(pdf)
            }
        }
    }

    /**
     * The bank's file server (cdn.bank.example, which FixedHosts brings here): a document that the
     * client's data names by its address, or one of the bank's forms that the data lists, as a PDF
     * that names the file.
     */
    init {
        listOf("/contracts/", "/restructuring/", "/storage/files/").forEach { folder ->
            server.createContext(folder) { exchange ->
                exchange.use {
                    val address = "https://cdn.bank.example${it.requestURI.rawPath}"
                    val named = synchronized(this) { "\"$address\"" in data.toString() }
                    if (!named) return@use it.sendResponseHeaders(404, -1)
                    val pdf = "%PDF-1.4\n% ${it.requestURI.rawPath.substringAfterLast('/')}\n%%EOF\n".toByteArray()
                    it.responseHeaders.add("Content-Type", "application/pdf")
                    it.sendResponseHeaders(200, pdf.size.toLong())
                    it.responseBody.write(pdf)
                }
            }
        }
    }

    /**
     * The card issuer's 3-D Secure pages (its ACS) for a top-up from another bank's card, at the
     * stand-in's own address: the WebView posts the operation's creq to the challenge, a form that asks
     * for the code the issuer sent to the card's holder (this issuer takes the client's operationOtp).
     * Its submit brings the issuer's answer to the bank, which credits the client's card or refuses the
     * transfer, and returns to .../status/success or .../status/fail, the URLs that the app watches for.
     */
    init {
        server.createContext("/acs/3ds2/") { exchange ->
            exchange.use {
                val form = decodeFields(it.requestBody.readBytes().toString(Charsets.UTF_8))
                val creq = form["creq"].orEmpty()
                val id = runCatching { JsonParser.parseString(String(Base64.getUrlDecoder().decode(creq))).asJsonObject["acsTransID"].asString }.getOrNull()
                synchronized(this) {
                    val card = challenges[id] ?: return@use it.sendResponseHeaders(404, -1)
                    if (it.requestURI.rawPath.endsWith("/challenge")) {
                        val page = ("<html><body><form method=\"post\" action=\"/acs/3ds2/answer\">" +
                            "<input type=\"hidden\" name=\"creq\" value=\"$creq\"><p>Код из SMS</p>" +
                            "<input name=\"code\"><button type=\"submit\">Подтвердить</button></form></body></html>").toByteArray()
                        it.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
                        it.sendResponseHeaders(200, page.size.toLong())
                        it.responseBody.write(page)
                    } else {
                        challenges.remove(id)
                        val passed = form["code"] == client["operationOtp"].asString
                        val operation = madeOperations.getValue(id!!)
                        val balance = card.getAsJsonObject("balance")
                        if (passed) balance.addProperty("amount", balance["amount"].asBigDecimal + operation.getAsJsonObject("beneficiaryAmount")["amount"].asBigDecimal)
                        operation.add("status", JsonObject().apply {
                            addProperty("code", if (passed) "PROCESSED" else "REJECTED")
                            addProperty("value", if (passed) "Исполнена" else "Отклонена банком карты")
                        })
                        it.responseHeaders.add("Location", "${baseUrl}v1.0/external-p2p/3ds2/status/${if (passed) "success" else "fail"}?idDigital=$id")
                        it.sendResponseHeaders(302, -1)
                    }
                }
            }
        }
    }

    /** The backgrounds' images that their addresses name: a small PNG of the background's one colour. */
    init {
        server.createContext("/api/backgrounds/") { exchange ->
            exchange.use {
                val id = it.requestURI.rawPath.substringAfterLast('/').removeSuffix(".png")
                val colour = data.getAsJsonArray("backgrounds").map { background -> background.asJsonObject }
                    .firstOrNull { background -> background["id"].asString == id }?.get("colour")?.asString?.toInt(16)
                    ?: return@use it.sendResponseHeaders(404, -1)
                val image = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 16, 16, IntArray(16 * 16) { colour }, 0, 16) }
                val png = ByteArrayOutputStream().also { out -> ImageIO.write(image, "png", out) }.toByteArray()
                it.responseHeaders.add("Content-Type", "image/png")
                it.sendResponseHeaders(200, png.size.toLong())
                it.responseBody.write(png)
            }
        }
    }

    /** The value for NetworkConfigurator.serverAddress; ends with "api/" as the SSO address needs. */
    val baseUrl: String
        get() = "http://${server.address.address.hostAddress}:${server.address.port}/api/"

    fun stop() {
        server.stop(0)
        executor.shutdown()
    }

    /** Makes every access token issued so far stale, so the next authorised call gets 401. */
    @Synchronized
    fun expireAccessTokens() = accessTokens.clear()

    private fun listen(): BankApiServer {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.executor = Executor { exchange ->
            answering.incrementAndGet()
            executor.execute { try { exchange.run() } finally { answeredAt = System.nanoTime(); answering.decrementAndGet() } }
        }
        server.start()
        return this
    }

    private fun answer(exchange: HttpExchange) {
        val request = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val key = "${exchange.requestMethod} ${exchange.requestURI.rawPath}"
        val (route, path) = routes[key]?.let { it to emptyMap<String, String>() } ?: matchTemplate(key)
        // A request that the route can't read is refused, not dropped.
        val reply = runCatching {
            val call = Call(
                query = decodeFields(exchange.requestURI.rawQuery),
                form = if (contentType.startsWith("application/x-www-form-urlencoded")) decodeFields(request)
                    else if (contentType.startsWith("multipart/form-data")) decodeParts(request, contentType) else emptyMap(),
                body = if (contentType.startsWith("application/json")) JsonParser.parseString(request) else null,
                token = tokenOf(exchange),
                path = path,
                lists = decodeLists(exchange.requestURI.rawQuery),
            )
            synchronized(this) {
                when {
                    route == null -> Reply(404, error("NOT_FOUND", "Нет такого метода"))
                    route.authorized && call.token !in accessTokens -> Reply(401, error("UNAUTHORIZED", "Сессия истекла"))
                    else -> route.handle(call)
                }
            }
        }.getOrElse { Reply(400, error("BAD_REQUEST", it.toString())) }
        val bytes = reply.json?.let { Gson().toJson(it).toByteArray(Charsets.UTF_8) } ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    /** A route whose path has {name} segments matches any value there; the values go to Call.path. */
    private fun matchTemplate(key: String): Pair<Route?, Map<String, String>> {
        val parts = key.split("/")
        for ((template, route) in routes) {
            val templateParts = template.split("/")
            if (!template.contains('{') || templateParts.size != parts.size) continue
            val values = mutableMapOf<String, String>()
            val matches = templateParts.indices.all { i ->
                val segment = templateParts[i]
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    values[segment.trim('{', '}')] = URLDecoder.decode(parts[i], "UTF-8")
                    true
                } else {
                    segment == parts[i]
                }
            }
            if (matches) return route to values
        }
        return null to emptyMap()
    }

    /** The access token travels as the cookie "at=<token>" (or as a bearer header). */
    private fun tokenOf(exchange: HttpExchange): String? {
        val cookies = exchange.requestHeaders["Cookie"].orEmpty().flatMap { it.split(";") }.map { it.trim() }
        return cookies.firstOrNull { it.startsWith("at=") }?.removePrefix("at=")
            ?: exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
    }

    /**
     * One path, four grants: the refresh grant (refresh_token field), the PIN step (_eventId=next
     * with the execution from the first step, the install id as username and the PIN hash as
     * password), the partner token exchange (grant_type), and the first step, which hands out an
     * execution token.
     */
    private fun accessToken(call: Call): Reply {
        val refreshToken = call.form["refresh_token"]
        return when {
            refreshToken != null ->
                if (refreshTokens.remove(refreshToken)) Reply(200, tokens()) else Reply(400, error("invalid_grant", "Токен обновления недействителен"))
            call.query["_eventId"] == "next" -> signIn(call)
            // Partner sign-in (travel privileges): a live access token is exchanged for a one-time code.
            call.query["grant_type"] == "urn:ietf:params:oauth:grant-type:token-exchange" ->
                if (call.query["subject_token"] in accessTokens) Reply(200, JsonObject().apply { addProperty("authorization_code", UUID.randomUUID().toString()) })
                else Reply(401, error("invalid_grant", "Токен недействителен"))
            else -> {
                val execution = "${UUID.randomUUID()}_1"
                executions += execution
                Reply(200, JsonObject().apply { addProperty("execution", execution) })
            }
        }
    }

    /** 400 is a wrong PIN and 418 a blocked login, as AuthorizationDataRepository reads them. */
    private fun signIn(call: Call): Reply = when {
        !executions.remove(call.form["execution"]) -> Reply(403, error("EXECUTION_EXPIRED", "Начните вход заново"))
        call.form["username"] != login -> Reply(401, error("UNKNOWN_DEVICE", "Устройство не зарегистрировано"))
        pinAttempts <= 0 -> Reply(418, error("BLOCKED", "Вход заблокирован"))
        call.form["password"] != password -> {
            pinAttempts--
            if (pinAttempts <= 0) Reply(418, error("BLOCKED", "Вход заблокирован"))
            else Reply(400, error("WRONG_PIN", "Неверный PIN-код. Осталось попыток: $pinAttempts"))
        }
        else -> {
            pinAttempts = client["maxPinAttempts"].asInt
            Reply(200, tokens().apply {
                add("user_info", client["userInfo"])
                add("strings", client["strings"])
                add("cdiId", client["cdiId"])
            })
        }
    }

    private fun tokens() = JsonObject().apply {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens += access
        refreshTokens += refresh
        addProperty("access_token", access)
        addProperty("refresh_token", refresh)
    }

    /** Registration starts from the full number of one of the client's cards. */
    private fun registerByCard(call: Call): Reply {
        if (data.getAsJsonArray("cards").none { it.asJsonObject["pan"].asString == call.query["pan"] }) {
            return refuse("CARD_NOT_FOUND", "Карта не найдена")
        }
        val sessionId = UUID.randomUUID().toString()
        registrations[sessionId] = Registration(otpAttempts = 3)
        return ok(JsonObject().apply {
            addProperty("sessionId", sessionId)
            addProperty("phone", client["info"].asJsonObject["phone"].asString)
            addProperty("validateAttempts", 3)
            addProperty("otpLifeTime", OTP_LIFE_TIME_SECONDS)
            addProperty("sendInterval", OTP_SEND_INTERVAL_SECONDS)
        })
    }

    /**
     * A new registration code, sent again: a fresh lifetime and attempts; refused while the send
     * interval lasts (OtpResendConverter's rate) and after the sends allowed (its limit).
     */
    private fun resendOtp(call: Call): Reply {
        val registration = registrations[call.query["sessionId"]] ?: return refuse("SESSION_NOT_FOUND", "Начните регистрацию заново")
        val waited = (System.currentTimeMillis() - registration.sentAt) / 1000
        return when {
            registration.sends >= OTP_SENDS -> refuse("BUSINESS_AUTH_OTP_SEND_LIMIT_REACHED", "Коды больше не отправляются",
                JsonObject().apply { addProperty("blockedFor", OTP_BLOCK_MINUTES); addProperty("timeUnit", "MINUTES") })
            waited < OTP_SEND_INTERVAL_SECONDS -> refuse("BUSINESS_AUTH_OTP_SEND_RATE_EXCEEDED", "Новый код можно запросить позже",
                JsonObject().apply { addProperty("blockedFor", OTP_SEND_INTERVAL_SECONDS - waited); addProperty("timeUnit", "SECONDS") })
            else -> {
                registration.sends++
                registration.sentAt = System.currentTimeMillis()
                registration.otpAttempts = 3
                ok(JsonObject().apply { addProperty("otpNumber", registration.sends) })
            }
        }
    }

    private fun validateOtp(call: Call): Reply {
        val request = call.body!!.asJsonObject
        return checkOtp(registrations[request["sessionId"].asString], request["otp"].asString)
    }

    // The refusals as the app's OtpValidateConverter reads them: a wrong code with the attempts
    // left, no attempts left with how long the code stays blocked, a code past its lifetime.
    private fun checkOtp(registration: Registration?, otp: String): Reply {
        registration ?: return refuse("SESSION_NOT_FOUND", "Начните регистрацию заново")
        val blocked = JsonObject().apply { addProperty("blockedFor", OTP_BLOCK_MINUTES); addProperty("timeUnit", "MINUTES") }
        return when {
            registration.otpAttempts <= 0 -> refuse("BUSINESS_AUTH_OTP_VALIDATION_LIMIT_REACHED", "Попытки ввода кода закончились", blocked)
            System.currentTimeMillis() - registration.sentAt > OTP_LIFE_TIME_SECONDS * 1000 ->
                refuse("BUSINESS_AUTH_OTP_LIFE_TIME_EXCEEDED", "Срок действия кода истёк, запросите новый")
            otp != client["registrationOtp"].asString -> {
                registration.otpAttempts--
                if (registration.otpAttempts <= 0) refuse("BUSINESS_AUTH_OTP_VALIDATION_LIMIT_REACHED", "Попытки ввода кода закончились", blocked)
                else refuse("BUSINESS_AUTH_OTP_VALIDATION_FAILED", "Неверный код. Осталось попыток: ${registration.otpAttempts}", JsonObject().apply { addProperty("availableAttempts", registration.otpAttempts) })
            }
            else -> {
                registration.imprint = UUID.randomUUID().toString()
                ok(JsonObject().apply {
                    addProperty("imprint", registration.imprint)
                    addProperty("availableAttempts", registration.otpAttempts)
                })
            }
        }
    }

    /** The people who began to become clients remotely, by their remoteClientId: their ESIA data. */
    private val remoteClients = mutableMapOf<String, JsonObject>()

    /**
     * A person signs in at ESIA with the phone of the data's ESIA account as login: that account, as
     * the registration socket hands it to the app, under a new remoteClientId that the remote
     * registration's calls then name; null for another login.
     */
    @Synchronized
    fun remoteClientInfo(login: String): JsonObject? {
        val account = data.getAsJsonObject("esiaAccount")
        if (login.filter(Char::isDigit) != account["phone"].asString.filter(Char::isDigit)) return null
        val document = account.getAsJsonObject("document")
        val info = JsonObject().apply {
            addProperty("remoteClientId", UUID.randomUUID().toString())
            listOf("firstName", "lastName", "middleName", "birthDate", "birthPlace", "gender", "citizenship", "snils").forEach { add(it, account[it]) }
            add("addresses", JsonArray().apply {
                account.getAsJsonArray("addresses").forEach { address ->
                    add(JsonObject().apply {
                        add("address", address.asJsonObject["fullAddress"])
                        // ESIA's PRG is the address of registration, its PLV the actual one
                        addProperty("type", if (address.asJsonObject["type"].asString == "PRG") "REGISTRATION" else "ACTUAL")
                    })
                }
            })
            add("documents", JsonArray().apply {
                add(JsonObject().apply {
                    listOf("series", "number", "issueDate").forEach { add(it, document[it]) }
                    add("issueId", document["codeFrom"])
                    add("issuedBy", document["issueFrom"])
                })
            })
            add("contacts", JsonObject().apply {
                add("mobilePhone", account["phone"])
                add("email", account["email"])
            })
        }
        remoteClients[info["remoteClientId"].asString] = info
        return info
    }

    /** Whether the person took the ID check with the token that the bank gave them (the registration socket's review). */
    @Synchronized
    fun idCheckTaken(remoteClientId: String): Boolean = remoteClients[remoteClientId]?.has("idCheckToken") == true

    /** The PIN hash that the request carries becomes the password of the next sign-ins. */
    private fun register(call: Call): Reply {
        val request = call.body!!.asJsonObject
        val registration = registrations[request["sessionId"].asString]
        if (registration?.imprint == null || registration.imprint != request["imprint"]?.asString) {
            return refuse("OTP_NOT_CONFIRMED", "Подтвердите номер телефона")
        }
        registrations.remove(request["sessionId"].asString)
        registration.person?.let(::becomeClient)
        password = request["password"].asString
        pinAttempts = client["maxPinAttempts"].asInt
        val access = UUID.randomUUID().toString()
        accessTokens += access
        return ok(JsonObject().apply {
            addProperty("accessToken", access)
            addProperty("login", login)
        })
    }

    /**
     * The person of a remote registration is the client from now on: their login, name and phone
     * in the bank's answers, and no products yet.
     */
    private fun becomeClient(person: JsonObject) {
        login = person["remoteClientId"].asString
        val (first, last, middle) = listOf("firstName", "lastName", "middleName").map { person[it].asString }
        val phone = "+" + person.getAsJsonObject("contacts")["mobilePhone"].asString.filter(Char::isDigit)
        client.getAsJsonObject("info").apply {
            addProperty("clientFullName", "$last $first $middle"); addProperty("clientPD", "$first $middle"); addProperty("phone", phone); add("birthDate", person["birthDate"])
        }
        client.getAsJsonObject("userInfo").apply { addProperty("full_name", "$last $first $middle"); addProperty("pseudonym", first); addProperty("phone", phone) }
        // none of the shared client's products, nor the contracts, offers on his loans, exchange orders, templates, invoices, operations, notices, offers and bonuses that came with them
        val lists = listOf("cards", "accounts", "deposits", "credits", "accumulations", "metalAccounts", "attachedCards", "contracts", "restructurings", "exchangeOrders", "cardTransactions", "accountTransactions", "notifications", "offers", "creditApplications")
        (lists.map(data::getAsJsonArray) + listOf(investments.getAsJsonArray("insurances")) + investments.getAsJsonObject("broker").getAsJsonArray("partnerSet").map { it.asJsonObject.getAsJsonArray("productSet") })
            .forEach { list -> repeat(list.size()) { list.remove(0) } }
        templates.clear()
        invoices.clear()
        data.getAsJsonObject("bonus").getAsJsonObject("openBonus").addProperty("amount", 0)
    }

    /**
     * Registration by phone finds the client by phone and birth date; a client who holds an active
     * card is sent to register by card, as the app's converter expects.
     */
    private fun registerByPhone(call: Call): Reply {
        val request = call.body!!.asJsonObject
        val info = client["info"].asJsonObject
        return when {
            request["phoneNumber"].asString.filter(Char::isDigit) != info["phone"].asString.filter(Char::isDigit) ||
                !info["birthDate"].asString.startsWith(request["birthDate"].asString) ->
                refuse("CLIENT_NOT_FOUND", "Клиент не найден")
            data.getAsJsonArray("cards").any { it.asJsonObject["status"].asJsonObject["code"].asString == "NORMAL" } ->
                refuse("BUSINESS_AUTH_HAS_ACTIVE_CARDS", "У вас есть активная карта: зарегистрируйтесь по её номеру")
            else -> registerByCard(Call(mapOf("pan" to data.getAsJsonArray("cards")[0].asJsonObject["pan"].asString), emptyMap(), null, null))
        }
    }

    /** A new PIN hash replaces the password only when the request carries the current one. */
    private fun changePassword(call: Call): Reply {
        val request = call.body!!.asJsonObject
        if (request["currentPassword"]?.asString != password) return Reply(400, error("WRONG_PIN", "Неверный текущий PIN-код"))
        password = request["password"].asString
        return Reply(200, null)
    }

    /** Cards as the API shows them: the full number stays on the server. */
    private fun cards() = JsonArray().apply {
        data.getAsJsonArray("cards").forEach { add(withoutPan(it.asJsonObject)) }
    }

    private fun withoutPan(card: JsonObject) = card.deepCopy().apply {
        remove("pan")
        remove("cvv")
        remove("costOfService")
        remove("tariff")
        // the card's tariff plan as the card names it: the tariff's name and its document
        card["tariff"]?.asJsonObject?.let { add("tariffPlan", JsonObject().apply { add("name", it["name"]); add("tariffInfoURL", it["url"]) }) }
    }

    /** A card by its product id (virtualCardNum) or by its cardId. */
    private fun card(id: String?): JsonObject? = data.getAsJsonArray("cards").map { it.asJsonObject }
        .firstOrNull { id != null && (it["virtualCardNum"].asString == id || it["cardId"].asString == id) }

    /** Blocking and unblocking: the card takes the status that the request names. */
    private fun changeCardStatus(call: Call): Reply {
        val card = card(call.path["id"]) ?: return refuse("CARD_NOT_FOUND", "Карта не найдена")
        val code = call.body!!.asJsonObject["status"].asString
        val value = CARD_STATUSES[code] ?: return refuse("WRONG_STATUS", "Недопустимый статус карты")
        val status = JsonObject().apply {
            addProperty("code", code)
            addProperty("value", value)
        }
        card.add("status", status)
        return ok(JsonObject().apply { add("status", status) })
    }

    private fun renameCard(call: Call): Reply {
        val request = call.body!!.asJsonObject
        val card = card(request["cardId"].asString) ?: return refuse("CARD_NOT_FOUND", "Карта не найдена")
        val name = request["name"].asString.trim()
        if (name.isEmpty()) return refuse("EMPTY_NAME", "Введите название карты")
        card.addProperty("name", name)
        return ok(JsonObject().apply { addProperty("name", name) })
    }

    /** The card's transactions that the query's filters keep, newest first. */
    private fun filteredTransactions(call: Call, cardId: String?): List<JsonObject> = cardTransactions(
        listOfNotNull(cardId),
        call.query["moneyIncome"]?.toBooleanStrictOrNull(),
        call.lists["transactionCategories"].orEmpty().filter { it.isNotBlank() }.toSet(),
        call.query["searchTerm"]?.lowercase(),
        call.query["dts"], call.query["dtf"],
        call.query["amountFrom"]?.toDouble(), call.query["amountTo"]?.toDouble()
    )

    /**
     * The card operations of the given cards that match the filters (a null filter matches all;
     * from and to are days, yyyy-MM-dd, both inclusive), newest first.
     */
    private fun cardTransactions(
        cards: Collection<String>, income: Boolean?, categories: Set<String>, term: String?,
        from: String?, to: String?, amountFrom: Double? = null, amountTo: Double? = null
    ): List<JsonObject> = data.getAsJsonArray("cardTransactions").map { it.asJsonObject }
        .filter { it["cardId"].asString in cards }
        .filter { transaction ->
            val amount = transaction.getAsJsonObject("transAmount")["amount"].asDouble
            val day = transaction["authDate"].asString.take(10)
            (income == null || (amount > 0) == income) &&
                (categories.isEmpty() || transaction.getAsJsonObject("category")["code"].asString in categories) &&
                (term == null || transaction["place"].asString.lowercase().contains(term)) &&
                (amountFrom == null || Math.abs(amount) >= amountFrom) &&
                (amountTo == null || Math.abs(amount) <= amountTo) &&
                (from == null || day >= from) && (to == null || day <= to)
        }
        .sortedByDescending { it["authDate"].asString }

    /** dts and dtf are days (yyyy-MM-dd), both inclusive; either may be absent. */
    private fun inDates(call: Call, authDate: String): Boolean {
        val day = authDate.take(10)
        return (call.query["dts"]?.let { day >= it } ?: true) && (call.query["dtf"]?.let { day <= it } ?: true)
    }

    /** One page of them; pages count from 1. */
    private fun transactionsPage(call: Call, cardId: String?): JsonObject {
        val count = call.query["count"]?.toInt() ?: 20
        val page = call.query["pageNum"]?.toInt() ?: 1
        val page0 = filteredTransactions(call, cardId).drop((page - 1) * count).take(count)
        return JsonObject().apply {
            add("transactions", JsonArray().apply { page0.forEach { add(it.deepCopy().apply { remove("cardId") }) } })
        }
    }

    /** The operation keeps its new category; later lists and statistics show it there. */
    private fun changeTransactionCategory(call: Call): Reply {
        val request = call.body!!.asJsonObject
        val category = data.getAsJsonArray("transactionCategories").map { it.asJsonObject }
            .firstOrNull { it["code"].asString == request["categoryCode"].asString }
            ?: return refuse("CATEGORY_NOT_FOUND", "Нет такой категории")
        val transaction = data.getAsJsonArray("cardTransactions").map { it.asJsonObject }
            .firstOrNull { it["id"].asString == request["id"].asString && it["cardId"].asString == request["cardId"].asString }
            ?: return refuse("TRANSACTION_NOT_FOUND", "Операция не найдена")
        transaction.add("category", JsonObject().apply {
            addProperty("code", category["code"].asString)
            addProperty("value", category["value"].asString)
        })
        return ok(null)
    }

    /** Sums per category and in all, incomes (credit) apart from spending (debit), each signed as its operations are. */
    private fun transactionStatistic(call: Call): JsonObject {
        val transactions = filteredTransactions(call, call.query["cardIds"])
        fun stats(income: Boolean): Pair<JsonArray, JsonArray> {
            val sums = linkedMapOf<Pair<String, String>, BigDecimal>()
            val totals = linkedMapOf<String, BigDecimal>()
            transactions.filter { (it.getAsJsonObject("transAmount")["amount"].asDouble > 0) == income }.forEach {
                val money = it.getAsJsonObject("transAmount")
                val amount = money["amount"].asBigDecimal
                val category = it.getAsJsonObject("category")
                sums.merge(category["code"].asString to category["value"].asString, amount, BigDecimal::add)
                totals.merge(money["currency"].asString, amount, BigDecimal::add)
            }
            val currency = totals.keys.firstOrNull() ?: "RUR"
            val categoryStats = JsonArray().apply {
                sums.forEach { (category, amount) ->
                    add(JsonObject().apply {
                        add("category", JsonObject().apply { addProperty("code", category.first); addProperty("value", category.second) })
                        add("total", JsonObject().apply { addProperty("amount", amount); addProperty("currency", currency) })
                    })
                }
            }
            val totalList = JsonArray().apply {
                // a month without operations still has its totals, of zero
                totals.ifEmpty { mapOf(currency to BigDecimal.ZERO) }.forEach { (code, amount) ->
                    add(JsonObject().apply { addProperty("amount", amount); addProperty("currency", code) })
                }
            }
            return categoryStats to totalList
        }
        val (credit, totalCredit) = stats(income = true)
        val (debit, totalDebit) = stats(income = false)
        return JsonObject().apply {
            add("categoriesStatCredit", credit)
            add("categoriesStatDebit", debit)
            add("totalCredit", totalCredit)
            add("totalDebit", totalDebit)
        }
    }

    /** Own money per currency: cards, current and savings accounts and deposit contracts. */
    private fun totalBalance(): JsonArray {
        val balances = data.getAsJsonArray("cards").filter { it.asJsonObject["type"].asString == "debit" } +
            data.getAsJsonArray("accounts") + data.getAsJsonArray("accumulations") +
            data.getAsJsonArray("deposits").flatMap { it.asJsonObject.getAsJsonArray("contracts") }
        val sums = linkedMapOf<String, BigDecimal>()
        balances.map { it.asJsonObject.getAsJsonObject("balance") }.forEach { balance ->
            sums.merge(balance["currency"].asString, balance["amount"].asBigDecimal, BigDecimal::add)
        }
        return JsonArray().apply {
            sums.forEach { (currency, amount) ->
                add(JsonObject().apply { addProperty("currency", currency); addProperty("amount", amount) })
            }
        }
    }

    /** The cashback programme: the current one, and the one chosen for next month, if any. */
    private val loyalty = data.getAsJsonObject("loyalty")
    private var currentLoyaltyCode = loyalty["currentCode"].asString
    private var nextLoyaltyCode: String? = null

    /**
     * Loyalty: the programme, its conditions for a month, its rules, a change of
     * programme from the next month (or its cancelling, by choosing the current one again), and the
     * client's flags that the intro screens set.
     */
    private fun loyaltyRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/card/loyalty/" to Route(true) { ok(loyaltyInfo()) },
        "GET /api/v1.0/card/loyalty/list/" to Route(true) { ok(loyalty["available"]) },
        "PUT /api/v1.0/card/loyalty/" to Route(true) { call ->
            val code = call.body?.asJsonObject?.get("code")?.asString
            when {
                loyaltyProgramme(code) == null -> refuse("LOYALTY_NOT_FOUND", "Программа не найдена")
                code == currentLoyaltyCode -> { nextLoyaltyCode = null; ok(JsonObject()) }
                else -> {
                    nextLoyaltyCode = code
                    ok(JsonObject().apply { addProperty("changeDate", stamp(nextMonth())) })
                }
            }
        },
        "GET /api/v2.0/card/loyalty/conditions/" to Route(true) { call ->
            val month = call.query["reportDate"]?.let { org.joda.time.LocalDate.parse(it).withDayOfMonth(1) }
            val execution = loyalty.getAsJsonObject("execution").deepCopy()
            // A past month is the same conditions, closed: whatever was left in progress has failed.
            if (month != null && month.isBefore(org.joda.time.LocalDate.now().withDayOfMonth(1))) {
                execution.getAsJsonArray("conditions").forEach { condition ->
                    condition.asJsonObject.getAsJsonArray("indicators").forEach {
                        val indicator = it.asJsonObject
                        if (indicator["statusCode"].asString == "inProgress") indicator.addProperty("statusCode", "failed")
                    }
                }
                execution.addProperty("startDate", stamp(month.toDateTimeAtStartOfDay()))
            }
            ok(execution)
        },
        "GET /api/card/loyalty/rules" to Route(true) { ok(JsonObject().apply { add("rules", loyalty["rules"]) }) },
        "GET /api/v1.0/card/loyalty/partners/" to Route(true) { call ->
            val partners = loyalty.getAsJsonArray("partners")
            val count = call.query["count"]?.toInt() ?: partners.size()
            val from = ((call.query["pageNum"]?.toInt() ?: 1) - 1) * count
            ok(JsonObject().apply {
                add("partners", JsonArray().apply { partners.drop(from).take(count).forEach(::add) })
                addProperty("totalPartners", partners.size())
            })
        },
        // A partner's cashback is on once the client accepts its offer.
        "POST /api/card/loyalty/partners/activate/" to Route(true) { call ->
            val code = call.body?.asJsonObject?.get("partnerCode")?.asString
            val partner = loyalty.getAsJsonArray("partners").map { it.asJsonObject }.firstOrNull { it["code"].asString == code }
                ?: return@Route refuse("PARTNER_NOT_FOUND", "Партнёр не найден")
            partner.addProperty("isAccepted", true)
            ok(null)
        },
        "GET /api/card/loyalty/partners/newCount" to Route(true) {
            ok(JsonObject().apply { addProperty("success", true); add("newPartnersCount", loyalty["newPartnersCount"]) })
        },
        "PUT /api/v1.0/client-info/set-param/" to Route(true) { call ->
            val info = client.getAsJsonObject("info")
            call.body?.asJsonObject?.entrySet()?.forEach { (key, value) -> info.add(key, value) }
            ok(null)
        },
    )

    /**
     * Bonus history: the operations of the data file dated daysAgo before today, those
     * within dts..dtf, only accruals (bonusIncome true) or write-offs (false), a page of count
     * (pageNum from 1), newest first as a bank answers, the sums of the period and their count.
     */
    private fun loyaltyHistoryRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/card/loyalty/bonus-history/" to Route(true) { call ->
            val from = org.joda.time.LocalDate.parse(call.query["dts"]!!)
            val to = org.joda.time.LocalDate.parse(call.query["dtf"]!!)
            val income = call.query["bonusIncome"]?.toBoolean()
            val today = org.joda.time.DateTime.now()
            val found = data.getAsJsonObject("loyaltyHistory").getAsJsonArray("operations").map { entry ->
                entry.asJsonObject.deepCopy().apply {
                    addProperty("date", stamp(today.minusDays(remove("daysAgo").asInt)))
                    remove("conditionsDaysAgo")?.let { addProperty("conditionsDate", stamp(today.minusDays(it.asInt))) }
                }
            }.filter { operation ->
                val day = org.joda.time.DateTime.parse(operation["date"].asString).toLocalDate()
                !day.isBefore(from) && !day.isAfter(to) &&
                    (income == null || (operation["amount"].asDouble > 0) == income)
            }.sortedByDescending { it["date"].asString }
            val count = call.query["count"]?.toInt() ?: found.size
            val page = call.query["pageNum"]?.toInt() ?: 1
            ok(JsonObject().apply {
                add("operations", JsonArray().apply { found.drop((page - 1) * count).take(count).forEach(::add) })
                add("operationsStat", JsonObject().apply {
                    addProperty("totalCredit", found.sumOf { it["amount"].asDouble.coerceAtLeast(0.0) })
                    addProperty("totalDebit", found.sumOf { it["amount"].asDouble.coerceAtMost(0.0) })
                })
                addProperty("totalOperations", found.size)
            })
        },
    )

    private val airBack = data.getAsJsonObject("airback")

    /** An AirBack purchase or compensation of the data file, dated its daysAgo before today. */
    private fun airBackDated(entry: JsonObject, vararg dates: String) = entry.deepCopy().apply {
        dates.forEach { key -> get(key)?.takeIf { !it.isJsonNull }?.let { addProperty(key, stamp(org.joda.time.DateTime.now().minusDays(it.asInt))) } }
    }

    /** Those dated within the dts..dtf days (yyyy-MM-dd) of the query. */
    private fun airBackInRange(call: Call, key: String, vararg dates: String) = JsonArray().apply {
        val from = org.joda.time.LocalDate.parse(call.query["dts"]!!)
        val to = org.joda.time.LocalDate.parse(call.query["dtf"]!!)
        airBack.getAsJsonArray(key).map { airBackDated(it.asJsonObject, *dates) }
            .filter { org.joda.time.DateTime.parse(it["date"].asString).toLocalDate().let { day -> !day.isBefore(from) && !day.isAfter(to) } }
            .forEach(::add)
    }

    /**
     * AirBack: the count of AirBacks, the conditions, the purchases that AirBacks can
     * pay back and the compensations. A compensation takes the purchase's AirBacks off the count
     * and stays PROCESSING; the new-year report and the client's opening or closing of it.
     */
    /**
     * The credit by the bank's scoring (the offer's confirmation): an application of an
     * offer gets the bank's products for its amount and term, a main product without insurance,
     * one with life cover (3 points cheaper) and one with life and cancer cover (4 points cheaper),
     * each priced by annuity; a new amount or term within the offer's limits prices them anew. The
     * chosen products are verified into the configurator that the offer's changes carry, and the
     * accounts and cards in use are the sources it may be paid from.
     */
    private fun creditByEfrRoutes(): Map<String, Route> = mapOf(
        "POST /api/v1.0/credit-online/web-configurator/products/" to Route(true) { call ->
            val application = creditApplication(call) ?: return@Route refuse("APPLICATION_NOT_FOUND", "Заявка не найдена")
            ok(efrProducts(application, application["term"].asInt, application["amount"].asDouble))
        },
        "POST /api/v1.0/credit-online/web-configurator/newProducts" to Route(true) { call ->
            val application = creditApplication(call) ?: return@Route refuse("APPLICATION_NOT_FOUND", "Заявка не найдена")
            val offer = offer(application["offerId"].asString)!!
            val term = call.body!!.asJsonObject["term"].asInt
            val amount = call.body.asJsonObject["cashAmount"].asDouble
            when {
                term !in 12..offer["term"].asInt -> refuse("BAD_TERM", "Недопустимый срок")
                amount < offer["minAmount"].asDouble || amount > offer["maxAmount"].asDouble -> refuse("BAD_AMOUNT", "Сумма вне допустимых границ")
                else -> {
                    application.addProperty("term", term); application.addProperty("amount", amount)
                    ok(efrProducts(application, term, amount))
                }
            }
        },
        "POST /api/v1.0/credit-online/web-configurator/verification" to Route(true) { call ->
            val chosen = call.body!!.asJsonObject.getAsJsonArray("productList").map { it.asJsonObject }.filter { it["isSelected"].asInt == 1 }
            if (chosen.size != 1) return@Route refuse("BAD_PRODUCTS", "Выберите один продукт")
            ok(JsonObject().apply { add("requestId", call.body.asJsonObject["requestId"]); add("productId", chosen.single()["id"]) })
        },
        "GET /api/v1.3/credit-online/sources/" to Route(true) {
            ok(JsonObject().apply {
                add("operations", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("type", "OFFER")
                        add("sources", JsonArray().apply {
                            ownProducts().forEach { (source, type) ->
                                add(JsonObject().apply { addProperty("value", productKey(source)); addProperty("type", type); add("destinations", JsonArray()) })
                            }
                        })
                    })
                })
            })
        },
    )

    private fun creditApplication(call: Call): JsonObject? = data.getAsJsonArray("creditApplications").map { it.asJsonObject }
        .firstOrNull { it["id"].asString == call.body?.asJsonObject?.get("applicationId")?.asString }

    private fun efrProducts(application: JsonObject, term: Int, amount: Double): JsonObject {
        val offer = offer(application["offerId"].asString)!!
        fun product(id: String, life: Boolean, cancer: Boolean, discount: Double) = JsonObject().apply {
            val rate = offer["rate"].asDouble - discount
            val monthly = annuity(rate, term, amount)["monthlyPayment"].asDouble
            val cancerCost = if (cancer) 990.0 * term / 12 else 0.0
            addProperty("id", id); addProperty("productCategory", "PACL"); addProperty("isMainProduct", true); addProperty("hasCrossProduct", false)
            addProperty("rate", rate); addProperty("term", term); addProperty("payment", monthly)
            addProperty("totalAmount", Math.round(monthly * term * 100) / 100.0); addProperty("cashAmount", amount)
            add("amountMin", offer["minAmount"]); add("amountMax", offer["maxAmount"])
            addProperty("lifeInsurance", life); addProperty("cancerInsurance", cancer)
            addProperty("lifeInsuranceAmount", if (life) Math.round(amount * 0.002 * term).toDouble() else 0.0)
            addProperty("cancerInsuranceAmount", cancerCost); addProperty("cancerTotalAmount", if (cancer) 100000L else 0L)
            add("termRange", JsonArray().apply { add(JsonObject().apply { addProperty("from", 12); add("to", offer["term"]) }) })
        }
        return JsonObject().apply {
            addProperty("requestId", "${application["id"].asString}-$term-${amount.toLong()}")
            addProperty("searchType", "MAIN")
            add("productList", JsonArray().apply {
                add(product("PACL-BASE", life = false, cancer = false, discount = 0.0))
                add(product("PACL-LIFE", life = true, cancer = false, discount = 3.0))
                add(product("PACL-LIFE-CANCER", life = true, cancer = true, discount = 4.0))
            })
        }
    }

    private val family: JsonObject get() = data.getAsJsonObject("family")

    private fun familyMembers() = family.getAsJsonArray("members").map { it.asJsonObject }

    private fun familyInvites() = family.getAsJsonArray("invites")

    /**
     * My family: the family with its members and bonuses, the invites the family has
     * sent (each offering the actions its status allows), a new invite by phone while invites are
     * left, removing a member (who waits for deletion) and sending bonuses from the client's own
     * balance to another active member.
     */
    private fun familyRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/family/" to Route(true) { ok(family) },
        "GET /api/v1.0/family/invites/list" to Route(true) {
            ok(JsonObject().apply { add("totalInvitesLeft", family["invitesLeft"]); add("invites", familyInvites()) })
        },
        "PUT /api/v1.0/family/invites/status" to Route(true) { call ->
            val body = call.body!!.asJsonObject
            val invite = familyInvites().map { it.asJsonObject }.firstOrNull { it["id"].asLong == body["id"].asLong }
                ?: return@Route refuse("INVITE_NOT_FOUND", "Приглашение не найдено")
            val status = invite.getAsJsonObject("status")
            val code = body["actionCode"].asString
            val offered = listOf("mainAction", "additionalAction").mapNotNull { status[it]?.takeIf { a -> a.isJsonObject }?.asJsonObject?.get("code")?.asString }
            if (code !in offered) return@Route refuse("BAD_ACTION", "Действие недоступно")
            familyInvites().remove(invite)
            when (code) {
                "CONFIRM" -> family.getAsJsonArray("members").add(JsonObject().apply {
                    addProperty("id", (familyMembers().maxOf { it["id"].asLong }) + 1)
                    addProperty("isCurrent", false); addProperty("bonusBalance", 0.0); add("photo", null)
                    add("name", invite["name"]); addProperty("role", "MEMBER"); addProperty("status", "ACTIVE")
                })
                "REVOKE" -> family.addProperty("invitesLeft", family["invitesLeft"].asInt + 1)
            }
            ok(null)
        },
        "POST /api/v1.0/family/invites/check" to Route(true) { call -> familyInviteCheck(call)?.let { refuse("INVITE_NOT_ALLOWED", it) } ?: ok(JsonObject().apply { add("name", null); addProperty("comment", "Можно пригласить") }) },
        "POST /api/v1.0/family/invites" to Route(true) { call ->
            familyInviteCheck(call)?.let { return@Route refuse("INVITE_NOT_ALLOWED", it) }
            val phone = guestPhone(call)
            val id = (familyInvites().map { it.asJsonObject["id"].asLong }.maxOrNull() ?: 0) + 1
            familyInvites().add(JsonParser.parseString(
                """{"id": $id, "type": "TO_CLIENT", "name": "$phone", "photo": null, "status": {"code": "WAITING", "text": "Ждёт ответа", "description": {"title": "Приглашение отправлено", "text": ["Ждём ответа"]}, "mainAction": null, "additionalAction": {"code": "REVOKE", "text": "Отозвать"}}}"""
            ))
            family.addProperty("invitesLeft", family["invitesLeft"].asInt - 1)
            ok(JsonObject().apply { addProperty("comment", "Приглашение отправлено"); addProperty("link", "https://bank.example/family/invite/$id") })
        },
        "DELETE /api/v1.0/family/members/{id}/" to Route(true) { call ->
            val member = familyMembers().firstOrNull { it["id"].asString == call.path["id"] }
            when {
                member == null -> refuse("MEMBER_NOT_FOUND", "Участник не найден")
                member["isCurrent"].asBoolean || familyMembers().none { it["isCurrent"].asBoolean && it["role"].asString == "ADMIN" } ->
                    refuse("NOT_ALLOWED", "Исключить участника может только глава семьи")
                else -> {
                    member.addProperty("status", "WAIT_FOR_DELETE")
                    ok(JsonObject().apply { addProperty("comment", "Участник будет исключён") })
                }
            }
        },
        "POST /api/v1.0/family/bonuses/share/send" to Route(true) { call ->
            val body = call.body!!.asJsonObject
            val amount = body["amount"].asLong
            val me = familyMembers().first { it["isCurrent"].asBoolean }
            val to = familyMembers().firstOrNull { it["id"].asLong == body["destinationId"].asLong && !it["isCurrent"].asBoolean && it["status"].asString == "ACTIVE" }
            when {
                to == null -> refuse("MEMBER_NOT_FOUND", "Участник не найден")
                amount <= 0 || amount > me["bonusBalance"].asDouble -> refuse("NOT_ENOUGH_BONUSES", "Недостаточно бонусов")
                else -> {
                    me.addProperty("bonusBalance", me["bonusBalance"].asDouble - amount)
                    to.addProperty("bonusBalance", to["bonusBalance"].asDouble + amount)
                    ok(JsonObject().apply { addProperty("comment", "Бонусы отправлены"); addProperty("amount", amount) })
                }
            }
        },
    )

    /** The guest's phone as the bank keeps it: +7 and its ten digits, however the app wrote it. */
    private fun guestPhone(call: Call) = "+7" + call.body!!.asJsonObject["guestPhone"].asString.filter(Char::isDigit).takeLast(10)

    /** Why a phone can't be invited (no invites left, or invited already), or null. */
    private fun familyInviteCheck(call: Call): String? {
        val phone = guestPhone(call)
        return when {
            family["invitesLeft"].asInt <= 0 -> "Приглашения закончились"
            familyInvites().any { it.asJsonObject["name"].asString == phone } -> "Этот номер уже приглашён"
            else -> null
        }
    }

    private fun airBackAndNewYearRoutes(): Map<String, Route> = mapOf(
        "GET /api/v1.0/card/loyalty/airback/count" to Route(true) {
            ok(airBack.getAsJsonObject("count").deepCopy().apply { addProperty("airBackUpdateDate", stamp(org.joda.time.DateTime.now().withTimeAtStartOfDay())) })
        },
        "GET /api/v1.0/card/loyalty/airback/info" to Route(true) { ok(airBack["info"]) },
        "GET /api/v1.0/card/loyalty/airback/transaction" to Route(true) { call ->
            ok(JsonObject().apply { add("transactions", airBackInRange(call, "transactions", "date")) })
        },
        "GET /api/v1.0/card/loyalty/airback/compensation" to Route(true) { call ->
            val used = airBack.getAsJsonArray("compensations").map { it.asJsonObject }
            ok(JsonObject().apply {
                addProperty("airBackUsedCount", used.sumOf { it["airBackCount"].asInt })
                addProperty("airBackUsedAmount", used.sumOf { it["airBackValue"].asDouble })
                add("transactions", airBackInRange(call, "compensations", "date", "compensationDate"))
            })
        },
        "POST /api/v1.0/card/loyalty/airback/compensation" to Route(true) { call ->
            val id = call.body?.asJsonObject?.get("transactionId")?.asString
            val purchases = airBack.getAsJsonArray("transactions")
            val purchase = purchases.map { it.asJsonObject }.firstOrNull { it["id"].asString == id }
            val count = airBack.getAsJsonObject("count")
            when {
                purchase == null -> refuse("TRANSACTION_NOT_FOUND", "Покупка не найдена")
                purchase["airBackCount"].asInt > count["availableAirBack"].asInt -> refuse("NOT_ENOUGH_AIRBACK", "Недостаточно AirBack")
                else -> {
                    count.addProperty("availableAirBack", count["availableAirBack"].asInt - purchase["airBackCount"].asInt)
                    count.addProperty("airBackUsed", count["airBackUsed"].asInt + purchase["airBackCount"].asInt)
                    purchases.remove(purchase)
                    airBack.getAsJsonArray("compensations").add(purchase.deepCopy().apply {
                        addProperty("status", "PROCESSING"); add("compensationDate", null)
                    })
                    ok(JsonObject().apply { addProperty("status", "PROCESSING") })
                }
            }
        },
        // Once closed, the report is no longer offered: the answer holds none of its fields.
        "GET /api/v1.0/financial-info/client/link/new-year-report/" to Route(true) {
            val report = data.getAsJsonObject("newYearReport")
            ok(if (report["closed"]?.asBoolean == true) JsonObject() else report)
        },
        "POST /api/v1.0/financial-info/client/offer/close/" to Route(true) { call -> newYearReportMark(call, "closed") },
        "POST /api/v1.0/financial-info/client/open/offer/" to Route(true) { call -> newYearReportMark(call, "opened") },
    )

    /** Marks the report of the request's id as opened or closed; another id is refused. */
    private fun newYearReportMark(call: Call, mark: String): Reply {
        val report = data.getAsJsonObject("newYearReport")
        if (call.body?.asJsonObject?.get("id")?.asInt != report["id"].asInt) return refuse("REPORT_NOT_FOUND", "Отчёт не найден")
        report.addProperty(mark, true)
        return ok(null)
    }

    private fun loyaltyProgramme(code: String?): JsonObject? = loyalty.getAsJsonObject("available")
        .getAsJsonArray("loyalties").map { it.asJsonObject }.firstOrNull { it["code"].asString == code }

    private fun loyaltyInfo() = JsonObject().apply {
        val current = loyaltyProgramme(currentLoyaltyCode)!!
        add("currentLoyalty", JsonObject().apply {
            addProperty("code", currentLoyaltyCode)
            add("title", current["title"])
            add("dateFrom", loyalty["currentSince"])
            if (nextLoyaltyCode != null) addProperty("dateTo", stamp(nextMonth().minusDays(1)))
        })
        nextLoyaltyCode?.let { code ->
            add("nextLoyalty", JsonObject().apply {
                addProperty("code", code)
                add("title", loyaltyProgramme(code)!!["title"])
                addProperty("dateFrom", stamp(nextMonth()))
            })
        }
        // the day a change of programme chosen now would start, pending or not
        addProperty("changeDate", stamp(nextMonth()))
    }

    private fun nextMonth() = org.joda.time.LocalDate.now().plusMonths(1).withDayOfMonth(1).toDateTimeAtStartOfDay()

    /** A date as the app's DateTime fields read it. */
    private fun stamp(date: org.joda.time.DateTime) = date.toString("yyyy-MM-dd'T'HH:mm:ss.SSS")

    private fun filter(array: JsonArray, keep: (JsonObject) -> Boolean) =
        JsonArray().apply { array.map { it.asJsonObject }.filter(keep).forEach(::add) }

    /** The legacy envelope of an answer. */
    private fun ok(payload: JsonElement?) = Reply(200, JsonObject().apply {
        addProperty("success", true)
        add("data", payload)
    })

    /** A legacy refusal is HTTP 200 with success false, code and message (ResponseConverter reads them). */
    private fun refuse(code: String, message: String) =
        Reply(200, error(code, message).apply { addProperty("success", false) })

    /** A refusal whose data carries what the app's converter reads beside the code. */
    private fun refuse(code: String, message: String, details: JsonObject) =
        Reply(200, error(code, message).apply { addProperty("success", false); add("data", details) })

    private fun error(code: String, message: String) = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
    }

    /** Query fields that repeat, such as a list parameter, with all their values. */
    private fun decodeLists(raw: String?): Map<String, List<String>> = raw.orEmpty()
        .split("&")
        .filter { it.isNotEmpty() }
        .map { (it.split("=", limit = 2) + "").take(2) }
        .groupBy({ URLDecoder.decode(it[0], "UTF-8") }, { URLDecoder.decode(it[1], "UTF-8") })

    private fun decodeFields(raw: String?): Map<String, String> = raw.orEmpty()
        .split("&")
        .filter { it.isNotEmpty() }
        .associate {
            val (name, value) = (it.split("=", limit = 2) + "").take(2)
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    /** The parts of a multipart/form-data body: a field's text, or the names of the files sent under it, one a line. */
    private fun decodeParts(raw: String, contentType: String): Map<String, String> {
        val boundary = "--" + contentType.substringAfter("boundary=").trim('"')
        val fields = mutableMapOf<String, String>()
        raw.split(boundary).drop(1).filter { !it.startsWith("--") }.forEach { part ->
            val (head, value) = (part.trimStart('\r', '\n').split("\r\n\r\n", limit = 2) + "").take(2)
            val name = Regex("""\bname="([^"]*)"""").find(head)?.groupValues?.get(1) ?: return@forEach
            val file = Regex("""filename="([^"]*)"""").find(head)?.groupValues?.get(1)
            fields[name] = if (file != null) listOfNotNull(fields[name], file).joinToString("\n") else value.removeSuffix("\r\n")
        }
        return fields
    }

    companion object {
        /** The stand-ins' requests being answered, and when (System.nanoTime) the last answer went. */
        private val answering = AtomicInteger()
        @Volatile private var answeredAt = System.nanoTime()

        /** Whether a stand-in is answering a request or answered one within the last [millis] of real time. */
        @JvmStatic
        fun answeredWithin(millis: Long) = answering.get() > 0 || System.nanoTime() - answeredAt < millis * 1_000_000

        /** The JVM setting that NetworkConfiguratorImpl reads as the server address. */
        const val SERVER_ADDRESS_PROPERTY = "bank.serverAddress"

        /** Card status codes that a client may set, with the text the API shows for each. */
        private val CARD_STATUSES = mapOf(
            "NORMAL" to "Активна",
            "BLOCKIB" to "Заблокирована в интернет-банке",
        )

        /** A registration SMS code: its lifetime and the wait before another, the sends allowed, and how long it stays blocked once the attempts or sends run out. */
        private const val OTP_LIFE_TIME_SECONDS = 300L
        private const val OTP_SEND_INTERVAL_SECONDS = 60L
        private const val OTP_SENDS = 3
        private const val OTP_BLOCK_MINUTES = 30

        /** The data set beside this file, relative to the project root (the build's working directory). */
        val DEFAULT_DATA = File("stubs/stubs/bankapi/test_client.json")

        /** Starts a fresh server with the client's data as the file holds it. */
        @JvmStatic
        @JvmOverloads
        fun start(dataFile: File = DEFAULT_DATA): BankApiServer =
            BankApiServer(JsonParser.parseString(dataFile.readText()).asJsonObject).listen()
    }
}
