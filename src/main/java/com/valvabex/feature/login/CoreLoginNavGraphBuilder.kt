/*
 * Adds one dialog destination that asks the user to enroll biometrics; CoreLoginModule places this
 * builder in the PafNavGraphBuilder set.
 */
package com.valvabex.feature.login

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import com.valvabex.core.navigation.PafNavGraphBuilder
import com.valvabex.feature.login.bankid.AskBiometricEnrollPafScreen
import com.valvabex.feature.login.biometric.PafAskBiometricEnrollDialog
import com.valvabex.feature.login.biometric.rememberBiometricManager
import com.valvabex.ui.components.PafDialogSurface

internal class CoreLoginNavGraphBuilder() : PafNavGraphBuilder {
    override fun NavGraphBuilder.graph(
        navController: NavController
    ) {
        // The AskBiometricEnrollPafScreen type is the route, so navigating to it opens this
        // content as a dialog.
        dialog<AskBiometricEnrollPafScreen> {
            PafDialogSurface {
                // Gets the biometric manager during composition and passes it to the prompt.
                PafAskBiometricEnrollDialog(
                    biometricManager = rememberBiometricManager(),
                )

            }
        }
    }

}
