package com.valvabex.feature.sourceoffunds.kreditz

/**
 * Outcomes of the Kreditz flow, as reported by KreditzMessageListener.
 */
sealed interface KreditzMessage {
  /**
   * User flow has been completed. This is a dead end state - there is no data from the user flow
   */
  data object Complete : KreditzMessage

  data object Cancelled : KreditzMessage

  data object Failed : KreditzMessage
}
