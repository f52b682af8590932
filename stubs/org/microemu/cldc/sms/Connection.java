/*
 * Stand-in for the phone's SMS network, which can't be had here: the sms: connection that
 * MicroEmulator's Connector looks up by this name. It delivers nothing; each message sent is
 * printed and recorded in sent. Built onto the test classpath only, ahead of microemu-jsr-120.
 */
package org.microemu.cldc.sms;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements MessageConnection, ClosedConnection {

    /** Every message sent, oldest first. */
    public static final List<TextMessage> sent = new Vector<TextMessage>();

    private String address;

    public javax.microedition.io.Connection open(String name) {
        address = name;
        return this;
    }

    public Message newMessage(String type) {
        return newMessage(type, address);
    }

    /**
     * The type is ignored and a text message is always returned, unlike JSR 120, where a binary
     * type gives a BinaryMessage.
     */
    public Message newMessage(String type, String address) {
        Text message = new Text();
        message.setAddress(address);
        return message;
    }

    public void send(Message message) {
        TextMessage text = (TextMessage) message;
        sent.add(text);
        System.out.println("SMS to " + text.getAddress() + ": " + text.getPayloadText());
    }

    public int numberOfSegments(Message message) {
        return 1;
    }

    public Message receive() throws IOException {
        throw new IOException("the stand-in SMS network receives nothing");
    }

    public void setMessageListener(MessageListener listener) {
    }

    public void close() {
    }

    private static final class Text implements TextMessage {
        private String address;
        private String text;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPayloadText() {
            return text;
        }

        public void setPayloadText(String text) {
            this.text = text;
        }

        public Date getTimestamp() {
            return null;
        }
    }
}
