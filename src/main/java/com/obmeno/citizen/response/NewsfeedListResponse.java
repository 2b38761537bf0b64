/*
 * Maps one page of a paged newsfeed reply: the Notification list, a success flag, an error object,
 * the current page and the total page count.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsfeedListResponse {
  @Expose
  @SerializedName("newsfeeds")
  private List<Notification> newsfeeds;

  @Expose
  @SerializedName("success")
  private boolean success;

  @Expose
  @SerializedName("error")
  private ApiResponse error;

  /**
   * Page and totalPages read as 0 when their keys are absent, because int fields keep their
   * default.
   */
  @Expose
  @SerializedName("page")
  private int page;

  @Expose
  @SerializedName("total_pages")
  private int totalPages;

  public boolean getSuccess() {
    return success;
  }

  public ApiResponse getError() {
    return error;
  }

  public int getPage() {
    return page;
  }

  public int getTotalPages() {
    return totalPages;
  }

  public List<Notification> getNewsfeeds() {
    return newsfeeds;
  }
}
