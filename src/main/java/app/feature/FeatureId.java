/*
 * Assigns each feature a fixed integer code, which getCode returns. The first nine step by
 * hundreds from 100 to 900, and the rest take consecutive values from 901 to 910.
 */
package app.feature;

public enum FeatureId {
    SECURITYSCANNER(100),
    APPLOCK(200),
    APP_MANAGER(300),
    POWER_SAVER(400),
    PROCESSOR_COOLER(500),
    DUPLICATE_REMOVER(600),
    GAME_ACCELERATOR(700),
    WASTE_REMOVER(800),
    MEDIA_REMOVER(900),

    FACEBOOK(901),
    INSTAGRAM(902),
    MESSENGER(903),
    SKYPE(904),
    SNAPCHAT(905),
    TELEGRAM(906),
    VIBER(907),
    WHATSAPP(908),

    WIFI_ACCELERATOR(909),
    NOTIFICATION_MANAGER(910);


    private final int code;

    FeatureId(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
