/*
 * Runs SyncMasterDataTask through ServerTestBase.syncMasterData and counts the rows it leaves in
 * UMApp's database. Each requested type refills its own tables from the seed data, and types not
 * requested are left alone. Types are handled in request order; the first SQL failure stops the
 * rest and makes the sync report false.
 */
package com.obmeno.citizen.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.j256.ormlite.table.TableUtils;
import com.obmeno.citizen.UMApp;
import com.obmeno.citizen.database.DatabaseHelper;
import com.obmeno.citizen.model.Category;
import com.obmeno.citizen.model.Checklist;
import com.obmeno.citizen.model.Department;
import com.obmeno.citizen.model.IssueChannel;
import com.obmeno.citizen.model.IssueStatus;
import com.obmeno.citizen.model.RWAOffice;
import com.obmeno.citizen.model.SubCategory;
import com.obmeno.citizen.model.SubCategoryChannel;
import com.obmeno.citizen.model.SubDepartment;
import com.obmeno.citizen.model.SwachhQuestions;
import com.obmeno.citizen.model.Ward;
import com.obmeno.citizen.model.Zone;
import com.obmeno.citizen.utils.Preferences;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** The master-data sync into the local store. */
public class SyncMasterDataTaskTest extends ServerTestBase {

    /**
     * nodal_officer has no table here; the first test finds it stored as JSON in the JURISDICTIONS
     * preference.
     */
    private static final String[] ALL_TYPES = {"category", "zone", "department", "issue_status", "channel",
            "rwa_office", "nodal_officer", "checklist", "swachh_feedback"};

    private long rows(Class<?> table) throws Exception {
        // Reads every row through the app's DatabaseHelper, so counts reflect the local store
        // rather than the server reply.
        return UMApp.getInstance().getDatabaseHelper().getAll(table).size();
    }

    @Test
    public void eachRequestedTypeReplacesItsTables() throws Exception {
        assertTrue(syncMasterData(ALL_TYPES));
        assertEquals(2, rows(Category.class));
        assertEquals(3, rows(SubCategory.class));
        assertEquals(3, rows(SubCategoryChannel.class));
        assertEquals(2, rows(Zone.class));
        assertEquals(3, rows(Ward.class));
        assertEquals(2, rows(Department.class));
        assertEquals(1, rows(SubDepartment.class));
        assertEquals(2, rows(IssueStatus.class));
        assertEquals(2, rows(IssueChannel.class));
        assertEquals(1, rows(RWAOffice.class));
        assertEquals(1, rows(Checklist.class));
        assertEquals(1, rows(SwachhQuestions.class));
        String jurisdictions = preferences().getString(Preferences.JURISDICTIONS, null);
        assertEquals("[{\"ward\":\"Kavi Nagar\",\"officer\":\"Nodal Officer 1\"}]", jurisdictions);

        // A second full sync leaves the same counts, which shows each type replaces its rows
        // instead of appending.
        assertTrue(syncMasterData(ALL_TYPES));
        assertEquals(2, rows(Category.class));
        assertEquals(3, rows(SubCategoryChannel.class));
    }

    @Test
    public void typesNotRequestedKeepTheirRows() throws Exception {
        assertTrue(syncMasterData("category", "zone"));
        SyncMasterDataTask zonesOnly = new SyncMasterDataTask(context, "", false);
        zonesOnly.setListener(outcome);
        zonesOnly.setRequestTypes(new ArrayList<>(Arrays.asList("zone")));
        assertTrue(run(zonesOnly));
        // Categories were not requested, so the reply carries none and the category rows from the
        // earlier sync remain.
        assertNull(zonesOnly.getResponse().getCategories());
        assertEquals(2, rows(Category.class));
        assertEquals(2, rows(Zone.class));
        // Departments were never requested in this test, so their table stays empty.
        assertEquals(0, rows(Department.class));
    }

    @Test
    public void aSqlExceptionStopsTheRestAndTheSyncFails() throws Exception {
        DatabaseHelper helper = UMApp.getInstance().getDatabaseHelper();
        // Dropping the zone table makes writing zones throw an SQL exception.
        TableUtils.dropTable(helper.getConnectionSource(), Zone.class, true);
        assertFalse(syncMasterData("category", "zone", "department"));
        // Category ran before zone and kept its two rows; department came after and was never
        // written.
        assertEquals(2, rows(Category.class));
        assertEquals(0, rows(Department.class));
    }
}
