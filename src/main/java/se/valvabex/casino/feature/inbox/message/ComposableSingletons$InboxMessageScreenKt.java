/*
 * Holds four static fields that each wrap one of the singleton bodies in composableLambdaInstance.
 * Field 1 holds the state switch, and fields 2 to 4 hold the Success, Loading and Error samples.
 * Each wrapper's key equals the key that its body passes to traceEventStart. The fields are built
 * once when the class initialises, so callers that read them share one instance per body. The
 * getters only return the current field values.
 */
package se.valvabex.casino.feature.inbox.message;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Composable lambda singletons used by the inbox message screen
public final class ComposableSingletons$InboxMessageScreenKt {

    public static final ComposableSingletons$InboxMessageScreenKt INSTANCE = new ComposableSingletons$InboxMessageScreenKt();
    /**
     * The false argument marks the wrapper as not tracked. The double cast through the raw
     * Function4 restores the generic type on the returned lambda.
     */
    public static Function4<AnimatedContentScope, InboxMessageUiState, Composer, Integer, Unit> lambda_1 = (Function4<AnimatedContentScope, InboxMessageUiState, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(-1071673756, false, ComposableSingletons$InboxMessageScreenKt$1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1008364514, false, ComposableSingletons$InboxMessageScreenKt$2.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1494902410, false, ComposableSingletons$InboxMessageScreenKt$3.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2030302398, false, ComposableSingletons$InboxMessageScreenKt$4.INSTANCE);

    public final Function4<AnimatedContentScope, InboxMessageUiState, Composer, Integer, Unit> getLambda_1$inbox_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$inbox_release() {
        return lambda_2;
    }

    public final Function2<Composer, Integer, Unit> getLambda_3$inbox_release() {
        return lambda_3;
    }

    public final Function2<Composer, Integer, Unit> getLambda_4$inbox_release() {
        return lambda_4;
    }
}
