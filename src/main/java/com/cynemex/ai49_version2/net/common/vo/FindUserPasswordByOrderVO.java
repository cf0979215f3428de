package com.cynemex.ai49_version2.net.common.vo;

/**
 * Result of a password reset by payment order number; callers only need that it came.
 */
public class FindUserPasswordByOrderVO {
}
