package com.obmeno.citizen.utils;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decoding keeps memory low by reading the bounds first, then decoding at a reduced sample size.
 */
public class BitmapUtils {

    /**
     * creates a scaled bitmap from a byte array.
     *
     * @param data       byte array source
     * @param dimensions dimension (both width and height) for the scaled bitmap
     * @return scaled bitmap
     */
    public static Bitmap decodeSampledBytes(byte[] data, int dimensions) {
        return decodeSampledBytes(data, dimensions, dimensions);
    }

    /**
     * creates a scaled bitmap from a file.
     *
     * @param filePath   absolute file path to bitmap file
     * @param dimensions dimension (both width and height) for the scaled bitmap
     * @return scaled bitmap
     */
    public static Bitmap decodeSampledFile(String filePath, int dimensions) {
        return decodeSampledFile(filePath, dimensions, dimensions);
    }

    /**
     * creates a scaled bitmap from file Uri
     *
     * @param resolver   content resolver that handles the uri
     * @param uri        uri to the bitmap file
     * @param dimensions dimension (both width and height) for the scaled bitmap
     * @return scaled bitmap, or null if the uri cannot be opened
     */
    public static Bitmap decodeSampledUri(ContentResolver resolver, Uri uri, int dimensions) {
        return decodeSampledUri(resolver, uri, dimensions, dimensions);
    }

    /**
     * creates a scaled bitmap from a byte array.
     *
     * @param data      byte array source
     * @param reqWidth  maximum width for the scaled bitmap
     * @param reqHeight maximum height for the scaled bitmap
     * @return scaled bitmap
     */
    public static Bitmap decodeSampledBytes(byte[] data, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in, and no pixels
        // are allocated.
        BitmapFactory.decodeByteArray(data, 0, data.length, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        Logger.log("inSampleSize:" + options.inSampleSize);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /**
     * decode and scale a file to create a bitmap to fit the given width and height
     *
     * @param filePath      given absolute file path
     * @param reqWidth      required width
     * @param reqHeight     required height
     * @return decoded scaled bitmap
     */
    public static Bitmap decodeSampledFile(String filePath, int reqWidth, int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        Logger.log("inSampleSize:" + options.inSampleSize);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Same two-pass decode as above, but the uri is opened twice because the first pass consumes
     * the stream. An unopenable uri returns null.
     */
    public static Bitmap decodeSampledUri(ContentResolver resolver, Uri uri, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();

        InputStream input = null;
        options.inJustDecodeBounds = true;
        try {
            input = resolver.openInputStream(uri);
            BitmapFactory.decodeStream(input, null, options);
        } catch (FileNotFoundException e) {
            return null;
        } finally {
            if (input != null) try {
                // Close failures are ignored, as the bounds are already read.
                input.close();
            } catch (IOException e) {
            }
        }
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        Logger.log("inSampleSize:" + options.inSampleSize);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        InputStream input2 = null;
        try {
            input2 = resolver.openInputStream(uri);
            return BitmapFactory.decodeStream(input2, null, options);
        } catch (FileNotFoundException e) {
            return null;
        } finally {
            if (input2 != null) try {
                input2.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Example: a 4000x3000 image with 1024x1024 requested gives heightRatio round(2.93)=3 and
     * widthRatio round(3.91)=4. The smaller value, 3, is used. The decoder rounds this down to a
     * power of two, so the result is 2000x1500. The result can therefore stay larger than
     * requested. Images already within bounds keep 1.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        final int height = options.outHeight;
        final int width = options.outWidth;
        if (height > reqHeight || width > reqWidth) {

            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            inSampleSize = Math.min(heightRatio, widthRatio);
        }
        Logger.log("inSampleSize:" + inSampleSize);
        return inSampleSize;
    }

    /**
     * Scales so the shorter side equals dimension, keeping the aspect ratio, and may enlarge.
     * Example: 800x600 with dimension 300 gives f=0.5, so the result is 400x300.
     */
    public static Bitmap scaleBitmap(Bitmap image, int dimension) {
        int width = image.getWidth();
        int height = image.getHeight();

        int finalWidth, finalHeight;


        if (width >= height) {

            finalHeight = dimension;
            float f = (float) dimension / (float) height;
            finalWidth = (int) (width * f);
        } else {

            finalWidth = dimension;
            float f = (float) dimension / (float) width;
            finalHeight = (int) (height * f);
        }

        float widthScale = (float) (finalWidth) / width;
        float heightScale = (float) (finalHeight) / height;


        Matrix matrix = new Matrix();
        matrix.postScale(widthScale, heightScale);

        System.gc();

        image = Bitmap.createBitmap(image, 0, 0, width, height, matrix, false);

        return image;
    }

    public static Bitmap decodeAndScaleUri(ContentResolver resolver, Uri uri, int dimension) {
        Bitmap image = decodeSampledUri(resolver, uri, dimension);
        return image == null ? null : scaleBitmap(image, dimension);
    }

    /**
     * Center crop to a square of the shorter side. Example: 800x600 starts at x=(800-600)/2=100
     * and gives 600x600.
     */
    public static Bitmap cropToSquare(Bitmap image) {


        System.gc();

        int height = image.getHeight();
        int width = image.getWidth();


        Bitmap croppedBmp = null;
        if (height <= width) {

            croppedBmp = Bitmap.createBitmap(image, (width - height) / 2, 0, height, height);
        } else {
            croppedBmp = Bitmap.createBitmap(image, 0, (height - width) / 2, width, width);
        }


        return croppedBmp;

    }

    /**
     * Overwrites the file with a JPEG at quality 60 whatever its original format. The full-size
     * bitmap is decoded, so large files need matching memory.
     */
    public static void rotateFileInPlace(String filePath, int angle) throws IOException {
        System.gc();
        Bitmap src = BitmapFactory.decodeFile(filePath);
        Matrix rotateMatrix = new Matrix();
        rotateMatrix.postRotate(angle);
        Bitmap dst = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), rotateMatrix, false);
        File f = new File(filePath);

        FileOutputStream out = new FileOutputStream(f);
        dst.compress(Bitmap.CompressFormat.JPEG, 60, out);
        out.close();

    }


    /**
     * Returns the given region of an image, rotated by the given angle
     *
     * @param img    source image
     * @param angle  rotation in degrees
     * @param width  width of the region taken from the source
     * @param height height of the region taken from the source
     * @return rotated bitmap
     */
    public static Bitmap rotateBitmap(Bitmap img, int angle, int width, int height) {
        Matrix matrix = new Matrix();
        matrix.preRotate(angle);
        // The last argument turns on filtering when the matrix transforms the pixels.
        return Bitmap.createBitmap(img, 0, 0, width, height, matrix, true);
    }
}
