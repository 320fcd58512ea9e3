/*
 * Builds the reminders feature's Set of PafNavGraphBuilder from four nav graph builders: interval,
 * new game, login and settings. The constructor and create only store RemindersModule and one
 * provider per builder. get resolves all four builders and passes them, with the module, to the
 * static bind method. That method forwards them to the module's bind method, which combines them
 * into one set. Dagger's checkNotNullFromProvides then throws NullPointerException if the module
 * returns null.
 */
package se.valvabex.casino.feature.reminders.sheet;

import com.valvabex.core.navigation.PafNavGraphBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import se.valvabex.casino.feature.reminders.sheet.interval.RemindersIntervalNavGraphBuilder;
import se.valvabex.casino.feature.reminders.sheet.login.RemindersLoginNavGraphBuilder;
import se.valvabex.casino.feature.reminders.sheet.newgame.RemindersNewGameNavGraphBuilder;
import se.valvabex.casino.feature.reminders.sheet.settings.RemindersSettingsNavGraphBuilder;

public final class RemindersModule_BindReminderNavGraphSet$reminders_releaseFactory implements Factory<Set<PafNavGraphBuilder>> {
  /**
   * The module instance whose bind method turns the four builders into one set.
   */
  private final RemindersModule module;

  /**
   * Each of these four providers is stored unresolved and is asked for its builder only when get
   * runs.
   */
  private final Provider<RemindersIntervalNavGraphBuilder> remindersIntervalNavGraphBuilderProvider;

  private final Provider<RemindersNewGameNavGraphBuilder> remindersNewGameNavGraphBuilderProvider;

  private final Provider<RemindersLoginNavGraphBuilder> remindersLoginNavGraphBuilderProvider;

  private final Provider<RemindersSettingsNavGraphBuilder> remindersSettingsNavGraphBuilderProvider;

  /**
   * Parameters arrive in the same order as the fields they fill; create takes them in that order
   * too.
   */
  public RemindersModule_BindReminderNavGraphSet$reminders_releaseFactory(
      RemindersModule module,
      Provider<RemindersIntervalNavGraphBuilder> remindersIntervalNavGraphBuilderProvider,
      Provider<RemindersNewGameNavGraphBuilder> remindersNewGameNavGraphBuilderProvider,
      Provider<RemindersLoginNavGraphBuilder> remindersLoginNavGraphBuilderProvider,
      Provider<RemindersSettingsNavGraphBuilder> remindersSettingsNavGraphBuilderProvider) {
    this.module = module;
    this.remindersIntervalNavGraphBuilderProvider = remindersIntervalNavGraphBuilderProvider;
    this.remindersNewGameNavGraphBuilderProvider = remindersNewGameNavGraphBuilderProvider;
    this.remindersLoginNavGraphBuilderProvider = remindersLoginNavGraphBuilderProvider;
    this.remindersSettingsNavGraphBuilderProvider = remindersSettingsNavGraphBuilderProvider;
  }

  @Override
  public Set<PafNavGraphBuilder> get() {
    // Java evaluates the arguments left to right, so the providers are called in the order
    // interval, new game, login, settings. If one throws, the providers after it are not called
    // and no set is built.
    return bindReminderNavGraphSet$reminders_release(module, remindersIntervalNavGraphBuilderProvider.get(), remindersNewGameNavGraphBuilderProvider.get(), remindersLoginNavGraphBuilderProvider.get(), remindersSettingsNavGraphBuilderProvider.get());
  }

  public static RemindersModule_BindReminderNavGraphSet$reminders_releaseFactory create(
      RemindersModule module,
      Provider<RemindersIntervalNavGraphBuilder> remindersIntervalNavGraphBuilderProvider,
      Provider<RemindersNewGameNavGraphBuilder> remindersNewGameNavGraphBuilderProvider,
      Provider<RemindersLoginNavGraphBuilder> remindersLoginNavGraphBuilderProvider,
      Provider<RemindersSettingsNavGraphBuilder> remindersSettingsNavGraphBuilderProvider) {
    return new RemindersModule_BindReminderNavGraphSet$reminders_releaseFactory(module, remindersIntervalNavGraphBuilderProvider, remindersNewGameNavGraphBuilderProvider, remindersLoginNavGraphBuilderProvider, remindersSettingsNavGraphBuilderProvider);
  }

  /**
   * Callable directly with ready-made builders, bypassing the providers; the module's result is
   * still checked for null.
   */
  public static Set<PafNavGraphBuilder> bindReminderNavGraphSet$reminders_release(
      RemindersModule instance, RemindersIntervalNavGraphBuilder remindersIntervalNavGraphBuilder,
      RemindersNewGameNavGraphBuilder remindersNewGameNavGraphBuilder,
      RemindersLoginNavGraphBuilder remindersLoginNavGraphBuilder,
      RemindersSettingsNavGraphBuilder remindersSettingsNavGraphBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.bindReminderNavGraphSet$reminders_release(remindersIntervalNavGraphBuilder, remindersNewGameNavGraphBuilder, remindersLoginNavGraphBuilder, remindersSettingsNavGraphBuilder));
  }
}
