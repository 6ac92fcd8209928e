/*
 * updateImageVideo queues frames and wakes the thread that startRun launches. run takes one frame
 * per pass, feeds it to a MediaCodec AVC decoder and hands each decoded Image to showPicture.
 * showPicture converts the image to ARGB, stores the pixels and size under the instance lock for
 * getPicture and the size getters, and draws them. Waiting and waking between the producer,
 * stopRun and the decoder all go through the frame list's monitor. The codec is created, stopped
 * and released only inside run.
 */
package com.melsatra.viewsdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.SurfaceHolder;

import com.melsatra.jnisdk.InfoMediaData;
import com.gViewerX.util.LogUtils;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 视频流处理: decodes the device's H.264 frames on its own thread, keeps the last picture and
 * draws it onto the SurfaceView, scaled to fill it.
 */
public class VideoDealWith implements Runnable {
	private static final String MIME_AVC = "video/avc";
	/**
	 * The codec waits are in microseconds, so 10000 caps each input or output wait at 10 ms.
	 */
	private static final long TIMEOUT_US = 10000;

	/** Frames waiting to be decoded, oldest first */
	public final List<InfoMediaData> mInfoMediaDataList = Collections.synchronizedList(new LinkedList<InfoMediaData>());
	private final SurfaceHolder mHolder;
	private final boolean mShowVideoParams;
	private volatile boolean mRunning;
	private Thread mThread;
	private MediaCodec mDecoder;
	private int mWidth;
	private int mHeight;
	private int[] mPicture;
	private String mDeviceName;

	public VideoDealWith(SurfaceHolder holder, boolean showVideoParams) {
		mHolder = holder;
		mShowVideoParams = showVideoParams;
	}

	public void startRun() {
		mRunning = true;
		mThread = new Thread(this, "VideoDealWith");
		mThread.start();
	}

	public void stopRun() {
		// Notifying the list monitor wakes a thread parked in nextFrame, so the loop sees mRunning
		// false at once rather than after its 100 ms timeout.
		mRunning = false;
		synchronized (mInfoMediaDataList) {
			mInfoMediaDataList.notifyAll();
		}
	}

	public void updateImageVideo(InfoMediaData data, String deviceName, int surfaceWidth, int surfaceHeight) {
		mDeviceName = deviceName;
		synchronized (mInfoMediaDataList) {
			mInfoMediaDataList.add(data);
			mInfoMediaDataList.notifyAll();
		}
	}

	/** ARGB pixels of the last decoded picture, or null before the first */
	public synchronized int[] getPicture() {
		// This returns a copy, so callers cannot alter the stored array.
		return mPicture == null ? null : mPicture.clone();
	}

	public synchronized int getAVIWidth() {
		return mWidth;
	}

	public synchronized int getAVIHeight() {
		return mHeight;
	}

	@Override
	public void run() {
		try {
			mDecoder = MediaCodec.createDecoderByType(MIME_AVC);
			// The 640x480 size only configures the decoder; the real size is read from each output
			// Image in showPicture.
			mDecoder.configure(MediaFormat.createVideoFormat(MIME_AVC, 640, 480), null, null, 0);
			mDecoder.start();
			MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
			while (mRunning) {
				InfoMediaData data = nextFrame();
				if (data == null) {
					continue;
				}
				int in = mDecoder.dequeueInputBuffer(TIMEOUT_US);
				if (in >= 0) {
					ByteBuffer buffer = mDecoder.getInputBuffer(in);
					buffer.clear();
					buffer.put(data.pRawData, 0, data.nRawLen);
					// The codec takes microseconds, so tMediaTime is scaled by 1000: 40 becomes
					// 40000.
					mDecoder.queueInputBuffer(in, 0, data.nRawLen, data.tMediaTime * 1000L, 0);
				} else {
					// With no free input buffer, the frame goes back to the head of the list, so
					// it is retried first on the next pass and frame order is kept.
					mInfoMediaDataList.add(0, data);
				}
				int out = mDecoder.dequeueOutputBuffer(info, TIMEOUT_US);
				if (out >= 0) {
					Image image = mDecoder.getOutputImage(out);
					if (image != null) {
						showPicture(image);
						image.close();
					}
					// false means the buffer is not rendered to a surface; the picture is drawn by
					// hand instead.
					mDecoder.releaseOutputBuffer(out, false);
				}
			}
		} catch (Exception e) {
			LogUtils.e("VideoDealWith.clazz--->>>run decoder error:" + e);
		} finally {
			if (mDecoder != null) {
				try {
					mDecoder.stop();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
				mDecoder.release();
				mDecoder = null;
			}
		}
	}

	private InfoMediaData nextFrame() throws InterruptedException {
		synchronized (mInfoMediaDataList) {
			if (mInfoMediaDataList.isEmpty()) {
				// Returning null after the wait makes run recheck mRunning before it takes a
				// frame; an interrupt here ends run through its catch.
				mInfoMediaDataList.wait(100);
				return null;
			}
			return mInfoMediaDataList.remove(0);
		}
	}

	/** YUV 4:2:0 (any plane layout) to ARGB, then onto the surface */
	private void showPicture(Image image) {
		if (image.getFormat() != ImageFormat.YUV_420_888) {
			return;
		}
		int width = image.getWidth();
		int height = image.getHeight();
		Image.Plane[] planes = image.getPlanes();
		int[] colors = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int luma = sample(planes[0], x, y);
				// The chroma planes are half size in each direction, so pixel (5,3) reads chroma
				// sample (2,1); both values are centred by subtracting 128.
				int u = sample(planes[1], x / 2, y / 2) - 128;
				int v = sample(planes[2], x / 2, y / 2) - 128;
				int r = clamp(luma + (int) (1.402f * v));
				int g = clamp(luma - (int) (0.344f * u + 0.714f * v));
				int b = clamp(luma + (int) (1.772f * u));
				// Packs opaque alpha with r, g and b: r 255, g 0, b 0 gives 0xffff0000.
				colors[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
			}
		}
		synchronized (this) {
			mWidth = width;
			mHeight = height;
			mPicture = colors;
		}
		if (mShowVideoParams) {
			LogUtils.i("VideoDealWith.clazz--->>>" + mDeviceName + " picture " + width + "x" + height);
		}
		Canvas canvas = mHolder.lockCanvas();
		if (canvas != null) {
			Bitmap bitmap = Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
			canvas.drawBitmap(bitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
			mHolder.unlockCanvasAndPost(canvas);
			bitmap.recycle();
		}
	}

	private static int sample(Image.Plane plane, int x, int y) {
		// The row and pixel strides let one formula read planar and interleaved layouts: with
		// rowStride 640 and pixelStride 2, sample (3,1) is byte 646.
		return plane.getBuffer().get(y * plane.getRowStride() + x * plane.getPixelStride()) & 0xff;
	}

	private static int clamp(int value) {
		return value < 0 ? 0 : (value > 255 ? 255 : value);
	}
}
