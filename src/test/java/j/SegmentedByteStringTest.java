/*
 * Exercises SegmentedByteString over a hand-built three-segment ring. The tests cover sharing part
 * of a buffer, reading single bytes and ranges, the text encodings, equality and hashing, writing
 * the shared segments into another buffer, and refusing out-of-range requests.
 */
package j;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import org.junit.Test;

public class SegmentedByteStringTest {
    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** "Hello, World!" in three segments, the second starting inside its array. */
    private static Buffer buffer() {
        Buffer buffer = new Buffer();
        Segment head = new Segment(bytes("Hel"), 0, 3, false, true);
        head.f = head;
        head.g = head;
        buffer.head = head;
        // head.g is the last segment, so each insert appends. "lo, W" lies at indexes 2 to 7 of
        // its array.
        head.g.a(new Segment(bytes("__lo, W__"), 2, 7, false, true));
        head.g.a(new Segment(bytes("orld!"), 0, 5, false, true));
        buffer.size = 13;
        return buffer;
    }

    @Test
    public void sharesPartOfABufferAsAByteString() {
        Buffer source = buffer();
        // Eleven bytes take all of the first two segments and three bytes of the third, giving end
        // offsets 3, 8 and 11.
        SegmentedByteString part = new SegmentedByteString(source, 11);
        // The constructor has marked the covered segments shared.
        assertTrue(source.head.d && source.head.f.d);
        assertEquals(11, part.c());
        assertEquals('W', part.a(7));
        assertEquals("Hello, Worl", part.i());
        assertEquals("lo, W", part.a(3, 8).i());
        assertEquals(Base64.getEncoder().encodeToString(bytes("Hello, Worl")), part.a());
        assertEquals("48656c6c6f2c20576f726c", part.b());
        assertEquals("[hex=48656c6c6f2c20576f726c]", part.toString());
        assertEquals("hello, worl", part.d().i());
        // The hash matches Arrays.hashCode of the same bytes.
        assertEquals(Arrays.hashCode(bytes("Hello, Worl")), part.hashCode());

        assertEquals(part, new ByteString(bytes("Hello, Worl")));
        // A different last byte and a greater length must each compare unequal.
        assertNotEquals(part, new ByteString(bytes("Hello, Worm")));
        assertNotEquals(part, new ByteString(bytes("Hello, World")));

        Buffer sink = new Buffer();
        part.a(sink);
        assertEquals(11, sink.size);
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        Segment segment = sink.head;
        // The do-while loop visits each segment of the ring once, starting and ending at head.
        do {
            written.write(segment.a, segment.b, segment.c - segment.b);
            segment = segment.f;
        } while (segment != sink.head);
        assertArrayEquals(bytes("Hello, Worl"), written.toByteArray());
    }

    @Test
    public void rangesOutsideTheBytesAreRefused() {
        SegmentedByteString part = new SegmentedByteString(buffer(), 11);
        // 14 bytes exceed the buffer's 13.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new SegmentedByteString(buffer(), 14));
        assertThrows(IllegalArgumentException.class, () -> part.a(5, 12));
        // Offset 8 plus 5 bytes runs past the end at 11, so the comparison returns false rather
        // than throwing.
        assertFalse(part.a(8, bytes("World"), 0, 5));
        // otherOffset 1 plus 4 bytes overruns the 4-byte array.
        assertFalse(new ByteString(bytes("Hello")).a(1, bytes("ello"), 1, 4));
        assertTrue(new ByteString(bytes("Hello")).a(1, bytes("ello"), 0, 4));
    }
}
