/*
 * Describes each backend route the app can call as one value of a sealed type, pairing a relative
 * path with its query parameters. Fixed routes are singletons, while data classes build their path
 * and queries from constructor arguments at construction, so an instance's request shape never
 * changes afterwards. Because the interface is sealed, a `when` over PafEndpoint can be checked
 * for exhaustiveness wherever requests are assembled. Parameters map each key to a list of values,
 * and routes that set none inherit an empty map.
 */
package com.valvabex.api.core

import com.valvabex.core.id.BingoGameListId
import com.valvabex.core.id.GameListId
import com.valvabex.core.id.GameSlug
import com.valvabex.core.id.MessageId
import com.valvabex.core.id.PageSlug
import com.valvabex.core.id.TransactionReference

sealed interface PafEndpoint {

    /**
     * Path relative to the API root. Every implementation below starts it with the v1 segment and
     * none with a slash.
     */
    val uri: String

    /**
     * The default is a getter, so routes without queries get an empty map on each read, while the
     * overrides below are stored once at construction. Each key maps to a list so that one key
     * could carry several values, though every route here puts exactly one.
     */
    val parameters: Queries get() = emptyMap()

    //
    // Footer
    //

    data object Footer : PafEndpoint {
        override val uri = "v1/footer"
    }

    //
    // Menu
    //

    data object GetMenu : PafEndpoint {
        override val uri = "v1/menu"
    }

    //
    // Self test
    //

    data object SelfTest : PafEndpoint {
        override val uri = "v1/self-test"
    }

    //
    // Splash screen
    //

    data object SplashScreen : PafEndpoint {
        override val uri = "v1/splash-screen"
    }

    //
    // Wallet
    //

    data object GetWallet : PafEndpoint {
        override val uri = "v1/wallet"
    }

    //
    // Zendesk Chatbot
    //

    data object ZendeskChatbotToken : PafEndpoint {
        override val uri = "v1/zendesk/chatbot-token"
    }

    //
    // Version
    //

    data object IsValidVersion : PafEndpoint {
        override val uri = "v1/version/check"
    }

    //
    // Devices
    //

    data class DeleteDevice(private val deviceId: String) : PafEndpoint {
        /**
         * The device id becomes the last path segment, e.g. "abc" gives v1/devices/abc. The
         * parameter is private but still takes part in equals, hashCode and toString.
         */
        override val uri = "v1/devices/$deviceId"
    }

    /**
     * Same path as DeleteDevice without the id segment.
     */
    data object Devices : PafEndpoint {
        override val uri = "v1/devices"
    }

    //
    // Bingo
    //

    data class BingoGameList(private val gameListId: BingoGameListId, private val pageNumber: Int?, private val pageSize: Int?) : PafEndpoint {
        override val uri = "v1/bingo/game-lists/$gameListId"
        /**
         * Both paging keys are put unconditionally, each value taken from toString of the Int, so
         * page 2 of size 30 yields page_number=["2"] and page_size=["30"].
         */
        override val parameters: Queries = buildMap {
            put("page_number", listOf(pageNumber.toString()))
            put("page_size", listOf(pageSize.toString()))
        }
    }

    //
    // Games
    //

    data class Game(val gameSlug: GameSlug) : PafEndpoint {
        /**
         * Shares its prefix with GameLaunch, which appends /launch to the same slug path.
         */
        override val uri = "v1/games/$gameSlug"
    }

    data class GameList(private val gameListId: GameListId, private val tag: String?, private val pageNumber: Int?, private val pageSize: Int?) : PafEndpoint {
        override val uri = "v1/game-lists/$gameListId"
        override val parameters: Queries = buildMap {
            put("page_number", listOf(pageNumber.toString()))
            put("page_size", listOf(pageSize.toString()))
            // The tag is added only when it is non-null and non-empty: "new" adds tag=["new"],
            // while null or "" leaves the key out. This differs from the optional filters in the
            // history routes, which only check for null.
            tag?.takeIf(String::isNotEmpty)?.let { put("tag", listOf(it)) }
        }
    }

    data class GameLaunch(val gameSlug: GameSlug) : PafEndpoint {
        override val uri = "v1/games/$gameSlug/launch"
    }

    data object GamesSummary : PafEndpoint {
        override val uri = "v1/games-summary"
    }

    data class SearchGames(val query: String, val categories: List<String>, val suppliers: List<String>) : PafEndpoint {
        override val uri = "v1/games"
        /**
         * Every key is always present, even when blank. Each list is flattened into one value
         * using the joinToString defaults, so categories ["slots", "live"] becomes ["slots, live"]
         * and an empty list becomes [""].
         */
        override val parameters: Queries = mapOf(
            "query" to listOf(query),
            "categories" to listOf(categories.joinToString()),
            "suppliers" to listOf(suppliers.joinToString()),
        )
    }

    //
    // History
    //

    data class GetFinancialSummary(val period: String) : PafEndpoint {
        override val uri = "v1/history/financial-summary"
        override val parameters: Queries = buildMap {
            // The period string is passed through unchanged as the only query.
            put("period", listOf(period))
        }
    }

    data class GetGamingHistory(private val pageNumber: Int?, private val pageSize: Int?, private val productGroup: String?) : PafEndpoint {
        override val uri = "v1/history/gaming"
        override val parameters: Queries = buildMap {
            put("page_number", listOf(pageNumber.toString()))
            put("page_size", listOf(pageSize.toString()))
            // Only a null product group is skipped; an empty string is still sent as
            // product_group=[""].
            productGroup?.let { put("product_group", listOf(productGroup)) }
        }
    }

    data object GetGamingOverview : PafEndpoint {
        override val uri = "v1/history/gaming/overview"
    }

    data class GetTransactionHistory(private val pageNumber: Int?, private val pageSize: Int?, private val direction: String?) : PafEndpoint {
        override val uri = "v1/history/transaction"
        override val parameters: Queries = buildMap {
            put("page_number", listOf(pageNumber.toString()))
            put("page_size", listOf(pageSize.toString()))
            // Uses the same null-only check as the product group in gaming history, so "" is still
            // sent.
            direction?.let { put("direction", listOf(direction)) }
        }
    }

    //
    // Pages
    //

    data class Page(private val pageSlug: PageSlug) : PafEndpoint {
        /**
         * The slug's string form becomes the final path segment.
         */
        override val uri = "v1/pages/$pageSlug"
    }

    //
    // Reminders
    //

    data object Reminders : PafEndpoint {
        override val uri = "v1/reminders"
    }

    //
    // Session
    //

    data object Session : PafEndpoint {
        override val uri = "v1/session"
    }

    data object SessionDetails : PafEndpoint {
        override val uri = "v1/session/details"
    }

    data object SessionExtend : PafEndpoint {
        override val uri = "v1/session/extend"
    }

    //
    // User
    //

    data object User : PafEndpoint {
        override val uri = "v1/user"
    }

    data object UserNickname : PafEndpoint {
        override val uri = "v1/user/nickname"
    }

    data object UserVerifyEmail : PafEndpoint {
        override val uri = "v1/user/email"
    }

    data object UserVerifyPhoneNumber : PafEndpoint {
        override val uri = "v1/user/phone-number"
    }

    data class UserResolveEmailVerification(val ticket: String) : PafEndpoint {
        /**
         * The ticket becomes the last segment under the path UserVerifyEmail uses, e.g. ticket
         * "t1" gives v1/user/email/t1. The phone-number variant below follows the same pattern.
         */
        override val uri = "v1/user/email/$ticket"
    }

    data class UserResolvePhoneNumberVerification(val ticket: String) : PafEndpoint {
        override val uri = "v1/user/phone-number/$ticket"
    }

    //
    // Registration
    //

    data object InitiateRegistration : PafEndpoint {
        override val uri = "v1/registrations"
    }

    data class GetRegistrationStatus(private val id: String) : PafEndpoint {
        /**
         * The id becomes the segment under the path InitiateRegistration uses.
         */
        override val uri = "v1/registrations/$id"
    }

    //
    // Authentication
    //

    data object BankidStart : PafEndpoint {
        override val uri = "v1/authentication/bankid"
    }

    data class BankidResolve(private val reference: String) : PafEndpoint {
        /**
         * The reference becomes the segment under the path BankidStart uses.
         */
        override val uri = "v1/authentication/bankid/$reference"
    }

    data object DeviceAuthenticate : PafEndpoint {
        override val uri = "v1/authentication/device"
    }

    data object PasswordAuthenticate : PafEndpoint {
        override val uri = "v1/authentication/password"
    }

    //
    // Identification
    //

    data object IdentificationDocumentUpload : PafEndpoint {
        override val uri = "v1/identification/document-upload"
    }

    data object IdentificationProvidersKreditz : PafEndpoint {
        override val uri = "v1/identification/providers/kreditz"
    }

    data object IdentificationSourceOfWealth : PafEndpoint {
        override val uri = "v1/identification/source-of-wealth"
    }

    data object IdentificationSourceOfFunds : PafEndpoint {
        override val uri = "v1/identification/source-of-funds"
    }

    data object IdentificationStatus : PafEndpoint {
        override val uri = "v1/identification/status"
    }

    //
    // Transaction
    //

    data object GetDepositRequirements : PafEndpoint {
        override val uri = "v1/transaction/deposit/requirements"
    }

    data object GetDepositMethods : PafEndpoint {
        override val uri = "v1/transaction/deposit/methods"
    }

    data object PostDeposit : PafEndpoint {
        override val uri = "v1/transaction/deposit"
    }

    data class GetDepositReference(val gateway: String, val reference: TransactionReference) : PafEndpoint {
        /**
         * Gateway and reference are both path segments, in that order: gateway "g" with reference
         * "r" gives v1/transaction/deposit/g/r.
         */
        override val uri = "v1/transaction/deposit/$gateway/$reference"
    }

    data object GetWithdrawalRequirements : PafEndpoint {
        override val uri = "v1/transaction/withdrawal/requirements"
    }

    data object GetWithdrawalMethods : PafEndpoint {
        override val uri = "v1/transaction/withdrawal/methods"
    }

    data object PostWithdrawal : PafEndpoint {
        override val uri = "v1/transaction/withdrawal"
    }

    data class GetWithdrawalReference(val gateway: String, val reference: TransactionReference) : PafEndpoint {
        /**
         * Mirrors the deposit lookup under the withdrawal path.
         */
        override val uri = "v1/transaction/withdrawal/$gateway/$reference"
    }

    //
    // Self-exclusion
    //

    // Account-lock
    data object AboutAccountLock : PafEndpoint {
        override val uri = "v1/self-exclusion/account-lock/about"
    }

    data object SelfExclusionAccountLock : PafEndpoint {
        /**
         * Account lock has a base path plus about and options children. Game freezes have options
         * but no about, and quick-break has about but no options.
         */
        override val uri = "v1/self-exclusion/account-lock"
    }

    data object SelfExclusionAccountLockOptions : PafEndpoint {
        override val uri = "v1/self-exclusion/account-lock/options"
    }

    // Game freezes
    data object SelfExclusionGameFreezes : PafEndpoint {
        override val uri = "v1/self-exclusion/gaming-freezes"
    }

    data object SelfExclusionGameFreezesOptions : PafEndpoint {
        override val uri = "v1/self-exclusion/gaming-freezes/options"
    }

    // Quick-break
    data object AboutQuickBreak : PafEndpoint {
        override val uri = "v1/self-exclusion/quick-break/about"
    }

    data object SelfExclusionQuickBreak : PafEndpoint {
        override val uri = "v1/self-exclusion/quick-break"
    }

    //
    // Limits
    //

    // Deposit
    data object AboutDepositLimits : PafEndpoint {
        override val uri = "v1/limits/deposit/about"
    }

    data object LimitsDeposit : PafEndpoint {
        /**
         * Deposit limits add a history child next to about. Loss and session limits have only
         * about and base, and withdrawal limits have only the base.
         */
        override val uri = "v1/limits/deposit"
    }

    data object DepositLimitsHistory : PafEndpoint {
        override val uri = "v1/limits/deposit/history"
    }

    // Loss
    data object AboutLossLimits : PafEndpoint {
        override val uri = "v1/limits/loss/about"
    }

    data object LimitsLoss : PafEndpoint {
        override val uri = "v1/limits/loss"
    }

    // Session
    data object AboutSessionLimits : PafEndpoint {
        override val uri = "v1/limits/session/about"
    }

    data object LimitsSession : PafEndpoint {
        override val uri = "v1/limits/session"
    }

    // Withdrawal
    data object WithdrawalLimits : PafEndpoint {
        override val uri = "v1/limits/withdrawal"
    }

    //
    // External agreements
    //

    data object AgreementTermsAndConditions : PafEndpoint {
        /**
         * All four agreement documents request format=markdown through a map built once when the
         * object initialises. The accept route below sends no queries.
         */
        override val parameters: Queries = buildMap { put("format", listOf("markdown")) }
        override val uri = "v1/agreements/terms-and-conditions"
    }

    data object AgreementTermsAndConditionsAccept : PafEndpoint {
        override val uri = "v1/agreements/terms-and-conditions/accept"
    }

    data object AgreementDataControllers : PafEndpoint {
        override val parameters: Queries = buildMap { put("format", listOf("markdown")) }
        override val uri = "v1/agreements/data-controllers"
    }

    data object AgreementPrivacyPolicy : PafEndpoint {
        override val parameters: Queries = buildMap { put("format", listOf("markdown")) }
        override val uri = "v1/agreements/privacy-policy"
    }

    data object AgreementTrackingPolicy : PafEndpoint {
        override val parameters: Queries = buildMap { put("format", listOf("markdown")) }
        override val uri = "v1/agreements/tracking-policy"
    }

    //
    // Inbox
    //

    data class GetInbox(private val pageNumber: Int = 1, private val pageSize: Int = 20) : PafEndpoint {
        /**
         * Unlike the other paged routes, these page fields are non-null with defaults, so
         * GetInbox() always asks for page_number=["1"] and page_size=["20"].
         */
        override val parameters: Queries = buildMap {
            put("page_number", listOf(pageNumber.toString()))
            put("page_size", listOf(pageSize.toString()))
        }
        override val uri = "v1/inbox"
    }

    data class GetInboxMessage(val messageId: MessageId) : PafEndpoint {
        /**
         * This type and the next two build the identical path and no queries, so only their Kotlin
         * type tells them apart. Two instances of different types with the same id are not equal.
         */
        override val uri = "v1/inbox/$messageId"
    }

    data class UpdateInboxMessage(val messageId: MessageId) : PafEndpoint {
        override val uri = "v1/inbox/$messageId"
    }

    data class DeleteInboxMessage(val messageId: MessageId) : PafEndpoint {
        override val uri = "v1/inbox/$messageId"
    }

    data object InboxStatus : PafEndpoint {
        override val uri = "v1/inbox/status"
    }

    //
    // Kambi
    //

    data object LaunchKambi : PafEndpoint {
        /**
         * A plain singleton route: its uri and the inherited empty parameters are all it carries.
         */
        override val uri = "v1/betting/kambi/launch"
    }
}
