/*
 * Shrinks images by lowering JPEG quality or by decode sampling, and writes the results to files.
 * The quality methods re-encode a Bitmap into a byte buffer at falling quality until its size in
 * whole KB meets a limit. The ratio methods read the image bounds first, pick an integer
 * inSampleSize from the longer side against a target, then decode again. The file helpers chain
 * these with storeImage or a FileOutputStream and can delete the source.
 */
package com.sdk.tysdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageFactory {

	/**
	 * 压缩图片
	 * @param bitmap 位图对象
	 * @param newImgPath	目标文件
	 * @param maxSize		目标文件最大容量，单位为kb
	 * @throws IOException
	 */
	public static void compressAndGenImage(Bitmap bitmap, String newImgPath,
			int maxSize) throws IOException {
		// 原图大小
		int oriSize;
		// JPG格式质量从100开始
		int jpgQuality = 100;
		// Sizes use integer division, so a 1,500-byte result counts as 1 KB. Example with maxSize
		// 200: quality 100 gives 350 KB, 90 gives 260 and 80 gives 190, so the loop stops and the
		// quality-80 bytes are written.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// 压缩到baos
		bitmap.compress(Bitmap.CompressFormat.JPEG, jpgQuality, baos);
		// 计算原图的容量
		oriSize = baos.toByteArray().length / 1024;
		// Quality steps through 100, 90 … 0. At 0 the loop ends even if the result is still larger
		// than maxSize, so the limit is not guaranteed.
		while (oriSize > maxSize && jpgQuality > 0) {
			// 对baos清零
			baos.reset();
			// 每次递减10%的容量
			jpgQuality -= 10;
			// 再次压缩到baos
			bitmap.compress(Bitmap.CompressFormat.JPEG, jpgQuality, baos);
			// 重新计算图片的大小
			oriSize = baos.toByteArray().length / 1024;
		}
		FileOutputStream outStream = new FileOutputStream(newImgPath);
		outStream.write(baos.toByteArray());
		outStream.flush();
		outStream.close();
	}

	/**
	 * 压缩图片
	 * @param srcPath		源路径
	 * @param newImgPath	压缩后的图片路径
	 * @param maxSize		目标容量，单位为kb
	 * @param isDel			压缩后是否删除源路径的文件
	 * @throws IOException
	 */
	public static void compressAndGenImage(String srcPath, String newImgPath,
			int maxSize, boolean isDel) throws IOException {
		// 读取图片文件为Bitmap并生成压缩图片
		compressAndGenImage(getBitmap(srcPath), newImgPath, maxSize);
		// The source is deleted only after the compressed copy has been written; an IOException
		// above skips the deletion.
		if (isDel) {
			File oriFile = new File(srcPath);
			if (oriFile.exists()) {
				oriFile.delete();
			}
		}
	}
	
	
	/**
	 * 压缩图片
	 * @param bmap
	 * @return
	 */
	public static Bitmap compressImage(Bitmap bmap) {
		// The first encode is at quality 100. The loop then tries 90, 80 … 0, lowering quality
		// after each try, and stops at the first result of 100 KB or less, or after quality 0.
		int options = 90;
		int SIZE = 100;
		 
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，100表示不压缩，把压缩后的数据存放到baos中
		while ((baos.toByteArray().length / 1024) > SIZE && options >= 0) {    //循环判断输出流如果大于100KB就压缩
		    baos.reset(); //重置baos， 即让下一次的写入覆盖之前的数据
		    bmap.compress(Bitmap.CompressFormat.JPEG, options, baos); //按当前质量压缩，把压缩后的数据存放到baos中
		    options -= 10;//每次都让质量减小10%
		};
		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的baos放到ByteArrayInputStream中
		return BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
	}

	// 压缩图片，宽图的宽适应1080像素，高图的高适应1920像素
	public static void compressPicture(String srcPath, String savePath)
			throws FileNotFoundException {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(srcPath, opts);
		opts.inJustDecodeBounds = false;
		float imgWidth = opts.outWidth;
		float imgHeight = opts.outHeight;

		int maxWidth = 1080;
		int maxHeight = 1920;
		float compressScale = 1f;

		// Only a strictly wider or strictly taller image is scaled; a square one keeps scale 1.
		// Example: 3000×2000 gives 3000/1080 ≈ 2.78, so inSampleSize is 2 and the decode is
		// 1500×1000. createScaledBitmap then brings it to 1080×720.
		if (imgWidth > imgHeight && imgWidth > maxWidth) {
			compressScale = imgWidth / maxWidth;
		} else if (imgWidth < imgHeight && imgHeight > maxHeight) {
			compressScale = imgHeight / maxHeight;
		}

		if (compressScale <= 0) {
			compressScale = 1;
		}

		opts.inSampleSize = (int) compressScale;
		Bitmap bitmap = BitmapFactory.decodeFile(srcPath, opts);

		bitmap = Bitmap.createScaledBitmap(bitmap,
				(int) (imgWidth / compressScale),
				(int) (imgHeight / compressScale), true);

		FileOutputStream os = new FileOutputStream(savePath);
		if (null != bitmap) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
		}
	}

	public static Bitmap getBitmap(String url) {
		BitmapFactory.Options bfo = new BitmapFactory.Options();
		bfo.inJustDecodeBounds = false;
		bfo.inPurgeable = true;
		bfo.inInputShareable = true;
		bfo.inSampleSize = 1;
		// RGB_565 stores two bytes per pixel instead of four and drops alpha.
		bfo.inPreferredConfig = Bitmap.Config.RGB_565;
		return BitmapFactory.decodeFile(url, bfo);
	}

	public static Bitmap path2bitmap(String path) {
		Bitmap bit = getBitmap(path);
		int height = bit.getHeight();
		int width = bit.getWidth();
		int y = 1;
		// The divisor depends on height: 2000 or more keeps 1, 1000–1999 gives 10, 500–999 gives
		// 4, 100–499 gives 2, and under 100 gives 1. Example: height 1500 gives y = 10, so ratio
		// targets 150 px.
		if (height < 2000) {
			y = 10;
		}
		if (height < 1000) {
			y = 4;
		}
		if (height < 500) {
			y = 2;
		}
		if (height < 100) {
			y = 1;
		}
		bit = ratio(bit, width / y, height / y);
		return bit;
	}

	/**
	 * 按比例缩放图片
	 * 
	 * @param bitmap
	 * @param pixelW
	 *            新的宽
	 * @param pixelH
	 *            新的高
	 * @return 新的bitmap
	 */
	public static Bitmap ratio(Bitmap bitmap, float pixelW, float pixelH) {
		// 图片允许最大空间 单位：KB
		
		double maxSize = 1024.00;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		// 将bitmap放至数组中，意在获得bitmap的大小（与实际读取的原文件要大）
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

		// 原文件的大小：单位KB
		double fileOriginSize = baos.toByteArray().length / 1024;

		if (fileOriginSize > maxSize) {
			// 重置baos即清空baos
			baos.reset();

			// 这里压缩50%，把压缩后的数据存放到baos中 第一个参数format为压缩的格式，quality为压缩质量,
			// stream为输出流
			bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
		}

		// 从baos中获取数据流
		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());

		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		// 开始读入图片，此时把options.inJustDecodeBounds 设回true了
		newOpts.inJustDecodeBounds = true;
		newOpts.inPreferredConfig = Bitmap.Config.RGB_565;

		// 此时返回bm为空
		Bitmap bitmap2 = BitmapFactory.decodeStream(isBm, null, newOpts);
		newOpts.inJustDecodeBounds = false;

		// 缩放比
		int be = 1;

		// be is the longer side divided by its target, truncated: a 2000×1000 result with pixelW
		// 480 gives 4. Square images and images already within the target keep 1.
		if (newOpts.outWidth > newOpts.outHeight
				&& newOpts.outWidth > pixelW) {
			be = (int) (newOpts.outWidth / pixelW);
		} else if (newOpts.outWidth < newOpts.outHeight
				&& newOpts.outHeight > pixelH) {
			be = (int) (newOpts.outHeight / pixelH);
		}

		if (be <= 0) {
			be = 1;
		}

		// 设置缩放比例
		newOpts.inSampleSize = be;

		// 重新读入图片，读取缩放后的bitmap，注意这次要把options.inJustDecodeBounds 设为 false
		isBm = new ByteArrayInputStream(baos.toByteArray());
		bitmap2 = BitmapFactory.decodeStream(isBm, null, newOpts);

		return bitmap2;
	}

	/**
	 * 按比例缩放图片
	 * 
	 * @param path
	 *            图片源路径
	 * @param pixelW
	 *            新的宽
	 * @param pixelH
	 *            新的高
	 * @return 新的bitmap
	 */
	public static Bitmap ratio(String path, float pixelW, float pixelH) {
		BitmapFactory.Options newOpts = new BitmapFactory.Options();
		// 开始读入图片，此时把options.inJustDecodeBounds 设回true了
		newOpts.inJustDecodeBounds = true;
		newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
		// 只读取图片尺寸，此时返回bm为空
		BitmapFactory.decodeFile(path, newOpts);

		newOpts.inJustDecodeBounds = false;

		// 缩放比
		int be = 1;
		// 这里的pixelW 和pixelH是我们想要的大小。缩放的比例，缩放是很难按准备的比例进行缩放的，其值表明缩放的倍数，
		// SDK中建议其值是2的指数值。
		if (newOpts.outWidth > newOpts.outHeight && newOpts.outWidth > pixelW) {// 如果宽度大的话根据宽度固定大小缩放
			be = (int) (newOpts.outWidth / pixelW);
		} else if (newOpts.outWidth < newOpts.outHeight
				&& newOpts.outHeight > pixelH) {// 如果高度高的话根据高度固定大小缩放
			be = (int) (newOpts.outHeight / pixelH);
		}
		if (be <= 0) {
			be = 1;
		}
		// 设置缩放比例
		newOpts.inSampleSize = be;
		// 重新读入图片，读取缩放后的bitmap，注意这次要把options.inJustDecodeBounds 设为 false
		return BitmapFactory.decodeFile(path, newOpts);
	}

	/**
	 * 保存图片至新路径
	 * 
	 * @param bitmap
	 * @param newImgPath
	 * @throws FileNotFoundException
	 */
	public static void ratioAndGenThumb(Bitmap bitmap, String newImgPath,
			float pixelW, float pixelH) throws FileNotFoundException {
		Bitmap newbitmap = ratio(bitmap, pixelW, pixelH);
		storeImage(newbitmap, newImgPath);
	}

	/**
	 * 保存图片至新路径
	 * 
	 * @param srcPath
	 * @param newImgPath
	 * @throws FileNotFoundException
	 */
	public static void ratioAndGenThumb(String srcPath, String newImgPath,
			float pixelW, float pixelH, boolean isDel) throws FileNotFoundException {
		Bitmap bitmap = ratio(srcPath, pixelW, pixelH);
		storeImage(bitmap, newImgPath);
		if (isDel) {
			File oriFile = new File(srcPath);
			if (oriFile.exists()) {
				oriFile.delete();
			}
		}
	}

	/**
	 * The file is created before encoding; compress then writes the JPEG into it at quality 100.
	 */
	public static void storeImage(Bitmap image, String newImgPath)
			throws FileNotFoundException {
		FileOutputStream fos = new FileOutputStream(newImgPath);
		image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
	}

}
