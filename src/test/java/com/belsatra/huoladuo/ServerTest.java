package com.belsatra.huoladuo;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.SPUtils;
import com.belsatra.huoladuo.app.App;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.network.Net;
import com.belsatra.huoladuo.utils.LssUserUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import backend.Backend;
import backend.Store;

/** A job's test: the backend stand-in runs on 127.0.0.1 and the app is pointed at it (huoladuo.server). */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected Backend server;

    @Before
    public void startServer() throws IOException {
        server = Backend.start();
        System.setProperty("huoladuo.server", server.url());
        SPUtils.getInstance().clear(); // utilcode keeps its SharedPreferences across tests
        App.mainStatus = 0;
    }

    @After
    public void stopServer() throws IOException {
        Ui.idle(); // ButterKnife re-enables its clicks on the next main-loop pass; let it run before the next test
        System.clearProperty("huoladuo.server");
        server.shutdown();
    }

    /** A certified shipper, logged in as the login screen leaves it: user and shipper data stored, token set. */
    protected Store.Account signIn(String phone, String password) {
        Store.Account account = server.addAccount(phone, password, true);
        Map<String, Object> body = new HashMap<>();
        body.put("username", phone);
        body.put("password", password);
        body.put("appType", 1);
        LSSLogin login = Net.getService().MiMaLogin(body).toBlocking().first();
        LssUserUtil users = new LssUserUtil(RuntimeEnvironment.getApplication());
        users.putUser(login);
        users.putOwn(Net.getService().QueryShipperInfo(App.token).toBlocking().first());
        return account;
    }
}
