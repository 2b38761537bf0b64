/*
 * Tests SearchFilter against the category, zone and channel master data that syncMasterData from
 * ServerTestBase loads into the app database before each test. Each test changes rows through
 * DatabaseHelper or sets the role id in preferences, then calls the filter's load or reset methods
 * and counts what it selected.
 */
package com.obmeno.citizen.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.obmeno.citizen.UMApp;
import com.obmeno.citizen.database.DatabaseHelper;
import com.obmeno.citizen.task.ServerTestBase;
import com.obmeno.citizen.utils.Preferences;

import org.junit.Before;
import org.junit.Test;


/** The search filter over the synced store. */
public class SearchFilterTest extends ServerTestBase {
    private DatabaseHelper helper;
    private final SearchFilter filter = new SearchFilter();

    @Before
    public void syncMasterData() throws Exception {
        // Setup fails when any of the three syncs does not succeed.
        assertTrue(syncMasterData("category", "zone", "channel"));
        helper = UMApp.getInstance().getDatabaseHelper();
    }

    @Test
    public void resetReselectsEveryRowAndReloadsForTheCitizenRole() throws Exception {
        for (Category category : helper.getAll(Category.class)) {
            category.setFiltered(false);
            helper.update(category);
        }
        Ward ward = helper.getAll(Ward.class).get(0);
        ward.setFiltered(false);
        helper.update(ward);
        filter.setCategoryFiltered(true);
        filter.setSortType(SearchFilter.SORT_NEARBY);

        // False loads for the citizen role. Reset must mark every row as filtered again, including
        // the ones cleared above.
        filter.reset(context, false);

        assertTrue(filter.isDefault());
        // The default date range is exactly seven days: 7 × 24 × 3600 × 1000 = 604800000 ms.
        assertEquals(7L * 24 * 3600 * 1000, filter.getDateEnd().getTime() - filter.getDateStart().getTime());
        assertEquals(1, filter.getCategories().size());
        assertEquals("Roads", filter.getCategories().get(0).getName());
        assertEquals(2, filter.getSubCategories().size());
        assertEquals(2, filter.getZones().size());
        assertEquals(3, filter.getWards().size());
        // All three wards count as selected again, although one was cleared before the reset.
        assertEquals(3, filter.getSelectedWard().size());
        assertEquals(2, filter.getIssueChannels().size());
    }

    @Test
    public void anAdminSeesTheCategoriesOfTheSessionRole() {
        // commit writes at once, so the filter reads role 2; true then loads for the session role
        // instead of the citizen role.
        preferences().edit().putInt(Preferences.USER_ROLE_ID, 2).commit();
        filter.loadCategories(context, true);
        filter.loadSubCategories(context, true);
        assertEquals("Parks", filter.getCategories().get(0).getName());
        assertEquals(1, filter.getSubCategories().size());
    }

    @Test
    public void aCategoryOutsideTheAppVersionIsLeftOut() throws Exception {
        // The version code under test is 300, so a category whose range starts at 400 lies outside
        // it and the count stays at one.
        assertEquals(300, UMApp.getVersionCode(context));
        Category future = new Category();
        future.setName("Future");
        future.setMinVersion("400");
        future.setMaxVersion("999");
        future.setUserRoleStr(",6,");
        helper.insert(Category.class, future);
        filter.loadCategories(context, false);
        assertEquals(1, filter.getCategories().size());
    }

    @Test
    public void deselectedWardsAreNotSelected() throws Exception {
        Ward ward = helper.getAll(Ward.class).get(0);
        ward.setFiltered(false);
        helper.update(ward);
        // loadWards alone drops the cleared ward from both the ward list and the selection,
        // leaving two of three.
        filter.loadWards();
        assertEquals(2, filter.getWards().size());
        assertEquals(2, filter.getSelectedWard().size());
        // Setting zoneFiltered alone is enough to make a filter no longer default.
        assertFalse(new SearchFilter() {{ setZoneFiltered(true); }}.isDefault());
    }
}
