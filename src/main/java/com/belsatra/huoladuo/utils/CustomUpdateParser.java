/*
 * Turns an update-check JSON response into an update entity for the XUpdate library. It compares
 * the published build number with the installed version code, and any update it reports is forced
 * and cannot be ignored.
 */
package com.belsatra.huoladuo.utils;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsatra.huoladuo.bean.FirUpdateBean;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;

public class CustomUpdateParser implements IUpdateParser {
    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        Gson gson = new Gson();
        FirUpdateBean updateBean = gson.fromJson(json, new TypeToken<FirUpdateBean>() {
        }.getType());
        // build must be an integer string; otherwise Integer.parseInt throws and the exception
        // leaves parseJson, for example build "12" against installed code 11 marks an update while
        // "11" does not.
        if (updateBean != null) {
            return new UpdateEntity()
                    .setHasUpdate(Integer.parseInt(updateBean.build) > AppUtils.getAppVersionCode())
                    .setIsIgnorable(false)
                    .setForce(true)
                    .setVersionCode(Integer.parseInt(updateBean.build))
                    .setVersionName(updateBean.versionShort)
                    .setUpdateContent(updateBean.changelog)
                    .setDownloadUrl(updateBean.installUrl)
                    .setSize(0L);
        }
        // Reached when Gson yields null, as it does for an empty response.
        return null;
    }

    /**
     * Parsing is declared synchronous, and the callback overload below is left empty.
     */
    @Override
    public boolean isAsyncParser() {
        return false;
    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {

    }
}
