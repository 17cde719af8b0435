package com.belsatra.huoladuo.ui.activity;

/**
 * 查看卸货：data{orderId, unloadImage(逗号分隔的图片地址), unloadNumber, unloadTime, title}。
 */
public class XieHuoActivity extends ZhuangHuoActivity {

    public XieHuoActivity() {
        name = "卸货";
        key = "unload";
    }
}
