package com.cynemex.ai49_version2.net.constants;

/**
 * Paid features; the name is what the server uses in user features and use counts.
 */
public enum FeatureEnum {
    AI_TOOL
}
