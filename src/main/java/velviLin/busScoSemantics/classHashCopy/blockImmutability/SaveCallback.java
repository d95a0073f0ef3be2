/*
 * Handles the asynchronous OkHttp result of one request and turns it into either a retry or an
 * analytics event. A network failure, or any HTTP status outside 200–299, goes back to the
 * ReportSink through scheduleRetry with its expectedStatus and a reason string. A successful body
 * is wrapped with the sink's token in a JSON object and passed to Analytics.sendEventWithArg.
 * Every stage logs under the request id so that one request's entries can be matched up.
 */
package velviLin.busScoSemantics.classHashCopy.blockImmutability;

import stringcodec.StringDecoder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

import velviLin.busScoSemantics.classHashCopy.Analytics;
import velviLin.lockLoc.core.logging.Logger;

class SaveCallback implements Callback {
  /**
   * Supplies the token for the forwarded JSON, plus expectedStatus and scheduleRetry, which both
   * retry paths use; the callback holds no state of its own beyond this and the id.
   */
  final ReportSink fetcher;
  /**
   * Used only to label log lines; it has no effect on retry or forwarding.
   */
  final long requestId;

  SaveCallback(ReportSink fetcher, long requestId) {
    this.fetcher = fetcher;
    this.requestId = requestId;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    Logger.logError(StringDecoder.decodeStringKeyFirst((byte) 165,
      new byte[]{}, new byte[]{}),
      StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 165) + requestId + StringDecoder.decodeStringMiddle(new byte[]{}, (byte) 165, new byte[]{}) + (e.getMessage() == null ? "" : e.getMessage()));
    Logger.logError(StringDecoder.decodeStringKeyFirst((byte) 165,
      new byte[]{}, new byte[]{}),
      StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 165) + requestId + StringDecoder.decodeStringMiddle(new byte[]{}, (byte) 165, new byte[]{}) + call.toString());
    // The raw message is passed on unchanged, so the retry reason can be null here even though the
    // log line above replaces null with an empty string.
    String err = e.getMessage();
    fetcher.scheduleRetry(fetcher.expectedStatus, err);
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    // OkHttp lets a response body be read only once, so it is read into a string before logging
    // and forwarding, and both steps reuse that string.
    String body = response.body().string();
    Logger.logVerbose(StringDecoder.decodeStringKeyFirst((byte) 165,
      new byte[]{}, new byte[]{}),
      StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 165) + requestId + StringDecoder.decodeStringMiddle(new byte[]{}, (byte) 165, new byte[]{}) + response.code());
    Logger.logVerbose(StringDecoder.decodeStringKeyFirst((byte) 165,
      new byte[]{}, new byte[]{}),
      StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 165) + requestId + StringDecoder.decodeStringKeyFirst((byte) 165,
      new byte[]{}, new byte[]{}) + response.message());
    Logger.logVerbose(StringDecoder.decodeStringKeyFirst((byte) 165,
      new byte[]{}, new byte[]{}),
      StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 165) + requestId + StringDecoder.decodeStringKeyFirst((byte) 165,
      new byte[]{}, new byte[]{}) + body);
    // Any status from 200 to 299 counts as success; a 404, for example, logs at debug level and
    // retries with a reason that ends in "404".
    if (!response.isSuccessful()) {
      Logger.logDebug(StringDecoder.decodeStringKeyFirst((byte) 165,
        new byte[]{}, new byte[]{}),
        StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 165) + requestId + StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 165) + response.code());
      fetcher.scheduleRetry(fetcher.expectedStatus, StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 165) + response.code());
      // Returning here keeps a failed response's body from being forwarded to Analytics.
      return;
    }

    // Any exception raised while building or sending the event is only logged at debug level;
    // unlike the failure paths above, it does not trigger a retry.
    try {
      // Holds two fields: the sink's token and the raw response body, stored as a string and not
      // parsed.
      JSONObject json = new JSONObject();
      json.put(StringDecoder.decodeStringMiddle(new byte[]{}, (byte) 165, new byte[]{}), fetcher.token);
      json.put(StringDecoder.decodeStringKeyFirst((byte) 165, new byte[]{}, new byte[]{}), body);
      String message = json.toString();
      Logger.logVerbose(StringDecoder.decodeStringKeyFirst((byte) 165,
        new byte[]{}, new byte[]{}), StringDecoder.decodeStringMiddle(new byte[]{}, (byte) 165, new byte[]{}) + message);
      Analytics.sendEventWithArg(StringDecoder.decodeStringMiddle(new byte[]{}, (byte) 165, new byte[]{}), message);
    } catch (Exception e) {
      Logger.logDebug(StringDecoder.decodeStringKeyFirst((byte) 165,
        new byte[]{}, new byte[]{}), e.getMessage());
    }
  }
}
