// Stand-in for the platform's HTTP backend (the jeecg-boot server the shipper app calls under
// ".../jeecg-boot/", plus its OCR and file-upload hosts). A MockWebServer whose Dispatcher computes
// every answer from the in-memory Store: accounts, SMS codes, tokens, orders, waybills, money...
// It answers paths with or without the "jeecg-boot/" prefix, in the envelope the app parses:
// {"success","message","code","result","timestamp"}; pages as {"records","total","current","pages"}.
package backend;

import backend.Store.Account;
import backend.Store.Rec;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class Backend {

    public final Store store = new Store();
    private final MockWebServer server = new MockWebServer();
    private final Random random = new Random();
    private static final java.util.logging.Logger SERVER_LOG = java.util.logging.Logger.getLogger(MockWebServer.class.getName());

    static {
        SERVER_LOG.setLevel(java.util.logging.Level.WARNING);
    }

    /** Paths answered without a token. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "sms/send/verifyCode", "sys/phoneLoginPC", "sys/login", "sys/register",
            "ntocc/tmsShipper/forgetLogPassword", "ntocc/tmsShipper/shipperAuth",
            "sys/combo/list", "sys/combo/getCityList", "sys/combo/getCountyList",
            "oss/file/upload", "ocrsAction/idCard", "ocrsAction/businessLicense"));

    /** Starts the server on 127.0.0.1 and a free port. */
    public static Backend start() throws IOException {
        Backend b = new Backend();
        b.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (b.store) {
                    try {
                        return b.dispatch(request);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        return json(env(500, "操作失败，" + e, null));
                    }
                }
            }
        });
        b.server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        return b;
    }

    /** "http://127.0.0.1:PORT" */
    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    private final Set<String> failing = new HashSet<>();

    /** From now on answers this path (without "jeecg-boot/") with HTTP 500 and no body, as a broken server does. */
    public void breakPath(String path) {
        synchronized (store) {
            failing.add(path);
        }
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    // ---------------------------------------------------------------- helpers for tests

    /** The last SMS code sent to this phone (any smsmode), or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.lastCodes.get(phone);
        }
    }

    /** Adds a shipper account; a certified one logs in with 200, another gets 1010. */
    public Account addAccount(String phone, String password, boolean certified) {
        synchronized (store) {
            Account a = newAccount(phone, password);
            if (certified) {
                a.info.put("auditStatus", 2);
                a.info.put("shipperType", "1");
                a.info.put("shipperName", "货主" + phone.substring(phone.length() - 4));
                a.info.put("companyName", a.info.s("shipperName") + "物流有限公司");
            }
            return a;
        }
    }

    /** Logs an account in as the app would and returns its token. */
    public String tokenFor(Account a) {
        synchronized (store) {
            // Tokens here are random hex strings held in memory for the server's lifetime and
            // never expire, unlike the signed JWTs with an expiry that jeecg-boot issues.
            String t = UUID.randomUUID().toString().replace("-", "");
            store.tokens.put(t, a);
            return t;
        }
    }

    // ---------------------------------------------------------------- dispatching

    /** One request: path without prefix, every parameter (query, form, JSON, multipart) in p. */
    static class Req {
        String path;
        final Rec p = new Rec();
        /** The parameters that came in the body (form, JSON, multipart); p holds them too. */
        final Rec body = new Rec();
        String fileName;
        byte[] file;
        Account acc;

        String s(String k) {
            String v = p.s(k);
            return v == null ? "" : v;
        }
    }

    private MockResponse dispatch(RecordedRequest r) {
        Req q = new Req();
        String raw = r.getPath();
        int qm = raw.indexOf('?');
        String path = (qm < 0 ? raw : raw.substring(0, qm)).replaceAll("/+", "/");
        if (path.startsWith("/")) path = path.substring(1);
        if (path.startsWith("jeecg-boot/")) path = path.substring("jeecg-boot/".length());
        if (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        q.path = path;
        HttpUrl url = r.getRequestUrl();
        if (url != null) {
            for (String n : url.queryParameterNames()) q.p.put(n, url.queryParameter(n));
        }
        if (failing.contains(path)) return new MockResponse().setResponseCode(500);
        parseBody(r, q);
        q.p.putAll(q.body);

        if (path.startsWith("files/")) {
            byte[] f = store.files.get(path.substring("files/".length()));
            if (f == null) return new MockResponse().setResponseCode(404);
            return new MockResponse().setBody(new Buffer().write(f));
        }

        q.acc = store.tokens.get(r.getHeader("X-Access-Token"));
        if (q.acc == null && !OPEN.contains(path)) {
            return json(env(401, "Token失效，请重新登录", null)).setStatus("HTTP/1.1 401 ");
        }
        Object answer = handle(q);
        if (answer == null) {
            System.out.println("Backend: no handler for " + r.getMethod() + " " + raw);
            return new MockResponse().setResponseCode(404).setBody("{\"code\":404,\"success\":false,\"message\":\"no such path\"}");
        }
        return json(answer);
    }

    private static void parseBody(RecordedRequest r, Req q) {
        if (r.getBodySize() <= 0) return;
        byte[] body = r.getBody().readByteArray();
        String type = r.getHeader("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/")) {
            String ct = r.getHeader("Content-Type");
            String boundary = ct.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            if (boundary.contains(";")) boundary = boundary.substring(0, boundary.indexOf(';'));
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int sep = part.indexOf("\r\n\r\n");
                if (sep < 0) continue;
                String head = part.substring(0, sep);
                String content = part.substring(sep + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = attr(head, "name");
                String fileName = attr(head, "filename");
                if (name == null) continue;
                if (fileName != null) {
                    q.fileName = fileName;
                    q.file = content.getBytes(StandardCharsets.ISO_8859_1);
                } else {
                    q.body.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else if (type.contains("json")) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                Rec m = Store.GSON.fromJson(text, Rec.class);
                if (m != null) q.body.putAll(m);
            }
        } else {
            for (String kv : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = kv.indexOf('=');
                if (eq <= 0) continue;
                try {
                    q.body.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static String attr(String head, String name) {
        int i = head.indexOf(" " + name + "=\"");
        if (i < 0) i = head.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int start = i + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }

    private static MockResponse json(Object o) {
        return new MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(Store.GSON.toJson(o));
    }

    static Rec env(int code, String message, Object result) {
        return new Rec().with("success", code == 200).with("message", message).with("code", code)
                .with("result", result).with("timestamp", System.currentTimeMillis());
    }

    static Rec ok(Object result) {
        return env(200, "操作成功！", result);
    }

    static Rec ok(String message, Object result) {
        return env(200, message, result);
    }

    static Rec fail(String message) {
        return env(500, message, null);
    }

    /** A page of list by pageNo/pageSize (all when pageSize is absent). */
    static Rec page(List<? extends Map<String, Object>> list, Req q) {
        int size = q.p.i("pageSize");
        int current = Math.max(1, q.p.i("pageNo"));
        if (size <= 0) size = Math.max(list.size(), 10);
        int from = Math.min(list.size(), (current - 1) * size);
        int to = Math.min(list.size(), from + size);
        return new Rec().with("records", new ArrayList<>(list.subList(from, to))).with("total", list.size())
                .with("current", current).with("pages", Math.max(1, (list.size() + size - 1) / size));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> kids(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v instanceof List ? (List<Map<String, Object>>) v : new ArrayList<>();
    }

    /** The region path [province, city, county] down to code (shorter for a city or province). */
    List<Map<String, Object>> regionPath(String code) {
        for (Map<String, Object> p : store.regions) {
            if (p.get("code").equals(code)) return Collections.singletonList(p);
            for (Map<String, Object> c : kids(p, "cities")) {
                if (c.get("code").equals(code)) return Arrays.asList(p, c);
                for (Map<String, Object> x : kids(c, "counties")) {
                    if (x.get("code").equals(code)) return Arrays.asList(p, c, x);
                }
            }
        }
        return Collections.emptyList();
    }

    /** "省市县" names of a region code joined as the city picker joins them, "" when unknown. */
    String regionName(String code) {
        StringBuilder b = new StringBuilder();
        for (Map<String, Object> m : regionPath(code)) b.append(m.get("name"));
        return b.toString();
    }

    // ---------------------------------------------------------------- routes

    private Object handle(Req q) {
        Account a = q.acc;
        switch (q.path) {
            // logging in
            case "sms/send/verifyCode": return sendCode(q);
            case "sys/phoneLoginPC": return codeLogin(q);
            case "sys/login": return passwordLogin(q);
            case "sys/user/queryShipperInfo": return ok(shipperView(a));
            case "ntocc/tmsOrder/batchQueryList": return ok(page(ordersOf(a), q));
            // account screens
            case "sys/register": return register(q);
            case "ntocc/tmsShipper/forgetLogPassword": return forgetPassword(q);
            case "oss/file/upload": return upload(q);
            case "ocrsAction/idCard": return ocr(q.s("idCardImgUrl"));
            case "ocrsAction/businessLicense": return ocr(q.s("businessLicenseImgUrl"));
            case "sys/combo/list": return ok(regionList(store.regions, "province"));
            case "sys/combo/getCityList": return ok(regionList(children(q.s("provinceCode"), "cities"), "city"));
            case "sys/combo/getCountyList": return ok(regionList(children(q.s("cityCode"), "counties"), "county"));
            case "ntocc/tmsShipper/shipperAuth": return shipperAuth(q);
            case "ntocc/tmsShipper/edit": return editShipper(q);
            // batch orders and messages
            case "ntocc/tmsOrder/queryOrderById":
            case "ntocc/tmsOrder/queryById": return orderDetail(q);
            case "ntocc/tmsOrder/closeOrder": return closeOrder(q);
            case "ntocc/tmsMessagePush/queryList": return ok(page(messagesOf(a, q.s("messageType")), q));
            case "ntocc/tmsMessagePush/alreadyRead": return readMessages(a, null, q.s("id"), false);
            case "ntocc/tmsMessagePush/allRead": return readMessages(a, q.s("messageType"), null, false);
            case "ntocc/tmsMessagePush/allDelete": return readMessages(a, q.s("messageType"), null, true);
            // waybills
            case "ntocc/tmsTransportNote/queryList_new": return ok(page(waybillsOf(a, q), q));
            case "ntocc/tmsTransportNote/queryTransportNoteDetailMapById": return waybillDetail(q);
            case "sys/dictItem/queryList": return ok(page(kids(store.catalog.rec("dicts"), q.s("dictId")), q));
            case "ntocc/tmsTransportNote/cancelOrder": return cancelWaybill(q);
            // publishing batch goods
            case "sys/category/queryCargoTypeList": return ok(store.catalog.get("goodsTypes"));
            case "ntocc/tmsCategoryShipper/queryBycategoryId": return allowanceFactor(q);
            case "ntocc/tmsOrder/queryCarTypeLength": return ok(new Rec().with("carTypes", store.catalog.get("carTypes"))
                    .with("carLength", store.catalog.get("carLength")));
            case "ntocc/tmsOrder/add": return saveOrder(q, false);
            case "ntocc/tmsOrder/edit": return saveOrder(q, true);
            case "ntocc/tmsTransportNote/appointDriver": return appointDriver(q);
            case "ntocc/tmsCommonLine/querySelectList": return ok(page(search(mine(store.lines, a), q.s("lineInfo"),
                    "lineName", "loadingName", "unloadName"), q));
            case "ntocc/tmsCommonLine/queryList": return ok(page(mine(store.lines, a), q));
            case "ntocc/tmsCommonLine/queryById": return lineById(q);
            case "ntocc/tmsCommonLine/add": return saveLine(q, false);
            case "ntocc/tmsCommonLine/edit": return saveLine(q, true);
            case "ntocc/tmsCommonLine/delete": return delete(store.lines, q, "线路移除成功");
            case "ntocc/Amap/queryDistance": return distance(q);
            // waybill operations
            case "ntocc/tmsTransportNote/uploadReceipt": return uploadReceipt(q);
            case "ntocc/tmsTransportNote/confirmReceipt": return confirmReceipt(q);
            case "ntocc/tmsTransportNote/applyRemit": return applyRemit(q);
            case "ntocc/tmsTransportNote/waybillOperation": return waybillOperation(q);
            case "ntocc/tmsTransportNote/agriculturalBankPay": return pay(q);
            case "sys/dictItem/queryCommentItem": return ok(store.catalog.get("commentItems"));
            case "ntocc/tmsAssessment/add": return addComment(q);
            case "ntocc/tmsAssessment/queryEvaluate": return ok(commentsOf(a, q.s("waybillNumber")));
            // freight centre
            case "ntocc/tmsOrder/queryMyList": return ok(page(myOrders(a, q), q));
            // own tab and wallet
            case "ntocc/tmsShipper/changeAvatar": a.info.put("avatar", q.s("avatar")); return ok("头像修改成功", null);
            case "ntocc/home/queryABCBalance": return ok(new Rec().with("lastBal", a.bankBalance));
            case "ntocc/tmsExpenseRecord/queryList": return ok(page(expensesOf(a, q.s("serialNumberType")), q));
            case "ntocc/tmsBankCard/queryList": return ok(page(mine(store.cards, a), q));
            case "ntocc/tmsBankCard/add": return addCard(q);
            case "ntocc/sysBank/queryList": return ok(store.catalog.get("banks"));
            case "tmsMyBankUser/tmsMyBankUser/withdrawConfirm": return withdraw(q);
            case "tmsMyBankUser/tmsMyBankUser/queryOffLineMyBankUser": return ok(bankUser(a));
            case "tmsMyBankUser/tmsMyBankUser/offLineTransfer": return transfer(q);
            // contracts, common drivers (routes are with publishing batch goods)
            case "ntocc/tmsElectronicAgreement/queryList": return ok(page(search(mine(store.agreements, a), q.s("queryInfo"),
                    "contractNo", "waybillNumber", "goodsName", "goodsTypeName"), q));
            case "ntocc/tmsOftenDriver/queryList": return ok(page(search(mine(store.oftenDrivers, a), q.s("driverInfo"),
                    "driverName", "phone", "vehicleLicenseNumber"), q));
            case "ntocc/tmsOftenDriver/queryOftenDriverList": return ok(page(store.drivers, q));
            case "ntocc/tmsDriver/queryList": return empty(q.s("driverSearchInfo")) ? fail("查询条件不能为空")
                    : ok(page(search(store.drivers, q.s("driverSearchInfo"), "driverName", "phone"), q));
            case "ntocc/tmsOftenDriver/add": return addOftenDriver(q);
            case "ntocc/tmsOftenDriver/delete": return delete(store.oftenDrivers, q, "司机移除成功");
            // settings and invoices
            case "ntocc/tmsShipper/setPayPassword": return setPayPassword(q);
            case "ntocc/tmsReceivingAddress/queryList": return ok(page(mine(store.addresses, a), q));
            case "ntocc/tmsReceivingAddress/add": return saveAddress(q, false);
            case "ntocc/tmsReceivingAddress/edit": return saveAddress(q, true);
            case "ntocc/tmsReceivingAddress/delete": return delete(store.addresses, q, "删除成功");
            case "ntocc/tmsShipper/privateSetting": return privacy(q);
            case "ntocc/tmsInvoiceInfo/queryInvoiceInfo": return ok(a.invoice);
            case "ntocc/tmsInvoiceInfo/add": return saveInvoice(q, false);
            case "ntocc/tmsInvoiceInfo/edit": return saveInvoice(q, true);
            default: return null;
        }
    }

    /** Puts the request's parameters into r, all but id and shipperId (the server's own). */
    static void fill(Rec r, Req q) {
        for (Map.Entry<String, Object> e : q.p.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("shipperId")) r.put(e.getKey(), e.getValue());
        }
    }

    /** The caller's record with this id in list, or null. */
    static Rec own(List<Rec> list, Req q, String id) {
        Rec r = Store.find(list, id);
        return r == null || !q.acc.shipperId.equals(r.s("shipperId")) ? null : r;
    }

    static List<Rec> mine(List<Rec> list, Account a) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : list) if (a.shipperId.equals(r.s("shipperId"))) out.add(r);
        return out;
    }

    /** The records whose values under keys, joined, contain info (all when info is empty). */
    static List<Rec> search(List<Rec> list, String info, String... keys) {
        List<Rec> out = new ArrayList<>();
        for (Rec r : list) {
            StringBuilder b = new StringBuilder();
            for (String k : keys) b.append(r.s(k));
            if (empty(info) || b.toString().contains(info.trim())) out.add(r);
        }
        return out;
    }

    // ---------------------------------------------------------------- freight centre

    private List<Rec> myOrders(Account a, Req q) {
        int count = mine(store.waybills, a).size();
        List<Rec> out = new ArrayList<>();
        for (Rec o : ordersOf(a)) {
            if (!o.s("loadingName").contains(q.s("loadingName").trim()) || !o.s("unloadName").contains(q.s("unloadName").trim())) continue;
            out.add(o.with("avatar", a.info.s("avatar")).with("transportCount", count)
                    .with("serviceRequire", empty(o.s("serviceRequire")) ? "" : o.s("serviceRequire")));
        }
        return out;
    }

    // ---------------------------------------------------------------- wallet

    private List<Rec> expensesOf(Account a, String type) {
        List<Rec> out = new ArrayList<>();
        for (Rec e : mine(store.expenses, a)) if (empty(type) || type.equals(e.s("serialNumberType"))) out.add(e);
        return out;
    }

    private Object addCard(Req q) {
        Rec bank = null;
        for (Map<String, Object> b : kids(store.catalog, "banks")) if (b.get("id").equals(q.s("bankId"))) bank = new Rec(b);
        if (bank == null) return fail("请选择开户银行");
        if (!q.s("bankCardNumber").matches("\\d{12,19}")) return fail("银行卡号格式不正确");
        for (Rec c : mine(store.cards, q.acc)) if (c.s("bankCardNumber").equals(q.s("bankCardNumber"))) return fail("该银行卡已绑定");
        Rec c = new Rec(q.p).with("id", store.nextId()).with("shipperId", q.acc.shipperId).with("bankName", bank.s("bankName"))
                .with("createTime", now());
        store.cards.add(c);
        return ok("添加成功", null);
    }

    private Object withdraw(Req q) {
        Account a = q.acc;
        if (a.payPassword == null) return fail("请先设置支付密码");
        if (!a.payPassword.equals(q.s("payPassword"))) return fail("支付密码错误");
        Rec card = own(store.cards, q, q.s("bankCardId"));
        if (card == null) return fail("请选择提现银行卡");
        double amount = Store.num(q.s("totalAmount"));
        if (amount <= 0) return fail("提现金额不能等于0");
        boolean bank = "2".equals(q.s("withdrawType"));
        double balance = bank ? a.bankBalance : a.balance;
        if (amount > balance) return fail("提现金额不能大于可提金额");
        balance = Math.round((balance - amount) * 100) / 100.0;
        if (bank) a.bankBalance = balance; else a.balance = balance;
        expense(a, amount, 2, "提现", "", card.s("bankName") + " " + card.s("bankCardNumber"));
        return ok("提现申请成功", null);
    }

    /** The receiving accounts of an offline recharge: the shipper's own bank sub-account and the platform's. */
    private Rec bankUser(Account a) {
        Rec platform = store.catalog.rec("platformBank");
        String name = empty(a.info.s("companyName")) ? a.info.s("shipperName") : a.info.s("companyName");
        return new Rec(platform).with("bankCertName", name)
                .with("bankCardNo", "6228480" + String.format("%012d", Long.parseLong(a.shipperId)))
                .with("branchName", platform.s("platformBranchName")).with("contactLine", platform.s("platformContactLine"));
    }

    private Object transfer(Req q) {
        if (Store.num(q.s("money")) <= 0) return fail("充值金额不能为0");
        if (empty(q.s("imgUrl"))) return fail("请上传转账凭证");
        Rec t = new Rec(q.p).with("id", store.nextId()).with("shipperId", q.acc.shipperId).with("createTime", now());
        store.transfers.add(0, t);
        return ok("提交成功，等待平台审核", null);
    }

    // ---------------------------------------------------------------- contracts, drivers

    private Object addOftenDriver(Req q) {
        Rec d = Store.find(store.drivers, q.s("driverId"));
        if (d == null) return fail("司机不存在");
        for (Rec r : mine(store.oftenDrivers, q.acc)) if (d.s("id").equals(r.s("driverId"))) return fail("该司机已是常用司机");
        store.oftenDrivers.add(0, new Rec(d).with("id", store.nextId()).with("driverId", d.s("id"))
                .with("shipperId", q.acc.shipperId).with("createTime", now()));
        // LssMyXinZengSiJiPresenter.getAddDriver binds the answer's records as the add screen's list.
        return ok("添加成功", page(store.drivers, q));
    }

    // ---------------------------------------------------------------- settings, invoices

    private Object setPayPassword(Req q) {
        Account a = q.acc;
        if (!codeOk(a.phone, "3", q.s("captcha"))) return fail("手机验证码错误");
        if (!q.s("payPassword").matches("\\d{6}")) return fail("密码必须由6位纯数字组成");
        a.payPassword = q.s("payPassword");
        return ok("支付密码设置成功", null);
    }

    private Object saveAddress(Req q, boolean edit) {
        Rec r;
        if (edit) {
            r = own(store.addresses, q, q.s("id"));
            if (r == null) return fail("地址不存在");
        } else {
            r = new Rec().with("id", store.nextId()).with("shipperId", q.acc.shipperId).with("createTime", now());
        }
        fill(r, q);
        if (empty(r.s("isDefault"))) r.put("isDefault", 0);
        if (!edit) store.addresses.add(r);
        List<Rec> mine = mine(store.addresses, q.acc);
        if (r.i("isDefault") == 1 || mine.size() == 1) {
            for (Rec x : mine) x.put("isDefault", x == r ? 1 : 0);
        }
        return ok(edit ? "编辑成功" : "添加成功", null);
    }

    private Object privacy(Req q) {
        Account a = q.acc;
        if (!empty(q.s("hidePhone"))) a.info.put("hidePhone", q.s("hidePhone"));
        if (empty(a.info.s("hidePhone"))) a.info.put("hidePhone", "0");
        return ok("设置成功", new Rec().with("hidePhone", a.info.s("hidePhone")));
    }

    private Object saveInvoice(Req q, boolean edit) {
        Account a = q.acc;
        if (edit && (a.invoice == null || !a.invoice.s("id").equals(q.s("id")))) return fail("发票抬头不存在");
        if (!edit && a.invoice != null) return fail("发票抬头已存在");
        if (empty(q.s("invoiceTitle"))) return fail("请输入发票抬头");
        if (a.invoice == null) {
            a.invoice = new Rec().with("id", store.nextId()).with("shipperId", a.shipperId).with("createTime", now());
        }
        fill(a.invoice, q);
        return ok(edit ? "修改成功" : "添加成功", null);
    }

    // ---------------------------------------------------------------- waybill operations

    /**
     * What the driver's app would do with waybill id: step "load", "unload" (number = tonnage) or
     * "receipt"; image is the photo URL (may be empty).
     */
    public Rec driverStep(String id, String step, double number, String image) {
        synchronized (store) {
            Rec w = Store.find(store.waybills, id);
            if ("load".equals(step)) {
                w.with("isLoading", 1).with("loadingNumber", number).with("loadingTime", now()).with("loadingImage", image);
                notice(w, "司机已装货");
            } else if ("unload".equals(step)) {
                w.with("isUnload", 1).with("unloadNumber", number).with("unloadTime", now()).with("unloadImage", image);
                notice(w, "司机已卸货");
            } else {
                w.with("isUpReceipt", 1).with("receiptImage", image);
                notice(w, "司机已上传回单");
            }
            return w;
        }
    }

    private Object uploadReceipt(Req q) {
        Rec w = own(store.waybills, q, q.s("id"));
        if (w == null) return fail("运单不存在");
        if (w.i("waybillStatus") == 6) return fail("运单已取消");
        if (empty(q.s("receiptImage"))) return fail("请至少选择一张图片");
        w.with("isUpReceipt", 1).with("receiptImage", q.s("receiptImage")).with("receiptUserId", q.s("receiptUserId"));
        return ok("上传成功", null);
    }

    private Object confirmReceipt(Req q) {
        Rec w = own(store.waybills, q, q.s("id"));
        if (w == null) return fail("运单不存在");
        if (w.i("waybillStatus") != 2 || w.i("isUnload") != 1) return fail("司机尚未卸货，无法确认回单");
        w.with("isConfirmReceipt", 1).with("waybillStatus", 3);
        notice(w, "回单已确认，待支付运费");
        return ok("确认成功", null);
    }

    private Object applyRemit(Req q) {
        Rec w = own(store.waybills, q, q.s("id"));
        if (w == null) return fail("运单不存在");
        if (w.i("waybillStatus") != 3 || (w.i("isApplyRemit") != 0 && w.i("isApplyRemit") != 3)) return fail("当前运单不可申请运费");
        w.put("isApplyRemit", 1);
        return ok("申请成功", null);
    }

    private Object waybillOperation(Req q) {
        Rec w = own(store.waybills, q, q.s("id"));
        if (w == null) return fail("运单不存在");
        if (q.acc.info.i("isPay") != 1) return fail("您没有支付权限");
        if (w.i("waybillStatus") != 3 || w.i("isApplyRemit") != 1) return fail("当前运单不可操作");
        if ("3".equals(q.s("buttonState"))) {
            w.put("isApplyRemit", 2);
            return ok("已同意支付", null);
        }
        if (!"4".equals(q.s("buttonState"))) return fail("操作类型错误");
        w.with("isApplyRemit", 3).with("refuseReason", q.s("reasons"));
        return ok("已拒绝支付", null);
    }

    private Object pay(Req q) {
        Account a = q.acc;
        if (a.payPassword == null) return fail("请先设置支付密码");
        if (!a.payPassword.equals(q.s("payPassword"))) return fail("支付密码错误");
        List<Rec> list = new ArrayList<>();
        double sum = 0;
        for (String id : q.s("ids").split(",")) {
            Rec w = own(store.waybills, q, id.trim());
            if (w == null) return fail("运单不存在");
            if (w.i("waybillStatus") != 3 || w.i("isApplyRemit") != 2) return fail("运单" + w.s("transportationNumber") + "不可支付");
            list.add(w);
            sum += w.d("totalAmountPaid");
        }
        if (list.isEmpty()) return fail("请选择运单");
        if (a.balance < sum) return fail("账户余额不足");
        for (Rec w : list) {
            a.balance = Math.round((a.balance - w.d("totalAmountPaid")) * 100) / 100.0;
            w.with("waybillStatus", 4).with("isApplyRemit", 4);
            expense(a, w.d("totalAmountPaid"), 1, "运费支付", w.s("transportationDriver") + " " + w.s("transportationPlate"),
                    w.s("lineTitleLeft") + "-" + w.s("lineTitleRight"));
            notice(w, "运费已支付");
        }
        return ok("支付成功", null);
    }

    /** Records money out of the shipper's balance (reason 1 freight, 2 withdrawal) as the bill list reads it. */
    void expense(Account a, double amount, int reason, String reasonName, String driver, String line) {
        store.expenses.add(0, new Rec().with("id", store.nextId()).with("shipperId", a.shipperId)
                .with("serialNumberType", reason).with("reasonsForChangeName", reasonName)
                .with("revenueAndExpenditureTypes", 1).with("transactionAmount", amount)
                .with("driverInformation", driver).with("lineTitle", line).with("consumptionTime", now()).with("createTime", now()));
    }

    private Object addComment(Req q) {
        Rec w = own(store.waybills, q, q.s("waybillId"));
        if (w == null) return fail("运单不存在");
        if (w.i("waybillStatus") != 4) return fail("运单未完成，不能评价");
        if (w.i("isEvaluateDriver") == 1) return fail("已评价");
        List<String> names = new ArrayList<>();
        Map<String, Object> items = store.catalog.rec("commentItems");
        for (String id : q.s("assessmentTagIds").split(",")) {
            for (Object group : items.values()) {
                for (Object it : (List<?>) group) if (((Map<?, ?>) it).get("label").equals(id.trim())) names.add((String) ((Map<?, ?>) it).get("name"));
            }
        }
        Rec c = new Rec(q.p).with("id", store.nextId()).with("shipperId", q.acc.shipperId)
                .with("waybillNumber", w.s("transportationNumber")).with("assessmentTagName", String.join(",", names))
                .with("createTime", now());
        if (empty(c.s("grade"))) c.put("grade", 0);
        if (empty(c.s("assessmentType"))) c.put("assessmentType", 0);
        store.comments.add(c);
        w.put("isEvaluateDriver", 1);
        return ok("评价成功", null);
    }

    private List<Rec> commentsOf(Account a, String waybillNumber) {
        List<Rec> out = new ArrayList<>();
        for (Rec c : store.comments) {
            if (a.shipperId.equals(c.s("shipperId")) && waybillNumber.equals(c.s("waybillNumber"))) out.add(c);
        }
        return out;
    }

    // ---------------------------------------------------------------- publishing

    private Object allowanceFactor(Req q) {
        Rec f = store.catalog.rec("factors").rec(q.s("categoryId"));
        if (f.isEmpty()) return fail("当前货物未进行货值配置");
        return ok(f);
    }

    /** The goods-type node with this label, or null. */
    private Map<String, Object> goodsNode(List<Map<String, Object>> list, String label) {
        for (Map<String, Object> m : list) {
            if (m.get("label").equals(label)) return m;
            Map<String, Object> r = goodsNode(kids(m, "cargoTypeList"), label);
            if (r != null) return r;
        }
        return null;
    }

    private String dictText(String id) {
        for (Object items : ((Map<?, ?>) store.catalog.get("dicts")).values()) {
            for (Object m : (List<?>) items) if (((Map<?, ?>) m).get("id").equals(id)) return (String) ((Map<?, ?>) m).get("itemText");
        }
        return "";
    }

    /** Keys that some bean reads as a number: an empty value is kept as 0. */
    private static final List<String> NUMERIC = Arrays.asList("weightMin", "weightMax", "carryNumber", "carFreight",
            "freightHope", "demandTrainNumber", "haulDistance", "earnestMoney", "transportationModeId", "waybillType",
            "unitPrice", "agreementWeights", "loadingNumbers", "price", "allowanceFactor");

    private Object saveOrder(Req q, boolean edit) {
        Account a = q.acc;
        Rec o;
        if (edit) {
            o = own(store.orders, q, q.s("id"));
            if (o == null) return fail("货源不存在");
            if (o.i("isSource") == 1) return fail("货源已关闭");
        } else {
            o = new Rec().with("id", store.nextId());
        }
        List<Map<String, Object>> goods = kids(store.catalog, "goodsTypes");
        Map<String, Object> g = goodsNode(goods, q.s("goodsNameId"));
        if (g == null) return fail("请选择货物名称");
        if (regionPath(q.s("loadingAreaId")).isEmpty()) return fail("请补全装货地址");
        if (regionPath(q.s("unloadAreaId")).isEmpty()) return fail("请补全卸货地址");
        Rec driver = null;
        if (!q.s("appointDriverId").isEmpty()) {
            driver = Store.find(store.drivers, q.s("appointDriverId"));
            if (driver == null) return fail("司机不存在");
        }
        fill(o, q);
        if ("1".equals(o.s("transportationModeId"))) {
            o.put("carryNumber", 0);
            o.put("unitPrice", 0);
        } else {
            o.put("demandTrainNumber", 0);
            o.put("carFreight", 0);
        }
        for (String k : NUMERIC) if (empty(o.s(k))) o.put(k, 0);
        Map<String, Object> type = goodsNode(goods, q.s("goodsTypeId"));
        o.put("goodsName", g.get("name"));
        o.put("goodsType", type == null ? g.get("name") : type.get("name"));
        o.put("loadingName", regionName(o.s("loadingAreaId")));
        o.put("unloadName", regionName(o.s("unloadAreaId")));
        o.put("lineName", o.s("loadingName") + "-" + o.s("unloadName"));
        o.put("carTypeName", o.s("carTypename") == null ? "" : o.s("carTypename"));
        o.put("transportationName", "1".equals(o.s("transportationModeId")) ? "按车次" : "按数量");
        o.put("loadingTime", dictText(o.s("loadingTimeId")));
        o.put("unloadingTime", dictText(o.s("unloadingTimeId")));
        if (!edit) {
            o.put("shipperId", a.shipperId);
            o.put("shipperName", a.info.s("shipperName"));
            o.put("companyName", a.info.s("companyName"));
            o.put("phone", a.phone);
            o.put("goodsNumber", "HY" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + o.s("id"));
            o.put("isSource", 0);
            o.put("createTime", now());
            store.orders.add(0, o);
        }
        if (driver != null) createWaybill(o, driver);
        return ok(edit ? "修改成功！" : "发单成功！", orderView(o));
    }

    private Object appointDriver(Req q) {
        Rec o = own(store.orders, q, q.s("orderId"));
        if (o == null) return fail("货源不存在");
        if (o.i("isSource") == 1) return fail("货源已关闭");
        Rec d = Store.find(store.drivers, q.s("driverId"));
        if (d == null) return fail("司机不存在");
        createWaybill(o, d);
        return ok("指派成功", null);
    }

    /** The waybill of order o for platform driver d (what the platform does when a driver takes it). */
    public Rec createWaybill(Rec o, Rec d) {
        o.put("appointDriverId", d.s("id"));
        o.put("appointDriver", d.s("driverName"));
        boolean trips = "1".equals(o.s("transportationModeId"));
        double weight = trips ? 0 : o.d("carryNumber");
        double freight = trips ? o.d("carFreight") : Math.round(o.d("carryNumber") * o.d("unitPrice") * 100) / 100.0;
        String id = store.nextId();
        String no = "YD" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id;
        String agreementFile = "agreement_" + no + ".pdf";
        store.files.put(agreementFile, ("运输协议 " + no + "\n托运人：" + o.s("companyName") + " " + o.s("shipperName")
                + "\n承运人：" + d.s("driverName") + " " + d.s("vehicleLicenseNumber") + "\n货物：" + o.s("goodsName")
                + "\n线路：" + o.s("loadingName") + " - " + o.s("unloadName") + "\n运费：" + freight + "元\n")
                .getBytes(StandardCharsets.UTF_8));
        String agreementUrl = url() + "/files/" + agreementFile;
        Rec w = new Rec().with("id", id).with("shipperId", o.s("shipperId")).with("orderId", o.s("id"))
                .with("transportationNumber", no).with("driverId", d.s("id"))
                .with("transportationDriver", d.s("driverName")).with("transportationPhone", d.s("phone"))
                .with("transportationPlate", d.s("vehicleLicenseNumber"))
                .with("goodsName", o.s("goodsName")).with("goodsTypeName", o.s("goodsType")).with("goodsUntis", o.s("goodsUntis"))
                .with("weightMin", o.get("weightMin")).with("weightMax", o.get("weightMax"))
                .with("loadingName", o.s("loadingName")).with("unloadName", o.s("unloadName"))
                .with("lineTitleLeft", o.s("loadingName")).with("lineTitleRight", o.s("unloadName")).with("lineName", o.s("lineName"))
                .with("shipperName", o.s("shipperName")).with("waybillStatus", 2)
                .with("isLoading", 0).with("isUnload", 0).with("isUpReceipt", 0).with("isConfirmReceipt", 0)
                .with("isApplyRemit", 0).with("isEvaluateDriver", 0).with("isPaper", 0).with("isUnnatural", 0)
                .with("agreementWeight", weight).with("freightGross", freight).with("freightAmount", freight)
                .with("totalAmountPaid", freight).with("loadingNumber", 0).with("unloadNumber", 0)
                .with("loadingTime", "").with("unloadTime", "").with("loadingImage", "").with("unloadImage", "")
                .with("receiptImage", "").with("protocolState", 2).with("shipperElectronicAgreementUrl", agreementUrl)
                .with("createTime", now());
        store.waybills.add(0, w);
        store.agreements.add(0, new Rec().with("id", store.nextId()).with("shipperId", o.s("shipperId"))
                .with("contractNo", "HT" + no.substring(2)).with("createTime", now()).with("goodsTypeName", o.s("goodsType"))
                .with("goodsName", o.s("goodsName")).with("waybillNumber", no).with("waybillId", id)
                .with("electronicAgreementUrl", agreementUrl));
        notice(w, "已由司机" + d.s("driverName") + "接单");
        return w;
    }

    // ---------------------------------------------------------------- common routes

    private Object lineById(Req q) {
        Rec l = own(store.lines, q, q.s("id"));
        if (l == null) return fail("线路不存在");
        return ok(l);
    }

    private Object saveLine(Req q, boolean edit) {
        Rec l;
        if (edit) {
            l = own(store.lines, q, q.s("id"));
            if (l == null) return fail("线路不存在");
        } else {
            l = new Rec().with("id", store.nextId()).with("shipperId", q.acc.shipperId).with("createTime", now());
        }
        if (empty(q.s("lineName"))) return fail("请输入线路名称");
        if (regionPath(q.s("loadingAreaId")).isEmpty()) return fail("请输入装货所在地区");
        if (regionPath(q.s("unloadAreaId")).isEmpty()) return fail("请输入卸货所在地区");
        fill(l, q);
        if (empty(l.s("haulDistance"))) l.put("haulDistance", "0");
        l.put("loadingName", regionName(l.s("loadingAreaId")));
        l.put("unloadName", regionName(l.s("unloadAreaId")));
        if (!edit) store.lines.add(0, l);
        return ok(edit ? "编辑成功" : "添加成功", l);
    }

    /** Deletes the caller's record with the id parameter. */
    private Object delete(List<Rec> list, Req q, String message) {
        Rec r = own(list, q, q.s("id"));
        if (r == null) return fail("记录不存在");
        list.remove(r);
        return ok(message, null);
    }

    /** Great-circle distance in metres between two regions, in the message. */
    private Object distance(Req q) {
        List<Map<String, Object>> from = regionPath(q.s("loadingAreaId"));
        List<Map<String, Object>> to = regionPath(q.s("unloadAreaId"));
        if (from.isEmpty() || to.isEmpty()) return fail("地区不存在");
        Map<String, Object> f = from.get(from.size() - 1);
        Map<String, Object> t = to.get(to.size() - 1);
        double lat1 = Math.toRadians(Store.num(f.get("lat"))), lat2 = Math.toRadians(Store.num(t.get("lat")));
        double dLat = lat2 - lat1, dLng = Math.toRadians(Store.num(t.get("lng")) - Store.num(f.get("lng")));
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        long metres = Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
        return ok(String.valueOf(metres), metres);
    }

    // ---------------------------------------------------------------- batch orders, messages

    private Object orderDetail(Req q) {
        Rec o = own(store.orders, q, q.s("id"));
        if (o == null) return fail("货源不存在");
        Rec r = orderView(o);
        List<Rec> list = new ArrayList<>();
        for (Rec w : store.waybills) if (o.s("id").equals(w.s("orderId"))) list.add(waybillView(w));
        r.put("transportDetailList", list);
        return ok(r);
    }

    private Object closeOrder(Req q) {
        Rec o = own(store.orders, q, q.s("orderId"));
        if (o == null) return fail("货源不存在");
        if (o.i("isSource") == 1) return fail("货源已关闭");
        o.put("isSource", 1);
        return ok("关闭成功", null);
    }

    /** Adds an unread message for the shipper (messageType 0 system, 1 audit). */
    public Rec addMessage(Account a, int messageType, String title, String content) {
        synchronized (store) {
            Rec m = new Rec().with("id", store.nextId()).with("receiverId", a.shipperId).with("messageType", messageType)
                    .with("title", title).with("content", content).with("isItRead", 0)
                    .with("messagePushTime", now()).with("createTime", now());
            store.messages.add(0, m);
            return m;
        }
    }

    private List<Rec> messagesOf(Account a, String type) {
        List<Rec> out = new ArrayList<>();
        for (Rec m : store.messages) {
            if (a.shipperId.equals(m.s("receiverId")) && (empty(type) || type.equals(m.s("messageType")))) out.add(m);
        }
        return out;
    }

    /** Marks one message (id) or all of a type read, or deletes all of a type. */
    private Object readMessages(Account a, String type, String id, boolean delete) {
        int n = 0;
        for (Iterator<Rec> it = store.messages.iterator(); it.hasNext(); ) {
            Rec m = it.next();
            if (!a.shipperId.equals(m.s("receiverId"))) continue;
            if (id != null ? !id.equals(m.s("id")) : !empty(type) && !type.equals(m.s("messageType"))) continue;
            n++;
            if (delete) {
                it.remove();
            } else {
                m.put("isItRead", 1);
            }
        }
        if (id != null && n == 0) return fail("消息不存在");
        return ok(delete ? "清空成功" : "已读成功", String.valueOf(n));
    }

    // ---------------------------------------------------------------- waybills

    static String statusName(Rec w) {
        switch (w.i("waybillStatus")) {
            case 2: return w.i("isLoading") == 0 ? "待装车" : w.i("isUnload") == 0 ? "运输中" : "已运达";
            case 3: return "待支付";
            case 4: return "已完成";
            case 6: return "已取消";
            case 9: return "审核中";
            default: return "未知状态";
        }
    }

    Rec waybillView(Rec w) {
        Rec r = new Rec(w);
        r.put("waybillStatusName", statusName(w));
        return r;
    }

    private List<Rec> waybillsOf(Account a, Req q) {
        List<Rec> out = new ArrayList<>();
        for (Rec w : mine(store.waybills, a)) {
            if (!matches(w, q, "waybillStatus") || !matches(w, q, "isLoading") || !matches(w, q, "isUnload")
                    || !matches(w, q, "isUnnatural")) continue;
            String no = q.s("transportationNumber").trim();
            if (!no.isEmpty() && !w.s("transportationNumber").contains(no)) continue;
            out.add(waybillView(w));
        }
        return out;
    }

    /** An empty filter matches all; otherwise the numbers must be equal. */
    private static boolean matches(Rec w, Req q, String key) {
        String f = q.s(key);
        return f.isEmpty() || Store.num(f) == w.d(key);
    }

    /** The operations the detail screen offers for the waybill's state. */
    private static List<Rec> operations(Rec w) {
        List<String> ops = new ArrayList<>();
        int st = w.i("waybillStatus");
        if (st == 2 && w.i("isLoading") == 0) ops.add("取消运单");
        if (st != 6 && w.i("isLoading") == 1) ops.add("查看装货");
        if (st != 6 && w.i("isUnload") == 1) ops.add("查看卸货");
        if (st != 6 && w.i("isUpReceipt") == 1) ops.add("查看回单");
        if (st == 2 && w.i("isUnload") == 1 && w.i("isConfirmReceipt") == 0) ops.add("确认回单");
        List<Rec> out = new ArrayList<>();
        for (String n : ops) out.add(new Rec().with("name", n));
        return out;
    }

    private Object waybillDetail(Req q) {
        Rec w = own(store.waybills, q, q.s("id"));
        if (w == null) return fail("运单不存在");
        Rec o = Store.find(store.orders, w.s("orderId"));
        Rec d = Store.find(store.drivers, w.s("driverId"));
        Rec note = waybillView(w).with("isOrder", 1);
        int pay = w.i("waybillStatus") == 4 ? 4 : w.i("isApplyRemit");
        Rec r = new Rec()
                .with("feeStatus", new ArrayList<>(Collections.singletonList(new Rec().with("title", "运费").with("isPay", pay))))
                .with("operations", operations(w))
                .with("tmsTransportNoteDetailVO", note)
                .with("tmsOrderDetailVO", o == null ? new Rec() : orderView(o).with("lineTitleLeft", w.get("lineTitleLeft"))
                        .with("lineTitleRight", w.get("lineTitleRight")))
                .with("driverVehicleVO", new Rec().with("driverName", w.get("transportationDriver"))
                        .with("phone", w.get("transportationPhone")).with("vehicleLicenseNumber", w.get("transportationPlate"))
                        .with("driverAvatar", d == null ? "" : d.get("avatar")));
        return ok(r);
    }

    private Object cancelWaybill(Req q) {
        Rec w = own(store.waybills, q, q.s("id"));
        if (w == null) return fail("运单不存在");
        if (w.i("waybillStatus") != 2 || w.i("isLoading") != 0) return fail("当前运单状态不可取消");
        w.put("waybillStatus", 6);
        w.put("revocationReasonId", q.s("revocationReasonId"));
        w.put("revocationReason", q.s("revocationReason"));
        notice(w, "已取消");
        return ok("取消成功", null);
    }

    /** Tells the waybill's shipper about a change of its waybill. */
    void notice(Rec w, String what) {
        Account a = store.byShipperId(w.s("shipperId"));
        if (a != null) addMessage(a, 0, "运单消息", "运单" + w.s("transportationNumber") + what);
    }

    // ---------------------------------------------------------------- account screens

    static boolean strongPassword(String p) {
        return p != null && p.matches("(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).{8,16}");
    }

    private Object register(Req q) {
        String phone = q.s("mobile");
        if (!phone.matches("1\\d{10}")) return fail("手机号格式不正确");
        if (store.account(phone) != null) return fail("该手机号已注册");
        if (!codeOk(phone, "1", q.s("captcha"))) return fail("手机验证码错误");
        if (!strongPassword(q.s("password"))) return fail("密码8到16位，必须包含大小写字母和数字");
        Account a = newAccount(phone, q.s("password"));
        Rec user = new Rec().with("id", a.id).with("phone", a.phone).with("userRole", a.role);
        return ok("注册成功", new Rec().with("userInfo", user).with("data", new Rec().with("id", a.shipperId)));
    }

    private Object forgetPassword(Req q) {
        Account a = store.account(q.s("phone"));
        if (a == null) return fail("该手机号未注册");
        if (!codeOk(a.phone, "2", q.body.s("inputCaptcha"))) return fail("手机验证码错误");
        if (!strongPassword(q.body.s("password"))) return fail("密码8到16位，必须包含大小写字母和数字");
        a.password = q.body.s("password");
        return ok("密码修改成功", null);
    }

    private Object upload(Req q) {
        if (q.file == null) return fail("未选择文件");
        String name = store.nextId() + "_" + q.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        store.files.put(name, q.file);
        return ok("上传成功", url() + "/files/" + name);
    }

    /**
     * OCR stand-in: the uploaded file (by its URL) read as UTF-8 "key: value" lines; keys are the
     * OCR keys the beans read (姓名, 公民身份号码...). Anything else fails.
     */
    private Object ocr(String fileUrl) {
        int i = fileUrl.indexOf("/files/");
        byte[] f = i < 0 ? null : store.files.get(fileUrl.substring(i + "/files/".length()));
        Rec words = new Rec();
        if (f != null) {
            try {
                String text = java.nio.charset.StandardCharsets.UTF_8.newDecoder()
                        .decode(java.nio.ByteBuffer.wrap(f)).toString();
                for (String line : text.split("\r?\n")) {
                    String[] kv = line.split("[:：]", 2);
                    if (kv.length < 2 || kv[0].trim().isEmpty()) continue;
                    words.put(kv[0].trim(), new Rec().with("words", kv[1].trim()));
                }
            } catch (java.nio.charset.CharacterCodingException e) {
                words.clear();
            }
        }
        return words.isEmpty() ? new Rec() : new Rec().with("words_result", words);
    }

    private List<Map<String, Object>> children(String code, String key) {
        List<Map<String, Object>> path = regionPath(code);
        return path.isEmpty() ? new ArrayList<>() : kids(path.get(path.size() - 1), key);
    }

    /** Regions in the CityBean shape: {id, provinceCode/provinceName | cityCode/cityName | countyCode/countyName}. */
    private List<Rec> regionList(List<? extends Map<String, Object>> list, String level) {
        List<Rec> out = new ArrayList<>();
        for (Map<String, Object> m : list) {
            out.add(new Rec().with("id", m.get("code")).with(level + "Code", m.get("code")).with(level + "Name", m.get("name")));
        }
        return out;
    }

    private Object shipperAuth(Req q) {
        Account a = store.byShipperId(q.s("shipperId"));
        if (a == null) return fail("货主不存在");
        fill(a.info, q);
        a.info.put("auditStatus", 2);
        return ok("认证成功", null);
    }

    private Object editShipper(Req q) {
        Account a = q.acc;
        if (!empty(q.s("shipperId")) && !q.s("shipperId").equals(a.shipperId)) return fail("货主不存在");
        fill(a.info, q);
        return ok("修改成功", null);
    }

    // ---------------------------------------------------------------- accounts

    private Account newAccount(String phone, String password) {
        Account a = new Account();
        a.id = store.nextId();
        a.shipperId = store.nextId();
        a.phone = phone;
        a.password = password;
        a.info.put("auditStatus", 0);
        a.info.put("phone", phone);
        a.info.put("isPay", 1);
        store.accounts.add(a);
        return a;
    }

    private Object sendCode(Req q) {
        String phone = q.s("phone");
        String mode = q.s("smsmode");
        if (!phone.matches("1\\d{10}")) return fail("手机号格式不正确");
        Account a = store.account(phone);
        if ("1".equals(mode) && a != null) return fail("该手机号已注册");
        if (("0".equals(mode) || "2".equals(mode)) && a == null) return fail("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        store.codes.put(phone + "/" + mode, code);
        store.lastCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return ok("短信发送成功", null);
    }

    private boolean codeOk(String phone, String mode, String code) {
        return !empty(code) && code.equals(store.codes.get(phone + "/" + mode));
    }

    private Object codeLogin(Req q) {
        Account a = store.account(q.s("mobile"));
        if (a == null) return fail("该用户不存在，请注册");
        if (!codeOk(a.phone, "0", q.s("captcha"))) return fail("手机验证码错误");
        return loginAnswer(a);
    }

    private Object passwordLogin(Req q) {
        Account a = store.account(q.s("username"));
        if (a == null) return fail("该用户不存在，请注册");
        if (a.password == null || !a.password.equals(q.s("password"))) return fail("用户名或密码错误");
        return loginAnswer(a);
    }

    private Object loginAnswer(Account a) {
        if ("shipper".equals(a.role) && a.info.i("auditStatus") == 0) {
            return env(1010, "请先完成货主认证", new Rec().with("data", new Rec().with("id", a.shipperId)));
        }
        String token = tokenFor(a);
        Rec user = new Rec().with("id", a.id).with("phone", a.phone).with("userRole", a.role);
        return ok("登录成功", new Rec().with("token", token).with("userInfo", user).with("data", shipperView(a)));
    }

    /** The shipper in the LSSOwn shape. */
    Rec shipperView(Account a) {
        Rec r = new Rec(a.info);
        r.put("id", a.shipperId);
        r.put("shipperId", a.shipperId);
        r.put("phone", a.phone);
        r.put("area", regionName(a.info.s("areaId")));
        int unread = 0;
        for (Rec m : store.messages) if (a.shipperId.equals(m.s("receiverId")) && m.i("isItRead") == 0) unread++;
        r.put("unreadNumber", unread);
        r.put("platformPhone", store.catalog.s("platformPhone"));
        r.put("shipperAppRemark", store.catalog.s("shipperAppRemark"));
        r.put("accountBalance", a.balance);
        r.put("isPassword", a.password == null ? 0 : 1);
        r.put("isPayPassword", a.payPassword == null ? 0 : 1);
        return r;
    }

    // ---------------------------------------------------------------- batch orders

    List<Rec> ordersOf(Account a) {
        List<Rec> out = new ArrayList<>();
        for (Rec o : mine(store.orders, a)) out.add(orderView(o));
        return out;
    }

    /** An order as the lists read it: stored keys plus isOrder (a waybill exists). */
    Rec orderView(Rec o) {
        Rec r = new Rec(o);
        r.put("isOrder", 0);
        for (Rec w : store.waybills) if (o.s("id").equals(w.s("orderId"))) r.put("isOrder", 1);
        return r;
    }
}
