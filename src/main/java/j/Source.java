/*
 * A byte source read into a Buffer; close declares no checked exception.
 */
package j;

import java.io.Closeable;

public interface Source extends Closeable {
   long read(Buffer sink, long byteCount);

   void close();
}
