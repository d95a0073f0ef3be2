/*
 * Handles the asynchronous OkHttp result of one report request for a ReportTask2 and decides
 * whether the task must retry. A network failure, any status outside 200–299, or a body that the
 * task's saveReportResponse rejects all lead to task.scheduleRetry(). Retries here carry no reason
 * or status, unlike the sink-based callback. Every stage logs under the request id.
 */
package velviLin.busScoSemantics.classHashCopy.blockImmutability;

import stringcodec.StringDecoder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import velviLin.lockLoc.core.logging.Logger;

class SendCallback implements Callback {
  /**
   * The task that receives the response body and owns the retry logic; this callback only decides
   * when to call it.
   */
  final ReportTask2 task;
  final long requestId;

  SendCallback(ReportTask2 task, long requestId) {
    this.task = task;
    this.requestId = requestId;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    Logger.logError(
      StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 198),
      StringDecoder.decodeStringKeyFirst((byte) 198,
        new byte[]{}, new byte[]{}) + requestId + StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 198) + (e.getMessage() == null ? "" : e.getMessage()));
    Logger.logError(
      StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 198),
      StringDecoder.decodeStringKeyFirst((byte) 198,
        new byte[]{}, new byte[]{}) + requestId + StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 198) + call.toString());

    // Called with no arguments, so the task gets no hint about why the request failed.
    task.scheduleRetry();
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    // The body is read once, because OkHttp allows only one read; the same string is logged and
    // then passed to saveReportResponse.
    final String body = response.body().string();
    Logger.logVerbose(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 198), StringDecoder.decodeStringKeyFirst((byte) 198,
      new byte[]{}, new byte[]{}) + requestId + StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 198) + response.code());
    Logger.logVerbose(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 198), StringDecoder.decodeStringKeyFirst((byte) 198,
      new byte[]{}, new byte[]{}) + requestId + StringDecoder.decodeStringMiddle(new byte[]{}, (byte) 198, new byte[]{}) + response.message());
    Logger.logVerbose(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 198), StringDecoder.decodeStringKeyFirst((byte) 198,
      new byte[]{}, new byte[]{}) + requestId + StringDecoder.decodeStringKeyFirst((byte) 198,
      new byte[]{}, new byte[]{}) + body);
    // A failed status retries at once and returns before saveReportResponse, so the task never
    // sees the body of an error response.
    if (!response.isSuccessful()) {
      Logger.logDebug(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 198),
        StringDecoder.decodeStringKeyFirst((byte) 198,
          new byte[]{}, new byte[]{}) + requestId + StringDecoder.decodeStringKeyFirst((byte) 198,
          new byte[]{}, new byte[]{}) + response.code());
      task.scheduleRetry();
      return;
    }
    // A false return from saveReportResponse means a 2xx response is still handled as a failure
    // and retried. A true return ends handling with no further step, and any exception that
    // saveReportResponse throws is not caught here.
    if (!task.saveReportResponse(body)) {
      Logger.logDebug(StringDecoder.decodeString(new byte[]{}, new byte[]{}, (byte) 198),
        StringDecoder.decodeStringKeyFirst((byte) 198,
          new byte[]{}, new byte[]{}) + requestId + StringDecoder.decodeStringKeyFirst((byte) 198,
          new byte[]{}, new byte[]{}) + response.code());
      task.scheduleRetry();
    }
  }
}
