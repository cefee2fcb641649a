/*
 * Stand-in for the bank's HTTP API: the server behind the app's Retrofit interfaces (legacy
 * Api/PublicApi at NetworkConfigurator.serverAddress, and the SSO AuthorizationSsoApi at the same
 * address with "api/" replaced by "sso/oauth2/"). Not the bank's code: a small server on the JDK's
 * com.sun.net.httpserver, bound to loopback on a free port, answering from the one test client in
 * test_client.json beside it. Legacy calls answer {"success":…, "data":…}; SSO calls answer the
 * token JSON. Each part adds the routes its own jobs call to the table below.
 */
package stubs.bankapi

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BankApiServer private constructor(private val data: JsonObject) {

    /** One request as the routes see it: query and form fields decoded, JSON body parsed. */
    private class Call(val query: Map<String, String>, val form: Map<String, String>, val body: JsonElement?, val token: String?)

    private class Reply(val status: Int, val json: JsonElement?)

    private class Route(val authorized: Boolean, val handle: (Call) -> Reply)

    private class Registration(var otpAttempts: Int, var imprint: String? = null)

    private val client = data.getAsJsonObject("client")
    private var login = client["login"].asString
    private var password = client["pin"].asString
    private var pinAttempts = client["maxPinAttempts"].asInt
    private var displayBalances = client["displayBalances"].asBoolean
    private val executions = mutableSetOf<String>()
    private val accessTokens = mutableSetOf<String>()
    private val refreshTokens = mutableSetOf<String>()
    private val registrations = mutableMapOf<String, Registration>()

    /** Paths are the Retrofit annotations' paths under this server's "/api/" and "/sso/oauth2/". */
    private val routes: Map<String, Route> = mapOf(
        "POST /sso/oauth2/access_token" to Route(false, ::accessToken),
        "POST /sso/oauth2/revoke" to Route(false) { call ->
            accessTokens.remove(call.form["token"])
            Reply(200, null)
        },
        "POST /api/v1.0/auth/registration/pan/" to Route(false, ::registerByCard),
        "POST /api/v1.0/auth/registration/otp/validate/" to Route(false, ::validateOtp),
        "POST /api/v1.0/auth/registration/register/" to Route(false, ::register),
        "GET /api/v1.0/exchange/rates/regular/" to Route(false) { ok(data["rates"]) },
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
    )

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val executor: ExecutorService = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "bank-api-stand-in").apply { isDaemon = true }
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
        server.executor = executor
        server.start()
        return this
    }

    private fun answer(exchange: HttpExchange) {
        val request = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val route = routes["${exchange.requestMethod} ${exchange.requestURI.rawPath}"]
        // A request that the route can't read is refused, not dropped.
        val reply = runCatching {
            val call = Call(
                query = decodeFields(exchange.requestURI.rawQuery),
                form = if (contentType.startsWith("application/x-www-form-urlencoded")) decodeFields(request) else emptyMap(),
                body = if (contentType.startsWith("application/json")) JsonParser.parseString(request) else null,
                token = tokenOf(exchange),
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

    /** The access token travels as the cookie "at=<token>" (or as a bearer header). */
    private fun tokenOf(exchange: HttpExchange): String? {
        val cookies = exchange.requestHeaders["Cookie"].orEmpty().flatMap { it.split(";") }.map { it.trim() }
        return cookies.firstOrNull { it.startsWith("at=") }?.removePrefix("at=")
            ?: exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
    }

    /**
     * One path, three grants: the refresh grant (refresh_token field), the PIN step (_eventId=next
     * with the execution from the first step, the install id as username and the PIN hash as
     * password), and the first step, which hands out an execution token.
     */
    private fun accessToken(call: Call): Reply {
        val refreshToken = call.form["refresh_token"]
        return when {
            refreshToken != null ->
                if (refreshTokens.remove(refreshToken)) Reply(200, tokens()) else Reply(400, error("invalid_grant", "Токен обновления недействителен"))
            call.query["_eventId"] == "next" -> signIn(call)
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
            addProperty("otpLifeTime", 300)
            addProperty("sendInterval", 60)
        })
    }

    private fun validateOtp(call: Call): Reply {
        val request = call.body!!.asJsonObject
        val registration = registrations[request["sessionId"].asString]
            ?: return refuse("SESSION_NOT_FOUND", "Начните регистрацию заново")
        return when {
            registration.otpAttempts <= 0 -> refuse("OTP_BLOCKED", "Попытки закончились")
            request["otp"].asString != client["otp"].asString -> {
                registration.otpAttempts--
                refuse("WRONG_OTP", "Неверный код. Осталось попыток: ${registration.otpAttempts}")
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

    /** The PIN hash that the request carries becomes the password of the next sign-ins. */
    private fun register(call: Call): Reply {
        val request = call.body!!.asJsonObject
        val registration = registrations[request["sessionId"].asString]
        if (registration?.imprint == null || registration.imprint != request["imprint"]?.asString) {
            return refuse("OTP_NOT_CONFIRMED", "Подтвердите номер телефона")
        }
        registrations.remove(request["sessionId"].asString)
        password = request["password"].asString
        pinAttempts = client["maxPinAttempts"].asInt
        val access = UUID.randomUUID().toString()
        accessTokens += access
        return ok(JsonObject().apply {
            addProperty("accessToken", access)
            addProperty("login", login)
        })
    }

    /** Cards as the API shows them: the full number stays on the server. */
    private fun cards() = JsonArray().apply {
        data.getAsJsonArray("cards").forEach { add(it.deepCopy().asJsonObject.apply { remove("pan") }) }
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

    private fun error(code: String, message: String) = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
    }

    private fun decodeFields(raw: String?): Map<String, String> = raw.orEmpty()
        .split("&")
        .filter { it.isNotEmpty() }
        .associate {
            val (name, value) = (it.split("=", limit = 2) + "").take(2)
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }

    companion object {
        /** The JVM setting that NetworkConfiguratorImpl reads as the server address. */
        const val SERVER_ADDRESS_PROPERTY = "bank.serverAddress"

        /** The data set beside this file, relative to the project root (the build's working directory). */
        val DEFAULT_DATA = File("stubs/stubs/bankapi/test_client.json")

        /** Starts a fresh server with the client's data as the file holds it. */
        @JvmStatic
        @JvmOverloads
        fun start(dataFile: File = DEFAULT_DATA): BankApiServer =
            BankApiServer(JsonParser.parseString(dataFile.readText()).asJsonObject).listen()
    }
}
