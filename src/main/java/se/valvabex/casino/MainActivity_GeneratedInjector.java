package se.valvabex.casino;

/**
 * Member injection of MainActivity, reached by Hilt_MainActivity through the activity component.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
