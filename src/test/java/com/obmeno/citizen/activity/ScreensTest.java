/*
 * Tests two screens under Robolectric. First, DeviceUtils.checkMockLocation, which for a mock fix
 * starts MessageActivity for a result; that screen's ok button returns RESULT_OK. Second,
 * CamActivity, which focuses, saves a picture and returns its path. The camera tests prepare the
 * shadow camera through startCamera and then reach the camera the activity holds through the
 * static CameraHelper.camera.
 */
package com.obmeno.citizen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.location.Location;
import android.widget.TextView;

import com.obmeno.citizen.utils.CameraHelper;
import com.obmeno.citizen.utils.DeviceUtils;
import com.obmeno.ghaziabad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** The message screen and the camera screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void aMockLocationOpensTheMessageWhoseOkReturnsAResult() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Location location = new Location("gps");
        location.setMock(true);
        // True means the fix was recognised as a mock and the message screen was started for a
        // result.
        assertTrue(DeviceUtils.checkMockLocation(caller, location));

        // The started intent is taken from the caller's record and then built as a real
        // MessageActivity, so its text and button can be checked.
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(91, request.requestCode);
        Intent started = request.intent;
        assertEquals(MessageActivity.class.getName(), started.getComponent().getClassName());
        MessageActivity message = Robolectric.buildActivity(MessageActivity.class, started).setup().get();
        assertEquals(caller.getString(R.string.msg_mock_location), ((TextView) message.findViewById(R.id.message)).getText().toString());
        message.findViewById(R.id.ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(message).getResultCode());
        assertTrue(message.isFinishing());
    }

    @Test
    public void aRealLocationOpensNothing() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A Location not marked as mock returns false and starts no activity at all.
        assertFalse(DeviceUtils.checkMockLocation(caller, new Location("gps")));
        assertEquals(null, shadowOf(caller).getNextStartedActivity());
    }

    /**
     * Camera 0 is given auto focus as a supported mode and released before CamActivity is built
     * and set up.
     */
    private static CamActivity startCamera() {
        Camera camera = Camera.open(0);
        Camera.Parameters parameters = camera.getParameters();
        shadowOf(parameters).setSupportedFocusModes(Camera.Parameters.FOCUS_MODE_AUTO);
        camera.setParameters(parameters);
        camera.release();
        ActivityController<CamActivity> controller = Robolectric.buildActivity(CamActivity.class).setup();
        return controller.get();
    }

    @Test
    public void theCameraSavesThePictureAndReturnsItsPath() {
        CamActivity cam = startCamera();
        cam.findViewById(R.id.capture).performClick();
        // The click only starts focusing; the flag stays set until the focus callback completes
        // the capture.
        assertTrue(CamActivity.isTakingPicture);
        // Firing the focus callback with success makes the activity take and save the picture,
        // then finish with the file path as its result.
        shadowOf(CameraHelper.camera).invokeAutoFocusCallback(true, CameraHelper.camera);

        assertFalse(CamActivity.isTakingPicture);
        assertEquals(Activity.RESULT_OK, shadowOf(cam).getResultCode());
        assertTrue(new File(shadowOf(cam).getResultIntent().getStringExtra("path")).isFile());
        assertTrue(cam.isFinishing());
    }

    @Test
    public void withNoSizeBetween640And1024WideTheCameraTakesTheLargest() {
        Camera camera = Camera.open(0);
        Camera.Parameters parameters = camera.getParameters();
        // The raw picture-size-values key sets the supported sizes to 320 and 1280 wide. Neither
        // lies between 640 and 1024, so the largest, 1280, is expected.
        parameters.set("picture-size-values", "320x240,1280x720");
        camera.setParameters(parameters);
        camera.release();
        startCamera();
        assertEquals(1280, CameraHelper.camera.getParameters().getPictureSize().width);
    }

    @Test
    public void aFailedCaptureClearsTheFlag() {
        CamActivity cam = startCamera();
        cam.findViewById(R.id.capture).performClick();
        // A failed focus clears the flag but leaves the activity open, with no result set.
        shadowOf(CameraHelper.camera).invokeAutoFocusCallback(false, null);
        assertFalse(CamActivity.isTakingPicture);
        assertFalse(cam.isFinishing());
    }
}
