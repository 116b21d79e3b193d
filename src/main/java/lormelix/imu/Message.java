/*
 * Single-string value type whose equality, hash and text all follow the wrapped text.
 */
package lormelix.imu;

import java.util.Objects;

/** A text message. */
public final class Message {
    public final String text;

    public Message(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Message)) {
            return false;
        }
        Message other = (Message) o;
        if (!Objects.equals(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the string's own hash, so two messages with equal text always share a hash.
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return "Message(text=" + text + ")";
    }
}
