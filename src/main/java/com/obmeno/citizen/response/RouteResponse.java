/*
 * Serializable Gson model of a route reply. Each data entry carries a route shape with a fill
 * colour, a lane status with pass and arrival times, and route segments. Each segment holds its
 * coordinate geometry, lane ids, region shapes and vehicles, and each vehicle's GPS devices list
 * position readings. Every field has @Expose, which matters only when the Gson instance is built
 * to skip fields without it. Java serialization of the tree also needs every object it reaches,
 * including the Polygon and Coordinates values, to be Serializable.
 */
package com.obmeno.citizen.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RouteResponse implements Serializable {

    /**
     * The only public field. Errors under "error" must be an array of objects with a "message"
     * key, for example "error":[{"message":"x"}]; a plain string there makes Gson throw.
     */
    @Expose
    @SerializedName("error")
    public List<MessageBody> errors;

    @Expose
    @SerializedName("success")
    private boolean success;

    /**
     * An absent "data" key leaves this null whatever success says, so check both before reading
     * entries.
     */
    @Expose
    @SerializedName("data")
    private List<RouteData> data;

    public boolean isSuccess() {
        return success;
    }

    public List<MessageBody> getErrors() {
        return errors;
    }

    public List<RouteData> getData() {
        return data;
    }

    /**
     * One route entry. geometry, routes and lane are separate keys, so any of them is null when
     * the JSON leaves it out.
     */
    public static class RouteData implements Serializable {

        @Expose
        @SerializedName("geometry")
        private RouteGeometry geometry;

        /**
         * The "routes" key holds segments. Each segment id is an int, so a fractional id such as
         * 3.5 makes Gson throw and fails the whole parse.
         */
        @Expose
        @SerializedName("routes")
        private List<RouteSegment> routes;

        @Expose
        @SerializedName("lane")
        private LaneStatus lane;

        public LaneStatus getLane() {
            return lane;
        }

        public RouteGeometry getGeometry() {
            return geometry;
        }

        public List<RouteSegment> getRoutes() {
            return routes;
        }

        public static class RouteSegment implements Serializable {

            @Expose
            @SerializedName("id")
            private int id;

            @Expose
            @SerializedName("coordinates")
            private SegmentGeometry coordinates;

            /**
             * Vehicles on this segment. Each vehicle can list several GPS devices, and each device
             * several readings.
             */
            @Expose
            @SerializedName("vehicles")
            private List<VehicleInfo> vehicles;

            @Expose
            @SerializedName("lanes")
            private List<LaneRef> lanes;

            /**
             * Region entries. Each one nests geometry, then geometry_json, then features, with one
             * Polygon per feature, in the FeatureCollection layout of GeoJSON.
             */
            @Expose
            @SerializedName("regions")
            private List<RegionInfo> regions;

            public int getId() {
                return id;
            }

            public SegmentGeometry getCoordinates() {
                return coordinates;
            }

            public List<VehicleInfo> getVehicles() {
                return vehicles;
            }

            public List<LaneRef> getLanes() {
                return lanes;
            }

            public List<RegionInfo> getRegions() {
                return regions;
            }

            public static class RegionInfo implements Serializable {

                @Expose
                @SerializedName("geometry")
                private RegionGeometry geometry;

                public RegionGeometry getGeometry() {
                    return geometry;
                }

                public static class RegionGeometry implements Serializable {

                    @Expose
                    @SerializedName("geometry_json")
                    private RegionGeometryJson geometryJson;

                    public RegionGeometryJson getGeometryJson() {
                        return geometryJson;
                    }

                    public static class RegionGeometryJson implements Serializable {

                        @Expose
                        @SerializedName("features")
                        private List<RegionFeature> features;

                        public List<RegionFeature> getFeatures() {
                            return features;
                        }

                        public static class RegionFeature implements Serializable {

                            @Expose
                            @SerializedName("geometry")
                            private Polygon geometry;

                            public Polygon getGeometry() {
                                return geometry;
                            }
                        }
                    }
                }
            }

            public static class LaneRef implements Serializable {

                @Expose
                @SerializedName("id")
                private int id;

                public int getId() {
                    return id;
                }
            }

            public static class VehicleInfo implements Serializable {

                @Expose
                @SerializedName("registration_no")
                private String registrationNo;

                @Expose
                @SerializedName("gps_devices")
                private List<GpsDevice> gpsDevices;

                public String getRegistrationNo() {
                    return registrationNo;
                }

                public List<GpsDevice> getGpsDevices() {
                    return gpsDevices;
                }

                public static class GpsDevice implements Serializable {

                    @Expose
                    @SerializedName("imei_no")
                    private String imeiNo;

                    @Expose
                    @SerializedName("gpsdatum")
                    private List<GpsPoint> gpsData;

                    public String getImeiNo() {
                        return imeiNo;
                    }

                    public List<GpsPoint> getGpsData() {
                        return gpsData;
                    }

                    /**
                     * One GPS reading. lat and lng are doubles; speed and direction are ints. Gson
                     * accepts "speed":40 and "speed":"40" but throws on "speed":40.5, so one
                     * fractional speed fails the whole reply.
                     */
                    public static class GpsPoint implements Serializable {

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
                            return lat;
                        }

                        public double getLng() {
                            return lng;
                        }

                        public int getSpeed() {
                            return speed;
                        }

                        public int getDirection() {
                            return direction;
                        }
                    }
                }
            }

            /**
             * Segment geometry: geometry_json wraps a single geometry read as Coordinates, not a
             * feature list as in the route and region shapes.
             */
            public static class SegmentGeometry implements Serializable {

                @Expose
                @SerializedName("geometry_json")
                private SegmentGeometryJson geometryJson;

                public SegmentGeometryJson getGeometryJson() {
                    return geometryJson;
                }

                public static class SegmentGeometryJson implements Serializable {

                    @Expose
                    @SerializedName("geometry")
                    private Coordinates geometry;

                    public Coordinates getGeometry() {
                        return geometry;
                    }
                }
            }
        }

        /**
         * Lane timing state. passed_time and estimated_arrival_time stay raw strings; no date
         * parsing happens here.
         */
        public static class LaneStatus implements Serializable {

            @Expose
            @SerializedName("passed_time")
            private String passedTime;

            /**
             * Must be a JSON boolean or the string "true" or "false". A value such as 1 makes Gson
             * throw.
             */
            @Expose
            @SerializedName("vehicle_passed")
            private boolean vehiclePassed;

            @Expose
            @SerializedName("estimated_arrival_time")
            private String estimatedArrivalTime;

            public String getPassedTime() {
                return passedTime;
            }

            public boolean isVehiclePassed() {
                return vehiclePassed;
            }

            public String getEstimatedArrivalTime() {
                return estimatedArrivalTime;
            }
        }

        public static class RouteGeometry implements Serializable {

            @Expose
            @SerializedName("geometry_json")
            private RouteGeometryJson geometryJson;

            /**
             * The fill colour is kept as the raw JSON string; nothing here checks its format.
             */
            @Expose
            @SerializedName("geometry_fill_color")
            private String geometryFillColor;

            public RouteGeometryJson getGeometryJson() {
                return geometryJson;
            }

            public String getGeometryFillColor() {
                return geometryFillColor;
            }

            /**
             * Feature list of the route shape; each feature's geometry is read as a Polygon.
             */
            public static class RouteGeometryJson implements Serializable {

                @Expose
                @SerializedName("features")
                private List<RouteFeature> features;

                public List<RouteFeature> getFeatures() {
                    return features;
                }

                public static class RouteFeature implements Serializable {

                    @Expose
                    @SerializedName("geometry")
                    private Polygon geometry;

                    public Polygon getGeometry() {
                        return geometry;
                    }
                }
            }
        }
    }
}
