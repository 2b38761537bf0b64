package com.obmeno.citizen.model;

import android.content.Context;

import com.obmeno.citizen.UMApp;
import com.obmeno.citizen.database.DatabaseHelper;
import com.obmeno.citizen.utils.Logger;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Only id, the dates, sortType and the flags are annotated for Gson and ORMLite. The ward, zone,
 * category, subcategory and channel lists are never stored and are rebuilt by the load methods.
 */
@DatabaseTable
public class SearchFilter {

	public static final int SORT_RECENT = 0;
	/**
	 * sortType is persisted as this int, so changing these values reinterprets saved filters. No
	 * constant for 1 is defined here.
	 */
	public static final int SORT_NEARBY = 2;

	/**
	 * 24 h × 60 min × 60 s × 1000 ms = 86,400,000 ms.
	 */
	private static final long ONE_DAY = 86400000;

	@Expose
	@SerializedName("id")
	@DatabaseField(generatedId = true, columnName = "id")
	private int id;

	private List<Ward> wards;

	private List<Zone> zones;

	private List<Category> categories;

	private List<SubCategory> subCategories;

	private List<IssueChannel> issueChannels;

	@Expose
	@SerializedName("dateStart")
	@DatabaseField(columnName = "dateStart", dataType = DataType.DATE)
	private Date dateStart;

	@Expose
	@SerializedName("dateEnd")
	@DatabaseField(columnName = "dateEnd", dataType = DataType.DATE)
	private Date dateEnd;

	@Expose
	@SerializedName("sortType")
	@DatabaseField(columnName = "sortType")
	private int sortType = SORT_RECENT;

	@Expose
	@SerializedName("categoryFiltered")
	@DatabaseField(columnName = "categoryFiltered")
	private boolean categoryFiltered = false;

	@Expose
	@SerializedName("zoneFiltered")
	@DatabaseField(columnName = "zoneFiltered")
	private boolean zoneFiltered = false;

	@Expose
	@SerializedName("dateFiltered")
	@DatabaseField(columnName = "dateFiltered")
	private boolean dateFiltered = false;
	@Expose
	@SerializedName("changed")
	@DatabaseField(columnName = "changed")
	private boolean changed;

	/**
	 * Constructor of SearchFilter
	 */
	public SearchFilter() {
	}

	/**
	 * 
	 * @return sortType
	 */
	public int getSortType() {
		return sortType;
	}

	/**
	 * 
	 * @param sortType
	 */
	public void setSortType(int sortType) {
		this.sortType = sortType;
	}

	/**
	 * 
	 * @return categories
	 */
	public List<Category> getCategories() {
		return categories;
	}

	/**
	 * 
	 * @param categories
	 */
	public void setCategories(List<Category> categories) {
		this.categories = categories;
	}

	/**
	 * 
	 * @return dateStart
	 */
	public Date getDateStart() {
		return dateStart;
	}

	/**
	 * 
	 * @param dateStart
	 */
	public void setDateStart(Date dateStart) {
		this.dateStart = dateStart;
	}

	/**
	 * 
	 * @return dateEnd
	 */
	public Date getDateEnd() {
		return dateEnd;
	}

	/**
	 * 
	 * @param dateEnd
	 */
	public void setDateEnd(Date dateEnd) {
		this.dateEnd = dateEnd;
	}

	/**
	 * load categories from DB
	 * 
	 * @param context
	 */
	public void loadCategories(Context context, boolean isAdmin) {
		try {
			// Keeps categories whose version range includes this app's version code and whose
			// user_role_str holds the role. It also requires the category to still be filtered.
			int version_code = UMApp.getVersionCode(context);
			if (isAdmin) {
				// The role is wrapped in commas, e.g. "%,6,%". That matches 6 but not 16 or 60,
				// and it only works if the stored string has a comma on both sides of each role.
				categories = UMApp
						.getInstance()
						.getDatabaseHelper()
						.getDao(Category.class)
						.queryBuilder()
						.where()
						.le("min_version_300", version_code)
						.and()
						.ge("max_version_300", version_code)
						.and()
						.like("user_role_str",
								"%" + "," + UMApp.getInstance().getSession().getUserRoleId() + "," + "%")
						.and().eq("filtered", true).query();
			} else {
				// Non-admin users are always matched against role 6, not the session role.
				categories = UMApp.getInstance().getDatabaseHelper().getDao(Category.class).queryBuilder().where()
						.le("min_version_300", version_code).and()
						.ge("max_version_300", version_code).and()
						.like("user_role_str", "%" + "," + "6" + "," + "%").and()
						.eq("filtered", true).query();
			}
		} catch (SQLException e) {
			Logger.error(e.getMessage());
			// The SQLException is rethrown unchecked, so callers such as reset get a
			// RuntimeException.
			throw new RuntimeException(e);
		}
	}

	/**
	 * 
	 * @return id
	 */
	public int getId() {
		return id;
	}

	/**
	 * 
	 * @param id
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * reset SearchFilter
	 * 
	 * @throws SQLException
	 */
	public void reset(Context context, boolean isAdmin) throws SQLException {
		// The end is now and the start is exactly 7 calendar days earlier at the same time of day.
		// If now is the 10th at 14:00, the start is the 3rd at 14:00.
		Calendar cal = Calendar.getInstance();
		dateEnd = cal.getTime();
		cal.add(Calendar.DAY_OF_MONTH, -7);
		dateStart = cal.getTime();
		sortType = SORT_RECENT;
		dateFiltered = false;
		categoryFiltered = false;
		zoneFiltered = false;

		// category
		DatabaseHelper helper = UMApp.getInstance().getDatabaseHelper();
		List<Category> selectedCategories = UMApp.getInstance().getDatabaseHelper().getAll(Category.class);
		for (Category category : selectedCategories) {
			if (category.isFiltered()) {
				continue;
			}
			category.setFiltered(true);
			helper.update(category);
		}
		// subcategory
		List<SubCategory> selectedSubCategories = UMApp.getInstance().getDatabaseHelper()
				.getAll(SubCategory.class);
		for (SubCategory category : selectedSubCategories) {
			if (category.isFiltered()) {
				continue;
			}
			category.setFiltered(true);
			helper.update(category);
		}

		// zone
		List<Zone> selectedZones = UMApp.getInstance().getDatabaseHelper().getAll(Zone.class);
		for (Zone category : selectedZones) {
			if (category.isFiltered()) {
				continue;
			}
			category.setFiltered(true);
			helper.update(category);
		}

		// ward
		List<Ward> selectedWards = UMApp.getInstance().getDatabaseHelper().getAll(Ward.class);
		for (Ward category : selectedWards) {
			if (category.isFiltered()) {
				continue;
			}
			category.setFiltered(true);
			helper.update(category);
		}
		// issue channel
		resetSelectedIssueChannels();
		// These reloads must come after the flags are set true. Each query selects filtered =
		// true, so running it earlier would miss rows just re-selected.
		loadCategories(context, isAdmin);
		loadSubCategories(context, isAdmin);
		loadZones();
		loadWards();
	}

	/**
	 * Re-selects every issue channel in the database, then reloads issueChannels from those rows.
	 */
	public void resetSelectedIssueChannels() throws SQLException {
		DatabaseHelper helper = UMApp.getInstance().getDatabaseHelper();
		List<IssueChannel> selectedIssueChannel = helper
				.getAll(IssueChannel.class);
		for (IssueChannel category : selectedIssueChannel) {
			if (category.isFiltered()) {
				continue;
			}
			category.setFiltered(true);
			helper.update(category);
		}
		loadIssueChannel();
	}

	/**
	 * Reset the dates for the last 7 days
	 */
	public void resetDates() {
		Calendar cal = Calendar.getInstance();
		dateEnd = cal.getTime();
		cal.add(Calendar.DAY_OF_MONTH, -7);
		dateStart = cal.getTime();
	}

	/**
	 * 
	 * @return true if the searchFilter is default
	 */
	public boolean isDefault() {
		// Only the sort type and the three flags count. The date range, the lists and changed are
		// ignored.
		return (sortType == SORT_RECENT && !categoryFiltered && !zoneFiltered && !dateFiltered);
	}

	/**
	 * Get the subcategory list
	 * 
	 * @return the subCategories
	 */
	public List<SubCategory> getSubCategories() {
		return subCategories;
	}

	/**
	 * Set the subcategory list
	 * 
	 * @param subCategories
	 *            the subCategories to set
	 */
	public void setSubCategories(List<SubCategory> subCategories) {
		this.subCategories = subCategories;
	}

	/**
	 * load subcategories from DB
	 * 
	 * @param context
	 */
	public void loadSubCategories(Context context, boolean isAdmin) {
		try {
			// The existing list is cleared rather than replaced, so a list already obtained from
			// getSubCategories sees the new contents.
			if (subCategories == null) {
				subCategories = new ArrayList<SubCategory>();
			}
			subCategories.clear();
			List<Category> cat = null;
			int version_code = UMApp.getVersionCode(context);
			if (isAdmin) {
				cat = UMApp
						.getInstance()
						.getDatabaseHelper()
						.getDao(Category.class)
						.queryBuilder()
						.where()
						.le("min_version_300", version_code)
						.and()
						.ge("max_version_300", version_code)
						.and()
						.like("user_role_str",
								"%" + "," + UMApp.getInstance().getSession().getUserRoleId() + "," + "%")
						.query();
			} else {
				// Unlike loadCategories, this category query has no filtered condition.
				// Subcategories of deselected categories are still included if the subcategory
				// itself is filtered.
				cat = UMApp.getInstance().getDatabaseHelper().getDao(Category.class).queryBuilder().where()
						.le("min_version_300", version_code).and()
						.ge("max_version_300", version_code).and()
						.like("user_role_str", "%" + "," + "6" + "," + "%")
						.query();
			}
			// One subcategory query runs per matching category.
			for (int i = 0; i < cat.size(); i++) {
				List<SubCategory> subCat = UMApp.getInstance().getDatabaseHelper()
						.getDao(SubCategory.class).queryBuilder().where()
						.le("min_version_300", version_code).and()
						.ge("max_version_300", version_code).and()
						.eq("parent_cat_id", cat.get(i).getCategoryId()).and()
						.eq("filtered", true).query();

				subCategories.addAll(subCat);
			}
		} catch (Exception e) {
			Logger.error(e.getMessage());
			throw new RuntimeException(e);
		}
	}

	/**
	 * load zones from DB
	 */
	public void loadZones() {
		try {
			zones = UMApp.getInstance().getDatabaseHelper().getDao(Zone.class).queryBuilder().where()
					.eq("filtered", true).query();
		} catch (SQLException e) {
			// Rethrown unchecked, as loadCategories does, so a failed reload is not taken for one
			// that worked.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * load wards from DB
	 */
	public void loadWards() {
		try {
			wards = UMApp.getInstance().getDatabaseHelper().getDao(Ward.class).queryBuilder().where()
					.eq("filtered", true).query();
		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * load issue channels from DB
	 */
	public void loadIssueChannel() {
		try {
			issueChannels = UMApp.getInstance().getDatabaseHelper().getDao(IssueChannel.class)
					.queryBuilder().where().eq("filtered", true).query();

		} catch (SQLException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * get list of wards
	 * 
	 * @return list of wards
	 */
	public List<Ward> getWards() {
		return wards;
	}

	/**
	 * Set the ward list
	 * 
	 * @param wards
	 */
	public void setWards(List<Ward> wards) {
		this.wards = wards;
	}

	/**
	 * get the list of filter zones
	 * 
	 * @return
	 */
	public List<Zone> getZones() {
		return zones;
	}

	/**
	 * set the list of zone filter
	 * 
	 * @param zones
	 *            the zones to set
	 */
	public void setZones(List<Zone> zones) {
		this.zones = zones;
	}

	/**
	 * check if the category filter selected otherwise false
	 * 
	 * @return the categoryFiltered
	 */
	public boolean isCategoryFiltered() {
		return categoryFiltered;
	}

	/**
	 * set the category filter selected
	 * 
	 * @param categoryFiltered
	 *            true or false
	 */
	public void setCategoryFiltered(boolean categoryFiltered) {
		this.categoryFiltered = categoryFiltered;
	}

	/**
	 * check if the zone filter is selected otherwise false
	 * 
	 * @return the zoneFiltered
	 */
	public boolean isZoneFiltered() {
		return zoneFiltered;
	}

	/**
	 * set the zone filter selected
	 * 
	 * @param zoneFiltered
	 *            the zoneFiltered to set
	 */
	public void setZoneFiltered(boolean zoneFiltered) {
		this.zoneFiltered = zoneFiltered;
	}

	/**
	 * check if the date filter is selected otherwise false
	 * 
	 * @return the dateFiltered
	 */
	public boolean isDateFiltered() {
		return dateFiltered;
	}

	/**
	 * * set the date filter selected
	 * 
	 * @param dateFiltered
	 *            the dateFiltered to set
	 */
	public void setDateFiltered(boolean dateFiltered) {
		this.dateFiltered = dateFiltered;
	}

	/**
	 * get the list of issue channel
	 * 
	 * @return the issueChannels
	 */
	public List<IssueChannel> getIssueChannels() {
		return issueChannels;
	}

	/**
	 * set the list of issue channel
	 * 
	 * @param issueChannels
	 *            the issueChannels to set
	 */
	public void setIssueChannels(List<IssueChannel> issueChannels) {
		this.issueChannels = issueChannels;
	}

	/**
	 * Queries the database on every call instead of returning wards. It never returns null and is
	 * empty if the query fails.
	 */
	public List<Ward> getSelectedWard() {
		List<Ward> filteredWards = new ArrayList<Ward>();
		try {
			filteredWards.addAll(UMApp.getInstance().getDatabaseHelper().getDao(Ward.class)
					.queryBuilder().where().eq("filtered", true).query());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return filteredWards;

	}

	/***
	 * @param isChanged
	 *            the changed to set
	 */
	public void setChanged(boolean isChanged) {
		this.changed = isChanged;
	}

	/**
	 * @return the isChanged
	 */
	public boolean isChanged() {
		return changed;
	}

}
