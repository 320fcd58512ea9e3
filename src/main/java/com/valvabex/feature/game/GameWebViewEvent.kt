package com.valvabex.feature.game

/**
 * These are Events that can be fired from our JS or the Webapp
 */
internal enum class GameWebViewEvent {
  CLOSE_GAME,     //Close the game
  OPEN_DEPOSIT,   //Open the deposit path
  OPEN_GAME,      //Open a game
  OPEN_HELPDESK,  //Open the helpdesk

  /**
   * The two session events are kept apart from the navigation events above.
   */
  KEEP_ALIVE,     //Signal user activity
  SESSION_EXPIRED,        //Session has expired

  SEND_TRACKING_EVENT,

}
