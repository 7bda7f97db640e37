// Stand-in for com.zhy okhttputils (PostFormBuilder): builds a multipart form POST carrying the added files.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    private final MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);

    public PostFormBuilder addFile(String key, String fileName, File file) {
        // Always octet-stream here; okhttputils guesses the type from the file name.
        body.addFormDataPart(key, fileName, RequestBody.create(MediaType.parse("application/octet-stream"), file));
        return this;
    }

    @Override
    public RequestCall build() {
        return new RequestCall(new Request.Builder().url(url).tag(tag), body.build());
    }
}
