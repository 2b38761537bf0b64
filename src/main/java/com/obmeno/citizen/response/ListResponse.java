/*
 * Wraps one page of LocationRecord items with a success flag and paging info. The field names
 * themselves serve as the JSON keys.
 */
package com.obmeno.citizen.response;

import java.util.List;

public class ListResponse {
    private boolean success;
    private ApiResponse paging;
    private List<LocationRecord> items;

    public boolean isSuccess() {
        return success;
    }

    public ApiResponse getPaging() {
        return paging;
    }

    public List<LocationRecord> getItems() {
        return items;
    }
}
