/*
 * Turns an image picked through an Intent into a file path or a compressed Bitmap. The handleImage
 * methods resolve the returned Uri to a filesystem path by querying MediaStore's DATA column. For
 * media and downloads document providers they first use the document id. getImage decodes that
 * path with a sample size aimed at 480×800, and compressImage then re-encodes it toward 100 KB.
 */
package com.sdk.tysdk.utils;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class ImgUtil {
	// ----------压缩图片

	public static Bitmap compressImage(Bitmap bmap) {
		// Unlike ImageFactory.compressImage, the loop starts at quality 100, so its first try
		// repeats the initial encode; later tries go 90 … 0.
		int options = 100;
		int SIZE = 100; // 单位kb

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，100表示不压缩，把压缩后的数据存放到baos中
		while ((baos.toByteArray().length / 1024) > SIZE && options >= 0) { // 循环判断输出流如果大于100KB就压缩
			baos.reset(); // 重置baos， 即让下一次的写入覆盖之前的数据
			bmap.compress(Bitmap.CompressFormat.JPEG, options, baos); // 按当前质量压缩，把压缩后的数据存放到baos中
			options -= 10;// 每次都让质量减小10%
		}
		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的baos放到ByteArrayInputStream中
		return BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片

	}

	// ---------获取图片
	public static Bitmap getImage(String imageUrl) {
		Bitmap bitmap = null;
		if (TextUtils.isEmpty(imageUrl)) {
			return null;
		}
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		// 开始读入图片，此时把options.inJustDecodeBounds 设回true了
		newOpts.inJustDecodeBounds = true;
		bitmap = BitmapFactory.decodeFile(imageUrl, newOpts);

		newOpts.inJustDecodeBounds = false;

		int w = newOpts.outWidth;
		int h = newOpts.outHeight;

		float hh = 800f;
		float ww = 480f;

		int be = 1;

		// Example: 1200×2400 is taller and 2400 > 800, so be = 3; a square image keeps 1.
		if (w > h && w > ww) {
			be = (int) (newOpts.outWidth / ww);

		} else if (w < h && h > hh) {
			be = (int) (newOpts.outHeight / hh);

		}
		if (be <= 0) {
			be = 1;

		}
		newOpts.inSampleSize = be;

		// 重新读入图片，读取缩放后的bitmap，注意这次要把options.inJustDecodeBounds 设为 false
		bitmap = BitmapFactory.decodeFile(imageUrl, newOpts);
		// Returns null when the file cannot be decoded, so callers see null both for an empty path
		// and for an unreadable file.
		if (bitmap == null) {
			return null;
		}

		return compressImage(bitmap);
	}

	// --------获取图片路径
	public static String getImagePath(Context context, Uri externalContentUri,
			String selection) {

		String path = null;
		Cursor cursor = context.getContentResolver().query(externalContentUri,
				null, selection, null, null);
		if (cursor != null) {
			// Only the first row's DATA column is read; a missing cursor or an empty result gives
			// null.
			if (cursor.moveToFirst()) {
				path = cursor.getString(cursor
						.getColumnIndex(MediaStore.Images.Media.DATA));
			}
			cursor.close();
		}
		return path;

	}

	// ------Android4.4以下版本
	public static Bitmap handleImageBeforeKitKat(Context context, Intent data) {
		// The Uri is queried directly, with no document-id handling.
		Uri externalContentUri = data.getData();
		String imagePath = getImagePath(context, externalContentUri, null);
		return getImage(imagePath); // 返回这个压缩好的图片

	}

	// -----Android4.4及以上版本
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static Bitmap handleImageOnKitKat(Context context, Intent data) {
		String imagePath = null;
		Uri uri = data.getData();
		if (DocumentsContract.isDocumentUri(context, uri)) {
			String docId = DocumentsContract.getDocumentId(uri);
			if ("com.android.providers.media.documents".equals(uri
					.getAuthority())) {
				// The id is the part after the first ':' in the document id (for example 'x:42'
				// gives 42) and becomes an _ID selection on external images.
				String id = docId.split(":")[1];
				String selection = MediaStore.Images.Media._ID + "=" + id;
				imagePath = getImagePath(context,
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						selection);
			} else if ("com.android.providers.downloads.documents"
					.equals(uri.getAuthority())) {
				try {
					// Downloads documents need a numeric id; otherwise NumberFormatException
					// leaves the path null, and getImage then returns null.
					Uri contentUri = ContentUris.withAppendedId(
							Uri.parse("content://downloads/public_downloads"),
							Long.valueOf(docId));
					imagePath = getImagePath(context, contentUri, null);
				} catch (NumberFormatException e) {
					imagePath = null;
				}
			}
		} else if ("content".equalsIgnoreCase(uri.getScheme())) {
			imagePath = getImagePath(context, uri, null);
		}
		return getImage(imagePath); // 返回这个压缩好了的图片
	}
	//获取图片路径
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public static String handleImageOnKitKat1(Context context, Intent data) {
		// Resolves the path the same way as handleImageOnKitKat but returns the path itself. The
		// default is the empty string, yet getImagePath can still return null.
		String imagePath = "";
		Uri uri = data.getData();
		if (DocumentsContract.isDocumentUri(context, uri)) {
			String docId = DocumentsContract.getDocumentId(uri);
			if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
				String id = docId.split(":")[1];
				String selection = MediaStore.Images.Media._ID + "=" + id;
				imagePath = getImagePath(context,	MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
			} else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
				try {
					Uri contentUri = ContentUris.withAppendedId(	Uri.parse("content://downloads/public_downloads"),Long.valueOf(docId));
					imagePath = getImagePath(context, contentUri, null);
				} catch (NumberFormatException e) {
					imagePath = "";
				}
			}
		} else if ("content".equalsIgnoreCase(uri.getScheme())) {
			imagePath = getImagePath(context, uri, null);
		}
		return imagePath; 
	}
}
