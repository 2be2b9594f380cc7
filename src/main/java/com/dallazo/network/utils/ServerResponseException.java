/*
 * Unchecked exception the response converter throws for server-reported failures, carrying their
 * text.
 */
package com.dallazo.network.utils;

public class ServerResponseException extends RuntimeException {
    public ServerResponseException() {
    }

    public ServerResponseException(String detailMessage) {
        super(detailMessage);
    }

}
