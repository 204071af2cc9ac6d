/*
 * A Glide transformation: transform draws the image, cropped first if asked, through a shader into
 * a round rectangle inset by margin, leaving corners and margin transparent. equals, hashCode and
 * updateDiskCacheKey all depend on the same three settings, so Glide caches one result per radius,
 * margin and crop choice and never mixes results of different settings.
 */
package com.lc.appstore.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds the image's corners by radius pixels, inside a transparent margin, after a center crop
 * to the target size when centerCrop is set.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.lc.appstore.view.GlideRoundTransform";

    private final int radius;
    private final int margin;
    private final boolean centerCrop;

    public GlideRoundTransform(int radius, int margin, boolean centerCrop) {
        this.radius = radius;
        this.margin = margin;
        this.centerCrop = centerCrop;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Without centerCrop the bitmap keeps its own size and outWidth and outHeight are not
        // used.
        Bitmap source = centerCrop ? TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight) : toTransform;
        int width = source.getWidth();
        int height = source.getHeight();
        // Taking the output from the pool reuses a recycled bitmap of this size where Glide has
        // one.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps source pixels one to one onto the canvas, so the round rect shows
        // exactly the image region it covers.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // For a 100x100 image with margin 4 the rect spans 4 to 96 on both axes, a 92-pixel square
        // whose corners curve by radius pixels.
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        new Canvas(result).drawRoundRect(rect, radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundTransform)) {
            return false;
        }
        GlideRoundTransform other = (GlideRoundTransform) o;
        return radius == other.radius && margin == other.margin && centerCrop == other.centerCrop;
    }

    private String key() {
        // For radius 8, margin 0 and crop on this gives the ID followed by 8,0,true, the same
        // string for hashing and for the disk cache.
        return ID + radius + "," + margin + "," + centerCrop;
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }
}
