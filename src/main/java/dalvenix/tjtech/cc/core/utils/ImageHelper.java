/*
 * Wraps Picasso requests that load an image from a URL or a local file into an ImageView,
 * optionally with a fixed resize or a rounded-corner transformation. The shorter loadImage and
 * loadImageResize overloads delegate to the five-argument forms with dialog_add_bg as the error
 * drawable. The three-argument loadImage also uses dialog_add_bg as the placeholder.
 * RoundTransform is applied by Picasso after decoding and keyed by its radius, so results for
 * different radii are cached apart.
 */
package dalvenix.tjtech.cc.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.File;

import dalvenix.tjtech.cc.core.R;
import dalvenix.tjtech.cc.core.net.HttpConfig;

public class ImageHelper {

    /**
     * Unlike loadImage, a null or empty URL is replaced by BASE_URL plus a fixed path, so Picasso
     * is given that address instead of the empty value.
     */
    public static void loadImageNoId(String imgUrl, int placeholder, int error, ImageView imageView, Context context){
        String imageUrl = imgUrl;
        if (StringHelper.isEmpty(imgUrl))
            imageUrl = HttpConfig.BASE_URL + "/2";
        Picasso.with(context)
                .load(imageUrl)
                .placeholder(placeholder)
                .error(error)
                .into(imageView);
    }
    public static void loadImage(String imgUrl, int placeholder, int error, ImageView imageView, Context context){
        Log.i("imageurl", "" + imgUrl);
        Picasso.with(context)
                .load(imgUrl)
                .placeholder(placeholder)
                .error(error)
                .into(imageView);
    }

    /**
     * Same as the five-argument loadImage, but Picasso scales the decoded image to 200 by 200
     * pixels, and no centerCrop or centerInside keeps the aspect ratio.
     */
    public static void loadImageResize(String imgUrl, int placeholder, int error, ImageView imageView, Context context){
        Log.i("imageurl", "" + imgUrl);
        Picasso.with(context)
                .load(imgUrl)
                .placeholder(placeholder)
                .error(error)
                .resize(200, 200)
                .into(imageView);
    }

    public static void loadImage(String imgUrl, int placeholder,ImageView imageView, Context context){
        loadImage(imgUrl, placeholder, R.drawable.dialog_add_bg, imageView, context);
    }

    public static void loadImageResize(String imgUrl, int placeholder,ImageView imageView, Context context) {
        loadImageResize(imgUrl, placeholder, R.drawable.dialog_add_bg, imageView, context);
    }

    public static void loadImage(String imgUrl,ImageView imageView, Context context){
        loadImage(imgUrl, R.drawable.dialog_add_bg, imageView, context);
    }

    /**
     * The leading int separates this overload from the others; no placeholder or error drawable is
     * set, and each decoded bitmap goes through RoundTransform with the given corner radius.
     */
    public static void loadImage(int radius, String imgUrl,ImageView imageView, Context context) {
        Picasso.with(context)
                .load(imgUrl)
                .transform(new RoundTransform(radius))
                .into(imageView);
    }

    /**
     * Loads from a local file path rather than a URL and scales it to 250 by 250; path must be
     * non-null, since new File(null) throws NullPointerException.
     */
    public static void displayPic(Context context, ImageView imageView, String path) {
        Picasso.with(context)
                .load(new File(path))
                .resize(250,250)
                .into(imageView);
    }

    public static void clearCache(Context context) {
    }

    /**
     * Picasso Transformation that returns a copy of the source with every corner rounded by radius
     * pixels, using the same radius on x and y.
     */
    static class RoundTransform implements Transformation {
        private int radius;

        public RoundTransform(int radius) {
            this.radius = radius;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            int width = source.getWidth();
            int height = source.getHeight();

            // The output takes the source's size and pixel config, so a radius of 0 yields a plain
            // rectangular copy.
            Bitmap output = Bitmap.createBitmap(width, height, source.getConfig());

            Paint paint = new Paint();
            Canvas canvas = new Canvas(output);

            paint.setAntiAlias(true);

            // The CLAMP shader fills the rounded rect with the source's own pixels, so the first
            // draw already produces the clipped image.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

            RectF rectF = new RectF(new Rect(0, 0, width, height));

            // 第二个参数是x半径，第三个参数是y半径
            canvas.drawRoundRect(rectF, radius, radius, paint);
            // 设置当两个图形相交时的模式，SRC_IN为取SRC图形相交的部分，多余的将被去掉
            paint.setFilterBitmap(true);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(source, 0, 0, paint);

            // Picasso's Transformation contract requires recycling the input whenever a different
            // bitmap is returned; source must not be used after this.
            source.recycle();
            return output;
        }

        @Override
        public String key() {
            // Picasso uses this key to cache transformed results, so two RoundTransforms with the
            // same radius share cache entries.
            return "round : radius = " + radius;
        }
    }

}
