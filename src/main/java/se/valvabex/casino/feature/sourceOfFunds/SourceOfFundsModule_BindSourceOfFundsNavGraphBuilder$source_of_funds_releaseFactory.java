package se.valvabex.casino.feature.sourceOfFunds;

import com.valvabex.core.navigation.PafNavGraphBuilder;
import dagger.internal.Preconditions;
import java.util.Set;

/**
 * Supplies the source of funds navigation builders as a set, asking the module on every call.
 */
public final class SourceOfFundsModule_BindSourceOfFundsNavGraphBuilder$source_of_funds_releaseFactory {
  public static Set<PafNavGraphBuilder> bindSourceOfFundsNavGraphBuilder$source_of_funds_release(
      SourceOfFundsModule instance, SourceOfFundsNavGraphBuilder sourceOfFundsNavGraphBuilder) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindSourceOfFundsNavGraphBuilder$source_of_funds_release(sourceOfFundsNavGraphBuilder));
  }
}
