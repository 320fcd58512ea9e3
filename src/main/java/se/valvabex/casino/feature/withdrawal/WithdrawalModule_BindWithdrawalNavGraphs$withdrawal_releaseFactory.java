package se.valvabex.casino.feature.withdrawal;

import com.valvabex.core.navigation.PafNavGraphBuilder;
import dagger.internal.Preconditions;
import java.util.Set;

/**
 * Supplies the withdrawal navigation builders as a set, asking the module on every call.
 */
public final class WithdrawalModule_BindWithdrawalNavGraphs$withdrawal_releaseFactory {
  public static Set<PafNavGraphBuilder> bindWithdrawalNavGraphs$withdrawal_release(
      WithdrawalModule instance, WithdrawalNavGraphBuilder navGraph) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindWithdrawalNavGraphs$withdrawal_release(navGraph));
  }
}
