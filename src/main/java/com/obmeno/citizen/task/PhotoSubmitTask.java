package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.SyncResponse;
import com.obmeno.citizen.utils.Logger;

import java.io.File;

/**
 * Uploads one photo with its metadata for a case. The response is kept for getResult.
 */
public class PhotoSubmitTask extends BaseProgressTask {

    private SyncResponse result;

    private boolean uploaded;
    private String caseId;
    private String photoName;
    private String photoPath;
    private String caption;
    private String takenAt;
    private String category;
    private String gpsTag;
    private String tags;
    private String albumId;
    private String ownerId;
    private String note;

    private String mimeType;

    public PhotoSubmitTask(Context context, ResultListener listener, String message, boolean showProgress) {
        super(context, message, listener, showProgress);

        this.uploaded = false;

    }

    @Override
    protected Boolean doInBackground(String... params) {
        return submit(params);
    }

    protected Boolean submit(String... params) {
        try {

            File photo = null;
            // A null path sends no file, but the metadata is still submitted.
            if (photoPath != null) {
                photo = new File(photoPath);
            }

            ApiClient client = new ApiClient();
            // The arguments follow submitPhoto's parameter order, not the field order. Note comes
            // before albumId, and mimeType comes before ownerId.
            result = client.submitPhoto(caseId, photoName, photo, caption, takenAt, category, gpsTag, tags, note, albumId, mimeType, ownerId);
            // A null response throws here and is caught by the general handler below, which logs
            // it.
            return result.getSuccess();
        }
        catch (ErrorCodeException ex) {
        // Client error codes are only printed, while the handler below logs through Logger. Both
        // paths return false.
        ex.printStackTrace();
        }
        catch (Exception ex) {
            Logger.log("Submit Clicked"+ex.toString());
        }
        return false;
    }

    public SyncResponse getResult() {
        return result;
    }

    /**
     * @param category the category to set
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * @param caseId the caseId to set
     */
    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }
    /**
     * @param photoName the photoName to set
     */
    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    /**
     * @param photoPath the photoPath to set
     */
    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    /**
     * @param caption the caption to set
     */
    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * @param takenAt the takenAt to set
     */
    public void setTakenAt(String takenAt) {
        this.takenAt = takenAt;
    }

    /**
     * @param gpsTag the gpsTag to set
     */
    public void setGpsTag(String gpsTag) {
        this.gpsTag = gpsTag;
    }

    /**
     * @param tags the tags to set
     */
    public void setTags(String tags) {
        this.tags = tags;
    }
    /**
     * @param albumId the albumId to set
     */
    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    /**
     * @param ownerId the ownerId to set
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * @param note the note to set
     */
    public void setNote(String note) {
        this.note = note;
    }

    /**
     * @param mimeType the mimeType to set
     */
    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

}
