/*
 * Describes what a WebView provider factory offers: its supported feature names, a statics object,
 * and a provider for a given WebView.
 */
package webkit;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface ProviderFactoryAdapter {
    String[] getSupportedFeatures2();

    StaticsBoundaryInterface getStatics();

    WebViewProviderBoundaryInterface createWebView(WebView webView);
}
