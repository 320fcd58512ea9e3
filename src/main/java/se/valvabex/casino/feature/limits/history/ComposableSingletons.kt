/*
 * Preview content: three composable lambdas each render DepositLimitsHistorySheetScreen with a
 * fixed DepositLimitsHistoryUiState, covering Success with sample data, then Loading and Error.
 * The lambdas take no input and share no state, so each one renders on its own.
 */
package se.valvabex.casino.feature.limits.history

import androidx.compose.runtime.Composable
import com.valvabex.data.limits.model.LimitHistoryItemType
import com.valvabex.data.limits.model.LimitPeriod
import com.valvabex.data.limits.model.deposit.DepositLimitHistoryItem
import kotlinx.collections.immutable.persistentListOf
import kotlinx.datetime.Instant

/**
 * The Success sample uses all four LimitHistoryItemType values under one WEEKLY period, so every
 * row variant appears together.
 */
private val lambda1: @Composable () -> Unit =
    @Composable {
        val period = LimitPeriod.WEEKLY

        // The items are not in timestamp order: the first two share one instant, the third is
        // earlier and the fourth is later, so the list order alone decides the sequence passed to
        // the screen.
        val items = persistentListOf(
            DepositLimitHistoryItem(
                period = period,
                amount = 500f.toBigDecimal(),
                type = LimitHistoryItemType.INITIAL,
                requestedAt = Instant.fromEpochSeconds(1720100000),
            ),
            DepositLimitHistoryItem(
                period = period,
                amount = 450f.toBigDecimal(),
                type = LimitHistoryItemType.DECREASE,
                requestedAt = Instant.fromEpochSeconds(1720100000),
            ),
            DepositLimitHistoryItem(
                period = period,
                amount = 12345f.toBigDecimal(),
                type = LimitHistoryItemType.INCREASE,
                requestedAt = Instant.fromEpochSeconds(1720000000),
            ),
            DepositLimitHistoryItem(
                period = period,
                amount = 12345f.toBigDecimal(),
                type = LimitHistoryItemType.EQUAL,
                requestedAt = Instant.fromEpochSeconds(1730000000),
            ),
        )
        DepositLimitsHistorySheetScreen(uiState = DepositLimitsHistoryUiState.Success(items = items))
    }

/**
 * Loading and Error are objects, so these previews need no sample data.
 */
private val lambda2: @Composable () -> Unit =
    @Composable {
        DepositLimitsHistorySheetScreen(uiState = DepositLimitsHistoryUiState.Loading)
    }

private val lambda3: @Composable () -> Unit =
    @Composable {
        DepositLimitsHistorySheetScreen(uiState = DepositLimitsHistoryUiState.Error)
    }
