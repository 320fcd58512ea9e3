package io.ktor.util

/**
 * Represents the different platforms that Ktor can interoperate with.
 */
public sealed class Platform {

    public data object Jvm : Platform()

    public data object Native : Platform()

    /**
     * Js and WasmJs carry their JsPlatform, so equality also tells Browser apart from Node.
     */
    public data class Js(val jsPlatform: JsPlatform) : Platform()

    public data class WasmJs(val jsPlatform: JsPlatform) : Platform()

    public enum class JsPlatform {
        Browser,
        Node,
    }
}
