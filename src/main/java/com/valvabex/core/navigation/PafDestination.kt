/*
 * Empty marker interface; navigator methods accept and return it as a destination.
 */
package com.valvabex.core.navigation

interface PafDestination
