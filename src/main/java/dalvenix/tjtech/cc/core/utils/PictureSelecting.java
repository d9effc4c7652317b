/*
 * Picks a picture from the system album or the camera, optionally passes it through the system
 * crop screen, and hands the resulting File to a BiConsumer together with the caller's request
 * code. openSystemAlbum and takePictures start an activity with an internal request code. The
 * hosting Activity must forward onActivityResult to handleImageResult. When cropping is on, that
 * method starts startPhotoZoom, whose result returns through handleImageResult again. fileName and
 * mCacheFile are static, so they are shared by all instances and outlive a recreated Activity.
 */
package dalvenix.tjtech.cc.core.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;

import dalvenix.tjtech.cc.core.function.BiConsumer;

public class PictureSelecting {
    /**
     * Internal codes passed to startActivityForResult and matched in handleImageResult; they are
     * separate from the caller's requestCode field.
     */
    private static final int PHOTO_PICKED_WITH_DATA = 1001;
    //相机
    private static final int CAMERA_WITH_DATA = 1002;
    //裁剪
    private static final int CROP_PHOTO = 101;
    private static final int TAKE_PHOTO = 201;

    /**
     * Static so an instance built after the Activity is recreated can still rebuild the camera
     * file path in handleImageResult.
     */
    private static String fileName;
    private boolean isCrop = true;

    private File mCurrentPhotoFile;
    private static File mCacheFile;//裁剪缓存文件，static：屏幕重建后裁剪结果仍能找到
    int current_request_id = 0;
    /**
     * Camera photos and crop outputs are both written under this external-storage directory, which
     * is created on demand before each write.
     */
    private File PHOTO_DIR = new File(Environment.getExternalStorageDirectory()+"/CameraCache");
    Activity mContext;
    /**
     * Caller-chosen code stored by openSystemAlbum or takePictures and passed back to the consumer
     * unchanged, which lets the consumer tell which request a file answers.
     */
    int requestCode = 0;
    BiConsumer<File, Integer> consumer;
    private int current_id = 0;

    public PictureSelecting(Activity activity, BiConsumer<File, Integer> consumer) {
        this(activity, consumer, true);
    }
    /**
     * With isCrop false, the album or camera file goes straight to the consumer; the two-argument
     * constructor defaults isCrop to true.
     */
    public PictureSelecting(Activity mContext,BiConsumer<File, Integer> consumer, boolean isCrop) {
        this.mContext = mContext;
        this.consumer = consumer;
        this.isCrop = isCrop;
    }

    /**
     * 处理上传图片
     */
    public void handleImageResult(int requestCode, int resultCode, Intent data) {
        // A cancelled album, camera or crop screen reaches no case, and the consumer is not called.
        if (resultCode == Activity.RESULT_CANCELED){
            return;
        }
        switch (requestCode) {
            case PHOTO_PICKED_WITH_DATA:// 发送本地图片
                // data must be non-null here; Path.getPath turns the content Uri into a filesystem
                // path, and new File needs that path to be non-null.
                Uri uri = data.getData();
                String realPathFromURI = Path.getPath(mContext, uri);
                mCurrentPhotoFile = new File(realPathFromURI);
                if (!isCrop){
                    consumer.accept(mCurrentPhotoFile, this.requestCode);
                }else {
                    startPhotoZoom(Uri.fromFile(mCurrentPhotoFile));
                }
                break;
            case CAMERA_WITH_DATA:// 发送拍照图片
                // After the Activity is recreated, mCurrentPhotoFile is null on the new instance,
                // so the path is rebuilt from the static fileName set by takePictures.
                if (mCurrentPhotoFile == null || !mCurrentPhotoFile.exists()) {
                    mCurrentPhotoFile = new File(PHOTO_DIR, fileName);
                }
                if (!isCrop){
                    consumer.accept(mCurrentPhotoFile, this.requestCode);
                }else {
                    startPhotoZoom(Uri.fromFile(mCurrentPhotoFile));
                }

                break;
            case CROP_PHOTO:
                // mCacheFile is set only in startPhotoZoom, so a crop result is expected only
                // after that has run, also on an instance made since.
                L.e(mCacheFile.getAbsolutePath());
                consumer.accept(mCacheFile, this.requestCode);
                break;
            default:
                break;
        }

    }
    /**
     * 裁剪
     */
    private void startPhotoZoom(Uri uri) {
        // A millisecond timestamp name such as 1234567890123.png keeps each crop output apart from
        // earlier ones.
        final String name = System.currentTimeMillis() + ".png";
        //初始化路径
        if (!PHOTO_DIR.exists()) {
            PHOTO_DIR.mkdirs();
        }
        mCacheFile = new File(PHOTO_DIR, name);
        Uri imageUri = Uri.fromFile(mCacheFile);
        String realPathFromURI = Path.getPath(mContext, uri);
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N on, file Uris cannot be passed to other apps, so the source goes
            // through a FileProvider whose authority is the package name plus
            // .GenericFileProvider, with read access granted to the crop activity.
            Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".GenericFileProvider", new File(realPathFromURI));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("noFaceDetection", true);//去除面部识别
            intent.setDataAndType(contentUri, "image/*");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            intent.setDataAndType(Uri.fromFile(new File(realPathFromURI)), "image/*");
        } else {
            intent.setDataAndType(uri, "image/*");
        }
        intent.putExtra("crop", "true");
        //这里设置裁剪框的宽高
        intent.putExtra("aspectX", 3);
        intent.putExtra("aspectY", 2);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 200);
        // The cropped PNG is written to mCacheFile's file Uri, and handleImageResult later passes
        // that file to the consumer.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        mContext.startActivityForResult(intent, CROP_PHOTO);
    }

    /**
     * 选择本地图片
     */
    public void openSystemAlbum(int requestCode) {
        this.requestCode = requestCode;
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // ACTION_OPEN_DOCUMENT does not exist before KitKat, so ACTION_GET_CONTENT is used there
        // instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        }
        mContext.startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
    }

    /**
     * 拍照获取图片
     */
    public void takePictures(int requestCode) {
        this.requestCode = requestCode;
        // Without mounted external storage PHOTO_DIR cannot be written, so only a toast is shown
        // and no camera activity starts.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (!PHOTO_DIR.exists())
                PHOTO_DIR.mkdirs();// 创建照片的存储目录
            // The name is stored in the static field before the camera starts, so
            // handleImageResult can still find the photo if this instance is gone when the result
            // arrives.
            fileName = System.currentTimeMillis() + ".png";// 给新照的照片文件命名
            mCurrentPhotoFile = new File(PHOTO_DIR, fileName);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName() + ".GenericFileProvider", mCurrentPhotoFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCurrentPhotoFile));
            }
            mContext.startActivityForResult(intent, CAMERA_WITH_DATA);
        } else {
            Toast.makeText(mContext, "没有SD卡", Toast.LENGTH_LONG).show();
        }
    }
}
