// Stand-in for the game: opens the About screen under Robolectric with logout offered through the
// sign-in stand-in, prints each visible view with its text and saves target/about.png.
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valmelor.about.AboutActivity
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import valmelor.mobile.framework.configuration.Configuration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        Configuration.current = Configuration(true, SignInSdk("player"))
        val root = Robolectric.buildActivity(AboutActivity::class.java).setup().get().window.decorView
        show(root)
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        FileOutputStream("target/about.png").use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun show(view: View) {
        if (view.visibility != View.VISIBLE) return
        val name = if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)
        println("$name: ${(view as? TextView)?.text ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i))
    }
}
