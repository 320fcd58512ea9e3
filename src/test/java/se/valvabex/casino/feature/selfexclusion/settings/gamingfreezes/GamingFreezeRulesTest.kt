/*
 * Checks the gaming freeze view model with Repository, a fake that delegates every unlisted call
 * to a proxy that throws. Repository serves the freeze options, records the categories sent with
 * applyGamingFreeze and returns a fixed result. The model is built only after the options are set,
 * and the main looper is idled after construction and after each apply, so loading and applying
 * finish before the state is read.
 */
package se.valvabex.casino.feature.selfexclusion.settings.gamingfreezes

import android.app.Application
import android.os.Looper
import com.valvabex.data.selfexclusion.SelfExclusionRepository
import com.valvabex.data.selfexclusion.model.gamingfreezes.ApplyGamingFreezeResult
import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingCategory
import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingFreezeOptionCategory
import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingFreezePeriod
import com.valvabex.data.selfexclusion.model.gamingfreezes.GamingFreezePeriodOption
import com.valvabex.data.selfexclusion.model.gamingfreezes.GetGamingFreezeOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GamingFreezeRulesTest {

    private val bingo = GamingFreezeOptionCategory(GamingCategory.BINGO, "Bingo")
    private val poker = GamingFreezeOptionCategory(GamingCategory.POKER, "Poker")
    private val week = GamingFreezePeriodOption(GamingFreezePeriod("7d"), "1 week")

    /**
     * Delegating to unused() makes any repository call other than the two overrides throw with the
     * method's name.
     */
    private class Repository(val result: ApplyGamingFreezeResult?) : SelfExclusionRepository by unused() {
        // Stays null until applyGamingFreeze is called, then holds the categories as sent.
        var sent: List<GamingCategory>? = null
        // Fail until viewModel replaces it with two categories and one period.
        var options: GetGamingFreezeOptions = GetGamingFreezeOptions.Fail

        override suspend fun getGamingFreezeOptions() = options

        override suspend fun applyGamingFreeze(
            gamingFreezeCategories: List<GamingCategory>,
            gamingFreezePeriod: GamingFreezePeriod,
        ): ApplyGamingFreezeResult? {
            sent = gamingFreezeCategories
            return result
        }
    }

    private fun viewModel(repository: Repository): SelfExclusionGamingFreezeViewModel {
        // Set before the constructor and the idle, because the state read right afterwards is
        // expected to come from these options.
        repository.options = GetGamingFreezeOptions.Success(listOf(bingo, poker), listOf(week))
        return SelfExclusionGamingFreezeViewModel(repository).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun `only checked categories are frozen and a failure names the categories that failed`() {
        val repository = Repository(ApplyGamingFreezeResult.Error(listOf(GamingCategory.BINGO, GamingCategory.POKER)))
        val model = viewModel(repository)
        // Bingo is checked, and poker is checked then unchecked: a second selection toggles a
        // category off, so only BINGO is expected to be sent.
        model.gamingFreezeCategorySelected(bingo)
        model.gamingFreezeCategorySelected(poker)
        model.gamingFreezeCategorySelected(poker)
        model.applyGamingFreeze()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(GamingCategory.BINGO), repository.sent)
        // The failure is expected to name both categories in the result, joined by a space, even
        // poker, which was not sent. The text follows the result, not the selection.
        assertEquals(ApplyResult.Failed("Bingo Poker"), model.gamingFreezeUiState.value.applyResult)
    }

    @Test
    fun `options load with the first period selected and a missing answer counts as a failure`() {
        val model = viewModel(Repository(null))
        // The first, and only, period option is expected to be selected once loading ends.
        assertEquals(week, model.gamingFreezeUiState.value.selectedGamingFreezePeriodOption)
        assertEquals(false, model.gamingFreezeUiState.value.isLoading)

        model.applyGamingFreeze()
        shadowOf(Looper.getMainLooper()).idle()
        // A null apply result is expected as a failure with no category names.
        assertEquals(ApplyResult.Failed(null), model.gamingFreezeUiState.value.applyResult)
    }
}

/**
 * A proxy that throws on every call, used only as the delegate of Repository.
 */
private fun unused(): SelfExclusionRepository =
    java.lang.reflect.Proxy.newProxyInstance(
        SelfExclusionRepository::class.java.classLoader,
        arrayOf(SelfExclusionRepository::class.java),
    ) { _, method, _ -> error("not used: ${method.name}") } as SelfExclusionRepository
