// Stand-in for the MVVM-light library's com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter (not served).
package com.kelin.mvvmlight.bindingadapter.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.util.Random;

import jp.wasabeef.glide.transformations.BlurTransformation;

/** Image attributes: pictures loaded by URL, path or resource through Glide, round or blurred. */
public final class ViewBindingAdapter {
    private static final Random RANDOM = new Random();
    private static final int BLUR_RADIUS = 25;

    /** Loads the picture at uri, round when isCircle, with a ring of borderWidth dp in borderColor. */
    public static void setCircleImageUrlWithHolders(ImageView imageView, String uri, Drawable placeholder,
                                                    boolean isCircle, int borderWidth, int borderColor) {
        DrawableRequestBuilder<String> request = Glide.with(imageView.getContext()).load(uri)
                .placeholder(placeholder).error(placeholder);
        if (isCircle) {
            float density = imageView.getResources().getDisplayMetrics().density;
            request = request.bitmapTransform(
                    new CircleTransformation(imageView.getContext(), Math.round(borderWidth * density), borderColor));
        }
        request.into(imageView);
    }

    public static void setCircleImageUrlWithHolders(ImageView imageView, int resourceId) {
        Glide.with(imageView.getContext()).load(resourceId)
                .bitmapTransform(new CircleTransformation(imageView.getContext(), 0, 0)).into(imageView);
    }

    /** A round picture, blurred when vague (a backdrop behind the sharp avatar). */
    public static void setCircleImageUrlWithsVagueHolders(ImageView imageView, String uri, boolean vague) {
        DrawableRequestBuilder<String> request = Glide.with(imageView.getContext()).load(uri);
        if (vague) {
            request = request.bitmapTransform(new BlurTransformation(imageView.getContext(), BLUR_RADIUS));
        }
        request.into(imageView);
    }

    public static void setBlurImageUrl(ImageView imageView, String uri, boolean blur, Drawable placeholder) {
        DrawableRequestBuilder<String> request = Glide.with(imageView.getContext()).load(uri)
                .placeholder(placeholder).error(placeholder);
        if (blur) {
            request = request.bitmapTransform(new BlurTransformation(imageView.getContext(), BLUR_RADIUS));
        }
        request.into(imageView);
    }

    public static void setImageUrlWithHolders(ImageView imageView, int resourceId) {
        setImageViewResource(imageView, resourceId);
    }

    public static void setImageUrlWithHolders(ImageView imageView, String uri, int placeholderResource) {
        Glide.with(imageView.getContext()).load(uri).placeholder(placeholderResource).error(placeholderResource)
                .into(imageView);
    }

    public static void setImageViewResource(ImageView imageView, int resourceId) {
        if (resourceId == 0) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageResource(resourceId);
        }
    }

    /** A doorbell's picture, by URL or local path. */
    public static void setImageDoorUrl(ImageView imageView, String uri) {
        Glide.with(imageView.getContext()).load(uri).into(imageView);
    }

    public static void setImageDoorUrlWithHolders(ImageView imageView, String uri, Drawable placeholder) {
        Glide.with(imageView.getContext()).load(uri).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /** A camera's stored picture or video frame, by local path. */
    public static void setImageUrlWithCameraHolders(ImageView imageView, String path) {
        Glide.with(imageView.getContext()).load(path).into(imageView);
    }

    public static void setprogressDrawable(ProgressBar progressBar, int drawableResource) {
        if (drawableResource != 0) {
            progressBar.setProgressDrawable(progressBar.getContext().getDrawable(drawableResource));
        }
    }

    public static void setImageHeight(ImageView imageView, int height) {
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params != null && height > 0) {
            params.height = height;
            imageView.setLayoutParams(params);
        }
    }

    /** Gives the view a background of a random opaque colour (a placeholder avatar). */
    public static void setRandomColor(ImageView imageView, boolean random) {
        if (random) {
            imageView.setBackgroundColor(Color.rgb(RANDOM.nextInt(200), RANDOM.nextInt(200), RANDOM.nextInt(200)));
        }
    }

    /** Crops a bitmap to a centred circle, with an optional ring. */
    private static class CircleTransformation extends BitmapTransformation {
        private final int borderWidth;
        private final int borderColor;

        CircleTransformation(Context context, int borderWidth, int borderColor) {
            super(context);
            this.borderWidth = borderWidth;
            this.borderColor = borderColor;
        }

        /**
         * Glide passes the size it will draw at in outWidth and outHeight and offers the pool for
         * reusing bitmaps; this transform ignores both and always allocates a new square bitmap as
         * wide as the source's shorter side, cut from the centre, e.g. 300 by 300 for a 400 by 300
         * source.
         */
        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            int size = Math.min(source.getWidth(), source.getHeight());
            Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            float radius = size / 2f;
            canvas.drawCircle(radius, radius, radius, paint);
            if (borderWidth > 0) {
                Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
                ring.setStyle(Paint.Style.STROKE);
                ring.setStrokeWidth(borderWidth);
                ring.setColor(borderColor);
                canvas.drawCircle(radius, radius, radius - borderWidth / 2f, ring);
            }
            return result;
        }

        @Override
        public String getId() {
            return "circle-" + borderWidth + "-" + borderColor;
        }
    }
}
