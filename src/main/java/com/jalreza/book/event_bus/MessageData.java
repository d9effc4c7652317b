/*
 * Plain holder that pairs a text message with a numeric code.
 */
package com.jalreza.book.event_bus;

public class MessageData {
    public String message;
    public int code;
}
