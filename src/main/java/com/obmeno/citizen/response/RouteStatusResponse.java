/*
 * Serializable Gson model of a route status reply whose data is a flat list of sections. Each
 * section has an id, coordinate geometry, lane ids, vehicles with GPS readings, and region shapes.
 * Sections follow the layout of RouteResponse's segments, except that region shapes here also
 * carry a fill colour. message and error are typed Object, so their JSON shape is not fixed and
 * callers must check it.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RouteStatusResponse implements Serializable {
    @Expose
    @SerializedName("success")
    private boolean success;
    /**
     * An absent status_code leaves 0, so a 0 here cannot be told apart from an absent key.
     */
    @Expose
    @SerializedName("status_code")
    private int statusCode;
    /**
     * Gson fills an Object field by the JSON shape it finds. A string gives a String, a number
     * gives a Double (so 5 becomes 5.0), an object gives a Map and an array gives a List. Check
     * the type before casting.
     */
    @Expose
    @SerializedName("message")
    private Object message;
    /**
     * Follows the same rule as message; a JSON null or an absent key leaves null.
     */
    @Expose
    @SerializedName("error")
    private Object error;
    /**
     * An absent "data" key leaves null, even when success is true.
     */
    @Expose
    @SerializedName("data")
    private List<RouteSection> data;

    public boolean isSuccess() {
        return this.success;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public Object getMessage() {
        return this.message;
    }

    public Object getError() {
        return this.error;
    }

    public List<RouteSection> getData() {
        return this.data;
    }

    /**
     * One section of the route. Its keys match RouteResponse's segment keys, so the same JSON
     * section parses into either type.
     */
    public static class RouteSection
            implements Serializable {
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("coordinates")
        private SectionGeometry coordinates;
        @Expose
        @SerializedName("lanes")
        private List<LaneEntry> lanes;
        /**
         * Vehicles on this section. Each can list several GPS devices, each with its own list of
         * readings under "gpsdatum".
         */
        @Expose
        @SerializedName("vehicles")
        private List<VehicleEntry> vehicles;
        @Expose
        @SerializedName("regions")
        private List<RegionEntry> regions;

        public int getId() {
            return this.id;
        }

        public SectionGeometry getCoordinates() {
            return this.coordinates;
        }

        public List<LaneEntry> getLanes() {
            return this.lanes;
        }

        public List<VehicleEntry> getVehicles() {
            return this.vehicles;
        }

        public List<RegionEntry> getRegions() {
            return this.regions;
        }

        public static class RegionEntry
                implements Serializable {
            @Expose
            @SerializedName("geometry")
            private RegionShape geometry;

            public RegionShape getGeometry() {
                return this.geometry;
            }

            /**
             * Unlike RouteResponse's region geometry, this shape carries geometry_fill_color next
             * to geometry_json.
             */
            public static class RegionShape
                    implements Serializable {
                @Expose
                @SerializedName("geometry_json")
                private RegionShapeJson geometryJson;
                @Expose
                @SerializedName("geometry_fill_color")
                private String geometryFillColor;

                public RegionShapeJson getGeometryJson() {
                    return this.geometryJson;
                }

                public String getGeometryFillColor() {
                    return this.geometryFillColor;
                }

                /**
                 * Features are laid out as in a GeoJSON FeatureCollection, with one Polygon
                 * geometry per feature.
                 */
                public static class RegionShapeJson
                        implements Serializable {
                    @Expose
                    @SerializedName("features")
                    private List<RegionShapeFeature> features;

                    public List<RegionShapeFeature> getFeatures() {
                        return this.features;
                    }

                    public static class RegionShapeFeature
                            implements Serializable {
                        @Expose
                        @SerializedName("geometry")
                        private Polygon geometry;

                        public Polygon getGeometry() {
                            return this.geometry;
                        }
                    }
                }
            }
        }

        public static class VehicleEntry
                implements Serializable {
            @Expose
            @SerializedName("registration_no")
            private String registrationNo;
            @Expose
            @SerializedName("gps_devices")
            private List<GpsDeviceEntry> gpsDevices;

            public String getRegistrationNo() {
                return this.registrationNo;
            }

            public List<GpsDeviceEntry> getGpsDevices() {
                return this.gpsDevices;
            }

            public static class GpsDeviceEntry
                    implements Serializable {
                @Expose
                @SerializedName("imei_no")
                private String imeiNo;
                @Expose
                @SerializedName("gpsdatum")
                private List<GpsReading> gpsData;

                public String getImeiNo() {
                    return this.imeiNo;
                }

                public List<GpsReading> getGpsData() {
                    return this.gpsData;
                }

                /**
                 * One GPS reading. speed and direction are ints: 40 or "40" parses, but 40.5 makes
                 * Gson throw and fails the whole reply. lat and lng accept any JSON number.
                 */
                public static class GpsReading
                        implements Serializable {
                    @Expose
                    @SerializedName("lat")
                    private double lat;
                    @Expose
                    @SerializedName("lng")
                    private double lng;
                    @Expose
                    @SerializedName("speed")
                    private int speed;
                    @Expose
                    @SerializedName("direction")
                    private int direction;

                    public double getLat() {
                        return this.lat;
                    }

                    public double getLng() {
                        return this.lng;
                    }

                    public int getSpeed() {
                        return this.speed;
                    }

                    public int getDirection() {
                        return this.direction;
                    }
                }
            }
        }

        /**
         * A lane is referenced by id alone; no other lane data is read here.
         */
        public static class LaneEntry
                implements Serializable {
            @Expose
            @SerializedName("id")
            private int id;

            public int getId() {
                return this.id;
            }
        }

        /**
         * geometry_json wraps a single geometry read as Coordinates, not a feature list.
         */
        public static class SectionGeometry
                implements Serializable {
            @Expose
            @SerializedName("geometry_json")
            private SectionGeometryJson geometryJson;

            public SectionGeometryJson getGeometryJson() {
                return this.geometryJson;
            }

            public static class SectionGeometryJson
                    implements Serializable {
                @Expose
                @SerializedName("geometry")
                private Coordinates geometry;

                public Coordinates getGeometry() {
                    return this.geometry;
                }
            }
        }
    }
}
