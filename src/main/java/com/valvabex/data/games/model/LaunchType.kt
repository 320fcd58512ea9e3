/*
 * Lists the launch kinds that GameLaunch.Success can report, including UNKNOWN.
 */
package com.valvabex.data.games.model

enum class LaunchType {
    DEFAULT,
    BINGO,
    UNKNOWN
}
