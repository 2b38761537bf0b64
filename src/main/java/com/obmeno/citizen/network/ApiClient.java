/*
 * Each public call names a path and a flat list of alternating names and values. The request then
 * goes one of three ways: get puts the fields in the query string, post sends a multipart body
 * when any value is a File and a URL-encoded form otherwise, and postJson sends one JSON text. All
 * three run through execute, which checks the status and reads the body, and then through parse,
 * which converts that body. The OrNull wrappers and postJson log an HTTP error and return null
 * instead of throwing. The address, the Gson instance and the HTTP client are static and shared by
 * every instance.
 */
package com.obmeno.citizen.network;

import android.location.Location;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obmeno.citizen.model.MarriageCertificateDetails;
import com.obmeno.citizen.model.NewTradeLicenseDetail;
import com.obmeno.citizen.model.SwachhQuestions;
import com.obmeno.citizen.response.ActionResponse;
import com.obmeno.citizen.response.BasicResponse;
import com.obmeno.citizen.response.BillResponse;
import com.obmeno.citizen.response.CommentResult;
import com.obmeno.citizen.response.CommentsResponse;
import com.obmeno.citizen.response.CustomerResponse;
import com.obmeno.citizen.response.DataCaptureResponse;
import com.obmeno.citizen.response.DataResponse;
import com.obmeno.citizen.response.DcsListResponse;
import com.obmeno.citizen.response.DcsResponse;
import com.obmeno.citizen.response.DescriptionResponse;
import com.obmeno.citizen.response.IssueDetailResponse;
import com.obmeno.citizen.response.IssueListResponse;
import com.obmeno.citizen.response.IssueResponse;
import com.obmeno.citizen.response.ItemListResponse;
import com.obmeno.citizen.response.ItemListResponse2;
import com.obmeno.citizen.response.ListResponse;
import com.obmeno.citizen.response.LoginResponse;
import com.obmeno.citizen.response.MarriageCertificateResponse;
import com.obmeno.citizen.response.MasterData;
import com.obmeno.citizen.response.MessageResponse;
import com.obmeno.citizen.response.ParkingListResponse;
import com.obmeno.citizen.response.PropertySearchResponse;
import com.obmeno.citizen.response.ResultsResponse;
import com.obmeno.citizen.response.RouteIdResponse;
import com.obmeno.citizen.response.RouteResponse;
import com.obmeno.citizen.response.RoutesResponse;
import com.obmeno.citizen.response.ShopListResponse;
import com.obmeno.citizen.response.StatusResponse;
import com.obmeno.citizen.response.StatusResponse2;
import com.obmeno.citizen.response.SuccessMessageResponse;
import com.obmeno.citizen.response.SyncResponse;
import com.obmeno.citizen.response.UserListResponse;
import com.obmeno.citizen.response.UserResponse;
import com.obmeno.citizen.response.VotesResponse;
import com.obmeno.citizen.response.WeatherResponse;
import com.obmeno.citizen.response.WelfareSchemesResponse;
import com.obmeno.citizen.response.Geocode.GeocodeResponse;
import com.obmeno.citizen.utils.Logger;

import org.apache.http.Consts;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Client of the city's server. Each call sends its arguments as named fields (form fields, or
 * multipart parts where a File is given; a null value sends nothing) and reads the reply into the
 * type that the caller reads: Gson for reply models, the raw body for String, a JSONArray for
 * JSONArray. An HTTP status that is not a success throws ErrorCodeException from the calls that
 * declare it; the others, and every call whose connection fails or whose reply cannot be read,
 * return null.
 */
public class ApiClient {

    /**
     * The server's address. The system property citizen.server.url sets it; nothing else names it.
     */
    public static String baseUrl = System.getProperty("citizen.server.url", "http://127.0.0.1:8080/api/");
    /**
     * Built once when the class loads by appending images/ to baseUrl, so a later change to
     * baseUrl does not reach it.
     */
    public static String imageBaseUrl = baseUrl + "images/";

    private static final Gson GSON = new Gson();
    /**
     * In milliseconds, used for both the connect timeout and the socket read timeout: up to 30
     * seconds to connect and up to 30 seconds of silence while reading.
     */
    private static final int TIMEOUT = 30000;
    /**
     * Shared by all ApiClient instances and built on first use by client().
     */
    private static HttpClient httpClient;

    /**
     * Synchronized so two threads calling at the same moment cannot build two clients; after the
     * first call it always returns the same one.
     */
    private static synchronized HttpClient client() {
        if (httpClient == null) {
            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            // Plain sockets serve http on port 80, and TlsSocketFactory serves https on port 443.
            registry.register(new Scheme("https", new TlsSocketFactory(), 443));
            HttpParams params = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(params, TIMEOUT);
            HttpConnectionParams.setSoTimeout(params, TIMEOUT);
            // The thread-safe connection manager pools connections, so the one client can run
            // requests from several threads at once. A pooled connection is handed back only after
            // its reply body is read or consumed, which is why execute consumes the body of an
            // error reply.
            httpClient = new DefaultHttpClient(new ThreadSafeClientConnManager(params, registry), params);
        }
        return httpClient;
    }

    private static String url(String path) {
        return URI.create(baseUrl).resolve(path).toString();
    }

    /**
     * Pairs of name and value; a null value is left out, a File is kept as it is, a LatLng or a
     * Location gives latitude and longitude, and any other object goes as text (JSON for models
     * and lists).
     */
    private static List<Object[]> fields(Object... nameValues) {
        List<Object[]> fields = new ArrayList<>();
        // Reads nameValues two at a time, so it needs an even count with a String at every even
        // index; an odd count throws ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < nameValues.length; i += 2) {
            String name = (String) nameValues[i];
            Object value = nameValues[i + 1];
            // The name given with a LatLng or a Location is dropped, and two fields named latitude
            // and longitude are added instead: a location of 28.6, 77.4 becomes latitude=28.6 and
            // longitude=77.4.
            if (value instanceof LatLng) {
                fields.add(new Object[]{"latitude", String.valueOf(((LatLng) value).latitude)});
                fields.add(new Object[]{"longitude", String.valueOf(((LatLng) value).longitude)});
            } else if (value instanceof Location) {
                fields.add(new Object[]{"latitude", String.valueOf(((Location) value).getLatitude())});
                fields.add(new Object[]{"longitude", String.valueOf(((Location) value).getLongitude())});
            } else if (value instanceof File) {
                // A File is kept as an object, not as text, so that post can detect it and send it
                // as a binary part.
                fields.add(new Object[]{name, value});
            } else if (value instanceof String || value instanceof Number || value instanceof Boolean
                    || value instanceof JSONObject) {
                // Strings, numbers and booleans go as toString(): an int 3 becomes "3" and true
                // becomes "true". A JSONObject goes as its own JSON text rather than through Gson.
                fields.add(new Object[]{name, value.toString()});
            } else if (value != null) {
                // Everything else, lists and models included, becomes Gson JSON, so a list of "a"
                // and "b" goes as ["a","b"]. A null value matches no branch and so adds no field.
                fields.add(new Object[]{name, GSON.toJson(value)});
            }
        }
        return fields;
    }

    /**
     * Names each value prefix1, prefix2 and so on, counting from 1: numbered("form", "x", "y")
     * gives form1, x, form2, y. A null value still takes its number and is only dropped later by
     * fields, so the values after it keep their numbers.
     */
    private static Object[] numbered(String prefix, Object... values) {
        Object[] nameValues = new Object[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            nameValues[2 * i] = prefix + (i + 1);
            nameValues[2 * i + 1] = values[i];
        }
        return nameValues;
    }

    /**
     * Concatenates two name-value arrays, first then second, into a new array without changing
     * either. The order decides the order of the fields that are sent.
     */
    private static Object[] join(Object[] first, Object... second) {
        Object[] all = new Object[first.length + second.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }

    /**
     * Converts already-built fields into HttpClient pairs through toString(); post uses it only
     * when no field holds a File.
     */
    private static List<NameValuePair> pairs(List<Object[]> fields) {
        List<NameValuePair> pairs = new ArrayList<>();
        for (Object[] field : fields) {
            pairs.add(new BasicNameValuePair((String) field[0], field[1].toString()));
        }
        return pairs;
    }

    private <T> T get(Class<T> type, String path, Object... nameValues) throws ErrorCodeException {
        List<NameValuePair> query = pairs(fields(nameValues));
        // The "?" is added only when some field survives, so a call with no fields, or with only
        // null values, requests the bare URL. URLEncodedUtils encodes names and values as UTF-8
        // form text, so a space becomes +.
        String url = url(path) + (query.isEmpty() ? "" : "?" + URLEncodedUtils.format(query, Consts.UTF_8));
        return parse(execute(new HttpGet(url)), type);
    }

    private <T> T post(Class<T> type, String path, Object... nameValues) throws ErrorCodeException {
        HttpPost post = new HttpPost(url(path));
        List<Object[]> fields = fields(nameValues);
        // One scan decides the body type for the whole request. If any field holds a File, every
        // field goes into one multipart body; a call whose file argument is null has no File field
        // and goes as an ordinary form.
        boolean withFile = false;
        for (Object[] field : fields) {
            withFile |= field[1] instanceof File;
        }
        if (withFile) {
            MultipartEntityBuilder builder = MultipartEntityBuilder.create();
            for (Object[] field : fields) {
                if (field[1] instanceof File) {
                    // The field name becomes the part name, and the part carries the file's
                    // contents.
                    builder.addBinaryBody((String) field[0], (File) field[1]);
                } else {
                    // The cast to String holds because fields turned every non-File value into
                    // text. The parts are marked text/plain in UTF-8 so that non-ASCII values
                    // arrive intact.
                    builder.addTextBody((String) field[0], (String) field[1], ContentType.create("text/plain", Consts.UTF_8));
                }
            }
            post.setEntity(builder.build());
        } else {
            // Without files, the body is an application/x-www-form-urlencoded form, also in UTF-8.
            post.setEntity(new UrlEncodedFormEntity(pairs(fields), Consts.UTF_8));
        }
        return parse(execute(post), type);
    }

    private <T> T postJson(Class<T> type, String path, Object json) {
        HttpPost post = new HttpPost(url(path));
        // String.valueOf sends a JSONObject as its toString() text and a String unchanged;
        // submitTradeLicense passes text that Gson has already built.
        post.setEntity(new StringEntity(String.valueOf(json), ContentType.APPLICATION_JSON));
        // Unlike post, this never throws ErrorCodeException: an HTTP error is logged and gives
        // null, just as a failed connection or an unreadable reply does.
        try {
            return parse(execute(post), type);
        } catch (ErrorCodeException e) {
            return serverError(e);
        }
    }

    /** get, with null in place of an HTTP error. */
    private <T> T getOrNull(Class<T> type, String path, Object... nameValues) {
        // Only the ErrorCodeException path changes here. Connection failures already give null
        // from execute, so the caller cannot tell an HTTP error from a failed connection.
        try {
            return get(type, path, nameValues);
        } catch (ErrorCodeException e) {
            return serverError(e);
        }
    }

    /** post, with null in place of an HTTP error. */
    private <T> T postOrNull(Class<T> type, String path, Object... nameValues) {
        // Same conversion as getOrNull: an HTTP error status becomes a logged null instead of an
        // exception.
        try {
            return post(type, path, nameValues);
        } catch (ErrorCodeException e) {
            return serverError(e);
        }
    }

    /**
     * Generic, so one helper can log the status error and return null as any reply type.
     */
    private static <T> T serverError(ErrorCodeException e) {
        Logger.logError("Server error", e);
        return null;
    }

    private String execute(HttpUriRequest request) throws ErrorCodeException {
        try {
            HttpResponse response = client().execute(request);
            int status = response.getStatusLine().getStatusCode();
            HttpEntity entity = response.getEntity();
            // Anything outside 200 to 299 counts as a failure and carries its status code in the
            // exception.
            if (status < 200 || status > 299) {
                // Consuming the entity gives the pooled connection back before the exception
                // leaves; without it, that connection would stay leased.
                EntityUtils.consumeQuietly(entity);
                throw new ErrorCodeException(status);
            }
            // The body is read through ResponseBodyReader and returned as text for parse.
            ResponseBodyReader reader = new ResponseBodyReader();
            reader.setContent(entity.getContent());
            return reader.readBody();
        } catch (IOException e) {
            // Any IOException, timeouts included, is logged with the URL and turned into null,
            // which parse then passes through unchanged.
            Logger.logError("Request failed: " + request.getURI(), e);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T parse(String body, Class<T> type) {
        // A null body means execute failed, and it stays null. For String, the raw text is
        // returned without parsing, so callers such as fetchToken see exactly what the server
        // sent.
        if (body == null || type == String.class) {
            return (T) body;
        }
        try {
            // A JSONArray is built with org.json rather than Gson, so a body that is not a JSON
            // array throws JSONException and yields null.
            if (type == JSONArray.class) {
                return (T) new JSONArray(body);
            }
            // Gson maps JSON keys onto the fields named by @SerializedName; a syntax error is
            // logged and yields null.
            return GSON.fromJson(body, type);
        } catch (JSONException | JsonSyntaxException e) {
            Logger.logError("Unreadable reply", e);
            return null;
        }
    }

    // Sign-in service

    public IssueDetailResponse login(String username, String password) throws ErrorCodeException {
        // Posts the username and password as form fields. A non-2xx status throws, while a failed
        // connection or unreadable reply returns null, so callers must handle both.
        return post(IssueDetailResponse.class, "auth/login", "username", username, "password", password);
    }

    /**
     * Same two fields as login, sent to auth/status; the one-argument checkStatus is a different
     * call that reads complaints/get.
     */
    public CommentResult checkStatus(String username, String password) throws ErrorCodeException {
        return post(CommentResult.class, "auth/status", "username", username, "password", password);
    }

    /**
     * The boolean and the int go as "true"/"false" and decimal text, and a null phone sends no
     * phone field.
     */
    public CommentResult register(String username, String password, boolean acceptTerms, int roleId, String phone) throws ErrorCodeException {
        return post(CommentResult.class, "auth/register", "username", username, "password", password,
                "accept_terms", acceptTerms, "role_id", roleId, "phone", phone);
    }

    /**
     * Same request as register, with one more field, referral_code, which is dropped when null.
     */
    public CommentResult registerWithReferral(String username, String password, boolean acceptTerms, int roleId, String phone, String referralCode) throws ErrorCodeException {
        return post(CommentResult.class, "auth/register", "username", username, "password", password,
                "accept_terms", acceptTerms, "role_id", roleId, "phone", phone, "referral_code", referralCode);
    }

    /**
     * Same path as the five-argument register, but it sends only username, password and device_id
     * and reads the reply as a ListResponse.
     */
    public ListResponse register(String email, String password, String deviceId) throws ErrorCodeException {
        return post(ListResponse.class, "auth/register", "username", email, "password", password, "device_id", deviceId);
    }

    public ActionResponse activate(String code) throws ErrorCodeException {
        return post(ActionResponse.class, "auth/activate", "code", code);
    }

    /**
     * A GET with no fields, so the request goes to auth/session with no query string.
     */
    public ActionResponse checkSession() throws ErrorCodeException {
        return get(ActionResponse.class, "auth/session");
    }

    public ActionResponse verifyOtp(String mobile, String otp) throws ErrorCodeException {
        return post(ActionResponse.class, "auth/otp", "mobile", mobile, "otp", otp);
    }

    /**
     * Same path and first two fields as the two-argument verifyOtp, plus email and password; this
     * one turns an HTTP error into null instead of throwing.
     */
    public StatusResponse verifyOtp(String mobile, String otp, String email, String password) {
        return postOrNull(StatusResponse.class, "auth/otp", "mobile", mobile, "otp", otp, "email", email, "password", password);
    }

    public LoginResponse verifyPhone(String phone, String code) throws ErrorCodeException {
        return post(LoginResponse.class, "auth/verify_phone", "phone", phone, "code", code);
    }

    /**
     * Every failure gives null: an HTTP error, a failed connection or an unreadable reply.
     */
    public ActionResponse resetPassword(String identifier) {
        return postOrNull(ActionResponse.class, "auth/reset", "identifier", identifier);
    }

    /**
     * Reads the reply as a String, so the caller gets the raw body without any parsing.
     */
    public String fetchToken(String userId, String key) {
        return postOrNull(String.class, "auth/token", "user_id", userId, "key", key);
    }

    public String fetchToken(int type, JSONObject payload) {
        // The type goes into the path's own query, so type 2 gives auth/token?type=2, and url
        // keeps it; the JSONObject is the whole body.
        return postJson(String.class, "auth/token?type=" + type, payload);
    }

    public ResultsResponse lookupToken(String accountId, String code) {
        // Same path as fetchToken, but as a GET with both values in the query string.
        return getOrNull(ResultsResponse.class, "auth/token", "account_id", accountId, "code", code);
    }

    // Billing

    public WeatherResponse verifyPayment(String merchantId, String orderId, String checksum) {
        // Three fields posted to payments/verify; any failure, HTTP errors included, gives null.
        return postOrNull(WeatherResponse.class, "payments/verify", "merchant_id", merchantId, "order_id", orderId, "checksum", checksum);
    }

    // Master data

    public MasterData syncMasterData(ArrayList<String> requestTypes) throws ErrorCodeException {
        // request_types goes as one comma-joined field, so ["zones", "wards"] gives zones,wards. A
        // null list sends no field at all, and an empty list sends an empty value.
        return post(MasterData.class, "master/sync", "request_types", requestTypes == null ? null : TextUtils.join(",", requestTypes));
    }

    public ParkingListResponse fetchParkings(double latitude, double longitude) {
        // The doubles go as Double.toString text, so 28.5 becomes "28.5".
        return getOrNull(ParkingListResponse.class, "parkings/list", "latitude", latitude, "longitude", longitude);
    }

    // Reads

    public ActionResponse fetchActionDetail(String url) throws ErrorCodeException {
        // url is resolved against baseUrl, so a relative path lands under the API root and a full
        // URL is used as it is.
        return get(ActionResponse.class, url);
    }

    public ActionResponse fetchById(String id) throws ErrorCodeException {
        return get(ActionResponse.class, "actions/get", "id", id);
    }

    public ActionResponse checkStatus(String requestId) throws ErrorCodeException {
        // Overloads the two-argument checkStatus but is a GET of complaints/get with only the id.
        return get(ActionResponse.class, "complaints/get", "id", requestId);
    }

    public ItemListResponse2 checkReportStatus(String reference) {
        return getOrNull(ItemListResponse2.class, "reports/get", "id", reference);
    }

    public IssueResponse fetchIssue(String id) throws ErrorCodeException {
        return get(IssueResponse.class, "issues/get", "id", id);
    }

    public RouteResponse fetchRoute(String serviceId) throws ErrorCodeException {
        return get(RouteResponse.class, "routes/get", "id", serviceId);
    }

    public MarriageCertificateResponse fetchMarriageCertificate(String id, String code) {
        // Both values go in the query string, and a null code is left out.
        return getOrNull(MarriageCertificateResponse.class, "certificates/get", "id", id, "code", code);
    }

    public String fetchItem(String locale, String userId, String itemType, String itemId, String filter) {
        // Fields go in the order listed here, id first, whatever the order of the parameters.
        return getOrNull(String.class, "items/get", "id", itemId, "locale", locale, "user_id", userId, "item_type", itemType, "filter", filter);
    }

    public String fetchCount(int id) {
        // The int id becomes its decimal text in post_id, and the reply is returned unparsed.
        return getOrNull(String.class, "comments/count", "post_id", id);
    }

    public JSONArray fetchItems() throws ErrorCodeException {
        return get(JSONArray.class, "items/all");
    }

    public JSONArray fetchJsonArray(String code) throws ErrorCodeException {
        // Same path as fetchItems. A null code leaves the query empty, so the two calls then send
        // the same request.
        return get(JSONArray.class, "items/all", "code", code);
    }

    public JSONArray fetchJsonList(String code) {
        // The reply must be a JSON array; anything else gives null.
        return getOrNull(JSONArray.class, "lists/all", "code", code);
    }

    public JSONArray fetchSummary() {
        return getOrNull(JSONArray.class, "summaries/all");
    }

    public String fetchInfo(String query) throws ErrorCodeException {
        // The reply comes back as raw text.
        return get(String.class, "info/list", "query", query);
    }

    public CommentsResponse fetchComments(int page, String userName, String password) throws ErrorCodeException {
        // page becomes decimal text, and all three values travel in the query string.
        return get(CommentsResponse.class, "comments/list", "page", page, "username", userName, "password", password);
    }

    public DescriptionResponse fetchDescription() {
        return getOrNull(DescriptionResponse.class, "descriptions/list");
    }

    public VotesResponse fetchRequest(String requestId) throws ErrorCodeException {
        return get(VotesResponse.class, "votes/list", "request_id", requestId);
    }

    public ItemListResponse fetchSettings() {
        return getOrNull(ItemListResponse.class, "settings/list");
    }

    public WelfareSchemesResponse fetchType(int typeCode) throws ErrorCodeException {
        // typeCode goes as decimal text under the name type.
        return get(WelfareSchemesResponse.class, "welfare_schemes/list", "type", typeCode);
    }

    public DcsListResponse fetchList(int page, List<String> filters, String query) throws ErrorCodeException {
        // filters are comma-joined the same way as request_types in syncMasterData, and a null
        // list sends no filters field.
        return get(DcsListResponse.class, "dcs/list", "page", page, "filters", filters == null ? null : TextUtils.join(",", filters), "query", query);
    }

    public DcsResponse search(String keyword, Location location, int page, String tag, String source, int offset, String note) throws ErrorCodeException {
        // location expands into latitude and longitude query fields ahead of page, and a null
        // location sends neither. page and offset are primitives, so they are always sent.
        return get(DcsResponse.class, "dcs/list", "location", location, "page", page, "keyword", keyword,
                "tag", tag, "source", source, "offset", offset, "note", note);
    }

    public RoutesResponse fetchRoutes() throws ErrorCodeException {
        return get(RoutesResponse.class, "routes/list");
    }

    public SyncResponse loadData(String key, String value) throws ErrorCodeException {
        // key and value go in the query string; a non-2xx status throws.
        return get(SyncResponse.class, "data/list", "key", key, "value", value);
    }

    public PropertySearchResponse lookupDetails(String firstName, String lastName, String mobile, String email, String city, String state, String pincode) {
        // Each of the seven values is optional in the request: a null one leaves its field out of
        // the query.
        return getOrNull(PropertySearchResponse.class, "properties/list", "first_name", firstName, "last_name", lastName,
                "mobile", mobile, "email", email, "city", city, "state", state, "pincode", pincode);
    }

    public DataCaptureResponse searchNearby(String sortOrder, String keyword, String category, int page, Location location) throws ErrorCodeException {
        // sortOrder is sent under the name sort, and location expands as it does in search.
        return get(DataCaptureResponse.class, "data_captures/list", "location", location, "page", page,
                "sort", sortOrder, "keyword", keyword, "category", category);
    }

    // Deletes

    public ActionResponse deleteItem(String id) throws ErrorCodeException {
        // A POST, not a GET, to issues/delete, with the id sent as a form field.
        return post(ActionResponse.class, "issues/delete", "id", id);
    }

    public ShopListResponse deleteShopItem(String id) {
        return postOrNull(ShopListResponse.class, "shops/delete", "id", id);
    }

    // Writes

    public SyncResponse performAction(String key, String value) throws ErrorCodeException {
        // Same key and value fields as loadData, but posted to actions/create.
        return post(SyncResponse.class, "actions/create", "key", key, "value", value);
    }

    public BillResponse changeProfile(String name, String mobile, String address) {
        // profiles/create is shared by three calls with different field sets; the server sees only
        // the names that are sent.
        return postOrNull(BillResponse.class, "profiles/create", "name", name, "mobile", mobile, "address", address);
    }

    public MessageResponse updateProfile(String token, String email, String name, String gender, String birthDate) throws ErrorCodeException {
        return post(MessageResponse.class, "profiles/create", "token", token, "email", email, "name", name, "gender", gender, "birth_date", birthDate);
    }

    public ActionResponse updateProfile(String firstName, String lastName, String email, String phone, String address, String city,
                                        String state, String zip, String country, String bio, String website, String avatarUrl,
                                        String occupation, String company, String language, String timezone) {
        // Sixteen optional text fields, each left out when null; any failure gives null.
        return postOrNull(ActionResponse.class, "profiles/create", "first_name", firstName, "last_name", lastName,
                "email", email, "phone", phone, "address", address, "city", city, "state", state, "zip", zip,
                "country", country, "bio", bio, "website", website, "avatar_url", avatarUrl, "occupation", occupation,
                "company", company, "language", language, "timezone", timezone);
    }

    public RouteIdResponse postComment(String postId, String userId, String text, String parentId) throws ErrorCodeException {
        // text is sent under the name content, and a null parentId sends no parent_id.
        return post(RouteIdResponse.class, "comments/create", "post_id", postId, "user_id", userId, "content", text, "parent_id", parentId);
    }

    public ActionResponse saveComment(String itemId, String text, String userId) {
        // Same path and field names as postComment, without parent_id; the sent order differs from
        // the parameter order.
        return postOrNull(ActionResponse.class, "comments/create", "post_id", itemId, "content", text, "user_id", userId);
    }

    public ActionResponse submitComplaint(String categoryId, String subject, String description, String name, String mobile,
                                          String ward, String address, String latitude, String longitude) {
        // latitude and longitude already arrive as text and go as they are, not through the LatLng
        // expansion.
        return postOrNull(ActionResponse.class, "complaints/create", "category_id", categoryId, "subject", subject,
                "description", description, "name", name, "mobile", mobile, "ward", ward, "address", address,
                "latitude", latitude, "longitude", longitude);
    }

    public SyncResponse submitComplaint(String complaintId, String categoryId, String description, String wardId, String landmark,
                                        String address, String pincode, String email, String mobile, ArrayList<String> imageUrls,
                                        String subCategoryId) throws ErrorCodeException {
        // imageUrls is a list, so it goes as one image_urls field holding JSON text such as
        // ["a.jpg","b.jpg"], not as repeated fields.
        return post(SyncResponse.class, "complaints/create", "complaint_id", complaintId, "category_id", categoryId,
                "description", description, "ward_id", wardId, "landmark", landmark, "address", address, "pincode", pincode,
                "email", email, "mobile", mobile, "image_urls", imageUrls, "sub_category_id", subCategoryId);
    }

    public SyncResponse submitGrievance(String name, String mobile, String email, String address, String pincode, String landmark,
                                        String wardId, String zoneId, String categoryId, String description, String imageUrl) throws ErrorCodeException {
        // imageUrl is one text field, unlike the list that submitComplaint sends.
        return post(SyncResponse.class, "grievances/create", "name", name, "mobile", mobile, "email", email, "address", address,
                "pincode", pincode, "landmark", landmark, "ward_id", wardId, "zone_id", zoneId, "category_id", categoryId,
                "description", description, "image_url", imageUrl);
    }

    public IssueResponse submitIncident(File image, String user, String token, int severity, int category, LatLng location,
                                        GeocodeResponse type, String description, boolean anonymous, String street, String city,
                                        String state, String zip, String reporterName, String country, String imageUrl,
                                        String videoUrl, String audioUrl, String notes, String contactEmail, String contactPhone,
                                        String referenceId) throws ErrorCodeException {
        // A non-null image makes the whole request multipart; a null image falls back to a form.
        // location becomes latitude and longitude, type becomes one field of Gson JSON, and
        // severity, category and anonymous go as text.
        return post(IssueResponse.class, "issues/create", "image", image, "user", user, "token", token, "severity", severity,
                "category", category, "location", location, "type", type, "description", description, "anonymous", anonymous,
                "street", street, "city", city, "state", state, "zip", zip, "reporter_name", reporterName, "country", country,
                "image_url", imageUrl, "video_url", videoUrl, "audio_url", audioUrl, "notes", notes,
                "contact_email", contactEmail, "contact_phone", contactPhone, "reference_id", referenceId);
    }

    public SyncResponse submitPhoto(String caseId, String photoName, File photo, String caption, String takenAt, String category,
                                    String gpsTag, String tags, String note, String albumId, String mimeType, String ownerId) throws ErrorCodeException {
        // photo is the only file; when it is present the request is multipart and every other
        // field is a text part.
        return post(SyncResponse.class, "photos/create", "case_id", caseId, "photo_name", photoName, "photo", photo,
                "caption", caption, "taken_at", takenAt, "category", category, "gps_tag", gpsTag, "tags", tags, "note", note,
                "album_id", albumId, "mime_type", mimeType, "owner_id", ownerId);
    }

    public UserListResponse updatePosition(String sessionId, String token, double latitude, double longitude) {
        // Both coordinates go as Double.toString text.
        return postOrNull(UserListResponse.class, "positions/create", "session_id", sessionId, "token", token,
                "latitude", latitude, "longitude", longitude);
    }

    public DataResponse updateLocation(Location location) {
        // The only field is location, which is replaced by latitude and longitude, so the body
        // holds just those two.
        return postOrNull(DataResponse.class, "locations/create", "location", location);
    }

    public IssueListResponse saveLocation(String label, LatLng location, String note, int category, String reference) throws ErrorCodeException {
        // Same path as updateLocation; the LatLng again becomes latitude and longitude in place of
        // a location field.
        return post(IssueListResponse.class, "locations/create", "label", label, "location", location, "note", note,
                "category", category, "reference", reference);
    }

    public ActionResponse validateLocation(LatLng coordinates, String address, String pincode, boolean verified) throws ErrorCodeException {
        // verified goes as "true" or "false".
        return post(ActionResponse.class, "locations/create", "location", coordinates, "address", address, "pincode", pincode, "verified", verified);
    }

    public ActionResponse submitQuestions(String locationCode, String reportId, String comments, String language,
                                          List<SwachhQuestions> questions) throws ErrorCodeException {
        // questions become one JSON array in a single field, with each SwachhQuestions written by
        // Gson with all of its fields, id and answer included.
        return post(ActionResponse.class, "feedbacks/create", "location_code", locationCode, "report_id", reportId,
                "comments", comments, "language", language, "questions", questions);
    }

    public String submitFeedback(String userName, String mobile, String emailId, String remarks) {
        // emailId is sent under the name email, and the reply is returned as raw text.
        return postOrNull(String.class, "feedbacks/create", "user_name", userName, "mobile", mobile, "email", emailId, "remarks", remarks);
    }

    public ActionResponse saveRecord(String location, String type, String reference, String recordId, String title, String notes,
                                     String status) throws ErrorCodeException {
        return post(ActionResponse.class, "records/create", "location", location, "type", type, "reference", reference,
                "record_id", recordId, "title", title, "notes", notes, "status", status);
    }

    public CustomerResponse registerUser(String fullName, String mobile, String email, String address, String pincode) {
        return postOrNull(CustomerResponse.class, "customers/create", "full_name", fullName, "mobile", mobile,
                "email", email, "address", address, "pincode", pincode);
    }

    public IssueListResponse submitReport(String category, String subCategory, String parentId, List<Integer> listIds, LatLng location,
                                          double radius, String description, String address, List<Integer> pageIds,
                                          List<Integer> typeIds, String landmark, int pageSize, String photoPath, boolean anonymous,
                                          boolean urgent, List<String> tags, String contact, String email) throws ErrorCodeException {
        // The three integer lists and tags each go as JSON arrays, so list_ids of 1 and 2 becomes
        // [1,2]. radius and pageSize go as text. photoPath is only a text path, so no file is
        // uploaded and the body stays a form.
        return post(IssueListResponse.class, "reports/create", "category", category, "sub_category", subCategory,
                "parent_id", parentId, "list_ids", listIds, "location", location, "radius", radius, "description", description,
                "address", address, "page_ids", pageIds, "type_ids", typeIds, "landmark", landmark, "page_size", pageSize,
                "photo_path", photoPath, "anonymous", anonymous, "urgent", urgent, "tags", tags, "contact", contact, "email", email);
    }

    public ActionResponse submitReport(String title, String description, String latitude, String longitude, String address,
                                       String city, String state, String zip, String contactName, File photo, File video,
                                       String category, String notes) {
        // Two optional files: if either is non-null, the request is multipart, and a null one adds
        // no part.
        return postOrNull(ActionResponse.class, "reports/create", "title", title, "description", description,
                "latitude", latitude, "longitude", longitude, "address", address, "city", city, "state", state, "zip", zip,
                "contact_name", contactName, "photo", photo, "video", video, "category", category, "notes", notes);
    }

    public SyncResponse saveReport(String userId, String category, String subCategory, String description, String address,
                                   String landmark, String latitude, String longitude, String ward, String city, String district,
                                   String state, String pincode, String photoUrl, String contact, String email, String remarks) throws ErrorCodeException {
        // Seventeen text fields, none of them a file, so the body is always a URL-encoded form.
        return post(SyncResponse.class, "reports/create", "user_id", userId, "category", category, "sub_category", subCategory,
                "description", description, "address", address, "landmark", landmark, "latitude", latitude,
                "longitude", longitude, "ward", ward, "city", city, "district", district, "state", state, "pincode", pincode,
                "photo_url", photoUrl, "contact", contact, "email", email, "remarks", remarks);
    }

    public ActionResponse submitApplication(String... form) {
        // The varargs become form1, form2 and so on, in order, so ("a", "b") posts form1=a and
        // form2=b. The cast to Object[] passes the array as the list of values rather than as one
        // value.
        return postOrNull(ActionResponse.class, "applications/create", numbered("form", (Object[]) form));
    }

    public ActionResponse submitDetails(String... form) {
        // Same numbering as submitApplication, sent to details/create.
        return postOrNull(ActionResponse.class, "details/create", numbered("form", (Object[]) form));
    }

    public SuccessMessageResponse submitForm(String... form) throws ErrorCodeException {
        // Same numbering again, but an HTTP error throws instead of giving null.
        return post(SuccessMessageResponse.class, "forms/create", numbered("form", (Object[]) form));
    }

    /**
     * The nineteen values go as form1 to form19, in the order given, and the file as file.
     */
    public SyncResponse submitFullForm(String f1, String f2, String f3, String f4, File file, String... rest) throws ErrorCodeException {
        // f1 to f4 come first, then rest in order, all numbered together, and file is added last
        // under the name file; a null file leaves a plain form.
        return post(SyncResponse.class, "forms/create", join(numbered("form", join(new Object[]{f1, f2, f3, f4}, (Object[]) rest)), "file", file));
    }

    public ActionResponse submitWithFile(String f1, String f2, String f3, String f4, String f5, String f6, String f7, String f8,
                                         String f9, String f10, String f11, String f12, String f13, File file, String f14) {
        // f14 is passed after the file but is still numbered form14, right after form13, and the
        // file field comes after all fourteen.
        return postOrNull(ActionResponse.class, "forms/create", join(numbered("form", f1, f2, f3, f4, f5, f6, f7, f8, f9,
                f10, f11, f12, f13, f14), "file", file));
    }

    public StatusResponse2 submitRegistration(String f1, String f2, String f3, String f4, String f5, String f6, String f7,
                                              String f8, String f9, String f10, String f11, String f12, String f13, File file) {
        // form1 to form13 go first, then the file field; a null file gives a form body.
        return postOrNull(StatusResponse2.class, "registrations/create", join(numbered("form", f1, f2, f3, f4, f5, f6, f7,
                f8, f9, f10, f11, f12, f13), "file", file));
    }

    public ActionResponse submitMarriageCertificate(MarriageCertificateDetails details, File brideImage, File groomImage, File certificateImage) {
        // details goes as one field of Gson JSON, and each non-null image adds its own part.
        return postOrNull(ActionResponse.class, "certificates/create", "details", details, "bride_image", brideImage,
                "groom_image", groomImage, "certificate_image", certificateImage);
    }

    public ActionResponse submitTradeLicense(NewTradeLicenseDetail license) {
        // The licence is turned into JSON here and sent as the application/json body, with
        // @SerializedName keys such as firm_name.
        return postJson(ActionResponse.class, "trade_licenses/create", GSON.toJson(license));
    }

    public ActionResponse uploadDocument(String docName, String remarks, String docType, String docNumber, String issuer, File file) throws ErrorCodeException {
        // All five text fields go as parts next to the file, or as a form when the file is null.
        return post(ActionResponse.class, "documents/create", "doc_name", docName, "remarks", remarks, "doc_type", docType,
                "doc_number", docNumber, "issuer", issuer, "file", file);
    }

    public SyncResponse uploadFile(boolean overwrite, File file) throws ErrorCodeException {
        // overwrite goes as "true" or "false" alongside the file part.
        return post(SyncResponse.class, "files/create", "overwrite", overwrite, "file", file);
    }

    public ActionResponse uploadFile(File photo, String documentType, String documentNumber, String issuer, String expiry,
                                     String remarks, String reference) throws ErrorCodeException {
        // Shares documents/create with uploadDocument, but sends expiry and reference and no
        // doc_name.
        return post(ActionResponse.class, "documents/create", "file", photo, "doc_type", documentType, "doc_number", documentNumber,
                "issuer", issuer, "expiry", expiry, "remarks", remarks, "reference", reference);
    }

    // JSON bodies

    public String fetchJson(JSONObject payload) {
        // Like every postJson call, this returns null on any failure rather than throwing.
        return postJson(String.class, "queries/create", payload);
    }

    public String sendJson(JSONObject payload) {
        return postJson(String.class, "payloads/create", payload);
    }

    /**
     * The public one-argument postJson overloads the private three-argument one, and the call
     * inside resolves to the private method.
     */
    public BasicResponse postJson(JSONObject payload) {
        return postJson(BasicResponse.class, "payloads/create", payload);
    }

    /**
     * The reply is read as a UserResponse; any failure gives null.
     */
    public UserResponse submitJson(JSONObject payload) {
        return postJson(UserResponse.class, "users/create", payload);
    }
}
