/*
 * Names two splash screen variants, welcome and login, without any serialization annotation.
 */
package com.valvabex.api.cms.model

enum class CmsSplashScreenTypeApiModel {
    WELCOME,
    LOGIN,
}
