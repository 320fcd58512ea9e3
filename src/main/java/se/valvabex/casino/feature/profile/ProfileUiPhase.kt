/*
 * Models the profile screen's three phases, of which only Success carries data.
 */
package se.valvabex.casino.feature.profile

import com.valvabex.data.cms.model.CmsFooter
import com.valvabex.data.identification.model.status.IdentificationStatusAction
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList

sealed interface ProfileUiPhase {
  data object Loading : ProfileUiPhase

  /**
   * Holds the balance as BigDecimal, the CMS footer, the unread-message count and an
   * identification alert list that may be null.
   */
  data class Success(
      val balance: BigDecimal,
      val footer: CmsFooter,
      val unreadMessages: Int,
      val identificationAlerts: ImmutableList<IdentificationStatusAction>?,
  ) : ProfileUiPhase

  data object Error : ProfileUiPhase
}
