package app.ads.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

import stringcodec.StringDecoder;

import velviLin.lockLoc.cdsb5.logging.DebugLogger;
import velviLin.lockLoc.prir0xv9b.ViewIds;

public class NativeAdFactory extends AdBannerBase {

  private static final String logTag = StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -0x4d);

  public NativeAdFactory(Context context, int adSlotType) {
    super(context, adSlotType);
  }

  public MaxNativeAdViewBinder createBinder(View view) {
     return new MaxNativeAdViewBinder.Builder(view)
			                .setTitleTextViewId(ViewIds.titleTextId)
			                .setBodyTextViewId(ViewIds.bodyTextId)
			                .setAdvertiserTextViewId(ViewIds.advertiserTextId)
			                .setIconImageViewId(ViewIds.iconImageId)
			                .setMediaContentViewGroupId(ViewIds.mediaContentId)
                      .setOptionsContentViewGroupId(ViewIds.optionsContentId)
			                .setCallToActionButtonId(ViewIds.callToActionButtonId)
			                .build();
  }

  public View createAdView(Context context, AdResult<AdConfig> adResult) {
    overlay = new RelativeLayout(context);
    ViewGroup layout = new RelativeLayout(context);

    TextView titleText = new TextView(context);
    titleText.setText("");
    titleText.setLayoutParams(new ViewGroup.LayoutParams(
				1,
				1
			));
    titleText.setId(ViewIds.titleTextId);
    titleText.setVisibility(View.INVISIBLE);
    layout.addView(titleText);

    TextView bodyText = new TextView(context);
    bodyText.setId(ViewIds.bodyTextId);
    bodyText.setVisibility(View.INVISIBLE);
    layout.addView(bodyText);

    TextView advertisementText = new TextView(context);
		advertisementText.setId(ViewIds.advertiserTextId);
    layout.addView(advertisementText);

    ImageView iconView = new ImageView(context);
    iconView.setId(ViewIds.iconImageId);
    layout.addView(iconView);

    View mediaView = new FrameLayout(context);
		mediaView.setId(ViewIds.mediaContentId);
    layout.addView(mediaView);

    View optionsView = new FrameLayout(context);
    optionsView.setId(ViewIds.optionsContentId);
    layout.addView(optionsView);

    Button ctaButton = new Button(context);
    ctaButton.setText("");
    ctaButton.setVisibility(View.INVISIBLE);
		ctaButton.setId(ViewIds.callToActionButtonId);
    layout.addView(ctaButton);

    ((ViewGroup) overlay).addView(layout);

    return overlay;
  }

  public void renderAd(View view, AdResult<AdConfig> adResult) {
    TextView titleText = view.findViewById(ViewIds.titleTextId);
    if (adResult.getAdConfig().getNativeAd() == null) {
      return;
    }
    if (adResult.getAdConfig().getAdData() == null) {
      return;
    }

    DebugLogger.logVerbose(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -0x4d, new byte[]{}) + slot);
    MaxNativeAdView mediaView = new MaxNativeAdView(createBinder(overlay), overlay.getContext());
    mediaView.setClipChildren(false);
    adResult.getContainer().addView(mediaView);
    adResult.getContainer().setClipChildren(false);
    adResult.getAdConfig().getNativeAd().render(mediaView, adResult.getAdConfig().getAdData());
    titleText.setText("");
    titleText.setVisibility(View.VISIBLE);

    if (adResult.getContainer() == null || adResult.getContainer().getParent() == null) {
      DebugLogger.logVerbose(logTag, StringDecoder.decodeKeyMiddle(new byte[]{}, (byte) -0x4d, new byte[]{}));
    } else {
      ((ViewGroup) adResult.getContainer().getParent()).setClipChildren(false);
    }
  }
}
