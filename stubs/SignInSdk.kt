// Stand-in for the sign-in service behind the game's sdk: it holds the signed-in account, logs it out
// and prints that it did.
import valmelor.mobile.framework.configuration.Configuration

class SignInSdk(var account: String?) : Configuration.Sdk {
    override fun logout() {
        println("sign-in stand-in: $account logged out")
        account = null
    }
}
