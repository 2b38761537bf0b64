/*
 * Runs the upload tasks against CityServer with a small file made in the cache directory before
 * each test. Each file goes as a multipart part, and the server records it under the part's name
 * plus "_file" for the file name. Some tasks also store a "_size" field. Plain form fields are
 * read back with sent, and the last record under each resource is the one checked.
 */
package com.obmeno.citizen.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;
import com.obmeno.citizen.model.MarriageCertificateDetails;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** Tasks that send files: each file goes as a multipart part, a null one sends no part. */
public class UploadTasksTest extends ServerTestBase {
    private File photo;

    @Before
    public void makePhoto() throws Exception {
        // A five-byte file, so the size fields read back as "5".
        photo = new File(context.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4, 5});
    }

    @Test
    public void incidentReportTaskSendsTheImageAndTheUser() throws Exception {
        IncidentReportTask task = new IncidentReportTask(context, outcome, "", false);
        task.setLocation(new LatLng(28.3, 77.1));
        task.setDescription("Pothole");
        task.setReporterName("Asha Rani");
        // The execute parameters are, in order, the image path, the user and a token.
        assertTrue(run(task, photo.getPath(), "asha", "tok"));
        assertTrue(task.getResult().getSuccess());
        assertEquals("photo.jpg", sent("issues", "image_file"));
        // image_size is the byte count of the file written above.
        assertEquals("5", sent("issues", "image_size"));
        assertEquals("asha", sent("issues", "user"));
        // The latitude arrives as the text "28.3".
        assertEquals("28.3", sent("issues", "latitude"));
        assertEquals("Asha Rani", sent("issues", "reporter_name"));
    }

    @Test
    public void photoSubmitTask() throws Exception {
        PhotoSubmitTask task = new PhotoSubmitTask(context, outcome, "", false);
        task.setPhotoPath(photo.getPath());
        task.setPhotoName("front");
        task.setMimeType("image/jpeg");
        assertTrue(run(task));
        assertTrue(task.getResult().getSuccess());
        assertEquals("photo.jpg", sent("photos", "photo_file"));
        assertEquals("front", sent("photos", "photo_name"));
        assertEquals("image/jpeg", sent("photos", "mime_type"));
    }

    @Test
    public void withNoPathNoFileIsSent() throws Exception {
        PhotoSubmitTask task = new PhotoSubmitTask(context, outcome, "", false);
        task.setPhotoName("none");
        assertTrue(run(task));
        // With no path set, the stored record has no photo_file field at all rather than an empty
        // one; get(0) is the record made by this run.
        assertFalse(server.records("photos").get(0).has("photo_file"));
    }

    @Test
    public void submitFullFormTask() throws Exception {
        SubmitFullFormTask task = new SubmitFullFormTask(context, outcome, "", false);
        task.setFormFirst("one");
        task.setFormFifth("five");
        task.setFilePath(photo.getPath());
        assertTrue(run(task));
        assertTrue(task.getResult().getSuccess());
        assertEquals("one", sent("forms", "form1"));
        // The file part is named "file", so its name is stored as file_file.
        assertEquals("photo.jpg", sent("forms", "file_file"));
        // setFormFifth is expected to fill the field form15.
        assertEquals("five", sent("forms", "form15"));
    }

    @Test
    public void submitWithFileTask() throws Exception {
        SubmitWithFileTask task = new SubmitWithFileTask(context, "", outcome, false);
        task.setFilePath(photo.getPath());
        task.setFormFourteenth("14");
        assertTrue(run(task));
        assertTrue(task.getResult().getSuccess());
        assertEquals("14", sent("forms", "form14"));
        assertEquals("5", sent("forms", "file_size"));
    }

    @Test
    public void submitRegistrationTask() throws Exception {
        SubmitRegistrationTask task = new SubmitRegistrationTask(context, "", outcome, false);
        task.setFilePath(photo.getPath());
        task.setFormThirteenth("13");
        assertTrue(run(task));
        assertTrue(task.getResult().getSuccess());
        assertEquals("13", sent("registrations", "form13"));
    }

    @Test
    public void submitMarriageCertificateTaskSendsEachImageUnderItsName() throws Exception {
        File bride = new File(context.getCacheDir(), "bride.jpg");
        // A second one-byte file gives the bride part a name different from the groom's.
        Files.write(bride.toPath(), new byte[]{1});
        MarriageCertificateDetails details = new MarriageCertificateDetails();
        details.setGroomName("Ravi");
        details.setGroomImagePath(photo.getPath());
        details.setBrideImagePath(bride.getPath());
        SubmitMarriageCertificateTask task = new SubmitMarriageCertificateTask(context, "", outcome, false);
        task.setDetails(details);
        assertTrue(run(task));
        assertTrue(task.getResponse().getSuccess());
        assertEquals("photo.jpg", sent("certificates", "groom_image_file"));
        assertEquals("bride.jpg", sent("certificates", "bride_image_file"));
        // The details are sent as one field, and the test only checks that it contains the groom
        // name.
        assertTrue(sent("certificates", "details").contains("Ravi"));
    }

    @Test
    public void submitReportTaskSendsPhotoAndVideo() throws Exception {
        SubmitReportTask task = new SubmitReportTask(context, "", outcome, false);
        task.title = "Garbage";
        task.photoPath = photo.getPath();
        // The video uses the same file as the photo, so video_file also reads photo.jpg.
        task.videoPath = photo.getPath();
        assertTrue(run(task));
        assertTrue(task.getResult().getSuccess());
        assertEquals("photo.jpg", sent("reports", "video_file"));
        assertEquals("Garbage", sent("reports", "title"));
    }

    @Test
    public void uploadDocumentTask() throws Exception {
        UploadDocumentTask task = new UploadDocumentTask(context, outcome, "", false);
        // file takes a File object, not a path string.
        task.file = photo;
        task.docType = "aadhaar";
        assertTrue(run(task));
        assertTrue(task.getResult().getSuccess());
        assertEquals("aadhaar", sent("documents", "doc_type"));
        assertEquals("photo.jpg", sent("documents", "file_file"));
    }

    @Test
    public void uploadFileTask() throws Exception {
        UploadFileTask task = new UploadFileTask(context, outcome, "", false);
        task.setOverwrite(true);
        task.setFilePath(photo.getPath());
        assertTrue(run(task));
        assertTrue(task.getResult().getSuccess());
        // The boolean reaches the server as the text "true".
        assertEquals("true", sent("files", "overwrite"));
    }

    @Test
    public void uploadFileTask2TakesThePathFromItsParams() throws Exception {
        UploadFileTask2 task = new UploadFileTask2(context, outcome, "", false);
        task.setDocumentNumber("DL-1");
        task.setExpiry("2030-01-31");
        // The file path goes in as the execute parameter rather than through a setter.
        assertTrue(run(task, photo.getPath()));
        assertTrue(task.getResult().getSuccess());
        assertEquals("DL-1", sent("documents", "doc_number"));
        assertEquals("2030-01-31", sent("documents", "expiry"));
        assertEquals("photo.jpg", sent("documents", "file_file"));
    }
}
