/*
 * Renders InboxMessageSheetScreen with the Loading state and no second argument. It takes the same
 * skip check and tracing wrapper as the other sample bodies, but passes a different change mask,
 * 6.
 */
package se.valvabex.casino.feature.inbox.message;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$InboxMessageScreenKt$3 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$InboxMessageScreenKt$3 INSTANCE = new ComposableSingletons$InboxMessageScreenKt$3();

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits of i are 2 and the composer allows skipping, nothing is emitted.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1494902410, i, -1, "se.valvabex.casino.feature.inbox.message.ComposableSingletons$InboxMessageScreenKt.lambda-3.<anonymous> (InboxMessageScreen.kt:189)");
        }
        // Loading is a data object, so every run passes the same instance.
        InboxMessageUiState.Loading loading = InboxMessageUiState.Loading.INSTANCE;
        InboxMessageScreenKt.InboxMessageSheetScreen(loading, null, composer, 6, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ComposableSingletons$InboxMessageScreenKt$3() {
    }
}
