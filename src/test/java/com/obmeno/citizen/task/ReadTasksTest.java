/*
 * Runs each read task against a local CityServer through ServerTestBase.run and checks two things:
 * the success flag its listener got and the result the task keeps. Records a test depends on are
 * added first with keep. Others, such as the item with id 1, the routes or the wards, come from
 * the seed file that is loaded fresh for every test. Some tasks also write paging into the app's
 * preferences, which the tests read back through preferences().
 */
package com.obmeno.citizen.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.obmeno.citizen.model.MarriageCertificateDetails;
import com.obmeno.citizen.response.RoutesResponse;
import com.obmeno.citizen.utils.Preferences;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

/** Tasks that read records from the server. */
public class ReadTasksTest extends ServerTestBase {

    @Test
    public void fetchTaskReadsOneActionById() throws Exception {
        // The kept record is stored with string values, so the id is "5" as text, matching what
        // setId passes.
        keep("actions", "id", "5", "key", "k");
        FetchTask task = new FetchTask(context, outcome, "", false);
        task.setId("5");
        assertTrue(run(task));
        assertTrue(task.getResult().getSuccess());
    }

    @Test
    public void fetchTaskOfAnUnknownIdFails() throws Exception {
        // Nothing is kept under id 404, so both the listener and the task's own result report
        // failure.
        FetchTask task = new FetchTask(context, outcome, "", false);
        task.setId("404");
        assertFalse(run(task));
        assertFalse(task.getResult().getSuccess());
    }

    @Test
    public void fetchDetailTaskReadsItsUrl() throws Exception {
        keep("actions", "id", "6");
        FetchDetailTask task = new FetchDetailTask(context, outcome, "", false);
        // The URL is relative; the task is expected to resolve it against ApiClient.baseUrl.
        task.setUrl("actions/get?id=6");
        assertTrue(run(task));
        assertEquals("Success", task.getResult().getMessage());
    }

    @Test
    public void checkStatusTaskReadsTheRequest() throws Exception {
        keep("complaints", "id", "9");
        CheckStatusTask task = new CheckStatusTask(context, outcome, "", false);
        task.setRequestId("9");
        assertTrue(run(task));
    }

    @Test
    public void statusCheckTaskNeedsMessageSuccess() throws Exception {
        keep("reports", "id", "R7");
        // The constructor argument order differs from FetchTask's; the listener comes third and
        // the id "R7" last.
        StatusCheckTask task = new StatusCheckTask(context, "", outcome, false, null, "R7");
        assertTrue(run(task));
        assertEquals("Success", task.getResult().getMessage());
    }

    @Test
    public void detailFetchTaskTakesTheIdFromItsParams() throws Exception {
        keep("issues", "id", "3");
        DetailFetchTask task = new DetailFetchTask(context, "", false);
        task.setListener(outcome);
        // The id goes in as an execute parameter rather than through a setter.
        assertTrue(run(task, "3"));
        assertTrue(task.getResult().getSuccess());
    }

    @Test
    public void serviceInfoTaskReadsARoute() throws Exception {
        ServiceInfoTask task = new ServiceInfoTask(context, "", false);
        task.setListener(outcome);
        // serviceId is a field set directly; the arrival time checked below comes from the seed
        // file.
        task.serviceId = "1";
        assertTrue(run(task));
        assertEquals("09:55", task.getResult().getData().get(0).getLane().getEstimatedArrivalTime());
    }

    @Test
    public void fetchListTaskReadsASubmittedCertificate() throws Exception {
        // Submitting first puts a certificate on the server so its generated id can be read back
        // with sent and then fetched.
        SubmitMarriageCertificateTask submit = new SubmitMarriageCertificateTask(context, "", outcome, false);
        submit.setDetails(new MarriageCertificateDetails());
        assertTrue(run(submit));
        String id = sent("certificates", "id");
        FetchListTask task = new FetchListTask(context, "", outcome, false);
        task.setId(id);
        task.setCode("MC");
        assertTrue(run(task));
        assertEquals(id, task.getResponse().getCertificate().getId());
    }

    @Test
    public void itemFetchTaskGetsTheRawReply() throws Exception {
        ItemFetchTask task = new ItemFetchTask(context, "", outcome, false);
        task.setItemId("1");
        assertTrue(run(task));
        // getResult here is the raw reply text, so the check is a substring match.
        assertTrue(task.getResult().contains("Dustbin"));
    }

    @Test
    public void countFetchTaskCountsTheCommentsOfAPost() throws Exception {
        keep("comments", "id", "c1", "post_id", "7");
        keep("comments", "id", "c2", "post_id", "7");
        // c3 belongs to post 8, so only c1 and c2 should count for post 7.
        keep("comments", "id", "c3", "post_id", "8");
        CountFetchTask task = new CountFetchTask(context, "", outcome, false);
        task.setId(7);
        assertTrue(run(task));
        // The count is checked as the JSON fragment "count":2 inside the raw reply.
        assertTrue(task.getResult().contains("\"count\":2"));
    }

    @Test
    public void fetchItemsTaskReadsAJsonArray() throws Exception {
        FetchItemsTask task = new FetchItemsTask(context, outcome, "", false);
        assertTrue(run(task));
        assertEquals(2, task.getItems().length());
    }

    @Test
    public void fetchJsonArrayTaskFiltersByCode() throws Exception {
        FetchJsonArrayTask task = new FetchJsonArrayTask(context, outcome, "", false);
        task.setCode("lights");
        assertTrue(run(task));
        assertEquals(1, task.getItems().length());
        // Only one seeded item matches the code "lights".
        assertEquals("Street light", task.getItems().getJSONObject(0).getString("item_name"));
    }

    @Test
    public void fetchJsonListTask() throws Exception {
        FetchJsonListTask task = new FetchJsonListTask(context, outcome, "", false);
        task.setCode("wards");
        assertTrue(run(task));
        assertEquals("Kavi Nagar", task.getItems().getJSONObject(0).getString("name"));
    }

    @Test
    public void fetchSummaryTask() throws Exception {
        FetchSummaryTask task = new FetchSummaryTask(context, outcome, "", false);
        assertTrue(run(task));
        assertEquals(1, task.getItems().length());
    }

    @Test
    public void infoFetchTaskReportsFalseButKeepsTheReply() throws Exception {
        InfoFetchTask task = new InfoFetchTask(context, "", outcome, false);
        task.setQuery("water");
        // The listener reports false even though the reply arrived, and the task still holds the
        // reply text.
        assertFalse(run(task));
        assertTrue(task.getResult().contains("Water works office"));
    }

    @Test
    public void fetchPageTaskStoresThePaging() throws Exception {
        // Twelve comments are kept so the result spans more than one page.
        for (int i = 0; i < 12; i++) {
            keep("comments", "id", "c" + i, "content", "comment " + i);
        }
        FetchPageTask task = new FetchPageTask(context, outcome, "", false);
        task.setPage(2);
        assertTrue(run(task));
        // The test expects two comments on page 2 and two pages in total, with both numbers stored
        // in preferences.
        assertEquals(2, task.getRecord().getComments().size());
        assertEquals(2, preferences().getInt(Preferences.TOTAL_PAGES, 0));
        assertEquals(2, preferences().getInt(Preferences.CURRENT_PAGE, 0));
    }

    @Test
    public void fetchProfileTask() throws Exception {
        FetchProfileTask task = new FetchProfileTask(context, "", outcome, false);
        assertTrue(run(task));
        assertNotNull(task.getProfile());
    }

    @Test
    public void fetchRequestTaskReadsTheVotesOfARequest() throws Exception {
        FetchRequestTask task = new FetchRequestTask(context, outcome, "", false);
        task.setRequestId("7");
        assertTrue(run(task));
        assertEquals(1, task.getResponse().getVotes().size());
    }

    @Test
    public void fetchSettingsTask() throws Exception {
        FetchSettingsTask task = new FetchSettingsTask(context, "", outcome, false);
        assertTrue(run(task));
        assertEquals(1, task.getResponse().getData().size());
    }

    @Test
    public void fetchTypeTaskFiltersByType() throws Exception {
        FetchTypeTask task = new FetchTypeTask(context, outcome, "", false);
        task.setTypeCode(2);
        assertTrue(run(task));
        assertEquals(1, task.getResult().getWelfareSchemes().size());
    }

    @Test
    public void listFetchTaskStoresTheRequestedPage() throws Exception {
        ListFetchTask task = new ListFetchTask(context);
        task.setCallback(outcome);
        task.setPage(1);
        task.setFilters(Arrays.asList("ward", "zone"));
        task.setQuery("civic");
        // The record is kept after the setters but before run, which is all that matters, since
        // the request is sent only when the task executes.
        keep("dcs", "id", "2", "title", "Water Works", "address", "Sector 23");
        assertTrue(run(task));
        assertEquals(1, task.getResponse().getDcs().size());
        // The requested page, 1, is written to preferences as the current page.
        assertEquals(1, preferences().getInt(Preferences.CURRENT_PAGE, 0));
    }

    @Test
    public void searchTaskFiltersByKeyword() throws Exception {
        SearchTask task = new SearchTask(context, "", false, null);
        task.setResultListener(outcome);
        task.setKeyword("civic");
        assertTrue(run(task));
        assertEquals(1, task.getResult().getDcs().size());
    }

    @Test
    public void listFetchTask2ReadsTheRoutesWhichPassAsASerializableExtra() throws Exception {
        ListFetchTask2 task = new ListFetchTask2(context, outcome, "", false);
        assertTrue(run(task));
        assertEquals(1, task.getResult().getRoutes().size());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The result is written with Java serialization and read back, which fails unless
        // RoutesResponse and everything it holds are Serializable, as an Intent extra requires.
        new ObjectOutputStream(bytes).writeObject(task.getResult());
        RoutesResponse copy = (RoutesResponse) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("Raj Nagar to Kavi Nagar", copy.getRoutes().get(0).getTitle());
    }

    @Test
    public void loadTask() throws Exception {
        LoadTask task = new LoadTask(context, "", false);
        task.setCallback(outcome);
        task.setKey("ward");
        assertTrue(run(task));
        assertTrue(task.getResult().getSuccess());
    }

    @Test
    public void lookupTaskFindsAPropertyByNameAndPincode() throws Exception {
        // The search sends first name "Ram" and pincode "201002", and the test expects exactly one
        // result with property id "GZB-001".
        keep("properties", "Propid", "GZB-002", "first_name", "Ram", "pincode", "201001");
        LookupTask task = new LookupTask(context, "", outcome, false);
        task.setFirstName("Ram");
        task.setPincode("201002");
        assertTrue(run(task));
        assertEquals(1, task.getResult().getData().getResults().size());
        assertEquals("GZB-001", task.getResult().getData().getResults().get(0).getPropertyId());
    }

    @Test
    public void nearbySearchTaskSendsTheLocation() throws Exception {
        Location location = new Location("gps");
        location.setLatitude(28.6702);
        location.setLongitude(77.4538);
        // The kept record shares the category "parking"; the test expects exactly this one result
        // and page 1 stored in preferences.
        keep("data_captures", "id", "2", "category", "parking", "latitude", "28.57", "longitude", "77.32");
        NearbySearchTask task = new NearbySearchTask(context, "", outcome, false);
        task.setCategory("parking");
        task.setLocation(location);
        assertTrue(run(task));
        assertEquals(1, task.getResult().getDataCaptureInformations().size());
        assertEquals(1, preferences().getInt(Preferences.CURRENT_PAGE, 0));
    }
}
