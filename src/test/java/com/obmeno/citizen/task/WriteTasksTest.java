/*
 * Each case builds one task, fills it through setters, runs it against the server that
 * ServerTestBase provides and checks three things: the boolean run gives back, the task's parsed
 * result, and the value the server recorded, read with sent from a named collection and field.
 * Some cases also check what the task wrote to the shared preferences after a success. The error
 * cases point ApiClient.baseUrl at a path the server does not serve, so every request gets an HTTP
 * error status. Between them they pin down both the field names each task sends and how it reports
 * failure.
 */
package com.obmeno.citizen.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.obmeno.citizen.model.NewTradeLicenseDetail;
import com.obmeno.citizen.model.SwachhQuestions;
import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.utils.Preferences;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Tasks that send data for the server to keep, and the error paths that every task rests on. */
public class WriteTasksTest extends ServerTestBase {

    @Test
    public void actionTask() throws Exception {
        ActionTask task = new ActionTask(context, outcome, "", false);
        task.setKey("light");
        task.setValue("on");
        assertTrue(run(task));
        assertTrue(task.getResult().getSuccess());
        // sent returns what the server stored for the named field of the named collection, so
        // these checks cover the request's field names as well as its values: setKey goes out as
        // key and setValue as value.
        assertEquals("light", sent("actions", "key"));
        assertEquals("on", sent("actions", "value"));
    }

    @Test
    public void anHttpErrorStatusGivesFalse() throws Exception {
        // Pointing baseUrl below a path the server does not serve makes the request fail with an
        // HTTP error status; the task must then report false and keep its result null.
        ApiClient.baseUrl = server.url() + "unserved/";
        ActionTask task = new ActionTask(context, outcome, "", false);
        task.setKey("light");
        assertFalse(run(task));
        assertNull(task.getResult());
    }

    @Test
    public void aCallThatReturnsNullOnFailureGivesFalse() throws Exception {
        // ChangeProfileTask must turn a failed call into false with a null response, and no
        // setters are needed to reach that path.
        ApiClient.baseUrl = server.url() + "unserved/";
        ChangeProfileTask task = new ChangeProfileTask(context, "", outcome, false);
        assertFalse(run(task));
        assertNull(task.getResponse());
    }

    @Test
    public void changeProfileTask() throws Exception {
        ChangeProfileTask task = new ChangeProfileTask(context, "", outcome, false);
        task.setName("Asha");
        task.setMobile("9810000000");
        task.setAddress("Raj Nagar");
        assertTrue(run(task));
        // The reply is only checked to exist; the stored address is what shows the fields reached
        // the server.
        assertNotNull(task.getResponse());
        assertEquals("Raj Nagar", sent("profiles", "address"));
    }

    @Test
    public void profileUpdateTaskSendsTheStoredToken() throws Exception {
        // The token is written to preferences before the task is built, and the server must
        // receive it as token although no setter supplies it.
        preferences().edit().putString(Preferences.USER_TOKEN, "tok-1").commit();
        ProfileUpdateTask task = new ProfileUpdateTask(context, outcome, "", false);
        task.setEmail("asha@example.com");
        task.setGender("F");
        assertTrue(run(task));
        // This task's result is checked by its message, which the server returns as Success.
        assertEquals("Success", task.getResult().getMessage());
        assertEquals("tok-1", sent("profiles", "token"));
        assertEquals("F", sent("profiles", "gender"));
    }

    @Test
    public void profileUpdateTask2() throws Exception {
        ProfileUpdateTask2 task = new ProfileUpdateTask2(context, "", outcome, false);
        task.setFirstName("Asha");
        task.setTimezone("Asia/Kolkata");
        assertTrue(run(task));
        assertTrue(task.getResult().getSuccess());
        assertEquals("Asia/Kolkata", sent("profiles", "timezone"));
    }

    @Test
    public void tasksThatReadTheRepliesFlagReportFalseOnAnHttpError() throws Exception {
        // All seven tasks below share the failing base URL and get no setters, so each false comes
        // from the HTTP error alone and not from empty fields.
        ApiClient.baseUrl = server.url() + "gone/";
        assertFalse(run(new ProfileUpdateTask2(context, "", outcome, false)));
        assertFalse(run(new SubmitDetailsTask(context, "", outcome, false)));
        assertFalse(run(new SubmitRegistrationTask(context, "", outcome, false)));
        assertFalse(run(new JsonSendTask(context, "", outcome, false)));
        assertFalse(run(new SubmitJsonTask(context, "", outcome, false)));
        assertFalse(run(new FetchSettingsTask(context, "", outcome, false)));
        assertFalse(run(new FetchListTask(context, "", outcome, false)));
    }

    @Test
    public void commentTask() throws Exception {
        CommentTask task = new CommentTask(context, outcome, "", false);
        task.setPostId("p1");
        task.setUserId("u1");
        task.setText("Fixed?");
        assertTrue(run(task));
        assertTrue(task.getResult().isSuccess());
        // The comment is read back through FetchPageTask; get(0) expects the new comment to be the
        // record's first, so this relies on the record holding no earlier comment.
        FetchPageTask read = new FetchPageTask(context, outcome, "", false);
        assertTrue(run(read));
        assertEquals("Fixed?", read.getRecord().getComments().get(0).getContent());
    }

    @Test
    public void commentTask2() throws Exception {
        CommentTask2 task = new CommentTask2(context, "", outcome, false);
        task.setItemId("i9");
        task.setText("Thanks");
        assertTrue(run(task));
        assertTrue(task.getResult().getSuccess());
        assertEquals("Thanks", sent("comments", "content"));
    }

    @Test
    public void complaintSubmitTaskSendsWardAndAddressUnderTheirNames() throws Exception {
        ComplaintSubmitTask task = new ComplaintSubmitTask(context, "", outcome, false);
        // Ward and address get distinct strings, so sending either value under the other's name
        // would fail the checks below.
        task.setWard("Kavi Nagar");
        task.setAddress("12 Main Road");
        task.setLatitude("28.67");
        assertTrue(run(task));
        assertTrue(task.getResult().getSuccess());
        assertEquals("Kavi Nagar", sent("complaints", "ward"));
        assertEquals("12 Main Road", sent("complaints", "address"));
    }

    @Test
    public void submitComplaintTask() throws Exception {
        SubmitComplaintTask task = new SubmitComplaintTask(context, outcome, "", false);
        task.setSubCategoryId("11");
        task.setImageUrls(new ArrayList<>(Arrays.asList("a.jpg", "b.jpg")));
        assertTrue(run(task));
        assertTrue(task.getResponse().getSuccess());
        assertEquals("11", sent("complaints", "sub_category_id"));
        // A list goes out as one JSON array string with its quoted elements in order, not as
        // repeated fields.
        assertEquals("[\"a.jpg\",\"b.jpg\"]", sent("complaints", "image_urls"));
    }

    @Test
    public void submitGrievanceTaskClearsThePendingGrievance() throws Exception {
        preferences().edit().putString(Preferences.PENDING_GRIEVANCE, "draft").commit();
        SubmitGrievanceTask task = new SubmitGrievanceTask(context, outcome, "", false);
        task.setZoneId("z1");
        assertTrue(run(task));
        assertTrue(task.getResponse().getSuccess());
        assertEquals("z1", sent("grievances", "zone_id"));
        // The pending grievance must come back as an empty string: if the key had been removed,
        // the default null passed here would be returned instead.
        assertEquals("", preferences().getString(Preferences.PENDING_GRIEVANCE, null));
    }

    @Test
    public void positionUpdateTask() throws Exception {
        // This task takes its listener through setListener rather than through the constructor.
        PositionUpdateTask task = new PositionUpdateTask(context, "", false);
        task.setListener(outcome);
        task.setSessionId("s1");
        task.setLatitude(28.5);
        assertTrue(run(task));
        assertTrue(task.getResult().getSuccess());
        // The double 28.5 is sent in its decimal text form, 28.5.
        assertEquals("28.5", sent("positions", "latitude"));
    }

    @Test
    public void updateLocationTask() throws Exception {
        Location location = new Location("gps");
        location.setLatitude(28.6);
        location.setLongitude(77.4);
        UpdateLocationTask task = new UpdateLocationTask(context, outcome, "", false);
        task.setLocation(location);
        assertTrue(run(task));
        assertTrue(task.getResponse().getSuccess());
        assertEquals("77.4", sent("locations", "longitude"));
    }

    @Test
    public void saveLocationTaskStoresItsCategoryAsThePage() throws Exception {
        // The last constructor argument is null here, and the listener is supplied afterwards
        // through setResultListener.
        SaveLocationTask task = new SaveLocationTask(context, "", false, null);
        task.setResultListener(outcome);
        task.setLabel("Home");
        task.setLocation(new LatLng(28.1, 77.2));
        task.setCategory(3);
        task.setReference("gate 2");
        assertTrue(run(task));
        assertTrue(task.getResult().getSuccess());
        assertEquals("28.1", sent("locations", "latitude"));
        assertEquals("gate 2", sent("locations", "reference"));
        // The category set above, 3, is what lands in CURRENT_PAGE; the default 0 passed to getInt
        // makes the check fail if nothing was written.
        assertEquals(3, preferences().getInt(Preferences.CURRENT_PAGE, 0));
    }

    @Test
    public void validateLocationTask() throws Exception {
        ValidateLocationTask task = new ValidateLocationTask(context, outcome, "", false);
        task.setCoordinates(new LatLng(28.2, 77.3));
        task.setPincode("201001");
        task.setVerified(true);
        assertTrue(run(task));
        assertTrue(task.getResponse().getSuccess());
        // The boolean true is sent as the text true.
        assertEquals("true", sent("locations", "verified"));
    }

    @Test
    public void questionsSubmitTaskSendsReportAndLocationUnderTheirNames() throws Exception {
        QuestionsSubmitTask task = new QuestionsSubmitTask(context, outcome, "", false);
        task.setReportId("rep-1");
        task.setLocationCode("loc-9");
        task.setLanguage("hi");
        task.setQuestions(Collections.singletonList(new SwachhQuestions()));
        assertTrue(run(task));
        assertTrue(task.getResult().getSuccess());
        assertEquals("rep-1", sent("feedbacks", "report_id"));
        assertEquals("loc-9", sent("feedbacks", "location_code"));
        assertEquals("hi", sent("feedbacks", "language"));
        // A SwachhQuestions made with its no-argument constructor serialises to an object holding
        // only id 0, and the list is sent as a JSON array of those objects.
        assertEquals("[{\"id\":0}]", sent("feedbacks", "questions"));
    }

    @Test
    public void submitFeedbackTask() throws Exception {
        SubmitFeedbackTask task = new SubmitFeedbackTask(context, "", outcome, false);
        task.setUserName("Asha");
        task.setRemarks("Good");
        assertTrue(run(task));
        assertEquals("Good", sent("feedbacks", "remarks"));
    }

    @Test
    public void recordSaveTaskTakesLocationTypeAndReferenceFromItsParams() throws Exception {
        RecordSaveTask task = new RecordSaveTask(context, outcome, "", false);
        task.setTitle("Drain");
        // The three extra arguments to run feed the task's location, type and reference in that
        // order; the last two are checked below.
        assertTrue(run(task, "Sector 5", "inspection", "ref-2"));
        assertTrue(task.getResult().getSuccess());
        assertEquals("inspection", sent("records", "type"));
        assertEquals("ref-2", sent("records", "reference"));
    }

    @Test
    public void registerUserTask() throws Exception {
        RegisterUserTask task = new RegisterUserTask(context, "", outcome, false);
        task.setFullName("Asha Rani");
        task.setPincode("201002");
        assertTrue(run(task));
        assertNotNull(task.getResponse());
        assertEquals("Asha Rani", sent("customers", "full_name"));
    }

    @Test
    public void reportSubmitTaskStoresThePagingOfTheReportsKept() throws Exception {
        // Ten reports are kept before the submit so that the paging stored afterwards spans more
        // than one page: two pages in total, with page 1 current.
        for (int i = 0; i < 10; i++) {
            keep("reports", "id", "r" + i);
        }
        ReportSubmitTask task = new ReportSubmitTask(context, "", false, null);
        task.setCallback(outcome);
        task.setCategory("Roads");
        task.setPageIds(Arrays.asList(1, 2));
        task.setLandmark("near the temple");
        assertTrue(run(task));
        assertTrue(task.getResult().getSuccess());
        // The integer list is sent as the JSON array [1,2].
        assertEquals("[1,2]", sent("reports", "page_ids"));
        assertEquals("near the temple", sent("reports", "landmark"));
        assertEquals(2, preferences().getInt(Preferences.TOTAL_PAGES, 0));
        assertEquals(1, preferences().getInt(Preferences.CURRENT_PAGE, 0));
    }

    @Test
    public void saveReportTaskMarksTheUserSynced() throws Exception {
        SaveReportTask task = new SaveReportTask(context, outcome, "", false);
        task.setUserId("u7");
        task.setDistrict("Ghaziabad");
        assertTrue(run(task));
        assertTrue(task.getResult().getSuccess());
        assertEquals("Ghaziabad", sent("reports", "district"));
        // After a success the task marks the user as synced and stores the user id it sent, u7, as
        // USER_ID.
        assertTrue(preferences().getBoolean(Preferences.SYNCED, false));
        assertEquals("u7", preferences().getString(Preferences.USER_ID, null));
    }

    @Test
    public void submitApplicationTaskSendsItsFieldsInOrder() throws Exception {
        SubmitApplicationTask task = new SubmitApplicationTask(context, "", outcome, false);
        task.setFormFirst("first");
        task.setFormThirtyFirst("last");
        assertTrue(run(task));
        assertTrue(task.getResult().getSuccess());
        // The first and thirty-first form setters map to form1 and form31, the two ends of the
        // field list.
        assertEquals("first", sent("applications", "form1"));
        assertEquals("last", sent("applications", "form31"));
    }

    @Test
    public void submitDetailsTask() throws Exception {
        SubmitDetailsTask task = new SubmitDetailsTask(context, "", outcome, false);
        task.setFormSixteenth("16");
        assertTrue(run(task));
        assertTrue(task.getResult().getSuccess());
        assertEquals("16", sent("details", "form16"));
    }

    @Test
    public void submitFormTask() throws Exception {
        SubmitFormTask task = new SubmitFormTask(context, outcome, "", false);
        task.setFormEleventh("11");
        assertTrue(run(task));
        assertTrue(task.getResult().getSuccess());
        assertEquals("11", sent("forms", "form11"));
    }

    @Test
    public void submitTradeLicenseTaskSendsTheApplicationAsJson() throws Exception {
        SubmitTradeLicenseTask task = new SubmitTradeLicenseTask(context, "", outcome, false);
        // The license is built by Gson from the JSON name firm_name, and the server must record
        // the value under that same key.
        task.setLicense(new Gson().fromJson("{\"firm_name\":\"Sharma Traders\"}", NewTradeLicenseDetail.class));
        assertTrue(run(task));
        assertTrue(task.getResult().getSuccess());
        assertEquals("Sharma Traders", sent("trade_licenses", "firm_name"));
    }

    @Test
    public void jsonFetchTask() throws Exception {
        JsonFetchTask task = new JsonFetchTask(context, outcome, "", false);
        task.setPayload(new JSONObject().put("ward", "12"));
        assertTrue(run(task));
        // This task's result is the reply as text, checked only for containing Success.
        assertTrue(task.getResult().contains("Success"));
        // The JSONObject payload is sent field by field, so ward arrives as a field of its own.
        assertEquals("12", sent("queries", "ward"));
    }

    @Test
    public void jsonRequestTask() throws Exception {
        JsonRequestTask task = new JsonRequestTask(context, outcome, "", false);
        task.setPayload(new JSONObject().put("kind", "request"));
        assertTrue(run(task));
        assertNotNull(task.getResult());
        assertEquals("request", sent("payloads", "kind"));
    }

    @Test
    public void jsonSendTask() throws Exception {
        JsonSendTask task = new JsonSendTask(context, "", outcome, false);
        task.setPayload(new JSONObject().put("kind", "send"));
        assertTrue(run(task));
        assertTrue(task.getResponse().isSuccess());
        assertEquals("send", sent("payloads", "kind"));
    }

    @Test
    public void submitJsonTask() throws Exception {
        SubmitJsonTask task = new SubmitJsonTask(context, "", outcome, false);
        task.setPayload(new JSONObject().put("name", "Asha"));
        assertTrue(run(task));
        assertTrue(task.getResponse().isSuccess());
        assertEquals("Asha", sent("users", "name"));
    }

    @Test
    public void deleteTaskRemovesTheShop() throws Exception {
        // The id 1 goes in through the constructor; afterwards the shops collection must hold no
        // records at all.
        DeleteTask task = new DeleteTask(context, "1", "", outcome, false, null);
        assertTrue(run(task));
        assertEquals("Success", task.getResult().getMessage());
        assertTrue(server.records("shops").isEmpty());
    }

    @Test
    public void deleteTask2RemovesTheIssueOnceOnly() throws Exception {
        keep("issues", "id", "3");
        DeleteTask2 task = new DeleteTask2(context, "", false);
        task.setListener(outcome);
        // Here the id comes in as an argument to run rather than through the constructor.
        assertTrue(run(task, "3"));
        assertTrue(task.getResult().getSuccess());

        DeleteTask2 again = new DeleteTask2(context, "", false);
        again.setListener(outcome);
        // A second delete of the same id still gets a reply the task parses: the result is present
        // but its success flag is false, and run gives false. This differs from the HTTP-error
        // case, where the result stays null.
        assertFalse(run(again, "3"));
        assertFalse(again.getResult().getSuccess());
    }
}
