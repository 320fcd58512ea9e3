/*
 * Static helpers that the singleton component calls while injecting PafApplication, one per
 * injected property. Each assigns the given value straight to its field with no check, so reading
 * a lateinit field before its helper has run throws.
 */
package se.valvabex.casino;

import androidx.hilt.work.HiltWorkerFactory;
import com.valvabex.core.config.AppLanguageStorage;
import com.valvabex.core.customersupport.CustomerSupportManager;

/**
 * Writes PafApplication's injected lateinit fields; the singleton component supplies each value.
 */
public final class PafApplication_MembersInjector {
  private PafApplication_MembersInjector() {
  }

  public static void injectLanguageStorage(PafApplication instance,
      AppLanguageStorage languageStorage) {
    instance.languageStorage = languageStorage;
  }

  public static void injectWorkerFactory(PafApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectCustomerSupportManager(PafApplication instance,
      CustomerSupportManager customerSupportManager) {
    instance.customerSupportManager = customerSupportManager;
  }
}
