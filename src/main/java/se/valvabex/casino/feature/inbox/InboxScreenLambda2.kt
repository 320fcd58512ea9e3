/*
 * Packs the ten captured values of one of two composable calls into a single two-argument function
 * object, and on each invocation replays that call with the Composer and Int it receives. The
 * constructor used fixes kind, and kind decides both how the shared fields are read back and which
 * target is called. Because of this, a field such as source holds a callback in one case and an
 * interaction source in the other. The fields never change after construction, so invoke may run
 * any number of times with the same captures.
 */
package se.valvabex.casino.feature.inbox

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.valvabex.data.inbox.model.InboxMessageItem
import com.valvabex.ui.components.inputfield.PafBaseTextFieldKt
import com.valvabex.ui.components.inputfield.PafInputFieldStyle

/**
 * Composable restart lambda shared by two call sites; the fields hold different
 * captured values depending on [kind].
 */
class InboxScreenLambda2 : (Any?, Any?) -> Any? {
    /**
     * Set only by the constructors: 0 by the message-item one and 1 by the text-field one; invoke
     * treats every value other than 0 like 1.
     */
    val kind: Int
    val item: Any
    val flag: Boolean
    val firstFunction: Function<*>
    val secondFunction: Function<*>
    /**
     * Holds secondCallback when kind is 0 and a MutableInteractionSource when kind is 1, so invoke
     * casts it differently in each branch.
     */
    val source: Any
    val thirdFunction: Function<*>
    val secondFlag: Boolean
    val modifier: Modifier
    val changed: Int
    val defaults: Int

    constructor(
        item: InboxMessageItem,
        flag: Boolean,
        onItem: Function1<*, *>,
        firstCallback: Function0<*>,
        secondCallback: Function0<*>,
        thirdCallback: Function0<*>,
        secondFlag: Boolean,
        modifier: Modifier,
        changed: Int,
        defaults: Int,
    ) {
        this.kind = 0
        this.item = item
        this.flag = flag
        this.firstFunction = onItem
        this.secondFunction = firstCallback
        this.source = secondCallback
        this.thirdFunction = thirdCallback
        this.secondFlag = secondFlag
        this.modifier = modifier
        this.changed = changed
        this.defaults = defaults
    }

    constructor(
        style: PafInputFieldStyle,
        firstContent: Function2<*, *, *>,
        secondContent: Function2<*, *, *>,
        source: MutableInteractionSource,
        flag: Boolean,
        secondFlag: Boolean,
        modifier: Modifier,
        thirdContent: Function2<*, *, *>,
        changed: Int,
        defaults: Int,
    ) {
        this.kind = 1
        this.item = style
        this.firstFunction = firstContent
        this.secondFunction = secondContent
        this.source = source
        this.flag = flag
        this.secondFlag = secondFlag
        this.modifier = modifier
        this.thirdFunction = thirdContent
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Both branches cast p1 to Composer and p2 to Int, and pass the captured values in the same
     * order the matching constructor took them; arguments of any other type make a cast throw
     * before the target runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> InboxScreenKt.`$r8$lambda$yR9aEioiiFV1AsMnkFbaKCodAD0`(
            item as InboxMessageItem, flag, firstFunction as Function1<*, *>, secondFunction as Function0<*>,
            source as Function0<*>, thirdFunction as Function0<*>,
            secondFlag, modifier, changed, defaults,
            p1 as Composer, p2 as Int,
        )
        else -> PafBaseTextFieldKt.`$r8$lambda$eXUxr7Jtww_ILUjYIQezp1oMcyg`(
            item as PafInputFieldStyle, firstFunction as Function2<*, *, *>, secondFunction as Function2<*, *, *>,
            source as MutableInteractionSource, flag, secondFlag, modifier, thirdFunction as Function2<*, *, *>,
            changed, defaults,
            p1 as Composer, p2 as Int,
        )
    }
}
