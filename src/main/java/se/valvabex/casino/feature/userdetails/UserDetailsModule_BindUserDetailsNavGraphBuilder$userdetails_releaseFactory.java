package se.valvabex.casino.feature.userdetails;

import com.valvabex.core.navigation.PafNavGraphBuilder;
import dagger.internal.Preconditions;
import java.util.Set;

/**
 * Supplies the user details navigation builders as a set, asking the module on every call.
 */
public final class UserDetailsModule_BindUserDetailsNavGraphBuilder$userdetails_releaseFactory {
  public static Set<PafNavGraphBuilder> bindUserDetailsNavGraphBuilder$userdetails_release(
      UserDetailsModule instance, UserDetailsNavGraphBuilder userDetailsNavGraphBuilder) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.bindUserDetailsNavGraphBuilder$userdetails_release(userDetailsNavGraphBuilder));
  }
}
