/*
 * Complaint payload. The no-arg constructor keeps the empty-string defaults and a fresh Location2.
 * The full constructor runs after those initializers and overwrites them, so any null argument,
 * location included, replaces the default.
 */
package com.obmeno.citizen.response;

public class ComplaintRequest {
    public String name = "";

    public ComplaintRequest() {
    }

    public ComplaintRequest(String name, String mobile, String email, String zone, String description, Location2 location) {
        this.name = name;
        this.mobile = mobile;
        this.email = email;
        this.zone = zone;
        this.description = description;
        this.location = location;
    }

    public String mobile = "";
    public String email = "";
    public String zone = "";

    /**
     * Every field here starts null until it is assigned.
     */
    public static class Location2 {
        public String street;
        public String city;
        public String state;
        public String pincode;
    }

    public String description = "";
    public Location2 location = new Location2();
}
