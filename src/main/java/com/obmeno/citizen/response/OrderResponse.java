/*
 * Gson model of an order reply: errors under "error", and a data list whose entries hold order
 * lines. Each line pairs an item (its name and unit) with a quantity object.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderResponse {

    /**
     * Declared as ArrayList, so Gson builds an ArrayList. A JSON object instead of an array under
     * "error" makes parsing throw.
     */
    @SerializedName("error")
    private ArrayList<ApiResponse> errors;

    @SerializedName("data")
    private List<OrderData> data;

    public ArrayList<ApiResponse> getErrors() {
        return errors;
    }

    public List<OrderData> getData() {
        return data;
    }

    public static class OrderData {

        /**
         * An entry without "order_detail" leaves this null.
         */
        @SerializedName("order_detail")
        private ArrayList<OrderLine> orderDetails;

        public ArrayList<OrderLine> getOrderDetails() {
            return orderDetails;
        }

        public static class OrderLine {

            @SerializedName("item")
            private OrderItem item;

            /**
             * Here "quantity" is an object that wraps a string, for example
             * "quantity":{"quantity":"2"}. In ItemListResponse the same key holds an array.
             */
            @SerializedName("quantity")
            private OrderQuantity quantity;

            public OrderItem getItem() {
                return item;
            }

            public OrderQuantity getQuantity() {
                return quantity;
            }

            public static class OrderQuantity {

                @SerializedName("quantity")
                private String quantity;

                public String getQuantity() {
                    return quantity;
                }
            }

            public static class OrderItem {

                @SerializedName("item_name")
                private String itemName;

                @SerializedName("unit")
                private OrderUnit unit;

                public String getItemName() {
                    return itemName;
                }

                public OrderUnit getUnit() {
                    return unit;
                }

                public static class OrderUnit {

                    @SerializedName("name")
                    private String name;

                    public String getName() {
                        return name;
                    }
                }
            }
        }
    }
}
