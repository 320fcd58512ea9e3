package com.valvabex.core.customersupport

/**
 * Call setup before showCustomerSupport. login and logout suspend and report failure as false
 * rather than throwing, while showCustomerSupport returns immediately.
 */
interface CustomerSupportManager {

    /**
     * Sets up the CustomerSupportManager
     *
     * This is a prerequisite for showing customer support
     */
    fun setup()

    /**
     * Try to log in user to customer support tool
     *
     * @return [Boolean] See @return
     * true - if user was successfully logged in,
     * false - if user was not logged in
     */
    suspend fun login(): Boolean

    /**
     * Log out user from customer support
     *
     * @return [Boolean] See @return
     * true - if user was successfully logged out,
     * false - if user was not logged out
     */
    suspend fun logout(): Boolean

    /**
     * Shows support tool for user
     *
     * @return [Boolean] See @return
     * true - if Support tool was shown,
     * false - if Support tool was not shown
     */
    fun showCustomerSupport(): Boolean
}
