/*
 * Supplies the body that picks what the message sheet shows for each InboxMessageUiState, called
 * with an AnimatedContent scope, the state, the composer and a change mask. Error renders
 * PafErrorView with all of its leading arguments null. Loading and Success both go to
 * MessageContent, which receives the state itself. Each branch sits in its own replace group with
 * a distinct key, so the composer treats switching branches as replacing content. Tracing start
 * and end calls wrap the body only while a trace is in progress.
 */
package se.valvabex.casino.feature.inbox.message;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valvabex.ui.components.PafErrorViewKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$InboxMessageScreenKt$1 implements Function4<AnimatedContentScope, InboxMessageUiState, Composer, Integer, Unit> {
    public static final ComposableSingletons$InboxMessageScreenKt$1 INSTANCE = new ComposableSingletons$InboxMessageScreenKt$1();

    @Override // kotlin.jvm.functions.Function4
    public Unit invoke(AnimatedContentScope animatedContentScope, InboxMessageUiState inboxMessageUiState, Composer composer, Integer num) {
        // The boxed Integer overload unboxes the mask and delegates, then returns Unit to satisfy
        // Function4.
        invoke(animatedContentScope, inboxMessageUiState, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedContentScope animatedContentScope, InboxMessageUiState uiStateValue, Composer composer, int i) {
        // The receiver is checked under the name "$this$AnimatedContent", which is the scope the
        // lambda runs in.
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(uiStateValue, "uiStateValue");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1071673756, i, -1, "se.valvabex.casino.feature.inbox.message.ComposableSingletons$InboxMessageScreenKt.lambda-1.<anonymous> (InboxMessageScreen.kt:46)");
        }
        if (uiStateValue instanceof InboxMessageUiState.Error) {
            composer.startReplaceGroup(-1302746580);
            PafErrorViewKt.PafErrorView(null, null, null, null, null, composer, 0, 31);
            composer.endReplaceGroup();
        } else if ((uiStateValue instanceof InboxMessageUiState.Loading) || (uiStateValue instanceof InboxMessageUiState.Success)) {
            composer.startReplaceGroup(-1730332728);
            // (i >> 3) & 14 moves bits 4 to 6 of the mask down to bits 1 to 3. For example, i =
            // 112 (binary 1110000) gives 14.
            InboxMessageScreenKt.MessageContent(uiStateValue, null, composer, (i >> 3) & 14, 2);
            composer.endReplaceGroup();
        } else {
            // Exhaustive state handling: any other state is unexpected
            composer.startReplaceGroup(-1302748465);
            composer.endReplaceGroup();
            throw new NoWhenBranchMatchedException();
        }
        // This end call pairs with the start above and is skipped when no trace is running.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ComposableSingletons$InboxMessageScreenKt$1() {
    }
}
