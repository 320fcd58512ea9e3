/*
 * Stands in for the app's API server's data: the in-memory state behind every v1/... endpoint
 * that the app calls (the shapes are those of com.valvabex.api.**.model, snake_case), seeded from
 * seed.json (one player, content, games, inbox, history). What the app sets, it reads back.
 */
package com.valvabex.stubs

import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJson(it.value) })
    is Iterable<*> -> JsonArray(value.map(::toJson))
    else -> JsonPrimitive(value.toString())
}

fun obj(vararg pairs: Pair<String, Any?>) = toJson(mapOf(*pairs)).jsonObject

private fun JsonObject.str(key: String) = (get(key) as? JsonPrimitive)?.contentOrNull
private fun JsonObject.num(key: String) = str(key)?.toBigDecimalOrNull()
private fun JsonObject.bool(key: String) = (get(key) as? JsonPrimitive)?.booleanOrNull

class StubState(private val baseUrl: () -> String) {
    var seed: JsonObject = Json.parseToJsonElement(
        StubState::class.java.getResource("/seed.json")!!.readText().replace("{base}", baseUrl()),
    ).jsonObject
    val player = seed.getValue("player").jsonObject.toMutableMap()

    /** Moves with the tests when they need time to pass (queued limits, breaks). */
    var now: () -> Instant = Instant::now

    /** Set by tests to answer every v1 call with 503 maintenance. */
    var maintenance = false

    /** Session tokens with the time their session began. */
    val sessions = mutableMapOf<String, Instant>()
    private var lastLogin: Instant? = null
    private var lastLoginNow: Instant? = null
    private val signInTickets = mutableMapOf<String, String>()
    private val termsTickets = mutableSetOf<String>()
    /** From the seed; a test may set it false to have sign-in answer TERMS_AND_CONDITIONS_NOT_ACCEPTED. */
    var termsAccepted = player["terms_accepted"]?.jsonPrimitive?.booleanOrNull ?: true
    /** Wrong passwords in a row: from 3 on, password logins get the Cloudflare challenge until a cleared cookie comes (a test may set it). */
    var failedLogins = 0
    val clearances = mutableSetOf<String>()
    private val bankidOrders = mutableMapOf<String, Int>()

    /** Set by tests: the BankID identity has no player yet, so a completed order asks for registration. */
    var bankidUnregistered = false
    private val registrations = mutableMapOf<String, JsonObject>()
    val verifications = mutableMapOf<String, Pair<String, String>>()
    var reminders = obj("after_login" to false, "after_new_game" to false, "interval" to null)
    val devices = seed.getValue("devices").jsonArray.map { it.jsonObject.toMutableMap() }.toMutableList()
    val inbox = seed.getValue("inbox").jsonArray.map { it.jsonObject.toMutableMap() }.toMutableList()
    private var quickBreakUntil: Instant? = null
    private var accountLockUntil: Instant? = null
    val freezes = mutableMapOf<String, Instant>()
    var risk: String? = null
    var sourceOfWealthRequired = player["source_of_wealth_required"]?.jsonPrimitive?.booleanOrNull ?: false
    val uploads = mutableMapOf<String, String>()
    /** Set by tests: the source of funds status the server answers instead of the one the uploads give. */
    var sourceOfFundsStatus: String? = null

    /** Set by tests: sign-in asks to verify the phone number until a code for it is confirmed. */
    var phoneVerificationRequired = false
    val registeredFiles = mutableListOf<String>()
    private val uploadTokens = mutableSetOf<String>()

    /** Transactions (deposits, withdrawals): the wallet balance and history are made from them. */
    val transactions = seed.getValue("transactions").jsonArray.map { it.jsonObject.toMutableMap() }.toMutableList()

    /** Marks a payment paid: only test code calls this (billing stand-ins answer unpaid). */
    fun setPaid(reference: String) {
        transactions.first { it["reference"]?.jsonPrimitive?.content == reference }["status"] = JsonPrimitive("COMPLETED")
    }

    fun balance(): BigDecimal = transactions.filter { it.str("status") != "CANCELLED" }
        .fold(seed.getValue("opening_balance").jsonPrimitive.content.toBigDecimal()) { sum, t ->
            when {
                t.str("type") == "WITHDRAWAL" -> sum - t.num("amount")!!
                t.str("status") == "COMPLETED" -> sum + t.num("amount")!!
                else -> sum
            }
        }

    private fun Map<String, JsonElement>.str(key: String) = (get(key) as? JsonPrimitive)?.contentOrNull
    private fun Map<String, JsonElement>.num(key: String) = str(key)?.toBigDecimalOrNull()

    private fun ok(body: Any? = null) = Response(200, body?.let(::toJson))
    private fun status(code: Int, body: Any? = null) = Response(code, body?.let(::toJson))
    private fun invalid(path: String, message: String) =
        status(400, obj("errors" to listOf(obj("path" to path, "code" to "INVALID_VALUE", "message" to message))))
    private fun newId() = UUID.randomUUID().toString()

    private fun Request.at(spec: String): List<String>? {
        val (m, p) = spec.split(" ")
        val segments = p.split("/")
        if (m != method || segments.size != path.size) return null
        return segments.zip(path).mapNotNull { (s, v) -> if (s == "*") v else if (s == v) null else return null }
    }

    private fun needsSession(r: Request): Boolean {
        val area = r.path.getOrNull(1)
        val last = r.path.last()
        return area in setOf("limits", "wallet", "history", "reminders", "user", "devices", "inbox", "self-exclusion", "identification", "transaction", "zendesk", "session") &&
            last != "about" && last != "options" && !(r.method == "POST" && r.path.size == 2 && area == "session") ||
            r.method == "POST" && area == "self-test" || r.path.lastOrNull() == "launch"
    }

    fun handle(r: Request): Response {
        if (r.path.firstOrNull() != "v1") return OutsideHosts.handle(this, r, baseUrl())
        if (maintenance) return status(503, obj("error_code" to "MAINTENANCE", "planned_downtime" to null))
        if (needsSession(r) && r.token() !in sessions) return status(401)
        return routeAuth(r) ?: routeAccount(r) ?: routeMoney(r) ?: routeContent(r) ?: status(404)
    }

    private fun signInTicket(): String = newId().also { signInTickets[it] = player.str("external_id")!! }

    private fun accessRequirements() = buildList {
        if (limits.getValue("deposit").values.all { it.amount == null }) add(obj("type" to "SET_DEPOSIT_LIMITS"))
        if (sourceOfWealthRequired) add(obj("type" to "SET_SOURCE_OF_WEALTH"))
        if (phoneVerificationRequired) add(obj("type" to "VERIFY_PHONE_NUMBER"))
        inbox.filter { it.str("category") == "RADAR_POPUP" && it["is_accepted"]?.jsonPrimitive?.booleanOrNull != true }.forEach {
            add(obj("type" to "ACCEPT_RADAR_MESSAGE", "message_id" to it["message_id"], "subject" to it["subject"], "body" to it["body"]))
        }
    }

    private fun routeAuth(r: Request): Response? {
        r.at("POST v1/authentication/password")?.let {
            val challenged = failedLogins >= 3 && r.cookie("cf_clearance") !in clearances
            if (challenged) return Response(403, headers = mapOf("cf-mitigated" to "challenge"))
            if (r.body.str("login").isNullOrBlank() || r.body.str("password").isNullOrBlank()) return invalid("login", "Required")
            if (r.body.str("login") != player.str("login") || r.body.str("password") != player.str("password")) {
                failedLogins++
                return status(403, obj("error_code" to "INVALID_CREDENTIALS", "error_message" to "Wrong username or password"))
            }
            failedLogins = 0
            return ok(obj("signin_ticket" to signInTicket()))
        }
        r.at("POST v1/authentication/bankid")?.let {
            val reference = newId()
            bankidOrders[reference] = 0
            return ok(obj("auto_start_token" to newId(), "reference" to reference))
        }
        r.at("POST v1/authentication/bankid/*")?.let { (reference) ->
            val polls = bankidOrders[reference] ?: return invalid("reference", "Unknown order")
            if (accountLockUntil?.isAfter(now()) == true) return status(403, obj("error_code" to "ACCOUNT_LOCKED", "error_message" to "Your account is locked"))
            bankidOrders[reference] = polls + 1
            // The order answers STARTED on its first poll only and completes on the next poll,
            // with nothing done in the BankID app; the real BankID service keeps an order pending
            // until the user identifies in the app.
            if (polls == 0) return status(202, obj("status" to "STARTED", "status_message" to "Open the BankID app", "qr_data" to "bankid.$reference.0"))
            bankidOrders.remove(reference)
            if (bankidUnregistered) return status(403, obj("error_code" to "REGISTRATION_REQUIRED", "registration_ticket" to newId(), "first_name" to player["first_name"]))
            return ok(obj("signin_ticket" to signInTicket()))
        }
        r.at("POST v1/authentication/device")?.let {
            val device = devices.firstOrNull { it.str("device_id") == r.body.str("device_id") }
                ?: return status(403, obj("error_code" to "DEVICE_NOT_FOUND", "error_message" to "Unknown device"))
            if (device.str("token") != r.body.str("token")) {
                return status(403, obj("error_code" to "TOKEN_MISMATCH", "error_message" to "Token mismatch"))
            }
            device["token"] = JsonPrimitive(newId())
            device["last_authenticated_at"] = JsonPrimitive(now().toString())
            return ok(obj("signin_ticket" to signInTicket(), "token" to device["token"]))
        }
        r.at("POST v1/session")?.let {
            signInTickets.remove(r.body.str("signin_ticket")) ?: return invalid("signin_ticket", "Unknown ticket")
            if (!termsAccepted) {
                val acceptTicket = newId().also { termsTickets += it }
                return status(403, obj("error_code" to "TERMS_AND_CONDITIONS_NOT_ACCEPTED", "accept_terms_ticket" to acceptTicket, "signin_ticket" to signInTicket()))
            }
            val token = newId().also { sessions[it] = now() }
            lastLogin = lastLoginNow.also { lastLoginNow = now() }
            val fullName = "${player.str("first_name")} ${player.str("last_name")}"
            val hasDeposited = transactions.any { it.str("type") == "DEPOSIT" && it.str("status") == "COMPLETED" }
            return ok(obj(
                "session_token" to token,
                "player" to obj("email" to player["email"], "full_name" to fullName, "has_made_deposit" to hasDeposited, "external_id" to player["external_id"]),
                "access_requirements" to accessRequirements(),
            ))
        }
        r.at("GET v1/session")?.let { return ok(obj()) }
        // Log out ends the session with every token extend gave it.
        r.at("DELETE v1/session")?.let { sessions.remove(r.token())?.let { started -> sessions.values.removeAll { it == started } }; return ok() }
        // Extend gives a new token for the same session; the old one stays valid for requests already sent with it.
        r.at("POST v1/session/extend")?.let {
            val started = sessions.getValue(r.token()!!)
            return ok(obj("session_token" to newId().also { sessions[it] = started }))
        }
        r.at("GET v1/session/details")?.let {
            val started = sessions.getValue(r.token()!!)
            val elapsed = Duration.between(started, now())
            val rounds = roundsSince(started)
            return ok(obj(
                "elapsed_time" to obj("minutes" to elapsed.toMinutes(), "seconds" to elapsed.toSecondsPart()),
                "gaming_summary" to obj("bets_real" to rounds.total("outgoing_amount"), "bets_promo" to 0, "wins_real" to rounds.total("incoming_amount"), "wins_promo" to 0),
            ))
        }
        r.at("POST v1/agreements/terms-and-conditions/accept")?.let {
            if (!termsTickets.remove(r.body.str("ticket"))) return invalid("ticket", "Unknown ticket")
            termsAccepted = true
            return ok()
        }
        r.at("POST v1/registrations")?.let {
            if (r.body.bool("terms_and_conditions_accepted") != true) return invalid("terms_and_conditions_accepted", "Required")
            if (r.body.str("registration_ticket").isNullOrBlank()) return invalid("registration_ticket", "Required")
            val id = newId()
            registrations[id] = r.body
            return ok(obj("id" to id))
        }
        r.at("GET v1/registrations/*")?.let { (id) ->
            val registration = registrations[id] ?: return invalid("id", "Unknown registration")
            registration.str("email")?.let { player["email"] = JsonPrimitive(it) }
            registration.str("phone_number")?.let { player["phone_number"] = JsonPrimitive(it) }
            termsAccepted = true
            bankidUnregistered = false
            return ok(obj("status" to "SUCCESS", "signin_ticket" to signInTicket()))
        }
        return null
    }

    /** A limit of one period: its amount (null: none) and a queued change that starts later. */
    class Limit(var amount: BigDecimal?, var queued: BigDecimal? = null, var queuedFrom: Instant? = null, var queuedSet: Boolean = false)

    val limits = listOf("deposit", "loss", "session").associateWith { listOf("daily", "weekly", "monthly").associateWith { Limit(null) } }
    private val limitHistory = mutableListOf<JsonObject>()

    private fun limitsBody(kind: String): JsonObject {
        val periods = limits.getValue(kind)
        periods.values.forEach { limit ->
            if (limit.queuedSet && !limit.queuedFrom!!.isAfter(now())) limit.apply { amount = queued; queuedSet = false }
        }
        val bounds = seed.getValue("limit_boundaries").jsonObject.getValue(kind)
        return JsonObject(periods.mapValues { (period, limit) ->
            val used = if (kind == "deposit") deposited(period) else BigDecimal.ZERO
            obj(
                "amount" to limit.amount,
                "remaining_amount" to limit.amount?.let { (it - used).max(BigDecimal.ZERO) },
                "boundaries" to bounds,
                "queued" to if (!limit.queuedSet) null else if (kind == "deposit") {
                    obj("type" to "FUTURE_LIMIT", "amount" to limit.queued, "start_time" to limit.queuedFrom)
                } else {
                    obj("amount" to limit.queued, "start_time" to limit.queuedFrom)
                },
            )
        })
    }

    /** The player's rounds (the seed's gaming history) played after [since]. */
    private fun roundsSince(since: Instant) = seed.getValue("gaming_history").jsonArray.map { it.jsonObject }.filter { Instant.parse(it.str("created_at")).isAfter(since) }

    private fun List<JsonObject>.total(key: String) = fold(BigDecimal.ZERO) { s, g -> s + g.num(key)!! }

    private fun deposited(period: String): BigDecimal {
        val since = now().minus(Duration.ofDays(mapOf("daily" to 1L, "weekly" to 7L, "monthly" to 30L).getValue(period)))
        return transactions.filter { it.str("type") == "DEPOSIT" && it.str("status") == "COMPLETED" && Instant.parse(it.str("created_at")).isAfter(since) }
            .fold(BigDecimal.ZERO) { sum, t -> sum + t.num("amount")!! }
    }

    /** A lower limit holds at once; a higher one (or none) waits the seed's delay days. */
    private fun setLimits(kind: String, body: JsonObject): Response {
        val bounds = seed.getValue("limit_boundaries").jsonObject.getValue(kind).jsonObject
        limits.getValue(kind).keys.forEach { period ->
            val amount = body.num("${period}_amount") ?: return@forEach
            if (amount < bounds.num("min")!! || amount > bounds.num("max")!!) return invalid("${period}_amount", "Out of bounds")
        }
        limits.getValue(kind).forEach { (period, limit) ->
            val amount = body.num("${period}_amount")
            val type = when {
                limit.amount == null && limitHistory.none { it.str("period") == period.uppercase() } -> "INITIAL"
                amount == limit.amount -> "EQUAL"
                amount != null && limit.amount != null && amount < limit.amount -> "DECREASE"
                else -> "INCREASE"
            }
            if (type == "INITIAL" || type == "DECREASE") {
                limit.amount = amount
                limit.queuedSet = false
            } else if (type == "INCREASE") {
                limit.queued = amount
                limit.queuedFrom = now().plus(Duration.ofDays(seed.getValue("limit_increase_delay_days").jsonPrimitive.content.toLong()))
                limit.queuedSet = true
            }
            if (kind == "deposit") limitHistory += obj("period" to period.uppercase(), "amount" to amount, "type" to type, "requested_at" to now())
        }
        return ok(limitsBody(kind))
    }

    private fun routeAccount(r: Request): Response? {
        r.at("GET v1/limits/*")?.let { (kind) -> if (kind in limits) return ok(limitsBody(kind)) }
        r.at("POST v1/limits/*")?.let { (kind) -> if (kind in limits) return setLimits(kind, r.body) }
        r.at("GET v1/limits/deposit/history")?.let { return ok(obj("items" to limitHistory.reversed())) }
        r.at("GET v1/limits/*/about")?.let { (kind) -> return ok(obj("text" to seed.getValue("about").jsonObject[kind])) }
        r.at("GET v1/limits/withdrawal")?.let { return ok(obj("remaining_amount" to balance())) }
        r.at("GET v1/reminders")?.let { return ok(reminders) }
        r.at("POST v1/reminders")?.let {
            if (r.body.bool("after_login") == null || r.body.bool("after_new_game") == null) return invalid("after_login", "Required")
            reminders = obj("after_login" to r.body["after_login"], "after_new_game" to r.body["after_new_game"], "interval" to r.body["interval"])
            return ok()
        }
        r.at("GET v1/self-exclusion/*/about")?.let { (kind) -> return ok(obj("text" to seed.getValue("about").jsonObject[kind])) }
        r.at("GET v1/self-exclusion/quick-break")?.let {
            return quickBreakUntil?.takeIf { it.isAfter(now()) }?.let { ok(obj("expires_at" to it)) } ?: status(204)
        }
        r.at("POST v1/self-exclusion/quick-break")?.let {
            quickBreakUntil = now().plus(Duration.ofHours(24))
            return ok(obj("expires_at" to quickBreakUntil))
        }
        r.at("GET v1/self-exclusion/account-lock/options")?.let { return ok(obj("options" to seed.getValue("account_lock_options"))) }
        r.at("GET v1/self-exclusion/account-lock")?.let {
            return accountLockUntil?.takeIf { it.isAfter(now()) }?.let { ok(obj("expires_at" to it)) } ?: status(204)
        }
        r.at("POST v1/self-exclusion/account-lock")?.let {
            val option = seed.getValue("account_lock_options").jsonArray.map { it.jsonObject }
                .firstOrNull { it.str("value") == r.body.str("option_value") } ?: return invalid("option_value", "Unknown option")
            accountLockUntil = now().plus(Duration.ofDays(option.num("days")!!.toLong()))
            return ok(obj("expires_at" to accountLockUntil))
        }
        r.at("GET v1/self-exclusion/gaming-freezes/options")?.let { return ok(seed.getValue("gaming_freezes_options")) }
        r.at("GET v1/self-exclusion/gaming-freezes")?.let {
            val active = freezes.filterValues { it.isAfter(now()) }
            return if (active.isEmpty()) status(204) else ok(obj("categories" to active.map { (category, until) -> obj("category" to category, "expires_at" to until) }))
        }
        r.at("POST v1/self-exclusion/gaming-freezes")?.let {
            val options = seed.getValue("gaming_freezes_options").jsonObject
            val chosen = r.body["categories"]?.jsonArray?.map { it.jsonObject }.orEmpty()
            chosen.forEach { choice ->
                if (options.getValue("categories").jsonArray.none { it.jsonObject.str("value") == choice.str("value") }) return invalid("categories", "Unknown category")
                if (options.getValue("options").jsonArray.none { it.jsonObject.str("value") == choice.str("option") }) return invalid("categories", "Unknown option")
            }
            chosen.forEach { choice ->
                val days = options.getValue("options").jsonArray.map { it.jsonObject }.first { it.str("value") == choice.str("option") }.num("days")!!
                freezes[choice.str("value")!!] = now().plus(Duration.ofDays(days.toLong()))
            }
            return status(204)
        }
        r.at("GET v1/self-test")?.let { return ok(seed.getValue("self_test")) }
        r.at("POST v1/self-test")?.let {
            val test = seed.getValue("self_test").jsonObject
            val ids = test.getValue("questions").jsonArray.map { it.jsonObject.str("id") }
            val values = test.getValue("answers").jsonArray.map { it.jsonObject.str("value") }
            val answers = r.body["answers"]?.jsonArray?.map { it.jsonObject }.orEmpty()
            if (answers.map { it.str("question_id") }.toSet() != ids.toSet() || answers.any { it.str("answer") !in values }) {
                return status(400, obj("path" to "answers", "code" to "INVALID_VALUE", "message" to "Answer every question"))
            }
            val score = answers.sumOf { it.num("answer")!!.toInt() }
            val result = seed.getValue("risk_scores").jsonArray.map { it.jsonObject }.last { score >= it.num("from_score")!!.toInt() }
            risk = result.str("risk")
            return ok(result)
        }
        r.at("GET v1/user")?.let { return ok(user()) }
        r.at("POST v1/user")?.let {
            val address = r.body["address"]?.jsonObject ?: return invalid("address", "Required")
            if (address.str("postal_code")?.matches(Regex("\\d{3} ?\\d{2}")) != true) {
                return status(400, obj("errors" to listOf(obj("path" to "INVALID_POSTAL_CODE", "code" to "INVALID_VALUE", "message" to "Invalid postal code"))))
            }
            player["phone_number"] = r.body["phone_number"] ?: JsonNull
            player["address"] = address
            return ok(user())
        }
        r.at("POST v1/user/nickname")?.let {
            val nickname = r.body.str("nickname").orEmpty()
            if (!nickname.matches(Regex("[A-Za-z0-9_]{3,20}"))) return invalid("nickname", "3 to 20 letters, digits or _")
            if (seed.getValue("taken_nicknames").jsonArray.any { it.jsonPrimitive.content.equals(nickname, true) }) {
                return status(403, obj("error_code" to "NICKNAME_ALREADY_EXISTS", "error_message" to "Taken"))
            }
            player["nickname"] = JsonPrimitive(nickname)
            return ok()
        }
        r.at("POST v1/user/*")?.let { (what) ->
            val value = r.body.str(if (what == "email") "email" else "phone_number")
            if (value.isNullOrBlank() || what == "email" && '@' !in value) {
                return status(400, obj("errors" to listOf(obj("path" to what, "code" to "INVALID_VALUE", "message" to "Invalid"))))
            }
            val ticket = newId()
            // The app shows the prefix and a dash ("AB-"); the player types the rest of the code.
            val prefix = (1..2).map { ('A'..'Z').random() }.joinToString("")
            verifications[ticket] = value to "$prefix-${(1000..9999).random()}"
            return ok(obj("ticket" to ticket, "code_prefix" to prefix))
        }
        r.at("POST v1/user/*/*")?.let { (what, ticket) ->
            val (value, code) = verifications[ticket]
                ?: return status(403, obj("error_code" to "TICKET_EXPIRED", "error_message" to "Ticket expired"))
            if (r.body.str("code") != code) return status(403, obj("error_code" to "INVALID_CODE", "error_message" to "Wrong code"))
            verifications.remove(ticket)
            if (what != "email") phoneVerificationRequired = false
            player[if (what == "email") "email" else "phone_number"] = JsonPrimitive(value)
            return ok()
        }
        r.at("GET v1/devices")?.let { return ok(obj("devices" to devices.map { JsonObject(it - "token") })) }
        r.at("POST v1/devices")?.let {
            val id = r.body.str("device_id") ?: return invalid("device_id", "Required")
            devices.removeAll { it.str("device_id") == id }
            val token = newId()
            devices += mutableMapOf("device_id" to JsonPrimitive(id), "display_name" to (r.body["display_name"] ?: JsonNull), "last_authenticated_at" to JsonNull, "token" to JsonPrimitive(token))
            return ok(obj("token" to token))
        }
        r.at("DELETE v1/devices/*")?.let { (id) -> return if (devices.removeAll { it.str("device_id") == id }) ok() else status(404) }
        r.at("GET v1/inbox")?.let {
            val size = r.query["page_size"]?.toIntOrNull() ?: return invalid("page_size", "Required")
            val number = r.query["page_number"]?.toIntOrNull()?.takeIf { it >= 1 } ?: return invalid("page_number", "Required")
            val items = inbox.sortedByDescending { it.str("published_at") }
            return ok(obj("items" to items.drop((number - 1) * size).take(size).map { JsonObject(it - "body" - "is_accepted") }, "has_next_page" to (items.size > number * size)))
        }
        r.at("GET v1/inbox/status")?.let {
            return ok(obj("total_messages" to inbox.size, "unread_messages" to inbox.count { it["is_opened"]?.jsonPrimitive?.booleanOrNull != true }))
        }
        r.at("GET v1/inbox/*")?.let { (id) -> return inbox.firstOrNull { it.str("message_id") == id }?.let { ok(it) } ?: status(404) }
        r.at("POST v1/inbox/*")?.let { (id) ->
            val message = inbox.firstOrNull { it.str("message_id") == id } ?: return status(404)
            r.body["is_opened"]?.takeIf { it != JsonNull }?.let { message["is_opened"] = it }
            r.body["is_accepted"]?.takeIf { it != JsonNull }?.let { message["is_accepted"] = it }
            return ok(message)
        }
        r.at("DELETE v1/inbox/*")?.let { (id) -> return if (inbox.removeAll { it.str("message_id") == id }) ok() else status(404) }
        r.at("GET v1/identification/status")?.let {
            val actions = if (uploads.isEmpty() && registeredFiles.isEmpty()) seed.getValue("identification_actions") else JsonArray(emptyList())
            return ok(obj("actions" to actions))
        }
        r.at("GET v1/identification/source-of-funds")?.let {
            val status = sourceOfFundsStatus ?: if (registeredFiles.isEmpty()) "REQUIRED" else "IN_PROGRESS"
            return ok(obj("status" to status, "days_left" to 30, "options" to seed.getValue("source_of_funds_options")))
        }
        r.at("GET v1/identification/providers/kreditz")?.let { return ok(obj("iframe_url" to "${baseUrl()}/kreditz")) }
        r.at("GET v1/identification/source-of-wealth")?.let { return if (sourceOfWealthRequired) ok(seed.getValue("source_of_wealth")) else status(404) }
        r.at("POST v1/identification/source-of-wealth")?.let {
            if (!sourceOfWealthRequired) return status(404)
            if (listOf("winnings", "salary", "savings", "loans", "property_sale", "inheritance", "investment_income", "profits_from_own_business").none { r.body.bool(it) == true } &&
                r.body.str("other").isNullOrBlank()
            ) return invalid("other", "Choose at least one source")
            sourceOfWealthRequired = false
            return ok()
        }
        r.at("POST v1/identification/document-upload")?.let {
            if (r.body.str("type") !in setOf("FILE_UPLOAD", "SOURCE_OF_FUNDS")) return invalid("type", "Unknown type")
            val token = newId().also { uploadTokens += it }
            return ok(obj("token" to token, "upload_file_url" to "${baseUrl()}/upload/file", "register_file_url" to "${baseUrl()}/upload/register"))
        }
        r.at("GET v1/zendesk/chatbot-token")?.let { return ok(obj("token" to newId())) }
        return null
    }

    /** The document-upload server: stores the uploaded file, then registers file ids. */
    fun upload(r: Request): Response {
        if (r.token() !in uploadTokens) return status(401)
        if (r.path.last() == "file") {
            val file = r.body.str("file") ?: return invalid("file", "Required")
            return ok(obj("file_id" to newId().also { uploads[it] = file }))
        }
        val id = r.body.str("file_id")
        if (id !in uploads) return invalid("file_id", "Unknown file")
        registeredFiles += id!!
        return ok(obj("status" to "SUCCESS"))
    }

    private fun user() = obj(
        "first_name" to player["first_name"], "last_name" to player["last_name"], "phone_number" to player["phone_number"],
        "email" to player["email"], "address" to player["address"], "nickname" to player["nickname"],
    )

    private fun routeMoney(r: Request): Response? {
        r.at("GET v1/wallet")?.let {
            return ok(obj("balance" to balance(), "cash" to balance(), "bonus" to 0, "turnover" to obj("current" to 0, "total" to 0)))
        }
        r.at("GET v1/transaction/*/methods")?.let { (direction) -> return ok(obj("methods" to seed.getValue("${direction}_methods"))) }
        r.at("GET v1/transaction/*/requirements")?.let { (direction) ->
            val requirements = buildList {
                if (direction == "deposit" && limits.getValue("deposit").values.all { it.amount == null }) add(obj("type" to "SET_DEPOSIT_LIMITS"))
                if (direction == "deposit" && limitsBody("deposit").values.any { it.jsonObject.num("remaining_amount")?.signum() == 0 }) add(obj("type" to "DEPOSIT_LIMIT_REACHED"))
                if (sourceOfWealthRequired) add(obj("type" to "SOURCE_OF_WEALTH_REQUIRED"))
            }
            return ok(obj("requirements" to requirements))
        }
        r.at("POST v1/transaction/*")?.let { (direction) ->
            val amount = r.body.num("amount")?.takeIf { it.signum() > 0 } ?: return invalid("amount", "Required")
            val method = seed.getValue("${direction}_methods").jsonArray.map { it.jsonObject }
                .firstOrNull { it.str("gateway") == r.body.str("gateway") && it.str("provider") == r.body.str("provider") }
                ?: return invalid("provider", "Unknown method")
            if (amount < method.num("min_amount")!! || amount > method.num("max_amount")!!) return invalid("amount", "Out of bounds")
            if (direction == "withdrawal" && amount > balance()) return invalid("amount", "More than the balance")
            if (direction == "deposit") {
                val remaining = limitsBody("deposit").values.mapNotNull { it.jsonObject.num("remaining_amount") }.minOrNull()
                if (remaining != null && amount > remaining) return invalid("amount", "Over the deposit limit")
            }
            val reference = newId()
            transactions += mutableMapOf(
                "reference" to JsonPrimitive(reference), "created_at" to JsonPrimitive(now().toString()), "amount" to JsonPrimitive(amount),
                "type" to JsonPrimitive(direction.uppercase()), "method" to method.getValue("type"), "provider" to method.getValue("provider"),
                "gateway" to method.getValue("gateway"), "status" to JsonPrimitive(if (direction == "deposit") "WAITING_FOR_USER_INPUT" else "IN_PROGRESS"),
            )
            val first = transactions.count { it.str("type") == direction.uppercase() } == 1
            return ok(obj("type" to "IFRAME", "first_transaction" to first, "reference" to reference, "iframe_url" to "${baseUrl()}/pay/$reference"))
        }
        r.at("GET v1/transaction/*/*/*")?.let { (_, _, reference) ->
            val t = transactions.firstOrNull { it.str("reference") == reference } ?: return status(400, obj("errors" to obj("path" to "reference", "code" to "INVALID_VALUE", "message" to "Unknown")))
            return ok(obj(
                "reference" to reference, "created_time" to t["created_at"], "amount" to t["amount"], "currency" to "SEK",
                "method" to t["method"], "method_name" to t["provider"], "status" to t["status"],
            ))
        }
        r.at("GET v1/history/transaction")?.let {
            val size = r.query["page_size"]?.toIntOrNull() ?: 20
            val number = r.query["page_number"]?.toIntOrNull() ?: 1
            val items = transactions.filter { r.query["direction"] == null || it.str("type") == r.query["direction"] }.sortedByDescending { it.str("created_at") }
            return ok(obj(
                "items" to items.drop((number - 1) * size).take(size).map { t ->
                    obj(
                        "reference" to t["reference"], "created_at" to t["created_at"], "amount" to t["amount"], "type" to t["type"],
                        "type_label" to t.str("type")!!.lowercase().replaceFirstChar(Char::uppercase), "method_type" to t["method"],
                        "method_type_label" to t["provider"], "status" to t["status"], "status_label" to t.str("status")!!.lowercase().replace('_', ' '),
                    )
                },
                "total_count" to items.size,
                "has_next_page" to (items.size > number * size),
            ))
        }
        r.at("GET v1/history/financial-summary")?.let {
            val days = mapOf("WEEK" to 7L, "MONTH" to 30L, "DAYS_90" to 90L, "YEAR" to 365L)[r.query["period"]] ?: return invalid("period", "Unknown period")
            val since = now().minus(Duration.ofDays(days))
            val inPeriod = transactions.filter { it.str("status") == "COMPLETED" && Instant.parse(it.str("created_at")).isAfter(since) }
            fun sum(type: String) = inPeriod.filter { it.str("type") == type }.fold(BigDecimal.ZERO) { s, t -> s + t.num("amount")!! }
            val rounds = roundsSince(since)
            val bets = rounds.total("outgoing_amount")
            val wins = rounds.total("incoming_amount")
            return ok(obj(
                "gaming" to obj("total_amount" to wins - bets, "bet_amount" to bets, "win_amount" to wins),
                "transactions" to obj("deposit_amount" to sum("DEPOSIT"), "withdrawal_amount" to sum("WITHDRAWAL")),
            ))
        }
        r.at("GET v1/history/gaming")?.let {
            val size = r.query["page_size"]?.toIntOrNull() ?: 20
            val number = r.query["page_number"]?.toIntOrNull() ?: 1
            val items = seed.getValue("gaming_history").jsonArray.filter { r.query["product_group"] == null || it.jsonObject.str("product_group") == r.query["product_group"] }
            return ok(obj("items" to items.drop((number - 1) * size).take(size), "total_count" to items.size, "has_next_page" to (items.size > number * size)))
        }
        r.at("GET v1/history/gaming/overview")?.let {
            val since = now().minus(Duration.ofDays(365))
            val rounds = roundsSince(since)
            return ok(obj("last_login" to lastLogin, "last_year" to rounds.total("incoming_amount") - rounds.total("outgoing_amount")))
        }
        return null
    }

    private fun routeContent(r: Request): Response? {
        r.at("GET v1/version/check")?.let {
            val version = r.headers["paf-app-version"].orEmpty().split('.').map { it.toIntOrNull() ?: 0 }
            val minimum = seed.getValue("min_app_version").jsonPrimitive.content.split('.').map(String::toInt)
            val tooOld = minimum.indices.firstOrNull { version.getOrElse(it) { 0 } != minimum[it] }?.let { version.getOrElse(it) { 0 } < minimum[it] } ?: false
            return if (tooOld) status(426) else ok()
        }
        r.at("GET v1/footer")?.let { return ok(seed.getValue("footer")) }
        r.at("GET v1/menu")?.let { return ok(seed.getValue("menu")) }
        r.at("GET v1/splash-screen")?.let { return ok(seed.getValue("splash_screen").jsonObject[r.query["type"] ?: "WELCOME"] ?: obj()) }
        r.at("GET v1/pages/*")?.let { (slug) -> return seed.getValue("pages").jsonObject[slug]?.let(::ok) ?: status(404) }
        r.at("GET v1/agreements/*")?.let { (name) -> return seed.getValue("agreements").jsonObject[name]?.let(::ok) ?: status(404) }
        val games = seed.getValue("games").jsonArray.map { it.jsonObject }
        r.at("GET v1/games/*")?.let { (slug) -> return games.firstOrNull { it.str("slug") == slug }?.let(::ok) ?: status(404) }
        r.at("POST v1/games/*/launch")?.let { (slug) ->
            val game = games.firstOrNull { it.str("slug") == slug } ?: return status(404)
            if (freezes[game.str("category")!!.uppercase()]?.isAfter(now()) == true) {
                return status(403, obj("error_code" to "ACTIVE_GAMING_FREEZE", "error_message" to "This category is frozen"))
            }
            if (player.str("nickname") == null) return status(403, obj("error_code" to "NICKNAME_MISSING", "error_message" to "Choose a nickname first"))
            val url = "${baseUrl()}/game/$slug"
            return ok(obj("type" to "DEFAULT", "url" to url, "html" to "<html><body style=\"margin:0\"><iframe src=\"$url\" style=\"border:0;width:100%;height:100%\"></iframe></body></html>"))
        }
        r.at("GET v1/games")?.let {
            val query = r.query["query"].orEmpty()
            val categories = r.query["categories"].orEmpty().split(", ").filter(String::isNotEmpty)
            val suppliers = r.query["suppliers"].orEmpty().split(", ").filter(String::isNotEmpty)
            return ok(obj("items" to games.filter {
                it.str("name")!!.contains(query, true) && (categories.isEmpty() || it.str("category") in categories) &&
                    (suppliers.isEmpty() || it.str("supplier") in suppliers)
            }))
        }
        r.at("GET v1/games-summary")?.let {
            return ok(obj(
                "number_of_games" to games.size,
                "categories" to games.map { it.str("category") }.distinct().map { obj("slug" to it, "name" to it!!.replaceFirstChar(Char::uppercase)) },
                "suppliers" to games.map { it.str("supplier") }.distinct().map { obj("slug" to it, "name" to it!!.replaceFirstChar(Char::uppercase)) },
            ))
        }
        r.at("GET v1/game-lists/*")?.let { (id) -> return gameList(r, seed.getValue("game_lists").jsonObject[id] ?: return status(404), games) }
        r.at("GET v1/bingo/game-lists/*")?.let { (id) -> return gameList(r, seed.getValue("bingo_game_lists").jsonObject[id] ?: return status(404), seed.getValue("bingo_games").jsonArray.map { it.jsonObject }) }
        r.at("POST v1/betting/kambi/launch")?.let {
            if (freezes["BETTING"]?.isAfter(now()) == true) return status(403, obj("error_code" to "ACTIVE_GAMING_FREEZE", "error_message" to "Betting is frozen"))
            return ok(obj("url" to "${baseUrl()}/kambi"))
        }
        return null
    }

    private fun gameList(r: Request, slugs: JsonElement, games: List<JsonObject>): Response {
        val size = r.query["page_size"]?.toIntOrNull() ?: 20
        val number = r.query["page_number"]?.toIntOrNull() ?: 1
        val items = slugs.jsonArray.mapNotNull { slug -> games.firstOrNull { it.str("slug") == slug.jsonPrimitive.content } }
            .filter { r.query["tag"] == null || it["tags"]?.jsonArray?.any { t -> t.jsonPrimitive.content == r.query["tag"] } == true }
        return ok(obj("items" to items.drop((number - 1) * size).take(size), "total_count" to items.size, "has_next_page" to (items.size > number * size)))
    }
}
