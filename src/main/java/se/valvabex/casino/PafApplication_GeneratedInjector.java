package se.valvabex.casino;

/**
 * Member injection of the application, reached by Hilt_PafApplication through the singleton
 * component.
 */
public interface PafApplication_GeneratedInjector {
  void injectPafApplication(PafApplication pafApplication);
}
