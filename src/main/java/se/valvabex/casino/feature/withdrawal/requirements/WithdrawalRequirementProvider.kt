/*
 * Feeds Compose previews with five WithdrawalRequirement values, one preview per value in the
 * order listed.
 */
package se.valvabex.casino.feature.withdrawal.requirements

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.valvabex.data.transaction.model.requirements.WithdrawalRequirement

/**
 * Every withdrawal requirement, one preview each.
 */
class WithdrawalRequirementProvider : PreviewParameterProvider<WithdrawalRequirement> {
    /**
     * A requirement that is not listed here gets no preview.
     */
    override val values = sequenceOf(
        WithdrawalRequirement.Unknown,
        WithdrawalRequirement.SourceOfWealthRequired,
        WithdrawalRequirement.SourceOfFundsRequired,
        WithdrawalRequirement.SourceOfFundsBlock,
        WithdrawalRequirement.VerifyEmailRequirement,
    )
}
