package com.cynemex.ai49_version2.entity;

/**
 * Posted after the use count was fetched from the server and stored.
 */
public class UseCountEventbus {
    public int type;

    public UseCountEventbus(int type) {
        this.type = type;
    }
}
