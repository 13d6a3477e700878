package app.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import Strings.StringDecoder;

public class ImageUtils {
	public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final int MAX_PIXELS = 2764800;

	/**
	 * Download bytes from a URL. This operation may block.
	 * 
	 * @return byte[] response
	 */
	public static byte[] downloadBytes(String url) {
		HttpURLConnection conn = null;
		InputStream in = null;
		try {
			URL mURL = new URL(url);
			conn = (HttpURLConnection) mURL.openConnection();
			int respCode = conn.getResponseCode();
			if (respCode == HttpURLConnection.HTTP_OK) {
				in = conn.getInputStream();
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return readStream(in);
	}

	public static byte[] readFileRange(String filePath, int offset, int size) {
		if (filePath == null) {
			return null;
		}
		File fp = new File(filePath);
		if (!fp.exists()) {
			Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
			return null;
		}
		byte[] data = null;
		if (size == -1) {
			size = (int) fp.length();
			
		}
		Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + offset + StringDecoder.decode(new byte[]{}, new byte[]{}) + size + StringDecoder.decode(new byte[]{}, new byte[]{}) + (offset + size));
		if (offset < 0) {
			Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + offset);
			return null;
		} else if (size <= 0) {
			Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + size);
			return null;
		} else if ((offset + size) > (int) fp.length()) {
			Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + fp.length());
			return null;
		}
		try {
			RandomAccessFile raf = new RandomAccessFile(filePath, StringDecoder.decode(new byte[]{}, new byte[]{}));
			data = new byte[size];
			raf.seek(offset);
			raf.readFully(data);
			raf.close();
		} catch (Exception e) {
			Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
			e.printStackTrace();
		}
		return data;
	}

	/**
	 * 将图片转化为byte数组
	 * 
	 */
	public static byte[] bitmapToBytes(Bitmap b, boolean autoRecycle) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.PNG, 100, bos);
		if (autoRecycle) {
			b.recycle();
		}
		byte[] bytes = bos.toByteArray();
		try {
			bos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bytes;
	}

	/**
	 * 读取输入流中的数据
	 */
	public static byte[] readStream(InputStream in) {
		byte[] data = null;
		try {
			ByteArrayOutputStream outStream = new ByteArrayOutputStream();
			int ch;
			while ((ch = in.read()) != -1) {
				outStream.write(ch);
			}
			data = outStream.toByteArray();
			outStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}

	/**
	 * Return a resized Bitmap from a file to uniformly have the requested
	 * dimensions for performance and memory optimization
	 * 
	 * @param filePath
	 *            The path of the file to decode in to a scaled bitmap
	 * @param rHeight
	 *            The requested height of the resulting bitmap
	 * @param rWidth
	 *            The requested width of the resulting bitmap
	 * @param crop
	 *            Set to true if rWidth and Height need to be respected, or
	 *            false if aspect ratio is to be maintained
	 * @return A Bitmap resized to the dimensions specified or null if an error
	 *         occurred
	 */
	public static Bitmap decodeScaledBitmap(String filePath, int rHeight, int rWidth, boolean crop) {
		// Get the dimensions of the bitmap
		BitmapFactory.Options options = new BitmapFactory.Options();
		try {
			options.inJustDecodeBounds = true;
			Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
			if (bitmap != null) {
				bitmap.recycle();
			}
			Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + rWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + rHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + crop);

			// Determine how much to scale down the image
			double dieta_w = options.outHeight * 1.0 / rHeight;
			double dieta_h = options.outWidth * 1.0 / rWidth;
			Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + dieta_h + StringDecoder.decode(new byte[]{}, new byte[]{}) + dieta_w);

			if (crop) {
				options.inSampleSize = dieta_w > dieta_h ? (int) dieta_h : (int) dieta_w;
			} else {
				options.inSampleSize = dieta_w < dieta_h ? (int) dieta_h : (int) dieta_w;
			}
			if (options.inSampleSize <= 1) {
				options.inSampleSize = 1;
			}

			while ((options.outHeight * options.outWidth / options.inSampleSize) > MAX_PIXELS) {
				options.inSampleSize++;
			}

			int realH = rHeight;
			int realW = rWidth;

			if (crop) {
				if (dieta_w > dieta_h) {
					realH = (int) (rWidth * 1.0 * options.outHeight / options.outWidth);
				} else {
					realW = (int) (rHeight * 1.0 * options.outWidth / options.outHeight);
				}
			} else {
				if (dieta_w < dieta_h) {
					realH = (int) (rWidth * 1.0 * options.outHeight / options.outWidth);
				} else {
					realW = (int) (rHeight * 1.0 * options.outWidth / options.outHeight);
				}
			}

			options.inJustDecodeBounds = false;
			Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + realW + StringDecoder.decode(new byte[]{}, new byte[]{}) + realH + StringDecoder.decode(new byte[]{}, new byte[]{}) + options.outWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + options.outHeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + options.inSampleSize);
			bitmap = BitmapFactory.decodeFile(filePath, options);
			if (bitmap == null) {
				Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
				return null;
			} else {
				Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + bitmap.getWidth() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bitmap.getHeight());
			}

			Bitmap bmp = Bitmap.createScaledBitmap(bitmap, realW, realH, true);
			if (bmp != null && bmp != bitmap) {
				// If the bitmap has been scaled i.e. is different from what is
				// currently set then
				// recycle the current bitmap and set the scaled as result
				bitmap.recycle();
				bitmap = bmp;
			}

			// If crop is set to true then crop to the dimensions requested
			if (crop) {
				bmp = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - rWidth) >> 1, (bitmap.getHeight() - rHeight) >> 1, rWidth, rHeight);
				if (bmp != null) {
					if (bmp != bitmap) {
						bitmap.recycle();
					}
					bitmap = bmp;
					Log.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + bitmap.getWidth() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bitmap.getHeight());
				}
			}
			return bitmap;
		} catch (OutOfMemoryError e) {
			Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
			return null;
		}
	}

	/**
	 * 把字符形式转换为整型
	 */
	public static int parseIntOr(String src, int dft) {
		int rst = dft;
		try {
			if (src != null && src.length() > 0) {
				rst = Integer.parseInt(src);
			}
		} catch (Exception e) {
		}
		return rst;
	}

}
