package velviLin.busScoSemantics.classHashCopy.tracking;

import android.app.Application;

import java.util.function.Consumer;

import velviLin.busScoSemantics.classHashCopy.analytics.Notice;
import velviLin.busScoSemantics.classHashCopy.analytics.TransferEvent;

/**
 * Hands the ad revenue fired on the bus as a transfer (network, format, ad unit, revenue,
 * placement) to the impression tracking as an impression.
 */
class TransferListener implements Consumer<TransferEvent> {
    final Application application;

    TransferListener(Application application) {
        this.application = application;
    }

    @Override
    public void accept(TransferEvent event) {
        Notice notice = new Notice();
        notice.mediationName = event.name;
        notice.adSource = event.name;
        notice.adType = event.adType;
        notice.adFormat = event.adType;
        notice.adUnitName = event.id;
        notice.revenue = event.amount == null ? 0d : event.amount;
        new ImpressionConsumer(application).accept(notice);
    }
}
