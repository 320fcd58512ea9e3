/*
 * Holds one Int flag and a selector, and on invoke forwards the flag, with the Composer and Int it
 * receives, to one of thirty targets that capture nothing else. Ids 0 to 28 map to named targets,
 * and any other value goes to the else branch. Both fields are set once from the primary
 * constructor and never change, so an instance can be invoked repeatedly with the same flag.
 */
package com.valvabex.feature.game

import androidx.compose.runtime.Composer

import com.valvabex.core.navigation.`NavigationExtensions$lambda$0`
import com.valvabex.feature.about.`AboutScreen$lambda$2`
import com.valvabex.feature.about.`AboutScreen$lambda$3`
import com.valvabex.feature.accessrequirement.`AccessRequirementsScreen$lambda$0`
import com.valvabex.feature.accessrequirement.`AccessRequirementsScreen$lambda$1`
import com.valvabex.feature.accessrequirement.radarmessage.`RadarMessageUi$lambda$0`
import com.valvabex.feature.accessrequirement.radarmessage.`RadarMessageUi$lambda$1`
import com.valvabex.feature.accessrequirement.radarmessage.`RadarMessageUi$lambda$2`
import com.valvabex.feature.agreements.`AcceptPlayerTerms$lambda$0`
import com.valvabex.feature.agreements.`AcceptPlayerTerms$lambda$1`
import com.valvabex.feature.agreements.`AcceptPlayerTerms$lambda$2`
import com.valvabex.feature.agreements.`AcceptPlayerTerms$lambda$3`
import com.valvabex.feature.agreements.`TermsConditionsScreen$lambda$7`
import com.valvabex.feature.agreements.`TermsConditionsScreen$lambda$8`
import com.valvabex.feature.agreements.`TermsConditionsScreen$lambda$9`
import com.valvabex.feature.agreements.`TermsConditionsScreen$lambda$10`
import com.valvabex.feature.agreements.`TermsConditionsScreen$lambda$11`
import com.valvabex.feature.compliance.`PafActiveSessionTimer$lambda$0`
import com.valvabex.feature.compliance.`PafGamePauseBar$lambda$0`
import com.valvabex.feature.compliance.gamingoverview.`GamingOverview$lambda$0`
import com.valvabex.feature.compliance.gamingoverview.`GamingOverview$lambda$1`
import com.valvabex.feature.compliance.gamingoverview.`GamingOverview$lambda$2`
import com.valvabex.feature.footer.`PafCmsFooter$lambda$0`
import com.valvabex.feature.footer.`PafCmsSplash$lambda$0`
import com.valvabex.feature.login.bankid.`BankIdLogin$lambda$0`
import com.valvabex.feature.login.biometric.`BiometricLogin$lambda$0`
import com.valvabex.feature.login.biometric.`BiometricLogin$lambda$1`

/**
 * Restart callback for composables whose restart lambda only captures the `$changed` flags;
 * [callbackId] selects the composable to restart.
 */
class ChangedRecomposeCallback(changed: Int, callbackId: Int) : (Any?, Any?) -> Any? {
    /**
     * Ids are not grouped by screen: GameScreen targets sit at 0, 25 and 26. A duplicate value
     * added to the when would never be reached, because the first matching branch wins. An id
     * outside 0 to 28, such as 29 or -1, runs BiometricLogin$lambda$1.
     */
    val callbackId: Int = callbackId
    /**
     * Passed unchanged as the first argument of every target. Invoke does not modify it, so each
     * call repeats the value given at construction.
     */
    val changed: Int = changed

    /**
     * Every branch casts p1 to Composer and p2 to Int, so a null or differently typed argument
     * throws before any target runs, and the result is whatever the chosen target returns. Unlike
     * ArgumentsRecomposeCallback, no stored values are cast here. A wrong callbackId therefore
     * causes no cast failure and simply runs a different target.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.callbackId) {
            // Example: an instance built with changed = 1 and callbackId = 0 calls
            // GameScreen$lambda$0(1, p1, p2).
            0 -> return `GameScreen$lambda$0`(this.changed, p1 as Composer, p2 as Int)
            1 -> return `NavigationExtensions$lambda$0`(this.changed, p1 as Composer, p2 as Int)
            2 -> return `AboutScreen$lambda$2`(this.changed, p1 as Composer, p2 as Int)
            3 -> return `AboutScreen$lambda$3`(this.changed, p1 as Composer, p2 as Int)
            4 -> return `AccessRequirementsScreen$lambda$0`(this.changed, p1 as Composer, p2 as Int)
            5 -> return `AccessRequirementsScreen$lambda$1`(this.changed, p1 as Composer, p2 as Int)
            6 -> return `RadarMessageUi$lambda$0`(this.changed, p1 as Composer, p2 as Int)
            7 -> return `RadarMessageUi$lambda$1`(this.changed, p1 as Composer, p2 as Int)
            8 -> return `RadarMessageUi$lambda$2`(this.changed, p1 as Composer, p2 as Int)
            9 -> return `AcceptPlayerTerms$lambda$0`(this.changed, p1 as Composer, p2 as Int)
            10 -> return `AcceptPlayerTerms$lambda$1`(this.changed, p1 as Composer, p2 as Int)
            11 -> return `AcceptPlayerTerms$lambda$2`(this.changed, p1 as Composer, p2 as Int)
            12 -> return `AcceptPlayerTerms$lambda$3`(this.changed, p1 as Composer, p2 as Int)
            13 -> return `TermsConditionsScreen$lambda$7`(this.changed, p1 as Composer, p2 as Int)
            14 -> return `TermsConditionsScreen$lambda$8`(this.changed, p1 as Composer, p2 as Int)
            15 -> return `TermsConditionsScreen$lambda$9`(this.changed, p1 as Composer, p2 as Int)
            16 -> return `TermsConditionsScreen$lambda$10`(this.changed, p1 as Composer, p2 as Int)
            17 -> return `TermsConditionsScreen$lambda$11`(this.changed, p1 as Composer, p2 as Int)
            18 -> return `PafActiveSessionTimer$lambda$0`(this.changed, p1 as Composer, p2 as Int)
            19 -> return `PafGamePauseBar$lambda$0`(this.changed, p1 as Composer, p2 as Int)
            20 -> return `GamingOverview$lambda$0`(this.changed, p1 as Composer, p2 as Int)
            21 -> return `GamingOverview$lambda$1`(this.changed, p1 as Composer, p2 as Int)
            22 -> return `GamingOverview$lambda$2`(this.changed, p1 as Composer, p2 as Int)
            23 -> return `PafCmsFooter$lambda$0`(this.changed, p1 as Composer, p2 as Int)
            24 -> return `PafCmsSplash$lambda$0`(this.changed, p1 as Composer, p2 as Int)
            25 -> return `GameScreen$lambda$1`(this.changed, p1 as Composer, p2 as Int)
            26 -> return `GameScreen$lambda$2`(this.changed, p1 as Composer, p2 as Int)
            27 -> return `BankIdLogin$lambda$0`(this.changed, p1 as Composer, p2 as Int)
            // This is the last numbered id, and anything else falls through to the else branch
            // that follows.
            28 -> return `BiometricLogin$lambda$0`(this.changed, p1 as Composer, p2 as Int)
            else -> return `BiometricLogin$lambda$1`(this.changed, p1 as Composer, p2 as Int)
        }
    }
}
