/*
 * Maps each custom analytics parameter to the snake_case key string sent with events. The keys
 * cover site context, player identity, login, deposit steps and withdrawal fields, and callers
 * read them through pafParamName.
 */
package com.valvabex.core.analytics

/**
 * Paf Crm custom parameters.
 */
enum class PafAnalyticsParam(val pafParamName: String) {

    CURRENCY("currency"),
    SITE_BRAND("site_brand"),
    SITE_NAME("site_name"),
    SITE_LAYOUT("site_layout"),
    SITE_VERSION("site_version"),
    SITE_LOCALE("site_locale"),
    APP_SLUG("app_slug"),
    SITE_ENVIRONMENT("site_environment"),
    EXTERNAL_PLAYER_ID("external_player_id"),
    LOGIN_METHOD("login_method"),
    LOGIN_TYPE("login_type"),
    DEPOSIT_AMOUNT("deposit_amount"),
    DEPOSIT_ID("deposit_id"),
    DEPOSIT_METHOD("deposit_method"),
    DEPOSIT_STEP_INDEX("deposit_step_index"),
    DEPOSIT_STEP_NAME("deposit_step_name"),
    WITHDRAWAL_AMOUNT("withdrawal_amount"),
    REQUIREMENTS("requirements")
}
