/*
 * Order list reply. "data" holds Order objects, each with created_at, priority, a customer with
 * name and mobile_no, and an order_detail array whose entries carry an order_id, an item object
 * and a quantity object. "error" holds an array of ApiResponse. Each nested type is Serializable,
 * as Java serialization requires of every object reached through the fields.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderResponse2 implements Serializable {

    @SerializedName("error")
    private ArrayList<ApiResponse> errors;

    @SerializedName("data")
    private ArrayList<Order> data;

    public ArrayList<ApiResponse> getErrors() {
        return errors;
    }

    public ArrayList<Order> getData() {
        return data;
    }

    public static class Order implements Serializable{

        @SerializedName("created_at")
        private String createdAt;

        @SerializedName("priority")
        private String priority;

        @SerializedName("customer")
        private OrderCustomer customer;

        /**
         * The key is singular "order_detail", but it holds an array that is read into this list.
         */
        @SerializedName("order_detail")
        private List<OrderDetail> orderDetails;

        public String getCreatedAt() {
            return createdAt;
        }

        public String getPriority() {
            return priority;
        }

        public OrderCustomer getCustomer() {
            return customer;
        }

        public List<OrderDetail> getOrderDetails() {
            return orderDetails;
        }

        public static class OrderCustomer implements Serializable{
            @SerializedName("name")
            private String name;


            @SerializedName("mobile_no")
            private String mobileNo;

            public String getName() {
                return name;
            }

            public String getMobileNo() {
                return mobileNo;
            }


        }


        public static class OrderDetail implements Serializable{

            @SerializedName("order_id")
            private int orderId;

            public int getOrderId() {
                return orderId;
            }

            public OrderItem getItem() {
                return item;
            }

            public OrderQuantity getQuantity() {
                return quantity;
            }

            /**
             * item is an object with "id" and "category_id" keys, not a bare id;
             * getItem().getItemId() gives the id, which reads 0 when "id" is absent.
             */
            @SerializedName("item")
            private OrderItem item;

            /**
             * quantity is itself an object whose own "quantity" key holds the text, so the JSON
             * reads {"quantity": {"quantity": "..."}} and the value comes from
             * getQuantity().getQuantity().
             */
            @SerializedName("quantity")
            private OrderQuantity quantity;

            public static class OrderQuantity implements Serializable{
                /**
                 * Kept as a String, so any arithmetic on it needs a parse first.
                 */
                @SerializedName("quantity")
                private String quantity;

                public String getQuantity() {
                    return quantity;
                }
            }

            public static class OrderItem implements Serializable{
               @SerializedName("id")
                private int itemId;

               @SerializedName("category_id")
                private int categoryId;

                public int getItemId() {
                    return itemId;
                }

                public int getCategoryId() {
                    return categoryId;
                }
            }
        }



    }
}
