/*
 * Maps a reply holding an items array of ShopItem and a message, and is Serializable so it can be
 * passed on as one object.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

    public class ItemListResponse2 implements Serializable{

        /**
         * Stays null when the reply has no items key.
         */
        @SerializedName("items")
        @Expose
        private java.util.List<com.obmeno.citizen.response.ShopItem> items = null;
        @SerializedName("message")
        @Expose
        private String message;

        public java.util.List<com.obmeno.citizen.response.ShopItem> getItems() {
            return items;
        }

        public String getMessage() {
            return message;
        }

    }
