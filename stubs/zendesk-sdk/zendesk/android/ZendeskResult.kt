// Stand-in for the Zendesk messaging SDK's zendesk.android.ZendeskResult (the SDK is not served to
// this build): the result of Zendesk.initialize.
package zendesk.android

sealed class ZendeskResult<out T, out E : Throwable> {
    data class Success<out T>(val value: T) : ZendeskResult<T, Nothing>()
    data class Failure<out E : Throwable>(val error: E) : ZendeskResult<Nothing, E>()
}
