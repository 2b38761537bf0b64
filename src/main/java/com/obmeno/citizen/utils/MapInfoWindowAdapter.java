package com.obmeno.citizen.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.obmeno.citizen.model.ClusterItemJob;
import com.obmeno.ghaziabad.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.HashSet;
import java.util.Set;

public class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private Context context;
    /**
     * The first call per job loads the image with a callback that re-shows the window. Later
     * calls for that job load without a callback, so the refresh cannot loop.
     */
    Set<ClusterItemJob> imageLoaded = new HashSet<>();

    public MapInfoWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoContents(final Marker marker) {
        View v = ((Activity) this.context).getLayoutInflater().inflate(R.layout.map_info_marker, null);
        TextView title = (TextView) v.findViewById(R.id.title);
        RoundedImageView imageView = (RoundedImageView) v.findViewById(R.id.image);
        AppCompatRatingBar ratingBar = (AppCompatRatingBar) v.findViewById(R.id.rating);
        ClusterItemJob job = (ClusterItemJob) marker.getTag();
        // A null tag zeroes the rating and leaves the title and image empty.
        ratingBar.setRating(job == null ? 0 : (float) job.getRating());
        ratingBar.setFocusable(false);
        if (job == null) {
            return v;
        }
        title.setText(job.getTitle());

        if (!imageLoaded.add(job)) {
            Picasso.with(context)
                    .load(job.getShopImage())
                    .into(imageView);
        } else {

            // refresh the info window once the image has loaded
            Picasso.with(context)
                    .load(job.getShopImage())
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            marker.showInfoWindow();
                        }

                        @Override
                        public void onError() {

                        }
                    });
        }



        return v;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null here leaves the frame to the default.
        return null;
    }
}
