package com.belsatra.huoladuo.ui.activity;

import com.belsatra.huoladuo.R;

/**
 * 查看卸货：data{orderId, unloadImage(逗号分隔的图片地址), unloadNumber, unloadTime, title}。
 */
public class XieHuoActivity extends ZhuangHuoActivity {

    public XieHuoActivity() {
        name = "卸货";
        key = "unload";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_xie_huo;
    }
}
