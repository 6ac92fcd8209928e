/*
 * Stand-in for glide-transformations' BlurTransformation for Glide 3
 * (jp.wasabeef.glide.transformations, not served by a registry): blurs the bitmap with a box blur
 * of the given radius (three passes each way, close to a Gaussian), through Glide 3's
 * BitmapTransformation.
 */
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * The library's class blurs with RenderScript or a stack blur and takes a sampling factor that
 * shrinks the bitmap first; this stub has no sampling factor and box-blurs the full-size bitmap in
 * plain Java.
 */
public class BlurTransformation extends BitmapTransformation {
    private static final int PASSES = 3;
    private final int radius;

    public BlurTransformation(Context context, int radius) {
        super(context);
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        for (int i = 0; i < PASSES; i++) {
            boxBlur(pixels, buffer, width, height, radius, true);
            boxBlur(buffer, pixels, width, height, radius, false);
        }
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * One box-blur pass along rows (horizontal) or columns: each channel averaged over the 2r+1
     * pixels around, with a running sum; the edges average over the pixels there are.
     */
    private static void boxBlur(int[] in, int[] out, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int step = horizontal ? 1 : width;
        for (int line = 0; line < lines; line++) {
            int start = horizontal ? line * width : line;
            long a = 0, red = 0, green = 0, blue = 0;
            int count = 0;
            for (int k = 0; k <= Math.min(length - 1, r); k++) {
                int p = in[start + k * step];
                a += p >>> 24;
                red += (p >> 16) & 0xFF;
                green += (p >> 8) & 0xFF;
                blue += p & 0xFF;
                count++;
            }
            for (int i = 0; i < length; i++) {
                out[start + i * step] = (int) (a / count) << 24 | (int) (red / count) << 16
                        | (int) (green / count) << 8 | (int) (blue / count);
                int add = i + r + 1;
                if (add < length) {
                    int p = in[start + add * step];
                    a += p >>> 24;
                    red += (p >> 16) & 0xFF;
                    green += (p >> 8) & 0xFF;
                    blue += p & 0xFF;
                    count++;
                }
                int remove = i - r;
                if (remove >= 0) {
                    int p = in[start + remove * step];
                    a -= p >>> 24;
                    red -= (p >> 16) & 0xFF;
                    green -= (p >> 8) & 0xFF;
                    blue -= p & 0xFF;
                    count--;
                }
            }
        }
    }

    @Override
    public String getId() {
        // The library's id also names the sampling factor, so Glide's cache keys here differ from
        // the ones it makes.
        return "BlurTransformation(radius=" + radius + ")";
    }
}
