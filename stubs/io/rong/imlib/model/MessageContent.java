// Stands in for the RongCloud IM SDK (io.rong, not served by any registry). The body of a message.
package io.rong.imlib.model;

public abstract class MessageContent {
}
