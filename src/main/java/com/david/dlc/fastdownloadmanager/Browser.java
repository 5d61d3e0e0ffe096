/*
 * Builds its layout in code: a single-line address field above a WebView that fills the rest of
 * the screen. Pressing the keyboard action loads the typed address. When a page starts a download,
 * only its URL is passed on, as the data of an ACTION_VIEW intent aimed explicitly at Main.
 */
package com.david.dlc.fastdownloadmanager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain web browser: an address field over a page; a link that the page offers as a download is
 * handed to Main as a URL to download.
 */
public class Browser extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		LinearLayout layout=new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		final EditText address=new EditText(this);
		address.setSingleLine(true);
		address.setHint("URL");
		address.setImeOptions(EditorInfo.IME_ACTION_GO);
		final WebView webView=new WebView(this);
		layout.addView(address);
		layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		setContentView(layout);

		// Setting a WebViewClient keeps followed links inside this WebView instead of handing them
		// to another browser app.
		webView.setWebViewClient(new WebViewClient());
		address.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Any editor action loads the text, not only Go; the text is only trimmed, so an
				// address typed without a scheme reaches loadUrl exactly as typed.
				webView.loadUrl(address.getText().toString().trim());
				return true;
			}
		});
		webView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url), Browser.this, Main.class));
			}
		});
	}
}
