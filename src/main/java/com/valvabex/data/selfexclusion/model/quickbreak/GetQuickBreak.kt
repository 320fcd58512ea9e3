/*
 * Quick-break fetch result: Success holds a nullable break, and Fail carries nothing.
 */
package com.valvabex.data.selfexclusion.model.quickbreak

sealed interface GetQuickBreak {

    data class Success(val quickBreak: QuickBreak?) : GetQuickBreak
    data object Fail : GetQuickBreak
}
