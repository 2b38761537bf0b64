/*
 * Mutable holder for a complaint being filled in. The top-level strings start empty rather than
 * null and the Address is created up front, but its own fields start null.
 */
package com.obmeno.citizen.response;

public class ComplaintDraft {
    public String name = "";
    public String mobile = "";
    public String email = "";
    public String zone = "";
    public String ward = "";
    public String description = "";
    public String landmark = "";
    public Address address = new Address();

    public static class Address {
        public String house;
        public String street;
        public String locality;
        public String city;
        public String pincode;
    }
}
