package com.cynemex.ai49_version2.net.common.vo;

/**
 * A feature the user holds (bought or granted), named as in FeatureEnum, e.g. "AI_TOOL".
 */
public class UserFeatureVO {
    private String feature;

    public String getFeature() {
        return feature;
    }
}
