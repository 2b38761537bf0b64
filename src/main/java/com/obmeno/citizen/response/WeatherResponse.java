/*
 * Weather reply read by Gson: a place name, a "cod" code, a main object with temp, and a weather
 * array whose entries carry an icon key.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeatherResponse {

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public MainInfo getMain() {
        return main;
    }

    public List<Weather> getWeather() {
        return weather;
    }

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Kept as a String; Gson also accepts a JSON number here and stores its digits as text.
     */
    @Expose
    @SerializedName("cod")
    private String code;

    @Expose
    @SerializedName("main")
    private MainInfo main;

    @Expose
    @SerializedName("weather")
    private List<Weather> weather;


    public class Weather {

        public String getIcon() {
            return icon;
        }

        @Expose
        @SerializedName("icon")
        private String icon;

    }

    public class MainInfo {

        public String getTemp() {
            return temp;
        }

        /**
         * temp is a String too, so any numeric use needs a parse, and a missing main or temp
         * leaves null along the way.
         */
        @Expose
        @SerializedName("temp")
        private String temp;

    }

}
