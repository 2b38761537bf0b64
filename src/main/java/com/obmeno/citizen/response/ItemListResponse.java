/*
 * Gson model of an item catalogue reply: data holds groups, each group holds item lines, and each
 * line holds a unit and a list of quantity entries. ItemQuantity's selected flag is the only field
 * with a setter, so callers can mark entries on the parsed tree without rebuilding it.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemListResponse {

    /**
     * If success is absent from the JSON it stays false, and if data is absent it stays null, so
     * check data before iterating.
     */
    @SerializedName("success")
    private boolean success;

    @SerializedName("data")
    private List<ItemGroup> data;

    public boolean isSuccess() {
        return success;
    }

    public List<ItemGroup> getData() {
        return data;
    }

    public static class ItemGroup {

        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        @SerializedName("items")
        private List<ItemLine> items;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ItemLine> getItems() {
            return items;
        }

        public static class ItemLine {

            @SerializedName("id")
            private int id;

            @SerializedName("item_name")
            private String itemName;

            @SerializedName("unit")
            private UnitInfo unit;

            /**
             * Here the JSON key "quantity" holds an array of objects, each with its own id and
             * "quantity" string, for example "quantity":[{"id":3,"quantity":"5"}].
             */
            @SerializedName("quantity")
            private List<ItemQuantity> quantities;

            public int getId() {
                return id;
            }

            public String getItemName() {
                return itemName;
            }

            public UnitInfo getUnit() {
                return unit;
            }

            public List<ItemQuantity> getQuantities() {
                return quantities;
            }

            public static class ItemQuantity {

                @SerializedName("id")
                private int id;

                /**
                 * The field is a String, so a numeric JSON value is also accepted and kept as
                 * text: "quantity":5 reads as "5".
                 */
                @SerializedName("quantity")
                private String quantity;
                /**
                 * Not annotated, so Gson fills it only when the JSON has a "selected" key.
                 * Otherwise it keeps the false set here until setSelected changes it.
                 */
                private boolean selected = false;

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }

                public int getId() {
                    return id;
                }

                public String getQuantity() {
                    return quantity;
                }
            }

            public static class UnitInfo {

                @SerializedName("name")
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
