// Stand-in for OkGo 3.x (com.lzy.okgo.request.base.BodyRequest): a request with a body: exact JSON (upJson),
// form-urlencoded params, or multipart when a File param is present.
package com.lzy.okgo.request.base;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");

    protected String json;
    protected final LinkedHashMap<String, File> fileParams = new LinkedHashMap<>();

    public BodyRequest(String url) {
        super(url);
    }

    /** The body becomes exactly this text as application/json;charset=utf-8; params stay out of the body. */
    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    /** Sends the file as a multipart part named key, with the file's name. */
    public R params(String key, File file) {
        if (key != null && file != null) fileParams.put(key, file);
        return (R) this;
    }

    protected abstract String method();

    protected RequestBody generateRequestBody() {
        if (json != null) {
            return RequestBody.create(MEDIA_TYPE_JSON, json);
        }
        if (!fileParams.isEmpty()) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : urlParams.entrySet()) {
                mb.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, File> e : fileParams.entrySet()) {
                File f = e.getValue();
                String type = URLConnection.guessContentTypeFromName(f.getName());
                if (type == null) type = "application/octet-stream";
                mb.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(MediaType.parse(type), f));
            }
            return mb.build();
        }
        FormBody.Builder fb = new FormBody.Builder();
        for (Map.Entry<String, String> e : urlParams.entrySet()) {
            fb.add(e.getKey(), e.getValue());
        }
        return fb.build();
    }

    @Override
    protected okhttp3.Request generateRequest() {
        return newBuilder(url).method(method(), generateRequestBody()).build();
    }
}
