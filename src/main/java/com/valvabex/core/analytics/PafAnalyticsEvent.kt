/*
 * Lists the events the app can log. Each one carries the lowercase snake_case name that
 * AnalyticsTrackerImpl.logEvent sends to Firebase as the event name.
 */
package com.valvabex.core.analytics

enum class PafAnalyticsEvent(val pafEventName: String) {
    WITHDRAWAL("withdrawal"),
    REGISTRATION("registration"),
    LOGIN("login"),
    DEPOSIT("deposit"),
    FIRST_DEPOSIT("first_deposit"),

    DEPOSIT_FLOW("deposit_flow"),

    ACCESS_REQUIREMENTS("access_requirements"),

    /**
     * There is one event per requirement kind, plus REQUIREMENT_UNKNOWN.
     */
    REQUIREMENT_DEPOSIT_LIMIT("requirement_deposit_limit"),
    REQUIREMENT_VERIFY_PHONE_NUMBER("requirement_verify_phone_number"),
    REQUIREMENT_VERIFY_EMAIL("requirement_verify_email"),
    REQUIREMENT_SOURCE_OF_WEALTH("requirement_source_of_wealth"),
    REQUIREMENT_SOURCE_OF_FUNDS("requirement_source_of_funds"),
    REQUIREMENT_RADAR_MESSAGE("requirement_radar_message"),
    REQUIREMENT_UNKNOWN("requirement_unknown"),

    /**
     * These block events repeat the wealth, funds and deposit-limit kinds of the requirement
     * events and add one for all categories frozen.
     */
    BLOCK_SOURCE_OF_WEALTH("block_source_of_wealth"),
    BLOCK_SOURCE_OF_FUNDS("block_source_of_funds"),
    BLOCK_DEPOSIT_LIMIT("block_deposit_limit"),
    BLOCK_ALL_CATEGORIES_FROZEN("block_all_categories_frozen"),
}
