/*
 * Chrome client for a WebView that hides a given view once loading reaches 100 percent. It passes
 * each received page title to an OnTitleGet listener when one is set, and forwards file-chooser
 * requests to an OpenFileChooserCallBack. All three openFileChooser forms end in
 * openFileChooserCallBack with a single-Uri callback, while onShowFileChooser passes the Uri array
 * callback on.
 */
package com.sdk.tysdk.utils.web;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public final class ReWebChomeClient extends WebChromeClient {
	private OpenFileChooserCallBack mOpenFileChooserCallBack;
	private View layout;
	OnTitleGet mOnTitleGet;

	/**
	 * Implemented by the host, which shows a picker and later delivers the chosen files through
	 * the given ValueCallback.
	 */
	public interface OpenFileChooserCallBack {
		void openFileChooserCallBack(ValueCallback<Uri> uploadFile,
				String acceptType);

		void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback);
	}

	public ReWebChomeClient(OpenFileChooserCallBack mcallback, ProgressBar bar,
			View layout, OnTitleGet on) {
		mOpenFileChooserCallBack = mcallback;
		this.layout = layout;
		this.mOnTitleGet = on;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Only the final progress value hides the layout, and earlier values leave it as it is.
		if (newProgress == 100) {
			layout.setVisibility(View.GONE);
		}
		super.onProgressChanged(view, newProgress);
	}
	public interface OnTitleGet{
		public void get(String title);
	}
	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		if (mOnTitleGet != null) {
			mOnTitleGet.get(title);
		}
	}

	/**
	 * Uses an empty accept type when none is given.
	 */
	public void openFileChooser(ValueCallback<Uri> uploadMsg) {
		openFileChooser(uploadMsg, "");
	}

	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
		mOpenFileChooserCallBack.openFileChooserCallBack(uploadMsg, acceptType);
	}

	/**
	 * The capture argument is dropped.
	 */
	public void openFileChooser(ValueCallback<Uri> uploadMsg,
			String acceptType, String capture) {
		openFileChooser(uploadMsg, acceptType);
	}

	@Override
	public boolean onShowFileChooser(WebView webView,
			ValueCallback<Uri[]> filePathCallback,
			WebChromeClient.FileChooserParams fileChooserParams) {
		mOpenFileChooserCallBack.showFileChooserCallBack(filePathCallback);
		// Returning true tells the WebView that the chooser is handled here, so the host must
		// later invoke filePathCallback.
		return true;
	}
}
