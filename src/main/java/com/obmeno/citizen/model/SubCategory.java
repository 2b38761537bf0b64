package com.obmeno.citizen.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * ORMLite table row filled by Gson. SearchFilter.reset writes filtered back to it, and the loaders
 * query it by filtered.
 */
@DatabaseTable
public class SubCategory {
	
	@Expose
	@SerializedName("id")
	@DatabaseField(generatedId = true, columnName = "id")
	private int id;
	
	/**
	 * cat_id is this subcategory's own server id, exposed as getSubCategoryId. parent_cat_id is
	 * the parent category id and is the column that loadSubCategories matches.
	 */
	@Expose
	@SerializedName("cat_id")
	@DatabaseField(columnName = "cat_id")
	private int cat_id;
	
	@Expose
	@SerializedName("parent_cat_id")
	@DatabaseField(columnName = "parent_cat_id")
	private int parent_cat_id;
	
	@Expose
	@SerializedName("name")
	@DatabaseField(columnName = "name")
	private String name;
	
	/**
	 * Starts true, so new rows count as selected. SearchFilter.reset sets every row back to true.
	 */
	@Expose
	@SerializedName("filtered")
	@DatabaseField(columnName = "filtered")
	private boolean filtered = true;
	
	@Expose
	@SerializedName("is_road_checking_enable")
	@DatabaseField(columnName = "is_road_checking_enable")
	private boolean is_road_checking_enable = false;
	
	/**
	 * The JSON key and column are the singular "channel_id" while the field is channel_ids.
	 * Renaming the field leaves the mapping intact, but the key must stay as annotated.
	 */
	@Expose
	@SerializedName("channel_id")
	@DatabaseField(columnName = "channel_id")
	private String channel_ids;
	
	/**
	 * Version bounds are stored as strings. SearchFilter compares these columns in SQL against the
	 * app's int version code.
	 */
	@Expose
	@SerializedName("max_version_300")
	@DatabaseField(columnName = "max_version_300")
	private String max_version_300;
	
	@Expose
	@SerializedName("min_version_300")
	@DatabaseField(columnName =  "min_version_300")
	private String min_version_300;
	
	/**
	 * Constructor of SubCategory
	 */
	public SubCategory(){
		
	}
	
	/**
	 * get the id
	 * @return id
	 */
	public int getId() {
		return id;
	}
	
	/**
	 * set the id
	 * @param id
	 */
	public void setId(int id) {
		this.id = id;
	}
	
	/**
	 * 
	 * @return cat_id
	 */
	public int getSubCategoryId() {
		// Returns cat_id, not the generated local id.
		return cat_id;
	}
	
	/**
	 * set the cat_id
	 * @param cat_id
	 */
	public void setSubCategoryId(int cat_id) {
		this.cat_id = cat_id;
	}
	
	/**
	 * 
	 * @return name
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * set the name
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * check if the subcategory is filtered
	 * @return filtered
	 */
	public boolean isFiltered() {
		return filtered;
	}
	
	/**
	 * set the filter
	 * @param filtered
	 */
	public void setFiltered(boolean filtered) {
		this.filtered = filtered;
	}
	
	/**
	 * get category id
	 * @return parent_cat_id
	 */
	public int getCategoryId() {
		return parent_cat_id;
	}
	
	/**
	 * sets the category id
	 * @param parent_cat_id
	 */
	public void setCategoryId(int parent_cat_id) {
		this.parent_cat_id = parent_cat_id;
	}
	
	/**
	 * check if the road checking is enabled
	 * @return is_road_checking_enable
	 */
	public boolean isRoadCheckingEnable() {
		return is_road_checking_enable;
	}
	
	/**
	 * sets the road checking enable status
	 * @param is_road_checking_enable
	 */
	public void setIsRoadCheckingEnable(boolean is_road_checking_enable) {
		this.is_road_checking_enable = is_road_checking_enable;
	}
	
	/**
	 * get the channel id
	 * @return channel_ids
	 */
	public String getChannelIds() {
		return channel_ids;
	}
	
	/**
	 * sets the channel id
	 * @param channel_ids
	 */
	public void setChannelIds(String channel_ids) {
		this.channel_ids = channel_ids;
	}

	public String getMaxVersion(){
		return max_version_300;
	}
	
	public void setMaxVersion(String max_version_300){
		this.max_version_300 = max_version_300;
	}
	
	public String getMinVersion(){
		return min_version_300;
	}
	
	public void setMinVersion(String min_version_300){
		this.min_version_300 = min_version_300;
	}

}
