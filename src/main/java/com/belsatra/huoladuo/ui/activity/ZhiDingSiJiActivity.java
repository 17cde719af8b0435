/*
 * Reuses the driver picker to dispatch an order: send passes the orderId from "data" and the
 * chosen driver to appointDriver, and on success it toasts and closes.
 */
package com.belsatra.huoladuo.ui.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * 派单给司机（批量货列表 ll_send_order，data{orderId}）：与指定司机同一个选择界面，
 * 选中后通过 appointDriver {orderId, driverId} 把订单派给他。
 */
public class ZhiDingSiJiActivity extends XuanZeSiJiActivity {

    @Override
    protected CharSequence provideTitle() {
        return "派单";
    }

    /**
     * Unlike the parent, this does not read jsonStr; it needs only "orderId" in the "data" bundle.
     */
    @Override
    protected void send(String token, String driverId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", getIntent().getBundleExtra("data").getString("orderId"));
        map.put("driverId", driverId);
        presenter.appointDriver(token, map);
    }

    @Override
    public void success(String msg) {
        // No setResult is called, so the caller sees RESULT_CANCELED even after the dispatch
        // succeeds.
        dismissDialog();
        toast(msg);
        finish();
    }
}
