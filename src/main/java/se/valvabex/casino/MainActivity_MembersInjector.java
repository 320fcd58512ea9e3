/*
 * Assigns each of MainActivity's injected fields through one static setter per dependency. The
 * setters write the fields directly, so those fields must be visible to this package. The private
 * constructor leaves the class as a holder of setters only.
 */
package se.valvabex.casino;

import com.valvabex.core.feature.sessionkeepalive.SessionKeepAlive;
import com.valvabex.core.featureconfig.featuretype.FeatureTypeHelper;
import com.valvabex.core.navigation.PafAndroidxNavigator;
import com.valvabex.core.navigation.PafNavGraphBuilder;
import com.valvabex.core.scheduler.event.EventDispatcher;
import com.valvabex.feature.update.PafAppUpdateManager;
import java.util.Set;
import se.valvabex.casino.feature.compliance.PafSeCasinoComplianceBarFactory;

/**
 * Writes MainActivity's injected lateinit fields; the activity component supplies each value.
 */
public final class MainActivity_MembersInjector {
  private MainActivity_MembersInjector() {
  }

  /**
   * Each setter overwrites whatever the field held before, so a second call replaces the earlier
   * value.
   */
  public static void injectEventDispatcher(MainActivity instance, EventDispatcher eventDispatcher) {
    instance.eventDispatcher = eventDispatcher;
  }

  /**
   * The dependency arrives as a Set, so every bound PafNavGraphBuilder is handed over in one call.
   */
  public static void injectNavGraphBuilder(MainActivity instance,
      Set<PafNavGraphBuilder> navGraphBuilder) {
    instance.navGraphBuilder = navGraphBuilder;
  }

  /**
   * A factory is injected rather than a navigator, so the activity creates its navigator itself.
   */
  public static void injectNavigatorFactory(MainActivity instance,
      PafAndroidxNavigator.Factory navigatorFactory) {
    instance.navigatorFactory = navigatorFactory;
  }

  public static void injectAppUpdateManager(MainActivity instance,
      PafAppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  public static void injectComplianceBarFactory(MainActivity instance,
      PafSeCasinoComplianceBarFactory complianceBarFactory) {
    instance.complianceBarFactory = complianceBarFactory;
  }

  public static void injectFeatureTypeHelper(MainActivity instance,
      FeatureTypeHelper featureTypeHelper) {
    instance.featureTypeHelper = featureTypeHelper;
  }

  public static void injectSessionKeepAlive(MainActivity instance,
      SessionKeepAlive sessionKeepAlive) {
    // Like the other setters, this one stores the reference as given and does no null check.
    instance.sessionKeepAlive = sessionKeepAlive;
  }
}
