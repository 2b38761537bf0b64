/*
 * Wraps an android.hardware.Camera held in a static field that every instance shares. The public
 * constructor takes a camera the caller has already opened, switches it to autofocus when
 * supported and fixes the picture size. takePicture focuses first where autofocus exists and then
 * shoots. setFlash and hasFlash read and write that same camera's parameters. release frees the
 * shared camera for all instances at once.
 */
package com.obmeno.citizen.utils;

import android.annotation.SuppressLint;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;

import com.obmeno.citizen.activity.CamActivity;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraHelper 
{
	public static Camera camera;
	@SuppressWarnings("unused")
	private int defaultOrientation = 90;
	@SuppressWarnings("unused")
	private CameraHelper(){open();}
	public CameraHelper(Camera cam)
	{
		camera = cam;
		Camera.Parameters parameters = camera.getParameters();
		if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) 
		{ parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);  } // if autofocus, set autofocus 

		
		pictureSizes = parameters.getSupportedPictureSizes();

	    // Collections.max throws on an empty list, so the constructor relies on the camera
	    // reporting at least one picture size.
	    Camera.Size maxSize = Collections.max(pictureSizes, new SizeComparator());

	    // use the first supported picture size between 640 and 1024 pixels wide, else the largest
	    pictureSize = maxSize;
	    // The search follows the order the camera reports. For example, with sizes 1920, 800 and
	    // 640 wide in that order, 800 is chosen. If no width lies between 640 and 1024, the
	    // largest size by area stays.
	    for(int i = 0; i<pictureSizes.size(); i++) 
	    {
	    	Camera.Size currentSize =  pictureSizes.get(i);
	    	if( currentSize.width >=  640 && currentSize.width  <= 1024 )
			{
				pictureSize =  currentSize;
				break;
			}
	    }
	    
	    parameters.setPictureSize(pictureSize.width,pictureSize.height); // set the overall size of the picture
		camera.setParameters(parameters);
	}
	
	
	public void release()
	{
		if(camera != null)
		{
			camera.release();
		}
	}
	public void setFlash(boolean on) 
	{
	    if (!hasFlash())
	        return;
	    String flashMode = on ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF;
	    Camera.Parameters parameters = camera.getParameters();
	    parameters.setFlashMode(flashMode);
	    // If the flash mode is rejected, the exception is swallowed and the previous flash setting
	    // stays in effect.
	    try {
	        camera.setParameters(parameters);
	    } catch (Exception e) { }
	}
	public boolean hasFlash()
	{
		Camera.Parameters parameters = camera.getParameters();
		// A null flash mode is taken to mean the camera has no flash, which also turns setFlash
		// into a no-op.
		return parameters.getFlashMode() != null;
	}
	
	public void takePicture(final Camera.PictureCallback callback)
	{
		
		final Camera.Parameters parameters = camera.getParameters();
		if(supportsAutoFocus())
		{
				
				// The picture is taken whether or not focusing succeeded; the success flag is
				// ignored.
				camera.autoFocus(new Camera.AutoFocusCallback() 
				{
						@Override
						public void onAutoFocus(boolean success, Camera cam) 
						{
							Log.v(" takeShot","onAutoFocus");
							try
							{
								cam.takePicture(null,null, callback);
								parameters.setRotation(180);
							} 
							catch(RuntimeException e)
							{
								// When the shot fails inside the focus callback, this clears
								// CamActivity's static taking-picture flag.
								CamActivity.isTakingPicture = false;
								e.printStackTrace();
							}
						}
				});
		}
		else
		{
			try
			{
				camera.takePicture(null,null, callback);
				parameters.setRotation(180);
			} 
			catch(RuntimeException e)
			{
				e.printStackTrace();
			}
		}
		
	}
	
	public boolean supportsAutoFocus()
	{
		Camera.Parameters parameters = camera.getParameters();
		return parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO);
	}
	/**
	 * Instance fields are initialized before any constructor body runs, so open() called from the
	 * private constructor sees 0 here.
	 */
	int cameraId = 0;
	@SuppressLint("NewApi")
    private void open()
    {
		release();
		// Camera.open(int) exists only from API 9. Below that, the no-argument form opens the
		// default camera.
		if(Build.VERSION.SDK_INT<9) {
			camera = Camera.open();
		}
		else {
			camera = Camera.open(cameraId);
		}
        if (camera != null)
        {
        	setFlash(true);
        }
    }
	 
	 static class SizeComparator implements Comparator
	  {
	    @Override
	    public int compare(final Object object1, final Object object2)
	    { return compareSize((Camera.Size) object1, (Camera.Size) object2); }
	    public int compareSize(final Camera.Size size1, final Camera.Size size2)
	    { return Long.signum(((long) size1.width) * ((long) size1.height)  - ((long) size2.width) * ((long) size2.height)); }
	  }
	
	  List<Camera.Size> pictureSizes ;
	   Camera.Size pictureSize ;
}
