/*
 * Status values for the devices screen: none, loading, or which operation failed.
 */
package se.valvabex.casino.feature.devices.model

enum class StatusCode {
  NONE,
  LOADING,
  LIST_FAILED,
  BIOMETRIC_FAILED,
  REMOVE_FAILED,
}
