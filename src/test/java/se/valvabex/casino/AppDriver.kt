package se.valvabex.casino

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.valvabex.stubs.StubServer
import java.io.Closeable
import java.io.File
import java.net.URL
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Runs the app from its start (PafApplication + MainActivity) against the stubs/ server and drives
 * it the way a user does, through the texts and actions of the Compose semantics tree.
 */
class AppDriver(val server: StubServer = StubServer(URL(System.getProperty("paf.server.url")).port).start()) : Closeable {
    // Frames run as the clock advances (waitUntil), so a running animation can't keep idle() busy for ever.
    val controller = ShadowChoreographer.setPaused(true).let { Robolectric.buildActivity(MainActivity::class.java).setup() }

    /** The activity's window and every other one shown (dialogs, sheets). */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        return (listOf(controller.get().window.decorView) + views.filterIsInstance<View>()).distinct()
    }

    private fun roots(): List<RootForTest> = windows().flatMap { it.composeRoots() }

    private fun View.composeRoots(): List<RootForTest> =
        if (this is RootForTest) listOf(this)
        else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).composeRoots() } }.orEmpty()

    /** Draws a frame first, as a screen would: Compose brings its semantics up to date when drawn. */
    fun nodes(): List<SemanticsNode> = roots().onEach { (it as View).draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) }.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** The texts the screen shows now, in order. */
    fun texts(): List<String> = nodes().flatMap { it.texts() }

    /** Lets the app run (main looper and its background work) until [condition] holds. */
    fun waitUntil(what: String, seconds: Int = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        fail("$what did not happen; the screen shows: ${texts()}")
    }

    /** Amounts show with no-break spaces ("1 000 kr"): plain spaces in text match them. */
    private fun String.plain() = replace('\u00a0', ' ').replace('\u202f', ' ')

    fun waitForText(text: String, seconds: Int = 20) =
        waitUntil("'$text' on screen", seconds) { texts().any { it.plain().contains(text) } }

    fun node(text: String, seconds: Int = 20): SemanticsNode {
        waitForText(text, seconds)
        // A node showing exactly this text wins over one that only contains it, and one in a control over plain text (a title).
        val clickable = { n: SemanticsNode -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
        val node = nodes().let { all ->
            val exact = all.filter { n -> text in n.texts().map { it.plain() } }
            exact.lastOrNull { clickable(it) != null } ?: exact.lastOrNull() ?: all.first { n -> n.texts().any { it.plain().contains(text) } }
        }
        return clickable(node) ?: node
    }

    /** Scrolls the screen's vertical list until [text] is in it (lists compose only what shows); [onStep] sees each step's texts. */
    fun scrollTo(text: String, onStep: (List<String>) -> Unit = {}) = waitUntil("'$text' scrolled into view") {
        texts().also(onStep).any { it.contains(text) }.also { shown ->
            if (!shown) {
                nodes().first { SemanticsProperties.VerticalScrollAxisRange in it.config && SemanticsActions.ScrollBy in it.config }
                    .config[SemanticsActions.ScrollBy].action?.invoke(0f, 300f)
                // The scroll animates: let its frames run before the next one starts.
                repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
            }
        }
    }

    /** Scrolls to the row "[prefix] [last]" of rows "[prefix] 1" to [last]; at each step those shown read in order, none twice (as pages that overlap would show them). */
    fun scrollInOrder(prefix: String, last: Int) = scrollTo("$prefix $last") { texts ->
        val shown = texts.mapNotNull { it.removePrefix("$prefix ").toIntOrNull() }
        check(shown == shown.distinct().sorted()) { "rows out of order: $shown" }
    }

    fun click(text: String, seconds: Int = 20) {
        node(text, seconds).config[SemanticsActions.OnClick].action?.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(label: String, value: String) {
        // The label may sit beside its field: the nearest ancestor holding an editable field gives it.
        val field = generateSequence(node(label)) { it.parent }.firstNotNullOf { a -> all(a).firstOrNull { SemanticsActions.SetText in it.config } }
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** From the first-launch intro to the username and password form. */
    fun openUsernameLogin() {
        click("Log in")
        click("Username")
        waitForText("Change login method")
        click("Username")
    }

    /** A set deposit limit keeps that post-login requirement away. */
    fun setDepositLimits() = server.state.limits.getValue("deposit").values.forEach { it.amount = java.math.BigDecimal(1000) }

    /** Fills the username form as the stub's player with [password] and logs in. */
    fun submitLogin(password: String = "secret-1") {
        type("Username", "anna")
        type("Password", password)
        click("Log in")
    }

    /** From the first-launch intro, logs in as the stub's player with username and password and skips biometrics. */
    fun logIn(closeOverview: Boolean = true) {
        setDepositLimits()
        openUsernameLogin()
        // The form may come in again while it settles (typed text lost), and a tap while a sheet still slides in
        // is lost: fill, log in and skip the biometric offer until home shows, then close the gaming overview
        // that opens once logged in.
        var overviewClosed = false
        // Once the login is under way (Cancel or the offer shows) the form empties by itself as it completes.
        var submitted = false
        waitUntil("the logged-in home", 60) {
            val shown = texts()
            submitted = submitted || "Cancel" in shown || "Skip" in shown
            when {
                overviewClosed && shown.none { it == "Password" } -> return@waitUntil true
                !closeOverview && "Close sheet" in shown -> return@waitUntil true
                "Close sheet" in shown -> {
                    runCatching { click("Close sheet", 1) }
                    waitUntil("the gaming overview closed") { texts().none { it == "Close sheet" } }
                    overviewClosed = true
                }
                // A sheet that has just gone may still be listed: a click that finds nothing is let pass.
                "Skip" in shown -> runCatching { click("Skip", 1) }
                !submitted && "anna" !in shown && "Password" in shown -> submitLogin()
            }
            false
        }
    }

    /** The web views of every window (a sheet's too), drawn first as in [nodes] (a lazy list makes its items, web views too, when drawn). */
    fun webViews(): List<android.webkit.WebView> = nodes().let { windows().flatMap { it.descendants() }.filterIsInstance<android.webkit.WebView>() }

    private fun View.descendants(): List<View> =
        listOf(this) + (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).descendants() } }.orEmpty()

    /** The URLs the web views last loaded. */
    fun webUrls(): List<String?> = webViews().map { shadowOf(it).lastLoadedUrl }

    /** The HTML the web views last loaded as data. */
    fun webHtml(): List<String> = webViews().mapNotNull { shadowOf(it).lastLoadDataWithBaseURL?.data }

    /** Back as a device gives it: to the top window that takes focus (a sheet or dialog over the activity first). */
    fun back() {
        val top = windows().last { (((it.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0) and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0 }
        if (top == controller.get().window.decorView) controller.get().onBackPressedDispatcher.onBackPressed()
        else listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Writes what the activity shows as a PNG under target/. */
    fun screenshot(name: String): File {
        val view = controller.get().window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return File("target/$name.png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    override fun close() {
        controller.pause().stop().destroy()
        server.close()
    }
}
