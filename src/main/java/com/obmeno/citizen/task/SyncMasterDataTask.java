/*
 * Downloads master data for the requested types and rewrites the matching local tables, or in one
 * case a stored preference. The caller sets the request types and attaches a listener through
 * setListener before the task runs, since the constructor passes none. doInBackground fetches a
 * MasterData response and, when its success flag is set, hands it to syncMasterData, which works
 * through the sections one at a time. The task result is that success flag, turned to false by any
 * exception.
 */
package com.obmeno.citizen.task;

import android.content.Context;

import com.obmeno.citizen.UMApp;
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
import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.network.ErrorCodeException;
import com.obmeno.citizen.response.MasterData;
import com.obmeno.ghaziabad.R;
import com.google.gson.Gson;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SyncMasterDataTask extends BaseProgressTask {

    /**
     * Kept even when the local sync fails, so getResponse returns whatever the server sent.
     */
    private MasterData response;
    /**
     * Compared by string equality against request type strings from the app's resources; only
     * sections whose type is in this list are rewritten. The same list is also passed to the
     * client call.
     */
    private ArrayList<String> requestTypes;

    public SyncMasterDataTask(Context context, String dialogMsg,
                               boolean showDialog) {
        super(context, dialogMsg, null, showDialog);
    }

    /**
     * The constructor passes a null listener to the base task, so this is the only way to attach
     * one; it writes the base task's listener field directly.
     */
    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        try {
            ApiClient client = new ApiClient();
            response = client.syncMasterData(requestTypes);
            // Local data is rewritten only when the server reports success. A SQLException inside
            // syncMasterData reaches the catch below, so the task reports false.
            if (response.getSuccess()) {
                syncMasterData(response);
            }
            if((response != null)&& (response.getSuccess())){
                return true;
            }
            else{
                return false;
            }
        } catch (ErrorCodeException ece) {
            ece.printStackTrace();
        } catch (SQLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // Replaces the local tables of each requested master data type with the received data.
    private void syncMasterData(MasterData data) throws SQLException {

        // Each section is replaced only when the server sent it and its request type was asked
        // for. Sections not requested keep their current rows. A null requestTypes throws a
        // NullPointerException, which doInBackground reports as failure. A SQLException stops the
        // remaining sections and the task reports failure: earlier sections stay replaced, and the
        // failing table may be left cleared.
        try {


        // Category, SubCategory and SubCategoryChannel are cleared together and refilled from the
        // category tree, so no sub-category or channel row from an earlier sync survives next to
        // the new categories.
        if(data.getCategories() != null) {
            if(requestTypes.contains(context.getString(R.string.category_update_request_type))) {
                UMApp.getInstance().getDatabaseHelper().clearTable(Category.class);
                UMApp.getInstance().getDatabaseHelper().clearTable(SubCategory.class);
                UMApp.getInstance().getDatabaseHelper().clearTable(SubCategoryChannel.class);
                // Top-level categories go in first; their sub-categories and channel links are
                // inserted per category below.
                UMApp.getInstance().getDatabaseHelper().insertAll(Category.class, data.getCategories());
                for (int i = 0; i < data.getCategories().size(); i++) {
                    List<SubCategory> subCategories = data.getCategories().get(i).getSubcategories();
                    // A category without sub-categories adds nothing further, and null
                    // sub-category entries are skipped one by one.
                    if(subCategories != null) {
                        UMApp.getInstance().getDatabaseHelper().insertAll(SubCategory.class, subCategories);
                        for(int j = 0; j < subCategories.size(); j++) {
                            SubCategory subCategory = subCategories.get(j);
                            if(subCategory != null) {
                                if (subCategory.getChannelIds() != null) {
                                    // channelIds is a comma-separated list: "3,7" becomes two
                                    // SubCategoryChannel rows for this sub-category, with ids "3"
                                    // and "7". Spaces are kept, split drops trailing empty pieces,
                                    // and a repeated id gives a repeated row.
                                    List<String> channelIds = new ArrayList<>(Arrays.asList(subCategory.getChannelIds().split(",")));

                                    for (int k = 0; k < channelIds.size(); k++) {
                                        SubCategoryChannel item = new SubCategoryChannel();
                                        item.setSubCategory(subCategory);
                                        item.setChannelId(channelIds.get(k));
                                        UMApp.getInstance().getDatabaseHelper().insert(SubCategoryChannel.class, item);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if(data.getZones() != null) {
            if(requestTypes.contains(context.getString(R.string.zone_update_request_type))) {
                // Zones and wards are cleared together; each zone's ward list is then inserted
                // after all zones are in.
                UMApp.getInstance().getDatabaseHelper().clearTable(Zone.class);
                UMApp.getInstance().getDatabaseHelper().clearTable(Ward.class);
                UMApp.getInstance().getDatabaseHelper().insertAll(Zone.class, data.getZones());
                for (int i = 0; i < data.getZones().size(); i++) {
                    List<Ward> wards = data.getZones().get(i).getWards();
                    // Wards are written zone by zone, in the order the server listed the zones.
                    UMApp.getInstance().getDatabaseHelper().insertAll(Ward.class, wards);
                }
            }
        }

        if(data.getDepartments() != null) {
            if(requestTypes.contains(context.getString(R.string.department_update_request_type))) {
                // Departments and sub-departments are cleared together; a department with no
                // sub-department list adds only its own row.
                UMApp.getInstance().getDatabaseHelper().clearTable(Department.class);
                UMApp.getInstance().getDatabaseHelper().clearTable(SubDepartment.class);
                UMApp.getInstance().getDatabaseHelper().insertAll(Department.class, data.getDepartments());
                for (int i = 0; i < data.getDepartments().size(); i++) {
                    if (data.getDepartments().get(i).getSubdepartments() != null) {
                        UMApp.getInstance().getDatabaseHelper().insertAll(SubDepartment.class, data.getDepartments().get(i).getSubdepartments());
                    }
                }
            }
        }

        // Issue statuses, channels, RWA offices, checklists and Swachh questions each map one list
        // onto one table, which is cleared before the insert.
        if(data.getIssueStatuses() != null) {
            if(requestTypes.contains(context.getString(R.string.issue_status_request_type))) {
                UMApp.getInstance().getDatabaseHelper().clearTable(IssueStatus.class);
                UMApp.getInstance().getDatabaseHelper().insertAll(IssueStatus.class, data.getIssueStatuses());
            }
        }

        if(data.getChannels() != null) {
            if(requestTypes.contains(context.getString(R.string.request_channels))) {
                UMApp.getInstance().getDatabaseHelper().clearTable(IssueChannel.class);
                UMApp.getInstance().getDatabaseHelper().insertAll(IssueChannel.class, data.getChannels());
            }
        }
        
        if(data.getRwaOffices() != null) {
            if(requestTypes.contains(context.getString(R.string.request_rwa_office))) {
                UMApp.getInstance().getDatabaseHelper().clearTable(RWAOffice.class);
                UMApp.getInstance().getDatabaseHelper().insertAll(RWAOffice.class, data.getRwaOffices());
            }
        }

        // Jurisdictions are not written to the database: Gson serializes the whole list to one
        // JSON string, which is stored in preferences and replaces the previous string.
        if(data.getJurisdictions() != null) {
            if(requestTypes.contains(context.getString(R.string.request_nodal_officer))) {
                Gson gs = new Gson();
                String json = gs.toJson(data.getJurisdictions());
                UMApp.getInstance().getPreferences().setJurisdictions(json);
            }
        }

        if(data.getChecklists() != null) {
            if(requestTypes.contains(context.getString(R.string.request_checklist))) {
                UMApp.getInstance().getDatabaseHelper().clearTable(Checklist.class);
                UMApp.getInstance().getDatabaseHelper().insertAll(Checklist.class, data.getChecklists());
            }
        }

        if(data.getSwachhQuestions() != null) {
            if(requestTypes.contains(context.getString(R.string.request_swachhfeedback))) {
                UMApp.getInstance().getDatabaseHelper().clearTable(SwachhQuestions.class);
                UMApp.getInstance().getDatabaseHelper().insertAll(SwachhQuestions.class, data.getSwachhQuestions());
            }
        }

        } catch(SQLException e) {
            // Printed here and rethrown unchanged, so doInBackground sees it and returns false.
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Null before the task has run or when the client call threw.
     */
    public MasterData getResponse() {
        return response;
    }

    /**
     * The list is kept, not copied. It must be set before the task runs, because syncMasterData
     * reads it in each section.
     */
    public void setRequestTypes(ArrayList<String> values) {
        requestTypes = values;
    }
}
