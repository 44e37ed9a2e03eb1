package j;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Extends Closeable and Flushable, so implementations can be used in try-with-resources.
 */
public interface s extends Closeable, Flushable {
   void a(f_2 source, long byteCount);

   void close();

   void flush();
}
