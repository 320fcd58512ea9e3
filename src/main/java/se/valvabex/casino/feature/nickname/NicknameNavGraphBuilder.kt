package se.valvabex.casino.feature.nickname

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.valvabex.core.navigation.PafNavGraphBuilder
import com.valvabex.core.navigation.pafAuthBottomSheet
import javax.inject.Inject

class NicknameNavGraphBuilder @Inject constructor() : PafNavGraphBuilder {

    override fun NavGraphBuilder.graph(navController: NavController) {
        // Registers the nickname screen as a bottom sheet through pafAuthBottomSheet, rendered by
        // the nickname route lambda.
        pafAuthBottomSheet<NicknamePafScreen>(
            content = `ComposableSingletons$NicknameNavGraphBuilderKt`.lambda_1,
        )
    }
}
