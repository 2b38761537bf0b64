/*
 * Groups the geocoding reply types. GeocodeResponse holds a list of GeocodeResult, and each result
 * has a formatted address and a list of AddressComponent entries, each with a long name and a list
 * of type strings. All three are inner (non-static) classes, so Java code that creates one
 * directly needs an enclosing Geocode instance.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Geocode {

    public Geocode() {
    }

    public class AddressComponent implements Serializable {

        private final static long serialVersionUID = 1L;

        public String getLongName() {
            return longName;
        }

        public List<String> getTypes() {
            return types;
        }

        @Expose
        @SerializedName("long_name")
        private String longName;

        @Expose
        @SerializedName("types")
        private List<String> types;

    }

    public class GeocodeResponse implements Serializable {

        private final static long serialVersionUID = 1L;

        public List<GeocodeResult> getResults() {
            return results;
        }

        /**
         * Returns the first result's formatted address, or null when results is null or empty. A
         * first result whose formatted_address was absent also returns null, so a null return does
         * not tell these cases apart.
         */
        public String getFirstFormattedAddress()
        {
            if(results!=null && results.size()>0)
            {
                return results.get(0).getFormattedAddress();
            }
            else
            {
                return null;
            }
        }

        @Expose
        @SerializedName("results")
        private List<GeocodeResult> results;
    }

    public class GeocodeResult implements Serializable {

        private final static long serialVersionUID = 1L;

        public List<AddressComponent> getAddressComponents() {
            return addressComponents;
        }

        public String getFormattedAddress() {
            return formattedAddress;
        }

        @Expose
        @SerializedName("address_components")
        private List<AddressComponent> addressComponents;

        @Expose
        @SerializedName("formatted_address")
        private String formattedAddress;
    }

}
