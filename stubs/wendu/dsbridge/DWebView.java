// Stand-in for DSBridge (wendu.dsbridge): its WebView with a JavaScript bridge. The code only creates it and sets
// the WebView's own clients and settings, so it is a plain WebView here.
package wendu.dsbridge;

import android.content.Context;
import android.webkit.WebView;

public class DWebView extends WebView {
    public DWebView(Context context) {
        super(context);
    }
}
