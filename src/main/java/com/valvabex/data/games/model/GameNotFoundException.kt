/*
 * Exception that carries only a message, with no cause attached.
 */
package com.valvabex.data.games.model

class GameNotFoundException(message: String) : Exception(message)
