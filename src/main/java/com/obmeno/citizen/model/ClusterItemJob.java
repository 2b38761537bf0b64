/*
 * Wraps one Shop and presents it as a map item: rating, LatLng position, title and full image URL,
 * each read from the shop on every call.
 */
package com.obmeno.citizen.model;

import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.response.Shop;
import com.google.android.gms.maps.model.LatLng;

public class ClusterItemJob {

    private Shop mCurrentShop ;

    /**
     * The shop must not be null, since every getter dereferences it.
     */
    public ClusterItemJob(Shop mCurrentShop) {
        this.mCurrentShop = mCurrentShop;
    }

    public double getRating(){
        return mCurrentShop.getAvgRatings();
    }

    public LatLng getPosition(){
        return new LatLng(mCurrentShop.getLatitude(),
                mCurrentShop.getLongitude());

    }

    public String getTitle(){
        return mCurrentShop.getShopName();
    }

    public String getShopImage(){

        return ApiClient.imageBaseUrl +""+mCurrentShop.getImageName();

    }


}
