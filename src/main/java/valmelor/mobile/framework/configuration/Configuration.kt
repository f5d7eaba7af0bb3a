/*
 * Carries the game's logout setting and sign-in sdk in one shared, replaceable instance.
 */
package valmelor.mobile.framework.configuration

/** The game's configuration of this SDK, which the game sets at start. */
class Configuration(private val logout: Boolean = false, val sdk: Sdk? = null) {
    fun supportLogout() = logout

    /** The sign-in sdk that the game uses. */
    interface Sdk {
        fun logout()
    }

    companion object {
        /**
         * Defaults to logout off and no sdk.
         */
        var current = Configuration()

        fun impl() = current
    }
}
