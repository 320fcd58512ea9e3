/*
 * Renders InboxMessageSheetScreen with a sample Success state and no second argument. The message
 * has id "1", subject "Subject", category PROMOTION, the current time, false, a one-heading HTML
 * body and null. Its error text is the empty PafText.
 */
package se.valvabex.casino.feature.inbox.message;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valvabex.core.id.MessageId;
import com.valvabex.data.inbox.model.InboxMessage;
import com.valvabex.data.inbox.model.InboxMessageCategory;
import com.valvabex.ui.core.PafTextResourceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.datetime.Clock;

final class ComposableSingletons$InboxMessageScreenKt$2 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletons$InboxMessageScreenKt$2 INSTANCE = new ComposableSingletons$InboxMessageScreenKt$2();

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The lambda reads no parameters. So when the low two bits of i equal 2 and the composer
        // reports it may skip, the whole body is skipped.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1008364514, i, -1, "se.valvabex.casino.feature.inbox.message.ComposableSingletons$InboxMessageScreenKt.lambda-2.<anonymous> (InboxMessageScreen.kt:168)");
        }
        // Sample message shown in the success state
        InboxMessageUiState.Success success = new InboxMessageUiState.Success(new InboxMessage(MessageId.constructor_impl("1"), "Subject", InboxMessageCategory.PROMOTION, Clock.System.INSTANCE.now(), false, "<html><body><h1>Hello, World!</h1></body></html>", null), PafTextResourceKt.emptyPafText());
        InboxMessageScreenKt.InboxMessageSheetScreen(success, null, composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public ComposableSingletons$InboxMessageScreenKt$2() {
    }
}
