/*
 * Downloads an APK over HTTP on a background thread into a per-product folder. Each stage is
 * reported to the caller's Handler as a bare message code: 2 for size known, 3 for progress, 4 for
 * error with the exception text, 5 for finished, 6 for canceled. These messages carry no sizes, so
 * the receiver reads getTotalMb and getDownloadedMb, which the worker thread updates.
 * cancelDownload only sets a flag that the copy loop checks after each written chunk.
 */
package com.quicksdk.download;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import com.quicksdk.ex.ExUtils;
import com.quicksdk.utility.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ApkDownloader {
	private static final String LOG_TAG = "BaseLib U";

	private Handler handler;
	/**
	 * Makes startDownload ignore calls while a download runs; it is set inside the new thread and
	 * cleared in its finally block.
	 */
	private boolean downloading = false;

	private Activity activity;
	private boolean cancelRequested = false;
	/**
	 * Temporary name of the file being written; deleteApkFile removes the file with this name.
	 */
	public String apkFileName = "";
	private String gameApkDir = "";
	private int totalMb = 0;
	private int downloadedMb = 0;

	public ApkDownloader(Activity curActivity, Handler _handler) {
		activity = curActivity;
		handler = _handler;

		// Needs activity already assigned, because the fallback path uses its cache directory.
		gameApkDir = getGameApkDir();
	}

	private void deleteApkFile() {
		File apkFile = new File(gameApkDir, apkFileName);
		if (apkFile.exists())
			apkFile.delete();
	}

	public final void cancelDownload() {
		cancelRequested = true;
	}

	public final void startDownload(final String url, final String saveFileName) {
		if (!downloading) {
			new Thread() {
				public final void run() {
					try {
						downloading = true;
						URL u = new URL(url);
						HttpURLConnection conn = (HttpURLConnection) u
								.openConnection();
						conn.setRequestProperty("Accept-Encoding", "identity");
						conn.connect();
						int size = conn.getContentLength();
						// Whole megabytes, truncated: 5,000,000 bytes gives 4, and an unknown
						// length of -1 gives 0.
						totalMb = size / 1024 / 1024;
						// 2: total size known
						handler.sendMessage(handler
								.obtainMessage(2));

						InputStream is = conn.getInputStream();
						// Data goes to a timestamp name first and is renamed to saveFileName only
						// at end of stream, so a canceled or failed download never takes the final
						// name.
						apkFileName = System.currentTimeMillis() + ".apk";
						File apk = new File(gameApkDir, apkFileName);
						int len = 0;
						int total = 0;
						FileOutputStream fos = new FileOutputStream(apk);
						byte[] buf = new byte[512];
						while (true) {
							len = is.read(buf);
							total = total + len;
							downloadedMb = total / 1024 / 1024;
							// 3: progress update
							handler.sendMessage(handler
									.obtainMessage(3));
							if (len > 0) {
								fos.write(buf, 0, len);
								// Cancellation is seen only after a chunk of up to 512 bytes is
								// written, so a blocked read delays it.
								if (cancelRequested) {
									break;
								}
							} else {
								// read returns -1 at end of stream, and the finished temporary
								// file is renamed here.
								apk.renameTo(new File(gameApkDir, saveFileName));
								// 5: download finished
								handler.sendEmptyMessage(5);
								break;
							}
						}
						if (cancelRequested) {
							deleteApkFile();
							// Resetting the flag lets this downloader start again after a cancel.
							cancelRequested = false;
							// 6: download canceled
							handler.sendEmptyMessage(6);
						}
						fos.close();
						is.close();
					} catch (Exception e) {
						Log.e(LOG_TAG, "beginDownload ex");
						ExUtils.printThrowableInfo(e);
						// 4: download error
						handler.sendMessage(handler.obtainMessage(
								4, e.getMessage()));
						// Removes the partial file after the Handler has received code 4.
						deleteApkFile();
					} finally {
						Log.d(LOG_TAG, "download finish");
						downloading = false;
					}
				}
			}.start();
		}
	}

	public final int getDownloadedMb() {
		return downloadedMb;
	}

	public final int getTotalMb() {
		return totalMb;
	}

	public final String getGameApkDir() {
		// Path is /gameApk/<product code> under external storage when it is mounted, otherwise
		// under the app's cache directory, created if absent.
		String dir = "/gameApk/";
		dir = dir + AppConfig.getInstance().getProductCode();
		String filePath;
		String sdcardState = Environment.getExternalStorageState();
		if (sdcardState.equals(Environment.MEDIA_MOUNTED))
			filePath = Environment.getExternalStorageDirectory() + dir;
		else
			filePath = activity.getCacheDir() + dir;

		File destDir = new File(filePath);
		if (!destDir.exists())
			destDir.mkdirs();
		Log.e("quicksdk", "path:" + filePath);
		return filePath;
	}
}
