/*
 * Opens camera 0 when created and takes one picture on each press of the capture button. The
 * picture callback writes the JPEG bytes into the app's private files directory. Only a successful
 * write sets RESULT_OK with the file path and closes the activity. The camera stays held until
 * onDestroy releases it.
 */
package com.obmeno.citizen.activity;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;

import com.obmeno.citizen.utils.CameraHelper;
import com.obmeno.citizen.utils.Logger;
import com.obmeno.ghaziabad.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes one picture through CameraHelper, saves the JPEG and returns its path in the "path" extra.
 * isTakingPicture is set while a picture is being taken, so a second press does nothing.
 */
public class CamActivity extends Activity {

    public static boolean isTakingPicture = false;
    private CameraHelper cameraHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cam);
        // Camera.open(0) opens the first camera at creation; the helper holds it for the
        // activity's whole life.
        cameraHelper = new CameraHelper(Camera.open(0));
        findViewById(R.id.capture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                capture();
            }
        });
    }

    private void capture() {
        if (isTakingPicture) {
            return;
        }
        isTakingPicture = true;
        cameraHelper.takePicture(new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // The current time in milliseconds in the name keeps two photos from sharing a
                // file.
                File file = new File(getFilesDir(), "photo_" + System.currentTimeMillis() + ".jpg");
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        out.write(data);
                    } finally {
                        // Closed in finally, so the stream is released even when the write throws.
                        out.close();
                    }
                    // Reached only when the write succeeded; on an IOException the activity stays
                    // open with no result set.
                    setResult(RESULT_OK, new Intent().putExtra("path", file.getAbsolutePath()));
                    finish();
                } catch (IOException e) {
                    Logger.logError("Picture not saved", e);
                } finally {
                    // Cleared whether or not the save worked, so after a failed save the user can
                    // press capture again.
                    isTakingPicture = false;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cameraHelper.release();
    }
}
