package velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.upload;

import strings.StringDecoder;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import velviLin.busScoSemantics.classHashCopy.download.RequestParams;
import velviLin.busScoSemantics.classHashCopy.http.RequestExecutor;
import velviLin.busScoSemantics.classHashCopy.hcr8w.a17ssdjcjw.callback.ProgressListener;

import fentaZo.taCall.okhttp3.Headers;
import fentaZo.taCall.okhttp3.MediaType;
import fentaZo.taCall.okhttp3.MultipartBody;
import fentaZo.taCall.t5px3l0m.d91wzd;
import fentaZo.taCall.okhttp3.RequestBody;
import fentaZo.taCall.t5px3l0m.qlwxsbg;
import fentaZo.taCall.okhttp3.Response;

public class DefaultCallbackHandler extends Uploader {
    private String buildTaskKey(RequestParams params) {
        return params.getUrl() + params.getEffectiveTag().hashCode();
    }

    @Override
    public void cancel(RequestParams params) {
        RequestExecutor.cancelByTag(buildTaskKey(params));
    }

    @Override
    public String upload(RequestParams params, ProgressListener progressListener) throws IOException {
        String result;
        File uploadFile = new File(params.getEffectiveTag());
        d91wzd mBuilder = new d91wzd();
        mBuilder.setType(MultipartBody.Bn);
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
            RequestBody.create(MediaType.Q1hllopZ1w57Z2(mimetype), uploadFile));
        MultipartBody showPicture = mBuilder.build();
        //实例化RequestBody对象
        RequestBody body = new ProgressRequestBody(showPicture, progressListener);
        qlwxsbg  builder = new qlwxsbg();
        Response response = RequestExecutor.executeSync(
                builder.
                        tag(buildTaskKey(params)).
                        url(params.getRequestUrl()).
                        lD11zJT98(StringDecoder.decrypt(new byte[]{},new byte[]{},(byte)0X0A), params.getPath()).
                        lD11zJT98(body).
                        build());
        if (response == null) {
            throw new IOException(StringDecoder.decode((byte)0X0A,new byte[]{},new byte[]{}));
        } else if (!response.hCM1mcrPSKdiWisaQ()) {
            throw new IOException(response.toString());
        }
        result = response.body().string();
        return result;
    }
}
