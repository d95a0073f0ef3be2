package app.ads.banner;

public final class AdConstants {


}
