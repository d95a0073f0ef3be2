package velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.upload;

import strings.StringDecoder;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import velviLin.busScoSemantics.classHashCopy.download.RequestParams;
import velviLin.busScoSemantics.classHashCopy.http.HttpCore;
import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.callback.ProgressListener;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class DefaultCallbackHandler extends Uploader {
    private String buildTaskKey(RequestParams params) {
        return params.getUrl() + params.getEffectiveTag().hashCode();
    }

    @Override
    public void cancel(RequestParams params) {
        HttpCore.cancelByTag(buildTaskKey(params));
    }

    @Override
    public String upload(RequestParams params, ProgressListener progressListener) throws IOException {
        String result;
        File uploadFile = new File(params.getEffectiveTag());
        MultipartBody.Builder mBuilder = new MultipartBody.Builder();
        mBuilder.setType(MultipartBody.FORM);
        //使用params作为各种属性
        Map<String, String> maps = params.getHeaders();
        if (maps != null && !maps.isEmpty()) {
            for (Map.Entry<String, String> entry : maps.entrySet()) {
                mBuilder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }

        String mimetype = params.getPath();
        if (TextUtils.isEmpty(mimetype)) {
            mimetype = "";
        }
        mBuilder.addPart(Headers.of(StringDecoder.decrypt(new byte[]{},new byte[]{},(byte)0X0A),
                StringDecoder.decode((byte)0X0A,new byte[]{},new byte[]{}) + uploadFile.getName() + StringDecoder.decode((byte)0X0A,new byte[]{},new byte[]{})),
            RequestBody.create(MediaType.parse(mimetype), uploadFile));
        MultipartBody showPicture = mBuilder.build();
        //实例化RequestBody对象
        RequestBody body = new ProgressRequestBody(showPicture, progressListener);
        Request.Builder builder = new Request.Builder();
        Response response = HttpCore.execute(
                builder.
                        tag(buildTaskKey(params)).
                        url(params.getRequestUrl()).
                        header(StringDecoder.decrypt(new byte[]{},new byte[]{},(byte)0X0A), params.getPath()).
                        post(body).
                        build());
        if (response == null) {
            throw new IOException(StringDecoder.decode((byte)0X0A,new byte[]{},new byte[]{}));
        } else if (!response.isSuccessful()) {
            throw new IOException(response.toString());
        }
        result = response.body().string();
        return result;
    }
}
