// The in-memory data of the backend stand-in (see Backend.java): accounts, SMS codes, tokens and
// every record the app creates. Records are plain maps holding the keys the app posts.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {

    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /** One record: the keys the app posts plus the ones the server computes. */
    public static class Rec extends LinkedHashMap<String, Object> {
        public Rec() {
        }

        public Rec(Map<String, ?> m) {
            if (m != null) putAll(m);
        }

        public String s(String k) {
            return str(get(k));
        }

        public double d(String k) {
            return num(get(k));
        }

        public int i(String k) {
            return (int) num(get(k));
        }

        /** The map stored under k as a Rec (empty when absent). */
        @SuppressWarnings("unchecked")
        public Rec rec(String k) {
            return new Rec((Map<String, ?>) get(k));
        }

        public Rec with(String k, Object v) {
            put(k, v);
            return this;
        }
    }

    public static class Account {
        public String id;               // user id (userInfo.id)
        public String shipperId;        // shipper id (login data.id, LSSOwn id/shipperId)
        public String phone;
        public String password;         // null: none set
        public String payPassword;      // null: none set
        public String role = "shipper"; // "shipper" or "team" (a driver)
        public double balance;          // platform balance (accountBalance)
        public double bankBalance;      // bank account balance (queryABCBalance)
        /** Shipper data as posted by shipperAuth / edit, plus auditStatus, avatar, privacy... */
        public final Rec info = new Rec();
        public Rec invoice;             // invoice title, null until added
    }

    public final List<Account> accounts = new ArrayList<>();
    public final Map<String, Account> tokens = new LinkedHashMap<>();
    /** Valid SMS codes by phone + "/" + smsmode. */
    public final Map<String, String> codes = new LinkedHashMap<>();
    /** The last code sent to each phone, whatever its smsmode. */
    public final Map<String, String> lastCodes = new LinkedHashMap<>();
    /** Uploaded files by name (served at /files/NAME). */
    public final Map<String, byte[]> files = new LinkedHashMap<>();

    public final List<Rec> orders = new ArrayList<>();        // batch orders (tmsOrder)
    public final List<Rec> waybills = new ArrayList<>();      // waybills (tmsTransportNote)
    public final List<Rec> addresses = new ArrayList<>();     // receiving addresses
    public final List<Rec> lines = new ArrayList<>();         // common routes (tmsCommonLine)
    public final List<Rec> oftenDrivers = new ArrayList<>();  // a shipper's common drivers
    public final List<Rec> cards = new ArrayList<>();         // bank cards
    public final List<Rec> messages = new ArrayList<>();      // messages with read state
    public final List<Rec> expenses = new ArrayList<>();      // money records (tmsExpenseRecord)
    public final List<Rec> agreements = new ArrayList<>();    // electronic agreements
    public final List<Rec> comments = new ArrayList<>();      // ratings of drivers
    public final List<Rec> transfers = new ArrayList<>();     // offline recharges

    /** Platform drivers, from drivers.json. */
    public final List<Rec> drivers = load("/backend/drivers.json");
    /** Provinces with cities with counties (code, name, lat, lng), from regions.json. */
    public final List<Rec> regions = load("/backend/regions.json");
    /** Platform reference data (goods types, car types, dictionaries, banks, platform info). */
    public final Rec catalog = load("/backend/catalog.json").get(0);

    private int seq = 1000;

    public synchronized String nextId() {
        return String.valueOf(++seq);
    }

    public Account account(String phone) {
        for (Account a : accounts) if (phone != null && phone.equals(a.phone)) return a;
        return null;
    }

    public Account byShipperId(String shipperId) {
        for (Account a : accounts) if (shipperId != null && shipperId.equals(a.shipperId)) return a;
        return null;
    }

    public static Rec find(List<Rec> list, String id) {
        for (Rec r : list) if (id != null && id.equals(r.s("id"))) return r;
        return null;
    }

    private static List<Rec> load(String res) {
        InputStreamReader in = new InputStreamReader(Store.class.getResourceAsStream(res), StandardCharsets.UTF_8);
        Object o = GSON.fromJson(in, Object.class);
        List<Rec> out = new ArrayList<>();
        if (o instanceof List) {
            out = GSON.fromJson(GSON.toJson(o), new TypeToken<List<Rec>>() { }.getType());
        } else {
            out.add(GSON.fromJson(GSON.toJson(o), Rec.class));
        }
        return out;
    }

    static String str(Object v) {
        if (v == null) return null;
        if (v instanceof Double && (Double) v == Math.rint((Double) v) && !Double.isInfinite((Double) v)) {
            return String.valueOf(((Double) v).longValue());
        }
        return v.toString();
    }

    static double num(Object v) {
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return v == null ? 0 : Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
