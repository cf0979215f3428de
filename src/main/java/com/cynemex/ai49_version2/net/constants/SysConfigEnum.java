package com.cynemex.ai49_version2.net.constants;

/**
 * Settings the server sends in its configs map.
 */
public enum SysConfigEnum {
    /** "true": accounts are phone numbers and registering needs an SMS code. */
    NEED_SMS_VERIFICATION_CODE,
    /** "true": log in with the one-tap phone login instead of the login screen. */
    USE_PHONE_ONEKEY_LOGIN,
    /** "true": images are checked by the server before generating. */
    AITOOL_ENABLE_IMAGECENSOR,
    /** "true": prompts and chat messages are checked before sending. */
    AITOOL_ENABLE_TEXTCENSOR,
    /** Words refused locally, separated by '-'. */
    AITOOL_BLACK_WORDS,
    /** How many question/answer pairs of a chat are sent as context. */
    AITOOL_CONTINUOUS_CHAT_COUNT,
    /** How many AI uses a user without the feature gets for free. */
    FREE_TRIALS;

    /** The key of the setting in the configs map. */
    public String getKeyName() {
        return name();
    }
}
