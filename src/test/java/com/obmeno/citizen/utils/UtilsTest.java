/*
 * Exercises the asset database helper, CryptoHelper, BitmapUtils and ResponseBodyReader under
 * Robolectric with the application context. The copied database is deleted after each case, so
 * every case starts with no copy on disk.
 */
package com.obmeno.citizen.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.obmeno.citizen.network.ResponseBodyReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/** The asset database, the cipher, the bitmap helpers and the body reader. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The app's databases directory, built from the package name; the asset database is copied
     * into it.
     */
    private final File databases = new File("/data/data/" + context.getPackageName() + "/databases/");

    @After
    public void removeCopiedDatabase() {
        new File(databases, AssetDatabaseHelper.dbName).delete();
    }

    /**
     * Closes the cursor after counting, so no query leaves a cursor open.
     */
    private static int count(Cursor cursor) {
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void assetDatabaseIsCopiedOnceAndQueried() throws Exception {
        databases.mkdirs();
        AssetDatabaseHelper helper = new AssetDatabaseHelper(context);
        helper.ensureDatabase();
        // The first ensureDatabase copies the asset with four rows in aws. After one row is
        // deleted, a second ensureDatabase leaves the copy as it is and three rows remain, so the
        // asset is copied only once.
        assertEquals(4, count(helper.query("SELECT key FROM aws")));
        count(helper.query("DELETE FROM aws WHERE key = 'bucket'"));
        helper.ensureDatabase();
        assertEquals(3, count(helper.query("SELECT key FROM aws")));
        // A query that fails, here on an unknown table, gives null rather than throwing.
        assertNull(helper.query("SELECT * FROM missing_table"));
    }

    @Test
    public void cryptoRoundTripAndKeys() throws Exception {
        CryptoHelper crypto = new CryptoHelper();
        String key = CryptoHelper.deriveKey();
        String iv = CryptoHelper.randomHex(16);
        // randomHex gives a string of the requested length up to 32 characters: 16 gives 16, and
        // 40 gives 32.
        assertEquals(32, key.length());
        assertEquals(16, iv.length());
        assertEquals(32, CryptoHelper.randomHex(40).length());
        String secret = crypto.encrypt("ward 12 complaint", key, iv);
        // A separate CryptoHelper instance does the decrypting, so the round trip depends only on
        // the key and the IV.
        assertEquals("ward 12 complaint", new CryptoHelper().decrypt(secret, key, iv));
    }

    @Test
    public void bitmapsAreSampledScaledCroppedAndRotated() throws Exception {
        Bitmap image = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);

        Bitmap sampled = BitmapUtils.decodeSampledBytes(png.toByteArray(), 100, 50);
        // Decoding the 400 by 200 PNG for a 100 by 50 request gives a bitmap 100 wide.
        assertEquals(100, sampled.getWidth());
        Bitmap scaled = BitmapUtils.scaleBitmap(image, 100);
        // Scaling to 100 brings the 200-pixel height down to 100 and keeps the 2:1 ratio, so the
        // width becomes 200.
        assertEquals(200, scaled.getWidth());
        assertEquals(100, scaled.getHeight());
        // Cropping to a square keeps the shorter side, 200.
        assertEquals(200, BitmapUtils.cropToSquare(image).getWidth());

        File file = new File(context.getCacheDir(), "rotate.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(png.toByteArray());
        }
        // A 90-degree rotation rewrites the file with width and height swapped: 400 by 200 becomes
        // 200 by 400.
        BitmapUtils.rotateFileInPlace(file.getPath(), 90);
        Bitmap rotated = BitmapFactory.decodeFile(file.getPath());
        assertEquals(200, rotated.getWidth());
        assertEquals(400, rotated.getHeight());
    }

    @Test
    public void aUriIsDecodedAndScaledOrGivesNullWhenItCannotBeOpened() throws Exception {
        Bitmap image = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        File file = new File(context.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(100, BitmapUtils.decodeAndScaleUri(context.getContentResolver(),
                Uri.fromFile(file), 100).getHeight());
        // A file that does not exist cannot be opened, so decodeAndScaleUri gives null.
        assertNull(BitmapUtils.decodeAndScaleUri(context.getContentResolver(),
                Uri.fromFile(new File(context.getCacheDir(), "missing.png")), 100));
    }

    @Test
    public void bodyIsReadOnceWithoutLineBreaks() {
        ResponseBodyReader reader = new ResponseBodyReader();
        reader.setContent(new ByteArrayInputStream("a\nb".getBytes(StandardCharsets.UTF_8)));
        // Line breaks are dropped, so a, a newline and b read as ab.
        assertEquals("ab", reader.readBody());
        reader.setContent(new ByteArrayInputStream("other".getBytes(StandardCharsets.UTF_8)));
        // The body is read once and kept: content set afterwards is ignored, and the first text
        // comes back.
        assertEquals("ab", reader.readBody());
    }
}
