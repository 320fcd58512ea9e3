/*
 * Checks NicknameViewModel's save rules with a proxy UserDetailsRepository. The proxy answers
 * updateNickname with one fixed ResolveNicknameVerification and fails on any other call. Each test
 * enters text with nicknameChanged, calls saveNickname and reads uiState and isNicknameVerified
 * straight afterwards.
 */
package se.valvabex.casino.feature.nickname

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.valvabex.data.user.UserDetailsRepository
import com.valvabex.data.user.model.nickname.NicknameError
import com.valvabex.data.user.model.nickname.ResolveNicknameVerification
import com.valvabex.data.user.model.nickname.VerifyNicknameErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NicknameRulesTest {

    /**
     * Used to resolve the error texts to strings for comparison.
     */
    private val context = ApplicationProvider.getApplicationContext<Application>()

    // Answers updateNickname with the given result; no other call is expected.
    private fun repository(result: ResolveNicknameVerification): UserDetailsRepository =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserDetailsRepository::class.java)) { _, method, args ->
            check(method.name == "updateNickname")
            // A suspend call receives its Continuation as the last argument, so this confirms a
            // suspend call was made. Returning result directly completes that call without
            // suspending.
            check(args.last() is Continuation<*>)
            result
        } as UserDetailsRepository

    @Test
    fun `save is enabled only for a non-empty nickname, and a saved one is verified`() {
        val viewModel = NicknameViewModel(repository(ResolveNicknameVerification.Success("Lucky")))
        // An empty nickname is expected to turn save off; any non-empty text turns it on.
        viewModel.nicknameChanged("")
        assertFalse(viewModel.uiState.value.isSaveEnabled)
        viewModel.nicknameChanged("Lucky")
        assertTrue(viewModel.uiState.value.isSaveEnabled)

        viewModel.saveNickname()
        // A Success answer is expected to mark the nickname verified at once.
        assertTrue(viewModel.isNicknameVerified.value)
    }

    @Test
    fun `a taken nickname shows the server's message and save stays off until the text changes`() {
        // For NICKNAME_ALREADY_EXISTS the test expects the server's own text shown, loading ended,
        // save off and the nickname unverified.
        val taken = NicknameError(VerifyNicknameErrorCode.NICKNAME_ALREADY_EXISTS, "Nickname is taken")
        val viewModel = NicknameViewModel(repository(ResolveNicknameVerification.Fail(listOf(taken))))
        viewModel.nicknameChanged("Lucky")
        viewModel.saveNickname()

        val state = viewModel.uiState.value
        assertTrue(state.isError)
        assertFalse(state.isLoading)
        assertFalse(state.isSaveEnabled)
        assertEquals("Nickname is taken", state.errorMessage!!.getString(context))
        assertFalse(viewModel.isNicknameVerified.value)
    }

    @Test
    fun `an unknown error shows the generic text and lets the player try again`() {
        // For UNKNOWN the server's text is expected to be replaced by the error_unknown resource,
        // and save stays on so the player can retry.
        val unknown = NicknameError(VerifyNicknameErrorCode.UNKNOWN, "internal detail")
        val viewModel = NicknameViewModel(repository(ResolveNicknameVerification.Fail(listOf(unknown))))
        viewModel.nicknameChanged("Lucky")
        viewModel.saveNickname()

        val state = viewModel.uiState.value
        assertTrue(state.isSaveEnabled)
        assertEquals(
            context.getString(com.valvabex.core.resources.R.string.error_unknown),
            state.errorMessage!!.getString(context),
        )
    }
}
